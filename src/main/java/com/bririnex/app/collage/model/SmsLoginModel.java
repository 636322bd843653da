/*
 * Holds one String check_type, null until set, with a plain getter and setter.
 */
package com.bririnex.app.collage.model;

public class SmsLoginModel {

    private String check_type;

    public String getCheck_type() {
        return check_type;
    }

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }
}
