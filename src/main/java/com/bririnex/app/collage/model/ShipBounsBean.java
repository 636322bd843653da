/*
 * Carries four int ids named shiptypeid, storeid, raginid and bounsid. It is set either through
 * the four-argument constructor or field by field after the no-argument one.
 */
package com.bririnex.app.collage.model;

public class ShipBounsBean {
    /**
     * Leaves all four ids at 0. Callers must set the ids they need, because 0 is indistinguishable
     * from an unset value.
     */
    public ShipBounsBean() {
    }

    /**
     * The arguments map in order to shiptypeid, storeid, raginid, then bounsid. All four are ints,
     * so a swapped argument compiles without error.
     */
    public ShipBounsBean(int shiptypeid, int storeid, int raginid, int bounsid) {
        this.shiptypeid = shiptypeid;
        this.storeid = storeid;
        this.raginid = raginid;
        this.bounsid = bounsid;
    }

    /**
     * The fields have package access, so other classes in this package can read or write them
     * directly, bypassing the setters.
     */
    int shiptypeid;
    int storeid;
    int raginid;
    int bounsid;

    public int getBounsid() {
        return bounsid;
    }

    public int getRaginid() {
        return raginid;
    }

    public int getShiptypeid() {
        return shiptypeid;
    }

    public int getStoreid() {
        return storeid;
    }

    public void setBounsid(int bounsid) {
        this.bounsid = bounsid;
    }

    public void setRaginid(int raginid) {
        this.raginid = raginid;
    }

    public void setShiptypeid(int shiptypeid) {
        this.shiptypeid = shiptypeid;
    }

    public void setStoreid(int storeid) {
        this.storeid = storeid;
    }
}
