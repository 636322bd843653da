/*
 * Lists point history records, and each row shows a reason, a signed point amount and a formatted
 * time. getView recycles rows through a ButterKnife-bound ViewHolder kept in the view tag, then
 * writes the record's fields into it.
 */
package com.bririnex.app.collage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.Point;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.List;

/**
 * 我的-积分详情历史-适配器
 */
public class MyPointHistoryAdapter extends BaseAdapter {
    private Activity context;
    private List<Point.DataBean> historyList;
    private int type ;

    public MyPointHistoryAdapter(Activity context, List<Point.DataBean> couponList) {
        this.context = context;
        this.historyList = couponList;
    }

    @Override
    public int getCount() {
        return historyList.size();
    }

    @Override
    public Point.DataBean getItem(int position) {
        return historyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_my_point_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Point.DataBean bean = getItem(position);
        viewHolder.detail_tv.setText(bean.getReason());
        // If getTime yields text, it must parse as a long, otherwise Long.valueOf throws
        // NumberFormatException before any formatting happens.
        viewHolder.time_tv.setText(AndroidUtils.toString(Long.valueOf( bean.getTime()), "yyyy-MM-dd HH:mm:ss"));

        // Type 1 gets a plus sign and every other type gets a minus sign; for example, mp 20 with
        // type 2 shows "-20".
        if (bean.getType() == 1){
            viewHolder.point_tv.setText("+" + bean.getMp() );
        }else{
            viewHolder.point_tv.setText("-" + bean.getMp() );
        }

        // A zero amount reads "+0" or "-0" after the sign step, so that text is replaced with a
        // bare "0". The check reads back the text that was just set.
        if (viewHolder.point_tv.getText().toString().trim().equals("-0") || viewHolder.point_tv.getText().toString().trim().equals("+0")) {
            viewHolder.point_tv.setText("0");
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.detail_tv)
        TextView detail_tv;
        @Bind(R.id.point_tv)
        TextView point_tv;
        @Bind(R.id.time_tv)
        TextView time_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
