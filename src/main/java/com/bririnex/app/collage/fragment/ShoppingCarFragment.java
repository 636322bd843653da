/*
 * Shows the shopping cart layout and nothing else: initView, initData, initOper and destory are
 * empty, so it loads no data and holds nothing to release.
 */
package com.bririnex.app.collage.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.base.BaseFragment;

public class ShoppingCarFragment extends BaseFragment {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_shopping_car, null);
    }

    @Override
    public void destory() {

    }
}
