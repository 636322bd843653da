/*
 * Receives Umeng push deliveries and parses the intent's "body" extra as JSON into a UMessage. A
 * body that is not valid JSON is caught, and only its stack trace is printed.
 */
package com.bririnex.app.collage.service;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * umeng 推送服务
 */
public class PushActionService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            String message = intent.getStringExtra("body");
            UMessage msg = new UMessage(new JSONObject(message));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
