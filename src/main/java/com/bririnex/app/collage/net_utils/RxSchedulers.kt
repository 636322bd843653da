package com.bririnex.app.collage.net_utils

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Thread switching for requests: work on the io threads, results on the main thread.
 *
 * Kotlin callers get the typed transformer. Java callers (which name a type argument that is
 * sometimes the response and sometimes the data inside RestfulShell) get it raw: Nothing as a
 * type argument compiles to a raw type, under the Java name defaultSchedulers.
 */
object RxSchedulers {

    /**
     * observeOn comes last, so everything after compose runs on the main thread while the request
     * runs on io.
     */
    @JvmStatic
    @JvmName("typedSchedulers")
    fun <T> defaultSchedulers(): Observable.Transformer<T, T> = Observable.Transformer { observable ->
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The cast holds at runtime: generics are erased and the transformer only switches threads,
     * never touching elements.
     */
    @JvmStatic
    @JvmName("defaultSchedulers")
    @Suppress("UNCHECKED_CAST")
    fun javaDefaultSchedulers(): Observable.Transformer<Nothing, Nothing> =
            defaultSchedulers<Any>() as Observable.Transformer<Nothing, Nothing>
}
