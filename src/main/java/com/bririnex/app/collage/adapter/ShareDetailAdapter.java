/*
 * Shows members invited through a share in a ListView, reusing the fenxiao_recommed_person_item
 * row. getView inflates a row only when none is recycled and stores a private ViewHolder in its
 * tag. It fills in the name, phone, invite time and avatar, and each optional field falls back to
 * an empty text or the logo.
 */
package com.bririnex.app.collage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.ShareDetailModel;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.DateUtil;
import com.bririnex.app.collage.other_utils.GlideUtis;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Members invited by a share (ShareMoneyDetialActivity): name, phone, invite time and avatar, in
 * the referee row of MyRefereeAdapter.
 */
public class ShareDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<ShareDetailModel> mList;

    public ShareDetailAdapter(Context mContext, List<ShareDetailModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // Counts mList directly, so the adapter must be given a list at construction, possibly an
        // empty one.
        return mList.size();
    }

    @Override
    public ShareDetailModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fenxiao_recommed_person_item, null);
            holder.recommend_item_name = convertView.findViewById(R.id.recommend_item_name);
            holder.recommend_item_num = convertView.findViewById(R.id.recommend_item_num);
            holder.recommend_item_price = convertView.findViewById(R.id.recommend_item_price);
            holder.recommend_item_face = convertView.findViewById(R.id.recommend_item_face);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShareDetailModel item = getItem(position);
        holder.recommend_item_name.setText(item.getMemberName());
        // An empty phone gives an empty text rather than a bare label; the invite time below
        // follows the same rule and is formatted by DateUtil.times.
        holder.recommend_item_num.setText(AndroidUtils.isEmpty(item.getMemberPhone()) ? "" : "手机号: " + item.getMemberPhone());
        holder.recommend_item_price.setText(AndroidUtils.isEmpty(item.getInviteTime()) ? "" : "邀请时间:" + DateUtil.times(item.getInviteTime()));
        // The else branch sets the logo, so a recycled row without an avatar never shows the
        // previous member's image; when there is an image URL, GlideUtis loads it round with the
        // logo passed along.
        if (!AndroidUtils.isEmpty(item.getMemberIMG())) {
            GlideUtis.loadCircleImage(mContext, item.getMemberIMG(), R.mipmap.logo, holder.recommend_item_face);
        } else {
            holder.recommend_item_face.setImageResource(R.mipmap.logo);
        }
        return convertView;
    }

    /**
     * Filled field by field when a row is first inflated.
     */
    private static class ViewHolder {
        TextView recommend_item_name;
        TextView recommend_item_num;
        TextView recommend_item_price;
        CircleImageView recommend_item_face;
    }
}
