package com.bririnex.app.collage.event;

/**
 * Posted after the addresses changed; the order being confirmed reloads its address.
 */
public class UpdataOrder {

    /**
     * Subscribers match on the event class; flag is stored as passed.
     */
    private boolean flag;

    public UpdataOrder(boolean flag) {
        this.flag = flag;
    }
}
