package com.bririnex.app.collage.model;

/**
 * Answer of adding an invoice: the saved invoice.
 */
public class ReceiptModel {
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

    /**
     * An invoice of the member: type 1 personal, 2 company (with duty, the tax number).
     */
    public static class DataBean {
        /**
         * Zero when the answer carries no data.
         */
        private int id;
        private String title;
        private String content;
        /**
         * Only a type 2 invoice carries a duty; expect null for type 1.
         */
        private String duty;
        private int type;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDuty() {
            return duty;
        }

        public int getType() {
            return type;
        }
    }
}
