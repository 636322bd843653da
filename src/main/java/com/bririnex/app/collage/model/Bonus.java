/*
 * Holds a list of bonus records under a message and integer result envelope. Each record carries
 * amounts, counts, send and use time spans as longs, and a check flag that starts false. The flag
 * is read with isCheck and written with setCheck, and getData returns the list itself, so toggling
 * the flag on an entry changes the record that every holder of the list sees. toString lists every
 * field except store_name.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class Bonus {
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
        private int belong;
        private int bonus_id;
        private int create_num;
        private Object img_bonus;
        private int is_given;
        private int limit_num;
        /**
         * Amounts are doubles, so arithmetic on them can carry binary rounding error; 0.1 + 0.2
         * gives 0.30000000000000004, so round before display or comparison.
         */
        private double max_amount;
        private double min_amount;
        private double min_goods_amount;
        /**
         * order_sn, img_bonus and recognition are typed Object, so they keep whatever runtime type
         * was stored and callers must check it before casting.
         */
        private Object order_sn;
        private int received_num;
        private Object recognition;
        /**
         * All four send and use times are longs that read 0 when unset; this class never compares
         * them, so checking that a start precedes its end is up to callers.
         */
        private long send_end_date;

        /**
         * Takes a long and appears above the field it assigns, which Java allows. A second
         * overload further down takes an int, and a call with an int argument resolves to that
         * one, which widens the value into the same long field.
         */
        public void setUse_start_date(long use_start_date) {
            this.use_start_date = use_start_date;
        }

        private long send_start_date;
        private int send_type;
        private int store_id;
        private int type_id;
        private double type_money;
        private String type_name;
        private long use_end_date;
        private int use_num;
        private long use_start_date;
        private String store_name;
        /**
         * Starts false for every new record, whatever values the other setters receive.
         */
        private boolean check=false;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public int getBelong() {
            return belong;
        }

        public int getBonus_id() {
            return bonus_id;
        }

        public int getCreate_num() {
            return create_num;
        }

        public Object getImg_bonus() {
            return img_bonus;
        }

        public int getIs_given() {
            return is_given;
        }

        public int getLimit_num() {
            return limit_num;
        }

        public double getMax_amount() {
            return max_amount;
        }

        public double getMin_amount() {
            return min_amount;
        }

        public double getMin_goods_amount() {
            return min_goods_amount;
        }

        public Object getOrder_sn() {
            return order_sn;
        }

        public int getReceived_num() {
            return received_num;
        }

        public Object getRecognition() {
            return recognition;
        }

        public long getSend_end_date() {
            return send_end_date;
        }

        /**
         * Declared to return Object, so the long field is autoboxed to a Long. Callers need a cast
         * or instanceof check to use it as a number, unlike getSend_end_date, which returns the
         * long directly.
         */
        public Object getSend_start_date() {
            return send_start_date;
        }

        public int getSend_type() {
            return send_type;
        }

        public int getStore_id() {
            return store_id;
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

        public int getUse_num() {
            return use_num;
        }

        public long getUse_start_date() {
            return use_start_date;
        }

        public boolean isCheck() {
            return check;
        }

        public void setBelong(int belong) {
            this.belong = belong;
        }

        public void setBonus_id(int bonus_id) {
            this.bonus_id = bonus_id;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setCreate_num(int create_num) {
            this.create_num = create_num;
        }

        public void setImg_bonus(Object img_bonus) {
            this.img_bonus = img_bonus;
        }

        public void setIs_given(int is_given) {
            this.is_given = is_given;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        public void setMax_amount(double max_amount) {
            this.max_amount = max_amount;
        }

        public void setMin_amount(double min_amount) {
            this.min_amount = min_amount;
        }

        public void setMin_goods_amount(double min_goods_amount) {
            this.min_goods_amount = min_goods_amount;
        }

        public void setOrder_sn(Object order_sn) {
            this.order_sn = order_sn;
        }

        public void setReceived_num(int received_num) {
            this.received_num = received_num;
        }

        public void setRecognition(Object recognition) {
            this.recognition = recognition;
        }

        public void setSend_end_date(long send_end_date) {
            this.send_end_date = send_end_date;
        }

        public void setSend_start_date(long send_start_date) {
            this.send_start_date = send_start_date;
        }

        public void setSend_type(int send_type) {
            this.send_type = send_type;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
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

        public void setUse_num(int use_num) {
            this.use_num = use_num;
        }

        /**
         * This is the int overload of setUse_start_date; the value widens to long, so for example
         * 1500 is stored as 1500L, exactly as the long overload would store it.
         */
        public void setUse_start_date(int use_start_date) {
            this.use_start_date = use_start_date;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "belong=" + belong +
                    ", bonus_id=" + bonus_id +
                    ", check=" + check +
                    ", create_num=" + create_num +
                    ", img_bonus=" + img_bonus +
                    ", is_given=" + is_given +
                    ", limit_num=" + limit_num +
                    ", max_amount=" + max_amount +
                    ", min_amount=" + min_amount +
                    ", min_goods_amount=" + min_goods_amount +
                    ", order_sn=" + order_sn +
                    ", received_num=" + received_num +
                    ", recognition=" + recognition +
                    ", send_end_date=" + send_end_date +
                    ", send_start_date=" + send_start_date +
                    ", send_type=" + send_type +
                    ", store_id=" + store_id +
                    ", type_id=" + type_id +
                    ", type_money=" + type_money +
                    ", type_name='" + type_name + '\'' +
                    ", use_end_date=" + use_end_date +
                    ", use_num=" + use_num +
                    ", use_start_date=" + use_start_date +
                    '}';
        }
    }
}
