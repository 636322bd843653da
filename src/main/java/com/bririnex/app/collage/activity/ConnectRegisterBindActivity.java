/*
 * Lets a user who signed in through an external account register a local account bound to it.
 * initData pulls the connect type, openid, nickname and avatar URL out of Application, and
 * initOper shows them and wires the register button. The button handler validates the form, then
 * calls connectRegisterBind. On success it fetches the member profile, stores it in
 * Application.userMember and shared preferences, posts a sticky LoginEvent and opens HomeActivity.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.content.SharedPreferences;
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

public class ConnectRegisterBindActivity extends BaseActivity {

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
    @Bind(R.id.connect_register_btn)
    Button register_btn;
    @Bind(R.id.connect_username_et)
    EditText connect_username_et;
    @Bind(R.id.connect_password_et)
    EditText connect_password_et;
    @Bind(R.id.connect_rePassword_et)
    EditText connect_rePassword_et;
    @Bind(R.id.invode_code)
    EditText invode_code;

    /**
     * These defaults only hold until initData overwrites them; a connectType of -1 matches no case
     * in initOper's switch.
     */
    private int connectType = -1;
    private String openid = null;
    private String connectNikename = null;
    private String face = null;
    /**
     * Opened when the activity object is constructed, using the application context rather than
     * the activity; the file name and the stored key are both username.
     */
    private SharedPreferences sharedPreferences = Application.getContext().getSharedPreferences("username", Context.MODE_PRIVATE);

    @Override
    protected int getLay() {
        return R.layout.connect_register_lay;
    }

    @Override
    protected void initView() {
        title.setText("注册");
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
        // initOper reads all four of these fields, so this method must have run before initOper.
        connectType = (Integer) Application.get("connectType", true);
        openid = (String) Application.get("openid", true);
        connectNikename = (String) Application.get("nikename", true);
        face = (String) Application.get("face", true);
    }

    @Override
    protected void initOper() {
        // Glide loads the avatar URL into the circular view, showing image_loading until the image
        // arrives and caching it on disk.
        Glide.with(this).load(face).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.image_loading).into(connect_userface);

        // Types 1, 2 and 3 each set their own label prefix and icon; any other value leaves both
        // views as the layout defines them.
        switch (connectType) {
            case 1:
                connect_username.setText("QQ账户:" + connectNikename);
                connect_type_image.setImageResource(R.drawable.umeng_socialize_qq);
                break;
            case 2:
                connect_username.setText("微博账户:" + connectNikename);
                connect_type_image.setImageResource(R.drawable.umeng_socialize_sina);
                break;
            case 3:
                connect_username.setText("微信账户:" + connectNikename);
                connect_type_image.setImageResource(R.drawable.umeng_socialize_wechat);
                break;

        }
        register_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Username, password and confirmation must all pass the emptiness check; otherwise
                // the final else shows an invalid-input toast.
                if (!AndroidUtils.isEditTextEmity(connect_username_et) && !AndroidUtils.isEditTextEmity(connect_password_et) && !AndroidUtils.isEditTextEmity(connect_rePassword_et)) {
                    // Both passwords are compared after trimming, so leading or trailing spaces
                    // alone do not cause a mismatch.
                    if (!AndroidUtils.getEtTrim(connect_password_et).equals(AndroidUtils.getEtTrim(connect_rePassword_et))) {
                        toastL("密码输入不一致！");
                    } else {
                        if(AndroidUtils.isEmpty(invode_code.getText().toString().trim())){
                            toastL("请输入邀请码");
                        }else{
                            // The loading indicator shown here is dismissed on each terminal path
                            // of the two chained requests: either error, or the member-profile
                            // success.
                            javashopLoadShow();
                            // connectType goes out as a string (2 becomes "2"), and the password
                            // is sent as the MD5Util hash of its trimmed text; the invite code is
                            // trimmed again here rather than reused from the check above.
                            DataUtils.easyGet(DataUtils.API_SERVICE.connectRegisterBind("" + connectType, openid, AndroidUtils.getEtTrim(connect_username_et), MD5Util.MD5Encode(AndroidUtils.getEtTrim(connect_password_et), null), connectNikename, face,invode_code.getText().toString().trim()), new DataUtils.Get<Person>() {
                                @Override
                                public void Errors(Throwable throwable) {
                                    javashopLoadDismiss();
                                    toastL("注册失败！");
                                }

                                @Override
                                public void Success(Person message) {
                                    // A second request loads the member profile, which is what
                                    // gets stored as the logged-in user.
                                    DataUtils.getUserMember(new DataUtils.Get<Member>() {
                                        @Override
                                        public void Errors(Throwable throwable) {
                                            javashopLoadDismiss();
                                            toastL(throwable.getMessage());
                                        }

                                        @Override
                                        public void Success(Member message) {
                                            Application.userMember = message;
                                            // commit writes synchronously, so the username is on
                                            // disk before HomeActivity is started.
                                            sharedPreferences.edit().putString("username", message.getData().getUsername()).commit();
                                            // Posted sticky, so subscribers that register after
                                            // this point still receive this LoginEvent.
                                            EventBus.getDefault().postSticky(new LoginEvent(Application.userMember));
                                            javashopLoadDismiss();
                                            startActivity(HomeActivity.class);
                                        }


                                    });
                                }
                            });
                        }

                    }
                } else {
                    toastL("输入不合法！");
                }
            }
        });

    }

}
