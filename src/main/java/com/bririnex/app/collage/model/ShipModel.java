/*
 * Holds an int result, an Object message and one nested DataBean of eight doubles, four ints and
 * two Object fields, with no logic beyond getters and setters. Each getter returns its field as
 * stored and each setter overwrites it without checks, so a value read back is exactly the last
 * one set. Until a setter runs, int and double fields read 0 or 0.0 and object fields read null,
 * so a caller cannot tell an unset amount from a real zero.
 */
package com.bririnex.app.collage.model;

public class ShipModel {

    private int result;
    /**
     * Null until setData runs, so callers reading amounts through getData() must check for null
     * first.
     */
    private DataBean data;
    /**
     * Typed as Object, so any value can be stored here and a reader has to test its runtime type
     * before casting.
     */
    private Object message;

    public DataBean getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Static, so it can be built without a ShipModel instance; it keeps no link back to any
     * enclosing object and can be set on any envelope.
     */
    public static class DataBean {

        /**
         * These two are Object while every other field in this class is primitive, so only they
         * can be null and carry any runtime type.
         */
        private Object activity_point;
        private Object exchange_point;
        private double actDiscount;
        private double discountPrice;
        private double goodsPrice;
        private double shippingPrice;
        private double weight;
        private double needPayMoney;
        private double orderPrice;
        private int point;
        /**
         * Held as a double while is_free_ship below is an int; the two are separate fields and no
         * code here derives one from the other.
         */
        private double act_free_ship;
        private int is_free_ship;
        private int gift_id;
        private int bonus_id;

        public double getActDiscount() {
            return actDiscount;
        }

        public double getAct_free_ship() {
            return act_free_ship;
        }

        public Object getActivity_point() {
            return activity_point;
        }

        public int getBonus_id() {
            return bonus_id;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public Object getExchange_point() {
            return exchange_point;
        }

        public int getGift_id() {
            return gift_id;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public int getIs_free_ship() {
            return is_free_ship;
        }

        public double getNeedPayMoney() {
            return needPayMoney;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public int getPoint() {
            return point;
        }

        public double getShippingPrice() {
            return shippingPrice;
        }

        public double getWeight() {
            return weight;
        }

        public void setActDiscount(double actDiscount) {
            this.actDiscount = actDiscount;
        }

        public void setAct_free_ship(double act_free_ship) {
            this.act_free_ship = act_free_ship;
        }

        public void setActivity_point(Object activity_point) {
            this.activity_point = activity_point;
        }

        public void setBonus_id(int bonus_id) {
            this.bonus_id = bonus_id;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setExchange_point(Object exchange_point) {
            this.exchange_point = exchange_point;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setIs_free_ship(int is_free_ship) {
            this.is_free_ship = is_free_ship;
        }

        public void setNeedPayMoney(double needPayMoney) {
            this.needPayMoney = needPayMoney;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setShippingPrice(double shippingPrice) {
            this.shippingPrice = shippingPrice;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }
}
