/*
 * Holds a store-search response: a result code, a message and a list of DataBean stores, each with
 * its own list of goods. The file declares two GoodsListBean classes with the same fields, one
 * nested in SearchShop and one nested in DataBean. Inside DataBean the simple name GoodsListBean
 * refers to DataBean's own nested class, so goodsList holds DataBean.GoodsListBean and never
 * SearchShop.GoodsListBean. A reader goes from getData() to each store's getGoodsList(). Any list
 * may be null if it was never set.
 */
package com.bririnex.app.collage.model;

import java.util.List;

// 搜索--店铺

public class SearchShop {

    private String message;
    private int result;

    /**
     * Null until setData is called. An empty list and a null list are different states to a
     * caller.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same fields as DataBean.GoodsListBean but is a distinct type. By Java rules the two
     * are not assignable to each other, so code that builds goods for a store's goodsList must use
     * DataBean.GoodsListBean.
     */
    public static class GoodsListBean {
        private String big;
        private int buy_count;
        /**
         * Typed Object, so it holds whatever value is assigned, a number, a string or null.
         * Callers must check the runtime type before casting.
         */
        private Object commentCount;
        /**
         * Like commentCount, an untyped Object. Nothing in the class fixes what kind of value it
         * carries.
         */
        private Object commentPercent;
        private int goods_id;
        /**
         * Stored separately from price. The class never compares or combines the two doubles.
         */
        private double mktprice;
        private String name;
        private String original;
        private double price;
        private String small;
        private String sn;
        /**
         * An int store value on each goods entry. It is independent of the store_id on the
         * enclosing DataBean, and nothing keeps the two equal.
         */
        private int store;
        private String thumbnail;
        /**
         * Like buy_count, a plain int that defaults to 0 when unset.
         */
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

    /**
     * One store in the result. Numeric fields default to 0 or 0.0, and Object and String fields to
     * null, until their setters run.
     */
    public static class DataBean {
        private String description;
        /**
         * Untyped Object, so it may hold any kind of value or null. Callers must check its type
         * before treating it as a flag or a number.
         */
        private Object favorited;
        private int goods_num;
        /**
         * hot_num, new_num and recommend_num are all Object while goods_num is an int. They must
         * be type-checked before use as counts.
         */
        private Object hot_num;
        private Object new_num;
        /**
         * A double, unlike the int store_credit. Code that shows both must format them
         * differently.
         */
        private double praise_rate;
        private Object recommend_num;
        private String store_banner;
        private int store_collect;
        /**
         * An int, while the three other credit fields below are doubles. A shared formatting or
         * comparison path must handle both types.
         */
        private int store_credit;
        /**
         * store_deliverycredit, store_desccredit and store_servicecredit are separate doubles.
         * This class does not combine them into any total.
         */
        private double store_deliverycredit;
        private double store_desccredit;
        /**
         * The store's id. Each goods entry carries its own store int, which this class does not
         * check against this one.
         */
        private int store_id;
        private int store_level;
        private String store_logo;
        private String store_name;
        private int store_recommend;
        private double store_servicecredit;

        /**
         * Declared as List<DataBean.GoodsListBean>, because the nested name shadows
         * SearchShop.GoodsListBean here. It is null until set, so callers must check it before
         * iterating.
         */
        private List<GoodsListBean> goodsList;

        public String getDescription() {
            return description;
        }

        public Object getFavorited() {
            return favorited;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public Object getHot_num() {
            return hot_num;
        }

        public Object getNew_num() {
            return new_num;
        }

        public double getPraise_rate() {
            return praise_rate;
        }

        public Object getRecommend_num() {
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

        public void setFavorited(Object favorited) {
            this.favorited = favorited;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public void setHot_num(Object hot_num) {
            this.hot_num = hot_num;
        }

        public void setNew_num(Object new_num) {
            this.new_num = new_num;
        }

        public void setPraise_rate(double praise_rate) {
            this.praise_rate = praise_rate;
        }

        public void setRecommend_num(Object recommend_num) {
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

        /**
         * Returns the stored list reference itself. Changes made to the returned list change this
         * store's goods.
         */
        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Static nested class, so instances can be created without a DataBean. Its fields match
         * SearchShop.GoodsListBean one for one, but the two types cannot be used in place of each
         * other.
         */
        public static class GoodsListBean {
            private String big;
            private int buy_count;
            /**
             * Untyped Object, like commentPercent below. It is null when unset.
             */
            private Object commentCount;
            private Object commentPercent;
            private int goods_id;
            /**
             * Kept separately from price, with no relation between them enforced here.
             */
            private double mktprice;
            private String name;
            private String original;
            private double price;
            private String small;
            private String sn;
            /**
             * An int. It defaults to 0 when not set, which a reader cannot tell apart from a real
             * 0.
             */
            private int store;
            private String thumbnail;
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
}
