/*
 * Holds one item of a returned order: ids, name, thumbnail, unit price, bought count and returned
 * count. Every value is a plain field with a getter and a setter, and no field is checked against
 * another.
 */
package com.bririnex.app.collage.model;

public class ReturnedOrderItem {
    private int id;
    /**
     * A separate id from id and productId. The three are stored independently and none is derived
     * from the others.
     */
    private int itemId;// 订单项ID
    private int goodsId;
    private int productId;
    private String goodsName;
    private String thumbnail;
    private int buyNumber;
    /**
     * A double, so it can show binary rounding error when summed or multiplied with other prices.
     */
    private double price;

    public int getBuyNumber() {
        return buyNumber;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getId() {
        return id;
    }

    public int getItemId() {
        return itemId;
    }

    public double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    /**
     * Returns the returnNumber field declared at the bottom of the class. Nothing keeps it at or
     * below buyNumber.
     */
    public int getReturnNumber() {
        return returnNumber;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setReturnNumber(int returnNumber) {
        this.returnNumber = returnNumber;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Defaults to 0 until setReturnNumber is called.
     */
    private int returnNumber;
}
