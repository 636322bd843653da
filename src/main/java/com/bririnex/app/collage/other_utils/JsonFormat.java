package com.bririnex.app.collage.other_utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Indents JSON for the request log; any other text is returned as it is.
 */
public class JsonFormat {

    public static String format(String text) {
        if (text == null) {
            return null;
        }
        // Trimmed only to detect JSON. Non-JSON and malformed input come back untrimmed.
        String trimmed = text.trim();
        try {
            if (trimmed.startsWith("{")) {
                // Indents two spaces per level.
                return new JSONObject(trimmed).toString(2);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(2);
            }
        } catch (JSONException e) {
            return text;
        }
        return text;
    }
}
