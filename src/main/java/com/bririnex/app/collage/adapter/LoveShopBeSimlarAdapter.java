/*
 * Shows a list of favourite shops as swipeable rows, using the swipe library's BaseSwipeAdapter,
 * which separates creating a row (generateView) from filling it (fillValues). Each row shows the
 * shop's logo as a circle, its name and its goods count. Tapping the row's content area stores the
 * shop id in Application and opens ShopActivity.
 */
package com.bririnex.app.collage.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.MyFvaShoreBeSmilarActivity;
import com.bririnex.app.collage.activity.ShopActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.LoveStoreModel;
import com.bririnex.app.collage.other_utils.GlideUtis;

import java.util.List;

public class LoveShopBeSimlarAdapter extends BaseSwipeAdapter{

    /**
     * This is the caller's list, not a copy; getCount and getItem read it directly, so changes the
     * caller makes show up the next time rows are redrawn.
     */
    private List<LoveStoreModel.DataBean> data;
    private MyFvaShoreBeSmilarActivity context;
    private LayoutInflater inflater;
    private LinearLayout noData;

    public LoveShopBeSimlarAdapter(List<LoveStoreModel.DataBean> data, MyFvaShoreBeSmilarActivity context, LinearLayout noData) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.noData = noData;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public LoveStoreModel.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * BaseSwipeAdapter uses this id to find the swipe container inside each row; every position
     * uses the same container.
     */
    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.swite;
    }

    /**
     * BaseSwipeAdapter calls this only when it has no recycled row to reuse; all data binding
     * happens separately in fillValues.
     */
    @Override
    public View generateView(int position, ViewGroup parent) {
        return inflater.inflate(R.layout.love_store_lay, null);
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void fillValues(int position,  View convertView) {
        ViewHolder viewHolder = new ViewHolder();

        viewHolder.logo = (ImageView) convertView.findViewById(R.id.store_logo);
        viewHolder.store_name = (TextView) convertView.findViewById(R.id.store_name);
        viewHolder.goods_num = (TextView) convertView.findViewById(R.id.goods_num);
        viewHolder.store_join = (Button) convertView.findViewById(R.id.store_join);
        viewHolder.delete_favgoods = (TextView) convertView.findViewById(R.id.del_fal);
        viewHolder.content = (LinearLayout) convertView.findViewById(R.id.content);
        viewHolder.be_similar = (LinearLayout) convertView.findViewById(R.id.be_similar);

        final LoveStoreModel.DataBean shop = getItem(position);
        GlideUtis.loadCircleImage(context,shop.getShop_logo(),viewHolder.logo);
        // The goods count is shown with a trailing plus sign; for example, 12 becomes "12+".
        viewHolder.goods_num.setText(shop.getGoods_num()+"+");
        viewHolder.store_name.setText(shop.getShop_name());

        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop id reaches ShopActivity through Application under "storeid", because
                // the intent carries no extras; it has to be stored before startActivity is
                // called.
                Application.put("storeid", shop.getShop_id());
                Intent intent = new Intent(context, ShopActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }


    class ViewHolder {
        ImageView logo;
        TextView store_name;
        TextView goods_num;
        TextView delete_favgoods;
        LinearLayout content;
        LinearLayout be_similar;
        Button store_join;
    }

}
