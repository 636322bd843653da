/*
 * Holds one page of point-mall goods as a list under result. Each item pairs a cash price with an
 * exchange price made of exchange_point points plus exchange_money yuan, along with two stock
 * counts.
 */
package com.bririnex.app.collage.model;

import java.util.List;

/**
 * One page of point-mall goods of a category.
 */
public class PointMallGoodsModel {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * A goods bought with exchange_point points plus exchange_money (0 for points only).
     */
    public static class ResultBean {

        private int goods_id;
        private String goods_name;
        private String thumbnail;
        private double price;
        /**
         * For example, exchange_point 500 with exchange_money 9.9 costs 500 points plus 9.9 yuan,
         * while exchange_money 0 costs points only.
         */
        private double exchange_money;
        private int exchange_point;
        /**
         * There are two stock counts, quantity and enable_quantity, both taken as sent and never
         * compared here.
         */
        private int quantity;
        private int enable_quantity;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public double getPrice() {
            return price;
        }

        public double getExchange_money() {
            return exchange_money;
        }

        public int getExchange_point() {
            return exchange_point;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getEnable_quantity() {
            return enable_quantity;
        }
    }
}
