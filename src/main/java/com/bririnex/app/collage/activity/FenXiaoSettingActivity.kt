/*
 * Lets the user view and edit the bank details used for distribution withdrawals. initData fetches
 * the saved settings and copies them into the four text fields. Confirm checks that every field
 * has text, then sends all four values back to the server. Both requests use the default
 * schedulers and are registered with the base class's subscription manager. A loading indicator
 * covers the save until a response or error arrives.
 */
package com.bririnex.app.collage.activity

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bririnex.app.collage.R
import com.bririnex.app.collage.base.BaseActivity
import com.bririnex.app.collage.model.FenXiaoSettingBean
import com.bririnex.app.collage.model.RestfulShell
import com.bririnex.app.collage.net_utils.DataUtils
import com.bririnex.app.collage.net_utils.RxSchedulers
import com.bririnex.app.collage.other_utils.register

import rx.Observer

/**
 * 分销设置
 */
class FenXiaoSettingActivity : BaseActivity() {

    override fun getLay(): Int {
        return R.layout.fenxiao_money_setting_lay
    }

    /**
     * Each field is looked up on first access rather than at construction, because the views exist
     * only once the layout from getLay has been set.
     */
    private val NameEt: EditText by lazy { findViewById<EditText>(R.id.fenxiao_setting_name) }

    private val cardNumEt: EditText by lazy { findViewById<EditText>(R.id.fenxiao_setting_CardNum) }

    private val banNameEt: EditText by lazy { findViewById<EditText>(R.id.fenxiao_setting_bankName) }

    private val bankNumEt: EditText by lazy { findViewById<EditText>(R.id.fenxiao_setting_bankNum) }

    private val confrimBtn: Button by lazy { findViewById<Button>(R.id.fenxiao_setting_confrim) }

    /**
     * Shows the back arrow, which pops this screen, and sends confirm presses into the validation
     * and save path.
     */
    override fun initView() {
        val backView = findViewById<ImageView>(R.id.back_iv)
        val titleview = findViewById<TextView>(R.id.title_tv)
        backView.visibility = View.VISIBLE
        titleview.text = "提现设置"
        backView.setOnClickListener { this@FenXiaoSettingActivity.popActivity() }
        confrimBtn.setOnClickListener { confrim() }
    }

    /**
     * Only onNext acts, so a failed load leaves the form as laid out.
     */
    override fun initData() {
        val subscription = DataUtils.API_SERVICE.fenXiaoSetting
                .compose(RxSchedulers.defaultSchedulers())
                .subscribe(object : Observer<RestfulShell<FenXiaoSettingBean>> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {

                    }

                    override fun onNext(t: RestfulShell<FenXiaoSettingBean>?) {
                        // Server fields map onto the form crosswise: openingBank fills the bank
                        // number field and bankCard fills the card number field.
                        if (t != null && t.data != null) {
                            banNameEt.setText(t.data?.bankName)
                            NameEt.setText(t.data?.name)
                            bankNumEt.setText(t.data?.openingBank)
                            cardNumEt.setText(t.data?.bankCard)
                        }
                    }

                })
        subscription.register(subscriptionManager)
    }

    override fun initOper() {

    }

    /**
     * Checks run in the order bank name, card number, real name, bank number, and the first empty
     * one shows its prompt and stops. With bank name and name both empty, only the bank name
     * prompt appears. Whitespace-only text passes, since isEmpty does not trim.
     */
    private fun confrim() {
        val bankNum = bankNumEt.text.toString()
        val cardNum = cardNumEt.text.toString()
        val name = NameEt.text.toString()
        val banName = banNameEt.text.toString()
        if (banName.isEmpty()) {
            toastL("请完善所属银行信息")
            return
        }
        if (cardNum.isEmpty()) {
            toastL("请完善银行卡号")
            return
        }
        if (name.isEmpty()) {
            toastL("请完善真实姓名")
            return
        }
        if (bankNum.isEmpty()) {
            toastL("请完善开户行号")
            return
        }

        // Shown only after every check passes; onError and onNext both dismiss it, but onCompleted
        // does not.
        javashopLoadShow()
        // The argument order here (bank name, name, card number, bank number) differs from the
        // order of the checks, so swapping arguments changes what the server receives.
        val subscription = DataUtils.API_SERVICE.saveFenXiaoSetting(banName, name, cardNum, bankNum)
                .compose(RxSchedulers.defaultSchedulers())
                .subscribe(object : Observer<RestfulShell<Any>> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        javashopLoadDismiss()
                        toastL("保存失败，请重试！")
                    }

                    // Only result 1 counts as saved and closes the screen. Any other result
                    // keeps the form open and shows the server message.
                    override fun onNext(t: RestfulShell<Any>?) {
                        javashopLoadDismiss()
                        when(t?.result){
                            1->{
                                toastL("保存成功")
                                popActivity()
                            }
                            else->{
                                // A null response also lands here and passes a null message to
                                // toastL.
                                toastL(t?.message)
                            }
                        }
                    }

                })
        subscription.register(subscriptionManager)
    }


}
