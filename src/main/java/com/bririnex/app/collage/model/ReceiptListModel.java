/*
 * Holds the member's invoice list answer. It reuses the invoice bean from ReceiptModel, so saved
 * and listed invoices share one type.
 */
package com.bririnex.app.collage.model;

import java.util.List;

/**
 * Answer of the member's invoices.
 */
public class ReceiptListModel {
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
        /**
         * The list is nested one level below data, under receiptList.
         */
        private List<ReceiptModel.DataBean> receiptList;

        public List<ReceiptModel.DataBean> getReceiptList() {
            return receiptList;
        }
    }
}
