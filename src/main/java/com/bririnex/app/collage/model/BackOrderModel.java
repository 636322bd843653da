package com.bririnex.app.collage.model;

import java.util.List;

/**
 * Answer of the after-sale list: one page of the member's refund and return applications.
 */
public class BackOrderModel {
    private int result;
    private String message;
    /**
     * One page of applications; null when the answer has no data.
     */
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An application; create_time in epoch seconds.
     */
    public static class DataBean {
        private int id;
        private String sn;
        /**
         * Seconds, not milliseconds: multiply by 1000 for java.util.Date, e.g. 1500 s is 1500000
         * ms.
         */
        private long create_time;
        private String refund_status_text;

        public int getId() {
            return id;
        }

        public String getSn() {
            return sn;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getRefund_status_text() {
            return refund_status_text;
        }
    }
}
