package com.bririnex.app.collage.model;

/**
 * Distribution amounts of a member (preEmbellish answer), as display strings.
 */
public class UserInfoPModel {

    /**
     * Shown as sent. Parse to a number before any sum, and expect null when a key is missing.
     */
    private String alreadyDivided;
    private String undivided;
    private String voucher;
    private String assets;

    public String getAlreadyDivided() {
        return alreadyDivided;
    }

    public String getUndivided() {
        return undivided;
    }

    public String getVoucher() {
        return voucher;
    }

    public String getAssets() {
        return assets;
    }
}
