/*
 * Lists one store's coupons at checkout in a ListView; each Bonus.DataBean row shows the store
 * name given to the constructor, the amount, the minimum spend and the validity window. getView
 * reuses rows through a ButterKnife-bound ViewHolder kept in the view tag, and shows either the
 * normal or the disabled background by checking the current time against the validity window.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.Bonus;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.Date;

public class CheckoutBonusAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;
    /**
     * Public and read directly by getCount and getItem, so it and its data list must be non-null
     * whenever the list asks for a count.
     */
    public Bonus bonusList;

    /**
     * Store name shown on every row.
     */
    private String name;

    public CheckoutBonusAdapter(Context ctx, Bonus list, String shop_name) {
        context = ctx;
        bonusList = list;
        inflater = LayoutInflater.from(ctx);
        name = shop_name;
    }

    @Override
    public int getCount() {
        return bonusList.getData().size();
    }

    @Override
    public Bonus.DataBean getItem(int position) {
        return bonusList.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The holder is created once per inflated row and stored in its tag, so recycled rows
            // skip the view lookups.
            convertView = inflater.inflate(R.layout.item_checkout_bonus, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Bonus.DataBean data = getItem(position);
        holder.store_name.setText(name);
        // %.0f rounds to a whole number, e.g. 12.6 shows as 13.
        holder.money_tv.setText(String.format("%.0f",data.getType_money()));
        holder.mimAmount_tv.setText(String.format("满%.0f元可用", data.getMin_goods_amount()));
        holder.date_tv.setText(AndroidUtils.toString(data.getUse_start_date(),"yyyy.MM.dd")
                + " - " + AndroidUtils.toString(data.getUse_end_date(),"yyyy.MM.dd"));

        // The coupon dates are in seconds, so the current milliseconds are divided by 1000; both
        // ends count as valid, e.g. start 900, end 1000 and now 1000 shows the normal background.
        Date date = new Date();
        if (data.getUse_start_date() <= date.getTime()/1000 && data.getUse_end_date() >= date.getTime()/1000){
            holder.bonus_bg_disable.setVisibility(View.GONE);
            holder.bonus_bg.setVisibility(View.VISIBLE);
        }else{
            holder.bonus_bg_disable.setVisibility(View.VISIBLE);
            holder.bonus_bg.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Fields are package-private so the generated binder in this package can assign them.
     */
    static class ViewHolder {
        @Bind(R.id.store_name)
        TextView store_name;

        @Bind(R.id.money_tv)
        TextView money_tv;

        @Bind(R.id.mimAmount_tv)
        TextView mimAmount_tv;

        @Bind(R.id.date_tv)
        TextView date_tv;

        @Bind(R.id.bonus_bg)
        RelativeLayout bonus_bg;

        @Bind(R.id.idddd)
        RelativeLayout bonus_bg_disable;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
