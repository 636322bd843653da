/*
 * Shows who referred the logged-in member and a list of members fetched from the server, and opens
 * a detail screen for a tapped member. initView builds the adapter over listDates and registers
 * the activity as the item listener. The request in initData then refills that list and notifies
 * the adapter, so it depends on initView having run first. Back-button clicks arrive through
 * onClick and close the screen.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.MyRefereeAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.PeopelModel;
import com.bririnex.app.collage.net_utils.BrokerSubscriber;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推荐人界面
 */
public class MyRefereeActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.recommend_me_tv)
    TextView recommend_me_tv;
    @Bind(R.id.recommend_person_list)
    ListView recommend_person_list;
    private Context context = this;
    /**
     * Shared with the adapter: the object passed to its constructor is cleared and refilled on
     * each response, and onItemClick indexes it by row position.
     */
    private List<PeopelModel.MembersOneBean> listDates = new ArrayList<>();
    private MyRefereeAdapter myRefereeAdapter;
    @Override
    protected int getLay() {
        return R.layout.actiivty_my_referee;
    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("我的推荐人");
        myRefereeAdapter = new MyRefereeAdapter(context,listDates);
        recommend_person_list.setAdapter(myRefereeAdapter);
        recommend_person_list.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // The member id comes from the logged-in user held on Application; only _onSuccess is
        // overridden, so failures are left to BrokerSubscriber.
        DataUtils.API_SERVICE.getPeople(Application.userMember.getData().getMemberId(),"1","10")
                .compose(RxSchedulers.<PeopelModel>defaultSchedulers())
                .subscribe(new BrokerSubscriber<PeopelModel>() {
                    @Override
                    public void _onSuccess(PeopelModel peopelModel) {
                        // The referrer line is written only when a name is present; otherwise
                        // recommend_me_tv keeps the text it already had.
                        if(!AndroidUtils.isEmpty(peopelModel.getMembersUpper().getMemberName())){
                            recommend_me_tv.setText("我的推荐人："+peopelModel.getMembersUpper().getMemberName());
                        }
                        // Clearing first makes a repeat response replace the rows instead of
                        // appending to them.
                        listDates.clear();
                        listDates.addAll(peopelModel.getMembersOne());
                        myRefereeAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void initOper() {

    }


    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                popActivity();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = new Intent(this,ShareMoneyDetialActivity.class);
        // Concatenating with "" turns the member id into a string extra, so the detail screen must
        // read memId as a String.
        intent.putExtra("memId",""+listDates.get(position).getMemberId());
        startActivity(intent);
    }
}
