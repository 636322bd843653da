/*
 * Fills a list with point-mall goods. getView reuses or inflates a point_mall_goodsitem row, keeps
 * a ViewHolderList in the row's tag, and hands one ResultBean to config, which writes its prices,
 * image, name and stock progress into the holder. A tap on the row or on its toBuy view goes
 * through toBuy, which puts the goods id into Application and opens GoodsActivity. The list is
 * held by reference, so getCount and getItem read its current contents on each call.
 */
package com.bririnex.app.collage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.PointMallGoodsModel;
import com.bririnex.app.collage.view.SaleProgressView;

import java.util.List;

public class PointMallGoodsAdapter extends BaseAdapter {
    private List<PointMallGoodsModel.ResultBean> data;
    private Activity activity;
    private LayoutInflater inflater;

    public PointMallGoodsAdapter(List<PointMallGoodsModel.ResultBean> data, Activity activity) {
        this.data = data;
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PointMallGoodsModel.ResultBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they do not stay with an item if the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolderList viewHodel;
        // A null view means no recycled row is available; otherwise the holder stored in the tag
        // at first inflation is reused, avoiding repeated ButterKnife lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.point_mall_goodsitem, viewGroup, false);
            viewHodel = new ViewHolderList(view);
            view.setTag(viewHodel);
        } else {
            viewHodel = (ViewHolderList) view.getTag();
        }
        config(data.get(position), viewHodel);
        // The listener is replaced on every bind because a recycled row may now show another
        // position; position is final so the anonymous class can capture it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toBuy(data.get(position).getGoods_id());
            }
        });
        return view;
    }

    /**
     * Because rows are recycled, each branch resets what the other branch changes (visibility and
     * bold text), so nothing from a previous item leaks into this one.
     */
    public void config(final PointMallGoodsModel.ResultBean data, ViewHolderList viewHodel) {
        // Zero exchange money means points only. For example, 300 points shows "300 嗨劵" in bold
        // with the money views hidden. Otherwise, money 12.5 with 300 points shows "12.50" and "
        // +300嗨劵" without bold.
        if (data.getExchange_money() == 0) {
            viewHodel.money_header.setVisibility(View.GONE);
            viewHodel.exchange_money.setVisibility(View.GONE);
            viewHodel.exchange_point.setText(String.format("%d 嗨劵", Integer.valueOf(data.getExchange_point())));
            TextPaint paint = viewHodel.exchange_point.getPaint();
            paint.setFakeBoldText(true);
        } else {
            TextPaint paint = viewHodel.exchange_point.getPaint();
            paint.setFakeBoldText(false);
            viewHodel.money_header.setVisibility(View.VISIBLE);
            viewHodel.exchange_money.setVisibility(View.VISIBLE);
            viewHodel.exchange_point.setText(String.format(" +%d嗨劵", Integer.valueOf(data.getExchange_point())));
            viewHodel.exchange_money.setText(String.format("%.2f", data.getExchange_money()));
        }
        // The load is tied to the activity; image_error shows until the thumbnail arrives, and
        // DiskCacheStrategy.ALL caches it on disk.
        Glide.with(activity)
                .load(data.getThumbnail())
                .fitCenter()
                .placeholder(R.drawable.image_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHodel.goodsImage);
        viewHodel.goodsname.setText(data.getGoods_name());
        // The price is formatted to two decimals in both orgina_money and orgina_line; for
        // example, 59.9 becomes "59.90".
        viewHodel.orgina_money.setText(String.format("%.2f", Double.valueOf(data.getPrice())));
        viewHodel.orgina_line.setText(String.format("%.2f", Double.valueOf(data.getPrice())));
        // Gives the toBuy view the same action as the row click. Here data is the parameter, which
        // shadows the adapter's list field.
        viewHodel.toBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toBuy(data.getGoods_id());
            }
        });
        // The current count is units already taken: quantity 100 with enable quantity 40 passes
        // total 100 and current 60.
        viewHodel.progressbar.setTotalAndCurrentCount(data.getQuantity(), data.getQuantity() - data.getEnable_quantity());
    }

    /**
     * overridePendingTransition is called right after startActivity, which is when Android applies
     * the push-left animations to this transition.
     */
    private void toBuy(int goodsid) {
        Application.put("goodsid", goodsid);
        Intent intent = new Intent(activity, GoodsActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Static nested class with package-private fields so the ViewBinder in the same package can
     * assign them.
     */
    static class ViewHolderList {
        @Bind(R.id.money_header)
        TextView money_header;
        @Bind(R.id.point_mall_goods_exchange_money)
        TextView exchange_money;
        @Bind(R.id.point_mall_goods_exchange_point)
        TextView exchange_point;
        @Bind(R.id.point_mall_goods_image)
        ImageView goodsImage;
        @Bind(R.id.point_mall_goods_name)
        TextView goodsname;
        @Bind(R.id.point_mall_goods_orgina_line)
        TextView orgina_line;
        @Bind(R.id.point_mall_goods_orgina_money)
        TextView orgina_money;
        @Bind(R.id.point_mall_goods_tobuy)
        TextView toBuy;
        @Bind(R.id.point_mall_goods_progressbar)
        SaleProgressView progressbar;

        public ViewHolderList(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
