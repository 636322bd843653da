/*
 * Links an account signed in through QQ, Weibo or WeChat to an existing user account entered by
 * username and password. initData reads the platform type, openid, nickname and avatar URL from
 * Application's shared store, and initOper shows them and wires the bind button. A click validates
 * the input and sends connectLoginBind with an MD5 hash of the password. On success it fetches the
 * member profile, saves the username in SharedPreferences, sets Application.userMember, posts a
 * sticky LoginEvent and closes the screen. A text watcher keeps the button disabled until both
 * fields have text.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.LoginEvent;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.model.Person;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.wxapi.MD5Util;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 第三方绑定
 */
public class ConnectLoginBindActivity extends BaseActivity {
    @Bind(R.id.connect_bind_username_et)
    EditText username_et;
    @Bind(R.id.connect_bind_password_et)
    EditText password_et;
    @Bind(R.id.connect_bind_login_btn)
    Button login_btn;

    @Bind(R.id.connect_type_image)
    ImageView connect_type_image;
    @Bind(R.id.connect_userface)
    CircleImageView connect_userface;
    @Bind(R.id.connect_username)
    TextView connect_username;

    @Bind(R.id.back_iv)
    ImageView back;
    @Bind(R.id.title_tv)
    TextView title;

    /**
     * -1 means no platform was read. The switch in initOper maps 1 to QQ, 2 to Weibo and 3 to
     * WeChat.
     */
    private int connectType = -1;
    private String openid = null;
    private String connect_nikename = null;
    private String face = null;

    /**
     * One watcher is shared by both input fields, and each change re-checks both of them.
     */
    private TextWatcher textWatcher = new SimpleTextWatch();

    /**
     * The preferences file "username" receives the bound account's username after a successful
     * bind.
     */
    private SharedPreferences sharedPreferences = Application.getContext().getSharedPreferences("username", Context.MODE_PRIVATE);

    @Override
    protected int getLay() {
        return R.layout.connect_login_bind_lay;
    }

    @Override
    protected void initView() {
        username_et.addTextChangedListener(textWatcher);
        password_et.addTextChangedListener(textWatcher);

        title.setText("绑定");
        back.setVisibility(View.VISIBLE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
    }

    @Override
    protected void initData() {
        // These values come from Application's shared store. initOper reads connectType and face,
        // so it relies on this method having filled them first.
        connectType = (int) Application.get("connectType", true);
        openid = (String) Application.get("openid", true);
        connect_nikename = (String) Application.get("nikename", true);
        face = (String) Application.get("face", true);
    }

    @Override
    protected void initOper() {
        // Loads the avatar URL into the round image, caching it on disk and showing the loading
        // placeholder until it arrives.
        Glide.with(this)
                .load(face)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.image_loading)
                .into(connect_userface);

        //根据不同平台显示不同的logo和账户名称
        switch (connectType) {
            // Any other value, including -1, keeps the layout's default button text, label and
            // logo.
            case 1:
                login_btn.setText("绑 定 QQ");
                connect_username.setText("QQ账户:" + connect_nikename);
                connect_type_image.setImageResource(R.drawable.umeng_socialize_qq);
                break;
            case 2:
                login_btn.setText("绑 定 微 博");
                connect_username.setText("微博账户:" + connect_nikename);
                connect_type_image.setImageResource(R.drawable.umeng_socialize_sina);
                break;
            case 3:
                login_btn.setText("绑 定 微 信");
                connect_username.setText("微信账户:" + connect_nikename);
                connect_type_image.setImageResource(R.drawable.umeng_socialize_wechat);
                break;
        }

        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is sent to the server as a string, so an unset platform is rejected
                // before any request is made.
                if (connectType == -1) {
                    toastL("错误的第三方平台！");
                    return;
                }

                // getEtTrim trims the input, so a whitespace-only entry is rejected here even
                // though the watcher enabled the button on raw length.
                if (AndroidUtils.isEmpty(AndroidUtils.getEtTrim(username_et))) {
                    toastL("账号未输入！");
                    return;
                }

                if (AndroidUtils.isEmpty(AndroidUtils.getEtTrim(password_et))) {
                    toastL("密码未输入！");
                    return;
                }

                // The loading indicator is dismissed on every outcome: the outer Errors, and the
                // inner Errors and Success of the profile request.
                javashopLoadShow();
                // The password is sent as the MD5Util hash, not as entered, and the platform type
                // is concatenated into a string.
                DataUtils.easyGet(DataUtils.API_SERVICE.connectLoginBind("" + connectType,
                        openid,
                        AndroidUtils.getEtTrim(username_et),
                        MD5Util.MD5Encode(AndroidUtils.getEtTrim(password_et), null)),
                        new DataUtils.Get<Person>() {

                    @Override
                    public void Errors(Throwable e) {
                        javashopLoadDismiss();
                        toastL("绑定失败！");
                    }

                    @Override
                    public void Success(Person data) {
                        // The Person result is not used. Success moves on to fetch the member
                        // profile, which supplies the username and login state.
                        DataUtils.getUserMember(new DataUtils.Get<Member>() {

                            @Override
                            public void Errors(Throwable e) {
                                toastL(e.getMessage());
                                javashopLoadDismiss();
                            }

                            @Override
                            public void Success(Member data) {
                                javashopLoadDismiss();
                                // commit writes the preference synchronously before the screen
                                // closes.
                                sharedPreferences.edit()
                                        .putString("username", data.getData().getUsername())
                                        .commit();

                                Application.userMember = data;
                                // Posted sticky, so subscribers that register after this screen
                                // closes still receive the latest LoginEvent.
                                EventBus.getDefault().postSticky(new LoginEvent(data));

                                popActivity();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 输入框内容改变操作
     */
    class SimpleTextWatch implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enables the button only when both fields are non-empty. For example, username "a"
            // with an empty password leaves it disabled.
            if (username_et.getText().length() == 0) {
                login_btn.setEnabled(false);
            } else if (password_et.getText().length() == 0) {
                login_btn.setEnabled(false);
            } else {
                login_btn.setEnabled(true);
            }

        }
    }
}
