/*
 * Lists saved invoice titles and tax numbers in a ListView without a view holder. A row is
 * inflated only when none is recycled, and both text views are looked up again on each bind.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.ReceiptModel;

import java.util.List;

/**
 * The member's saved invoices in InvoiceActivity's drop-down: title and tax number of each.
 */
public class ReceiptAdapter extends BaseAdapter {
    private List<ReceiptModel.DataBean> list;
    private Context context;

    public ReceiptAdapter(List<ReceiptModel.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public ReceiptModel.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against parent without attaching, so the list supplies the layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_receipt_list, parent, false);
        }
        // Both texts are set on every bind, so a recycled row shows only this invoice.
        ReceiptModel.DataBean receipt = getItem(position);
        ((TextView) convertView.findViewById(R.id.receipt_title_tv)).setText(receipt.getTitle());
        ((TextView) convertView.findViewById(R.id.receipt_duty_tv)).setText(receipt.getDuty());
        return convertView;
    }
}
