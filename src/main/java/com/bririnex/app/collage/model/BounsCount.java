/*
 * Holds three integer tallies (expired, unused and used) under a message and integer result
 * envelope, with one DataBean rather than a list.
 */
package com.bririnex.app.collage.model;

public class BounsCount {
    private DataBean data;
    private String message;
    private int result;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static class DataBean {
        /**
         * Each count reads 0 when unset, so a 0 cannot be told apart from a value never supplied;
         * nothing ties the three together as parts of one total.
         */
        private int expired_count;
        private int unused_count;
        private int used_count;

        public int getExpired_count() {
            return expired_count;
        }

        public int getUnused_count() {
            return unused_count;
        }

        public int getUsed_count() {
            return used_count;
        }

        public void setExpired_count(int expired_count) {
            this.expired_count = expired_count;
        }

        public void setUnused_count(int unused_count) {
            this.unused_count = unused_count;
        }

        public void setUsed_count(int used_count) {
            this.used_count = used_count;
        }
    }
}
