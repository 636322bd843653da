package com.bririnex.app.collage.model;

import java.io.Serializable;
import java.util.List;

/**
 * One store's part of the cart: its goods grouped by promotion (promotionList), the same goods as a
 * flat productList, its prices, and the gifts and coupons its promotions hand out. Passed to
 * checkout through Application, hence Serializable.
 */
public class CartModel implements Serializable {
    private int seller_id;
    private String seller_name;
    private PriceBean price;
    private List<PromotionListBean> promotionList;
    /**
     * Holds the same goods as promotionList, so counting both would count each goods twice.
     */
    private List<ProductListBean> productList;
    private List<FullDiscountGift> giftList;
    /**
     * Any list may be null when the answer leaves it out; the helpers below check for that.
     */
    private List<Coupon> giftCouponList;

    public int getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public PriceBean getPrice() {
        return price;
    }

    public List<PromotionListBean> getPromotionList() {
        return promotionList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public List<FullDiscountGift> getGiftList() {
        return giftList;
    }

    public List<Coupon> getGiftCouponList() {
        return giftCouponList;
    }

    /**
     * True when the store has goods and all of them are checked on the server (is_check 1).
     */
    public boolean storeIsCheck() {
        // Reads the server-side is_check flags.
        return allChecked(false);
    }

    /**
     * Same as storeIsCheck, with the local edit-mode flag of each goods instead.
     */
    public boolean storeEditIsCheck() {
        return allChecked(true);
    }

    /**
     * local picks the edit-mode flag instead of the server's is_check.
     */
    private boolean allChecked(boolean local) {
        // Stays false if no goods is found, so an empty store is never all checked.
        boolean any = false;
        if (promotionList != null) {
            for (PromotionListBean group : promotionList) {
                // A group without a list is skipped, not counted as unchecked.
                if (group.getProductList() == null) {
                    continue;
                }
                for (PromotionListBean.ProductListBeanX goods : group.getProductList()) {
                    // The first unchecked goods ends the scan.
                    if (local ? !goods.isCheck() : goods.getIs_check() != 1) {
                        return false;
                    }
                    any = true;
                }
            }
        }
        return any;
    }

    /**
     * Joins the spec values with spaces, e.g. "Red XL"; "" when there are none.
     */
    static String specString(List<SpecListBean> specList) {
        StringBuilder sb = new StringBuilder();
        if (specList != null) {
            for (SpecListBean spec : specList) {
                // A space goes before every value but the first, so no trailing space is left.
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(spec.getSpec_value());
            }
        }
        return sb.toString();
    }

    /**
     * The store's prices; is_free_freight is 1 when its goods ship free.
     */
    public static class PriceBean implements Serializable {
        /**
         * Compare with 1; any other value means freight is charged.
         */
        private int is_free_freight;

        public int getIs_free_freight() {
            return is_free_freight;
        }
    }

    /**
     * One spec value of a product, e.g. spec_value "Red" with its id.
     */
    public static class SpecListBean implements Serializable {
        private int spec_value_id;
        private String spec_value;

        public int getSpec_value_id() {
            return spec_value_id;
        }

        public String getSpec_value() {
            return spec_value;
        }
    }

    /**
     * A product (sku) of a cart or an order. flag marks it chosen on the after-sale screen.
     */
    public static class ProductListBean implements Serializable {
        private int product_id;
        private String name;
        private String goods_image;
        private int num;
        private double purchase_price;
        private int point;
        private List<SpecListBean> specList;
        private boolean flag;

        public int getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public int getNum() {
            return num;
        }

        public double getPurchase_price() {
            return purchase_price;
        }

        public int getPoint() {
            return point;
        }

        /**
         * Space-joined spec values, "" when there are none.
         */
        public String getSpecString() {
            return specString(specList);
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }

    /**
     * Goods of the store under one promotion (promotion_type and activity_detail are null for
     * goods without one). spreadPrice is what the subtotal still misses to reach the threshold.
     */
    public static class PromotionListBean implements Serializable {
        /**
         * Null for goods without a promotion, so check before comparing the type.
         */
        private String promotion_type;
        private ActivityDetailBean activity_detail;
        private double subtotal;
        /**
         * E.g. a threshold of 100 and a subtotal of 80 leave 20 still missing.
         */
        private double spreadPrice;
        private List<ProductListBeanX> productList;

        public String getPromotion_type() {
            return promotion_type;
        }

        public ActivityDetailBean getActivity_detail() {
            return activity_detail;
        }

        public double getSubtotal() {
            return subtotal;
        }

        public double getSpreadPrice() {
            return spreadPrice;
        }

        public List<ProductListBeanX> getProductList() {
            return productList;
        }

        /**
         * A full-discount activity: each is_ flag is 1 when it minuses, discounts, ships free or
         * sends a coupon (bonus_id), points or a gift (gift_id).
         */
        public static class ActivityDetailBean implements Serializable {
            /**
             * Boxed, so it may be null where the answer has no id; unbox with care.
             */
            private Integer fd_id;
            private int is_full_minus;
            private double minus_value;
            private int is_discount;
            /**
             * discount_value counts only when is_discount is 1, minus_value only when
             * is_full_minus is 1.
             */
            private double discount_value;
            private int is_free_ship;
            private int is_send_point;
            private int point_value;
            private int is_send_gift;
            /**
             * gift_id and bonus_id count only when is_send_gift or is_send_bonus is 1.
             */
            private int gift_id;
            private int is_send_bonus;
            private int bonus_id;

            public Integer getFd_id() {
                return fd_id;
            }

            public int getIs_full_minus() {
                return is_full_minus;
            }

            public double getMinus_value() {
                return minus_value;
            }

            public int getIs_discount() {
                return is_discount;
            }

            public double getDiscount_value() {
                return discount_value;
            }

            public int getIs_free_ship() {
                return is_free_ship;
            }

            public int getIs_send_point() {
                return is_send_point;
            }

            public int getPoint_value() {
                return point_value;
            }

            public int getIs_send_gift() {
                return is_send_gift;
            }

            public int getGift_id() {
                return gift_id;
            }

            public int getIs_send_bonus() {
                return is_send_bonus;
            }

            public int getBonus_id() {
                return bonus_id;
            }
        }

        /**
         * A goods in the cart. is_check is the server's selection, check the local edit-mode one.
         * single_list holds the promotions the goods can join, the chosen one with is_check 1.
         */
        public static class ProductListBeanX implements Serializable {
            private int product_id;
            private int goods_id;
            private int seller_id;
            private String seller_name;
            private String name;
            private String goods_image;
            private int num;
            private double subtotal;
            /**
             * 1 means checked on the server; storeIsCheck treats any other value as unchecked.
             */
            private int is_check;
            private List<SpecListBean> specList;
            /**
             * The entry with is_check 1 is the chosen promotion; the others are only offered.
             */
            private List<GroupListBeanX> single_list;
            /**
             * Java serialization skips transient fields, so check reads false after a round trip.
             */
            private transient boolean check;

            public int getProduct_id() {
                return product_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getSeller_id() {
                return seller_id;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public String getName() {
                return name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public int getNum() {
                return num;
            }

            public double getSubtotal() {
                return subtotal;
            }

            public int getIs_check() {
                return is_check;
            }

            public String getSpecString() {
                return specString(specList);
            }

            public List<GroupListBeanX> getSingle_list() {
                return single_list;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * A promotion a single goods can join (minus, groupbuy, exchange, half price).
             * Times are epoch seconds.
             */
            public static class GroupListBeanX implements Serializable {
                /**
                 * Boxed, so a missing id stays null.
                 */
                private Integer activity_id;
                private String promotion_type;
                private String title;
                /**
                 * Seconds, e.g. multiply by 1000 before comparing with System.currentTimeMillis().
                 */
                private long start_time;
                private long end_time;
                /**
                 * 1 marks the promotion chosen for this goods.
                 */
                private int is_check;

                public Integer getActivity_id() {
                    return activity_id;
                }

                public String getPromotion_type() {
                    return promotion_type;
                }

                public String getTitle() {
                    return title;
                }

                public long getStart_time() {
                    return start_time;
                }

                public long getEnd_time() {
                    return end_time;
                }

                public int getIs_check() {
                    return is_check;
                }
            }
        }
    }

    /**
     * A gift a full-discount activity hands out.
     */
    public static class FullDiscountGift implements Serializable {
        /**
         * Boxed, so a missing id stays null.
         */
        private Integer gift_id;
        private String gift_name;

        public Integer getGift_id() {
            return gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }
    }

    /**
     * A coupon a full-discount activity hands out.
     */
    public static class Coupon implements Serializable {
        private int coupon_id;

        public int getCoupon_id() {
            return coupon_id;
        }
    }
}
