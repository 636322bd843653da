package com.bririnex.app.collage.event;

/**
 * Carries the coupon amount chosen for the order being confirmed (0 for none).
 */
public class PushBonusEvent {

    /**
     * 0 means no coupon was chosen; any other value is the coupon amount.
     */
    private double bounsMoney;

    public PushBonusEvent(double bounsMoney) {
        this.bounsMoney = bounsMoney;
    }

    public double getBounsMoney() {
        return bounsMoney;
    }
}
