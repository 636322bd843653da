/*
 * Shows the user's favorite goods as a paged list with pull-to-refresh and load-more, and offers a
 * manage mode for selecting and deleting entries. initView runs init, which builds the adapter
 * over favoriteList and then loads page 1. The page counter and the shared list connect onRefresh,
 * onLoadMore and the network callbacks. Deletion has two routes: a per-row delete by favorite id,
 * and a batch delete of the selected goods ids that ends with a refresh. onDestroy sets the list
 * to null, and every success callback checks for that before touching the views.
 */
package com.bririnex.app.collage.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.MyFavoriteAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.IndexEvent;
import com.bririnex.app.collage.event.LikeEvent;
import com.bririnex.app.collage.model.Favorite;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.BrokerSubscriber;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FavoriteGoodsActivity extends BaseActivity implements OnLoadMoreListener,OnRefreshListener {


    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.favorite_lv)
    ListView favorite_prlv;
    @Bind(R.id.noData_ll)
    LinearLayout noData_ll;
    @Bind(R.id.lv_refresh)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.right_tv)
    TextView right_tv;
    @Bind(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @Bind(R.id.allClick)
    CheckBox allClick;

    private MyFavoriteAdapter adapter;
    private FavoriteGoodsActivity activity;
    /**
     * The adapter is built over this list, so loads change it in place with clear, addAll and
     * remove instead of replacing it.
     */
    private List<Favorite.DataBean> favoriteList = new ArrayList<>();
    /**
     * Pages start at 1, and a result for page 1 replaces the list instead of appending to it.
     */
    private int page = 1;
    /**
     * Kept as a field because the confirm dialog's yes callback reads it after onClick has
     * returned; it is rebuilt on each delete click.
     */
    StringBuilder stringBuilder;

    @Override
    protected int getLay() {
        return R.layout.activity_myfavorite;
    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initData() {
        // Sets the flag on every entry loaded so far, so entries that arrive later by load-more
        // keep their own flag.
        allClick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    for (Favorite.DataBean ftc:favoriteList){
                        ftc.setIsSelect(1);
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    for (Favorite.DataBean ftc:favoriteList){
                        ftc.setIsSelect(0);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initOper() {

    }

    /**
     * Shows a loading dialog, then requests the current page with an empty second argument.
     */
    private void loadData() {
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        DataUtils.getFavoriteGoodsList(page, "", new DataUtils.Get<Favorite>() {
            @Override
            public void Errors(Throwable e) {
                dialog.dismiss();
                toastL(e.getMessage());
                // On failure both spinners are stopped, and the page is stepped back so the next
                // load-more asks again. For example, if page 3 fails the counter returns to 2, and
                // the next load-more requests 3 again.
                if (favoriteList != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void Success(Favorite favorite) {
                dialog.dismiss();
                if (favoriteList == null) return;
                // A fresh first page clears the old rows and resets the no-more-data state that an
                // earlier empty page may have set.
                if (page == 1) {
                    favoriteList.clear();
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                }
                // Load-more stays enabled only when a page brings at least 4 items: 3 items turn
                // it off, and 4 keep it on.
                if (favorite.getData() != null && favorite.getData().size() >= 4) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }

                // An empty page marks the end and appends nothing. A null data list is treated
                // as an empty page.
                if (favorite.getData() == null || favorite.getData().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                    favoriteList.addAll(favorite.getData());
                }
                adapter.notifyDataSetChanged();
                // The empty-state view follows the whole list, not the last page, so an empty
                // load-more page leaves earlier rows visible.
                if (favoriteList.size() > 0) {
                    noData_ll.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Removes one favorite by its favorite id after the server confirms, while the batch delete
     * below uses goods ids.
     */
    private void remove(int position) {
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        // The entry is captured before the request and removed by reference, so rows that shift in
        // the meantime do not remove the wrong one.
        final Favorite.DataBean dataBean = favoriteList.get(position);
        DataUtils.deleteFavoriteGoods(dataBean.getFavorite_id(), new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable e) {
                dialog.dismiss();
                toastL(e.getMessage());
            }

            @Override
            public void Success(ToCart toCart) {
                dialog.dismiss();
                if (favoriteList == null) return;
                favoriteList.remove(dataBean);
                adapter.notifyDataSetChanged();
                // A sticky event also reaches subscribers that register after it is posted.
                EventBus.getDefault().postSticky(new LikeEvent(1));
                if (favoriteList.size() > 0) {
                    noData_ll.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @OnClick({R.id.back_iv, R.id.right_tv, R.id.delete, R.id.searchShop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                popActivity();
                break;
            case R.id.right_tv:
                // The right button's label doubles as the mode flag, so changing these label
                // strings changes how the toggle works.
                if ("管理".equals(right_tv.getText().toString())) {
                    right_tv.setText("完成");
                    adapter.setIsShow(1);
                    adapter.notifyDataSetChanged();
                    bottom_layout.setVisibility(View.VISIBLE);
                } else {
                    // Leaving manage mode clears every selection, so stale checks do not reappear
                    // next time.
                    right_tv.setText("管理");
                    adapter.setIsShow(0);
                    for (Favorite.DataBean ftc : favoriteList) {
                        ftc.setIsSelect(0);
                    }
                    adapter.notifyDataSetChanged();
                    bottom_layout.setVisibility(View.GONE);
                }
                break;
            case R.id.searchShop:
                Intent intent1 = new Intent(this,SearchShopActivity.class);
                intent1.putExtra("searchType","1");
                startActivity(intent1);
                break;
            case R.id.delete:
                // comma-separated goods ids of all selected entries
                stringBuilder = new StringBuilder();
                for (Favorite.DataBean ftc : favoriteList) {
                    if (ftc.getIsSelect() == 1) {
                        // Every selected id is followed by a comma. For example, selecting goods 5
                        // and 9 gives "5,9,", and selecting none gives an empty string, which
                        // shows the prompt instead.
                        stringBuilder.append(ftc.getGoods_id()+",");
                    }
                }
                if(!AndroidUtils.isEmpty(stringBuilder.toString())){
                    AndroidUtils.createDialog("确认移除该收藏么？", activity, new AndroidUtils.DialogInterface() {
                        @Override
                        public void yes() {
                            // On success the screen leaves manage mode, and autoRefresh triggers
                            // onRefresh, which reloads from page 1 instead of removing rows
                            // locally.
                            DataUtils.API_SERVICE.deleteColl(stringBuilder.toString())
                                    .compose(RxSchedulers.<Object>defaultSchedulers())
                                    .subscribe(new BrokerSubscriber<Object>() {
                                        @Override
                                        public void _onSuccess(Object result) {
                                            if (favoriteList == null) return;
                                            right_tv.setText("管理");
                                            adapter.setIsShow(0);
                                            for (Favorite.DataBean ftc : favoriteList) {
                                                ftc.setIsSelect(0);
                                            }
                                            adapter.notifyDataSetChanged();
                                            bottom_layout.setVisibility(View.GONE);
                                            refreshLayout.autoRefresh();
                                        }
                            });
                        }

                        @Override
                        public void no() {

                        }
                    });
                }else {
                    toastL("请选择需要删除的收藏");
                }
                break;
        }
    }

    /**
     * Closes the screen and posts a sticky event, so a subscriber that registers later still
     * receives the request to show the home tab.
     */
    @OnClick(R.id.index_btn)
    void toIndex(){
        popActivity();
        EventBus.getDefault().postSticky(new IndexEvent(0));
    }

    protected void init() {
        // Set first because the adapter's delete dialog is created with this reference.
        activity = this;
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("我的收藏");
        right_tv.setText("管理");
        // Row callbacks act by position in favoriteList, so positions must match the list the
        // adapter shows.
        adapter = new MyFavoriteAdapter(this, favoriteList, new MyFavoriteAdapter.FarGoodsListener() {
            @Override
            public void delete(int position) {
                AndroidUtils.createDialog("确认移除该收藏么？", activity, new AndroidUtils.DialogInterface() {
                    @Override
                    public void yes() {
                        remove(position);
                    }

                    @Override
                    public void no() {

                    }
                });
            }

            @Override
            public void onitemClick(int position) {
                // In manage mode a tap toggles the row's selection; otherwise the goods id goes
                // through Application.put instead of an intent extra, and the detail screen opens.
                if (adapter.getIsShow() == 1) {
                    if (favoriteList.get(position).getIsSelect() == 0) {
                        favoriteList.get(position).setIsSelect(1);
                    } else {
                        favoriteList.get(position).setIsSelect(0);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Intent intent = new Intent(FavoriteGoodsActivity.this, GoodsActivity.class);
                    Application.put("goodsid", favoriteList.get(position).getGoods_id());
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
        favorite_prlv.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    public void initViewOper() {
        loadData();
    }


    @Override
    protected void onDestroy() {
        // Clears the list's drawables before the fields are unbound, while favorite_prlv is still
        // set.
        unbindDrawables(favorite_prlv);
        // Nulling the list marks the screen destroyed, so callbacks completing later return early.
        favoriteList = null;
        activity = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request and is stepped back if it fails.
        page+=1;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the success callback clear the list and re-arm load-more.
        page=1;
        loadData();
    }
}
