package com.bririnex.app.collage.model;

/**
 * Answer of a cart promotion's detail: the full-discount activity with the coupon and gift it
 * hands out.
 */
public class ActivityDetailModel {
    private int result;
    private String message;
    /**
     * Reuses the promotion-detail beans, so both answers parse into the same types.
     */
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /** The activity, coupon and gift beans are those of a goods' promotion detail. */
    public static class DataBean {
        private GoodsPromotionDetail.DataBean.FullDiscountBean activity;
        /**
         * Fields missing from the answer stay null; check bonus and gift before use.
         */
        private GoodsPromotionDetail.DataBean.BonusBean bonus;
        private GoodsPromotionDetail.DataBean.GiftBean gift;

        public GoodsPromotionDetail.DataBean.FullDiscountBean getActivity() {
            return activity;
        }

        public GoodsPromotionDetail.DataBean.BonusBean getBonus() {
            return bonus;
        }

        public GoodsPromotionDetail.DataBean.GiftBean getGift() {
            return gift;
        }
    }
}
