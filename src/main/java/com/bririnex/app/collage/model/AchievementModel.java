package com.bririnex.app.collage.model;

/**
 * One order in the distribution performance list (data of the mergeCentQuery answer).
 */
public class AchievementModel {

    private String orderId;
    private String userName;
    /**
     * Kept as text; nothing here parses money or time.
     */
    private String money;
    private String time;

    public String getOrderId() {
        return orderId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }
}
