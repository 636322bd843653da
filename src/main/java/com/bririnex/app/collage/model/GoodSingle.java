/*
 * Holds the detail answer for one goods: result and message as status, and data with ids, price,
 * weight, stock counts, comment figures and the favourited flag. Only getters read the answer's
 * fields; buyCount is the one field the app writes, and it sits beside sku_id so both can be read
 * off the same object.
 */
package com.bririnex.app.collage.model;

/**
 * Detail of one goods (goods detail answer).
 */
public class GoodSingle {

    private int result;
    private String message;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int goods_id;
        private String goods_name;
        private String sn;
        private String thumbnail;
        private double price;
        /** Product (sku) id put in the cart when no spec is picked. */
        private int sku_id;
        private int store_id;
        /** Stock on hand. */
        private int store;
        private int quantity;
        /** Stock that can still be bought. */
        private int enable_quantity;
        private double weight;
        /**
         * Kept as a String, not a number, so it reads back exactly as received.
         */
        private String comment_percent;
        private int comment_count;
        /**
         * A primitive boolean, so it reads false unless a value was set.
         */
        private boolean favorited;
        /** Set by the app: quantity to put in the cart. */
        private int buyCount;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSn() {
            return sn;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public double getPrice() {
            return price;
        }

        public int getSku_id() {
            return sku_id;
        }

        public int getStore_id() {
            return store_id;
        }

        public int getStore() {
            return store;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getEnable_quantity() {
            return enable_quantity;
        }

        /**
         * Returns the same enable_quantity field as getEnable_quantity, as an int.
         */
        public int getEnable_quantityInt() {
            return enable_quantity;
        }

        public double getWeight() {
            return weight;
        }

        public String getComment_percent() {
            return comment_percent;
        }

        public int getComment_count() {
            return comment_count;
        }

        public boolean isFavorited() {
            return favorited;
        }

        public int getBuyCount() {
            return buyCount;
        }

        /**
         * Stored as given: zero, negatives or values above enable_quantity are not rejected here.
         */
        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }
    }
}
