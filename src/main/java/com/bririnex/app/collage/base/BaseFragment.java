package com.bririnex.app.collage.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bririnex.app.collage.other_utils.CustomProgressDialog;

import butterknife.ButterKnife;

/**
 * Base of the fragments: initLayout gives the root view, its views are bound, then initView,
 * initData and initOper run; destory runs when the fragment is destroyed.
 */
public abstract class BaseFragment extends Fragment {

    /** The host activity, kept from the creation of the view. */
    protected Activity activity;

    private Toast toast;

    /** The SMS code countdown: 60 seconds in one-second ticks. */
    protected long period = 60 * 1000;
    protected long step = 1000;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set first, so initLayout and the three init steps can already use activity.
        activity = getActivity();
        View view = initLayout(inflater);
        // Binding comes after the layout and before initView, so bound fields are filled when
        // initView runs.
        ButterKnife.bind(this, view);
        initView();
        initData();
        initOper();
        return view;
    }

    public abstract View initLayout(LayoutInflater inflater);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initOper();

    public abstract void destory();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(activity, cls));
    }

    public void toastL(String message) {
        // Cancelling the previous toast stops messages from queueing behind each other; only the
        // latest shows.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
        toast.show();
    }

    public void showJavaShopLoad() {
        CustomProgressDialog.startProgressDialog(getActivity());
    }

    public void dismissJavaShopLoad() {
        CustomProgressDialog.stopProgressDialog(getActivity());
    }

    /** Drops the background drawables and child views of a view tree so it can be collected. */
    public void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            // Unlinks the drawable from the view, so a drawable that outlives the view no longer
            // holds it.
            view.getBackground().setCallback(null);
        }
        // AdapterView is skipped because its removeAllViews throws UnsupportedOperationException.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i));
            }
            group.removeAllViews();
        }
    }

    @Override
    public void onDestroyView() {
        // Views are unbound before the view tree goes, so no bound field keeps an old view.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // destory runs before super.onDestroy, while the fragment is still fully usable.
        destory();
        super.onDestroy();
    }
}
