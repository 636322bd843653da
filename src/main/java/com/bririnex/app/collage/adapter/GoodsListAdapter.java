/*
 * Backs a RecyclerView of goods from a list of Goods.DataBean and draws every row in either a
 * linear layout or a grid layout, chosen by one adapter-wide type value. onCreateViewHolder
 * inflates the layout for that type and registers the adapter itself as the click and long-click
 * listener of each row. onBindViewHolder fills in the name, thumbnail, buy count and price, and
 * stores the row position as the view tag. The click handlers read that tag back and pass it as a
 * string to whichever listener was set. setData replaces the list and addData appends to it, and
 * each ends with a full refresh.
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
import com.bririnex.app.collage.model.Goods;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.BaseViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Held by reference, not copied: the constructor and setData store the caller's list, and
     * addData appends into it, so changes appear in the caller's list as well.
     */
    public List<Goods.DataBean> data = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;
    private LayoutInflater inflater;
    /**
     * 0 selects the linear row layout and any other value selects the grid layout; one value
     * applies to every position at once.
     */
    private int type = 0;
    private Context mContext;

    public GoodsListAdapter(Context context, List<Goods.DataBean> data) {
        this.data = data;
        mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Reports the same view type for every position, so RecyclerView creates holders of one kind
     * until setType changes the value.
     */
    @Override
    public int getItemViewType(int position) {
        return type;
    }

    /**
     * The cast is chosen from the current type field rather than from the holder, so the holder
     * must have been created while type had the same value. When exchange_point is 0 the price is
     * ￥ plus price, e.g. price 12.5 gives ￥12.50. Otherwise it is exchange_money plus points, e.g.
     * exchange_money 9.9 and exchange_point 200 give ￥9.90+200 followed by the points label.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (type == 0) {
            LinearViewHolder linearViewHolder = (LinearViewHolder) holder;
            linearViewHolder.tvName.setText(data.get(position).getName());
            AndroidUtils.setImageForError(mContext, linearViewHolder.imageView, data.get(position).getThumbnail(), false);
            linearViewHolder.comment.setText(data.get(position).getBuy_count() + "人已购买");
            if (data.get(position).getExchange_point() == 0) {
                linearViewHolder.price.setText(String.format("￥%.2f", data.get(position).getPrice()));
            }else{
                linearViewHolder.price.setText(String.format("￥%.2f", data.get(position).getExchange_money()) + "+" + data.get(position).getExchange_point() + "嗨劵");;
            }
            // onClick and onLongClick later pass on the position stored here; it is rewritten on
            // every bind because a holder is reused for other positions.
            linearViewHolder.itemView.setTag(position);

        } else {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            gridViewHolder.tvName.setText(data.get(position).getName());
            AndroidUtils.setImageForError(mContext, gridViewHolder.imageView, data.get(position).getThumbnail(), false);
            if (data.get(position).getExchange_point() == 0) {
                gridViewHolder.price.setText(String.format("￥%.2f", data.get(position).getPrice()));
            }else{
                gridViewHolder.price.setText(String.format("￥%.2f", data.get(position).getExchange_money()) + "+" + data.get(position).getExchange_point() + "嗨劵");;
            }
            gridViewHolder.comment.setText(data.get(position).getBuy_count() + "人已购买");
            gridViewHolder.itemView.setTag(position);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag holds the bound position, so the listener receives it as text, e.g. "3", and has
        // to parse it back into an int.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag()方法获取数据
            mOnItemClickListener.onItemClick(v, String.valueOf(v.getTag()));
        }
    }

    /**
     * Both branches register this adapter as the row's click and long-click listener, so one
     * handler pair serves all rows; only the inflated layout and the holder class differ.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        BaseViewHolder baseViewHolder;
        if (viewType == 0) {
            view = inflater.inflate(R.layout.item_goods_list, parent, false);
            LinearViewHolder linearViewHolder = new LinearViewHolder(view);
            baseViewHolder = linearViewHolder;
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        } else {
            view = inflater.inflate(R.layout.item_goods_grid, parent, false);
            GridViewHolder gridViewHolder = new GridViewHolder(view);
            baseViewHolder = gridViewHolder;
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }
        return baseViewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            //注意这里使用getTag()方法获取数据
            mOnItemLongClickListener.onItemClick(v, String.valueOf(v.getTag()));
        }
        // Returns true even when no listener is set, which marks the long press as consumed so the
        // view does not also fire its click.
        return true;
    }

    /**
     * Common supertype that lets one adapter return either holder kind; it adds nothing to
     * RecyclerView.ViewHolder.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the row's child views once, when the row is created, so binding does not search the
     * view tree again.
     */
    public static class LinearViewHolder extends BaseViewHolder {
        private ImageView imageView;
        private TextView tvName, price, comment, type;

        public LinearViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.name_tv);
            price = (TextView) itemView.findViewById(R.id.price_tv);
            comment = (TextView) itemView.findViewById(R.id.comment_tv);
            type = (TextView) itemView.findViewById(R.id.type_tv);
            imageView = (ImageView) itemView.findViewById(R.id.thumbnail_iv);
        }
    }

    /**
     * Uses the same view ids as LinearViewHolder, resolved against the grid layout; the holder
     * class decides which cast onBindViewHolder applies.
     */
    public static class GridViewHolder extends BaseViewHolder {
        private ImageView imageView;
        private TextView tvName, price, comment, type;

        public GridViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.name_tv);
            price = (TextView) itemView.findViewById(R.id.price_tv);
            comment = (TextView) itemView.findViewById(R.id.comment_tv);
            type = (TextView) itemView.findViewById(R.id.type_tv);
            imageView = (ImageView) itemView.findViewById(R.id.thumbnail_iv);
        }
    }


    /**
     * 单击事件回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    /**
     * 长按事件回调接口
     */
    public interface OnRecyclerViewItemLongClickListener {
        /**
         * A separate interface from the click callback even though its method has the same name,
         * so each listener is set on its own.
         */
        void onItemClick(View view, String data);
    }

    /**
     * 设置单击回调监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 设置长按回调监听
     *
     * @param listener
     */
    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    /**
     * Switches the adapter to the given list object itself and refreshes all rows.
     */
    public void setData(List<Goods.DataBean> data) {
        this.data = null;
        notifyDataSetChanged();
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     *
     * @param data
     */
    public void addData(List<Goods.DataBean> data) {
        // Keeps a reference to the current list, appends the new items to that same object and
        // then restores it, so the list given to the constructor or setData grows too. That list
        // must be non-null and modifiable for addAll to succeed.
        List<Goods.DataBean> list = this.data;
        this.data = null;
        notifyDataSetChanged();
        list.addAll(data);
        this.data = list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the value, with no notify call; the next getItemViewType and onBindViewHolder
     * calls read the new value.
     */
    public void setType(int type) {
        this.type = type;
    }
}
