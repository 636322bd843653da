/*
 * Registration screen with two modes: by phone number with an SMS code, or by user name and
 * password, both requiring an invite code. The registerType label toggles which input group is
 * visible and also decides which request submit sends. The SMS code is requested only after the
 * server accepts the invite code, and a countdown then disables the send button. Phone
 * registration continues in BIndUserActivity, while user-name registration fetches the member,
 * posts a sticky LoginEvent and broadcasts a home refresh before closing the activity.
 */
package com.bririnex.app.collage.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.BIndUserActivity;
import com.bririnex.app.collage.activity.RuleWebViewActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.event.LoginEvent;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.net_utils.BrokerSubscriber;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.L;
import com.bririnex.app.collage.wxapi.MD5Util;

import org.greenrobot.eventbus.EventBus;

public class RegisterFragment extends BaseFragment {


    @Bind(R.id.phone)
    EditText phone;

    @Bind(R.id.otherCode)
    EditText otherCode;

    @Bind(R.id.smsCode)
    EditText smsCode;


    @Bind(R.id.get_code_sms)
    TextView get_code_sms;

    @Bind(R.id.registerType)
    TextView registerType;


    @Bind(R.id.phone_lay)
    LinearLayout phone_lay;

    @Bind(R.id.userName_lay)
    LinearLayout userName_lay;

    @Bind(R.id.userName)
    EditText userName;

    @Bind(R.id.otherCode_userName)
    EditText otherCode_userName;

    @Bind(R.id.password)
    EditText password;



    /**
     * Index 0 means user-name registration and index 1 phone registration. The registerType text
     * names the mode a tap switches to, so while it reads index 0 the phone group is shown.
     */
    private String[] typeNames = new String[]{"用户名注册", "手机号注册"};

    /**
     * Set only once an SMS code has been sent, so it is null until then and destory checks for
     * that.
     */
    private CountDownTimer timer;

