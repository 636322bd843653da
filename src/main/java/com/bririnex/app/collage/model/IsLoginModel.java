package com.bririnex.app.collage.model;

/**
 * Answer of the is-login route; data.state is 1 while the session is logged in.
 */
public class IsLoginModel {

    /**
     * This is the call's outcome; whether the member is logged in is read from data.state, not
     * from result.
     */
    private int result;
    private String message;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int state;

        public int getState() {
            return state;
        }
    }
}
