/*
 * Holds display values for a sale entry: bonus, mines, point and store text, plus an image, a
 * name-and-price string and two flags. Several string fields start with a "nodata" marker rather
 * than null, so a reader can tell an untouched field from one that was set.
 */
package com.bririnex.app.collage.model;

public class SaleModel {
    /**
     * bouns ：eg：满199-12
     * goods : true
     * mines : 骑士云霄 XL+分米;骑士云霄+征兆;骑士云霄 XL + 分米
     * name_price : 骑士云霄 XL + 分米   ￥3500.00
     * point : Integer
     * ship : false
     */

    private String bouns = "nodata";
    private String image;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean goods = false;
    private String mines ="nodata";
    private String name_price;
    private String point ="nodata";
    private boolean ship=false;
    private String store ="nodata";

    public String getBouns() {
        return bouns;
    }

    public String getImage() {
        return image;
    }

    public String getMines() {
        return mines;
    }

    public String getName_price() {
        return name_price;
    }

    public String getPoint() {
        return point;
    }

    public String getStore() {
        return store;
    }

    public boolean isGoods() {
        return goods;
    }

    public boolean isShip() {
        return ship;
    }

    public void setBouns(String bouns) {
        this.bouns = bouns;
    }

    public void setGoods(boolean goods) {
        this.goods = goods;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMines(String mines) {
        this.mines = mines;
    }

    public void setName_price(String name_price) {
        this.name_price = name_price;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setShip(boolean ship) {
        this.ship = ship;
    }

    public void setStore(String store) {
        this.store = store;
    }
}
