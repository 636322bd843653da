/*
 * Shows the user's shipping addresses, loaded by initAddress, with an empty-state panel when there
 * are none. Row actions arrive through the AddressAdapter.Listener that initAddress builds. Delete
 * asks for confirmation, deletes, then reloads. Edit opens EditAddressActivity. Select either
 * posts the address back and closes, or opens the editor. Set default calls the API and reloads.
 * The flag set in initDatas decides which select path runs and whether a delete also posts
 * UpdataOrder. The screen is registered with EventBus from init until onDestroy, and it reloads
 * whenever an AddressUpdata event arrives.
 */
package com.bririnex.app.collage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.AddressAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.AddressUpdata;
import com.bririnex.app.collage.event.PushAddressData;
import com.bririnex.app.collage.event.UpdataOrder;
import com.bririnex.app.collage.model.AdressDefault;
import com.bririnex.app.collage.model.AdressList;
import com.bririnex.app.collage.net_utils.BrokerSubscriber;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity extends BaseActivity
{

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.address_lv)
    ListView listView;
    @Bind(R.id.noData_ll)
    LinearLayout noData;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.right_iv)
    ImageView right_iv;
    private AddressAdapter adapter = null;
    private AddressListActivity activity;
    private boolean flag = false;//用于区别是否从订单界面跳转过来，true为是，false为不是
    @Override
    protected int getLay() {
        return R.layout.activity_address;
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

    /**
     *
     * 初始化收获地址列表数据
     */
    private void initAddress(final boolean isRefresh)
    {
        // The loading dialog is shown before the request and dismissed on both the success and
        // error paths.
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        DataUtils.getAddressList(new DataUtils.Get<AdressList>() {
            @Override
            public void Success(AdressList adressList) {
                // An empty result hides the ListView and shows the noData panel. An adapter is
                // still built and set below, so the list holds no stale rows.
                if(adressList.getData().size()==0){
                    listView.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }else{
                    listView.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                }
                // A new adapter replaces the previous one on every load, including reloads after
                // delete, set-default and AddressUpdata.
                adapter=new AddressAdapter(adressList, getBaseContext(), new AddressAdapter.Listener() {
                    @Override
                    public void deleteAddress(final int position,int pos) {

                        // The confirmation dialog is attached to the activity field, which init
                        // assigns. These callbacks only run after a user taps a row.
                        AndroidUtils.createDialog("您确认要删除该收货地址么？", activity, new AndroidUtils.DialogInterface() {
                            @Override
                            public void yes()
                            {

                                final MyDialog des = AndroidUtils.createLoadingDialog(activity);
                                des.show();
                                // Only the listener's first argument is sent to the delete call.
                                DataUtils.deleteAddress(position, new DataUtils.Get<Object>() {
                                    @Override
                                    public void Success(Object o) {
                                        toastL("删除成功！");
                                        des.dismiss();
                                        // After a successful delete the list is fetched again
                                        // rather than removing the row locally.
                                        initAddress(true);
                                        if(flag){
                                            // The event is sticky, so an EventBus subscriber for
                                            // UpdataOrder that registers later still receives it.
                                            EventBus.getDefault().postSticky(new UpdataOrder(flag));
                                        }
                                    }

                                    @Override
                                    public void Errors(Throwable throwable) {
                                        toastL("删除失败请重试！");
                                        des.dismiss();
                                    }
                                });
                            }

                            @Override
                            public void no() {
                            }
                        });

                    }

                    @Override
                    public void edit(AdressDefault.DataBean dataBean) {
                        // The chosen entry is handed to the editor through Application's store
                        // under the key "address_data".
                        Application.put("address_data",dataBean);
                        startActivity(EditAddressActivity.class);
                    }

                    @Override
                    public void secect(AdressDefault.DataBean dataBean)
                    {
                        // When flag is true, selecting posts the address as a sticky
                        // PushAddressData and closes this screen. Otherwise selecting behaves like
                        // edit.
                        if(flag){
                            EventBus.getDefault().postSticky(new PushAddressData(dataBean));
                            finish();
                        }else {
                            Application.put("address_data", dataBean);
                            startActivity(EditAddressActivity.class);
                        }
                    }

                    @Override
                    public void setDefault(int position) {
                        // The position is sent as a string, for example 12 becomes "12". Only the
                        // success path reloads the list; failures go to BrokerSubscriber's own
                        // handling.
                        DataUtils.API_SERVICE.setDefaule(position+"").compose(RxSchedulers.<String>defaultSchedulers())
                                .subscribe(new BrokerSubscriber<String>() {
                                    @Override
                                    public void _onSuccess(String s) {
                                        initAddress(true);
                                    }
                                });

                    }
                });
                listView.setAdapter(adapter);
                adapter.address = adressList;
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
            @Override
            public void Errors(Throwable throwable) {
                // On failure only the dialog is dismissed, so the list and panel keep their
                // previous visibility.
                dialog.dismiss();
            }


        });

    }

    @OnClick({R.id.right_iv})
    void careatAddress(){
        pushActivity(new Intent(this,EditAddressActivity.class));
    }

    protected void init() {

        // Registration happens before the first load. Because updataAddress is a sticky
        // subscriber, an AddressUpdata posted earlier is delivered right at registration and
        // triggers a reload alongside the initial one.
        EventBus.getDefault().register(this);
        initDatas();
        initViewOper();
        // Assigned last; it is read only inside the row delete callbacks.
        activity=this;
    }


    public void initDatas()
    {
        // flag becomes true whenever Application returns a non-null value for "Order"; any other
        // result leaves it false.
        if(Application.get("Order",true) != null){
            flag = true;
        }
        back_iv.setVisibility(View.VISIBLE);
        right_iv.setVisibility(View.VISIBLE);
        right_iv.setImageResource(R.mipmap.address_add);
        title_tv.setText("收货地址管理");
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });



    }


    public void initViewOper()
    {
        initAddress(false);
    }


    @Override
    protected void onDestroy() {
        // Drawables are released before ButterKnife.unbind, because unbind sets listView to null.
        unbindDrawables(listView);
        adapter = null;
        activity = null;
        ButterKnife.unbind(this);
        // Matches the register call in init.
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * 收到添加地址的通知，刷新列表
     *
     * @param updata
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updataAddress(AddressUpdata updata) {

        // The sticky event is not removed here, so every new instance of this screen receives it
        // again on registration and reloads.
        initAddress(true);
    }
}
