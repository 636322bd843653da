/*
 * Collects a user name and a password typed twice. It then registers a binding on the server using
 * the mobile and invitecode passed in the launching intent. onCLick validates the input before
 * calling getAction. After the server accepts, the member profile is fetched and stored in
 * Application.userMember. A sticky LoginEvent is posted, a "REFRESH_HOME_FRAGMENT" broadcast is
 * sent, and the screen closes.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.LoginEvent;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.net_utils.BrokerSubscriber;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.wxapi.MD5Util;

import org.greenrobot.eventbus.EventBus;

public class BIndUserActivity extends BaseActivity{
    @Bind(R.id.userName)
    EditText userName;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.password_agin)
    EditText password_agin;
    private String mobile,invitecode;
    private Context context=this;

    @Override
    protected int getLay() {
        return R.layout.actiivty_bind;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, and these values are passed to the
        // request unchanged.
        mobile=getIntent().getStringExtra("mobile");
        invitecode=getIntent().getStringExtra("invitecode");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @OnClick({R.id.back,R.id.login_click})
    public void onCLick(View view){
        switch (view.getId()){
            case R.id.back:
                popActivity();
                break;
            case R.id.login_click:
                // Checks run in a fixed order: password, confirmation, match, then user name. The
                // first failure shows its toast and breaks out. For example, two matching
                // passwords with an empty user name stop at the user name check.
                if (AndroidUtils.isEmpty(password.getText().toString())) {
                    toastL("请输入密码");
                    break;
                }
                if (AndroidUtils.isEmpty(password_agin.getText().toString())) {
                    toastL("请再次输入密码");
                    break;
                }
                if (!password_agin.getText().toString().equals(password.getText().toString())) {
                    toastL("两次密码不一致");
                    break;
                }
                if (AndroidUtils.isEmpty(userName.getText().toString())) {
                    toastL("请输入用户名");
                    break;
                }
                getAction();
                break;
        }
    }
    private void getAction(){
        // The password is sent only as its MD5Util hash; the plain text is not part of the
        // request.
        DataUtils.API_SERVICE.bindUserRegister("agree",userName.getText().toString(), MD5Util.MD5Encode(password.getText().toString(), null),mobile,invitecode)
                .compose(RxSchedulers.<String>defaultSchedulers())
                .subscribe(new BrokerSubscriber<String>() {
                    @Override
                    public void _onSuccess(String o) {
                        // The member is fetched only after the bind request succeeds. A bind
                        // failure is left to BrokerSubscriber's handling.
                        DataUtils.getUserMember(new DataUtils.Get<Member>() {
                            @Override
                            public void Success(Member member) {
                                Application.userMember = member;
                                // The event is sticky, so subscribers that register later still
                                // see the login.
                                EventBus.getDefault().postSticky(new LoginEvent(member));
                                Intent cIntent = new Intent("REFRESH_HOME_FRAGMENT");
                                sendBroadcast(cIntent);
                                 popActivity();
                            }

                            @Override
                            public void Errors(Throwable throwable) {
                                // If fetching the member fails, its message is shown and the
                                // screen stays open, even though the bind already succeeded.
                                toastL(throwable.getMessage());
                            }
                        });
                    }
                });
    }

}
