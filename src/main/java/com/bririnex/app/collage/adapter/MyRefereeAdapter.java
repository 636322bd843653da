/*
 * Lists referred members, and each row shows a name, phone number, invite time and round avatar.
 * getView inflates fenxiao_recommed_person_item only when no recycled view is given and caches its
 * four views in a ViewHolder stored as the tag. It then rewrites every field from
 * mList.get(position). Avatars load through GlideUtis.loadCircleImage, with R.mipmap.logo passed
 * alongside the image address.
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
import com.bririnex.app.collage.model.PeopelModel;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.DateUtil;
import com.bririnex.app.collage.other_utils.GlideUtis;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class  MyRefereeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference from the constructor; getCount and getView read it directly, so changes
     * show once the adapter is notified.
     */
    private List<PeopelModel.MembersOneBean> mList;

    public MyRefereeAdapter(Context mContext, List<PeopelModel.MembersOneBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * SetTextI18n is suppressed because the labels are built by joining fixed text with member
     * data.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // findViewById runs only on this branch, when a fresh row is inflated; recycled rows get
        // their views back from the tag.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fenxiao_recommed_person_item,null);
            holder.recommend_item_name = convertView.findViewById(R.id.recommend_item_name);
            holder.recommend_item_num = convertView.findViewById(R.id.recommend_item_num);
            holder.recommend_item_price = convertView.findViewById(R.id.recommend_item_price);
            holder.recommend_item_face = convertView.findViewById(R.id.recommend_item_face);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The name is always written. Phone, invite time and avatar are written from their value
        // when AndroidUtils.isEmpty is false, and reset to the layout's labels or R.mipmap.logo otherwise.
        holder.recommend_item_name.setText(mList.get(position).getMemberName());
        if (!AndroidUtils.isEmpty(mList.get(position).getMemberPhone())){
            holder.recommend_item_num.setText("手机号: "+mList.get(position).getMemberPhone());
        } else {
            holder.recommend_item_num.setText("手机号: ");
        }
        if (!AndroidUtils.isEmpty(mList.get(position).getInviteTime())){
            // DateUtil.times receives the raw invite time, and its result follows the fixed label
            // with no space, unlike the phone label.
            holder.recommend_item_price.setText("发展时间:"+ DateUtil.times(mList.get(position).getInviteTime()));
        } else {
            holder.recommend_item_price.setText("发展时间:");
        }
        if (!AndroidUtils.isEmpty(mList.get(position).getMemberIMG())) {
            GlideUtis.loadCircleImage(mContext,mList.get(position).getMemberIMG(),R.mipmap.logo,holder.recommend_item_face);
        } else {
            // Setting the logo directly matters for recycled rows, whose image view may still show
            // the previous member's avatar.
            holder.recommend_item_face.setImageResource(R.mipmap.logo);
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView recommend_item_name;
        private TextView recommend_item_num;
        private TextView recommend_item_price;
        private CircleImageView recommend_item_face;
    }
}
