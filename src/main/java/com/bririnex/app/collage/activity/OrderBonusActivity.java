/*
 * Lists the coupons handed over by the order-confirmation flow and lets the user apply or drop one
 * per store. initView runs init, which stores the activity, reads the shared Bonus object, sets
 * the title, and then either binds the adapter or shows the empty layout. Each tap in the adapter
 * goes to the server through useBouns. Only on success are the check marks updated and the
 * adapter's total posted back as a sticky PushBonusEvent. onDestroy drops the references and
 * unregisters from EventBus.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.ConfrimOrderBounsAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.PushBonusEvent;
import com.bririnex.app.collage.model.Bonus;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.Subscription;

public class OrderBonusActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.bonus_lv)
    ListView bonus_lv;
    @Bind(R.id.noData_ll)
    LinearLayout noData_ll;
    /**
     * Set in init and used as the adapter's context.
     */
    private OrderBonusActivity activity;
    private ConfrimOrderBounsAdapter adapter;
    /**
     * Starts as an empty Bonus and is replaced in initDatas by the object taken from Application.
     */
    private Bonus bonusList = new Bonus();
    /*布局layout*/
    @Override
    protected int getLay() {
        return R.layout.activity_checkout_bonus;
    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initData() {



    }

    @Override
    protected void initOper() {

    }


    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    /**
     * @description init标题布局调用
     */
    protected void init() {
        activity = this;
        this.initDatas();
        this.initViewOper();
    }

    /**
     * @description 接收从订单确认界面传过来的店铺及其优惠券数据
     */
    public void initDatas() {
        // Reads the coupon data stored on Application under the "bonusList" key and casts it to
        // Bonus.
        bonusList = (Bonus) Application.get("bonusList", true);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("优惠券");
    }

    /**
     * @description 绑定adapter，设置点击事件
     */
    public void initViewOper() {
        // An empty data list shows noData_ll instead of the list, and no adapter is created.
        if (bonusList.getData().size() > 0) {
            bonus_lv.setVisibility(View.VISIBLE);
            noData_ll.setVisibility(View.GONE);
            adapter = new ConfrimOrderBounsAdapter(activity, bonusList, new ConfrimOrderBounsAdapter.onClickListener() {
                @Override
                public void onClick(final Bonus.DataBean selected, final boolean cancel) {
                    javashopLoadShow();
                    // A bonus id of 0 is sent when cancel is true, so the same call either applies
                    // the chosen coupon or clears the store's coupon.
                    Subscription subscription = DataUtils.API_SERVICE.useBouns(selected.getStore_id(),!cancel?selected.getBonus_id(): 0)
                            .compose(RxSchedulers.<ResponseBody>defaultSchedulers())
                            .subscribe(new Observer<ResponseBody>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    javashopLoadDismiss();
                                    AndroidUtils.show("优惠券使用失败");
                                }

                                @Override
                                public void onNext(ResponseBody o) {
                                    javashopLoadDismiss();
                                    // Unchecks the store's other coupons before the tapped one is
                                    // set. Example: store 5 has coupons 11 (checked) and 12;
                                    // tapping 12 sends (5, 12), and on success 11 is unchecked and
                                    // 12 checked; cancelling 12 sends (5, 0), and every coupon of
                                    // store 5 ends unchecked.
                                    if (!cancel) {
                                        List<Bonus.DataBean> list = adapter.bonusList.getData();
                                        for (Bonus.DataBean s : list) {
                                            if (s.getStore_id() == selected.getStore_id() && s.getBonus_id() != selected.getBonus_id()) {
                                                s.setCheck(false);
                                            }
                                        }
                                    } else {
                                        List<Bonus.DataBean> list = adapter.bonusList.getData();
                                        for (Bonus.DataBean s : list) {
                                            if (s.getStore_id() == selected.getStore_id()) {
                                                s.setCheck(false);
                                            }
                                        }
                                    }
                                    // Applies the final state to the tapped coupon itself: checked
                                    // on apply, unchecked on cancel.
                                    selected.setCheck(!cancel);
                                    // After the list is redrawn, the adapter's total is posted as
                                    // a sticky event, which EventBus keeps so a subscriber that
                                    // registers later still receives it.
                                    adapter.notifyDataSetChanged();

                                    //发送优惠券数据到 订单确认界面
                                    EventBus.getDefault().postSticky(new PushBonusEvent(adapter.getTypeMoney()));
                                }
                            });
                    // Released with the screen, whose adapter is gone by then.
                    subscriptionManager.addDisposable(subscription);
                }
            });
            bonus_lv.setAdapter(adapter);
        }else{
            bonus_lv.setVisibility(View.GONE);
            noData_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the adapter, data, activity reference and view bindings before the superclass
        // runs; System.gc only requests a collection.
        unbindDrawables(bonus_lv);
        adapter = null;
        bonusList = null;
        activity = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }
}
