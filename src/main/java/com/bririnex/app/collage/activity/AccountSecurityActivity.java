/*
 * Account security screen that shows the member's mobile number and offers a password change and
 * logout. initData fetches the member behind a loading dialog and fills the phone view. Clicks
 * from the bound views all reach oncCLick, which dispatches on view id. Logout and leaving are
 * confirmed through a dialog first. Logout clears Application.userMember and posts a sticky
 * LogoutEvent, while saving posts a sticky ConfirmOrderEvent. The static getInstance refers to the
 * live instance from initView until onDestroy.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.ConfirmOrderEvent;
import com.bririnex.app.collage.event.LogoutEvent;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 账号安全
 */
public class AccountSecurityActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.right_tv)
    TextView right_tv;
    @Bind(R.id.phone)
    TextView phone;
    /**
     * It is assigned in initView and cleared in onDestroy, so readers must allow for null.
     */
    public static AccountSecurityActivity getInstance;
    /**
     * Holds this activity so the anonymous dialog callbacks can pass it without qualifying the
     * outer instance.
     */
    private Context context = this;
    /**
     * Filled when getUserInfo succeeds. The right_tv branch edits and resubmits this same object.
     */
    private Member.DataBean member;

    @Override
    protected int getLay() {
        return R.layout.about_account_security;
    }

    @Override
    protected void initView() {
        getInstance = this;
        title_tv.setText("账号安全");
        right_tv.setText("完成");
        right_tv.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        getUserInfo();
    }

    @Override
    protected void initOper() {
    }

    /**
     * Shows a loading dialog and dismisses it on either callback. On failure the error message is
     * toasted and the phone view keeps whatever text the layout gave it.
     */
    private void getUserInfo() {
        MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        DataUtils.getUserMember(new DataUtils.Get<Member>() {
            @Override
            public void Errors(Throwable e) {
                dialog.dismiss();
                toastL(e.getMessage());
            }

            @Override
            public void Success(Member o) {
                member = o.getData();
                phone.setText(member.getMobile());
                dialog.dismiss();
            }
        });
    }


    @OnClick({R.id.back_iv, R.id.right_tv,
            R.id.exit, R.id.updatePassword})
    public void oncCLick(View v) {
        switch (v.getId()) {
            case R.id.updatePassword:
                startActivity(EditPasswordActivity.class);
                break;
            case R.id.exit:
                // Logout asks for confirmation first. Only yes() contacts the server, and no()
                // does nothing.
                AndroidUtils.DialogInterface dialog = new AndroidUtils.DialogInterface() {
                    @Override
                    public void yes() {
                        MyDialog dialog = AndroidUtils.createLoadingDialog(context);
                        dialog.show();
                        DataUtils.logOut(new DataUtils.Get<String>() {
                            @Override
                            public void Errors(Throwable e) {
                                dialog.dismiss();
                                toastL(e.getMessage());
                            }

                            @Override
                            public void Success(String o) {
                                dialog.dismiss();
                                // Clearing the cached member and posting a sticky event lets
                                // screens that subscribe later still see the logout, because
                                // EventBus keeps sticky events for new subscribers.
                                Application.userMember = null;
                                EventBus.getDefault().postSticky(new LogoutEvent(0));
                                toastL(o);
                                popActivity();
                            }
                        });
                    }

                    @Override
                    public void no() {
                    }
                };
                AndroidUtils.createDialog("确认退出登录？", context, dialog);
                break;
            case R.id.back_iv:
                // Reuses the dialog variable declared in the exit case. A switch body is one
                // scope, so the variable is assigned here rather than declared again.
                dialog = new AndroidUtils.DialogInterface() {
                    @Override
                    public void yes() {
                        popActivity();
                    }

                    @Override
                    public void no() {
                    }
                };
                AndroidUtils.createDialog("确认退出账户安全?", this, dialog);
                break;
            case R.id.right_tv:
                // Saves the trimmed phone text as the mobile number and copies the username from
                // the logged-in member in Application.userMember.
                String text = phone.getText().toString().trim();
                member.setMobile(text);
                member.setUsername(Application.userMember.getData().getUsername());
                MyDialog dialog1 = AndroidUtils.createLoadingDialog(context);
                dialog1.show();
                // On failure this shows a fixed retry message instead of the exception text,
                // unlike the other requests here.
                DataUtils.saveUserInfo(member, null, new DataUtils.Get<ToCart>() {
                    @Override
                    public void Errors(Throwable e) {
                        dialog1.dismiss();
                        toastL("修改失败 请重试");
                    }

                    @Override
                    public void Success(ToCart o) {
                        dialog1.dismiss();
                        toastL("修改成功");
                        EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                        popActivity();
                    }
                });
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getInstance = null;
    }
}
