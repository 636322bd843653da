/*
 * Immutable-by-construction holder for an int result code, a message and a single string data
 * value; the setters allow each one to be replaced later.
 */
package com.bririnex.app.collage.model;

/**
 * 支付数据封装类
 */
public class PayData {
    private int result;
    private String message;
    private String data;

    /**
     * The arguments are stored in the same order as the fields, result, message, then data.
     */
    public PayData(int result, String message, String data) {
        this.result = result;
        this.message = message;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

}
