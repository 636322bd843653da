package com.bririnex.app.collage.model;

/**
 * A refund or return application, sent as the JSON body. refuseType is "refund" or "returned";
 * refund_way "original" (back the way it was paid) or "offline" (to the account_type account,
 * with the bank fields for a bank transfer); sku_id and return_num only for one sku.
 */
public class ReturnedOrder {
    private String order_sn;
    private String refuseType;
    /**
     * Gson leaves null fields out of the JSON by default, so strings left unset are not sent at
     * all.
     */
    private String refund_way;
    private String account_type;
    private String return_account;
    private String bank_name;
    private String bank_account_name;
    private String bank_account_number;
    private String bank_deposit_name;
    private String refund_reason;
    private String customer_remark;
    /**
     * Integer, not int, so an unset value stays null and is left out; an int would always be sent,
     * as 0 when unset.
     */
    private Integer refund_point;
    private Integer sku_id;
    private Integer return_num;

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setRefuseType(String refuseType) {
        this.refuseType = refuseType;
    }

    public void setRefund_way(String refund_way) {
        this.refund_way = refund_way;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setReturn_account(String return_account) {
        this.return_account = return_account;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public void setBank_account_number(String bank_account_number) {
        this.bank_account_number = bank_account_number;
    }

    public void setBank_deposit_name(String bank_deposit_name) {
        this.bank_deposit_name = bank_deposit_name;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    /**
     * The only getter; the other fields are only read when the object is turned into the request
     * body.
     */
    public String getCustomer_remark() {
        return customer_remark;
    }

    public void setCustomer_remark(String customer_remark) {
        this.customer_remark = customer_remark;
    }

    public void setRefund_point(Integer refund_point) {
        this.refund_point = refund_point;
    }

    public void setSku_id(Integer sku_id) {
        this.sku_id = sku_id;
    }

    public void setReturn_num(Integer return_num) {
        this.return_num = return_num;
    }
}
