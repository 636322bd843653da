package com.bririnex.app.collage.event;

import com.bririnex.app.collage.model.MyOrder;

/**
 * Posted after an order changed (paid, cancelled, received, commented): the order at position
 * in the list, its new allowed operations and status text. The no-argument form only asks the
 * order screens to reload.
 */
public class UpOrderEvent {

    /**
     * -1 marks the no-argument form: no list position, and operateAllowable and status stay null.
     */
    private int position = -1;
    private MyOrder.OperateAllowable operateAllowable;
    private String status;

    public UpOrderEvent() {
    }

    public UpOrderEvent(int position, MyOrder.OperateAllowable operateAllowable, String status) {
        this.position = position;
        this.operateAllowable = operateAllowable;
        this.status = status;
    }
}
