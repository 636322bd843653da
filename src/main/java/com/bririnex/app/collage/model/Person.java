/*
 * Holds a user-info response whose payload is a UserMessage of five string fields. It extends
 * BaseData and overrides its getMessage and getResult to return this class's own message and
 * result fields.
 */
package com.bririnex.app.collage.model;

import com.bririnex.app.collage.net_utils.BaseData;

import java.io.Serializable;

/**
 * 是否获得个人信息.
 */
public class Person extends BaseData implements Serializable{

    /**
     * The fields are public, so code may read or write them directly as well as through the
     * accessors.
     */
    public UserMessage data;
    public String message;
    public int result;

    public UserMessage getData() {
        return data;
    }

    public void setData(UserMessage data) {
        this.data = data;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static class UserMessage implements Serializable {

        /**
         * Each of these strings starts as an empty string rather than null, so an unassigned field
         * reads as empty text.
         */
        public String face = "";
        public String impass = "";
        public String imuser = "";
        public String level = "";
        public String username = "";

    }
}
