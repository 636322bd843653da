/*
 * Lists bonus coupons from data, one recycled row per coupon, showing the amount, the minimum
 * spend, the shop name and the valid date range. getView reuses a row's ViewHolder from its tag or
 * inflates a new one. The public type field then picks the background and amount colour shared by
 * every row.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.Bouns;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.List;

public class BounsAdapter extends BaseAdapter {
    private List<Bouns.DataBean> data;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Styles all rows at once: 2 and 3 pick their own background, and 1 or any other value falls
     * to the default branch. Set it before the list draws or call notifyDataSetChanged afterwards.
     */
    public int type = 1;

    public BounsAdapter(List<Bouns.DataBean> data,
                      Context context) {
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Bouns.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.item_checkout_bonus,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        Bouns.DataBean bean = getItem(position);
        // %.0f rounds to a whole number, for example 12.4 gives "12" and 9.5 gives "10", and it
        // uses the device's default locale.
        holder.money_tv.setText(String.format("%.0f",bean.getType_money()));
        // Reads "usable on orders of at least N yuan", with N rounded the same way as the amount.
        holder.mimAmount_tv.setText(String.format("满%.0f元可用",bean.getMin_goods_amount()));
        holder.store_name.setText(bean.getShop_name());
        // Both dates must be numeric strings; Long.valueOf throws on anything else. The result is
        // "start - end" in yyyy.MM.dd form.
        holder.date_tv.setText(AndroidUtils.toString(Long.valueOf(bean.getUse_start_date()),"yyyy.MM.dd")
                + " - " + AndroidUtils.toString(Long.valueOf(bean.getUse_end_date()),"yyyy.MM.dd"));

        // Example: type 3 gives bounts_two_icon with grey #7e7e7e text, type 2 gives
        // bounts_one_icon with red #ff7373, and type 1 gives bounts_one_one_icon with the same
        // red.
        switch (type){
            default:
                holder.bonus_bg_disable.setBackgroundResource(R.drawable.bounts_one_one_icon);
                holder.money_tv.setTextColor(Color.parseColor("#ff7373"));
                break;
            case 2:
                holder.bonus_bg_disable.setBackgroundResource(R.drawable.bounts_one_icon);
                holder.money_tv.setTextColor(Color.parseColor("#ff7373"));
                break;
            case 3:
                holder.bonus_bg_disable.setBackgroundResource(R.drawable.bounts_two_icon);
                holder.money_tv.setTextColor(Color.parseColor("#7e7e7e"));
                break;
        }
        return convertView;
    }

    /**
     * Built once per inflated row and kept in its tag; ButterKnife fills the fields from the row
     * view.
     */
    static class ViewHolder{
        @Bind(R.id.bonus_bg_disable)
        LinearLayout bonus_bg_disable;
        @Bind(R.id.money_tv)
        TextView money_tv;
        @Bind(R.id.store_name)
        TextView store_name;
        @Bind(R.id.mimAmount_tv)
        TextView mimAmount_tv;
        @Bind(R.id.date_tv)
        TextView date_tv;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
