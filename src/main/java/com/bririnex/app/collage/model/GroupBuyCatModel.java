/*
 * Lists the group-buy categories as data, each pairing a catid with its cat_name.
 */
package com.bririnex.app.collage.model;

import java.util.List;

/**
 * Group-buy categories.
 */
public class GroupBuyCatModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int catid;
        private String cat_name;

        public int getCatid() {
            return catid;
        }

        public String getCat_name() {
            return cat_name;
        }
    }
}
