package com.bririnex.app.collage.model;

import java.util.List;

/**
 * The comment on one sku of an order, part of the comment body: grade 3 good, 2 middle, 1 bad,
 * and the urls of the uploaded pictures.
 */
public class CommentGoodsModel {
    private int sku_id;
    /**
     * Only 1, 2 or 3 have a meaning; the setter takes any int and does no range check.
     */
    private int grade;
    private String content;
    /**
     * Urls of pictures already uploaded, so the pictures must be sent before this body.
     */
    private List<String> images;

    /**
     * The sku id can be set but never read back from this class.
     */
    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
