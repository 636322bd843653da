/*
 * Holds a list of goods records under a message and integer result envelope; each record carries
 * ids, names, text, prices, counts and flags as separate fields with paired accessors. No getter
 * derives anything from another field, so price and mktprice are kept apart and any difference
 * between them must be worked out by callers. goods_name and name are also separate fields, and
 * setting one leaves the other as it was.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class CartHotDataModel {
    private String message;
    private int result;
    /**
     * getData returns this list directly, so a caller that adds or removes entries changes this
     * object's list; it is null until setData is called.
     */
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

    /**
     * Static nested, so entries can be built without an outer instance; every field starts at its
     * Java default: null for objects, 0 or 0.0 for numbers.
     */
    public static class DataBean {
        /**
         * adjuncts, brief, commission, meta_description, meta_keywords, page_title and unit are
         * typed Object, so each keeps the runtime type it was given and must be checked before a
         * cast.
         */
        private Object adjuncts;
        private String big;
        private int brand_id;
        private Object brief;
        private int buy_count;
        private int cat_id;
        private Object commission;
        /**
         * create_time and last_modify are ints, unlike the long times in the other models, so they
         * hold at most 2147483647, and narrowing a larger long into them would change the value.
         */
        private int create_time;
        /**
         * disabled and market_enable are ints, so callers compare them against numbers; this class
         * defines no constants for their values.
         */
        private int disabled;
        private int goods_id;
        private String goods_name;
        private String goods_type;
        private String intro;
        private int last_modify;
        private int market_enable;
        private Object meta_description;
        private Object meta_keywords;
        /**
         * mktprice, price and weight are doubles; round before showing or comparing them, since a
         * sum like 0.1 + 0.2 evaluates to 0.30000000000000004.
         */
        private double mktprice;
        private String name;
        private String original;
        private Object page_title;
        /**
         * params and specs are plain Strings that this class never parses, so any structure inside
         * them is handled by callers.
         */
        private String params;
        private int point;
        private double price;
        private String small;
        private String sn;
        /**
         * sord, store, point, buy_count and view_count are ints that read 0 when unset, so 0
         * cannot be told apart from a missing value.
         */
        private int sord;
        private String specs;
        private int store;
        /**
         * thumbnail, big, small and original are Strings stored as given; nothing here checks them
         * or builds one from another.
         */
        private String thumbnail;
        private int type_id;
        private Object unit;
        private int view_count;
        private double weight;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public Object getAdjuncts() {
            return adjuncts;
        }

        public String getBig() {
            return big;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public Object getBrief() {
            return brief;
        }

        public int getBuy_count() {
            return buy_count;
        }

        public int getCat_id() {
            return cat_id;
        }

        public Object getCommission() {
            return commission;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getDisabled() {
            return disabled;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getIntro() {
            return intro;
        }

        public int getLast_modify() {
            return last_modify;
        }

        public int getMarket_enable() {
            return market_enable;
        }

        public Object getMeta_description() {
            return meta_description;
        }

        public Object getMeta_keywords() {
            return meta_keywords;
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

        public Object getPage_title() {
            return page_title;
        }

        public String getParams() {
            return params;
        }

        public int getPoint() {
            return point;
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

        public int getSord() {
            return sord;
        }

        public String getSpecs() {
            return specs;
        }

        public int getStore() {
            return store;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getType_id() {
            return type_id;
        }

        public Object getUnit() {
            return unit;
        }

        public int getView_count() {
            return view_count;
        }

        public double getWeight() {
            return weight;
        }

        public void setAdjuncts(Object adjuncts) {
            this.adjuncts = adjuncts;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public void setBrief(Object brief) {
            this.brief = brief;
        }

        public void setBuy_count(int buy_count) {
            this.buy_count = buy_count;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public void setCommission(Object commission) {
            this.commission = commission;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDisabled(int disabled) {
            this.disabled = disabled;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setLast_modify(int last_modify) {
            this.last_modify = last_modify;
        }

        public void setMarket_enable(int market_enable) {
            this.market_enable = market_enable;
        }

        public void setMeta_description(Object meta_description) {
            this.meta_description = meta_description;
        }

        public void setMeta_keywords(Object meta_keywords) {
            this.meta_keywords = meta_keywords;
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

        public void setPage_title(Object page_title) {
            this.page_title = page_title;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setPoint(int point) {
            this.point = point;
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

        public void setSord(int sord) {
            this.sord = sord;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public void setStore(int store) {
            this.store = store;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }
}
