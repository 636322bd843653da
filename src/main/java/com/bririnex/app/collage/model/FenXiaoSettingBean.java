package com.bririnex.app.collage.model;

/**
 * Withdraw account of the member: bank, card, real name and opening bank number.
 */
public class FenXiaoSettingBean {

    private String bankName;
    private String name;
    private String openingBank;
    /**
     * The card number is kept as text, so leading zeros and long digit runs stay intact.
     */
    private String bankCard;

    public String getBankName() {
        return bankName;
    }

    public String getName() {
        return name;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getBankCard() {
        return bankCard;
    }
}
