package com.bririnex.app.collage.event;

/**
 * Posted after favourites or orders changed; the member page reloads its counts.
 */
public class LikeEvent {

    /**
     * Subscribers match on the event class; flag is stored as passed.
     */
    private int flag;

    public LikeEvent(int flag) {
        this.flag = flag;
    }
}
