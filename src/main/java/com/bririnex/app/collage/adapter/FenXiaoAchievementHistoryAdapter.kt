/*
 * Binds a list of distribution withdrawal records to rows showing the order number, final amount
 * and a formatted end time. Rows are recycled: a new row stores its ViewHolder as its tag, and a
 * reused row gets the holder back from that tag. This way each row's three text views are looked
 * up only once.
 */
package com.bririnex.app.collage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.bririnex.app.collage.R
import com.bririnex.app.collage.model.FenXiaoPerformance
import com.bririnex.app.collage.other_utils.AndroidUtils

import java.util.ArrayList

class FenXiaoAchievementHistoryAdapter(val context: Context, var data: ArrayList<Any>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var viewHolder: ViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.fenxiao_achievemnet_history_item_lay, null)
            viewHolder = ViewHolder(view)
            view.setTag(viewHolder)
        } else {
            view = convertView
            viewHolder = convertView.getTag() as ViewHolder
        }
        // Every element in data must be a FenXiaoPerformance, because any other type throws
        // ClassCastException here.
        val item = getItem(position) as FenXiaoPerformance
        viewHolder.achievement_history_item_sn.setText("订单号：${item.sn}")
        viewHolder.achievement_history_item_price.setText("${item.final_money}")
        // end_time is formatted with AndroidUtils.toString using a 24-hour year-month-day pattern.
        viewHolder.achievement_history_item_time.setText("提现时间" + AndroidUtils.toString(item.end_time, "yyyy-MM-dd HH:mm:ss"))
        return view
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * The id is just the position, so it does not follow an item when data changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return data.size
    }

    class ViewHolder(paramView: View) {


        var achievement_history_item_sn: TextView = paramView.findViewById(R.id.achievement_history_item_sn)
        var achievement_history_item_price: TextView = paramView.findViewById(R.id.achievement_history_item_price)
        var achievement_history_item_time: TextView = paramView.findViewById(R.id.achievement_history_item_time)
    }


}
