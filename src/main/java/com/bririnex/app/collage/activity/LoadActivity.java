/*
 * Splash screen. It shows the splash image, waits for a one-second animation to finish, then asks
 * for phone-state, storage and camera permissions. If they are granted, it routes to the guide or
 * ad screen based on a stored flag. If they are refused, it shows a warning and closes. The
 * animation listener is the only trigger for the permission request, so nothing after the splash
 * runs until the animation ends.
 */
package com.bririnex.app.collage.activity;

import android.Manifest;
import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.Bind;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.RxPermissions;
import com.bririnex.app.collage.other_utils.SPUtils;

import rx.Subscriber;

public class LoadActivity extends BaseActivity {


    @Bind(R.id.splash_loading_item)
    ImageView loadingitem;
    @Bind(R.id.splsh_iv)
    ImageView splsh_iv;
    /**
     * Holds this activity so the permission request inside toHome gets the activity rather than
     * the anonymous subscriber.
     */
    private Activity activity;

    @Override
    protected int getLay() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        activity = this;
        // Alpha runs from 1 to 1, so the image never changes visibly and the animation acts only
        // as a one-second delay before isLogin.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 1);//透明度动画效果
        alphaAnimation.setDuration(1000);//设置时间
        splsh_iv.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Fires once, when the one-second animation ends, and starts the permission and
                // routing step.
                isLogin();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {
    }


    /**
     * Goes straight to toHome without any login check of its own.
     */
    private void isLogin() {
        toHome();
    }

    /**
     * Requests all four permissions in one call and decides the next screen from the single
     * Boolean the subscriber receives.
     */
    private <T> void toHome() {
        //申请权限
        new RxPermissions(activity)
                .request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Only a true result leads on to another screen; a false result ends the
                        // app at the splash screen.
                        if (aBoolean) {
                            // An absent "IS_FIRST" entry reads as the default false and opens
                            // GuideWelcomeActivity; a stored true opens AdActivity.
                            if (!SPUtils.getValueByKey(LoadActivity.this, "IS_FIRST", false)) {
                                startActivity(GuideWelcomeActivity.class);
                            } else {
                                startActivity(AdActivity.class);
                            }
                            // Finishes the splash so back navigation from the next screen does not
                            // return here.
                            finish();
                        } else {
                            AndroidUtils.show("请到设置中允许部分权限，否则程序无法运行！");
                            finish();
                            // Runs after finish so the closing splash uses the zoomout exit
                            // animation with no enter animation.
                            overridePendingTransition(0, R.anim.zoomout);
                        }
                    }
                });

    }


}
