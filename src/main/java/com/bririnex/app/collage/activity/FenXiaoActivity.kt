/*
 * Menu screen with no data of its own. initView shows the back arrow, which pops the activity,
 * sets the title, and wires five row layouts so that each one opens a different activity through
 * BaseActivity's startActivity. initData and initOper stay empty.
 */
package com.bririnex.app.collage.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bririnex.app.collage.R
import com.bririnex.app.collage.base.BaseActivity

class FenXiaoActivity:BaseActivity() {
    override fun getLay(): Int {
        return R.layout.fenxiao_lay
    }
    override fun initView() {
        var backView=findViewById<ImageView>(R.id.back_iv)
        var titleview=findViewById<TextView>(R.id.title_tv)
        backView.visibility=View.VISIBLE
        titleview.text="分销管理"
        backView.setOnClickListener {
            popActivity()
        }
        setOnClickListener(R.id.recommend_person_lay,View.OnClickListener {
            startActivity(MyRefereeActivity::class.java)
        })
        setOnClickListener(R.id.achievement_person_lay,View.OnClickListener {
            startActivity(MyPerformanceActivity::class.java)
        })
        setOnClickListener(R.id.money_setting_person_lay,View.OnClickListener {
            startActivity(FenXiaoSettingActivity::class.java)
        })
        setOnClickListener(R.id.moeny_post_person_lay,View.OnClickListener {
            startActivity(FenXiaoMoneyPostActivity::class.java)
        })
        setOnClickListener(R.id.money_history_person_lay,View.OnClickListener {
            startActivity(FenXiaoHistoryActivity::class.java)
        })
    }

    override fun initData() {

    }

    override fun initOper() {

    }
    /**
     * Looks up the view in the inflated layout and attaches the listener. findViewById returns
     * null for an id absent from the layout, and the call would then throw, so every id passed
     * here must exist in fenxiao_lay.
     */
    fun setOnClickListener(rid:Int,click:View.OnClickListener){
        findViewById<View>(rid).setOnClickListener(click)
    }
}
