/*
 * Feeds a ListView of favorite goods, where each row shows a thumbnail, a name behind a rounded
 * badge and a two-decimal price. getView inflates item_myfavorite_search only when no recycled row
 * is passed in, and keeps a ButterKnife-bound ViewHolder in the view's tag so later calls only
 * rebind data. Tapping the row opens GoodsActivity, while tapping findSampel opens
 * FavoriteGoodsBeSmilarActivity with the goods name. Both launch from the Activity given to the
 * constructor.
 */
package com.bririnex.app.collage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.FavoriteGoodsBeSmilarActivity;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.Favorite;
import com.bririnex.app.collage.other_utils.GlideUtis;
import com.bririnex.app.collage.other_utils.RadiusBackgroundGoodSpan;

import java.util.List;

public class MyFavoriteSearchAdapter extends BaseAdapter {
    private Activity context;
    /**
     * Kept by reference from the caller and read directly by getCount and getItem, so changes to
     * it appear once the adapter is notified.
     */
    private List<Favorite.DataBean> favoriteList;
    private FarGoodsListener lis;

    public MyFavoriteSearchAdapter(Activity context, List<Favorite.DataBean> favoriteList,FarGoodsListener listener) {
        this.context = context;
        this.favoriteList = favoriteList;
        lis = listener;
    }

    @Override
    public int getCount() {
        return favoriteList.size();
    }

    @Override
    public Favorite.DataBean getItem(int position) {
        return favoriteList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder is stored as the tag; otherwise that tag is read back.
        if (convertView == null){
            convertView = context.getLayoutInflater().inflate(R.layout.item_myfavorite_search, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Favorite.DataBean dataBean = getItem(position);

        GlideUtis.load(context, dataBean.getThumbnail(),viewHolder.thumbnail_iv);
        String str = "买嗨";
        // Example: for name "Cup" the text is the two-character prefix, a space and "Cup". The
        // span covers offsets 0 to 2, only the prefix, and its inclusive end lets text inserted
        // right after the prefix take the badge too.
        SpannableStringBuilder ssb = new SpannableStringBuilder(str + " " + dataBean.getName());
        ssb.setSpan(new RadiusBackgroundGoodSpan(Color.parseColor("#fd6934"), 10, context), 0,
                str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        viewHolder.name_tv.setText(ssb);
        // Double.valueOf parses the price before formatting, so 12.5 shows as 12.50.
        viewHolder.price_tv.setText(String.format("%.2f",Double.valueOf(dataBean.getPrice())));

        // Both listeners are set again on every call because the holder is reused. Each one
        // captures this position's dataBean and replaces the listener left from the row's previous
        // position.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodsActivity.class);
                // The goods id goes through Application.put under "goodsid" before startActivity,
                // not as an Intent extra like goods_name below.
                Application.put("goodsid",dataBean.getGoods_id());
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            }
        });

        viewHolder.findSampel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FavoriteGoodsBeSmilarActivity.class);
                intent.putExtra("goods_name",dataBean.getGoods_name());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.name_tv)
        TextView name_tv;
        @Bind(R.id.price_tv)
        TextView price_tv;
        @Bind(R.id.thumbnail_iv)
        ImageView thumbnail_iv;
        @Bind(R.id.item)
        RelativeLayout item;
        @Bind(R.id.findSampel)
        ImageView findSampel;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    public interface FarGoodsListener {
        void delete(int postions);
    }
}
