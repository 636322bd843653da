/*
 * Shows a seller's promotion groups from the cart model as pro_item rows. Each row carries the
 * seller name given to the constructor, the group's title, a label chosen from its promotion type,
 * and its start-to-end time. getView reuses the PromotionItemHolder kept in a recycled row's tag
 * and rebinds every field from getItem.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.List;

public class PromotionSelectAdapter extends BaseAdapter {

    private List<CartModel.PromotionListBean.ProductListBeanX.GroupListBeanX> data;
    private LayoutInflater inflater;
    /**
     * The same name is written to every row.
     */
    private String sellerName;

    public PromotionSelectAdapter(String sellerName, List<CartModel.PromotionListBean.ProductListBeanX.GroupListBeanX> data, Context context) {
        this.data = data;
        inflater = LayoutInflater.from(context);
        this.sellerName = sellerName;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CartModel.PromotionListBean.ProductListBeanX.GroupListBeanX getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PromotionItemHolder viewhodel;
        if (view == null) {
            view = inflater.inflate(R.layout.pro_item, null);
            viewhodel = new PromotionItemHolder(view);
            view.setTag(viewhodel);
        } else {
            viewhodel = (PromotionItemHolder) view.getTag();
        }

        // This local shadows the data list field for the rest of the method.
        CartModel.PromotionListBean.ProductListBeanX.GroupListBeanX data = getItem(i);


        viewhodel.pro_storename.setText(sellerName);
        viewhodel.pro_content.setText(data.getTitle());
        // The type must be non-null, since equals is called on it. "minus", "groupbuy" and
        // "exchange" get their own labels, and any other value falls through to "第二件半价".
        if (data.getPromotion_type().equals("minus")) {
            viewhodel.pro_type.setText("单品立减");
        } else if (data.getPromotion_type().equals("groupbuy")) {
            viewhodel.pro_type.setText("团购");
        } else if (data.getPromotion_type().equals("exchange")) {
            viewhodel.pro_type.setText("嗨劵兑换");
        } else {
            viewhodel.pro_type.setText("第二件半价");
        }
        // Both times are parsed with Long.valueOf, formatted through AndroidUtils.toString with a
        // null second argument, and joined as "start - end".
        viewhodel.pro_time.setText(AndroidUtils.toString(Long.valueOf(data.getStart_time()), null) + " - " + AndroidUtils.toString(Long.valueOf(data.getEnd_time()), null));


        return view;
    }

    /**
     * Static, with package-private fields, so its ViewBinder can assign them.
     */
    static class PromotionItemHolder {
        @Bind(R.id.pro_type)
        TextView pro_type;
        @Bind(R.id.pro_content)
        TextView pro_content;
        @Bind(R.id.pro_storename)
        TextView pro_storename;
        @Bind(R.id.pro_time)
        TextView pro_time;

        public PromotionItemHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
