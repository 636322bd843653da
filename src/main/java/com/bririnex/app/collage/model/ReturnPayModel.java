package com.bririnex.app.collage.model;

/**
 * Answer of whether a payment plugin refunds the original way (result 1 on success, else 0 with a
 * message).
 */
public class ReturnPayModel {
    /**
     * Only result and message; no payload is parsed.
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
