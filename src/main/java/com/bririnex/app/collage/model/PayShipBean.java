/*
 * Bundles one selected Payment.PaymentMethodVo, the list of available methods, an int shiptime and
 * an array of shipping-time strings. The constructor sets all four, and the getters and setters
 * expose each one separately.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class PayShipBean {
    /**
     * The list and the array are stored by reference, so later changes made through the caller's
     * list or array show up through this object's getters too.
     */
    public PayShipBean(Payment.PaymentMethodVo selectPay, int shiptime, List<Payment.PaymentMethodVo> paymentList, String[] shippingTimeArray) {
        this.selectPay = selectPay;
        this.shiptime = shiptime;
        this.paymentList = paymentList;
        this.shippingTimeArray = shippingTimeArray;
    }

    private Payment.PaymentMethodVo selectPay;
    /**
     * A plain int that defaults to 0. Nothing here ties it to shippingTimeArray, so any bounds
     * check against that array is up to the reader.
     */
    private int shiptime;
    private List<Payment.PaymentMethodVo> paymentList;
    /**
     * The same array reference is returned by getShippingTimeArray and accepted by
     * setShippingTimeArray, with no copy made.
     */
    private String[] shippingTimeArray;

    public List<Payment.PaymentMethodVo> getPaymentList() {
        return paymentList;
    }

    public Payment.PaymentMethodVo getSelectPay() {
        return selectPay;
    }
    public String[] getShippingTimeArray() {
        return shippingTimeArray;
    }


    public int getShiptime() {
        return shiptime;
    }

    public void setPaymentList(List<Payment.PaymentMethodVo> paymentList) {
        this.paymentList = paymentList;
    }
    public void setSelectPay(Payment.PaymentMethodVo selectPay) {
        this.selectPay = selectPay;
    }
    public void setShippingTimeArray(String[] shippingTimeArray) {
        this.shippingTimeArray = shippingTimeArray;
    }

    public void setShiptime(int shiptime) {
        this.shiptime = shiptime;
    }
}
