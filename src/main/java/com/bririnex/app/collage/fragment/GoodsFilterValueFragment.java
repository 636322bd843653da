/*
 * Shows the values of one GoodsFilter in a list and lets the user pick one. The filter must be
 * supplied through setFilter before the view is set up, because initViewOper reads its name and
 * values and puts a fixed catch-all entry at the front when none exists. A tap stores the choice
 * in the filter, posts the filter object on the default EventBus and pops this fragment off the
 * back stack.
 */
package com.bririnex.app.collage.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.FilterValueAdapter;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.model.GoodsFilter;
import com.bririnex.app.collage.model.GoodsFilterValue;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsFilterValueFragment extends BaseFragment{

    @Bind(R.id.back_iv)
    ImageView back_iv;

    @Bind(R.id.filterValue_lv)
    ListView filterValue_lv;


    @Bind(R.id.title_tv)
    TextView title_tv;

    /**
     * The same instance is changed and posted to EventBus subscribers on selection, and the
     * reference is cleared in onDestroyView.
     */
    private GoodsFilter filter;

    private FilterValueAdapter filterValueAdapter;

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
        return inflater.inflate(R.layout.fragment_goods_filter_value,null);
    }


    /**
     * Also called after a selection, so the list closes as soon as a value is chosen.
     */
    @OnClick(R.id.back_iv)
    void back(){
        getActivity().getSupportFragmentManager().popBackStack();
    }


    public void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
    }

    public void initViewOper() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText(filter.getName());
        // The catch-all entry is inserted only when no value already has that name, so running
        // this again does not add a second one; values A, B become [catch-all, A, B].
        boolean autoAddAll = true;
        List<GoodsFilterValue> goodsFilterValues = filter.getValues();
        for (int i = 0; i < goodsFilterValues.size(); i++) {
            if(goodsFilterValues.get(i).getName().equals("全部")){
                autoAddAll = false;
            }
        }
        if(autoAddAll){
            GoodsFilterValue goodsFilterValue = new GoodsFilterValue();
            goodsFilterValue.setName("全部");
            goodsFilterValue.setValue("0");
            goodsFilterValues.add(0, goodsFilterValue);
        }
        filterValueAdapter = new FilterValueAdapter(getActivity(),filter.getValues());
        filterValue_lv.setAdapter(filterValueAdapter);
    }


    @Override
    public void onDestroyView() {
        // The adapter and filter references are cleared before ButterKnife.unbind nulls the bound
        // views, and super runs last.
        unbindDrawables(filterValue_lv);
        filterValueAdapter = null;
        filter = null;
        System.gc();
        //解除eventbus的注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //解除butterknife的注册
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @OnItemClick(R.id.filterValue_lv)
    void selectFilterValue(AdapterView<?> parent, View view, int position,
                     long id){
        // Row 0 is treated as the catch-all entry and clears the selection with null; any other
        // row stores the adapter's item, so position 2 selects the third value shown.
        if(position == 0){
            filter.setSelectedValue(null);
        }else{
            filter.setSelectedValue(filterValueAdapter.getItem(position));
        }
        EventBus.getDefault().post(filter);
        back();
    }

    public void setFilter(GoodsFilter filter){
        this.filter = filter;
    }
}
