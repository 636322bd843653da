/*
 * Gathers every promotion that may apply to one goods in a single answer: seckill, exchange, group
 * buy, second-item discount, fixed minus, full discount, gift and coupon each sit in their own
 * field of data. Times come in three forms: ready-made strings in HalfPriceBean, MinusBean and
 * FullDiscountBean, epoch seconds in GroupBuy, and a remaining count of seconds in the seckill.
 * Every class only exposes getters, so the object is read as received.
 */
package com.bririnex.app.collage.model;

/**
 * Promotions that apply to one goods; each part is null when it does not apply.
 */
public class GoodsPromotionDetail {

    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Typed by the class nested inside HalfPriceBean; the nesting is only where the type is
         * declared, and seckill and halfPrice are separate fields.
         */
        private HalfPriceBean.SecKillGoodsVo seckillGoodsVo;
        private Exchange exchange;
        private GroupBuy groupBuy;
        private HalfPriceBean halfPrice;
        private MinusBean minus;
        private FullDiscountBean fullDiscount;
        private GiftBean gift;
        private BonusBean bonus;

        public HalfPriceBean.SecKillGoodsVo getSeckillGoodsVo() {
            return seckillGoodsVo;
        }

        public Exchange getExchange() {
            return exchange;
        }

        public GroupBuy getGroupBuy() {
            return groupBuy;
        }

        public HalfPriceBean getHalfPrice() {
            return halfPrice;
        }

        public MinusBean getMinus() {
            return minus;
        }

        public FullDiscountBean getFullDiscount() {
            return fullDiscount;
        }

        public GiftBean getGift() {
            return gift;
        }

        public BonusBean getBonus() {
            return bonus;
        }

        /**
         * Second item at a discount.
         */
        public static class HalfPriceBean {

            private String title;
            /**
             * The times arrive already formatted as strings, so no conversion is done here.
             */
            private String start_time_str;
            private String end_time_str;

            public String getTitle() {
                return title;
            }

            public String getStart_time_str() {
                return start_time_str;
            }

            public String getEnd_time_str() {
                return end_time_str;
            }

            /**
             * Seckill of the goods.
             */
            public static class SecKillGoodsVo {

                /** 1 while the seckill runs. */
                private int is_start;
                /** Hour the seckill starts. */
                private int seckill_start_time;
                /** Seconds until the seckill ends. */
                private long distance_end_time;
                /**
                 * The seckill price is held next to the original price, with remain_quantity as
                 * the count still left.
                 */
                private double seckill_price;
                private double original_price;
                private int remain_quantity;

                public int getIs_start() {
                    return is_start;
                }

                /**
                 * An hour of the day, not a timestamp, e.g. 10 for a seckill starting at 10:00.
                 */
                public int getSeckill_start_time() {
                    return seckill_start_time;
                }

                /**
                 * To show a countdown, split the seconds, e.g. 3661 gives 1 h 1 min 1 s.
                 */
                public long getDistance_end_time() {
                    return distance_end_time;
                }

                public double getSeckill_price() {
                    return seckill_price;
                }

                public double getOriginal_price() {
                    return original_price;
                }

                public int getRemain_quantity() {
                    return remain_quantity;
                }
            }
        }

        /**
         * Exchange for points plus money (money 0 for points only).
         */
        public static class Exchange {

            /**
             * e.g. exchange_point 500 with exchange_money 9.9 costs both points and money, while
             * 500 with 0 costs points alone.
             */
            private double exchange_money;
            private int exchange_point;

            public double getExchange_money() {
                return exchange_money;
            }

            public int getExchange_point() {
                return exchange_point;
            }
        }

        /**
         * Group-buy price shown beside the original price, ending at end_time.
         */
        public static class GroupBuy {

            private double price;
            private double original_price;
            /** End time in seconds since the epoch. */
            private long end_time;

            public double getPrice() {
                return price;
            }

            public double getOriginal_price() {
                return original_price;
            }

            /**
             * Seconds, not milliseconds: multiply by 1000 before building a java.util.Date or
             * comparing with System.currentTimeMillis().
             */
            public long getEnd_time() {
                return end_time;
            }
        }

        /**
         * Fixed amount off.
         */
        public static class MinusBean {

            private double minus_price;
            private String start_time_str;
            private String end_time_str;

            public double getMinus_price() {
                return minus_price;
            }

            public String getStart_time_str() {
                return start_time_str;
            }

            public String getEnd_time_str() {
                return end_time_str;
            }
        }

        /**
         * Rules for orders reaching full_money; each is_ flag is 1 when that rule applies.
         */
        public static class FullDiscountBean {

            /**
             * full_money is the threshold. Each value field belongs to the flag before it:
             * minus_value to is_full_minus, discount_value to is_discount and point_value to
             * is_send_point. is_free_ship, is_send_gift and is_send_bonus carry no value here; the
             * coupon's figures are in BonusBean.
             */
            private double full_money;
            private int is_full_minus;
            private double minus_value;
            private int is_discount;
            private double discount_value;
            private int is_free_ship;
            private int is_send_point;
            private int point_value;
            private int is_send_gift;
            private int is_send_bonus;
            private String start_time_str;
            private String end_time_str;

            public double getFull_money() {
                return full_money;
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

            public int getIs_send_bonus() {
                return is_send_bonus;
            }

            public String getStart_time_str() {
                return start_time_str;
            }

            public String getEnd_time_str() {
                return end_time_str;
            }
        }

        public static class GiftBean {

            /**
             * Name and price of the gift; unlike CartModel.FullDiscountGift, no gift id is held
             * here.
             */
            private String gift_name;
            private double gift_price;

            public String getGift_name() {
                return gift_name;
            }

            public double getGift_price() {
                return gift_price;
            }
        }

        /**
         * Coupon given by the full-discount rule.
         */
        public static class BonusBean {

            private double min_goods_amount;
            private double type_money;

            public double getMin_goods_amount() {
                return min_goods_amount;
            }

            public double getType_money() {
                return type_money;
            }
        }
    }
}
