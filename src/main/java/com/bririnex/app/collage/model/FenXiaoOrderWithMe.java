/*
 * Wraps a list of DataBean rows with an int result, an int code and a message. Each row stores an
 * order_sn, an order price and creation time, the buyer's member id, a uname string, three member
 * ids, four grade rebate values, a rebate point, a pushmoney amount and an lv value. All values
 * are held exactly as set; no method computes a rebate or amount from the others.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class FenXiaoOrderWithMe {

    private int result;
    private String message;
    /**
     * code and result are separate ints; setting one leaves the other untouched, and both read 0
     * when unset.
     */
    private int code;
    /**
     * Null until setData runs; getData returns this list itself.
     */
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int buy_member_id;
        /**
         * Raw long kept as given; no date conversion happens here.
         */
        private long create_time;
        private int grade0_rebate;
        /**
         * grade1_rebate is the only double among the four rebate fields and the others are int, so
         * setGrade2_rebate((int) 2.75) stores 2, and summing all four yields a double because
         * grade1_rebate widens the result.
         */
        private double grade1_rebate;
        private int grade2_rebate;
        private int grade3_rebate;
        private int lv;
        /**
         * member_id_lv1 to member_id_lv3 are three independent ids; since int has no null, an
         * unset one reads as 0.
         */
        private int member_id_lv1;
        private int member_id_lv2;
        private int member_id_lv3;
        /**
         * order_price is an int while pushmoney is a double, so order_price * 0.1 is computed in
         * double; for example, 199 * 0.1 gives 19.900000000000002, not 19.
         */
        private int order_price;
        private String order_sn;
        private double pushmoney;
        /**
         * rebate_point is an int; any value is stored unchecked, including negatives.
         */
        private int rebate_point;
        private String uname;

        public int getOrder_price() {
            return order_price;
        }

        public void setOrder_price(int order_price) {
            this.order_price = order_price;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getBuy_member_id() {
            return buy_member_id;
        }

        public void setBuy_member_id(int buy_member_id) {
            this.buy_member_id = buy_member_id;
        }

        public int getMember_id_lv1() {
            return member_id_lv1;
        }

        public void setMember_id_lv1(int member_id_lv1) {
            this.member_id_lv1 = member_id_lv1;
        }

        public int getMember_id_lv2() {
            return member_id_lv2;
        }

        public void setMember_id_lv2(int member_id_lv2) {
            this.member_id_lv2 = member_id_lv2;
        }

        public int getMember_id_lv3() {
            return member_id_lv3;
        }

        public void setMember_id_lv3(int member_id_lv3) {
            this.member_id_lv3 = member_id_lv3;
        }

        public int getGrade0_rebate() {
            return grade0_rebate;
        }

        public void setGrade0_rebate(int grade0_rebate) {
            this.grade0_rebate = grade0_rebate;
        }

        /**
         * Returns a double, unlike the other grade getters, so callers assigning it to an int need
         * an explicit cast that drops the fraction.
         */
        public double getGrade1_rebate() {
            return grade1_rebate;
        }

        public void setGrade1_rebate(double grade1_rebate) {
            this.grade1_rebate = grade1_rebate;
        }

        public int getGrade2_rebate() {
            return grade2_rebate;
        }

        public void setGrade2_rebate(int grade2_rebate) {
            this.grade2_rebate = grade2_rebate;
        }

        public int getGrade3_rebate() {
            return grade3_rebate;
        }

        public void setGrade3_rebate(int grade3_rebate) {
            this.grade3_rebate = grade3_rebate;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getRebate_point() {
            return rebate_point;
        }

        public void setRebate_point(int rebate_point) {
            this.rebate_point = rebate_point;
        }

        public double getPushmoney() {
            return pushmoney;
        }

        public void setPushmoney(double pushmoney) {
            this.pushmoney = pushmoney;
        }

        public int getLv() {
            return lv;
        }

        public void setLv(int lv) {
            this.lv = lv;
        }
    }
}
