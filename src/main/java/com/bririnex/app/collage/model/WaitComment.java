package com.bririnex.app.collage.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the orders waiting for a comment, with their goods.
 */
public class WaitComment {
    private int result;
    private String message;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An order waiting for a comment.
     */
    public static class DataBean {
        /**
         * ProductListBean here is this nested class, not CartModel.ProductListBean with the same
         * simple name; watch imports.
         */
        private List<ProductListBean> productList;

        public List<ProductListBean> getProductList() {
            return productList;
        }

        /**
         * A goods to comment on. Handed to the comment screen through Application, hence
         * Serializable.
         */
        public static class ProductListBean implements Serializable {
            private int goods_id;
            private String name;
            private String goods_image;
            private String seller_name;

            public int getGoods_id() {
                return goods_id;
            }

            public String getName() {
                return name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getSeller_name() {
                return seller_name;
            }
        }
    }
}
