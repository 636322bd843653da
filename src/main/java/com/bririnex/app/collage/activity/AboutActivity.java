/*
 * The About screen supplies about_lay to BaseActivity and shows the back button. It sets the title
 * in initView and closes through popActivity when back is tapped.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.base.BaseActivity;

/**
 * @描述 关于
 */
public class AboutActivity extends BaseActivity {

    @Bind(R.id.title_tv) TextView title_tv;
    @Bind(R.id.back_iv) ImageView back_iv;

    @Override protected int getLay() {
        return R.layout.about_lay;
    }

    @Override protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("关于");
    }

    /**
     * There is nothing to load or wire beyond the bound views.
     */
    @Override protected void initData() {

    }

    @Override protected void initOper() {

    }

    @OnClick(R.id.back_iv)
    void back(){
        popActivity();
    }
}
