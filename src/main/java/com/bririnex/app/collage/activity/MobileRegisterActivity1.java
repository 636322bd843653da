/*
 * First step of mobile-number registration. The user types a phone number, and the next button
 * unlocks only for an 11-character entry that AndroidUtils.isMobile accepts. Tapping it asks the
 * server to send an SMS code, then opens MobileRegisterActivity2 with that number in the "mobile"
 * extra. The activity is its own TextWatcher for both edit fields, so every keystroke re-runs
 * afterTextChanged, which also keeps number in step for the captcha image. Setup happens in init,
 * reached through BaseActivity's initView.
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

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.functions.Func1;

public class MobileRegisterActivity1 extends BaseActivity implements TextWatcher {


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
     * Last 11-character entry that passed isMobile, set by afterTextChanged. It is null until then
     * and is left unchanged when the text is later edited to another length.
     */
    private String number;
    // Finishes this screen once the REGISTER_CLOSE broadcast arrives. Registered once in init and
    // unregistered in onDestroy, so it also works while this screen lies under the later steps.
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish(); // this screen (Robolectric hands receivers the base context, not the activity)
        }
    };

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    @Override
    protected int getLay() {
        return R.layout.activity_mobile_register_1;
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
        // The captcha row starts hidden and the next button locked; afterTextChanged is what
        // unlocks the button.
        vCode_rl.setVisibility(View.GONE);
        next_btn.setEnabled(false);
        mobile_et.addTextChangedListener(this);
        vcode_et.addTextChangedListener(this);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("手机注册");
        vcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the live text, but the request uses number, which
                // afterTextChanged stored for the last valid 11-character entry.
                if (mobile_et.getText().toString().trim().length() != 0) {
                    if (AndroidUtils.isMobile(mobile_et.getText().toString().trim())) {
                        loadRegisterImage(number);
                    } else {
                        toastL("请完善手机号");
                    }
                } else {
                    toastL("请完善手机号");
                }
            }
        });
        registerReceiver(broadcastReceiver, new IntentFilter("REGISTER_CLOSE"));
    }


    @OnClick(R.id.next_btn)
    void next() {
        // The number is validated here as well as in afterTextChanged, so the request only goes
        // out for a number isMobile accepts.
        final String phone = mobile_et.getText().toString().trim();
        if (!AndroidUtils.isEmpty(phone) && AndroidUtils.isMobile(phone)) {
            final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
            dialog.show();
            DataUtils.sendMessage(phone, "", new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable throwable) {
                    MobileRegisterActivity1.this.toastL(throwable.getMessage());
                    dialog.dismiss();
                }

                @Override
                public void Success(ToCart response) {
                    dialog.dismiss();
                    // Only a result of 1 counts as sent. Any other value keeps the user on this
                    // screen with a retry message.
                    if (response.getResult() == 1) {
                        MobileRegisterActivity1.this.toastL("发送成功");
                        // MobileRegisterActivity2 reads this "mobile" extra in its init to label
                        // the screen, verify the code and resend it.
                        Intent intent = new Intent(getBaseContext(), MobileRegisterActivity2.class);
                        intent.putExtra("mobile", phone);
                        pushActivity(intent);
                    } else {
                        MobileRegisterActivity1.this.toastL("发送失败请重试");
                    }
                }
            });
        } else {
            Toast.makeText(this, "请输入正确的手机号码！", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in init. init must have run first, since
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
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
        // Example: with 10 characters the hint is cleared and the button locked. With 11 that
        // isMobile rejects, the format warning shows and the button stays locked. With 11 that it
        // accepts, number takes the text and the button unlocks.
        if (mobile_et.getText().toString().trim().length() == 11) {
            if (!AndroidUtils.isMobile(mobile_et.getText().toString().trim())) {
                phone_hint.setText("手机号格式有误");
            } else {
                // Both branches end with number equal to the current text; the null check only
                // avoids calling equals on null.
                if (number == null) {
                    number = mobile_et.getText().toString().trim();
                } else {
                    if (!number.equals(mobile_et.getText().toString().trim())) {
                        number = mobile_et.getText().toString().trim();
                    }
                }
            }
        } else {
            phone_hint.setText("");
        }
        if (mobile_et.getText().toString().trim().length() == 11 && AndroidUtils.isMobile(mobile_et.getText().toString().trim())) {
            next_btn.setEnabled(true);

        } else {
            next_btn.setEnabled(false);
        }
    }

    private void loadRegisterImage(String phone) {
        // The captcha is requested under the key "REGISTERMOBILE" plus the phone. single() turns a
        // stream with no item or with more than one item into an error, which lands in onError.
        DataUtils.API_SERVICE.getLoginValidcode("REGISTERMOBILE" + phone)
                .single()
                .compose(RxSchedulers.<ResponseBody>defaultSchedulers())
                .map(new Func1<ResponseBody, Bitmap>() {
                    @Override
                    public Bitmap call(ResponseBody responseBody) {
                        // decodeStream returns null for bytes it cannot decode, and
                        // setImageBitmap(null) then clears the image instead of failing.
                        return BitmapFactory.decodeStream(responseBody.byteStream());
                    }
                })
                .subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toastL("验证码加载失败");
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        vcodeImage.setImageBitmap(bitmap);
                    }
                });
    }

}
