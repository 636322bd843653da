/*
 * Groups one WithdrawApply record with a list of WithdrawApplyLog entries that also carry an
 * apply_id field. Unlike FenXIaoHistoryListBean, the numbers here are boxed Integer, Long and
 * Double, so an unset value is null, and assigning it to an int, long or double unboxes it and
 * throws NullPointerException. The class links nothing itself: matching log entries to the apply
 * record is left to callers.
 */
package com.bririnex.app.collage.model;

import java.util.List;
import java.util.Map;

public class FenXiaoHistoryDetailBean {
    private WithdrawApply withdrawApply;
    /**
     * Null until setLogs runs; the list is stored as passed, in the caller's order.
     */
    private List<WithdrawApplyLog> logs;

    public WithdrawApply getWithdrawApply() {
        return withdrawApply;
    }

    public void setWithdrawApply(WithdrawApply withdrawApply) {
        this.withdrawApply = withdrawApply;
    }

    public List<WithdrawApplyLog> getLogs() {
        return logs;
    }

    public void setLogs(List<WithdrawApplyLog> logs) {
        this.logs = logs;
    }

    public static class WithdrawApply {
        private Integer apply_id;
        private Integer member_id;
        /**
         * A Double, so a missing amount is null; check before doing arithmetic, because
         * apply_money + 1 throws NullPointerException when the field is null.
         */
        private Double apply_money;
        private String apply_remark;
        private Long apply_time;
        private Integer wr_status;
        /**
         * Separate from apply_remark; the two strings are stored and read independently.
         */
        private String remark;
        /**
         * A raw Map: keys and values come back as Object, and the compiler does not check what is
         * put in or taken out, so casts on read can fail at run time.
         */
        private Map map;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Double getApply_money() {
            return apply_money;
        }

        public void setApply_money(Double apply_money) {
            this.apply_money = apply_money;
        }

        public String getApply_remark() {
            return apply_remark;
        }

        public void setApply_remark(String apply_remark) {
            this.apply_remark = apply_remark;
        }

        public Long getApply_time() {
            return apply_time;
        }

        public void setApply_time(Long apply_time) {
            this.apply_time = apply_time;
        }

        public Integer getWr_status() {
            return wr_status;
        }

        public void setWr_status(Integer wr_status) {
            this.wr_status = wr_status;
        }

        public Integer getMember_id() {
            return member_id;
        }

        public void setMember_id(Integer member_id) {
            this.member_id = member_id;
        }

        public Integer getApply_id() {
            return apply_id;
        }

        public void setApply_id(Integer apply_id) {
            this.apply_id = apply_id;
        }

        /**
         * Returns the stored map itself, or null if none was set.
         */
        public Map getMap() {
            return map;
        }

        public void setMap(Map map) {
            this.map = map;
        }
    }

    public static class WithdrawApplyLog {
        private Integer log_id;
        private Integer apply_id;
        private Integer admin_id;
        private String admin_name;
        /**
         * A Long like WithdrawApply.apply_time, and null when unset.
         */
        private Long apply_time;
        private String log;
        private String remark;

        public Integer getLog_id() {
            return log_id;
        }

        public void setLog_id(Integer log_id) {
            this.log_id = log_id;
        }

        public Integer getApply_id() {
            return apply_id;
        }

        public void setApply_id(Integer apply_id) {
            this.apply_id = apply_id;
        }

        public Integer getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(Integer admin_id) {
            this.admin_id = admin_id;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public void setAdmin_name(String admin_name) {
            this.admin_name = admin_name;
        }

        public Long getApply_time() {
            return apply_time;
        }

        public void setApply_time(Long apply_time) {
            this.apply_time = apply_time;
        }

        /**
         * Returns null when no log text was set.
         */
        public String getLog() {
            return log;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
