/*
 * Login screen with a two-page pager: page 0 is the login form and page 1 is the register form.
 * Tapping the left or right header recolours the tabs and switches the page. The WeChat and Sina
 * buttons run a third-party sign-in, then call connectLogin with the encoded uid. On success the
 * activity fetches the member, saves it to preferences and Application, posts a sticky LoginEvent
 * and closes. A non-network failure opens a dialog that stores the third-party profile in
 * Application and moves on to a register or bind screen.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseTransparentActivity;
import com.bririnex.app.collage.event.LoginEvent;
import com.bririnex.app.collage.fragment.LoginFragment;
import com.bririnex.app.collage.fragment.RegisterFragment;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.model.Person;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.DesUtils;
import com.bririnex.app.collage.other_utils.SPUtils;
import com.bririnex.app.collage.other_utils.UmengLogin;
import com.bririnex.app.collage.view.NoViewpage;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录界面
 */
public class LoginActivity extends BaseTransparentActivity {
    /**
     * Set to this when the object is constructed, and used inside the anonymous callbacks for
     * preferences and the bind dialog.
     */
    private Context context = this;
    @Bind(R.id.noViewPage)
    NoViewpage noViewPage;
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.tabLeft)
    View tabLeft;
    @Bind(R.id.tabRight)
    View tabRight;
    private MyPagerAdapter mAdapter;
    /**
     * Index order is fixed: 0 is LoginFragment and 1 is RegisterFragment, matching mTitles and the
     * setCurrentItem indices in onCLick.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"登录", "注册"};

    @Override
    protected int getLay() {
        return R.layout.act_login;
    }

    @Override
    protected void initView() {
        mFragments.add(new LoginFragment());
        mFragments.add(new RegisterFragment());
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        noViewPage.setAdapter(mAdapter);
        // A limit of 2 covers both pages, so neither fragment is torn down when the other is
        // shown.
        noViewPage.setOffscreenPageLimit(2);
        noViewPage.setScrollble(false);
        // Opens on the login page without a page animation.
        noViewPage.setCurrentItem(0,false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initOper() {
        // the entries under the form: find password, the three-step mobile register, register by email
        findViewById(R.id.findPassword).setOnClickListener(v -> startActivity(FindPasswordActivity1.class));
        findViewById(R.id.mobileRegister).setOnClickListener(v -> startActivity(MobileRegisterActivity1.class));
        findViewById(R.id.emailRegister).setOnClickListener(v -> startActivity(RegisterActivity.class));
    }

    /**
     * Reads pages from mFragments and titles from mTitles; the two must stay the same length, or
     * getPageTitle fails for an index with no title.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Resets both labels to the unselected colour and hides both underlines, so the caller only
     * has to highlight the chosen tab.
     */
    public void toBack() {
        tvLeft.setTextColor(Color.parseColor("#262626"));
        tvRight.setTextColor(Color.parseColor("#262626"));
        tabLeft.setVisibility(View.INVISIBLE);
        tabRight.setVisibility(View.INVISIBLE);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.left, R.id.right, R.id.back ,R.id.weChatLogin, R.id.sinaLogin})
    public void onCLick(View view) {
        // Tab example: tapping the right header runs toBack, turns tvRight red, shows tabRight and
        // moves the pager to index 1 (RegisterFragment).
        switch (view.getId()) {
            case R.id.left:
                toBack();
                tvLeft.setTextColor(Color.parseColor("#ff3a3a"));
                tabLeft.setVisibility(View.VISIBLE);
                noViewPage.setCurrentItem(0, false);
                break;
            case R.id.right:
                toBack();
                tvRight.setTextColor(Color.parseColor("#ff3a3a"));
                tabRight.setVisibility(View.VISIBLE);
                noViewPage.setCurrentItem(1, false);
                break;
            case R.id.back:
                // Closes the screen through the base class's popActivity without logging in.
                popActivity();

                break;
            case R.id.weChatLogin:
                // WeChat path; the backend connect type sent for it is "3", while Sina uses "2".
                UmengLogin.login(LoginActivity.this, SHARE_MEDIA.WEIXIN, new UmengLogin.ConnectListener() {
                    @Override
                    public void success(final Map<String, String> data) {
                        // The loading indicator shown here is dismissed on every exit path of both
                        // nested callbacks.
                        javashopLoadShow();
                        // The uid is encoded with DesUtils.encode before sending; the same encoded
                        // value is passed as the openid if binding is needed.
                        DataUtils.easyGet(DataUtils.API_SERVICE.connectLogin("3", DesUtils.encode(data.get("uid"))), new DataUtils.Get<Person>() {
                            @Override
                            public void Errors(Throwable throwable) {
                                javashopLoadDismiss();
                                // Only the message "NetError" counts as a connection failure; any
                                // other error is taken to mean the uid has no linked account,
                                // which opens the bind dialog.
                                if ("NetError".equals(throwable.getMessage()))
                                    toastL("服务器连接错误");
                                else
                                    swtichToBind(DesUtils.encode(data.get("uid")), data.get("screen_name"), data.get("profile_image_url"), 3);
                            }

                            @Override
                            public void Success(Person person) {
                                // connectLogin's Person result is not read; the member record
                                // comes from this second request.
                                DataUtils.getUserMember(new DataUtils.Get<Member>() {
                                    @Override
                                    public void Errors(Throwable throwable) {
                                        toastL(throwable.getMessage());
                                        javashopLoadDismiss();
                                    }

                                    @Override
                                    public void Success(Member member) {
                                        javashopLoadDismiss();
                                        // Stores the username in preferences under "username"
                                        // before the in-memory member is set.
                                        SPUtils.writeValueByKey(context, "username", member.getData().getUsername());
                                        //存入内存
                                        Application.userMember = member;
                                        // Posting sticky lets subscribers that register after this
                                        // point still receive the login.
                                        EventBus.getDefault().postSticky(new LoginEvent(member));
                                        // Closes only after the member is stored and the event
                                        // posted, so the next screen already sees the login.
                                        popActivity();
                                    }
                                });
                            }
                        });
                    }
                });

                break;
            case R.id.sinaLogin:
                // Same flow as WeChat but with SHARE_MEDIA.SINA and connect type "2"; a change to
                // one branch should be mirrored in the other.
                UmengLogin.login(LoginActivity.this, SHARE_MEDIA.SINA, new UmengLogin.ConnectListener() {
                    @Override
                    public void success(final Map<String, String> data) {
                        javashopLoadShow();
                        DataUtils.easyGet(DataUtils.API_SERVICE.connectLogin("2", DesUtils.encode(data.get("uid"))), new DataUtils.Get<Person>() {
                            @Override
                            public void Errors(Throwable throwable) {
                                javashopLoadDismiss();
                                // The same "NetError" rule decides between a connection toast and
                                // the bind dialog.
                                if ("NetError".equals(throwable.getMessage()))
                                    toastL("服务器连接错误");
                                else
                                    swtichToBind(DesUtils.encode(data.get("uid")), data.get("screen_name"), data.get("profile_image_url"), 2);
                            }

                            @Override
                            public void Success(Person person) {
                                DataUtils.getUserMember(new DataUtils.Get<Member>() {
                                    @Override
                                    public void Errors(Throwable throwable) {
                                        toastL(throwable.getMessage());
                                        javashopLoadDismiss();
                                    }

                                    @Override
                                    public void Success(Member member) {
                                        javashopLoadDismiss();
                                        SPUtils.writeValueByKey(context, "username", member.getData().getUsername());
                                        //存入内存
                                        Application.userMember = member;
                                        EventBus.getDefault().postSticky(new LoginEvent(member));
                                        popActivity();
                                    }
                                });
                            }
                        });

                    }
                });

                break;
        }
    }


    /**
     * 交换三方登陆
     */
    private void swtichToBind(final String id, final String nikename, final String face, final int connectType) {
        // no() opens ConnectRegisterBindActivity and yes() opens ConnectLoginBindActivity; both
        // store the profile first and finish this screen.
        AndroidUtils.createDialog("您尚未绑定平台账号！", "注册账号", "绑定账号", context, new AndroidUtils.DialogInterface() {
            @Override
            public void no() {
                // Stored before the next activity starts, so that screen can read the profile from
                // Application.
                setDataToConnect(id, nikename, face, connectType);
                startActivity(ConnectRegisterBindActivity.class);
                finish();
            }

            @Override
            public void yes() {
                setDataToConnect(id, nikename, face, connectType);
                startActivity(ConnectLoginBindActivity.class);
                finish();
            }
        });
    }

    /**
     * Hands the third-party profile to the next screen through Application under the keys
     * "connectType", "openid", "nikename" and "face"; openid holds the encoded uid.
     */
    private void setDataToConnect(String id, String nikename, String face, int connectType) {
        Application.put("connectType", connectType);
        Application.put("openid", id);
        Application.put("nikename", nikename);
        Application.put("face", face);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI, which needs it to finish a third-party authorization
        // started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
}
