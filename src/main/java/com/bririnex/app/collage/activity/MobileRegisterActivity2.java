/*
 * Second registration step: shows where the SMS code went, lets the user enter it, checks it with
 * the server, then opens MobileRegisterActivity3 with the phone number and code. init reads the
 * "mobile" extra set by MobileRegisterActivity1, starts a 60-second countdown that keeps the
 * resend button locked, and registers the close receiver. Resending goes through a captcha dialog
 * whose callbacks fetch the captcha image, send a new SMS and restart the countdown. The shared
 * timer field is cancelled before any restart, on successful verification and in onDestroy.
 */
package com.bririnex.app.collage.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.functions.Func1;

public class MobileRegisterActivity2 extends BaseActivity {

    @Bind(R.id.back_iv)
    ImageView back_iv;

    @Bind(R.id.next_btn)
    Button next_btn;

    @Bind(R.id.message_tv)
    TextView message_tv;

    @Bind(R.id.mobileCode_et)
    EditText mobileCode_et;

    @Bind(R.id.resend_btn)
    Button resend_btn;

    @Bind(R.id.title_tv)
    TextView title_tv;

    /**
     * Any earlier timer is cancelled before a new one starts.
     */
    private Timer timer;

    // Finishes this screen once the REGISTER_CLOSE broadcast arrives. Registered once in init and
    // unregistered in onDestroy, so it also works while this screen lies under the later steps.
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish(); // this screen (Robolectric hands receivers the base context, not the activity)
        }
    };
    /**
     * Replaced in init by the "mobile" extra. It then labels the message, is sent with the code
     * for verification and keys the captcha image.
     */
    private String mobile = "";

    @Override
    protected int getLay() {
        return R.layout.activity_mobile_register_2;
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


    // Counts down from 60 seconds on the resend button, then re-enables it
    private void startTimer() {
        @SuppressLint("HandlerLeak")
        final Handler timerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A message that arrives after unbind has nulled resend_btn is ignored.
                if (resend_btn != null) {
                    // msg.what carries the seconds left. At 0 the label switches to the resend
                    // text and the button is re-enabled.
                    resend_btn.setText(msg.what + "秒后重新发送");
                    if (msg.what == 0) {
                        resend_btn.setText("再次发送验证码");
                        resend_btn.setEnabled(true);
                    }
                }

            }
        };
        resend_btn.setEnabled(false);
        // Cancelling the previous timer stops its task, so a restart from resend does not leave
        // two countdowns writing to the button.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            int seconds = 60;

            @Override
            public void run() {
                Message msg = new Message();
                // Worked count: the task posts 60, 59, and so on down to 0, one per second after a
                // 1 ms delay. Posting 0 leaves seconds at -1, which cancels the task, so 61
                // messages are sent in all.
                msg.what = seconds--;
                timerHandler.sendMessage(msg);
                if (seconds < 0) {
                    cancel();
                }
            }

        };
        timer.schedule(timerTask, 1, 1000);
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    protected void init() {
        mobile = getIntent().getStringExtra("mobile");
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("手机注册");
        message_tv.setText("验证码已发送至" + mobile);
        startTimer();
        registerReceiver(broadcastReceiver, new IntentFilter("REGISTER_CLOSE"));


    }


    @OnClick(R.id.next_btn)
    void next() {
        // The code is read untrimmed, and it is read again from the field when the next intent is
        // built.
        String code = mobileCode_et.getText().toString();

        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        DataUtils.vaildCode(mobile, code, new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable throwable) {
                dialog.dismiss();
                MobileRegisterActivity2.this.toastL(throwable.getMessage());
            }

            @Override
            public void Success(ToCart response) {
                dialog.dismiss();
                // A result of 1 means the code matched, and the countdown is stopped before moving
                // on. Any other result leaves the user here with a failure notice.
                if (response.getResult() == 1) {
                    timer.cancel();
                    Intent intent = new Intent(getBaseContext(), MobileRegisterActivity3.class);
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("mobileCode", mobileCode_et.getText().toString());
                    pushActivity(intent);
                } else {
                    AndroidUtils.show("验证码检验失败！");
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
        // timer is set by startTimer from init, so it is non-null here once init has run.
        // Cancelling it stops the countdown task after the activity is gone.
        timer.cancel();
    }

    @OnClick(R.id.resend_btn)
    void resend() {
        // The button is locked as soon as the dialog opens. Cancelling, a failed send or a failed
        // captcha load each re-enable it, while a successful send keeps it locked through
        // startTimer.
        if (!AndroidUtils.isEmpty(mobile) && AndroidUtils.isMobile(mobile)) {
            resend_btn.setEnabled(false);
            // The loading dialog is created here but is only shown once the captcha dialog calls
            // send.
            final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
            AndroidUtils.createVcodeDialog(this, new AndroidUtils.VcodeCallBack() {
                @Override
                public void send(String vcode) {
                    dialog.show();
                    DataUtils.sendMessage(mobile, vcode, new DataUtils.Get<ToCart>() {
                        @Override
                        public void Errors(Throwable throwable) {
                            dialog.dismiss();
                            MobileRegisterActivity2.this.toastL(throwable.getMessage());
                            resend_btn.setEnabled(true);
                        }

                        @Override
                        public void Success(ToCart response) {
                            dialog.dismiss();
                            if (response.getResult() == 1) {
                                MobileRegisterActivity2.this.toastL("验证码发送成功！");
                                // Restarting replaces any running countdown and relocks the button
                                // for another 60 seconds.
                                startTimer();
                            } else {
                                resend_btn.setEnabled(true);
                                MobileRegisterActivity2.this.toastL("验证码发送失败！");
                            }
                        }
                    });
                }


                @Override
                public void cancel() {
                    resend_btn.setEnabled(true);
                }

                @Override
                public void loadVcode(final ImageView vcodeImage) {
                    // Same captcha key as the first step, "REGISTERMOBILE" plus the number, drawn
                    // into the ImageView that the captcha dialog supplies.
                    DataUtils.API_SERVICE.getLoginValidcode("REGISTERMOBILE" + mobile)
                            .single()
                            .compose(RxSchedulers.<ResponseBody>defaultSchedulers())
                            .map(new Func1<ResponseBody, Bitmap>() {
                                @Override
                                public Bitmap call(ResponseBody responseBody) {
                                    return BitmapFactory.decodeStream(responseBody.byteStream());
                                }
                            })
                            .subscribe(new Subscriber<Bitmap>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    resend_btn.setEnabled(true);
                                }

                                @Override
                                public void onNext(Bitmap bitmap) {
                                    vcodeImage.setImageBitmap(bitmap);
                                }
                            });
                }
            });
        } else {
            Toast.makeText(this, "请输入正确的手机号码！", Toast.LENGTH_SHORT).show();
        }
    }

}
