package com.bririnex.app.collage.model;

/**
 * Price of the goods checked in the cart (data of the cart price answer), in yuan.
 */
public class CartTotal {
    /**
     * A double in yuan, so 12.5 means twelve yuan fifty fen; no rounding is done here.
     */
    private double total_price;

    public double getTotal_price() {
        return total_price;
    }
}
