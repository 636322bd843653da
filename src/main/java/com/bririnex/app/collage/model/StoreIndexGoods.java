/*
 * Holds the store home page answer: three lists of StoreTagGoods.DataBean under data, one each for
 * hot, new and recommended goods. Sharing that bean lets one item layout show any of the lists.
 */
package com.bririnex.app.collage.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Goods of the store home page: hot, new and recommended.
 */
public class StoreIndexGoods {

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

    public static class DataBean {

        private List<StoreTagGoods.DataBean> hot;
        /**
         * new is a Java keyword, so the JSON key "new" is mapped to newX here.
         */
        @SerializedName("new")
        private List<StoreTagGoods.DataBean> newX;
        private List<StoreTagGoods.DataBean> recommend;

        public List<StoreTagGoods.DataBean> getHot() {
            return hot;
        }

        public List<StoreTagGoods.DataBean> getNewX() {
            return newX;
        }

        public List<StoreTagGoods.DataBean> getRecommend() {
            return recommend;
        }
    }
}
