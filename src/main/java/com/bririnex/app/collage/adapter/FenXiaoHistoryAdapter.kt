/*
 * Shows one row per withdraw application in a ListView. getView reuses the recycled row and its
 * ViewHolder when it is given one; otherwise it inflates fenxiao_history_item_lay and tags it with
 * a new holder. Every bind overwrites all three texts, so nothing from a recycled row is left.
 */
package com.bririnex.app.collage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.bririnex.app.collage.R
import com.bririnex.app.collage.model.FenXIaoHistoryListBean
import com.bririnex.app.collage.other_utils.AndroidUtils

import java.util.ArrayList

/**
 * Withdraw applications: amount, state and time of each.
 */
class FenXiaoHistoryAdapter(val context: Context, var data: ArrayList<FenXIaoHistoryListBean>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.fenxiao_history_item_lay, null)
            viewHolder = ViewHolder(view)
            view.setTag(viewHolder)
        } else {
            view = convertView
            viewHolder = convertView.getTag() as ViewHolder
        }
        val item = data[position]
        // The amount is shown as given, after a currency sign.
        viewHolder.price.setText("￥${item.apply_money}")
        // The same labels as FenXiaoHistoryDetailActivity.
        viewHolder.state.setText(when (item.wr_status) {
            // Only 1, 2 and 3 have labels of their own; any other wr_status, for example 0 or 4,
            // falls to the else label.
            1 -> "提交申请"
            2 -> "审核通过"
            3 -> "审核失败"
            else -> "已转账"
        })
        viewHolder.time.setText("申请时间" + AndroidUtils.toString(item.apply_time, "yyyy-MM-dd HH:mm:ss"))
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

    /**
     * Looks up the three text views once per inflated row, so rebinding needs no findViewById.
     */
    class ViewHolder(paramView: View) {
        var price: TextView = paramView.findViewById(R.id.fenxiao_history_item_price)
        var state: TextView = paramView.findViewById(R.id.fenxiao_history_item_state)
        var time: TextView = paramView.findViewById(R.id.fenxiao_history_item_time)
    }
}
