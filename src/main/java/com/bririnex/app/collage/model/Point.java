/*
 * Holds a points response whose data is a list of DataBean records. Each record is a flat set of
 * ints, strings and one long time value, exposed through plain getters and setters with no logic
 * of their own. A reader walks getData() and reads each record's fields; the list may be null if
 * it was never set.
 */
package com.bririnex.app.collage.model;

import java.util.List;

/**
 * 我的--积分.
 */
public class Point {
    /**
     * One DataBean per record. This is null until setData is called, so callers must check it
     * before iterating.
     */
    private List<DataBean> data;
    private String message;
    private int result;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * A single record. Every int field defaults to 0 and each string to null when left unset, so
     * an unset value looks the same as a real 0.
     */
    public static class DataBean {
        private int id;
        private int member_id;
        /**
         * Kept as a separate int from point. This class does no arithmetic between the two.
         */
        private int mp;
        private String operator;
        private int point;
        private int point_type;
        private String reason;
        private int related_id;
        /**
         * Stored as a long while every other numeric field is an int. The unit is not set by this
         * class, so readers must apply whatever scale the source data uses.
         */
        private long time;
        /**
         * Kept separate from point_type. The two are independent ints, and neither is checked
         * against a fixed set of values here.
         */
        private int type;

        public int getId() {
            return id;
        }

        public int getMember_id() {
            return member_id;
        }

        public int getMp() {
            return mp;
        }

        public String getOperator() {
            return operator;
        }

        public int getPoint() {
            return point;
        }

        public int getPoint_type() {
            return point_type;
        }

        public String getReason() {
            return reason;
        }

        public int getRelated_id() {
            return related_id;
        }

        public long getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setMp(int mp) {
            this.mp = mp;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setPoint_type(int point_type) {
            this.point_type = point_type;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRelated_id(int related_id) {
            this.related_id = related_id;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
