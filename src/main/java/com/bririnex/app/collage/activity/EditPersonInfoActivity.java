/*
 * Edits the signed-in member's profile: it loads the member, fills the form, lets the user choose
 * a birthday and a region, then validates and saves. init runs in a fixed order. It keeps the
 * activity reference, fills the spinner, requests the member, fetches the top-level regions, and
 * builds the region selector. member stays null until the member request succeeds, and the
 * handlers that use it return early until then. PreData, CityData and RagionData hold the region
 * ids and names that saveinfo writes back; they come first from the loaded member and later from
 * the selector. A successful save posts a sticky ConfirmOrderEvent and closes the screen.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.melrolio.javashop.districtselectorview.widget.DistrictSelectorView;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.ConfirmOrderEvent;
import com.bririnex.app.collage.model.CityBean;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class EditPersonInfoActivity extends BaseActivity {
    @Bind(R.id.title_tv)//标题
            TextView title_tv;
    @Bind(R.id.back_iv)//返回键
            ImageView back_iv;
    @Bind(R.id.sex_sp)//性别
            Spinner sex_sp;
    @Bind(R.id.address_et)//地址
            EditText address_et;
    @Bind(R.id.birthday_tv)//生日
            TextView birthday_tv;
    @Bind(R.id.mobile_et)//手机号
            EditText mobile_et;
    @Bind(R.id.name_et)//姓名
            EditText name_et;
    @Bind(R.id.province_tv)//区域
            TextView province_tv;
    @Bind(R.id.tel_et)//固定电话
            EditText tel_et;
    @Bind(R.id.zipcode_et)//邮政编码
            EditText zipcode_et;
    /**
     * The spinner index maps to the member sex code as index + 1, so 男 is 1 and 女 is 2.
     */
    private static final String sex[] = {"男", "女"};
    private EditPersonInfoActivity activity;
    private DistrictSelectorView<CityBean.DataBean> districtSelector;
    private Member.DataBean member;
    /**
     * PreData, CityData and RagionData are the province, city and district chosen for saving.
     * TownData is optional and is never sent by saveinfo.
     */
    private CityBean.DataBean PreData, CityData, RagionData, TownData;
    private TimePickerView pvTime;
    /**
     * This is set to the loaded birthday when there is one, and onDestroy nulls it.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * The top-level region list. It stays null until the first getCityData call succeeds.
     */
    private CityBean Addressdata;

    @Override
    protected int getLay() {
        return R.layout.activity_person_edit;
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

    private void initPicker() {
        districktselectorview();
        // Id 0 loads the top-level list. Until it arrives, Addressdata stays null, and
        // selectRegion does nothing.
        DataUtils.getCityData(0, new DataUtils.Get<CityBean>() {
            @Override
            public void Errors(Throwable e) {
                AndroidUtils.show("地区获取失败！");
            }

            @Override
            public void Success(CityBean Data) {
                Addressdata = Data;
            }
        });
    }

    /**
     * 地区控件设置
     */
    private void districktselectorview() {
        // The selector needs activity as its context, which is why init assigns activity before
        // initPicker runs.
        districtSelector = new DistrictSelectorView<CityBean.DataBean>(activity);
        // setPickData fires when the user picks an entry. The children of that entry are fetched
        // by its region_id and handed back to the selector as the next level.
        districtSelector.setRegionListener(new DistrictSelectorView.RegionListener<CityBean.DataBean>() {
            @Override
            public void setPickData(CityBean.DataBean paramsData) {
                //动态加载地址
                javashopLoadShow();
                DataUtils.getCityData(paramsData.getRegion_id(), new DataUtils.Get<CityBean>() {
                    @Override
                    public void Errors(Throwable e) {
                        javashopLoadDismiss();
                        AndroidUtils.show("地区获取错误");
                    }

                    @Override
                    public void Success(CityBean Data) {
                        javashopLoadDismiss();
                        districtSelector.setData(Data.getData());
                    }
                });
            }

            @Override
            public void getResult(CityBean.DataBean per, CityBean.DataBean city, CityBean.DataBean region, CityBean.DataBean town) {
                // Fewer than three levels leaves the stored selection and the label unchanged.
                // Without a town, the label ends with a trailing space, as in "P C D ".
                if (region == null) {
                    toastL("最少选择三级地址");
                } else {
                    PreData = per;
                    CityData = city;
                    RagionData = region;
                    TownData = town;
                    province_tv.setText(PreData.getLocal_name() + " " + CityData.getLocal_name() + " " + RagionData.getLocal_name() + " " + (TownData == null ? "" : TownData.getLocal_name()));
                }
            }
        });
    }

    @OnClick(R.id.back_iv)
    void back() {
        // Choosing no dismisses the dialog and stays on the screen. Only yes pops the activity.
        AndroidUtils.createDialog("确认退出资料修改？", this, new AndroidUtils.DialogInterface() {
            @Override
            public void no() {

            }

            @Override
            public void yes() {
                popActivity();
            }
        });
    }

    /**
     * The order matters. activity must be set before the selector is built, and initDatas creates
     * the region holders that the async member callback fills.
     */
    protected void init() {
        activity = this;
        initDatas();
        initPicker();
        initViewOper();
    }

    public void initDatas() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("修改资料");
        // TownData is not created here, so it stays null until the selector returns a town.
        PreData = new CityBean.DataBean();
        CityData = new CityBean.DataBean();
        RagionData = new CityBean.DataBean();
        ArrayAdapter sexAdapter = new ArrayAdapter<String>(EditPersonInfoActivity.this, android.R.layout.simple_spinner_item, sex);
        sexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sex_sp.setAdapter(sexAdapter);
        sex_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 stores sex 1 and position 1 stores sex 2. Selections made before the
                // member arrives are dropped.
                if (position >= 0 && position <= 1) {
                    if (EditPersonInfoActivity.this.member == null) {
                        return;
                    }
                    EditPersonInfoActivity.this.member.setSex(position + 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The dialog is dismissed on both error and success, so it cannot stay up after the
        // request ends.
        MyDialog loadingDialog = AndroidUtils.createLoadingDialog(this);
        loadingDialog.show();
        DataUtils.getUserMember(new DataUtils.Get<Member>() {
            @Override
            public void Errors(Throwable e) {
                loadingDialog.dismiss();
                toastL(e.getMessage());
            }

            @Override
            public void Success(Member memberResponse) {
                // onDestroy nulls PreData, so this check stops a late response from touching a
                // destroyed screen.
                if (PreData == null) {
                    return;
                }
                EditPersonInfoActivity.this.member = memberResponse.getData();
                //地址加载reigon_id
                PreData.setLocal_name(memberResponse.getData().getProvince());
                PreData.setRegion_id(memberResponse.getData().getProvince_id());
                CityData.setLocal_name(memberResponse.getData().getCity());
                CityData.setRegion_id(memberResponse.getData().getCity_id());
                RagionData.setLocal_name(memberResponse.getData().getRegion());
                RagionData.setRegion_id(memberResponse.getData().getRegion_id());
                //设置到界面中
                name_et.setText(member.getName());
                // The code is mapped back to a spinner index only when it is 1 or 2. For example,
                // 2 selects index 1, and 0 leaves the spinner as it is.
                if (EditPersonInfoActivity.this.member.getSex() > 0 && member.getSex() <= 2) {
                    sex_sp.setSelection(EditPersonInfoActivity.this.member.getSex() - 1);
                }
                // The birthday is stored in seconds, with 0 or less meaning unset. It is
                // multiplied by 1000 to get the milliseconds that Date expects.
                if (EditPersonInfoActivity.this.member.getBirthday() > 0) {
                    birthday_tv.setText(AndroidUtils.toString(EditPersonInfoActivity.this.member.getBirthday(), "yyyy-MM-dd"));
                    calendar.setTime(new Date(EditPersonInfoActivity.this.member.getBirthday() * 1000));
                }
                // The label is built from the member's own names, which match what was just copied
                // into the region holders.
                province_tv.setText(EditPersonInfoActivity.this.member.getProvince() + " " + EditPersonInfoActivity.this.member.getCity() + " " + EditPersonInfoActivity.this.member.getRegion());
                address_et.setText(EditPersonInfoActivity.this.member.getAddress());
                zipcode_et.setText(EditPersonInfoActivity.this.member.getZip());
                mobile_et.setText(EditPersonInfoActivity.this.member.getMobile());
                tel_et.setText(EditPersonInfoActivity.this.member.getTel());
                loadingDialog.dismiss();
            }
        });
    }

    public void initViewOper() {
    }

    @Override
    public void onBackPressed() {
        // With the date picker open, back only closes the picker. Otherwise it asks for
        // confirmation, as the back icon does.
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
        } else {
            AndroidUtils.createDialog("确认退出资料修改？", this, new AndroidUtils.DialogInterface() {
                @Override
                public void no() {

                }

                @Override
                public void yes() {
                    popActivity();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        activity = null;
        PreData = null;
        CityData = null;
        RagionData = null;
        TownData = null;
        calendar = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * Checks run in order, and the first failing check shows its message and stops the save. The
     * postcode must be exactly 6 characters, so "12345" fails. The landline must be non-empty,
     * numeric and at most 11 characters. The mobile number must pass isMobile.
     */
    @OnClick(R.id.save_btn)
    void saveinfo() {
        String name = name_et.getText().toString().trim();
        String zip = zipcode_et.getText().toString().trim();
        String mobile = mobile_et.getText().toString().trim();
        String tel = tel_et.getText().toString().trim();
        if (member == null) {
            return;
        }
        if (AndroidUtils.isEmpty(name)) {
            AndroidUtils.show("真实姓名不能为空！");
        } else if (member.getSex() <= 0 || member.getSex() > 2) {
            member.setSex(1);
        } else if (AndroidUtils.isEmpty(zip) || zip.length() != 6) {
            Toast.makeText(this, "请输入正确的邮政编码！", Toast.LENGTH_SHORT).show();
        } else if (tel.equals("") || !AndroidUtils.isNumber(tel) || tel.length() > 11) {
            toastL("请输入正确的固话号码！");
        } else if (AndroidUtils.isEmpty(mobile) || !AndroidUtils.isMobile(mobile)) {
            Toast.makeText(this, "请输入正确的手机号码！", Toast.LENGTH_SHORT).show();
        } else {
            //地址加载reigon_id
            member.setProvince_id(PreData.getRegion_id());
            member.setProvince(PreData.getLocal_name());
            member.setCity_id(CityData.getRegion_id());
            member.setCity(CityData.getLocal_name());
            member.setRegion_id(RagionData.getRegion_id());
            member.setRegion(RagionData.getLocal_name());
            member.setName(name);
            // The address is neither trimmed nor validated, unlike the other fields.
            member.setAddress(address_et.getText().toString());
            member.setZip(zip);
            member.setMobile(mobile);
            member.setTel(tel);
            // The dialog is created from activity, which is still set because onDestroy has not
            // run.
            MyDialog loadingDialog = AndroidUtils.createLoadingDialog(activity);
            loadingDialog.show();
            DataUtils.saveUserInfo(member, null, new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable e) {
                    loadingDialog.dismiss();
                    toastL("修改失败 请重试");
                }

                @Override
                public void Success(ToCart toCart) {
                    loadingDialog.dismiss();
                    toastL("修改成功");
                    // A sticky post keeps the event available to subscribers that register after
                    // this screen has closed.
                    EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                    popActivity();
                }
            });
        }
    }

    @OnClick(R.id.birthday_rl)
    void selectBirthday() {
        // A new picker is built on every tap and stored in pvTime, so onBackPressed can close the
        // one that is showing.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar now = Calendar.getInstance();
        // The range runs from 46 years before the current year through the current year. With
        // current year Y, the years offered are Y−46 to Y.
        pvTime.setRange(now.get(Calendar.YEAR) - 46, now.get(Calendar.YEAR));
        // The picker always opens on today's date, not on the stored birthday.
        pvTime.setTime(new Date());
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (EditPersonInfoActivity.this.member == null) {
                    return;
                }
                // Milliseconds are divided by 1000 to match the seconds that initDatas reads back.
                EditPersonInfoActivity.this.member.setBirthday(date.getTime() / 1000);
                birthday_tv.setText(AndroidUtils.toString(EditPersonInfoActivity.this.member.getBirthday(), "yyyy-MM-dd"));
            }
        });
        pvTime.show();
    }

    @OnClick(R.id.province_rl)
    void selectRegion() {
        // If the top-level region fetch failed or has not finished, tapping the row does nothing.
        if (Addressdata == null) {
            return;
        }
        districtSelector.show(Addressdata.getData());
    }
}
