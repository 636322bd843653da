/*
 * Registration screen that checks the typed username, email, passwords and verification code,
 * shows a loading dialog and registers through DataUtils. On success it chains a second request
 * for the member profile. It stores the profile in Application.userMember and its username in
 * shared preferences, announces the login with a sticky LoginEvent and opens HomeActivity. A
 * captcha image is loaded when the view is set up and reloaded whenever it is tapped.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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
import com.bririnex.app.collage.model.Person;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    //密码输入框
    @Bind(R.id.password_et)
    EditText password_et;
    @Bind(R.id.email_et)
    EditText email_et;
    //重复密码输入框
    @Bind(R.id.rePassword_et)
    EditText rePassword_et;

    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.username_et)
    EditText username_et;
    @Bind(R.id.vcode_et)
    EditText vcode_et;
    @Bind(R.id.vocdeImage)
    ImageView vcodeImage;
    /**
     * 缓存文件
     */
    private SharedPreferences sharedPreferences = Application.getContext().getSharedPreferences("username", Context.MODE_PRIVATE);

    //返回上一个页面
    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }


    @Override
    protected int getLay() {
        return R.layout.activity_register;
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

    protected void init() {
        // initDatas touches the bound views, so init must only run after binding has filled them.
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("注册");

        // Tapping the image fetches a fresh captcha that replaces the one shown.
        vcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadLoginImage();
            }
        });
        loadLoginImage();
    }

    private void loadLoginImage() {
        // The result arrives through DataUtils.Get callbacks; on error a placeholder drawable is
        // shown, and the user can tap it to retry.
        DataUtils.getResgiterCodeImage(new DataUtils.Get<Bitmap>() {
            @Override
            public void Errors(Throwable e) {
                vcodeImage.setImageResource(R.drawable.image_error);
            }

            @Override
            public void Success(Bitmap bitmap) {
                vcodeImage.setImageBitmap(bitmap);
            }
        });
    }

    public void initViewOper() {
    }



    //注册
    @OnClick(R.id.register_btn)
    void register() {
        // All five inputs are trimmed first, so input made only of spaces counts as empty, and a
        // password typed as ' abc ' is sent as 'abc'.
        String username = username_et.getText().toString().trim();
        String password = password_et.getText().toString().trim();
        String rePassword = rePassword_et.getText().toString().trim();
        String vcode = vcode_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();
        // Checks stop at the first failure in this order: username, email, username length,
        // password, repeat match, code. Each failure shows one toast, and nothing is sent.
        if (AndroidUtils.isEmpty(username)) {
            Toast.makeText(this, "用户名不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (AndroidUtils.isEmpty(email)) {
            Toast.makeText(this, "邮箱不可为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Length is counted on the trimmed text: 'abc' (3) is refused, 'abcd' (4) and a
        // 20-character name pass, and 21 characters is refused.
        if (username.length() < 4 || username.length() > 20) {
            Toast.makeText(this, "用户名的长度为4-20个字符！", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(password)) {
            Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Compares the trimmed texts exactly; an empty repeat field fails here because the
        // password is already known to be non-empty.
        if (!password.equals(rePassword)) {
            Toast.makeText(this, "两次输入密码不一致！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (vcode.equals("")) {
            Toast.makeText(this, "请输入验证码！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog stays up across both requests and is dismissed on every error path and at the
        // end of the success path.
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);

        dialog.show();

        DataUtils.registerUser(username, password, vcode, email, new DataUtils.Get<Person>() {
            @Override
            public void Errors(Throwable e) {
                dialog.dismiss();
                toastL(e.getMessage());
            }

            @Override
            public void Success(Person person) {
                // The Person result is not used; the member profile comes from this second
                // request. If that request fails, the screen stays here with an error toast.
                DataUtils.getUserMember(new DataUtils.Get<Member>() {
                    @Override
                    public void Errors(Throwable e) {
                        dialog.dismiss();
                        toastL(e.getMessage());
                    }

                    @Override
                    public void Success(Member member) {
                        Application.userMember = member;
                        // Saves the username under key 'username' in the 'username' preferences
                        // file; commit writes synchronously before the event is posted.
                        sharedPreferences.edit().putString("username", member.getData().getUsername()).commit();
                        // Sticky posting keeps the event on the bus, so subscribers that register
                        // later still receive it.
                        EventBus.getDefault().postSticky(new LoginEvent(Application.userMember));
                        dialog.dismiss();
                        startActivity(HomeActivity.class);
                    }
                });

            }
        });
    }
}
