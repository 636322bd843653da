/*
 * Holds a single record under an envelope of message text and an integer result; the record is a
 * nested DataBean of plain fields reached only through getter and setter pairs. Nothing here
 * checks or converts values, so each getter returns its field as last set: null for unset object
 * fields, zero for unset numbers.
 */
package com.bririnex.app.collage.model;

public class AdModel {
    /**
     * A single record rather than a list, so code reading it must handle null when setData was
     * never called.
     */
    private DataBean data;
    private String message;
    /**
     * This is an integer status kept beside message; this class gives no meaning to particular
     * values, so any check against them is made by callers.
     */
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

    /**
     * Static nested, so it can be built without an AdModel instance; accessor names follow the
     * lowercase field names exactly, so renaming a field means renaming its getter and setter too.
     */
    public static class DataBean {
        private int acid;
        private int aid;
        private String aname;
        /**
         * attachment and atype are typed Object, so any value is stored as given and callers must
         * test its runtime type before casting.
         */
        private Object attachment;
        private String atturl;
        private String url;
        /**
         * begintime and endtime are longs; nothing here compares them, so any rule that begintime
         * comes before endtime must be enforced by callers.
         */
        private long begintime;
        private long endtime;
        private int clickcount;
        private String cname;
        private String linkman;
        private String contact;
        private String company;
        /**
         * disabled is a String, not a number, so it must be compared as text.
         */
        private String disabled;
        private String httpAttUrl;
        private int isclose;
        private Object atype;

        public int getAcid() {
            return acid;
        }

        public int getAid() {
            return aid;
        }

        public String getAname() {
            return aname;
        }

        public Object getAttachment() {
            return attachment;
        }

        public String getAtturl() {
            return atturl;
        }

        public String getUrl() {
            return url;
        }

        public long getBegintime() {
            return begintime;
        }

        public long getEndtime() {
            return endtime;
        }

        public int getClickcount() {
            return clickcount;
        }

        public String getCname() {
            return cname;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getContact() {
            return contact;
        }

        public String getCompany() {
            return company;
        }

        public String getDisabled() {
            return disabled;
        }

        public String getHttpAttUrl() {
            return httpAttUrl;
        }

        public int getIsclose() {
            return isclose;
        }

        public Object getAtype() {
            return atype;
        }

        public void setAcid(int acid) {
            this.acid = acid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public void setAttachment(Object attachment) {
            this.attachment = attachment;
        }

        public void setAtturl(String atturl) {
            this.atturl = atturl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setBegintime(long begintime) {
            this.begintime = begintime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public void setClickcount(int clickcount) {
            this.clickcount = clickcount;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }

        public void setHttpAttUrl(String httpAttUrl) {
            this.httpAttUrl = httpAttUrl;
        }

        public void setIsclose(int isclose) {
            this.isclose = isclose;
        }

        public void setAtype(Object atype) {
            this.atype = atype;
        }
    }
}
