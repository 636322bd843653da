/*
 * Shows a two-pane category browser: the left list holds top categories and the right list the
 * subcategories of the selected one. initView registers for EventBus, initData fetches the
 * category tree and fills both adapters from the first category, and initOper wires left-item
 * clicks to a subcategory fetch by cat_id and the retry view to a full reload. A sticky
 * GoodListEvent opens the goods list; destory unregisters.
 */
package com.bririnex.app.collage.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsListActivity;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.activity.SearchActivity;
import com.bririnex.app.collage.adapter.SortsLeftAdapter;
import com.bririnex.app.collage.adapter.SortsRightAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.event.GoodListEvent;
import com.bririnex.app.collage.model.SortSun;
import com.bririnex.app.collage.model.Sorts;
import com.bririnex.app.collage.net_utils.DataUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortsFragment extends BaseFragment {

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.sorts_frag, null);
    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initData() {
        initDatas();
    }

    @Override
    protected void initOper() {
        initViewOper();
    }

    public void init() {
        // Casts the host to HomeActivity into this class's private field, which hides the
        // inherited activity field; a different host throws ClassCastException.
        activity = (HomeActivity) getActivity();
        // Unregistered in destory.
        EventBus.getDefault().register(this);
    }

    public void initDatas() {
        loadData();
    }

    private void loadData() {
        DataUtils.getSortsData(new DataUtils.Get<Sorts>() {
            @Override
            public void Errors(Throwable e) {

                // On failure only the retry view is shown; existing adapters are left as they
                // were.
                noNet.setVisibility(View.VISIBLE);
            }

            @Override
            public void Success(Sorts s) {
                noNet.setVisibility(View.GONE);
                sorts = s;
                leftAdapter = new SortsLeftAdapter(s, getContext());
                left.setAdapter(leftAdapter);
                //右边adapter
                rightAdapter = new SortsRightAdapter(s.getData().get(0).getChildren(), getContext());
                right.setAdapter(rightAdapter);
                leftAdapter.setSelection(0);
            }
        });
    }


    public void initViewOper() {
        left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                showJavaShopLoad();
                // position indexes sorts, which is set only in the success callback that also
                // gives the left list its items.
                DataUtils.getSortSun(sorts.getData().get(position).getCat_id(), new DataUtils.Get<SortSun>() {
                    @Override
                    public void Errors(Throwable e) {

                        noNet.setVisibility(View.VISIBLE);
                        dismissJavaShopLoad();
                    }

                    @Override
                    public void Success(SortSun sortSun) {
                        dismissJavaShopLoad();
                        noNet.setVisibility(View.GONE);
                        // Only the right adapter's data is replaced; the adapter object itself is
                        // reused.
                        rightAdapter.setData(sortSun.getData());

                        right.setSelection(0);
                        leftAdapter.setSelection(position);
                        // Scrolls the left list by a distance equal to its own top offset, over
                        // 700 ms.
                        left.smoothScrollBy(left.getTop(),700);
                    }
                });
            }
        });

        noNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the whole category tree, rebuilding both adapters and selecting
                // the first category.
                loadData();
            }
        });
    }

    public void showGoodsList(String cad_id, String title) {

        // The category id and title go to GoodsListActivity through Application's store under
        // goodlist_data, as a two-element array with the id first.
        Application.put("goodlist_data", new String[]{cad_id, title});
        startActivity(GoodsListActivity.class);
    }


    @Override
    public void destory() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a GoodListEvent posted before registration is still delivered once registered; it
     * is removed here, so a later registration does not open the list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void toGoodListEvnet(GoodListEvent goodListEvent) {
        EventBus.getDefault().removeStickyEvent(goodListEvent);
        Log.e("goodscad", goodListEvent.getName());
        // cid is concatenated with "" so it can be passed as a String id.
        showGoodsList(goodListEvent.getCid() + "", goodListEvent.getName());
    }


    /**
     * Bound to keyword_tv clicks by the generated view binder.
     */
    @OnClick(R.id.keyword_tv)
    void toSearch() {
        //跳转到搜索界面
        startActivity(SearchActivity.class);

    }


    //左边列表
    @Bind(R.id.sorts_frag_left)
    ListView left;
    //右边列表
    @Bind(R.id.sorts_frag_reght)
    ListView right;
    @Bind(R.id.sorts_frag_sorch)
    RelativeLayout sorch;
    @Bind(R.id.noNet)
    LinearLayout noNet;
    @Bind(R.id.radio_flag1)
    ImageView radio_flag;

    //分类数据
    private Sorts sorts;

    /**
     * Both adapters are created in loadData's success callback; before that they are null.
     */
    private SortsLeftAdapter leftAdapter;
    private SortsRightAdapter rightAdapter;

    private HomeActivity activity;

}
