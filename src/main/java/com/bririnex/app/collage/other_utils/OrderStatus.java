package com.bririnex.app.collage.other_utils;

/**
 * Order status codes of the server (order_status) and their display text.
 */
public class OrderStatus {
    public static final String PAID_OFF = "PAID_OFF";
    public static final String ROG = "ROG";
    public static final String COMPLETE = "COMPLETE";
    public static final String CANCELLED = "CANCELLED";

    /**
     * Matching is exact and case-sensitive, so "paid_off" gets the error text. The constants must
     * stay compile-time strings to serve as case labels.
     */
    public static String getOrderStateStr(String status) {
        String result = "订单状态错误";
        // A null status throws NullPointerException from the string switch. Unknown values fall
        // back to the error text.
        switch (status) {
            case PAID_OFF:
                result = "已付款";
                break;
            case ROG:
                result = "已收货";
                break;
            case COMPLETE:
                result = "已完成";
                break;
            case CANCELLED:
                result = "已取消";
                break;
        }
        return result;
    }
}
