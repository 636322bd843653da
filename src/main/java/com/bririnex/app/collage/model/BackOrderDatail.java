package com.bririnex.app.collage.model;

import java.util.List;

/**
 * Answer of an after-sale application's detail: the application and its goods.
 */
public class BackOrderDatail {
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
        private RefundBean refund;
        /**
         * Null when the answer leaves the list out.
         */
        private List<RefundGoods> goodsList;

        public RefundBean getRefund() {
            return refund;
        }

        public List<RefundGoods> getGoodsList() {
            return goodsList;
        }
    }

    /**
     * The application. refuse_type is "return_goods" for a return, else a refund; refund_point is
     * the points given back; return_account is null when the money goes back the way it was paid.
     */
    public static class RefundBean {
        private String sn;
        /**
         * Compared with "return_goods"; any other value means a plain refund.
         */
        private String refuse_type;
        /**
         * Money as a double; refund_point is a separate whole number of points.
         */
        private double refund_price;
        private int refund_point;
        private long create_time;
        private String refund_status_text;
        private String account_type_text;
        /**
         * Null means the money goes back the way it was paid; check before showing it.
         */
        private String return_account;
        private String refund_reason;

        public String getSn() {
            return sn;
        }

        public String getRefuse_type() {
            return refuse_type;
        }

        public double getRefund_price() {
            return refund_price;
        }

        public int getRefund_point() {
            return refund_point;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getRefund_status_text() {
            return refund_status_text;
        }

        public String getAccount_type_text() {
            return account_type_text;
        }

        public String getReturn_account() {
            return return_account;
        }

        public String getRefund_reason() {
            return refund_reason;
        }
    }

    /**
     * A goods of the application.
     */
    public static class RefundGoods {
        private String goods_name;
        private String goods_image;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }
    }
}
