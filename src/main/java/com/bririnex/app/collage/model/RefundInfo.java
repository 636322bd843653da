/*
 * Holds refund details: an optional purchase price and buy count, an optional points amount, a
 * money amount, a way string and the related Order.DataBean. The numbers are boxed types, so a
 * missing value stays null. isSingle classifies the refund by whether purchase_price is present.
 */
package com.bririnex.app.collage.model;

public class RefundInfo {
    /*"data": {
        "purchase_price": "可选共享金额 (单品有此参数)",
                "buy_num": "single时的单品数量",
                "return_point": "可选扣除积分 (整单时字段)",
                "return_money": "应退回金额",
                "original_way": "退款方式",
                "order":{  }
    }*/
    private Double purchase_price;
    /**
     * Boxed, so it is null whenever the value was not supplied. Unboxing it while null throws.
     */
    private Integer buy_num;
    private Integer return_point;
    /**
     * Boxed Double, so it may be null. Reading it into a primitive double without a null check
     * throws.
     */
    private Double return_money;
    private String original_way;
    private Order.DataBean order;

    /**
     * Decided only by purchase_price: a refund with purchase_price 12.5 is single, and one with
     * purchase_price null is not. buy_num and return_point are not consulted.
     */
    public boolean isSingle(){
        return this.purchase_price != null;
    }

    public Double getPurchase_price() {
        return purchase_price;
    }

    public void setPurchase_price(Double purchase_price) {
        this.purchase_price = purchase_price;
    }

    public Integer getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(Integer buy_num) {
        this.buy_num = buy_num;
    }

    public Integer getReturn_point() {
        return return_point;
    }

    public void setReturn_point(Integer return_point) {
        this.return_point = return_point;
    }

    public Double getReturn_money() {
        return return_money;
    }

    public void setReturn_money(Double return_money) {
        this.return_money = return_money;
    }

    public String getOriginal_way() {
        return original_way;
    }

    public void setOriginal_way(String original_way) {
        this.original_way = original_way;
    }

    public Order.DataBean getOrder() {
        return order;
    }

    public void setOrder(Order.DataBean order) {
        this.order = order;
    }
}
