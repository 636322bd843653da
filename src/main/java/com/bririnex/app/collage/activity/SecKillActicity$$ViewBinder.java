/*
 * Connects the seckill screen's back button, title strip and pager fields to views in its layout,
 * and clears those fields again on unbind.
 */
package com.bririnex.app.collage.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SecKillActicity$$ViewBinder<T extends SecKillActicity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when an id is missing, so a layout
        // without any of these three views stops binding at that lookup.
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        view = finder.findRequiredView(source, R.id.seckill_lay, "field 'seckill_lay'");
        target.seckill_lay = finder.castView(view, R.id.seckill_lay, "field 'seckill_lay'");
        view = finder.findRequiredView(source, R.id.sec_kill_viewPager, "field 'sec_kill_viewPager'");
        target.sec_kill_viewPager = finder.castView(view, R.id.sec_kill_viewPager, "field 'sec_kill_viewPager'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the activity drop its references to the views.
        target.back_iv = null;
        target.seckill_lay = null;
        target.sec_kill_viewPager = null;
    }
}
