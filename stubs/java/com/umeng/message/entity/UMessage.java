// Stand-in for Umeng's UMessage (com.umeng.message.entity), written from the app's callers
// (PushActionService): a push message read from its JSON body.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    private final JSONObject json;

    public UMessage(JSONObject json) {
        this.json = json;
    }
}
