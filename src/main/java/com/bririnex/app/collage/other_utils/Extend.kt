package com.bririnex.app.collage.other_utils

import com.melrolio.javashop.android.lib.base.SubscriptionManager
import rx.Subscription

/** Hands this subscription to [parent] so it is disposed together with it. */
fun Subscription.register(parent: SubscriptionManager) {
    // Registering twice adds this subscription to the parent twice.
    parent.addDisposable(this)
}
