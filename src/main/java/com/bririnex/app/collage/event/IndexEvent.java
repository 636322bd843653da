package com.bririnex.app.collage.event;

/**
 * Tab of the home screen to show.
 */
public class IndexEvent {

    /**
     * Tab position as given; nothing here checks the range.
     */
    private int index;

    public IndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
