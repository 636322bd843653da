/*
 * Binds the settings screen's views to SettingActivity fields and routes clicks on four of them to
 * its methods; unbind clears the fields. Every lookup uses findRequiredView, so a missing id stops
 * binding with the quoted description.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.about_ll, "field 'about_ll' and method 'about'");
        target.about_ll = finder.castView(view, R.id.about_ll, "field 'about_ll'");
        // The debouncing listener ignores repeat taps that come too close together, so about()
        // runs once per burst of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.about();
            }
        });
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.call_ll, "field 'call_ll' and method 'call'");
        target.call_ll = finder.castView(view, R.id.call_ll, "field 'call_ll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.call();
            }
        });
        // Both the field logout and the click method logout are fed from the view with id
        // logout_btn, which is why the description names both.
        view = finder.findRequiredView(source, R.id.logout_btn, "field 'logout' and method 'logout'");
        target.logout = finder.castView(view, R.id.logout_btn, "field 'logout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout();
            }
        });
        // title_tv is only bound and gets no click handler.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are released here; the click listeners set in bind stay attached to the
        // views themselves.
        target.about_ll = null;
        target.back_iv = null;
        target.call_ll = null;
        target.logout = null;
        target.title_tv = null;
    }
}
