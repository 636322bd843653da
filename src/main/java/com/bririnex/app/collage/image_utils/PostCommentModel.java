/*
 * Holds one order's comment for sending: the order number, three store scores that stay 0 unless a
 * setter changes them, and one comment per goods.
 */
package com.bririnex.app.collage.image_utils;

import com.bririnex.app.collage.model.CommentGoodsModel;

import java.util.List;

/**
 * Body of an order's comment: the store's three scores (1 to 5, 0 while not given) and the comment
 * of each sku.
 */
public class PostCommentModel {
    /**
     * Only the three scores have getters; order_sn and comments can be set but not read back from
     * this class.
     */
    private String order_sn;
    private Integer shop_desccredit = 0;
    private Integer shop_deliverycredit = 0;
    private Integer shop_servicecredit = 0;
    private List<CommentGoodsModel> comments;

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public Integer getShop_desccredit() {
        return shop_desccredit;
    }

    public void setShop_desccredit(Integer shop_desccredit) {
        this.shop_desccredit = shop_desccredit;
    }

    public Integer getShop_deliverycredit() {
        return shop_deliverycredit;
    }

    public void setShop_deliverycredit(Integer shop_deliverycredit) {
        this.shop_deliverycredit = shop_deliverycredit;
    }

    public Integer getShop_servicecredit() {
        return shop_servicecredit;
    }

    public void setShop_servicecredit(Integer shop_servicecredit) {
        this.shop_servicecredit = shop_servicecredit;
    }

    /**
     * The list passed in is stored as it is, not copied.
     */
    public void setComments(List<CommentGoodsModel> comments) {
        this.comments = comments;
    }
}
