/*
 * Lists followed goods and switches between two modes set by isShow. In mode 0 each row offers a
 * find-similar button that opens FavoriteGoodsBeSmilarActivity. In mode 1 each row shows a
 * checkbox that mirrors the item's isSelect value. In both modes a row tap goes to the
 * FarGoodsListener with the row's position, so the host reads the mode and the selection state.
 * Rows are recycled through a ViewHolder kept in the row's tag.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.FavoriteGoodsBeSmilarActivity;
import com.bririnex.app.collage.model.Favorite;
import com.bririnex.app.collage.other_utils.GlideUtis;
import com.bririnex.app.collage.other_utils.RadiusBackgroundGoodSpan;
import com.bririnex.app.collage.other_utils.ScreenUtil;

import java.util.List;

/**
 * 我的关注的商品列表
 */
public class MyFavoriteAdapter extends BaseAdapter {

    private Activity context;
    private List<Favorite.DataBean> favoriteList;
    private int isShow = 0; // 1代表显示CheckBox 0代表不显示
    private FarGoodsListener lis; // 删除监听

    public MyFavoriteAdapter(Activity context, List<Favorite.DataBean> favoriteList, FarGoodsListener lis){
        this.context = context;
        this.favoriteList = favoriteList;
        this.lis = lis;
    }

    public int getIsShow() {
        return isShow;
    }

    /**
     * Only changes the flag; rows reflect the new mode the next time getView runs for them, for
     * example after notifyDataSetChanged.
     */
    public void setIsShow(int isShow) {
        this.isShow = isShow;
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

    /**
     * Rebuilds every part of the row on each call, because recycled rows arrive holding another
     * item's content.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_myfavorite, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Forces the row's root to the full screen width, with wrapped height, whatever sizing the
        // parent list would give it.
        LinearLayout.LayoutParams ll_hb = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(context),ViewGroup.LayoutParams.WRAP_CONTENT);
        viewHolder.item.setLayoutParams(ll_hb);

        final Favorite.DataBean favorite = getItem(position);
        GlideUtis.load(context, favorite.getThumbnail(), viewHolder.thumbnail_iv);
        // The name is prefixed with a two-character label and a space. Only the label, characters
        // 0 to 2, gets the rounded background span, and the name after the space keeps plain
        // styling.
        String str1="买嗨";
        SpannableStringBuilder ssb=new SpannableStringBuilder(str1+" "+favorite.getName());
        RadiusBackgroundGoodSpan span1=new RadiusBackgroundGoodSpan(Color.parseColor("#fd6934"),10,context);
        ssb.setSpan(span1,0,str1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        viewHolder.name_tv.setText(ssb);
        // The price is shown with two decimals in the default locale; for example, 12.5 shows as
        // 12.50.
        viewHolder.price_tv.setText(String.format("%.2f", favorite.getPrice()));

        // Mode 0 hides the checkbox and points the find-similar button at
        // FavoriteGoodsBeSmilarActivity, passing the goods name as the "goods_name" extra.
        if (isShow == 0){
            viewHolder.item_combo.setVisibility(View.GONE);
            viewHolder.findSampel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FavoriteGoodsBeSmilarActivity.class);
                    intent.putExtra("goods_name",favorite.getGoods_name());
                    context.startActivity(intent);
                }
            });

        }else{
            viewHolder.item_combo.setVisibility(View.VISIBLE);
            // The checked state comes from the model on every bind; 0 means unchecked and any
            // other value means checked.
            if (favorite.getIsSelect() == 0){
                viewHolder.item_combo.setChecked(false);
            }else{
                viewHolder.item_combo.setChecked(true);
            }
        }

        // Set in both modes, so the host must interpret each tap according to its current mode.
        // The position is captured as final for the listener.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lis.onitemClick(position);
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
        @Bind(R.id.findSampel)
        ImageView findSampel;
        @Bind(R.id.item)
        RelativeLayout item;
        @Bind(R.id.item_combo)
        CheckBox item_combo;
        @Bind(R.id.tvSecondName)
        TextView tvSecondName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback interface supplied by the host screen through the constructor; row taps arrive as
     * onitemClick with the adapter position.
     */
    public interface FarGoodsListener{
        void delete(int pos);
        void onitemClick(int pos);
    }
}
