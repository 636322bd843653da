/*
 * Shows the number the SMS code went to and runs a 60-second resend countdown. The typed code is
 * checked with the server before the next step opens. A java.util.Timer ticks once a second on its
 * own thread and passes each remaining-seconds count to a main-thread Handler, which updates the
 * resend button. startTimer replaces any running timer, so a resend restarts the count cleanly. A
 * registered broadcast receiver lets a later step close this screen, and both the receiver and the
 * timer are released in onDestroy.
 */
package com.bririnex.app.collage.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

import java.util.Timer;
import java.util.TimerTask;

import rx.Observer;

/**
 * Second step of finding the password: checks the SMS code sent to the "mobile" extra and passes
 * the number and code on to FindPasswordActivity3.
 */
public class FindPasswordActivity2 extends BaseActivity {

    ImageView back_iv;
    TextView title_tv;
    TextView message_tv;
    EditText mobileCode_et;
    Button resend_btn;
    Button next_btn;

    /**
     * Number from the "mobile" extra; used in the message, in both requests and forwarded to the
     * next step.
     */
    private String mobile;
    /**
     * Current countdown, set by the startTimer call in initView and replaced by each later call;
     * next() cancels it on success and onDestroy cancels it unconditionally.
     */
    private Timer timer;

    // Finishes this screen once the FIND_PASSWORD_CLOSE broadcast arrives
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected int getLay() {
        return R.layout.activity_find_password_2;
    }

    @Override
    protected void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        message_tv = (TextView) findViewById(R.id.message_tv);
        mobileCode_et = (EditText) findViewById(R.id.mobileCode_et);
        resend_btn = (Button) findViewById(R.id.resend_btn);
        next_btn = (Button) findViewById(R.id.next_btn);
        mobile = getIntent().getStringExtra("mobile");
        back_iv.setVisibility(View.VISIBLE);
        // Titled like its neighbours: changing the password when logged in, finding it otherwise.
        title_tv.setText(Application.userMember != null ? "修改密码" : "找回密码");
        message_tv.setText("验证码已发送至" + mobile);
        startTimer();
        // Paired with the unregister in onDestroy; unregistering a receiver that was never
        // registered throws, so the two must stay matched.
        registerReceiver(broadcastReceiver, new IntentFilter("FIND_PASSWORD_CLOSE"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        resend_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resend();
            }
        });
    }

    // Counts down from 60 seconds on the resend button, then re-enables it
    private void startTimer() {
        // Created on the calling UI thread, so handleMessage runs there and may touch resend_btn;
        // the timer thread only posts counts to it.
        @SuppressLint("HandlerLeak")
        final Handler timerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // msg.what carries the seconds left; at 0 the countdown text is immediately
                // replaced by the resend label and the button comes back on.
                resend_btn.setText(msg.what + "秒后重新发送");
                if (msg.what == 0) {
                    resend_btn.setText("再次发送验证码");
                    resend_btn.setEnabled(true);
                }
            }
        };
        // Disabled for the whole countdown so another code cannot be requested early.
        resend_btn.setEnabled(false);
        // Cancels a previous countdown, such as the one running before a resend, so two timers
        // never write to the button.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // First run after 1 ms, then every 1000 ms.
        timer.schedule(new TimerTask() {
            // Per-task counter: each run sends the current value and then decrements, giving 60,
            // 59, …, 0, which is 61 messages over about a minute.
            int seconds = 60;

            @Override
            public void run() {
                timerHandler.sendEmptyMessage(seconds--);
                // After sending 0 the counter is -1, so the task cancels itself; the Timer object
                // stays until timer.cancel() is called.
                if (seconds < 0) {
                    cancel();
                }
            }
        }, 1, 1000);
    }

    /**
     * Empty input is rejected locally; otherwise the server validates the number and code pair,
     * and only result 1 counts as success.
     */
    void next() {
        final String code = mobileCode_et.getText().toString().trim();
        if (code.isEmpty()) {
            toastL("请输入短信验证码");
            return;
        }
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        DataUtils.API_SERVICE.validFindPasswordMobile(mobile, code)
                .compose(RxSchedulers.<ToCart>defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Transport or parse errors show a fixed text and leave the screen ready
                        // for another try.
                        toastL("验证码检验失败！");
                    }

                    @Override
                    public void onNext(ToCart response) {
                        dialog.dismiss();
                        if (response.getResult() == 1) {
                            // Stops the countdown before the next step opens, since this screen
                            // stays underneath.
                            timer.cancel();
                            Intent intent = new Intent(FindPasswordActivity2.this, FindPasswordActivity3.class);
                            intent.putExtra("mobile", mobile);
                            intent.putExtra("mobileCode", code);
                            pushActivity(intent);
                        } else {
                            // A server rejection shows the server's message; the typed code stays
                            // for editing.
                            toastL(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The button is disabled before the request so repeated taps don't send several SMS. Every
     * failure path re-enables it, while success restarts the countdown, which keeps it disabled.
     */
    void resend() {
        resend_btn.setEnabled(false);
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        DataUtils.API_SERVICE.sendpasswordMessage(mobile)
                .compose(RxSchedulers.<ToCart>defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        resend_btn.setEnabled(true);
                        toastL("验证码发送失败！");
                    }

                    @Override
                    public void onNext(ToCart response) {
                        dialog.dismiss();
                        if (response.getResult() == 1) {
                            toastL("验证码发送成功！");
                            startTimer();
                        } else {
                            resend_btn.setEnabled(true);
                            toastL(response.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here also stops a countdown still in progress, so no further counts are
        // scheduled for a destroyed screen.
        unregisterReceiver(broadcastReceiver);
        timer.cancel();
        super.onDestroy();
    }
}
