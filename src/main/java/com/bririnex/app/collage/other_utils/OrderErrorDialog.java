/*
 * Shows a modal dialog that lists the goods that failed when an order was created, along with a
 * message and a back button. A caller chains build, then the setters, then show. The setters only
 * store values, so they must run before show, which reads them once while building the views. The
 * nested Adapter renders each goods item into a fixed-size row and caches that row's views in a
 * ViewHolder bound by ButterKnife. The back button hands the dialog to the registered callback and
 * does not close the dialog itself.
 */
package com.bririnex.app.collage.other_utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.OrderCreateErrorGoods;

import java.util.ArrayList;
import java.util.List;

public class OrderErrorDialog {
    private Activity            activity;
    private Dialog              dialog;
    private OrderErrorDialogIInter  iInter;

    private String                  message;
    private ArrayList<OrderCreateErrorGoods>    goodsList;

    /**
     * Private, so instances come only from build.
     */
    private OrderErrorDialog(Activity activity){
        this.activity   = activity;
    }

    public OrderErrorDialog setMessage(String message){
        this.message    = message;
        return this;
    }

    public OrderErrorDialog setGoodsData(ArrayList<OrderCreateErrorGoods> goodsList){
        this.goodsList  = goodsList;
        return this;
    }

    public OrderErrorDialog setCallBack(OrderErrorDialogIInter iInter){
        this.iInter    = iInter;
        return this;
    }

    public static OrderErrorDialog build(Activity activity){
        return new OrderErrorDialog(activity);
    }

    public void show(){
        // A new Dialog is created on every call, so calling show twice gives two dialogs and the
        // field keeps only the last one.
        dialog  = new Dialog(activity,R.style.Dialog);
        View parent = LayoutInflater.from(activity).inflate(R.layout.order_create_error_goods_layout,null);
        // The dialog is sized from screen width alone: with SCREEN_WIDTH 1080 it is 864 by 540
        // pixels. Adapter derives its row sizes from the same figures.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(Application.SCREEN_WIDTH * 0.8),(int)(Application.SCREEN_WIDTH * 0.5));
        dialog.setContentView(parent,layoutParams);

        TextView messageTv      = (TextView)parent.findViewById(R.id.order_error_message_tv);
        TextView back           = (TextView)parent.findViewById(R.id.order_error_back_tv);
        ListView listView       = (ListView)parent.findViewById(R.id.order_error_goods_lv);
        TextView holder         = (TextView)parent.findViewById(R.id.order_holder);

        // A null list hides the ListView and shows the placeholder instead. An empty but non-null
        // list still shows the ListView, with no rows.
        if(goodsList != null){
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(new Adapter(goodsList,activity));
        }else{
            listView.setVisibility(View.GONE);
            holder.setVisibility(View.VISIBLE);
        }

        messageTv.setText(message == null ? "" : message);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered callback the button does nothing; closing the dialog is
                // left to the callback, which receives it for that purpose.
                if(iInter != null) iInter.callBack(dialog);
            }
        });

        // Touches outside the dialog are ignored, but the back key still cancels it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
    }

    public interface OrderErrorDialogIInter{
        void callBack(Dialog dialog);
    }


    /**
     * Adapter over the error goods; each position doubles as its item id.
     */
    static class Adapter extends BaseAdapter{
        private List<OrderCreateErrorGoods> datas;
        private LayoutInflater              inflate;

        public Adapter(List<OrderCreateErrorGoods> datas,Activity activity){
            this.datas  = datas;
            this.inflate    = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder   = null;
            // Sizes are computed only when a row is inflated. Recycled rows keep their sizes and
            // are rebound through the tag.
            if(convertView == null){
                // Inflating with a null root leaves the row without layout params, which is why
                // the null case below builds new ones.
                convertView = inflate.inflate(R.layout.order_create_error_goods,null);

                //计算尺寸
                LinearLayout.LayoutParams   layoutParams    = (LinearLayout.LayoutParams)convertView.getLayoutParams();
                // Row width is the dialog width less 30dp, and row height is half the dialog
                // height less 10dp. With SCREEN_WIDTH 1080 and dp2px giving 90 for 30 and 30 for
                // 10, the row is 774 by 240.
                double  width   = Application.SCREEN_WIDTH * 0.8 - AndroidUtils.dp2px(inflate.getContext(),30);
                double  height  = (Application.SCREEN_WIDTH * 0.5 / 2)   - AndroidUtils.dp2px(inflate.getContext(),10);

                if(layoutParams == null){
                    layoutParams    = new LinearLayout.LayoutParams((int)width,(int)height);
                }else{
                    layoutParams.width      = (int)width;
                    layoutParams.height     = (int)height;
                }

                convertView.setLayoutParams(layoutParams);

                viewHolder  = new ViewHolder(convertView);

                // The cast requires imageParent to sit inside a LinearLayout in the row layout;
                // otherwise it throws ClassCastException.
                LinearLayout.LayoutParams parentParams  = (LinearLayout.LayoutParams)
                        viewHolder.imageParent.getLayoutParams();
                // The image box is a square 11dp smaller than the row height: in the example
                // above, 240 minus 33 gives 207.
                parentParams.width  = (int)(height - AndroidUtils.dp2px(inflate.getContext(),11));
                parentParams.height = parentParams.width;
                viewHolder.imageParent.setLayoutParams(parentParams);

                convertView.setTag(viewHolder);
            }else{
                viewHolder      = (ViewHolder)convertView.getTag();
            }

            OrderCreateErrorGoods   item    = (OrderCreateErrorGoods)getItem(position);

            viewHolder.goodsNameTv.setText(item.getName());
            // Image loading is delegated, using the row's context and the item's image value.
            AndroidUtils.setImageForError(convertView.getContext(),viewHolder.goodsImageIv,item.getImage());
            return convertView;
        }

        class ViewHolder{
            @Bind(R.id.order_error_goodsname_tv)
            TextView    goodsNameTv;
            @Bind(R.id.order_error_goods_image_iv)
            ImageView   goodsImageIv;
            @Bind(R.id.order_error_image_parent)
            RelativeLayout imageParent;

            /**
             * Binding fills the three annotated fields through the generated ViewBinder for this
             * class.
             */
            public ViewHolder(View view){
                ButterKnife.bind(this,view);
            }
        }
    }
}
