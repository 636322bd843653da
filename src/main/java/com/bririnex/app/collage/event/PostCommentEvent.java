package com.bririnex.app.collage.event;

import com.bririnex.app.collage.model.WaitComment;

/**
 * Posted after a comment was sent for a goods; the list of goods waiting for one drops it.
 */
public class PostCommentEvent {

    /**
     * Held by reference, so a subscriber can match it against the beans in its own list.
     */
    private WaitComment.DataBean.ProductListBean goods;

    public PostCommentEvent(WaitComment.DataBean.ProductListBean goods) {
        this.goods = goods;
    }

    public WaitComment.DataBean.ProductListBean getGoods() {
        return goods;
    }
}
