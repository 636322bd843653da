/*
 * Receives each response wrapper from an RxJava stream and splits it into success or failure.
 * onNext treats result code 1 as success and hands the data to _onSuccess, while any other code
 * passes the server message to _onFailure. onError turns transport and parsing exceptions into
 * short user-facing texts that also go to _onFailure, whose default shows a toast.
 */
package com.bririnex.app.collage.net_utils;

import com.bririnex.app.collage.model.RestfulShell;
import com.bririnex.app.collage.other_utils.ToastUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

import rx.Observer;

//解析订阅者
public abstract class BrokerSubscriber<T> implements Observer<RestfulShell<T>> {

    @Override
    public void onError(Throwable e) {
        // Stays null for any exception type not listed below, so _onFailure then receives null.
        String message = null;
        if (e instanceof UnknownHostException) {
            message = "没有网络";
        } else if (e instanceof HttpException) {
            message = "网络错误";
        } else if (e instanceof SocketTimeoutException) {
            message = "网络连接超时";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            message = "解析错误";
        } else if (e instanceof ConnectException) {
            message = "连接失败";
        } else if (e instanceof ServerException) {
            ServerException exception = (ServerException) e;
            message = exception.message;
        }
        _onFailure(message);
    }

    @Override
    public void onCompleted() {
        _onCompleted();
    }

    @Override
    public void onNext(RestfulShell<T> response) {
        int t = response.getResult();
        if (t == 1) {
            _onSuccess(response.getData());
        } else {
            // A code other than 1 is a business failure: the data is ignored and only the message
            // is reported.
            _onFailure(response.getMessage());
        }
    }

    public abstract void _onSuccess(T t);

    public void _onFailure(String message) {
        ToastUtils.show(message);
    }

    public void _onCompleted() {

    }
}
