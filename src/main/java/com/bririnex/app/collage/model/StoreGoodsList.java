/*
 * Wraps an int result, a String message and a list of DataBean entries, each with four ints, two
 * doubles, six strings and two Object fields. Accessors store and return values as given, so
 * getData() hands back the same List object that was set, and edits to it show through later
 * calls.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class StoreGoodsList {

    private int result;
    private String message;

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static class DataBean {
        private int goods_id;
        private String name;
        /**
         * price and mktprice are separate doubles; no code here relates them or computes one from
         * the other.
         */
        private double price;
        /**
         * thumbnail, small, big and original are independent strings, none derived from another,
         * so a caller wanting a fallback when one is null must choose it itself.
         */
        private String thumbnail;
        private String small;
        private String big;
        private String original;
        /**
         * Both comment fields are Object, so they may hold any runtime type or null and must be
         * type-checked before casting to a number or string.
         */
        private Object commentCount;
        private Object commentPercent;
        private String sn;
        private double mktprice;
        /**
         * An int distinct from buy_count and view_count; all three default to 0 when never set.
         */
        private int store;
        private int buy_count;
        private int view_count;

        public String getBig() {
            return big;
        }

        public int getBuy_count() {
            return buy_count;
        }

        public Object getCommentCount() {
            return commentCount;
        }

        public Object getCommentPercent() {
            return commentPercent;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public double getMktprice() {
            return mktprice;
        }

        public String getName() {
            return name;
        }

        public String getOriginal() {
            return original;
        }

        public double getPrice() {
            return price;
        }

        public String getSmall() {
            return small;
        }

        public String getSn() {
            return sn;
        }

        public int getStore() {
            return store;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getView_count() {
            return view_count;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public void setBuy_count(int buy_count) {
            this.buy_count = buy_count;
        }

        public void setCommentCount(Object commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommentPercent(Object commentPercent) {
            this.commentPercent = commentPercent;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setMktprice(double mktprice) {
            this.mktprice = mktprice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStore(int store) {
            this.store = store;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }
    }
}
