package com.bririnex.app.collage.event;

/**
 * Posted after the member logged out.
 */
public class LogoutEvent {

    /**
     * Subscribers match on the event class; flag is stored as passed.
     */
    private int flag;

    public LogoutEvent(int flag) {
        this.flag = flag;
    }
}
