package com.bririnex.app.collage.model;

/**
 * What order creation answers on success: the trade that pays the new orders and its price.
 */
public class CheckoutModel {
    private int member_id;
    /**
     * Identifies the one trade that pays every order created by this checkout.
     */
    private String trade_sn;
    /**
     * Price of the whole trade, not of a single order; a total of 0 needs no payment.
     */
    private PriceDetail price_detail;

    public int getMember_id() {
        return member_id;
    }

    public String getTrade_sn() {
        return trade_sn;
    }

    public PriceDetail getPrice_detail() {
        return price_detail;
    }

    /**
     * The trade's price in yuan; 0 needs no online payment.
     */
    public static class PriceDetail {
        private double total_price;

        public double getTotal_price() {
            return total_price;
        }
    }
}
