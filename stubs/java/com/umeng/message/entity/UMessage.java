// Stand-in for Umeng's UMessage (com.umeng.message.entity), written from the app's callers
// (PushActionService): a push message made from its JSON body.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    // The app reads nothing back from the message (PushActionService).
    public UMessage(JSONObject json) {
    }
}
