/*
 * Feeds a RecyclerView with store goods and draws each item as either a list row or a grid cell,
 * depending on one mode value. setType stores the mode, and getItemViewType returns it for every
 * position. onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * in the name, thumbnail, price and purchase count, then tags the item view with its position. The
 * adapter itself listens for clicks and long clicks on every item view and forwards the stored
 * position tag, as a string, to the listeners registered through the setters.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.StoreGoodsList;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.List;

public class StoreGoodsListAdapter extends RecyclerView.Adapter<StoreGoodsListAdapter.BaseViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * The list is held by reference with no copy, so the caller's list and this field are the same
     * object.
     */
    public List<StoreGoodsList.DataBean> data;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Both fields are typed with the listener interfaces nested in GoodsListAdapter. They stay
     * null until a setter is called, and onClick and onLongClick check for that.
     */
    private GoodsListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private GoodsListAdapter.OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;
    /**
     * A value of 0 selects item_goods_list with LinearViewHolder; any other value selects
     * item_goods_grid with GridViewHolder.
     */
    private int type = 0;//默认为列表模式

    public StoreGoodsListAdapter(Context context, List<StoreGoodsList.DataBean> data) {
        this.data = data;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list reference without copying it. Observers are notified twice: once while data
     * is null and once after the new list is assigned.
     */
    public void setData(List<StoreGoodsList.DataBean> list) {
        data = null;
        notifyDataSetChanged();
        data = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place. The items of list are added to the current list object, so a list given
     * earlier to the constructor or to setData grows too. For example, 10 current items plus a
     * list of 5 give a getItemCount of 15 after the second notify. data must be non-null when this
     * is called.
     */
    public void addData(List<StoreGoodsList.DataBean> list) {
        List<StoreGoodsList.DataBean> temp = data;
        data = null;
        notifyDataSetChanged();
        temp.addAll(list);
        data = temp;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Throws if data is null, so the constructor and setData must be given a non-null list
        // before the RecyclerView lays out.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so all items share one layout at a time. setType does
        // not notify, and onBindViewHolder casts the holder by the current type, so a type change
        // must be followed by something that makes the RecyclerView request new holders.
        return type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder temp;
        // Both branches register this adapter as the click and long-click listener. The view tag,
        // set in onBindViewHolder, carries the position to those callbacks.
        if (viewType == 0) {
            View v = inflater.inflate(R.layout.item_goods_list, parent, false);
            temp = new LinearViewHolder(v);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        } else {
            View v = inflater.inflate(R.layout.item_goods_grid, parent, false);
            temp = new GridViewHolder(v);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }
        return temp;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Branches on the field, not on the holder's class. The cast holds only while type equals
        // the viewType the holder was created with.
        if (type == 0) {
            LinearViewHolder holder2 = (LinearViewHolder) holder;
            holder2.tvName.setText(data.get(position).getName());
            // List mode runs the thumbnail through AndroidUtils.TestImagePlun before
            // AndroidUtils.setImageForError; the grid branch passes the thumbnail unchanged.
            AndroidUtils.setImageForError(mContext, holder2.imageView, AndroidUtils.TestImagePlun(data.get(position).getThumbnail()));
            // Shows the purchase count followed by a fixed Chinese suffix meaning "people have
            // bought", so a count of 12 shows as "12人已购买".
            holder2.comment.setText(data.get(position).getBuy_count() + "人已购买");
            ((LinearViewHolder) holder).price.setText("" + data.get(position).getPrice());
            // The type_tv label is hidden in both layouts of this adapter.
            holder2.type.setVisibility(View.GONE);
            // Rebinding a recycled view overwrites this tag, so the tag always matches the item
            // currently shown.
            holder2.itemView.setTag(position);
        } else {
            GridViewHolder holder2 = (GridViewHolder) holder;
            holder2.tvName.setText(data.get(position).getName());
            AndroidUtils.setImageForError(mContext, holder2.imageView, data.get(position).getThumbnail());
            ((GridViewHolder) holder).price.setText("" + data.get(position).getPrice());
            ((GridViewHolder) holder).type.setVisibility(View.GONE);
            ((GridViewHolder) holder).comment.setText(data.get(position).getBuy_count() + "人已购买");
            ((GridViewHolder) holder).itemView.setTag(position);
        }
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is a boxed Integer position, so the listener gets "3" for the fourth item
            // and must parse it back to index data.
            mOnItemClickListener.onItemClick(v, String.valueOf(v.getTag()));
        }
    }

    public void setOnItemClickListener(GoodsListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(GoodsListAdapter.OnRecyclerViewItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            // A long press is forwarded to the onItemClick method of the long-click interface.
            mOnItemLongClickListener.onItemClick(v, String.valueOf(v.getTag()));
        }
        // Returns true even when no listener is registered, so every long press is consumed and no
        // click follows it.
        return true;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String tag);
    }

    public interface OnRecyclerViewItemLongClickListener {
        void onItemClick(View view, String tag);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Common supertype that lets the adapter's single generic parameter cover both holder kinds;
     * it adds nothing to RecyclerView.ViewHolder.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Both holders look up the same five ids, so item_goods_grid and item_goods_list must each
     * contain name_tv, price_tv, comment_tv, type_tv and thumbnail_iv.
     */
    public static class GridViewHolder extends BaseViewHolder {
        private TextView tvName, price, comment, type;
        private ImageView imageView;

        public GridViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.name_tv);
            price = v.findViewById(R.id.price_tv);
            comment = v.findViewById(R.id.comment_tv);
            type = v.findViewById(R.id.type_tv);
            imageView = v.findViewById(R.id.thumbnail_iv);
        }
    }

    public static class LinearViewHolder extends BaseViewHolder {
        private TextView tvName, price, comment, type;
        private ImageView imageView;

        public LinearViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.name_tv);
            price = v.findViewById(R.id.price_tv);
            comment = v.findViewById(R.id.comment_tv);
            type = v.findViewById(R.id.type_tv);
            imageView = v.findViewById(R.id.thumbnail_iv);
        }
    }

}
