package com.bririnex.app.collage.model;

import java.util.ArrayList;

/**
 * Answer of the order list: one page of the member's orders.
 */
public class OrderResult {
    private int result;
    private String message;
    /**
     * Null when the answer has no data key, so check it before iterating.
     */
    private ArrayList<MyOrder> data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<MyOrder> getData() {
        return data;
    }
}
