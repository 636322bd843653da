/*
 * Lists products awaiting a comment, recycling rows through a ViewHolder kept in each row's tag.
 * getView fills in the product image, name and seller name. A tap on the comment area is passed
 * back to CommentListActivity.comment with that row's product, so the activity decides what
 * happens next.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.CommentListActivity;
import com.bririnex.app.collage.model.WaitComment;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.List;

/**
 * 评论列表adapter
 */
public class MyCommentOrderAdapter extends BaseAdapter{

    /**
     * This is the caller's list, not a copy; getCount and getItem read it directly.
     */
    private List<WaitComment.DataBean.ProductListBean> goodsList;
    private CommentListActivity context;

    public MyCommentOrderAdapter(CommentListActivity context, List<WaitComment.DataBean.ProductListBean> goods) {
        this.context = context;
        goodsList = goods;
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public WaitComment.DataBean.ProductListBean getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Only a new row is inflated and bound through ButterKnife; a recycled row reuses the
        // holder from its tag, so the tag must be set whenever a row is created.
        if(convertView == null){
            convertView = context.getLayoutInflater().inflate(R.layout.item_my_comment_order,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
                   viewHolder = (ViewHolder) convertView.getTag();
        }

        final WaitComment.DataBean.ProductListBean product = getItem(position);
        AndroidUtils.setImageForError(context, viewHolder.thumbnail_iv, product.getGoods_image());
        viewHolder.name_tv.setText(product.getName());
        viewHolder.shop.setText(product.getSeller_name());

        // 订单商品评论
        viewHolder.comment_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.comment(product);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.comment_ll)
        LinearLayout comment_ll;
        @Bind(R.id.thumbnail_iv)
        ImageView thumbnail_iv;
        @Bind(R.id.name_tv)
        TextView name_tv;
        @Bind(R.id.ssshop)
        TextView shop;

        /**
         * ButterKnife.bind fills the annotated fields from view; any id missing from the row
         * layout makes binding fail.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
