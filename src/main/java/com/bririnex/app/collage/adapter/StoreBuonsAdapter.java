/*
 * Lists a store's bonuses in a RecyclerView, each item showing its min_goods_amount and type_money
 * as whole numbers. Tapping anywhere on an item hands that item's DataBean and its get layout to
 * the BuonsLisener supplied by the owner, which decides what happens next.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.StoreBonus;

import java.util.List;

public class StoreBuonsAdapter extends RecyclerView.Adapter<StoreBuonsAdapter.VH> {
    private List<StoreBonus.DataBean> data;
    private Context context;
    private LayoutInflater inflater;
    private BuonsLisener lisener;
    /**
     * Callback the owner implements; v receives the item's get layout, not the view that was
     * tapped.
     */
    public interface BuonsLisener{
        void buyBonus(StoreBonus.DataBean dataBean, View v);
    }
    public StoreBuonsAdapter(List<StoreBonus.DataBean> data, Context context,BuonsLisener lisener){
        this.data=data;
        this.context=context;
        this.inflater=LayoutInflater.from(context);
        this.lisener=lisener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(final VH holder,final int position) {
        // "%.0f" drops the decimals, for example 12.4 shows as "12"; the getters must return float
        // or double values or String.format throws.
        holder.prcie.setText(String.format("%.0f",data.get(position).getMin_goods_amount()));
        holder.downprice.setText(String.format("%.0f",data.get(position).getType_money()));
        holder.v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisener.buyBonus(data.get(position),holder.get);
            }
        });

    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false so the layout params from
        // store_bouns_lay apply without the RecyclerView receiving the view twice.
        return new VH(inflater.inflate(R.layout.store_bouns_lay, parent, false));
    }

    public class VH extends RecyclerView.ViewHolder{
        View v;
        TextView prcie;
        TextView downprice;
        LinearLayout get;
        public VH(View itemView) {
            super(itemView);
            v=itemView;
            prcie=(TextView) itemView.findViewById(R.id.price);
            downprice=(TextView) itemView.findViewById(R.id.downprice);
            get=(LinearLayout)itemView.findViewById(R.id.get);
        }
    }
}
