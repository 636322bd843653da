package com.bririnex.app.collage.event;

/**
 * Posted after an address was added or edited; the address list reloads.
 */
public class AddressUpdata {

    private boolean flag;

    /**
     * Subscribers match on the event class; flag is stored as passed.
     */
    public AddressUpdata(boolean flag) {
        this.flag = flag;
    }
}
