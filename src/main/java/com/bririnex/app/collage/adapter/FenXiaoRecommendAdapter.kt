/*
 * Binds a list of recommended members to rows of fenxiao_recommed_person_item in a ListView. A row
 * is inflated only when none is recycled, and its ViewHolder is kept in the view's tag. Each bind
 * writes the name and member number and resets the other two views.
 */
package com.bririnex.app.collage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bririnex.app.collage.R
import com.bririnex.app.collage.model.FenXiaoChildUserBean

import java.util.ArrayList

/**
 * Members the user recommended: name and member number, in the referee row of MyRefereeAdapter.
 */
class FenXiaoRecommendAdapter(val context: Context, var data: ArrayList<Any>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.fenxiao_recommed_person_item, null)
            viewHolder = ViewHolder(view)
            view.setTag(viewHolder)
        } else {
            view = convertView
            viewHolder = convertView.getTag() as ViewHolder
        }
        // Elements of data must be FenXiaoChildUserBean.DataBean.ResultBean, or this cast throws.
        val item = getItem(position) as FenXiaoChildUserBean.DataBean.ResultBean
        viewHolder.name.setText(item.name)
        viewHolder.num.setText("会员编号: ${item.member_id}")
        // The price text is cleared and the face set to the app logo on every bind, so a row keeps
        // no values from an earlier use.
        viewHolder.price.setText("")
        viewHolder.face.setImageResource(R.mipmap.logo)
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
     * Holds the four views of the row layout that ShareDetailAdapter also uses.
     */
    class ViewHolder(paramView: View) {
        var name: TextView = paramView.findViewById(R.id.recommend_item_name)
        var num: TextView = paramView.findViewById(R.id.recommend_item_num)
        var price: TextView = paramView.findViewById(R.id.recommend_item_price)
        var face: ImageView = paramView.findViewById(R.id.recommend_item_face)
    }
}
