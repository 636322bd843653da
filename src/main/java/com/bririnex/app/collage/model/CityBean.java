/*
 * Holds a region list result: a message, an int result and a list of DataBean entries, each
 * describing one region with its ids, parent id, grade, child count, code and zipcode. DataBean
 * also implements IPickerViewData and BaseRagionModel, so the same objects can feed a picker view
 * and the district selector without conversion. The selector reads the name through getPickerName
 * and the level through getType.
 */
package com.bririnex.app.collage.model;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.melrolio.javashop.districtselectorview.model.BaseRagionModel;

import java.util.ArrayList;

public class CityBean {

    private String message;
    private int result;
    /**
     * Null until setData is called; getData returns this list itself, so changes made through it
     * show up in this object.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static class DataBean implements IPickerViewData, BaseRagionModel {

        private int childnum;
        private String cod;
        private String local_name;
        private int p_region_id;
        private int region_grade;
        private int region_id;
        private String zipcode;

        public int getChildnum() {
            return childnum;
        }

        public String getCod() {
            return cod;
        }

        public String getLocal_name() {
            // Turns a null name into an empty string so callers can concatenate or compare it
            // without a null check; the two interface getters below return the raw field and can
            // still yield null.
            return local_name == null? "" : local_name;
        }

        public int getP_region_id() {
            return p_region_id;
        }

        @Override
        public String getPickerViewText() {
            return local_name;
        }

        public int getRegion_grade() {
            return region_grade;
        }

        public int getRegion_id() {
            return region_id;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setChildnum(int childnum) {
            this.childnum = childnum;
        }

        public void setCod(String cod) {
            this.cod = cod;
        }

        public void setLocal_name(String local_name) {
            this.local_name = local_name;
        }

        public void setP_region_id(int p_region_id) {
            this.p_region_id = p_region_id;
        }

        public void setRegion_grade(int region_grade) {
            this.region_grade = region_grade;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        @Override
        public String getPickerName() {
            return local_name;
        }

        // region_grade starts at 1, the selector's type index at 0
        @Override
        public int getType() {
            // With region_grade left at its default 0 this yields -1; a grade of 3 maps to type 2.
            return region_grade-1;
        }
    }
}
