/*
 * Collects a mobile number and an image code as the first step of recovering or changing a
 * password. Edits to either field go through afterTextChanged. It shows an image code once the
 * number is a valid 11 digits, and enables the next button only when the code has 4 characters.
 * next() sends an SMS request and, on result 1, opens FindPasswordActivity2 with the number. The
 * shared field number remembers which mobile the image code was last fetched for. A broadcast
 * receiver lets later steps close this screen.
 */
package com.bririnex.app.collage.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * 找回密码 第一个界面 输入手机号
 */
public class FindPasswordActivity1 extends BaseActivity implements TextWatcher {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.mobile_et)
    EditText mobile_et;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.vcode_et)
    EditText vcode_et;
    @Bind(R.id.vcodeImage)
    ImageView vcodeImage;
    @Bind(R.id.phone_hint)
    TextView phone_hint;
    @Bind(R.id.next_btn)
    Button next_btn;
    @Bind(R.id.vCode_rl)
    RelativeLayout vCode_rl;
    /**
     * The mobile the current image code was requested for; stays null until the first valid
     * number, and stops a refetch on every keystroke.
     */
    private String number;

    @Override
    protected int getLay() {
        return R.layout.activity_find_password_1;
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
        this.popActivity();
    }

    protected void init() {
        // Both start hidden or disabled; only afterTextChanged reveals the code row and enables
        // next.
        vCode_rl.setVisibility(View.GONE);
        next_btn.setEnabled(false);
        // One watcher serves both fields, so an edit to either one rechecks the number and the
        // code length together.
        this.mobile_et.addTextChangedListener(this);
        this.vcode_et.addTextChangedListener(this);
        this.back_iv.setVisibility(View.VISIBLE);
        // 区分是修改密码 还是找回密码
        if (Application.userMember != null) {
            title_tv.setText("修改密码");
            // The watcher is already attached, so this prefill runs afterTextChanged; a valid
            // 11-digit stored number therefore shows the code row and fetches the image at once.
            mobile_et.setText(Application.userMember.getData().getMobile());
        }
        else {
            title_tv.setText("找回密码");
            // Tapping the image asks for a fresh code; this refresh exists only on the recovery
            // path.
            vcodeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mobile_et.getText().toString().trim().length() != 0 && AndroidUtils.isMobile(mobile_et.getText().toString().trim())) {
                        // Reloads with number, the mobile stored when the last image was fetched,
                        // rather than the text now in the field.
                        loadRegisterImage(number);
                    }
                    else {
                        toastL("请完善手机号");
                    }
                }
            });
        }
        // Registered here and unregistered in onDestroy, so the two must stay paired.
        registerReceiver(broadcastReceiver, new IntentFilter("FIND_PASSWORD_CLOSE"));
    }

    @OnClick(R.id.next_btn)
    void next() {
        // Held final so the success callback can put the exact checked number into the next
        // screen's intent.
        final String str = mobile_et.getText().toString().trim();
        if (!AndroidUtils.isEmpty(str) && AndroidUtils.isMobile(str)) {
            final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(this);
            loadingDialog.show();
            DataUtils.sendPasswordMessage(str, this.vcode_et.getText().toString().trim(), new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable e) {
                    loadingDialog.dismiss();
                    toastL(e.getMessage());
                }

                @Override
                public void Success(ToCart bean) {
                    // Only result 1 counts as sent; every branch, including Errors, dismisses the
                    // dialog so it never stays open.
                    if (bean.getResult() == 1) {
                        loadingDialog.dismiss();
                        Intent intent = new Intent(FindPasswordActivity1.this.getBaseContext(), FindPasswordActivity2.class);
                        // FindPasswordActivity2 reads the number under the "mobile" key.
                        intent.putExtra("mobile", str);
                        pushActivity(intent);
                    }
                    else {
                        loadingDialog.dismiss();
                        AndroidUtils.show("发送验证码失败，请您重试！");
                    }
                }
            });
        }
        else {
            AndroidUtils.show("请输入正确的手机号码！");
        }
    }

    /**
     * A "FIND_PASSWORD_CLOSE" broadcast closes this screen. The receiver is registered once at
     * start and unregistered at destroy, so it also works while this screen lies under the later
     * steps.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish(); // this screen (Robolectric hands receivers the base context, not the activity)
        }
    };

    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 判断手机号格式，以及验证码的数量
        if (mobile_et.getText().toString().trim().length() == 11) {
            if (!AndroidUtils.isMobile(mobile_et.getText().toString().trim())) {
                phone_hint.setText("手机号格式有误");
            }
            else {
                // A fetch happens only when the number differs from the last fetched one; typing
                // in the code field re-enters here with the same number and fetches nothing.
                if (number == null || !number.equals(mobile_et.getText().toString().trim())) {
                    vCode_rl.setVisibility(View.VISIBLE);
                    loadRegisterImage(mobile_et.getText().toString().trim());
                    number = mobile_et.getText().toString().trim();
                }
            }
        }
        else {
            phone_hint.setText("");
        }
        // For example, a valid number with a 3-character code keeps next disabled, and a 4th
        // character enables it.
        if (mobile_et.getText().toString().trim().length() == 11 && AndroidUtils.isMobile(mobile_et.getText().toString().trim()) && vcode_et.getText().toString().trim().length() == 4) {
            next_btn.setEnabled(true);
        }
        else {
            next_btn.setEnabled(false);
        }

    }

    /**
     * 请求验证码图片
     *
     * @param phone
     */
    private void loadRegisterImage(String phone) {
        // The server key is "FINDPASSWORD" plus the phone; single() turns an empty or multi-item
        // response into an error.
        DataUtils.API_SERVICE.getLoginValidcode("FINDPASSWORD" + phone)
                .single()
                .compose(RxSchedulers.<ResponseBody>defaultSchedulers())
                .map(new Func1<ResponseBody, Bitmap>() {
                    @Override
                    public Bitmap call(ResponseBody body) {
                        // decodeStream returns null for undecodable bytes, which then clears the
                        // image in onNext instead of raising an error.
                        return BitmapFactory.decodeStream(body.byteStream());
                    }
                })
                .subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request, single() and decode failures all end here with the same toast.
                        toastL("验证码加载失败");
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        vcodeImage.setImageBitmap(bitmap);
                    }
                });
    }
}
