/*
 * Screen for the last step of setting a new password. It sends the mobile number and code received
 * in the launching Intent, together with the typed password, to the server. On success it logs
 * out, clears the cached user, posts a sticky logout event, sets a result for the caller,
 * broadcasts a close action and opens the home screen. The title shows one of two texts depending
 * on whether a user is cached.
 */
package com.bririnex.app.collage.activity;

import android.content.Intent;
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

public class FindPasswordActivity3 extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.password_et)
    EditText password_et;
    @Bind(R.id.title_tv)
    TextView title_tv;
    /**
     * Both values are read from the Intent extras in init and passed unchanged to the server call,
     * and they are null if the extras are absent.
     */
    private String mobile;
    private String mobileCode;
    @OnClick(R.id.back_iv)
    void back(){
        finish();
    }
    @Override
    protected int getLay() {
        return R.layout.activity_find_password_3;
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
    @OnClick(R.id.ok_btn)
    void changePassword(){
        String password=password_et.getText().toString();
        // The empty check runs before the length check, so an empty field gets its own message
        // instead of the length message.
        if("".equals(password)){
            Toast.makeText(this, "请输入您要设置的新密码！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The limits are inclusive, so 5 characters are rejected, 6 and 12 are accepted, and 13
        // are rejected.
        if (password.length()<6||password.length()>12){
            Toast.makeText(this, "新密码长度为6到12位！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every exit path below dismisses this dialog: both error callbacks, a non-1 result and
        // the logout success.
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        DataUtils.mobileChangesPassword(mobile, mobileCode, password, new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
                dialog.dismiss();
            }

            @Override
            public void Success(ToCart toCart) {
                // Only a result of 1 counts as accepted; any other value shows the failure toast
                // without logging out.
                if(toCart.getResult()==1){
                    DataUtils.logOut(new DataUtils.Get<String>() {
                        @Override
                        public void Errors(Throwable e) {
                            dialog.dismiss();
                            toastL(e.getMessage());
                        }

                        @Override
                        public void Success(String s) {
                            dialog.dismiss();
                            AndroidUtils.show("重置密码成功,请您重新登录！");
                            // Once userMember is cleared, a later init shows the not-logged-in
                            // title.
                            Application.userMember=null;
                            // The event is posted as sticky, so subscribers that register after
                            // this post still receive it.
                            EventBus.getDefault().postSticky(new LogoutEvent(0));
                            Intent intent =new Intent();
                            intent.putExtra("changepass",true);
                            // The changepass extra lets the calling activity know the password was
                            // changed.
                            setResult(RESULT_OK,intent);
                            Intent intent1 =new Intent();
                            // Any receiver registered for this action is notified, for example to
                            // close itself.
                            intent1.setAction("FIND_PASSWORD_CLOSE");
                            sendBroadcast(intent1);
                            startActivity(HomeActivity.class);
                            finish();
                        }
                    });
                }else{
                    dialog.dismiss();
                    AndroidUtils.show("重置密码失败,请您重试！");
                }
            }
        });
    }
    /**
     * init runs from initView, and it reads the bound title_tv and back_iv fields.
     */
    protected void init() {
        mobile=getIntent().getStringExtra("mobile");
        mobileCode=getIntent().getStringExtra("mobileCode");
        back_iv.setVisibility(View.VISIBLE);
        // The title depends on whether a user is cached: one text when a user is logged in and the
        // other when no user is cached.
        if (Application.userMember!=null){
            title_tv.setText("修改密码");
        }else{
            title_tv.setText("找回密码");
        }
    }
}
