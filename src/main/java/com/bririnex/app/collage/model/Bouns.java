/*
 * Holds a list of bonus records under a message and integer result envelope. Each record links a
 * store id and names to a money value, a minimum goods amount, a use period and a used marker.
 * Every accessor returns or assigns its field unchanged, with no checks across fields.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class Bouns {
    private String message;
    private int result;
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
        private double min_goods_amount;
        private Object order_id;
        private int store_id;
        private String store_name;
        /**
         * store_name and shop_name are separate fields with separate accessors; setting one leaves
         * the other untouched.
         */
        private String shop_name;
        private int type_id;
        /**
         * type_money and min_goods_amount are doubles, so display and comparison need rounding to
         * hide binary fraction noise such as 0.1 + 0.2 printing as 0.30000000000000004.
         */
        private double type_money;
        private String type_name;
        /**
         * Both ends of the use period are longs that read 0 when unset; nothing here checks that
         * the start precedes the end.
         */
        private long use_end_date;
        private long use_start_date;
        /**
         * used is an int rather than a boolean, while order_id and used_time are Object, so
         * callers must test their runtime type before casting.
         */
        private int used;
        private Object used_time;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public double getMin_goods_amount() {
            return min_goods_amount;
        }

        public Object getOrder_id() {
            return order_id;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public int getType_id() {
            return type_id;
        }

        public double getType_money() {
            return type_money;
        }

        public String getType_name() {
            return type_name;
        }

        public long getUse_end_date() {
            return use_end_date;
        }

        public long getUse_start_date() {
            return use_start_date;
        }

        public int getUsed() {
            return used;
        }

        public Object getUsed_time() {
            return used_time;
        }

        public void setMin_goods_amount(double min_goods_amount) {
            this.min_goods_amount = min_goods_amount;
        }

        public void setOrder_id(Object order_id) {
            this.order_id = order_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setType_money(double type_money) {
            this.type_money = type_money;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setUse_end_date(long use_end_date) {
            this.use_end_date = use_end_date;
        }

        public void setUse_start_date(long use_start_date) {
            this.use_start_date = use_start_date;
        }

        public void setUsed(int used) {
            this.used = used;
        }

        public void setUsed_time(Object used_time) {
            this.used_time = used_time;
        }
    }
}
