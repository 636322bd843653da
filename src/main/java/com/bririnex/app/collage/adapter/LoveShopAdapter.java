/*
 * Lists the shops a user follows in MyFvaShoreActivity, each row built inside a swipe layout from
 * the daimajia swipe library. generateView inflates a row and fillValues fills it with a circular
 * logo, the name, the goods count, a tap that opens the shop and a long press that offers to
 * unfollow. Unfollowing goes through DataUtils.unCollectStore. Only on success is the shop removed
 * from the list, the adapter refreshed, a sticky LikeEvent posted on EventBus and the empty-state
 * view shown or hidden.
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
import com.bririnex.app.collage.activity.MyFvaShoreActivity;
import com.bririnex.app.collage.activity.ShopActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.event.LikeEvent;
import com.bririnex.app.collage.model.LoveStoreModel;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.GlideUtis;
import com.bririnex.app.collage.view.MyDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoveShopAdapter extends BaseSwipeAdapter {
    private List<LoveStoreModel.DataBean> data;
    private MyFvaShoreActivity context;
    private LayoutInflater inflater;
    /**
     * Empty-state view owned by the activity. The adapter shows it once the last followed shop has
     * been removed.
     */
    private LinearLayout noData;

    public LoveShopAdapter(List<LoveStoreModel.DataBean> data, MyFvaShoreActivity context, LinearLayout noData) {
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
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
     * Gives the id of the swipe layout inside each row, so the row layout must contain a view with
     * this id.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swite;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // The row is inflated without a parent, and fillValues fills in its content.
        return inflater.inflate(R.layout.love_store_lay, null);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void fillValues(final int position, View convertView) {
        // A new holder is built and every view is looked up again on each call; nothing is cached
        // in the row's tag.
        ViewHolder holder = new ViewHolder();
        holder.logo = (ImageView) convertView.findViewById(R.id.store_logo);
        holder.store_name = (TextView) convertView.findViewById(R.id.store_name);
        holder.goods_num = (TextView) convertView.findViewById(R.id.goods_num);
        holder.store_join = (Button) convertView.findViewById(R.id.store_join);
        holder.delete_favgoods = (TextView) convertView.findViewById(R.id.del_fal);
        holder.content = (LinearLayout) convertView.findViewById(R.id.content);
        holder.be_similar = (LinearLayout) convertView.findViewById(R.id.be_similar);
        final LoveStoreModel.DataBean dataBean = getItem(position);
        GlideUtis.loadCircleImage(context, dataBean.getShop_logo(), holder.logo);
        // The count is shown with a trailing plus, so 12 becomes "12+".
        holder.goods_num.setText(dataBean.getGoods_num() + "+");
        holder.store_name.setText(dataBean.getShop_name());
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop id reaches ShopActivity through Application under the key storeid, not
                // through the intent.
                Application.put("storeid", dataBean.getShop_id());
                Intent intent = new Intent(context, ShopActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });
        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The entry is read again when the long press happens, using the position captured
                // when this row was last filled.
                final LoveStoreModel.DataBean dataBean = getItem(position);
                // The confirmation message names the shop. no() does nothing, so cancelling leaves
                // the list unchanged.
                AndroidUtils.createDialog("确认取消对" + dataBean.getShop_name() + "的关注？", context, new AndroidUtils.DialogInterface() {
                    @Override
                    public void no() {

                    }

                    @Override
                    public void yes() {

                        // A loading dialog covers the request and is dismissed in both callbacks,
                        // whether the request fails or succeeds.
                        final MyDialog myDialog = AndroidUtils.createLoadingDialog(context);
                        myDialog.show();

                        DataUtils.unCollectStore(dataBean.getShop_id(), new DataUtils.Get<ToCart>() {
                            @Override
                            public void Errors(Throwable throwable) {

                                myDialog.dismiss();
                                // On failure the exception message is shown and the list is left
                                // as it was.
                                AndroidUtils.show(throwable.getMessage());
                            }

                            @Override
                            public void Success(ToCart toCart) {
                                myDialog.dismiss();
                                // Removal is by object, not by index, so the first entry equal to
                                // this bean is taken out of the list the activity passed in.
                                data.remove(dataBean);
                                LoveShopAdapter.this.notifyDataSetChanged();
                                // A sticky event stays on EventBus, so subscribers that register
                                // later still receive this LikeEvent(1).
                                EventBus.getDefault().postSticky(new LikeEvent(1));
                                AndroidUtils.show("取消关注成功！");
                                // An empty list shows the empty-state view; any other size hides
                                // it.
                                if(data.size()==0){
                                    noData.setVisibility(View.VISIBLE);
                                }else{
                                    noData.setVisibility(View.GONE);
                                }


                            }
                        });
                    }
                });

                // Returning true consumes the long press, so the tap listener does not also open
                // the shop.
                return true;
            }
        });


    }

    class ViewHolder {
        ImageView logo;
        TextView store_name;
        TextView goods_num;
        Button store_join;
        TextView delete_favgoods;
        LinearLayout be_similar, content;

    }
}
