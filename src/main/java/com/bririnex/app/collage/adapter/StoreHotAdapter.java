/*
 * Backs an AdapterView with store goods and builds each cell from item_goods_list when Flag is 1,
 * or from item_goods_grid otherwise. Views are recycled through a ButterKnife-bound holder kept in
 * the view tag. Every cell shows a name, purchase count, price and a Glide-loaded thumbnail.
 * Tapping a cell passes the goods id to Application.put and opens GoodsActivity with a slide
 * transition that casts the context to ShopActivity. A second getView overload builds a fresh grid
 * cell on every call, with no view reuse.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.ShopActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.StoreTagGoods;

import java.util.List;

public class StoreHotAdapter extends BaseAdapter {

    private List<StoreTagGoods.DataBean> data;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Layout mode is fixed at construction: 1 means list rows, and any other value means grid
     * cells. There is no setter, so changing the mode needs a new adapter.
     */
    private int Flag;

    public StoreHotAdapter(List<StoreTagGoods.DataBean> data, Context context,int Flag) {
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.Flag=Flag;
    }

    @Override
    public int getCount() {
        // The list is kept by reference with no setter, so the count follows changes to the
        // caller's list, but the view refreshes only after notifyDataSetChanged.
        return data.size();
    }

    @Override
    public StoreTagGoods.DataBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
// A recycled view's tag is cast to this branch's holder type. That holds because Flag never
// changes and BaseAdapter's default getViewTypeCount is 1.
if (Flag==1){
    final ViewHolderList holder;
    if (view == null) {
        // Inflated against the parent but not attached, so the row keeps its layout params; the
        // grid branch below inflates with a null parent instead.
        view = inflater.inflate(R.layout.item_goods_list, viewGroup, false);
        view.setTag(holder = new ViewHolderList(view));
    } else {
        holder = (ViewHolderList) view.getTag();
    }
    holder.name.setText(data.get(i).getName());
    // setImage also manages the image view's click listener for retrying failed loads.
    setImage(holder.image, data.get(i).getThumbnail());
    holder.coomet.setText(data.get(i).getBuy_count() + "人已购买");
    holder.price.setText("" + data.get(i).getPrice());
    holder.type.setVisibility(View.GONE);
}else {
    final ViewHolderGrid holder;
    if (view == null) {
        view = inflater.inflate(R.layout.item_goods_grid, null);
        view.setTag(holder = new ViewHolderGrid(view));
    } else {
        holder =  (ViewHolderGrid) view.getTag();
    }
    holder.name.setText(data.get(i).getName());
    setImage(holder.image, data.get(i).getThumbnail());
    holder.coomet.setText(data.get(i).getBuy_count() + "人已购买");
    holder.price.setText("" + data.get(i).getPrice());
    holder.type.setVisibility(View.GONE);
}

        // A new listener is set on every getView call and captures the final position i, so a
        // recycled view always opens the item it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id is passed through Application.put under "goodsid" rather than as an
                // Intent extra. FLAG_ACTIVITY_NEW_TASK is set before starting GoodsActivity.
                Application.put("goodsid", data.get(i).getGoods_id());
                Intent intent = new Intent(context, GoodsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((ShopActivity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // Must run after setOnClickListener, which makes the view clickable. Taps reach the
        // listener, and its ShopActivity cast, only when the context's class name contains
        // "ShopActivity".
        if (!context.getClass().getName().contains("ShopActivity")) {
            view.setClickable(false);
        }
        return view;
    }

    /**
     * Inflates and fills a new grid cell with layout params from viewGroup on every call. It shows
     * the same content and uses the same click listener as the grid branch above.
     */
    public View getView(final int i,ViewGroup viewGroup){
        View view = inflater.inflate(R.layout.item_goods_grid, viewGroup, false);
        final ViewHolderGrid holder = new ViewHolderGrid(view);
        view.setTag(holder);
        holder.name.setText(data.get(i).getName());
        holder.coomet.setText(data.get(i).getBuy_count() + "人已购买");
        holder.price.setText("" + data.get(i).getPrice());
        holder.type.setVisibility(View.GONE);
        setImage(holder.image, data.get(i).getThumbnail());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.put("goodsid", data.get(i).getGoods_id());
                Intent intent = new Intent(context, GoodsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((ShopActivity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        return view;
    }

    private void setImage(final ImageView imageView, final String url) {
        // Glide loads the url fit-centered, caches both source and result on disk, and falls back
        // to image_error when loading fails.
        Glide.with(context).load(url).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                // tapping the failed image retries the load
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setImage(imageView, url);
                    }
                });
                // Returning false lets Glide go on and show the error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                // On success the retry listener and clickability are cleared, so a reused image
                // view that once failed stops retrying.
                imageView.setOnClickListener(null);
                imageView.setClickable(false);
                // Returning false lets Glide put the drawable on the view itself.
                return false;
            }
        }).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.image_error).into(imageView);
    }

    /**
     * The field names must match the ones assigned by this holder's ViewBinder. ButterKnife.bind
     * fills all five fields or fails if an id is missing from the layout.
     */
    static class ViewHolderList {
        @Bind(R.id.name_tv)
        TextView name;
        @Bind(R.id.price_tv)
        TextView price;
        @Bind(R.id.comment_tv)
        TextView coomet;
        @Bind(R.id.type_tv)
        TextView type;
        @Bind(R.id.thumbnail_iv)
        ImageView image;

        public ViewHolderList(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Has the same bindings as ViewHolderList. Each mode keeps its own holder class so the cast in
     * getView matches the branch that set the tag.
     */
    static class ViewHolderGrid {
        @Bind(R.id.name_tv)
        TextView name;
        @Bind(R.id.price_tv)
        TextView price;
        @Bind(R.id.comment_tv)
        TextView coomet;
        @Bind(R.id.type_tv)
        TextView type;
        @Bind(R.id.thumbnail_iv)
        ImageView image;

        public ViewHolderGrid(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
