package com.bririnex.app.collage.model;

/**
 * Answer of the checkout price: the totals of the goods chosen for the order.
 */
public class Total {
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

    /**
     * Prices in yuan; exchange_point is the points the order costs (point-mall goods).
     */
    public static class DataBean {
        /**
         * Doubles, so sums can pick up float error: 0.1 + 0.2 gives 0.30000000000000004. Round to
         * two places before showing.
         */
        private double total_price;
        private double goods_price;
        private double freight_price;
        private double discount_price;
        /**
         * Zero when the order costs no points or the key is missing.
         */
        private int exchange_point;

        public double getTotal_price() {
            return total_price;
        }

        public double getGoods_price() {
            return goods_price;
        }

        public double getFreight_price() {
            return freight_price;
        }

        public double getDiscount_price() {
            return discount_price;
        }

        public int getExchange_point() {
            return exchange_point;
        }
    }
}
