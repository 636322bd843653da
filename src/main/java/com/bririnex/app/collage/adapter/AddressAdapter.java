/*
 * Shows saved addresses as swipeable rows, reading every row from the shared AdressList and
 * sending row taps back through a Listener. The swipe adapter base asks generateView for a new row
 * view and fillValues to bind one address into it. fillValues picks the phone number to show,
 * joins the region parts and marks the default address. It then wires the edit, delete and
 * default-area clicks to the listener. Count and items come straight from address.getData(), so
 * the caller changes the rows by changing that list and refreshing the adapter.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.AdressDefault;
import com.bririnex.app.collage.model.AdressList;
import com.bririnex.app.collage.other_utils.AndroidUtils;

public class AddressAdapter extends BaseSwipeAdapter {
    /**
     * Read on every getCount, getItem and fillValues call, so getData() must never return null
     * while the list is shown.
     */
    public AdressList address;
    private LayoutInflater inflater;
    private Listener lis;

    /**
     * Each callback is fired from a click handler set in fillValues and receives the bound
     * address's bean, id or position.
     */
    public interface Listener {
        void setDefault(int addr_id);

        void deleteAddress(int id, int pos);

        void secect(AdressDefault.DataBean bean);

        void edit(AdressDefault.DataBean bean);
    }

    public AddressAdapter(AdressList hot, Context context, Listener l) {
        this.address = hot;
        this.inflater = LayoutInflater.from(context);
        lis = l;
    }

    @Override
    public int getCount() {
        return address.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return address.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Id of the SwipeLayout inside address_item that the swipe base class tracks open and
        // closed state for.
        return R.id.swite;
    }

    private SwipeLayout swipeLayout;

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Inflated without a parent, so fillValues fills the new row right after it is created.
        return inflater.inflate(R.layout.address_item, null);
    }

    @Override
    public void fillValues(final int position, View convertView) {
        // A new holder is built and all lookups are repeated on every fill; nothing is cached in
        // the view's tag.
        ViewHolder holder = new ViewHolder();
        holder.address = (TextView) convertView
                .findViewById(R.id.address_tv);
        holder.name = (TextView) convertView
                .findViewById(R.id.name_tv);
        holder.moblie = (TextView) convertView
                .findViewById(R.id.mobile_tv);
        holder.def_iv = (ImageView) convertView
                .findViewById(R.id.def_iv);
        holder.def_tv = (TextView) convertView
                .findViewById(R.id.def_tv);
        holder.edit = (TextView) convertView
                .findViewById(R.id.edit_address);
        holder.click = (LinearLayout) convertView
                .findViewById(R.id.address_click);
        holder.delete = (TextView) convertView
                .findViewById(R.id.delete_address);

        final AdressDefault.DataBean dataBean = address.getData().get(position);
        holder.name.setText(dataBean.getName());
        // Falls back to the landline when the mobile number is empty, so a bean with only a tel
        // still shows a number.
        if (AndroidUtils.isEmpty(dataBean.getMobile())) {
            holder.moblie.setText(dataBean.getTel());
        } else {
            holder.moblie.setText(dataBean.getMobile());
        }
        holder.address.setText(dataBean.getProvince() + " " + dataBean.getCity() + " " + dataBean.getRegion() + " " + dataBean.getTown());
        // Only def_addr == 1 marks the default address ("default address" label, selected icon);
        // any other value, such as 0, shows the "set as default" label and the unselected icon.
        if (dataBean.getDef_addr() != 1) {
            holder.def_tv.setText("设成默认");
            holder.def_iv.setImageResource(R.mipmap.adress_unclick);
        } else {
            holder.def_tv.setText("默认地址");
            holder.def_iv.setImageResource(R.mipmap.adress_click);
        }

        holder.edit.setOnClickListener((v) -> {
            lis.secect(dataBean);
        });
        // Sends the position as well as the id so the caller can drop the matching entry from
        // address.getData() before refreshing.
        holder.delete.setOnClickListener((v) -> {
            lis.deleteAddress(dataBean.getAddr_id(), position);
        });
        holder.click.setOnClickListener((v) -> {
            lis.setDefault(dataBean.getAddr_id());
        });
    }


    class ViewHolder {
        TextView name;
        TextView def_tv;
        ImageView def_iv;
        TextView address;
        LinearLayout click;
        TextView edit;
        TextView moblie;
        TextView delete;

    }
}
