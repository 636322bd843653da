package com.bririnex.app.collage.event;

/**
 * Page of the goods screen to go to: 0 spec drawer, 1 comments, 2 details.
 */
public class GoodsGoToEvent {

    /**
     * Expected in 0..2; nothing here checks the range.
     */
    private int index;

    public GoodsGoToEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
