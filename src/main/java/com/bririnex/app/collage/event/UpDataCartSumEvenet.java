package com.bririnex.app.collage.event;

/**
 * Asks the home screen to reload the cart count.
 */
public class UpDataCartSumEvenet {

    /**
     * Subscribers match on the event class; flag is stored as passed.
     */
    private boolean flag;

    public UpDataCartSumEvenet(boolean flag) {
        this.flag = flag;
    }
}
