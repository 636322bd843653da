/*
 * Paged list of withdrawal records in a pull-to-refresh layout. Refresh resets page to 1,
 * load-more advances it, and both call loadData, which fetches that page and registers the
 * subscription with subscriptionManager. Page 1 replaces the contents of datas, later pages append
 * to it, and the shared adapter is notified after each change. Tapping a row stores its apply_id
 * in the Application store and opens the detail screen, which reads it back.
 */
package com.bririnex.app.collage.activity

import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.bririnex.app.collage.R
import com.bririnex.app.collage.adapter.FenXiaoHistoryAdapter
import com.bririnex.app.collage.application.Application
import com.bririnex.app.collage.base.BaseActivity
import com.bririnex.app.collage.model.FenXIaoHistoryListBean
import com.bririnex.app.collage.model.RestfulShell
import com.bririnex.app.collage.net_utils.DataUtils
import com.bririnex.app.collage.net_utils.RxSchedulers
import com.bririnex.app.collage.other_utils.register
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

import rx.Observer

class FenXiaoHistoryActivity:BaseActivity() {
    override fun getLay(): Int {
        return R.layout.fenxiao_history_lay
    }
    override fun initView() {
        var backView = findViewById<ImageView>(R.id.back_iv)
        var titleview = findViewById<TextView>(R.id.title_tv)
        backView.visibility = View.VISIBLE
        titleview.text = "提现记录"
        backView.setOnClickListener {
            popActivity()
        }
        refreshView =findViewById(R.id.history_refrrsh)
        refreshView.setEnableRefresh(true)
        refreshView.setEnableLoadmore(true)
        refreshView.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // page is advanced before the request and is rolled back on error but not on an
                // empty result, so after an empty result the next load-more asks for the page after it.
                page++
                loadData()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                page = 1
                loadData()
            }
        })
        listView=findViewById(R.id.history_list)
        listView.adapter=adapter
        // Position i indexes datas directly, which holds because the adapter wraps this same list
        // and no header views are added.
        listView.setOnItemClickListener{
            parent, view, i, id ->
            Application.put("applyId",datas[i].apply_id)
            startActivity(FenXiaoHistoryDetailActivity::class.java)
        }
    }
    private var page=1
    private var datas=ArrayList<FenXIaoHistoryListBean>()
    /**
     * The adapter keeps this exact list instance, so loadData changes datas in place with clear
     * and addAll instead of reassigning it, then calls notifyDataSetChanged.
     */
    private val adapter=FenXiaoHistoryAdapter(this,datas)
    override fun initData() {
        loadData()
    }

    override fun initOper() {
    }
    private lateinit  var listView:ListView
    private lateinit   var refreshView: TwinklingRefreshLayout
    /**
     * Ends both the refresh and load-more indicators, since the same callbacks serve either
     * gesture and nothing records which one started the request.
     */
    private fun finshLoad(){
        refreshView.finishRefreshing()
        refreshView.finishLoadmore()
    }
    /**
     * refreshView must already be set by initView, because both Observer callbacks call finshLoad.
     */
    private fun loadData(){
        javashopLoadShow()
        DataUtils.API_SERVICE.getFenXiaoHistory(page)
                .compose(RxSchedulers.defaultSchedulers())
                .subscribe(object : Observer<RestfulShell<List<FenXIaoHistoryListBean>>>{
                    override fun onError(e: Throwable?) {
                        javashopLoadDismiss()
                        // Undoes the page++ of a failed load-more so a retry asks for the same
                        // page; page 1 is never decremented below 1.
                        if(page>1){
                            page--
                        }
                        finshLoad()
                        toastL("加载失败,请重试")
                    }

                    override fun onNext(t: RestfulShell<List<FenXIaoHistoryListBean>>?) {
                        javashopLoadDismiss()
                        // Later pages append. A null or empty data list leaves datas untouched and
                        // only shows a toast. For example, with 20 rows shown and page 2 returning
                        // 10, datas grows to 30.
                        if(page>1){
                            if(t?.data!=null){
                                if(t?.data!!.isNotEmpty()){
                                    datas.addAll(t.data!!)
                                    adapter.notifyDataSetChanged()
                                }else{
                                    toastL("没有更多")
                                }
                            }else{
                                toastL("没有更多")
                            }
                        }else{
                            // Page 1 clears datas first, even when the new data is null or empty,
                            // so a refresh that returns nothing ends with an empty list and no
                            // toast.
                            if(datas.size>0){
                                datas.clear()
                                adapter.notifyDataSetChanged()
                            }
                            if(t?.data!=null){
                                if(t?.data!!.isNotEmpty()){
                                    datas.addAll(t.data!!)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                        finshLoad()
                    }

                    override fun onCompleted() {
                    }
                }).register(subscriptionManager)
    }
}
