package com.bririnex.app.collage.event;

/**
 * Posted after a store was followed (true) or unfollowed (false).
 */
public class StoreLoveEvent {

    /**
     * Read through isFlag; no other state travels with the event.
     */
    private boolean flag;

    public StoreLoveEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
