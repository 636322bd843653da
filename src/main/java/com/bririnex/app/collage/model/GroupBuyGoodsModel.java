/*
 * Wraps one page of group-buy goods as data.result. Each row is a goods with its image, its
 * group-buy price beside the original price, and two counts. Only getters exist, so the object is
 * read as received.
 */
package com.bririnex.app.collage.model;

import java.util.List;

/**
 * One page of group-buy goods of a category.
 */
public class GroupBuyGoodsModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private int goods_id;
            private String goods_name;
            private String img_url;
            private double price;
            private double original_price;
            /**
             * goods_num and buy_num are kept as given; nothing here checks that one stays below
             * the other.
             */
            private int goods_num;
            private int buy_num;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getImg_url() {
                return img_url;
            }

            public double getPrice() {
                return price;
            }

            public double getOriginal_price() {
                return original_price;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public int getBuy_num() {
                return buy_num;
            }
        }
    }
}
