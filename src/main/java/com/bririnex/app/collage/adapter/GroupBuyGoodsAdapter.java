/*
 * Backs a ListView of group-buy goods: getView reuses row views, fills them through config, and
 * sends taps on the row or on its buy button to toBuy. config shows the price under a money
 * header, hides the point field, writes the original price into two views, and passes the stock
 * and bought counts to the sale progress bar. toBuy places the goods id in Application storage
 * under "goodsid" and then opens GoodsActivity with a slide-in animation.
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
import com.bririnex.app.collage.model.GroupBuyGoodsModel;
import com.bririnex.app.collage.view.SaleProgressView;

import java.util.List;

public class GroupBuyGoodsAdapter extends BaseAdapter {
    private List<GroupBuyGoodsModel.DataBean.ResultBean> data;
    private LayoutInflater inflater;
    private Activity activity;

    public GroupBuyGoodsAdapter(List<GroupBuyGoodsModel.DataBean.ResultBean> data, Activity activity) {
        this.data = data;
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public GroupBuyGoodsModel.DataBean.ResultBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id is not tied to a particular goods item and
        // changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        PointMallGoodsAdapter.ViewHolderList holderList;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.point_mall_goodsitem, parent, false);
            holderList = new PointMallGoodsAdapter.ViewHolderList(convertView);
            convertView.setTag(holderList);
        } else {
            holderList = (PointMallGoodsAdapter.ViewHolderList) convertView.getTag();
        }
        config(data.get(position), holderList);
        // A new listener is set on every call so that it captures the position shown now; a
        // recycled row would otherwise keep the position it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBuy(data.get(position).getGoods_id());
            }
        });
        return convertView;
    }

    /**
     * Sets every field it touches on each call, because recycled rows keep whatever an earlier
     * call left in them. The exchange point view is made non-bold and hidden while the money
     * header stays visible. Prices are formatted to two decimals, e.g. 9.9 becomes 9.90.
     */
    public void config(final GroupBuyGoodsModel.DataBean.ResultBean data, PointMallGoodsAdapter.ViewHolderList holderList) {

        TextPaint textPaint = holderList.exchange_point.getPaint();
        textPaint.setFakeBoldText(false);
        holderList.money_header.setVisibility(View.VISIBLE);
        holderList.exchange_point.setVisibility(View.GONE);
        holderList.exchange_money.setText(String.format("%.2f", data.getPrice()));
        Glide.with(activity)
                .load(data.getImg_url())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holderList.goodsImage);

        holderList.goodsname.setText(data.getGoods_name());
        holderList.orgina_money.setText(String.format("%.2f", data.getOriginal_price()));
        holderList.orgina_line.setText(String.format("%.2f", data.getOriginal_price()));
        // A tap on the button reaches the same toBuy call as a tap on the row, with the id taken
        // from the bound item rather than from a position.
        holderList.toBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBuy(data.getGoods_id());
            }
        });
        holderList.toBuy.setText("去团购");
        // Progress is given as total stock versus bought. For example, 100 goods with 30 bought pass
        // 100 and 30.
        holderList.progressbar.setTotalAndCurrentCount(data.getGoods_num(), data.getBuy_num());
    }

    /**
     * The id goes through Application storage, not an Intent extra, so it has to be stored before
     * startActivity. The pending transition call follows startActivity so that the push-left
     * animations apply to that switch.
     */
    private void toBuy(int ID) {
        Application.put("goodsid", ID);
        Intent intent = new Intent(activity, GoodsActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Declares the row fields by id for ButterKnife; the constructor fills all of them from the
     * given row view and fails if any id is missing.
     */
    static class ViewHolderList {
        @Bind(R.id.point_mall_goods_orgina_line)
        TextView orgina_line;
        @Bind(R.id.point_mall_goods_tobuy)
        TextView toBuy;
        @Bind(R.id.point_mall_goods_orgina_money)
        TextView orgina_money;

        @Bind(R.id.point_mall_goods_name)
        TextView goodsname;
        @Bind(R.id.point_mall_goods_exchange_money)
        TextView exchange_money;
        @Bind(R.id.point_mall_goods_image)
        ImageView goodsImage;
        @Bind(R.id.point_mall_goods_exchange_point)
        TextView exchange_point;
        @Bind(R.id.money_header)
        TextView money_header;

        @Bind(R.id.point_mall_goods_progressbar)
        SaleProgressView progressbar;


        public ViewHolderList(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
