package com.bririnex.app.collage.model;

import java.io.Serializable;
import java.util.List;

/**
 * One order of the member's order list. Status strings are the server's (e.g. pay_status
 * "PAY_YES", order_status "PAID_OFF", payment_type "cod"); operateAllowable says what the member
 * may still do with it. Handed to other screens through Application, hence Serializable.
 */
public class MyOrder implements Serializable {
    /**
     * Field names are the JSON keys of the answer; renaming one leaves it unset after parsing.
     */
    private int order_id;
    private String sn;
    private double order_amount;
    private String order_status;
    private String pay_status;
    private String payment_type;
    /**
     * Null when the answer has no operateAllowable, so check it before reading any flag.
     */
    private OperateAllowable operateAllowable;
    private List<CartModel.ProductListBean> productList;

    public int getOrder_id() {
        return order_id;
    }

    public String getSn() {
        return sn;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public OperateAllowable getOperateAllowable() {
        return operateAllowable;
    }

    public List<CartModel.ProductListBean> getProductList() {
        return productList;
    }

    /**
     * What the member may do with an order: cancel it, pay it, confirm receipt (rog), comment on it.
     */
    public static class OperateAllowable implements Serializable {
        /**
         * A flag missing from the answer stays false, which hides that action.
         */
        private boolean allowCancel;
        private boolean allowPay;
        private boolean allowRog;
        private boolean allowComment;

        public boolean isAllowComment() {
            return allowComment;
        }

        public boolean isAllowCancel() {
            return allowCancel;
        }

        public void setAllowCancel(boolean allowCancel) {
            this.allowCancel = allowCancel;
        }

        public boolean isAllowPay() {
            return allowPay;
        }

        public void setAllowPay(boolean allowPay) {
            this.allowPay = allowPay;
        }

        public boolean isAllowRog() {
            return allowRog;
        }

        public void setAllowRog(boolean allowRog) {
            this.allowRog = allowRog;
        }
    }
}
