/*
 * Binds each store in a search result to a row showing its logo, name, follower count and up to
 * five goods thumbnails with prices. getView inflates search_shop_item only when no recycled row
 * is given and caches its views in a ViewHolder, then refills them from the DataBean at that
 * position. Tapping the join button or a goods slot records the store or goods id through
 * Application.put and opens ShopActivity or GoodsActivity from the hosting activity with a
 * left-push animation. The list is held by reference, so changes to it show once the owner calls
 * notifyDataSetChanged.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.ShopActivity;
import com.bririnex.app.collage.activity.SreachStoreActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.image_utils.GildeRoundTransform;
import com.bririnex.app.collage.model.SearchShop;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.List;

public class ShopHotGoodsAdapter  extends BaseAdapter {
    private List<SearchShop.DataBean> data;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Used to start the shop and goods screens and to set their transition, while context serves
     * inflation and image loading.
     */
    private SreachStoreActivity activity;
    public ShopHotGoodsAdapter(List<SearchShop.DataBean>data, Context context, SreachStoreActivity activity){
        this.data=data;
        this.context=context;
        inflater= LayoutInflater.from(context);
        this.activity=activity;
    }
    /**
     * Loads url into imageView with Glide, fit-centred and passed through GildeRoundTransform with
     * argument 1, showing image_loading while pending and image_error if the load fails.
     */
    private void initImage(String url, ImageView imageView){
        Glide.with(context).load(url).fitCenter().transform(new GildeRoundTransform(context, 1)).crossFade()
                .placeholder(R.drawable.image_loading).error(R.drawable.image_error).into(imageView);


    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SearchShop.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so the layout is inflated and
        // every view is looked up once; later binds reuse the holder stored in the tag.
        if (convertView==null){
            viewHolder=new ViewHolder();
            convertView=inflater.inflate(R.layout.search_shop_item,null);
            viewHolder.logo=(ImageView)convertView.findViewById(R.id.store_logo);
            viewHolder.store_name=(TextView) convertView.findViewById(R.id.store_name);
            viewHolder.store_join=(Button) convertView.findViewById(R.id.store_join);
            viewHolder.store_love=(TextView) convertView.findViewById(R.id.store_love);
            viewHolder.goods_images[0]=(ImageView) convertView.findViewById(R.id.store_goods_1);
            viewHolder.goods_images[1]=(ImageView) convertView.findViewById(R.id.store_goods_2);
            viewHolder.goods_images[2]=(ImageView) convertView.findViewById(R.id.store_goods_3);
            viewHolder.goods_images[3]=(ImageView) convertView.findViewById(R.id.store_goods_4);
            viewHolder.goods_images[4]=(ImageView) convertView.findViewById(R.id.store_goods_5);


            viewHolder.goods_price[0]=(TextView)convertView.findViewById(R.id.store_goods_price_1);
            viewHolder.goods_price[1]=(TextView)convertView.findViewById(R.id.store_goods_price_2);
            viewHolder.goods_price[2]=(TextView)convertView.findViewById(R.id.store_goods_price_3);
            viewHolder.goods_price[3]=(TextView)convertView.findViewById(R.id.store_goods_price_4);
            // The fifth price slot is looked up with its own id, so each entry points at its own
            // TextView.
            viewHolder.goods_price[4]=(TextView)convertView.findViewById(R.id.store_goods_price_5);

            viewHolder.goodsll[0]=(LinearLayout) convertView.findViewById(R.id.goodsll_1);
            viewHolder.goodsll[1]=(LinearLayout) convertView.findViewById(R.id.goodsll_2);
            viewHolder.goodsll[2]=(LinearLayout) convertView.findViewById(R.id.goodsll_3);
            viewHolder.goodsll[3]=(LinearLayout) convertView.findViewById(R.id.goodsll_4);
            viewHolder.goodsll[4]=(LinearLayout) convertView.findViewById(R.id.goodsll_5);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        final SearchShop.DataBean dataBean=getItem(position);
        // The logo url is first passed through AndroidUtils.TestImagePlun, while the goods
        // thumbnails below go straight to setImageForError.
        AndroidUtils.setImageForError(context,viewHolder.logo, AndroidUtils.TestImagePlun(dataBean.getStore_logo()));
        viewHolder.store_name.setText(dataBean.getStore_name());
        // A store with zero followers gets a fixed message instead of "0人关注！"; otherwise the count
        // is put in front of the follower suffix.
        if (dataBean.getStore_collect()==0){
            viewHolder.store_love.setText("该店铺暂无人关注！");
        }else
        viewHolder.store_love.setText(dataBean.getStore_collect()+"人关注！");

        // The listener is set on every bind, so a recycled row always opens the store it currently
        // shows rather than the one it was created for.
        viewHolder.store_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.put("storeid",dataBean.getStore_id());
                Intent intent=new Intent(activity, ShopActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);

            }
        });

        // hide the goods slots that have no goods to show
        if (dataBean.getGoodsList().size()<5) {
            // Slots are hidden from the end backwards: with 3 goods, i runs from 1 to 2 and hides
            // goodsll[4] then goodsll[3], leaving slots 0 to 2 for the loop below.
            for (int i = 1; i <= 5-dataBean.getGoodsList().size(); i++) {
                viewHolder.goodsll[5-i].setVisibility(View.GONE);
            }
        }

        // Only the first five goods fit; any goods beyond the five slots are not shown.
        for (int i=0;i<Math.min(dataBean.getGoodsList().size(), 5);i++) {
            // Made visible again because a recycled row may have had this slot hidden while
            // showing a store with fewer goods.
            viewHolder.goodsll[i].setVisibility(View.VISIBLE);
            AndroidUtils.setImageForError(context, viewHolder.goods_images[i], dataBean.getGoodsList().get(i).getThumbnail());
            viewHolder.goods_price[i].setText("￥" + dataBean.getGoodsList().get(i).getPrice());

            // The loop counter keeps changing, so a final copy is captured for the click listener
            // to look up the tapped goods.
            final int index=i;
            viewHolder.goodsll[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Application.put("goodsid", dataBean.getGoodsList().get(index).getGoods_id());
                    Intent intent = new Intent(activity, GoodsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            });



        }


        return convertView;
    }

    class ViewHolder{
        ImageView logo;
        TextView store_name;
        Button store_join;
        TextView store_love;

        /**
         * The three arrays are indexed in parallel by slot, 0 to 4, matching the five goods slots
         * in the layout.
         */
        ImageView[] goods_images=new ImageView[5];
        TextView[] goods_price=new TextView[5];
        LinearLayout[] goodsll=new LinearLayout[5];


    }
}
