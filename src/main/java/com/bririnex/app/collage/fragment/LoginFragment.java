/*
 * Lets a user sign in either with a phone number and SMS code or with a username or phone and a
 * password, and the loginType label switches between the two input groups. onCLick dispatches on
 * view id: it validates the inputs with toasts, then calls smsCodeLogin, passWordLogin or
 * getSmsCode. After the server accepts a login, both paths fetch the member profile, store it in
 * Application.userMember, post a sticky LoginEvent, broadcast REFRESH_HOME_FRAGMENT and finish the
 * host activity. getSmsCode starts a countdown that keeps the code button disabled until it ends,
 * and destory cancels that timer.
 */
package com.bririnex.app.collage.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.event.IndexRefulshEvent;
import com.bririnex.app.collage.event.LoginEvent;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.model.Person;
import com.bririnex.app.collage.model.SmsLoginModel;
import com.bririnex.app.collage.net_utils.BrokerSubscriber;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

import org.greenrobot.eventbus.EventBus;

public class LoginFragment extends BaseFragment {
    @Bind(R.id.loginType)
    TextView loginType;
    @Bind(R.id.login_click)
    Button login_click;
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.sms_phone)
    EditText sms_phone;
    @Bind(R.id.sms_et)
    EditText sms_et;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.get_code_sms)
    TextView get_code_sms;
    @Bind(R.id.passWordLay)
    LinearLayout passWordLay;
    @Bind(R.id.smsLay)
    LinearLayout smsLay;
    /**
     * Set only after a code request succeeds and null until then, hence the null check in destory.
     */
    private CountDownTimer timer;
    /**
     * 1 selects SMS-code login and any other value password login; it starts at 2, the password
     * branch.
     */
    private int longinType = 2;

    @Override
    public void destory() {
        if (timer != null)
            timer.cancel();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_login, null);
    }

    @OnClick({R.id.login_click, R.id.get_code_sms, R.id.loginType})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.login_click:

                // Each failed check shows a toast and breaks out of the switch, so no request is
                // sent.
                if (1 == longinType) {
                    /*验证码登录*/
                    if (AndroidUtils.isEmpty(sms_phone.getText().toString())) {
                        toastL("请输入手机号");
                        break;
                    } else if (!AndroidUtils.isMobile(sms_phone.getText().toString())) {
                        toastL("请输入正确手机号");
                        break;
                    }

                    if (AndroidUtils.isEmpty(sms_et.getText().toString())) {
                        toastL("请输入验证码");
                        break;
                    }
                    smsCodeLogin();
                } else {
                    /*密码登录*/
                    if (AndroidUtils.isEmpty(phone.getText().toString())) {
                        toastL("请输入用户名/手机号");
                        break;
                    }
                    if (AndroidUtils.isEmpty(password.getText().toString())) {
                        toastL("请输入密码");
                        break;
                    }
                    passWordLogin();
                }
                break;
            // Runs the same phone checks as the SMS login branch before a code is requested.
            case R.id.get_code_sms:
                if (AndroidUtils.isEmpty(sms_phone.getText().toString())) {
                    toastL("请输入手机号");
                    break;
                } else if (!AndroidUtils.isMobile(sms_phone.getText().toString())) {
                    toastL("请输入正确手机号");
                    break;
                }
                getSmsCode();
                break;
            case R.id.loginType:
                // The label names the mode the user can switch to next: while it reads password
                // login, a tap shows the password fields, relabels it as SMS-code login and sets
                // longinType to 2.
                if ("密码登录".equals(loginType.getText().toString())) {
                    loginType.setText("验证码登录");
                    passWordLay.setVisibility(View.VISIBLE);
                    smsLay.setVisibility(View.GONE);
                    longinType = 2;
                } else {
                    loginType.setText("密码登录");
                    passWordLay.setVisibility(View.GONE);
                    smsLay.setVisibility(View.VISIBLE);
                    longinType = 1;
                }
                break;
        }
    }


    /*短信登录*/
    private void smsCodeLogin() {
        // The profile fetch starts from _onSuccess, and this path shows no loading dialog.
        DataUtils.API_SERVICE.smsLogin("login", sms_phone.getText().toString(), sms_et.getText().toString())
                .compose(RxSchedulers.<SmsLoginModel>defaultSchedulers())
                .subscribe(new BrokerSubscriber<SmsLoginModel>() {
                    @Override
                    public void _onSuccess(SmsLoginModel s) {

                        DataUtils.getUserMember(new DataUtils.Get<Member>() {
                            @Override
                            public void Errors(Throwable throwable) {
                                toastL(throwable.getMessage());
                            }

                            @Override
                            public void Success(Member person) {
                                Application.userMember = person;//保存用户信息
                                EventBus.getDefault().postSticky(new LoginEvent(person));
                                // The callback can arrive after the fragment has left its
                                // activity; the member and event are already stored by then, and
                                // only the broadcast and finish are skipped.
                                if (getActivity() == null)
                                    return;
                                // Broadcast by action name only, with no extras attached.
                                Intent cIntent = new Intent("REFRESH_HOME_FRAGMENT");
                                getActivity().sendBroadcast(cIntent);
                                getActivity().finish();
                            }
                        });
                    }
                });
    }

    /*获取短信验证码*/
    private void getSmsCode() {
        DataUtils.API_SERVICE.smsCode("LOGINMOBILE", sms_phone.getText().toString())
                .compose(RxSchedulers.<String>defaultSchedulers())
                .subscribe(new BrokerSubscriber<String>() {
                    @Override
                    public void _onSuccess(String s) {
                        // CountDownTimer takes its total time and its tick interval in
                        // milliseconds; the button is enabled again in onFinish.
                        timer = new CountDownTimer(period, step) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Shows whole seconds left: 59500 ms remaining displays 59.
                                get_code_sms.setText(getString(R.string.hint_reg_waityzm, millisUntilFinished / 1000l));
                                // Set again on every tick, so the button stays disabled for the
                                // whole countdown.
                                get_code_sms.setClickable(false);
                            }

                            @Override
                            public void onFinish() {
                                get_code_sms.setClickable(true);
                                get_code_sms.setText(R.string.hint_reg_sendyzm);
                            }
                        };
                        timer.start();

                    }
                });
    }

    /*密码登录*/
    private void passWordLogin() {
        // The dialog is dismissed in both error callbacks and on the final success.
        final MyDialog localMyDialog = AndroidUtils.createLoadingDialog(getActivity());
        localMyDialog.show();
        DataUtils.login(phone.getText().toString(),
                password.getText().toString(),
                "",
                new DataUtils.Get<Person>() {
                    @Override
                    public void Errors(Throwable throwable) {
                        toastL(throwable.getMessage());
                        localMyDialog.dismiss();
                    }

                    @Override
                    public void Success(Person person) {
                        // Only a result of 1 goes on to fetch the member profile.
                        if (person.result == 1) {
                            DataUtils.getUserMember(new DataUtils.Get<Member>() {
                                @Override
                                public void Errors(Throwable throwable) {
                                    toastL(throwable.getMessage());
                                    localMyDialog.dismiss();
                                }

                                @Override
                                public void Success(Member person) {
                                    localMyDialog.dismiss();
                                    Application.userMember = person;//保存用户信息
                                    EventBus.getDefault().postSticky(new LoginEvent(person));
                                    // Unlike the SMS path, this one also posts a sticky
                                    // IndexRefulshEvent.
                                    EventBus.getDefault().postSticky(new IndexRefulshEvent());
                                    if (getActivity() == null)
                                        return;
                                    Intent cIntent = new Intent("REFRESH_HOME_FRAGMENT");
                                    getActivity().sendBroadcast(cIntent);
                                    getActivity().finish();
                                }
                            });
                        }
                    }
                });
    }

}
