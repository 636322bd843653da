package com.bririnex.app.collage.event;

/**
 * Posted after an order or the profile changed; the member page reloads its counts.
 */
public class ConfirmOrderEvent {

    private boolean flag;

    /**
     * Subscribers match on the event class; flag is stored as passed.
     */
    public ConfirmOrderEvent(boolean flag) {
        this.flag = flag;
    }
}
