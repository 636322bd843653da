// Stand-in for RxGalleryFinal's RxBusResultSubscriber (cn.finalteam.rxgalleryfinal.rxbus), written from
// the app's callers: an RxJava subscriber that hands each result to onEvent; a throw there, or a
// failed pick, goes to onError.
package cn.finalteam.rxgalleryfinal.rxbus;

import rx.Subscriber;

public abstract class RxBusResultSubscriber<T> extends Subscriber<T> {
    protected abstract void onEvent(T t) throws Exception;

    @Override
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
