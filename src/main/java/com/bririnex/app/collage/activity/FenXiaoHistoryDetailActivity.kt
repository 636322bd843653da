/*
 * Detail screen for one withdrawal record. initView takes the record id from the Application
 * store, where the list screen put it, and initData passes it to loadData. loadData fetches the
 * record and, when data is present, fills the log, amount, remark and status text views. A failed
 * request shows only a toast and leaves the views as laid out.
 */
package com.bririnex.app.collage.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bririnex.app.collage.R
import com.bririnex.app.collage.application.Application
import com.bririnex.app.collage.base.BaseActivity
import com.bririnex.app.collage.model.FenXiaoHistoryDetailBean
import com.bririnex.app.collage.model.RestfulShell
import com.bririnex.app.collage.net_utils.DataUtils
import com.bririnex.app.collage.net_utils.RxSchedulers
import com.bririnex.app.collage.other_utils.register

import rx.Observer

class FenXiaoHistoryDetailActivity:BaseActivity() {
    /**
     * Record id sent to getFenXiaoHistoryDetail; stays 0 until initView reads it.
     */
    private var applyId=0
    override fun getLay(): Int {
        return R.layout.fenxiao_history_detail_lay
    }

    override fun initView() {
        // Read under the same "applyId" key that FenXiaoHistoryActivity writes just before
        // starting this screen.
        applyId=Application.get("applyId",true) as Int
        var backView=findViewById<ImageView>(R.id.back_iv)
        var titleview=findViewById<TextView>(R.id.title_tv)
        backView.visibility=View.VISIBLE
        titleview.text="提现详情"
        backView.setOnClickListener {
            popActivity()
        }
    }

    override fun initData() {
        loadData()
    }
    private fun loadData(){
        javashopLoadShow()
        DataUtils.API_SERVICE.getFenXiaoHistoryDetail(applyId)
                .compose(RxSchedulers.defaultSchedulers())
                .subscribe(object : Observer<RestfulShell<FenXiaoHistoryDetailBean>>{
                    override fun onError(e: Throwable?) {
                        javashopLoadDismiss()
                        toastL("加载失败,请重试")
                    }

                    @SuppressLint("WrongViewCast")
                    override fun onNext(t: RestfulShell<FenXiaoHistoryDetailBean>?) {
                        javashopLoadDismiss()
                        // A null data field skips every update, leaving the views unchanged and
                        // showing no toast.
                        if(t?.data!=null){
                            // Only the last entry in logs is displayed; earlier entries are not
                            // shown anywhere.
                            findViewById<TextView>(R.id.fenxiao_history_log).text=t.data.logs.last().log
                            var withdrawApply=t.data.withdrawApply
                            // wr_status 1, 2 and 3 each get their own label, and every other
                            // value, such as 0 or 4, falls to the else label.
                            var state=when(withdrawApply.wr_status){
                                1->{
                                    "提交申请"
                                } 2->{
                                    "审核通过"
                                }
                                3->{
                                    "审核失败"
                                }else-> {
                                    "已转账"
                                }
                            }
                            // apply_money is concatenated as returned after the ￥ sign, with no
                            // rounding or formatting, so a value of 12.5 shows as ￥12.5.
                            findViewById<TextView>(R.id.fenxiao_history_price).text="￥"+withdrawApply.apply_money

                            findViewById<TextView>(R.id.fenxiao_history_remark).text=withdrawApply.apply_remark

                            findViewById<TextView>(R.id.fenxiao_history_state).text=state
                        }
                    }

                    override fun onCompleted() {
                    }
                }).register(subscriptionManager)
    }

    override fun initOper() {

    }
}
