/*
 * Holds a response made of an int result code, a message and a payload that groups Bonus.DataBean
 * entries by store. getBounsList turns that payload into one flat list. It walks each StoreBonus
 * in the payload's store list in order and copies the store's id and name onto each of that
 * store's bonuses before adding them. The result lets each bonus be used without its enclosing
 * store while still carrying the store it came from.
 */
package com.bririnex.app.collage.model;

import java.util.ArrayList;
import java.util.List;

public class NewOrderAPI {

    /**
     * Payload read by getBounsList. It must be set before that method is called, because the
     * method dereferences it with no null check.
     */
    private DataBean data;
    private String message;
    private int result;

    // Flattens the bonuses of all stores, tagging each bonus with its store id and name.
    public ArrayList<Bonus.DataBean> getBounsList(){
        // The entries added here are the same objects held in each store's bonusList, not copies.
        // The setStore_id and setStore_name calls therefore also change the bonuses inside the
        // payload. For example, store A with two bonuses and store B with one give a list of
        // three: A's two in their list order, then B's one.
        ArrayList<Bonus.DataBean> dataBeen= new ArrayList<>();
        // Requires the store list and every store's bonusList to be non-null. An empty store list,
        // or stores with empty bonus lists, yields an empty result.
        for(int i=0;i<data.getTotalStoreBonus().size();i++){
            for(int j=0;j<data.getTotalStoreBonus().get(i).bonusList.size();j++){
                data.getTotalStoreBonus().get(i).bonusList.get(j).setStore_id(data.getTotalStoreBonus().get(i).getStore_id());
                data.getTotalStoreBonus().get(i).bonusList.get(j).setStore_name(data.getTotalStoreBonus().get(i).getStore_name());
                dataBeen.add(data.getTotalStoreBonus().get(i).bonusList.get(j));
            }

        }
        return dataBeen;
    }
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * This is an inner (non-static) class, so by Java rules each instance is tied to an enclosing
     * NewOrderAPI and can only be constructed through one. The nested StoreBonus class below is
     * static and has no such tie.
     */
    public  class DataBean {

        /**
         * Kept separately from the store list; nothing in this class compares it with the number
         * of bonuses that getBounsList returns.
         */
        private long totalNum;
        private List<StoreBonus> totalStoreBonus;

        public long getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(long totalNum) {
            this.totalNum = totalNum;
        }

        public List<StoreBonus> getTotalStoreBonus() {
            return totalStoreBonus;
        }

        public void setTotalStoreBonus(List<StoreBonus> totalStoreBonus) {
            this.totalStoreBonus = totalStoreBonus;
        }

    }
    public static class StoreBonus {

        /**
         * Boxed Integer, so it may be null. getBounsList copies it onto each bonus as is, null
         * included.
         */
        private Integer store_id;
        private String store_name;
        private List<Bonus.DataBean> bonusList;

        public Integer getStore_id() {
            return store_id;
        }

        public void setStore_id(Integer store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public List<Bonus.DataBean> getBonusList() {
            return bonusList;
        }

        public void setBonusList(List<Bonus.DataBean> bonusList) {
            this.bonusList = bonusList;
        }
    }

}
