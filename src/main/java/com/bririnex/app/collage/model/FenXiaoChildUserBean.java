/*
 * Wraps one page of invited members as data.result, a list in which each member has an id and a
 * name; every level has only getters.
 */
package com.bririnex.app.collage.model;

import java.util.List;

/**
 * One page of the members the member invited.
 */
public class FenXiaoChildUserBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResultBean> result;

        /**
         * Returns the list as held, which may be null; nothing here swaps null for an empty list.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private int member_id;
            private String name;

            public int getMember_id() {
                return member_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
