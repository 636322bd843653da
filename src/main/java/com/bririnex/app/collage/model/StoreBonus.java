/*
 * Wraps an int result, a String message and a list of DataBean entries, each holding an int
 * type_id, a String type_name, two doubles and two long values for start and end. Accessors only
 * store and return values; nothing here compares the two long values or checks the amounts.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class StoreBonus {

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
        private int type_id;
        private String type_name;
        private double type_money;
        /**
         * Both long fields default to 0 until set; their unit is not fixed by this code, so
         * callers converting them must agree on it with whatever fills them.
         */
        private long use_start_date;
        private double min_goods_amount;
        private long use_end_date;

        public double getMin_goods_amount() {
            return min_goods_amount;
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

        public void setMin_goods_amount(double min_goods_amount) {
            this.min_goods_amount = min_goods_amount;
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
    }
}
