/*
 * Holds one address record under a message and integer result envelope, and lets that record act
 * as an item in the pickerview library by implementing IPickerViewData. The getters for city,
 * province, region and town turn null into an empty string, so joining them into one line never
 * shows "null". All other getters hand back fields as stored. AdressList reuses this same DataBean
 * type for its list entries, so changes here reach both.
 */
package com.bririnex.app.collage.model;

import com.bigkoo.pickerview.model.IPickerViewData;

public class AdressDefault {
    private DataBean data;
    private String message;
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
     * Each place name pairs a String with an int id; ids read 0 when unset, and nothing here keeps
     * a name and its id in step.
     */
    public static class DataBean implements IPickerViewData {
        private String addr;
        private int addr_id;
        private String city;
        private int city_id;
        private Object country;
        /**
         * def_addr and isDel are ints, not booleans, so callers compare them against numbers; this
         * class defines no constants for them.
         */
        private int def_addr;
        private int isDel;
        private Object is_checked;
        private int member_id;
        private String mobile;
        private String name;
        private String province;
        private int province_id;
        private String region;
        private int region_id;
        private Object remark;
        private String tel;
        private String town;
        private int town_id;
        private String zip;

        public String getAddr() {
            return addr;
        }

        public int getAddr_id() {
            return addr_id;
        }

        /**
         * Null maps to "", and getProvince, getRegion and getTown follow the same rule. For
         * example, a record with province set and city unset gives getProvince() + getCity() equal
         * to just the province text.
         */
        public String getCity() {
            return city == null ? "" : city;
        }

        public int getCity_id() {
            return city_id;
        }

        public Object getCountry() {
            return country;
        }

        public int getDef_addr() {
            return def_addr;
        }

        public int getIsDel() {
            return isDel;
        }

        public Object getIs_checked() {
            return is_checked;
        }

        public int getMember_id() {
            return member_id;
        }

        /**
         * Unlike the place-name getters, mobile, tel, name, addr and zip are returned as stored
         * and may be null.
         */
        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getRegion() {
            return region == null ? "" : region;
        }

        public int getRegion_id() {
            return region_id;
        }

        public Object getRemark() {
            return remark;
        }

        public String getTel() {
            return tel;
        }

        public String getTown() {
            return town == null ? "" : town;
        }

        public int getTown_id() {
            return town_id;
        }

        public String getZip() {
            return zip;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setAddr_id(int addr_id) {
            this.addr_id = addr_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public void setDef_addr(int def_addr) {
            this.def_addr = def_addr;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setIs_checked(Object is_checked) {
            this.is_checked = is_checked;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setTown_id(int town_id) {
            this.town_id = town_id;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
