package com.bririnex.app.collage.event;

/**
 * A category picked in the category screen: its id and name open the goods list.
 */
public class GoodListEvent {

    /**
     * Both values are set once in the constructor and have no setters.
     */
    private int cid;
    private String name;

    public GoodListEvent(int cid, String name) {
        this.cid = cid;
        this.name = name;
    }

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }
}
