/*
 * Shows a performance screen: a header with three money totals above one list that switches
 * between three tabs for orders, return orders and past performance. initData fetches the
 * performance record, which sets current and fills the header, and then opens the order tab. Each
 * tab click recolors the three labels, swaps the list adapter and runs that tab's request. Picking
 * a row in the past-performance tab replaces current with that row and reopens the order tab, so
 * the order and return requests follow whichever record current holds. Every request is registered
 * with subscriptionManager, and every callback hides the loading indicator.
 */
package com.bririnex.app.collage.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.bririnex.app.collage.R
import com.bririnex.app.collage.adapter.FenXiaoAchievementHistoryAdapter
import com.bririnex.app.collage.adapter.FenXiaoAchievementOrderAdapter
import com.bririnex.app.collage.application.Application
import com.bririnex.app.collage.base.BaseActivity
import com.bririnex.app.collage.model.FenXiaoOrderWithMe
import com.bririnex.app.collage.model.FenXiaoPerformance
import com.bririnex.app.collage.model.RestfulShell
import com.bririnex.app.collage.net_utils.DataUtils
import com.bririnex.app.collage.net_utils.RxSchedulers
import com.bririnex.app.collage.other_utils.register
import rx.Observer

class FenXiaoAchievementActivity:BaseActivity(){

    lateinit var headerView: View
    /**
     * -1 means no member id was found, and initData then requests performance with null instead of
     * an id.
     */
    var memberId = -1
    var memberName = ""
    override fun getLay(): Int {
       return R.layout.fenxiao_achievement_lay
    }

    override fun initView() {
        // The check passes false while the two reads pass true; memberName is read only when a
        // memberId is present.
        if (Application.get("memberId",false)!=null){
            memberId = Application.get("memberId",true) as Int
            memberName = Application.get("memberName", true) as String
        }
        val backView = findViewById<ImageView>(R.id.back_iv)
        val titleview = findViewById<TextView>(R.id.title_tv)
        backView.visibility = View.VISIBLE
        titleview.text = "我的业绩"
        backView.setOnClickListener { popActivity() }
        // The header is added before any adapter is set, so list positions are shifted by one; the
        // row click handler relies on this.
        headerView = layoutInflater.inflate(R.layout.fenxiao_achievemnet_header_lay, null)

        listview =findViewById<ListView>(R.id.achievement_list)
        listview.addHeaderView(headerView)

        order = findViewById<TextView>(R.id.achievement_order)
        refund = findViewById<TextView>(R.id.achievement_refund_order)

        history = findViewById<TextView>(R.id.achievement_history)

        arrayOf(order, refund, history).forEach { item ->
            item.setOnClickListener {
                click(item)
            }
        }

        // The active tab is known only by label color: a row click acts only while history is red.
        // Position 0 is the header, so position n maps to histroyAdapter.data[n-1]; for example,
        // position 3 picks the third record.
        listview.setOnItemClickListener { parent, view, position, id ->
            when{
                //如果业绩等于红色
                history.getCurrentTextColor()== Color.RED&&position>0->{

                    current = histroyAdapter.data[position-1] as FenXiaoPerformance
                    click(order)

                }
            }
        }
    }

    /**
     * Makes only the passed label red and the other two black, which is the state the row click
     * handler reads, then sets that tab's adapter and loads it. A view that is none of the three
     * turns every label black and loads nothing.
     */
    internal fun click(textView: TextView){
        val views = arrayOf(order, refund, history)
        views.forEach {
            when{
                textView==it->{
                    it.setTextColor(Color.RED)

                    when{
                        it==order->{
                            listview.adapter = orderAdapter
                            loadData(order)
                        }

                        it==refund->{
                            listview.adapter = returnAdapyer
                            loadData(refund)
                        }

                        it==history->{
                            listview.adapter =histroyAdapter
                            loadData(history)
                        }
                    }
                }

                else->{
                    it.setTextColor(Color.BLACK)
                }
            }
        }
    }

    lateinit var history: TextView
    lateinit var refund: TextView
    lateinit var order: TextView
    lateinit var listview: ListView
    /**
     * The return tab uses the same adapter class as the order tab because both requests deliver
     * FenXiaoOrderWithMe.
     */
    private val orderAdapter = FenXiaoAchievementOrderAdapter(this, arrayListOf())
    private val histroyAdapter = FenXiaoAchievementHistoryAdapter(this, arrayListOf())
    private val returnAdapyer = FenXiaoAchievementOrderAdapter(this, arrayListOf())
    /**
     * Set by the performance request in initData and replaced by a row chosen in the history tab;
     * null until one of them delivers data.
     */
    var current:FenXiaoPerformance?=null

