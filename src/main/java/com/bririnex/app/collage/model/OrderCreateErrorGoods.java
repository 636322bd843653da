package com.bririnex.app.collage.model;

/**
 * A goods that kept an order from being created, shown in the order error dialog.
 */
public class OrderCreateErrorGoods {
    private String name;
    private String image;

    /**
     * The only constructor; name and image never change afterwards.
     */
    public OrderCreateErrorGoods(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
