/*
 * Gathers Rx subscriptions into one CompositeSubscription, made on the first add, so that
 * unDisposable cancels all of them at once.
 */
package com.melrolio.javashop.android.lib.base

import rx.Subscription
import rx.subscriptions.CompositeSubscription

/*
    订阅管理
 */
open class SubscriptionManager {

    protected var compositeSubscription: CompositeSubscription? = null

    /**
     * The field is kept after unsubscribe, so later adds are unsubscribed at once.
     */
    fun unDisposable() {
        if (compositeSubscription != null) {
            compositeSubscription!!.unsubscribe()
        }
    }

    fun addDisposable(subscription: Subscription) {
        if (compositeSubscription == null) {
            compositeSubscription = CompositeSubscription()
        }
        compositeSubscription!!.add(subscription)
    }


}
