/*
 * Lists goods similar to a favourite, recycling rows through a ViewHolder kept in the row's tag.
 * Each row shows the labelled name, the thumbnail and the price. Tapping a row stores the goods id
 * in Application and opens GoodsActivity with a slide-in transition.
 */
package com.bririnex.app.collage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.Favorite;
import com.bririnex.app.collage.other_utils.GlideUtis;
import com.bririnex.app.collage.other_utils.RadiusBackgroundGoodSpan;

import java.util.List;

/**
 * 买嗨 找同款商品列表
 */
public class MyFavoriteBeSmilarAdapter extends BaseAdapter {

    private Activity context;
    /**
     * This is the caller's list, not a copy; getCount and getItem read it directly.
     */
    private List<Favorite.DataBean> favoriteList;
    private FarGoodsListener lis;

    public MyFavoriteBeSmilarAdapter(Activity context, List<Favorite.DataBean> favoriteList, FarGoodsListener lis){
        this.context = context;
        this.favoriteList = favoriteList;
        this.lis = lis;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Only a new row is inflated and bound; a recycled row reuses the holder from its tag, so
        // every displayed field below is rewritten on each call.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_myfavorite_besmilar, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Favorite.DataBean favorite = getItem(position);

        // The name is prefixed with a two-character label and a space, and only characters 0 to 2
        // get the rounded background span.
        String str1="买嗨";
        SpannableStringBuilder ssb=new SpannableStringBuilder(str1+" "+favorite.getName());
        RadiusBackgroundGoodSpan span1=new RadiusBackgroundGoodSpan(Color.parseColor("#fd6934"),10,context);
        ssb.setSpan(span1,0,str1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        viewHolder.name_tv.setText(ssb);
        GlideUtis.load(context, favorite.getThumbnail(), viewHolder.thumbnail_iv);
        // The price is shown with two decimals in the default locale; for example, 9 shows as
        // 9.00.
        viewHolder.price_tv.setText(String.format("%.2f", favorite.getPrice()));

        // The listener is set again on every bind so it always captures this row's item rather
        // than a recycled row's earlier one.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsActivity.class);
                // The goods id reaches GoodsActivity through Application under "goodsid", because
                // the intent carries no extras; it is stored before the activity starts.
                Application.put("goodsid",favorite.getGoods_id());
                context.startActivity(intent);
                // This must come right after startActivity to replace that launch's transition
                // with the push-left animations.
                context.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.thumbnail_iv)
        ImageView thumbnail_iv;
        @Bind(R.id.name_tv)
        TextView name_tv;
        @Bind(R.id.price_tv)
        TextView price_tv;
        @Bind(R.id.item)
        RelativeLayout item;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback type taken by the constructor and held in lis.
     */
    public interface FarGoodsListener{
        void delete(int pos);
    }
}
