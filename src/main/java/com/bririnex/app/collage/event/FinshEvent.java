package com.bririnex.app.collage.event;

/**
 * Asks the goods screen to stop itself when flag is 1.
 */
public class FinshEvent {

    /**
     * Values other than 1 ask the goods screen for nothing.
     */
    private int flag;

    public FinshEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
