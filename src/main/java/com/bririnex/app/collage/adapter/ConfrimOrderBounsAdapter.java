/*
 * Lists the bonuses held in a Bonus object and reports taps to a caller-supplied listener. Each
 * row shows the bonus's check state, store name, amount, minimum spend and validity dates. The
 * adapter never changes that check state itself, so the listener decides what a tap means and
 * whether the rows need redrawing. getTypeMoney sums the amounts of every checked bonus.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.Bonus;
import com.bririnex.app.collage.other_utils.AndroidUtils;

public class ConfrimOrderBounsAdapter extends BaseAdapter {
    private Context context;
    public Bonus bonusList;

    private LayoutInflater inflater;

    private onClickListener listener;

    public ConfrimOrderBounsAdapter(Context context, Bonus bonusList, onClickListener listener) {
        this.context = context;
        this.bonusList = bonusList;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // getCount and getItem read bonusList.getData() on every call. The list must therefore be
        // non-null, and any change to it shows once the rows are requested again.
        return bonusList.getData().size();
    }

    @Override
    public Bonus.DataBean getItem(int i) {
        return bonusList.getData().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View v, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (null == v) {
            v = inflater.inflate(R.layout.order_bouns_item_1, null);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        Bonus.DataBean data = bonusList.getData().get(position);
        viewHolder.select_cd.setChecked(data.isCheck());
        viewHolder.store_name.setText(data.getStore_name());
        // Amounts are rounded to whole numbers. A minimum of 99.0 shows as 满99元可用, and an amount
        // of 12.5 shows as 13.
        viewHolder.money_tv.setText(String.format("%.0f", data.getType_money()));
        viewHolder.mimAmount_tv.setText(String.format("满%.0f元可用", data.getMin_goods_amount()));
        viewHolder.date_tv.setText(AndroidUtils.toString(data.getUse_start_date(), "yyyy.MM.dd") + " - " + AndroidUtils.toString(data.getUse_end_date(), "yyyy.MM.dd"));
        final ViewHolder finalViewHolder1 = viewHolder;
        // A new listener is set on every bind, so a recycled row reports the position it currently
        // shows. The checkbox state drawn from data.isCheck() is passed on as it is, without being
        // toggled.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(getItem(position), finalViewHolder1.select_cd.isChecked());
            }
        });
        return v;
    }

    public double getTypeMoney() {
        double type_money = 0;
        // Unchecked bonuses add nothing. With checked amounts 5 and 10 and an unchecked 20, the
        // result is 15.0, and an empty list gives 0.
        for (Bonus.DataBean data : bonusList.getData()) {
            if (data.isCheck()) {
                type_money += data.getType_money();
            }
        }
        return type_money;
    }

    static class ViewHolder {
        //可用——————————————
        @Bind(R.id.select_cb)
        CheckBox select_cd;

        @Bind(R.id.store_name)
        TextView store_name;

        @Bind(R.id.money_tv)
        TextView money_tv;

        @Bind(R.id.mimAmount_tv)
        TextView mimAmount_tv;

        @Bind(R.id.date_tv)
        TextView date_tv;

        //不可以用————————————————————————————————————————

        @Bind(R.id.bonus_bg)
        RelativeLayout bonus_bg;

        @Bind(R.id.idddd)
        RelativeLayout bonus_bg_disable;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface onClickListener {
        void onClick(Bonus.DataBean data, boolean isChoose);
    }

}
