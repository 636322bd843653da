/*
 * Holds the answer for a store's goods under one tag, as a flat list. The same item bean fills the
 * three lists of StoreIndexGoods.
 */
package com.bririnex.app.collage.model;

import java.util.List;

/**
 * Goods of a store under a tag (hot, new or recommend).
 */
public class StoreTagGoods {

    private int result;
    private String message;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each item carries an id, name, thumbnail, price in yuan and buy count. Changing a field here
     * also changes the store home page lists.
     */
    public static class DataBean {

        private int goods_id;
        private String name;
        private String thumbnail;
        private double price;
        private int buy_count;

        public int getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public double getPrice() {
            return price;
        }

        public int getBuy_count() {
            return buy_count;
        }
    }
}