    /**
     * Shows the loading indicator and then runs the one request that matches the passed label.
     * Every path dismisses the indicator, including the early returns.
     */
    private fun loadData(textView: TextView){
        javashopLoadShow()
        when{

            //应该与会员相关的订单
            textView==order->{


                // Nothing is requested while current is still null, so the order tab can
                // only load once the performance request has set current.
                val billId = current?.bill_id
                if (billId == null) { javashopLoadDismiss(); return }
                register(DataUtils.API_SERVICE.getFenXiaoOrderWithMe(current?.sn,billId)
                        .compose(RxSchedulers.defaultSchedulers())
                        .subscribe(object :Observer<FenXiaoOrderWithMe>{
                            override fun onCompleted() {
                                javashopLoadDismiss()
                            }

                            override fun onError(e: Throwable?) {
                                javashopLoadDismiss()
                            }

                            override fun onNext(t: FenXiaoOrderWithMe?) {
                                javashopLoadDismiss()
                                if (t!=null&&t.data!=null){
                                    // Clearing before adding means each load replaces the rows
                                    // instead of appending to them.
                                    orderAdapter.data.clear()
                                    orderAdapter.data.addAll(t.data!!)
                                    orderAdapter.notifyDataSetChanged()
                                    if (memberId!=-1){

                                    }
                                }

                            }

                        }),subscriptionManager)
            }

            //与会员相关的退货单
            textView==refund->{

                // Like the order request, nothing is requested while current is still null.
                val refundBillId = current?.bill_id
                if (refundBillId == null) { javashopLoadDismiss(); return }
                register(DataUtils.API_SERVICE.getFenXiaoReturnOrderWithMe(current?.sn,refundBillId)
                        .compose(RxSchedulers.defaultSchedulers())
                        .subscribe(object :Observer<FenXiaoOrderWithMe>{
                            override fun onCompleted() {
                                javashopLoadDismiss()
                            }

                            override fun onError(e: Throwable?) {
                                javashopLoadDismiss()
                            }

                            override fun onNext(t: FenXiaoOrderWithMe?) {
                                javashopLoadDismiss()
                                if (t!=null&&t.data!=null){
                                    returnAdapyer.data.clear()
                                    returnAdapyer.data.addAll(t.data!!)
                                    returnAdapyer.notifyDataSetChanged()
                                }

                            }

                        }),subscriptionManager)
            }

            //历史业绩
            textView==history->{

                // Past performance is requested by current's member_id, so it is sent as null
                // while current is unset.
                register(DataUtils.API_SERVICE.getFenXiaoSheetOrderWithMe(current?.member_id)
                        .compose(RxSchedulers.defaultSchedulers())
                        .subscribe(object :Observer<RestfulShell<List<FenXiaoPerformance>>>{
                            override fun onCompleted() {
                                javashopLoadDismiss()
                            }

                            override fun onError(e: Throwable?) {
                                javashopLoadDismiss()

                            }

                            override fun onNext(t: RestfulShell<List<FenXiaoPerformance>>?) {
                                javashopLoadDismiss()
                                if (t!=null&&t.data!=null){
                                    histroyAdapter.data.clear()
                                    histroyAdapter.data.addAll(t.data!!)
                                    histroyAdapter.notifyDataSetChanged()
                                }
                            }

                        }),subscriptionManager)
            }
        }
    }
    /**
     * Requests the caller's own performance when memberId is -1, otherwise the passed member's.
     */
    override fun initData() {

        register(when{

            memberId==-1->{
                DataUtils.API_SERVICE.getMyPerformance(null).compose(RxSchedulers.defaultSchedulers())
            }
            else->{
                DataUtils.API_SERVICE.getMyPerformance(memberId).compose(RxSchedulers.defaultSchedulers())
            }
        }.subscribe(object :Observer<RestfulShell<FenXiaoPerformance>>{
            override fun onCompleted() {
                // The order tab is opened on completion, on error and in onNext, so it can load
                // more than once per start. When the request fails, current stays unset and the
                // order tab loads nothing.
                click(order)

            }

            override fun onError(e: Throwable?) {
                click(order)

            }

            override fun onNext(t: RestfulShell<FenXiaoPerformance>?) {

                when{
                    t!=null -> {
                        if (t.data!=null){
                            current = t.data
                            // The header shows final_money, push_money and return_push_money, each
                            // prefixed with the yuan sign.
                            headerView.findViewById<TextView>(R.id.achoevement_commission).text = "￥${t.data!!.final_money}"
                            headerView.findViewById<TextView>(R.id.achoevement_pay).text =  "￥${ t.data!!.push_money}"
                            headerView.findViewById<TextView>(R.id.achoevement_refund).text = "￥${t.data!!.return_push_money}"
                            // Tab labels are rewritten with the member's name only when a name was
                            // passed; otherwise the layout's labels stay.
                            if (memberName.length>0){
                                order.text = "与${memberName}相关的订单"
                                refund.text = "与${memberName}相关的退货单"
                                history.text = "${memberName}的历史业绩"
                            }
                        }
                    }
                }
                click(order)
            }

        }),subscriptionManager)
    }

    override fun initOper() {

    }

}
