package com.bririnex.app.collage.model;

/**
 * Generic answer of the shop's API: result 1 on success, else 0 with a message; data holds the payload.
 */
public class RestfulShell<T> {
    private int result;
    private String message;
    /**
     * T is erased at runtime, so the parser must be given the full type, such as
     * RestfulShell<Order>; given the raw class, Gson fills data with maps.
     */
    private T data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
