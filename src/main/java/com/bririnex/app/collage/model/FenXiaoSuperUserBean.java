package com.bririnex.app.collage.model;

/**
 * The referee of the member; result 0 when there is none.
 */
public class FenXiaoSuperUserBean {

    private int result;
    /**
     * With result 0 there is no referee, and data has nothing to read.
     */
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String uname;

        public String getUname() {
            return uname;
        }
    }
}
