package com.bririnex.app.collage.model;

/**
 * Answer of the checkout parameters (result 1 on success, else 0 with a message).
 */
public class CheckoutParam {
    /**
     * 1 on success; when 0, message holds the reason.
     */
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
