/*
 * Holds an int result, a String message and a forest of DataBean nodes whose children list has the
 * same DataBean type, so the tree can nest to any depth. Each node also stores a separate int
 * store_cat_pid; nothing here keeps that id in step with the children lists, so traversal goes by
 * children alone.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class StoreCategory {

    private int result;
    private String message;

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static class DataBean {
        private int store_cat_id;
        private String store_cat_name;
        private int store_cat_pid;
        /**
         * Null until set; recursive code should treat null and empty alike as a leaf.
         */
        private List<DataBean> children;

        public List<DataBean> getChildren() {
            return children;
        }

        public int getStore_cat_id() {
            return store_cat_id;
        }

        public String getStore_cat_name() {
            return store_cat_name;
        }

        public int getStore_cat_pid() {
            return store_cat_pid;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }

        public void setStore_cat_id(int store_cat_id) {
            this.store_cat_id = store_cat_id;
        }

        public void setStore_cat_name(String store_cat_name) {
            this.store_cat_name = store_cat_name;
        }

        public void setStore_cat_pid(int store_cat_pid) {
            this.store_cat_pid = store_cat_pid;
        }
    }
}
