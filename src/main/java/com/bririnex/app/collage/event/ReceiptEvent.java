package com.bririnex.app.collage.event;

import com.bririnex.app.collage.model.Receipt;

/**
 * The invoice chosen for the order being confirmed.
 */
public class ReceiptEvent {

    /**
     * Held by reference; the constructor copies nothing.
     */
    private Receipt receipt;

    public ReceiptEvent(Receipt receipt) {
        this.receipt = receipt;
    }

    public Receipt getReceipt() {
        return receipt;
    }
}
