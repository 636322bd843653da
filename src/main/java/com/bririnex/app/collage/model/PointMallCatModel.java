/*
 * A point-mall category with only its id and display name.
 */
package com.bririnex.app.collage.model;

/**
 * A point-mall category.
 */
public class PointMallCatModel {

    private int category_id;
    private String name;

    public int getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }
}
