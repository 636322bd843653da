package com.bririnex.app.collage.model;

/**
 * Plain answer (result, message) of the shop's API; count carries the cart count where one is asked for.
 */
public class ToCart {
    private int result;
    private String message;
    /**
     * Zero both when the cart is empty and when the answer has no count; the two can't be told
     * apart.
     */
    private int count;

    public int getResult() {
        return result;
    }

    /**
     * Setters let the app build an answer by hand.
     */
    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
