/*
 * Holds four fixed integer codes, each named after a payment method.
 */
package com.bririnex.app.collage.other_utils;

public class PaymentType {
        public static final int Alipay  = 5;
        public static final int Wechat  = 6;
        public static final int UnionPay= 7;
        public static final int Cod     = 3;
}
