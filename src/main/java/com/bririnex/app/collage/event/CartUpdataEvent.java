package com.bririnex.app.collage.event;

/**
 * Posted after goods were added to the cart; the cart and its count reload.
 */
public class CartUpdataEvent {

    private boolean flag;

    /**
     * Subscribers match on the event class; flag is stored as passed.
     */
    public CartUpdataEvent(boolean flag) {
        this.flag = flag;
    }
}
