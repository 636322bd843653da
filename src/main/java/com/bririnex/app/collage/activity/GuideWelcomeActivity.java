package com.bririnex.app.collage.activity;

import android.view.View;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.other_utils.SPUtils;

/**
 * Welcome page for a first-time user: its button marks the guide as seen (IS_FIRST) and opens
 * the home screen.
 */
public class GuideWelcomeActivity extends BaseActivity {

    @Override
    protected int getLay() {
        return R.layout.activity_guide_welcome;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initOper() {
        findViewById(R.id.guide_start_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the home screen opens; finish drops this page so back
                // cannot return to it.
                SPUtils.writeValueByKey(GuideWelcomeActivity.this, "IS_FIRST", true);
                startActivity(HomeActivity.class);
                finish();
            }
        });
    }
}
