package com.bririnex.app.collage.activity;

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
 * Sets the withdraw password (typed twice), then opens the screen "otherTYpe" names, as
 * CheckPasswordActiivty does.
 */
public class CreatePasswordActiivty extends BaseActivity {

    ImageView back_iv;
    TextView title_tv;
    TextView hint_tv;
    EditText password_et;
    EditText password2_et;
    Button ok_btn;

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
        title_tv.setText("设置支付密码");
        hint_tv.setText("请设置支付密码");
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
                create();
            }
        });
    }

    private void create() {
        String password = password_et.getText().toString().trim();
        if (password.isEmpty()) {
            toastL("请输入支付密码");
            return;
        }
        if (!password.equals(password2_et.getText().toString().trim())) {
            toastL("两次输入的密码不一致");
            return;
        }
        javashopLoadShow();
        DataUtils.API_SERVICE.setPayPassWord(password)
                .compose(RxSchedulers.<RestfulShell<Object>>defaultSchedulers())
                .subscribe(new BrokerSubscriber<Object>() {
                    @Override
                    public void _onSuccess(Object o) {
                        javashopLoadDismiss();
                        toastL("支付密码设置成功");
                        CheckPasswordActiivty.openTarget(CreatePasswordActiivty.this, type);
                        finish();
                    }

                    @Override
                    public void _onFailure(String message) {
                        javashopLoadDismiss();
                        toastL(message == null ? "支付密码设置失败" : message);
                    }
                });
    }
}
