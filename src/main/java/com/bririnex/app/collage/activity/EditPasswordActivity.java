/*
 * Password-change screen: init shows the back arrow and title, and changePassword validates the
 * three fields and calls editPassword. When that succeeds it chains a logOut request. Only if
 * logout also succeeds does it clear Application.userMember, post a sticky LogoutEvent, finish
 * AccountSecurityActivity through its static getInstance and pop this screen. The back arrow and
 * system back both ask for confirmation before leaving.
 */
package com.bririnex.app.collage.activity;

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
import com.bririnex.app.collage.event.LogoutEvent;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:修改密码
 */
public class EditPasswordActivity extends BaseActivity {


    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.newPass_et)
    EditText newPass_et;
    @Bind(R.id.oldPass_et)
    EditText oldPass_et;
    @Bind(R.id.rePass_et)
    EditText rePass_et;
    @Bind(R.id.title_tv)
    TextView title_tv;


    @Override
    protected int getLay() {
        return R.layout.activity_password;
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
        AndroidUtils.createDialog("确认退出密码修改？", EditPasswordActivity.this, new AndroidUtils.DialogInterface() {
            @Override
            public void no() {

            }

            @Override
            public void yes() {
                EditPasswordActivity.this.popActivity();
            }
        });
    }

    @OnClick(R.id.change_btn)
    void changePassword() {
        // Values are trimmed, so a field of only spaces counts as empty and surrounding spaces are
        // not sent.
        String oldPass = oldPass_et.getText().toString().trim();
        String newPass = newPass_et.getText().toString().trim();
        String rePass = rePass_et.getText().toString().trim();
        // Only the first failing check shows a toast; an empty confirmation can only match an
        // empty new password, which is already rejected above, and old and new passwords are not
        // compared.
        if ("".equals(oldPass)) {
            Toast.makeText(EditPasswordActivity.this, "旧密码不能为空！", Toast.LENGTH_SHORT).show();
        } else if ("".equals(newPass)) {
            Toast.makeText(EditPasswordActivity.this, "新密码不能为空！", Toast.LENGTH_SHORT).show();
        } else if (!rePass.equals(newPass)) {
            Toast.makeText(EditPasswordActivity.this, "两次输入密码不一致！", Toast.LENGTH_SHORT).show();
        } else {
            final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(EditPasswordActivity.this);
            loadingDialog.show();
            // rePass is sent along with newPass although they are equal by this point.
            DataUtils.editPassword(oldPass, newPass, rePass, new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable throwable) {
                    // On failure the message from the error is shown and the user stays on the
                    // screen to retry.
                    loadingDialog.dismiss();
                    toastL(throwable.getMessage());
                }

                @Override
                public void Success(ToCart result) {
                    // After the change succeeds the session is logged out. If logout fails,
                    // the loading dialog is dismissed and the error is shown.
                    DataUtils.logOut(new DataUtils.Get<String>() {
                        @Override
                        public void Errors(Throwable throwable) {
                            loadingDialog.dismiss();
                            toastL(throwable.getMessage());
                        }

                        @Override
                        public void Success(String result) {
                            AndroidUtils.show("修改密码成功,请您重新登录！");
                            // userMember is cleared before LogoutEvent is posted, so subscribers
                            // handling it see no logged-in member.
                            Application.userMember = null;
                            //发通知通知登出事件
                            EventBus.getDefault().postSticky(new LogoutEvent(0));
                            //清除其它设置信息界面
                            AccountSecurityActivity.getInstance.finish();
                            EditPasswordActivity.this.popActivity();
                        }
                    });
                }
            });
        }
    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("修改密码");
    }

    public void initViewOper() {

    }


    @Override
    public void onBackPressed() {
        // Same confirmation as the back arrow; the superclass is not called, so system back leaves
        // only after yes.
        AndroidUtils.createDialog("确认退出密码修改？", EditPasswordActivity.this, new AndroidUtils.DialogInterface() {
            @Override
            public void no() {

            }

            @Override
            public void yes() {
                EditPasswordActivity.this.popActivity();
            }
        });
    }

}
