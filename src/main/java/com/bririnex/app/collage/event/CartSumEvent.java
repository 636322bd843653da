package com.bririnex.app.collage.event;

/**
 * Carries the new number of goods in the cart.
 */
public class CartSumEvent {

    /**
     * Taken as given, with no check; 0 means an empty cart.
     */
    private int count;

    public CartSumEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
