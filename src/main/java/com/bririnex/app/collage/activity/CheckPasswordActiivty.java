/*
 * Puts the pay password in front of the distribution withdraw screens. initView sets up one layout
 * either to check the password or, when creates() returns true, to set it. initData reads the
 * target screen from the intent. The OK button runs check(), which validates the input and calls
 * the matching API. On success the screen opens the target through openTarget and finishes itself,
 * so Back from the target skips the password. On failure it stays open and shows the server
 * message or a fallback text.
 */
package com.bririnex.app.collage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.RestfulShell;
import com.bririnex.app.collage.net_utils.BrokerSubscriber;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;

/**
 * Asks for the withdraw password before the distribution money screens: "otherTYpe" "1" opens the
 * withdraw application, "2" the withdraw account setting. CreatePasswordActiivty sets the password
 * (typed twice) on the same screen instead.
 */
public class CheckPasswordActiivty extends BaseActivity {

    ImageView back_iv;
    TextView title_tv;
    TextView hint_tv;
    EditText password_et;
    EditText password2_et;
    Button ok_btn;

    /**
     * Target selector from the "otherTYpe" extra; null when the extra is absent, and openTarget
     * then falls through to the setting screen.
     */
    private String type;

    @Override
    protected int getLay() {
        return R.layout.activity_withdraw_password;
    }

    @Override
    protected void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        hint_tv = (TextView) findViewById(R.id.hint_tv);
        password_et = (EditText) findViewById(R.id.password_et);
        password2_et = (EditText) findViewById(R.id.password2_et);
        ok_btn = (Button) findViewById(R.id.ok_btn);
        back_iv.setVisibility(View.VISIBLE);
        // creates() is already consulted here while views are set up, so an override must not
        // depend on state set later; the shown overrides return constants.
        title_tv.setText(creates() ? "设置支付密码" : "验证支付密码");
        hint_tv.setText(creates() ? "请设置支付密码" : "请输入支付密码");
        // The confirmation field only matters when setting the password; hidden in check mode,
        // where check() never reads it.
        if (!creates()) {
            password2_et.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("otherTYpe");
    }

    @Override
    protected void initOper() {
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
    }

    /**
     * Guards run in order: empty input stops first, then a mismatched confirmation (create mode
     * only), so neither case sends a request. Both fields are trimmed, so "12 " and "12" count as
     * equal.
     */
    private void check() {
        String password = password_et.getText().toString().trim();
        if (password.isEmpty()) {
            toastL("请输入支付密码");
            return;
        }
        if (creates() && !password.equals(password2_et.getText().toString().trim())) {
            toastL("两次输入的密码不一致");
            return;
        }
        // The loading indicator shown here is dismissed on both the success and the failure path
        // below.
        javashopLoadShow();
        (creates() ? DataUtils.API_SERVICE.setPayPassWord(password) : DataUtils.API_SERVICE.checkPayPassword(password))
                .compose(RxSchedulers.<RestfulShell<Object>>defaultSchedulers())
                .subscribe(new BrokerSubscriber<Object>() {
                    @Override
                    public void _onSuccess(Object o) {
                        javashopLoadDismiss();
                        if (creates()) {
                            toastL("支付密码设置成功");
                        }
                        // type goes on as read from the intent: "1" opens
                        // FenXiaoMoneyPostActivity, while "2" or null opens
                        // FenXiaoSettingActivity.
                        openTarget(CheckPasswordActiivty.this, type);
                        finish();
                    }

                    @Override
                    public void _onFailure(String message) {
                        javashopLoadDismiss();
                        // A null message falls back to a mode-specific text: set failed in create
                        // mode, wrong password in check mode.
                        toastL(message == null ? (creates() ? "支付密码设置失败" : "支付密码错误") : message);
                    }
                });
    }

    /** True where the screen sets the password rather than checks it. */
    protected boolean creates() {
        return false;
    }

    /** Opens the screen the password guards: "1" withdraw application, otherwise the setting. */
    private static void openTarget(BaseActivity from, String type) {
        // "1".equals(type) tolerates a null type, which therefore leads to the setting screen.
        if ("1".equals(type)) {
            from.startActivity(new Intent(from, FenXiaoMoneyPostActivity.class));
        } else {
            from.startActivity(new Intent(from, FenXiaoSettingActivity.class));
        }
    }
}
