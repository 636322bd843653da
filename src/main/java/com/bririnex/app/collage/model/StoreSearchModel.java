package com.bririnex.app.collage.model;

/**
 * Query of a store goods list. Empty strings and -1 mean "not set" and are left out of the request.
 */
public class StoreSearchModel {

    /**
     * storeid and page default to 0, not a not-set value, so set both before a request.
     */
    private int storeid;
    private int page;
    /**
     * No setters, so both prices always stay "" and mean not set.
     */
    private String start_price = "";
    private String end_price = "";
    /** Sort key: 0 default, 1 new, 2 price, 3 hot, 4 collect, 5 sales. */
    private int key = -1;
    /** "asc" or "desc". */
    private String order = "";
    /** Store category id. */
    private int stc_id = -1;
    private String keyword = "";

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int storeid) {
        this.storeid = storeid;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getEnd_price() {
        return end_price;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getStc_id() {
        return stc_id;
    }

    public void setStc_id(int stc_id) {
        this.stc_id = stc_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
