/*
 * Settings screen offering an about page, a support call and logout. initView runs init, which
 * stores this activity for later dialogs and sets the title and the logout button from the current
 * login state. Placing a call and logging out both go through a confirmation dialog. A confirmed
 * logout calls the server, clears the stored user, posts a sticky LogoutEvent and closes the
 * screen.
 */
package com.bririnex.app.collage.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.LogoutEvent;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.about_ll)
    LinearLayout about_ll;
    @Bind(R.id.call_ll)
    LinearLayout call_ll;
    @Bind(R.id.logout_btn)
    Button logout;
    /**
     * Set in init. The dialogs opened by call and logout use it, so they depend on initView having
     * already run.
     */
    private SettingActivity activity;

    @Override
    protected int getLay() {
        return R.layout.setting_lay;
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

    @OnClick(R.id.about_ll)
    void about() {
        startActivity(AboutActivity.class);
    }

    @OnClick(R.id.call_ll)
    void call() {
        AndroidUtils.createDialog("确定拨打客服电话?\n(12300000000)", activity, new AndroidUtils.DialogInterface() {
            @Override
            public void yes() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + "12300000000");
                intent.setData(data);
                // A result other than 0 (PERMISSION_GRANTED) means the call permission is missing.
                // On API 23 and above the permission is requested and this tap places no call;
                // below 23 nothing happens. The ACTION_CALL intent starts only when the permission
                // is already granted.
                if (ActivityCompat.checkSelfPermission(getBaseContext(), "android.permission.CALL_PHONE") != 0) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        SettingActivity.this.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 111);
                    }
                } else {
                    startActivity(intent);
                }
            }

            @Override
            public void no() {

            }
        });
    }

    @OnClick(R.id.logout_btn)
    void logout() {
        // With no logged-in user, the button only redirects to login instead of asking to confirm
        // a logout.
        if (Application.userMember == null) {
            toastL("尚未登录！");
            startActivity(LoginActivity.class);
        } else {
            AndroidUtils.createDialog("确认退出登录？", activity, new AndroidUtils.DialogInterface() {
                @Override
                public void yes() {
                    // The loading dialog is dismissed first in both callbacks.
                    final MyDialog m = AndroidUtils.createLoadingDialog(activity);
                    m.show();
                    DataUtils.logOut(new DataUtils.Get<String>() {
                        @Override
                        public void Errors(Throwable e) {
                            m.dismiss();
                            toastL(e.getMessage());
                        }

                        @Override
                        public void Success(String s) {
                            m.dismiss();
                            Application.userMember = null;//清除用户信息
                            logout.setVisibility(View.GONE);
                            // Posted as sticky so that subscribers which register after this
                            // screen closes still receive the logout.
                            EventBus.getDefault().postSticky(new LogoutEvent(0));
                            toastL(s);
                            popActivity();
                        }
                    });
                }

                @Override
                public void no() {

                }
            });

        }
    }

    /**
     * activity is assigned before anything else because dialogs opened later read it.
     */
    protected void init() {
        activity = this;
        initDatas();
        initViewOper();
    }

    /**
     * 进行数据的初始化
     */
    public void initDatas() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("设置");
        // The button is shown only while a user is stored, which matches the check at the start of
        // logout().
        if (Application.userMember == null) {
            logout.setVisibility(View.GONE);
        } else {
            logout.setVisibility(View.VISIBLE);
        }
    }

    public void initViewOper() {

    }

}
