package com.bririnex.app.collage.model;

import java.util.List;

/**
 * Answer of the contents an invoice may be made out for (e.g. "明细", "办公用品").
 */
public class ReceiptContentModel {
    private int result;
    private String message;
    /**
     * A list of one-field objects, not plain strings, to match the JSON shape; read each
     * receipt_content.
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

    public static class DataBean {
        private String receipt_content;

        public String getReceipt_content() {
            return receipt_content;
        }
    }
}
