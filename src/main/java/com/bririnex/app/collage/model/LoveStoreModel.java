/*
 * Holds one page of followed stores: result and message give the status, and data holds the rows,
 * each a store with its id, name, logo and goods count.
 */
package com.bririnex.app.collage.model;

import java.util.List;

/**
 * One page of the stores the member follows.
 */
public class LoveStoreModel {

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

    public static class DataBean {

        /**
         * shop_id identifies the store, and goods_num is an int count of its goods.
         */
        private int shop_id;
        private String shop_name;
        private String shop_logo;
        private int goods_num;

        public int getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public int getGoods_num() {
            return goods_num;
        }
    }
}
