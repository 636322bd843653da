package com.bririnex.app.collage.event;

import com.bririnex.app.collage.model.Payment;

/**
 * Payment method and delivery time (index 0..2) chosen for the order being confirmed.
 */
public class PaySecectEvent {

    private Payment.PaymentMethodVo pay;
    /**
     * Index of the delivery time choice, 0 to 2, unchecked here; pay is held by reference.
     */
    private int shippingTime;

    public PaySecectEvent(Payment.PaymentMethodVo pay, int shippingTime) {
        this.pay = pay;
        this.shippingTime = shippingTime;
    }

    public Payment.PaymentMethodVo getPay() {
        return pay;
    }

    public int getShippingTime() {
        return shippingTime;
    }
}
