/*
 * Screen for creating or editing a shipping address: init styles the save button, picks the mode
 * from the value stored under "address_data" in Application, prefills the form when editing, and
 * wires the cascading region picker. The four picked levels (province, city, region, town) live in
 * PreData, CityData, RagionData and TownData. They are seeded from the stored address when editing
 * and replaced whenever getResult accepts a pick. summit validates the form, copies everything
 * into data, and calls editAddress or addAddress according to flag; on success it posts sticky
 * AddressUpdata and UpdataOrder events and finishes.
 */
package com.bririnex.app.collage.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.javashop.districtselectorview.widget.DistrictSelectorView;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.AddressUpdata;
import com.bririnex.app.collage.event.UpdataOrder;
import com.bririnex.app.collage.model.AdressDefault;
import com.bririnex.app.collage.model.CityBean;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:添加编辑地址
 */
public class EditAddressActivity extends BaseActivity {

    /**
     * True when an address was stored under "address_data" at start-up, which sends summit to
     * editAddress; false sends it to addAddress.
     */
    private boolean flag;
    private EditAddressActivity activity;
    @Bind(R.id.address_et)
    EditText address_et;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.default_sw)
    Switch default_sw;
    @Bind(R.id.mobile_et)
    EditText mobile_et;
    @Bind(R.id.name_et)
    EditText name_et;
    @Bind(R.id.region_tv)
    TextView region_tv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.right_tv)
    TextView right_tv;
    /**
     * Address being edited, or null when creating; summit creates it if needed and fills it as the
     * request body.
     */
    private AdressDefault.DataBean data = null;
    /**
     * Current picks; summit requires the first two, getResult only sets them once a region is
     * chosen, and town may stay null.
     */
    private CityBean.DataBean PreData, CityData, RagionData, TownData;
    /**
     * Top-level region list loaded once in initPicker; it stays null until that request succeeds,
     * so tapping the region field before then does nothing.
     */
    private CityBean Addressdata;

    /**
     * Cascading picker whose listener fetches each next level on demand through setPickData.
     */
    private DistrictSelectorView<CityBean.DataBean> districtSelector;


    @Override
    protected int getLay() {
        return R.layout.activity_address_modify;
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

    //初始化选择地址控件
    private void initPicker() {
        districtSelector = new DistrictSelectorView<>(activity);
        districtSelector.setRegionListener(new DistrictSelectorView.RegionListener<CityBean.DataBean>() {
            @Override
            public void setPickData(final CityBean.DataBean previousData) {
                javashopLoadShow();
                // Each level is fetched by its parent's region_id, and a null parent means the top
                // level with id 0; e.g. a parent with region_id 5 requests getCityData(5, ...) and
                // its children become the picker's next list.
                DataUtils.getCityData(previousData == null ? 0 : previousData.getRegion_id(), new DataUtils.Get<CityBean>() {
                    @Override
                    public void Errors(Throwable throwable) {
                        javashopLoadDismiss();
                        // On failure only the spinner is dismissed and a toast shown; setData is
                        // not called.
                        AndroidUtils.show("地区获取错误");
                    }

                    @Override
                    public void Success(CityBean result) {
                        javashopLoadDismiss();
                        districtSelector.setData(result.getData());
                    }
                });


            }

            @Override
            public void getResult(CityBean.DataBean per, CityBean.DataBean city, CityBean.DataBean region, CityBean.DataBean town) {
                // At least three levels are required; with region null the earlier picks and the
                // label stay as they were.
                if (region == null) {
                    toastL("最少选择三级地址");
                } else {
                    PreData = per;
                    CityData = city;
                    RagionData = region;
                    TownData = town;

                    // Names are joined with spaces, and a missing town leaves a trailing space,
                    // e.g. "A B C ".
                    region_tv.setText(PreData.getLocal_name() + " " + CityData.getLocal_name() + " " + RagionData.getLocal_name() + " " + (TownData == null ? "" : TownData.getLocal_name()));
                }
            }
        });

        // Preloads the top level (parent id 0) into Addressdata, which the region field's click
        // handler needs before it can open the picker; this request shows no spinner.
        DataUtils.getCityData(0, new DataUtils.Get<CityBean>() {
            @Override
            public void Errors(Throwable throwable) {
                AndroidUtils.show("地区获取失败！");
            }

            @Override
            public void Success(CityBean result) {
                Addressdata = result;
            }
        });
    }

    @OnClick(R.id.back_iv)
    void back() {
        // Leaving needs confirmation: yes pops the activity, no does nothing.
        AndroidUtils.createDialog("确认退出地址编辑？", EditAddressActivity.this, new AndroidUtils.DialogInterface() {
            @Override
            public void no() {

            }

            @Override
            public void yes() {
                EditAddressActivity.this.popActivity();
            }
        });
    }

    protected void init() {
        // Set before initDatas because initPicker passes activity to the picker's constructor.
        activity = this;
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("保存");
        right_tv.setTextColor(Color.parseColor("#6f6f6f"));
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        initPicker();
        back_iv.setVisibility(View.VISIBLE);
        // Any stored value selects edit mode; it is then read again with the flag true to fill
        // data.
        if (Application.get("address_data", false) == null) {
            flag = false;
            title_tv.setText("新建收货地址");
        } else {
            title_tv.setText("编辑收货地址");
            flag = true;
            data = (AdressDefault.DataBean) Application.get("address_data", true);
        }
    }

    public void initViewOper() {
        if (data != null) {
            name_et.setText(data.getName());
            mobile_et.setText(data.getMobile());
            address_et.setText(data.getAddr());

            region_tv.setText(data.getProvince() + " " + data.getCity() + " " + data.getRegion() + " " + data.getTown());

            //地址索引信息获取
            PreData = new CityBean.DataBean();
            PreData.setRegion_id(data.getProvince_id());
            PreData.setLocal_name(data.getProvince());

            CityData = new CityBean.DataBean();
            CityData.setRegion_id(data.getCity_id());
            CityData.setLocal_name(data.getCity());

            RagionData = new CityBean.DataBean();
            RagionData.setLocal_name(data.getRegion());
            RagionData.setRegion_id(data.getRegion_id());

            // Town is always created here, so in edit mode summit takes its else branch and copies
            // back the stored town id and name.
            TownData = new CityBean.DataBean();
            TownData.setRegion_id(data.getTown_id());
            TownData.setLocal_name(data.getTown());
            // Only def_addr 1 turns the switch on; any other value leaves it off.
            if (data.getDef_addr() != 1) {
                default_sw.setChecked(false);
            } else {
                default_sw.setChecked(true);
            }
        }

        region_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the preloaded top level; nothing happens until it has arrived.
                if (Addressdata == null) {
                    return;
                }
                districtSelector.show(Addressdata.getData());
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Same confirmation as the back arrow; the superclass is not called, so system back closes
        // the screen only after yes.
        AndroidUtils.createDialog("确认退出地址编辑？", EditAddressActivity.this, new AndroidUtils.DialogInterface() {
            @Override
            public void no() {

            }

            @Override
            public void yes() {
                EditAddressActivity.this.popActivity();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the cached address and picks, then unbinds views through ButterKnife before the
        // superclass teardown.
        data = null;
        activity = null;
        PreData = null;
        CityData = null;
        RagionData = null;
        TownData = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @OnClick(R.id.right_tv)
    void summit() {
        // Checks run in order name, mobile, province and city, detailed address; the first failure
        // shows a toast and returns before any dialog or request.
        String name = name_et.getText().toString();
        if (AndroidUtils.isEmpty(name)) {
            toastL("请输入收货人姓名！");
            return;
        }
        String mobile = mobile_et.getText().toString();
        if (AndroidUtils.isEmpty(mobile)) {
            toastL("请输入联系方式！");
            return;
        }
        // In create mode these are set only by getResult, which also guarantees a region.
        if (PreData == null || CityData == null) {
            toastL("请选择所在地区！");
            return;
        }
        String addr = address_et.getText().toString();
        if (AndroidUtils.isEmpty(addr)) {
            toastL("请输入详细地址！");
            return;
        }
        final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(EditAddressActivity.this);
        loadingDialog.show();
        // In create mode a new bean is filled; in edit mode the loaded bean is updated in place.
        if (data == null) {
            data = new AdressDefault.DataBean();
        }
        data.setName(name);/*姓名*/
        data.setMobile(mobile);/*手机号*/
        data.setProvince_id(PreData.getRegion_id());/*省id*/
        data.setProvince(PreData.getLocal_name());/*省 名字*/
        data.setCity_id(CityData.getRegion_id());/*城市id*/
        data.setCity(CityData.getLocal_name());/*市名字*/
        // A missing region or town is sent as a null name with id 0.
        if (RagionData != null) {
            data.setRegion_id(RagionData.getRegion_id());/*地区id*/
            data.setRegion(RagionData.getLocal_name());/*地区名字*/
        } else {
            data.setRegion(null);/*地区名字*/
            data.setRegion_id(0);/*地区id*/
        }
        if (TownData == null) { /*乡镇id*/
            data.setTown(null);/*乡镇名字*/
            data.setTown_id(0);
        } else {
            data.setTown_id(TownData.getRegion_id());
            data.setTown(TownData.getLocal_name());/*乡镇名字*/
        }
        data.setAddr(addr);/*具体地址*/
        // Switch state is sent as def_addr 1 or 0.
        if (default_sw.isChecked()) {
            data.setDef_addr(1);
        } else {
            data.setDef_addr(0);
        }

        // Both branches handle results the same way; only the request differs.
        if (flag) {
            DataUtils.editAddress(data, new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable throwable) {
                    loadingDialog.dismiss();
                    toastL(throwable.getMessage());
                }

                @Override
                public void Success(ToCart result) {
                    loadingDialog.dismiss();
                    toastL("修改成功！");
                    // Sticky posts keep the latest event for subscribers that register later, so
                    // address and order screens opened afterwards still see the update.
                    EventBus.getDefault().postSticky(new AddressUpdata(true));
                    EventBus.getDefault().postSticky(new UpdataOrder(true));
                    finish();
                }
            });
        } else {
            DataUtils.addAddress(data, new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable throwable) {
                    toastL(throwable.getMessage());
                    loadingDialog.dismiss();
                }

                @Override
                public void Success(ToCart result) {
                    loadingDialog.dismiss();
                    toastL("添加成功！");
                    EventBus.getDefault().postSticky(new AddressUpdata(true));
                    EventBus.getDefault().postSticky(new UpdataOrder(true));
                    finish();
                }
            });
        }
    }

}
