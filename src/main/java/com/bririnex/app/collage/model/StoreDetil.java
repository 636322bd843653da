/*
 * Holds an int result, a String message and one DataBean of int counts, double values, store_*
 * strings, a description and an untyped goodsList. Every accessor reads or overwrites a single
 * field with no checks or derived values, so any figure shown from it comes straight from whatever
 * was set here. Unset int and double fields read 0 or 0.0, and unset String and List fields read
 * null.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class StoreDetil {

    private int result;
    private String message;

    /**
     * Null until setData runs, so chains such as getData().getStore_name() need a null check
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static class DataBean {
        private int store_id;
        private String store_logo;
        private String store_banner;
        /**
         * An int while the three *credit fields that follow are doubles, so fractional values
         * survive only in those three.
         */
        private int store_credit;
        private double store_desccredit;
        private double store_servicecredit;
        private double store_deliverycredit;
        private String store_name;
        /**
         * An int rather than a boolean, so callers compare it against specific numbers; no value
         * range is enforced here.
         */
        private int favorited;
        private int store_collect;
        private int recommend_num;
        private int goods_num;
        private int new_num;
        /**
         * Stored as given; nothing here limits it to a range or computes it from other fields.
         */
        private double praise_rate;
        private int hot_num;
        private int store_recommend;
        private int store_level;
        private String description;
        /**
         * Wildcard element type: readers get Object elements and must cast them, and only null can
         * be added through this reference.
         */
        private List<?> goodsList;

        public String getDescription() {
            return description;
        }

        public int getFavorited() {
            return favorited;
        }

        /**
         * Returns the stored list itself, so edits made through it show in this bean.
         */
        public List<?> getGoodsList() {
            return goodsList;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public int getHot_num() {
            return hot_num;
        }

        public int getNew_num() {
            return new_num;
        }

        public double getPraise_rate() {
            return praise_rate;
        }

        public int getRecommend_num() {
            return recommend_num;
        }

        public String getStore_banner() {
            return store_banner;
        }

        public int getStore_collect() {
            return store_collect;
        }

        public int getStore_credit() {
            return store_credit;
        }

        public double getStore_deliverycredit() {
            return store_deliverycredit;
        }

        public double getStore_desccredit() {
            return store_desccredit;
        }

        public int getStore_id() {
            return store_id;
        }

        public int getStore_level() {
            return store_level;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public String getStore_name() {
            return store_name;
        }

        public int getStore_recommend() {
            return store_recommend;
        }

        public double getStore_servicecredit() {
            return store_servicecredit;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFavorited(int favorited) {
            this.favorited = favorited;
        }

        public void setGoodsList(List<?> goodsList) {
            this.goodsList = goodsList;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public void setHot_num(int hot_num) {
            this.hot_num = hot_num;
        }

        public void setNew_num(int new_num) {
            this.new_num = new_num;
        }

        public void setPraise_rate(double praise_rate) {
            this.praise_rate = praise_rate;
        }

        public void setRecommend_num(int recommend_num) {
            this.recommend_num = recommend_num;
        }

        public void setStore_banner(String store_banner) {
            this.store_banner = store_banner;
        }

        public void setStore_collect(int store_collect) {
            this.store_collect = store_collect;
        }

        public void setStore_credit(int store_credit) {
            this.store_credit = store_credit;
        }

        public void setStore_deliverycredit(double store_deliverycredit) {
            this.store_deliverycredit = store_deliverycredit;
        }

        public void setStore_desccredit(double store_desccredit) {
            this.store_desccredit = store_desccredit;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setStore_level(int store_level) {
            this.store_level = store_level;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setStore_recommend(int store_recommend) {
            this.store_recommend = store_recommend;
        }

        public void setStore_servicecredit(double store_servicecredit) {
            this.store_servicecredit = store_servicecredit;
        }
    }
}
