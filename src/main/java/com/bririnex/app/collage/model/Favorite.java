/*
 * Carries one page of favourites: result and message give the answer's status, and data holds the
 * rows. Each row links a favourite entry to a goods and shows the goods' name, thumbnail and
 * price. isSelect is the only field here with a setter; all the others are read through getters
 * only.
 */
package com.bririnex.app.collage.model;

import java.util.List;

/**
 * One page of the favourite goods of the member.
 */
public class Favorite {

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

    public static class DataBean {

        /**
         * favorite_id identifies the favourite entry and goods_id the goods it refers to, so a row
         * carries two separate keys.
         */
        private int favorite_id;
        private int goods_id;
        private String name;
        private String goods_name;
        private String thumbnail;
        private double price;
        /** Set by the app: 1 when the row is ticked for deletion. */
        private int isSelect;

        public int getFavorite_id() {
            return favorite_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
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

        public int getIsSelect() {
            return isSelect;
        }

        /**
         * Any int is stored without a check; only the value 1 is given a meaning.
         */
        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }
}
