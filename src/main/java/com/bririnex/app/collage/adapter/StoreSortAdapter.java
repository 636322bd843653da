/*
 * Shows store category names in an AdapterView, with one TextView per row from store_sort_item.
 * setData swaps in a new list and asks the view to refresh, and getView reuses rows through a
 * holder kept in the view tag.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.StoreCategory;

import java.util.List;

public class StoreSortAdapter extends BaseAdapter {

    public List<StoreCategory.DataBean> data;
    private Context context;
    private LayoutInflater inflater;

    public StoreSortAdapter(List<StoreCategory.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the reference without copying; a null list makes getCount throw on the next
     * refresh.
     */
    public void setData(List<StoreCategory.DataBean> data){
        this.data=data;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public StoreCategory.DataBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        VH holder;
        if (view == null) {
            view = inflater.inflate(R.layout.store_sort_item, null);
            // A holder is created only with a newly inflated view; recycled views bring theirs
            // back through getTag.
            holder = new VH();
            holder.tv = (TextView) view.findViewById(R.id.store_sort_item_tv);
            view.setTag(holder);
        } else {
            holder = (VH) view.getTag();
        }
        holder.tv.setText(data.get(i).getStore_cat_name());
        return view;
    }

    /**
     * Holds the single text view so findViewById runs once per inflated row rather than on every
     * getView.
     */
    class VH {
        TextView tv;
    }
}
