package com.bririnex.app.collage.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bririnex.app.collage.other_utils.CustomProgressDialog;
import com.bririnex.app.collage.other_utils.L;
import com.melrolio.javashop.android.lib.base.SubscriptionManager;

import butterknife.ButterKnife;
import rx.Subscription;

/**
 * Base of the screens: sets getLay()'s layout, binds its views, then runs initView, initData and
 * initOper; offers navigation, toast and loading-dialog helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Subscriptions tied to this screen; released in onDestroy. */
    protected SubscriptionManager subscriptionManager = new SubscriptionManager();

    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind so the bound views exist. initView runs before
        // initData and initOper, so both can use the views.
        setContentView(getLay());
        ButterKnife.bind(this);
        initView();
        initData();
        initOper();
    }

    protected abstract int getLay();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initOper();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void pushActivity(Intent intent) {
        startActivity(intent);
    }

    /** Closes this screen. */
    public void popActivity() {
        finish();
    }

    /** Logs a debug message (level 1) or an info message (any other level). */
    public void Log(String message, int level) {
        // Only level 1 logs as debug. Every other level, 0 included, logs as info.
        if (level == 1) {
            L.d(message);
        } else {
            L.i(message);
        }
    }

    public void toastL(String message) {
        // The previous toast is cancelled first, so quick repeated messages replace each other
        // instead of queueing.
        dismissToast();
        toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.show();
    }

    public void dismissToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public void javashopLoadShow() {
        CustomProgressDialog.startProgressDialog(this);
    }

    public void javashopLoadDismiss() {
        CustomProgressDialog.stopProgressDialog(this);
    }

    public void showJavaShopLoad() {
        javashopLoadShow();
    }

    public void dismissJavaShopLoad() {
        javashopLoadDismiss();
    }

    /** Hands a subscription to a manager (the Kotlin screens pass subscriptionManager). */
    protected void register(Subscription subscription, SubscriptionManager manager) {
        // Only subscriptionManager is released in onDestroy. Any other manager passed here must be
        // released by its owner.
        manager.addDisposable(subscription);
    }

    /** Drops the background drawables and listeners of a view tree so it can be collected. */
    public void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            // Clearing the callback drops the drawable's reference back to the view.
            view.getBackground().setCallback(null);
        }
        // AdapterView children are not walked, because removeAllViews throws
        // UnsupportedOperationException on an AdapterView.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i));
            }
            group.removeAllViews();
        }
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are released first, so no callback reaches a screen being torn down. Views
        // are unbound before super.onDestroy.
        subscriptionManager.unDisposable();
        dismissToast();
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
