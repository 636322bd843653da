/*
 * Shows who referred the current user and a paged list of the users they referred. initData
 * requests the referrer label and the first page. Pull-to-refresh resets page to 1, and load-more
 * increments it, before calling loadData. loadData replaces the list on page 1 and appends on
 * later pages, changing datas in place so the adapter, which holds the same list, redraws after
 * notifyDataSetChanged. Tapping a row stores that member's id and name in Application and opens
 * FenXiaoAchievementActivity.
 */
package com.bririnex.app.collage.activity

import android.view.View
import android.widget.ListView
import android.widget.ImageView
import android.widget.TextView

import com.bririnex.app.collage.R
import com.bririnex.app.collage.adapter.FenXiaoRecommendAdapter
import com.bririnex.app.collage.application.Application
import com.bririnex.app.collage.base.BaseActivity
import com.bririnex.app.collage.model.FenXiaoChildUserBean
import com.bririnex.app.collage.model.FenXiaoSuperUserBean
import com.bririnex.app.collage.net_utils.DataUtils
import com.bririnex.app.collage.net_utils.RxSchedulers
import com.bririnex.app.collage.other_utils.register
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

import rx.Observer

class FenXiaoReCommendActivity : BaseActivity() {
    override fun getLay(): Int  = R.layout.fenxiao_recommend_lay
    val recommend_person_refresh : TwinklingRefreshLayout by lazy { findViewById<TwinklingRefreshLayout>(R.id.recommend_person_refresh) }
    val recommend_me_tv : TextView by lazy { findViewById<TextView>(R.id.recommend_me_tv) }
    override fun initView() {
        val backView = findViewById<ImageView>(R.id.back_iv)
        val titleview = findViewById<TextView>(R.id.title_tv)

        backView.visibility = View.VISIBLE
        titleview.text = "我的推荐人"

        backView.setOnClickListener { popActivity() }
        val listView = findViewById<ListView>(R.id.recommend_person_list)

        // The adapter was built at field initialisation with datas itself, so later changes to
        // datas show up here without setting the adapter again.
        listView.adapter = adapter

        listView.setOnItemClickListener { adapterView, view, i, l ->
            Application.put("memberId", (datas[i] as FenXiaoChildUserBean.DataBean.ResultBean).member_id)
            Application.put("memberName", (datas[i] as FenXiaoChildUserBean.DataBean.ResultBean).name)
            startActivity(FenXiaoAchievementActivity::class.java)
        }

        // Both gestures are enabled; their handlers are attached in initOper.
        recommend_person_refresh.setEnableLoadmore(true)
        recommend_person_refresh.setEnableRefresh(true)
    }
    /**
     * One-based page index. It is changed only by the refresh listener, and always before loadData
     * reads it.
     */
    var page = 1
    override fun initData() {
        DataUtils.API_SERVICE
                .getFenxiaoSuperUser()
                .compose(RxSchedulers.defaultSchedulers())
                .subscribe(object : Observer<FenXiaoSuperUserBean> {
                    override fun onError(e: Throwable?) {

                    }

                    override fun onCompleted() {
                    }

                    override fun onNext(t: FenXiaoSuperUserBean?) {
                        // Result 0 means there is no referrer. Every other case, including a null
                        // response, takes the else branch and shows the uname field.
                        if(t != null && t.result == 0){
                            recommend_me_tv.text = "没有推荐人"
                        }else{
                            recommend_me_tv.text = "我的推荐人：" + t?.data?.uname
                        }
                    }
                }).register(subscriptionManager)
        // The first page is requested alongside the referrer call; the two responses update
        // separate views, so their order does not matter.
        loadData()
    }
    /**
     * Shared with the adapter; only loadData adds to it or clears it.
     */
    var datas = arrayListOf<Any>()
    val adapter = FenXiaoRecommendAdapter(this@FenXiaoReCommendActivity,datas)
    private fun loadData(){
        javashopLoadShow()
        DataUtils.API_SERVICE
            .getFenXiaoChildUsers(page)
            .compose(RxSchedulers.defaultSchedulers())
            .subscribe(object : Observer<FenXiaoChildUserBean>{
                override fun onError(e: Throwable?) {
                    javashopLoadDismiss()
                    finshLoad()
                }

                override fun onCompleted() {
                }

                override fun onNext(t: FenXiaoChildUserBean?) {
                    // Later pages append. An empty or missing page only shows a toast and leaves
                    // the list as it was.
                    if(page>1){
                        if(t==null || t.data== null||t.data.result==null||t.data.result.size<=0){
                            toastL("没有更多！")
                        }else{
                            datas.addAll(t.data.result)
                            adapter.notifyDataSetChanged()
                        }
                    }else{
                        // first page replaces the current list
                        if(datas.size>0){
                            // The list is cleared before adding, so an empty first page leaves the
                            // list empty rather than showing stale rows.
                            datas.clear()
                            adapter.notifyDataSetChanged()
                        }
                        if(t!=null&& t.data != null&&t.data.result != null&&t.data.result.size>0){
                            datas.addAll(t.data.result)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // Both branches end here, so the loader and the refresh or load-more animation
                    // stop whatever the page held.
                    javashopLoadDismiss()
                    finshLoad()
                }
            }).register(subscriptionManager)
    }
    private fun finshLoad(){
        // Both indicators are finished because loadData does not record which gesture started it.
        recommend_person_refresh.finishLoadmore()
        recommend_person_refresh.finishRefreshing()
    }

    override fun initOper() {
        recommend_person_refresh.setOnRefreshListener(object : RefreshListenerAdapter(){
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // Incremented before loading; after the first page, load-more asks for page 2.
                page ++
                loadData()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Reset to 1 so loadData takes the branch that replaces the list.
                page = 1
                loadData()
            }
        })
    }
}
