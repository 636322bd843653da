package com.bririnex.app.collage.model;

/**
 * Answer of a cart promotion's detail: the full-discount activity with the coupon and gift it
 * hands out.
 */
public class ActivityDetailModel {
    private int result;
    private String message;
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

    public static class DataBean {
        private ActivityBean activity;
        private BonusBean bonus;
        private GiftBean gift;

        public ActivityBean getActivity() {
            return activity;
        }

        public BonusBean getBonus() {
            return bonus;
        }

        public GiftBean getGift() {
            return gift;
        }
    }

    /**
     * The activity: from full_money on, it minuses minus_value, discounts to discount_value,
     * ships free, sends point_value points, a coupon or a gift, as its is_ flags (1) say.
     */
    public static class ActivityBean {
        private double full_money;
        private int is_full_minus;
        private double minus_value;
        private int is_discount;
        private double discount_value;
        private int is_free_ship;
        private int is_send_point;
        private int point_value;
        private int is_send_bonus;
        private int is_send_gift;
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

        public int getIs_send_bonus() {
            return is_send_bonus;
        }

        public int getIs_send_gift() {
            return is_send_gift;
        }

        public String getStart_time_str() {
            return start_time_str;
        }

        public String getEnd_time_str() {
            return end_time_str;
        }
    }

    /**
     * The coupon sent: type_money off from min_goods_amount on.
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

    public static class GiftBean {
        private String gift_name;

        public String getGift_name() {
            return gift_name;
        }
    }
}
