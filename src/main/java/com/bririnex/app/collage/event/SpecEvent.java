package com.bririnex.app.collage.event;

import com.bririnex.app.collage.model.GoodSpec;

/**
 * The product matching the spec values picked in the spec drawer.
 */
public class SpecEvent {

    /**
     * The product (sku) for the chosen spec values, held by reference.
     */
    private GoodSpec.DataBean.ProductListBean goods;

    public SpecEvent(GoodSpec.DataBean.ProductListBean goods) {
        this.goods = goods;
    }

    public GoodSpec.DataBean.ProductListBean getGoods() {
        return goods;
    }
}
