/*
 * Final step of registering by mobile number: it takes the number and verification code from the
 * starting intent, asks for a password, and submits all three through DataUtils.mobileRegis. init
 * reads the extras, so it must run before register is clicked. On success the screen stores the
 * login locally (saved username, Application.userMember, a sticky LoginEvent), broadcasts
 * REGISTER_CLOSE, and moves to HomeActivity. On failure it only shows the error.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.LoginEvent;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

import org.greenrobot.eventbus.EventBus;

public class MobileRegisterActivity3 extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.password_et)
    EditText password_et;
    @Bind(R.id.title_tv)
    TextView title_tv;
    //应用中保存的登陆名称
    private SharedPreferences sharedPreferences = Application.getContext().getSharedPreferences("username", Context.MODE_PRIVATE);

    //手机号
    private String mobile;
    //验证码
    private String mobileCode;

    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }

    @Override
    protected int getLay() {
        return R.layout.activity_mobile_register_3;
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
     * getStringExtra returns null for a missing extra, and register later passes that null on as
     * mobile or mobileCode.
     */
    protected void init() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("手机注册");
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        mobileCode = intent.getStringExtra("mobileCode");
    }

    /**
     * 确定
     */
    @OnClick(R.id.ok_btn)
    void register() {

        String password = password_et.getText().toString();
        // Empty input gets its own prompt before the length check, though it would fail that check
        // too.
        if ("".equals(password)) {
            Toast.makeText(this, "请输入您要设置的密码！", Toast.LENGTH_SHORT).show();
        } else {
            // Lengths 6 through 12 inclusive are accepted: "abc12" (5 characters) and any
            // 13-character entry get the length toast, while "abc123" (6 characters) is submitted.
            if (password.length() >=6 && password.length() <=12) {
                //显示加载进度对话框
                MyDialog mMyDialog = AndroidUtils.createLoadingDialog(this);
                // Both callbacks dismiss the dialog first, so it closes whether the request
                // succeeds or fails.
                mMyDialog.show();

                DataUtils.mobileRegis(mobile, mobileCode, password, new DataUtils.Get<Member>() {
                    @Override
                    public void Success(Member data) {
                        mMyDialog.dismiss();

                        AndroidUtils.show("注册成功！");
                        //保存到应用中
                        sharedPreferences.edit().putString("username", data.getData().getUsername()).commit();
                        //关闭注册广播，一键清所有有注册界面
                        Intent intent1 = new Intent();
                        intent1.setAction("REGISTER_CLOSE");
                        sendBroadcast(intent1);
                        //保存登陆状态
                        Application.userMember = data;
                        //发送登陆事件通知
                        EventBus.getDefault().postSticky(new LoginEvent(data));
                        // The sticky LoginEvent stays available to subscribers that register
                        // later. finish then removes this screen, so pressing back does not return
                        // to it.
                        startActivity(HomeActivity.class);
                        finish();

                    }

                    @Override
                    public void Errors(Throwable e) {
                        mMyDialog.dismiss();
                        // The failure path shows the throwable's message and leaves the user on
                        // this screen with the password still entered.
                        toastL(e.getMessage());
                    }
                });

            } else {
                Toast.makeText(this, "密码长度为6到12位！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
