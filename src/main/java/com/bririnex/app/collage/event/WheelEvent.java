package com.bririnex.app.collage.event;

/**
 * Shows (true) or hides (false) the waiting wheel of the goods screen.
 */
public class WheelEvent {

    /**
     * Read through isFlag; no other state travels with the event.
     */
    private boolean flag;

    public WheelEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
