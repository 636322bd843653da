/*
 * Holds one page of goods in a seckill slot. Prices arrive as strings, and sales_enable is filled
 * in on the client rather than by the server.
 */
package com.bririnex.app.collage.model;

import java.util.List;

/**
 * One page of the goods of a seckill slot.
 */
public class SecKillListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int goods_id;
        private String goods_name;
        private String goods_image;
        /**
         * Both prices are strings, so convert them before doing any arithmetic or comparison.
         */
        private String seckill_price;
        private String original_price;
        private int sold_quantity;
        /**
         * Two sold counts, sold_quantity and sold_num, are kept separately and used as sent.
         */
        private int sold_num;
        /** Set by the app: true when the goods can be bought now. */
        private boolean sales_enable;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getSeckill_price() {
            return seckill_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public int getSold_quantity() {
            return sold_quantity;
        }

        public int getSold_num() {
            return sold_num;
        }

        public boolean isSales_enable() {
            return sales_enable;
        }

        public void setSales_enable(boolean sales_enable) {
            this.sales_enable = sales_enable;
        }
    }
}
