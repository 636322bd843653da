/*
 * Flat record of one apply entry with ids, an amount, a remark, a numeric time and an int status,
 * all set and read through plain accessors. The numeric fields are primitives, so a field that was
 * never set reads as 0 or 0.0 rather than null.
 */
package com.bririnex.app.collage.model;

public class FenXIaoHistoryListBean {
    private int apply_id;
    private int member_id;
    private double apply_money;
    /**
     * Object-typed; the getter returns whatever was set, so check its runtime type before casting.
     */
    private Object apply_way_code;
    private String apply_remark;
    private long apply_time;
    /**
     * An int status with no named constants here; any value is stored.
     */
    private int wr_status;

    public int getApply_id() {
        return apply_id;
    }

    public void setApply_id(int apply_id) {
        this.apply_id = apply_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public double getApply_money() {
        return apply_money;
    }

    public void setApply_money(double apply_money) {
        this.apply_money = apply_money;
    }

    public Object getApply_way_code() {
        return apply_way_code;
    }

    public void setApply_way_code(Object apply_way_code) {
        this.apply_way_code = apply_way_code;
    }

    public String getApply_remark() {
        return apply_remark;
    }

    public void setApply_remark(String apply_remark) {
        this.apply_remark = apply_remark;
    }

    public long getApply_time() {
        return apply_time;
    }

    public void setApply_time(long apply_time) {
        this.apply_time = apply_time;
    }

    public int getWr_status() {
        return wr_status;
    }

    public void setWr_status(int wr_status) {
        this.wr_status = wr_status;
    }
}