    @Override
    public void destory() {
        if (timer != null) {
            timer.cancel();
        }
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
    public View initLayout(LayoutInflater inflater) {

        return inflater.inflate(R.layout.fragment_register, null);
    }


    @OnClick({
            R.id.login_click,
            R.id.get_code_sms,
            R.id.rule,
            R.id.registerType})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.login_click:
                // A label of typeNames[0] means the phone group is on screen, so submit takes the
                // phone path.
                if (typeNames[0].equals(registerType.getText().toString())) {
                    registerAppaction();
                } else {
                    registerUsernNameAppaction();
                }
                break;
            case R.id.get_code_sms:
                // Checks stop at the first failure with a toast. Only when phone, its format and
                // the invite code all pass is the invite code verified, and that in turn requests
                // the SMS.
                if (AndroidUtils.isEmpty(phone.getText().toString()))
                    toastL("请输入手机号");
                else if (!AndroidUtils.isMobile(phone.getText().toString()))
                    toastL("请输入正确手机号");
                else if(AndroidUtils.isEmpty( otherCode.getText().toString()))
                    toastL("请输入推荐码");
                else
                    getOkInvitationCode();
                break;
            case R.id.rule:
                startActivity(new Intent(getActivity(), RuleWebViewActivity.class));
                break;
            case R.id.registerType:
                // Example: the label reads typeNames[0] with phone fields shown. A tap hides
                // phone_lay, shows userName_lay and sets the label to typeNames[1], and the next
                // tap reverses this.
                if (typeNames[0].equals(registerType.getText().toString())) {
                    phone_lay.setVisibility(View.GONE);
                    userName_lay.setVisibility(View.VISIBLE);
                    registerType.setText(typeNames[1]);
                } else {
                    phone_lay.setVisibility(View.VISIBLE);
                    userName_lay.setVisibility(View.GONE);
                    registerType.setText(typeNames[0]);
                }
                break;
        }
    }

    /**
     * 用户名注册登录
     */
    private void registerUsernNameAppaction() {
        if (AndroidUtils.isEmpty(userName.getText().toString()))
            toastL("请输入用户名");
        else if  (AndroidUtils.isEmpty(otherCode_userName.getText().toString()))
            toastL("请输入推荐码");
        else if(AndroidUtils.isEmpty(password.getText().toString()))
            toastL("请输入密码");
       else {
            // The request carries the MD5Util.MD5Encode result of the password, not the typed
            // text.
            String passwordTv = MD5Util.MD5Encode(password.getText().toString(),null);
            DataUtils.API_SERVICE.userNameRegister("agree",userName.getText().toString(),passwordTv,otherCode_userName.getText().toString())
                    .compose(RxSchedulers.<Object>defaultSchedulers())
                    .subscribe(new BrokerSubscriber<Object>() {

                        @Override
                        public void _onSuccess(Object o) {
                            // Registration success alone does not log in. The member is fetched
                            // next, and only its success publishes the login.
                            DataUtils.getUserMember(new DataUtils.Get<Member>() {
                                @Override
                                public void Errors(Throwable throwable) {
                                    toastL(throwable.getMessage());
                                }

                                @Override
                                public void Success(Member member) {
                                    Application.userMember = member;
                                    // A sticky post also reaches subscribers that register later.
                                    // The null check comes after this, so the global member and
                                    // event are set even if the fragment has detached, and only
                                    // the broadcast and finish need the activity.
                                    EventBus.getDefault().postSticky(new LoginEvent(member));
                                    if (getActivity() == null) return;
                                    Intent intent = new Intent("REFRESH_HOME_FRAGMENT");
                                    getActivity().sendBroadcast(intent);
                                    getActivity().finish();
                                }
                            });
                        }
                    });
        }
    }

    /**
     * 手机号注册登录
     */
    private void registerAppaction() {
        // Same order as the SMS button checks, plus a required SMS code. The first failing field
        // gets a toast and no request is sent.
        if (AndroidUtils.isEmpty(phone.getText().toString()))
            toastL("请输入手机号");
        else if (!AndroidUtils.isMobile(phone.getText().toString()))
            toastL("请输入正确手机号");
        else if (AndroidUtils.isEmpty(otherCode.getText().toString()))
            toastL("请输入推荐码");
        else if(AndroidUtils.isEmpty( smsCode.getText().toString()))
            toastL("请输入验证码");
        else {
            // The server's result string is unused, and success alone moves on.
            DataUtils.API_SERVICE.registerDate(phone.getText().toString(), otherCode.getText().toString(), smsCode.getText().toString())
                    .compose(RxSchedulers.<String>defaultSchedulers())
                    .subscribe(new BrokerSubscriber<String>() {
                        @Override
                        public void _onSuccess(String s) {
                            L.d("-------------------");
                            // Phone number and invite code travel as the extras "mobile" and
                            // "invitecode".
                            Intent intent = new Intent(getActivity(), BIndUserActivity.class);
                            intent.putExtra("mobile", phone.getText().toString());
                            intent.putExtra("invitecode", otherCode.getText().toString());
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });
        }
    }

    private void getSmsCode() {
        DataUtils.API_SERVICE.smsCode("REGISTERMOBILE", phone.getText().toString())
                .compose(RxSchedulers.<String>defaultSchedulers())
                .subscribe(new BrokerSubscriber<String>() {
                    @Override
                    public void _onSuccess(String s) {
                        // The countdown starts only after the SMS request succeeds. Each tick
                        // shows whole seconds left, e.g. 59400 ms gives 59, and keeps the button
                        // unclickable. onFinish restores its text and clickability.
                        timer = new CountDownTimer(period, step) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                get_code_sms.setText(getString(R.string.hint_reg_waityzm, millisUntilFinished / 1000));
                                get_code_sms.setClickable(false);
                            }

                            @Override
                            public void onFinish() {
                                get_code_sms.setClickable(true);
                                get_code_sms.setText(R.string.hint_reg_sendyzm);
                            }
                        };
                        // Held in timer so destory can cancel it before ticks touch views after
                        // teardown.
                        timer.start();
                    }
                });

    }

    private void getOkInvitationCode(){
        // getSmsCode is called only from this success callback, so no SMS is requested unless the
        // invite-code check succeeds.
        DataUtils.API_SERVICE.getOkInvitationCode(otherCode.getText().toString())
                .compose(RxSchedulers.<String>defaultSchedulers())
                .subscribe(new BrokerSubscriber<String>() {
                    @Override
                    public void _onSuccess(String s) {
                        getSmsCode();
                    }
        });

    }
}
