/*
 * Shows a list of goods filters inside a right-side drawer. The host supplies the filter list and
 * the drawer, and a FilterAdapter displays the list. Tapping a row slides in a
 * GoodsFilterValueFragment for that filter. Confirming posts the whole list on the default
 * EventBus and closes the drawer. Selected values are stored on the GoodsFilter objects
 * themselves, so clearing and refreshing only rewrite those objects and redraw the rows.
 */
package com.bririnex.app.collage.fragment;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.FilterAdapter;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.model.GoodsFilter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodListFilterFragment extends BaseFragment {
    @Bind(R.id.filter_lv)
    ListView filter_lv;
    @Bind(R.id.left_tv)
    TextView left_tv;
    @Bind(R.id.right_tv)
    TextView right_tv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    private List<GoodsFilter> filterList;
    private FilterAdapter filterAdapter;
    private DrawerLayout drawerLayout;

    @Override
    public void destory() {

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

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_goods_filter, null);
    }


    /**
     * 关闭
     */
    @OnClick(R.id.left_tv)
    void cancel() {
        // cancel does nothing if setDrawerLayout was never called.
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * 清空
     */
    @OnClick(R.id.clear_btn)
    void clear() {
        // filterList must already be set; each filter's selection is reset in place, and then the
        // list is redrawn.
        for (GoodsFilter bean : filterList) {
            bean.setSelectedValue(null);
        }
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Registers with EventBus before building the views so that onSelectedFilterValue can receive
     * GoodsFilter events; onDestroyView unregisters it.
     */
    public void init() {
        EventBus.getDefault().register(this);
        initDatas();
        initViewOper();
    }

    public void initDatas() {

    }

    public void initViewOper() {
        left_tv.setVisibility(View.VISIBLE);
        left_tv.setText("取消");
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("确定");
        title_tv.setText("筛选");

        // The adapter receives the list held at this moment, so setFilterList must run before
        // this; a later call replaces only the field, not the adapter's list.
        filterAdapter = new FilterAdapter(getActivity(), filterList);
        filter_lv.setAdapter(filterAdapter);
    }

    @Override
    public void onDestroyView() {
        unbindDrawables(filter_lv);
        filterAdapter = null;
        filterList = null;
        drawerLayout = null;
        System.gc();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        destory();
        super.onDestroyView();

    }

    /**
     * 确定
     */
    @OnClick(R.id.right_tv)
    void ok() {
        // The list itself is the event and carries each filter's selected value; cancel then
        // closes the drawer.
        EventBus.getDefault().post(filterList);
        cancel();
    }

    /**
     * 选择筛选条件
     */
    @OnItemClick(R.id.filter_lv)
    void selectFilter(AdapterView<?> parent, View view, int position, long id) {
        GoodsFilterValueFragment fragment = new GoodsFilterValueFragment();
        fragment.setFilter(filterAdapter.getItem(position));
        // The value picker is added over this panel in right_layout and put on the back stack, so
        // Back removes it; the four animations are for enter, exit, pop-enter and pop-exit.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out)
                .add(R.id.right_layout, fragment).addToBackStack(null).commit();
    }

    /**
     * 接收订阅事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedFilterValue(GoodsFilter filter) {
        // Only redraws the rows; the filter passed in is not used here.
        filterAdapter.notifyDataSetChanged();
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public void setFilterList(List<GoodsFilter> filterList) {
        this.filterList = filterList;
    }

}
