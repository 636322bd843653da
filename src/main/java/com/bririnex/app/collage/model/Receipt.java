/*
 * Holds a receipt as a type code, title, content, duty string and id. It can be built from either
 * constructor or parsed from an org.json JSONObject with toReceipt. It implements Serializable so
 * instances can be passed through Java serialization.
 */
package com.bririnex.app.collage.model;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONObject;

public class Receipt implements Serializable{
    public Receipt(){}
    /**
     * Leaves duty_invoice and id unset (null and 0).
     */
    public Receipt(int receipt_type, String receipt_title, String receipt_content) {
        this.receipt_type = receipt_type;
        this.receipt_title = receipt_title;
        this.receipt_content = receipt_content;
    }

    /**
     * Takes its arguments in a different order from the three-argument constructor, with the type
     * code last rather than first. Callers must match this order because title and content are
     * both Strings and the compiler cannot catch a swap.
     */
    public Receipt(String duty_invoice, String receipt_content, String receipt_title, int receipt_type) {
        this.duty_invoice = duty_invoice;
        this.receipt_content = receipt_content;
        this.receipt_title = receipt_title;
        this.receipt_type = receipt_type;
    }

    /**
     * Returns the duty_invoice field. The short accessor names, such as getDuty, getTitle and
     * getContent, do not match the field names.
     */
    public String getDuty() {
        return duty_invoice;
    }

    public void setDuty(String duty_invoice) {
        this.duty_invoice = duty_invoice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    /**
     * A null input returns null. Otherwise the JSONObject is turned into JSON text and Gson fills
     * a new Receipt by matching JSON keys to the field names (receipt_type, receipt_title,
     * receipt_content, duty_invoice, id), not to the accessor names. Keys that are absent leave a
     * field at its default, and malformed JSON makes Gson throw.
     */
    public static Receipt toReceipt(JSONObject item) {
        if (item == null)
            return null;
        return new Gson().fromJson(item.toString(), Receipt.class);
    }

    private int receipt_type;

    public String getContent() {
        return receipt_content;
    }

    public String getTitle() {
        return receipt_title;
    }

    public int getType() {
        return receipt_type;
    }

    public void setContent(String receipt_content) {
        this.receipt_content = receipt_content;
    }

    public void setTitle(String receipt_title) {
        this.receipt_title = receipt_title;
    }

    public void setType(int receipt_type) {
        this.receipt_type = receipt_type;
    }

    private String receipt_title;
    private String receipt_content;
    private String duty_invoice;
}
