/*
 * Base RecyclerView adapter for lists of one row type. It inflates mLayoutId for every holder and
 * hands each item, with its position, to the subclass's convert.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView adapter over one row layout: every item is inflated from layoutId and filled by the
 * subclass's convert.
 */
public abstract class ReclyTagGoodsAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public ReclyTagGoodsAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // convert receives the element already fetched, plus its position.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // mDatas is kept by reference; changes to that list appear once the adapter is notified.
        return mDatas.size();
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
