/*
 * Lets the user request a withdrawal of distribution earnings. initData fetches the withdrawable
 * balance, stores it in basePrice and shows it. confrim checks the typed amount against that
 * balance and a minimum of 10, then posts the amount and remark, closing the screen on success.
 * basePrice is the only state the two requests share, so the balance request should finish before
 * a submission is judged.
 */
package com.bririnex.app.collage.activity

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bririnex.app.collage.R
import com.bririnex.app.collage.base.BaseActivity
import com.bririnex.app.collage.model.RestfulShell
import com.bririnex.app.collage.net_utils.DataUtils
import com.bririnex.app.collage.net_utils.RxSchedulers
import com.bririnex.app.collage.other_utils.register

import rx.Observer

/**
 * 分销提现申请
 */
class FenXiaoMoneyPostActivity : BaseActivity() {
    private val showPrice : TextView by lazy { findViewById<TextView>(R.id.get_money_tv) }
    private val remarkEt : EditText by lazy { findViewById<EditText>(R.id.get_money_remark) }

    private val inputPrice : EditText by lazy { findViewById<EditText>(R.id.get_money_price_et) }
    private val confirmBtn : Button by lazy { findViewById<Button>(R.id.get_money_confrim) }
    override fun getLay(): Int = R.layout.fenxiao_money_post_lay

    override fun initView() {
        val backView = findViewById<ImageView>(R.id.back_iv)
        val titleview = findViewById<TextView>(R.id.title_tv)
        backView.visibility = View.VISIBLE
        titleview.text = "提现申请"
        backView.setOnClickListener { popActivity() }
        confirmBtn.setOnClickListener {
            confrim()
        }
    }
    /**
     * Upper limit for a withdrawal, written only by initData; it stays 0.0 until the balance
     * request returns result 1, and until then every amount fails the upper-limit check.
     */
    private var basePrice = 0.0
    private fun confrim() {
        val price = inputPrice.text.toString()
        val remark = remarkEt.text.toString()
        if(price.isEmpty()){
            toastL("请输入提现金额")
            return
        }
        // For example "12.5" parses to 12.5, while "12a" gives null and is rejected here.
        val priceDouble = price.toDoubleOrNull()
        if(priceDouble == null){
            toastL("金额输入不合法")
            return
        }
        // The upper limit is checked before the minimum, so with basePrice 0.0 an input of 5
        // reports exceeding the balance. With basePrice 50: 60 is rejected here, 5 is rejected
        // below, and 20 passes.
        if(priceDouble > basePrice){
            toastL("超出可提现金额")
            return
        }
        if(priceDouble < 10){
            toastL("提现金额不得小于10元")
            return
        }

        // The text as typed is sent, not priceDouble, so "20.00" goes out unchanged. The loading
        // dialog shown here is dismissed in both onError and onNext.
        javashopLoadShow()
        DataUtils.API_SERVICE
                .getMoneyForFenXiao(price,remark)
                .compose(RxSchedulers.defaultSchedulers())
                .subscribe(object : Observer<RestfulShell<Any>>{
                    override fun onError(e: Throwable?) {
                        javashopLoadDismiss()
                        toastL(e?.localizedMessage)
                    }

                    override fun onCompleted() {
                    }

                    override fun onNext(t: RestfulShell<Any>) {
                        javashopLoadDismiss()
                        // Only result 1 counts as success and closes the screen; any other code
                        // shows the server message and keeps the form open for another try.
                        when(t.result){
                            1->{
                                toastL("申请成功")
                                popActivity()
                            }
                            else->{
                                toastL(t.message)
                            }
                        }
                    }
                }).register(subscriptionManager)
    }

    override fun initData() {
        DataUtils.API_SERVICE
                .getFenXiaoMoney()
                .compose(RxSchedulers.defaultSchedulers())
                .subscribe(object : Observer<RestfulShell<Double>>{
                    override fun onError(e: Throwable?) {
                        // Resetting to zero on failure makes confrim reject every amount rather
                        // than trust an old value.
                        showPrice.setText("暂无可提现金额")
                        basePrice = .0
                    }

                    override fun onCompleted() {
                    }

                    override fun onNext(t: RestfulShell<Double>?) {
                        t?.let {
                            when(it.result){
                                1->{
                                    // The balance from a result-1 response becomes the cap that
                                    // confrim enforces.
                                    basePrice = it.data.toDouble()
                                    showPrice.setText("可提现金额：${it.data}元")
                                }
                                else->showPrice.setText("暂无可提现金额").let { basePrice = .0 }
                            }
                        }
                    }
                })

    }

    override fun initOper() {

    }
}
