/*
 * Lists seckill goods. getView reuses or inflates a sec_kill_item_lay row with its ViewHodel in
 * the tag, and config fills in the image, name and prices. Depending on whether sales are enabled,
 * config also sets the buy button, the sold label and the progress bar. Taps on the row or the buy
 * button reach toBuy, which puts the goods id into Application and opens GoodsActivity.
 * getPercentage turns the sold and total counts into a whole percentage for the label.
 */
package com.bririnex.app.collage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.SecKillListModel;
import com.bririnex.app.collage.view.SaleProgressView;

import java.text.NumberFormat;
import java.util.List;

public class SecKillGoodsAdapter extends BaseAdapter {
    private List<SecKillListModel.DataBean> data;
    private Activity activity;
    private LayoutInflater inflater;

    public SecKillGoodsAdapter(List<SecKillListModel.DataBean> data, Activity activity) {
        this.data = data;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter shows nothing until a list is supplied.
        return data == null ? 0 : data.size();
    }

    @Override
    public SecKillListModel.DataBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHodel viewHodel;
        // Reuses the holder cached in a recycled row's tag; otherwise it inflates with the parent
        // for layout params but without attaching to it.
        if (view == null) {
            view = inflater.inflate(R.layout.sec_kill_item_lay, viewGroup, false);
            viewHodel = new ViewHodel(view);
            view.setTag(viewHodel);
        } else {
            viewHodel = (ViewHodel) view.getTag();
        }
        config(data.get(position), viewHodel);
        // Re-registered on each bind because the row can be recycled for a different position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toBuy(data.get(position).getGoods_id());
            }
        });
        return view;
    }

    private void config(final SecKillListModel.DataBean data, ViewHodel viewHodel) {
        // The load is tied to the activity's lifecycle, fit-centered, with DiskCacheStrategy.ALL
        // disk caching and no placeholder.
        Glide.with(activity)
                .load(data.getGoods_image())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHodel.sec_kill_item_iv);
        viewHodel.sec_kill_item_name.setText(data.getGoods_name());
        // The seckill price goes to setText as returned, while the original price is shown with
        // two decimals in both the price and line views; for example, 99 becomes "99.00".
        viewHodel.sec_kill_item_price.setText(data.getSeckill_price());
        viewHodel.sec_kill_item_orgine_price.setText(String.format("%.2f", Double.valueOf(data.getOriginal_price())));
        // The button's listener is attached before the sales check and stays in place in both
        // branches.
        viewHodel.sec_kill_item_buy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toBuy(data.getGoods_id());
            }
        });
        viewHodel.sec_kill_item_line.setText(String.format("%.2f", Double.valueOf(data.getOriginal_price())));
        // Both branches set the button text, button background, count label and progress, so a
        // recycled row carries nothing over. Enabled, with sold quantity 200 and sold num 50, it
        // shows "已售出25%" and progress (200, 50). Not enabled, it shows "未开抢" and "尚未开售" with
        // progress (0, 0).
        if (data.isSales_enable()) {
            viewHodel.sec_kill_item_buy_btn.setText("去抢购");
            viewHodel.sec_kill_item_buy_btn.setBackgroundResource(R.drawable.sec_kill_btn_bg);
            // %% prints a literal percent sign after the integer from getPercentage.
            viewHodel.sec_kill_item_buy_count.setText(String.format("已售出%d%%", getPercentage(data.getSold_quantity(), data.getSold_num())));
            viewHodel.sec_kill_item_buy_progress.setTotalAndCurrentCount(data.getSold_quantity(), data.getSold_num());
        } else {
            viewHodel.sec_kill_item_buy_btn.setText("未开抢");
            viewHodel.sec_kill_item_buy_count.setText("尚未开售");
            viewHodel.sec_kill_item_buy_btn.setBackgroundResource(R.drawable.sec_kill_btn_disable_bg);
            viewHodel.sec_kill_item_buy_progress.setTotalAndCurrentCount(0, 0);
        }
    }

    /**
     * Returns cur as a whole percentage of max. The float ratio times 100 is formatted with no
     * fraction digits so Integer.valueOf can parse it: 1 of 3 gives 33.33 and returns 33, and 2 of
     * 3 gives 66.67 and returns 67.
     */
    private int getPercentage(int max, int cur) {
        if (max == 0) {
            return 0;
        }
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);
        // A zero max is returned as 0 above, since it would yield NaN or infinity here.
        String result = numberFormat.format((float) cur / (float) max * 100);
        Log.e("aaa", result);
        return Integer.valueOf(result);
    }

    /**
     * overridePendingTransition must follow startActivity directly for the push-left animations to
     * apply to this transition.
     */
    private void toBuy(int goodsid) {
        Application.put("goodsid", goodsid);
        Intent intent = new Intent(activity, GoodsActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * A non-static inner class whose fields are package-private so the ViewBinder can assign them.
     */
    class ViewHodel {
        @Bind(R.id.sec_kill_item_iv)
        ImageView sec_kill_item_iv;
        @Bind(R.id.sec_kill_item_name)
        TextView sec_kill_item_name;
        @Bind(R.id.sec_kill_item_price)
        TextView sec_kill_item_price;
        @Bind(R.id.sec_kill_item_orgine_price)
        TextView sec_kill_item_orgine_price;
        @Bind(R.id.sec_kill_item_line)
        TextView sec_kill_item_line;
        @Bind(R.id.sec_kill_item_buy_count)
        TextView sec_kill_item_buy_count;
        @Bind(R.id.sec_kill_item_buy_btn)
        Button sec_kill_item_buy_btn;
        @Bind(R.id.sec_kill_item_buy_progress)
        SaleProgressView sec_kill_item_buy_progress;

        public ViewHodel(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
