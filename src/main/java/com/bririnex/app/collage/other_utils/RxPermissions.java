/*
 * Wraps Android's runtime permission request in an RxJava Observable that emits a single Boolean
 * and completes. Each subscription first checks the current grants. Only when one is missing does
 * it find or add the view-less RequestFragment and hand it the subscriber; the fragment's result
 * callback then emits the answer.
 */
package com.bririnex.app.collage.other_utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.Subscriber;

/**
 * Asks for runtime permissions and answers one Boolean: true when all of them are granted.
 * The request goes through a view-less fragment added to the activity, which receives the result.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    /**
     * Used for the grant checks and, cast to FragmentActivity, for its support fragment manager,
     * so it must be a FragmentActivity whenever a request reaches the fragment.
     */
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // An empty permission list passes this check, so it emits true without asking.
                if (allGranted(permissions)) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                    return;
                }
                requestFragment().ask(permissions, subscriber);
            }
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment synchronously, so requestPermissions can run on it
            // right away and the next lookup by TAG finds it instead of adding another.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Holds the waiting subscriber until the permission result comes. */
    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        /**
         * Only one subscriber waits at a time; a later ask replaces it.
         */
        private Subscriber<? super Boolean> waiting;

        void ask(String[] permissions, Subscriber<? super Boolean> subscriber) {
            waiting = subscriber;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || waiting == null) {
                return;
            }
            // An empty result array, as Android delivers when the request is interrupted, or a
            // length mismatch counts as denied.
            boolean granted = grantResults.length > 0 && grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            Subscriber<? super Boolean> subscriber = waiting;
            // Clearing the field before emitting makes any repeated callback return at the check
            // above.
            waiting = null;
            subscriber.onNext(granted);
            subscriber.onCompleted();
        }
    }
}
