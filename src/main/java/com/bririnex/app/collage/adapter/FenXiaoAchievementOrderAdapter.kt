/*
 * Lists orders in a ListView, reusing a row layout and a view holder that belong to
 * FenXiaoAchievementHistoryAdapter. getView inflates a row only when no recycled one is given, and
 * stores the holder as the view's tag. It then sets the order number, commission and order time
 * from the item.
 */
package com.bririnex.app.collage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.bririnex.app.collage.R
import com.bririnex.app.collage.model.FenXiaoOrderWithMe
import com.bririnex.app.collage.other_utils.AndroidUtils

import java.util.ArrayList

/**
 * Orders (or returned orders) of one performance record: order number, commission and time, in
 * the row and view holder of FenXiaoAchievementHistoryAdapter.
 */
class FenXiaoAchievementOrderAdapter(val context: Context, var data: ArrayList<Any>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: FenXiaoAchievementHistoryAdapter.ViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.fenxiao_achievemnet_history_item_lay, null)
            viewHolder = FenXiaoAchievementHistoryAdapter.ViewHolder(view)
            view.setTag(viewHolder)
        } else {
            view = convertView
            viewHolder = convertView.getTag() as FenXiaoAchievementHistoryAdapter.ViewHolder
        }
        // data is typed Any, so each element must be a FenXiaoOrderWithMe.DataBean; any other type
        // fails this cast with a ClassCastException.
        val item = getItem(position) as FenXiaoOrderWithMe.DataBean
        viewHolder.achievement_history_item_sn.setText("订单号：${item.order_sn}")
        viewHolder.achievement_history_item_price.setText("${item.pushmoney}")
        // The creation time is formatted by AndroidUtils with a date-and-seconds pattern and
        // placed after the label.
        viewHolder.achievement_history_item_time.setText("下单时间" + AndroidUtils.toString(item.create_time, "yyyy-MM-dd HH:mm:ss"))
        return view
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return data.size
    }
}
