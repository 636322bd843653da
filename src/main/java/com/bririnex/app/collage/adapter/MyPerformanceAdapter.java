/*
 * Shows a list of AchievementModel records with one row per order: order id, consumer name, amount
 * with a currency sign, and time. getView inflates item_myperformance only when no recycled row is
 * passed in. It looks up the four TextViews once with findViewById and keeps them in a ViewHolder
 * attached as the view's tag, so reused rows skip the lookup.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.AchievementModel;

import java.util.List;

public class MyPerformanceAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference from the constructor rather than copied; getCount and getView read it on
     * every call.
     */
    private List<AchievementModel> mList;

    public MyPerformanceAdapter(Context mContext, List<AchievementModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_myperformance,null);
            holder.achievement_history_item_sn = convertView.findViewById(R.id.achievement_history_item_sn);
            holder.people = convertView.findViewById(R.id.people);
            holder.achievement_history_item_price = convertView.findViewById(R.id.achievement_history_item_price);
            holder.achievement_history_item_time = convertView.findViewById(R.id.achievement_history_item_time);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each of the four fields is rewritten on every call, so a recycled row never keeps text
        // from the position it showed before.
        holder.achievement_history_item_sn.setText("订单号："+mList.get(position).getOrderId());
        holder.people.setText("消费者："+mList.get(position).getUserName());
        holder.achievement_history_item_price.setText("￥"+mList.get(position).getMoney());
        holder.achievement_history_item_time.setText(mList.get(position).getTime());

        return convertView;
    }

    /**
     * Holds the row's views so that findViewById runs only when a row is first inflated.
     */
    private class ViewHolder {
        private TextView achievement_history_item_sn;
        private TextView people;
        private TextView achievement_history_item_price;
        private TextView achievement_history_item_time;
    }
}
