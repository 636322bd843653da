/*
 * Models a shipment lookup result: a message and an int result wrap a DataBean, which pairs one
 * DeliveryBean of shipping, address, carrier and charge fields with a list of ExpressBean entries,
 * each a context string and a time string. Delivery declares its own DeliveryBean and ExpressBean,
 * and DataBean declares a second pair with the same names. DataBean's fields use that second pair,
 * which adds a name field. Data moves only through setters and getters, and nothing here
 * validates, copies or derives a value.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class Delivery {

    /**
     * Typed as Delivery.DataBean and null until setData is called, so getData().getDelivery()
     * throws NullPointerException on an object whose data was never set.
     */
    private DataBean data;
    private String message;
    /**
     * Primitive int, so an unset result reads as 0 and cannot be told apart from an explicit 0.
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
     * Has the same two String fields as DataBean.ExpressBean but is a different type: a
     * List<DataBean.ExpressBean> does not accept instances of this class, and the compiler rejects
     * passing one where the other is expected.
     */
    public static class ExpressBean {

        private String context;
        /**
         * Kept as a String and never parsed, so sorting entries by time compares text unless the
         * caller converts it first.
         */
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Holds the same fields as DataBean.DeliveryBean except name; the two classes share no
     * supertype, so values must be copied field by field to move between them.
     */
    public static class DeliveryBean {

        private String city;
        private int city_id;
        /**
         * Stored as a raw long; no conversion happens in this class.
         */
        private long create_time;
        private int delivery_id;
        /**
         * An int rather than a boolean, so any value can be stored, not only 0 and 1, and callers
         * decide how to read it.
         */
        private int is_protect;
        private String logi_code;
        private int logi_id;
        private String logi_name;
        /**
         * logi_code, logi_id, logi_name and logi_no are four independent fields; setting one
         * leaves the others as they were.
         */
        private String logi_no;
        private int member_id;
        /**
         * member_name and the other Object-typed fields (op_name, order, reason, remark,
         * ship_email, ship_tel, sn) accept any value. Their getters return it unchanged, so
         * callers must check the runtime type with instanceof before casting, or a
         * ClassCastException follows.
         */
        private Object member_name;
        /**
         * money and protect_price are doubles, so a sum such as 0.1 + 0.2 gives
         * 0.30000000000000004; round when formatting for display.
         */
        private double money;
        private Object op_name;
        private Object order;
        private int order_id;
        private double protect_price;
        private String province;
        private int province_id;
        private Object reason;
        private String region;
        private int region_id;
        private Object remark;
        /**
         * The address pieces (province, city, region and ship_addr) are separate strings with
         * separate ids; no method here joins them or checks that an id matches its name.
         */
        private String ship_addr;
        private Object ship_email;
        private String ship_mobile;
        private String ship_name;
        private Object ship_tel;
        private String ship_type;
        /**
         * Kept as a String, so leading zeros such as 01234 are preserved.
         */
        private String ship_zip;
        private Object sn;
        /**
         * Primitive int; an absent value reads as 0.
         */
        private int type;

        public String getCity() {
            return city;
        }

        public int getCity_id() {
            return city_id;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getDelivery_id() {
            return delivery_id;
        }

        public int getIs_protect() {
            return is_protect;
        }

        public String getLogi_code() {
            return logi_code;
        }

        public int getLogi_id() {
            return logi_id;
        }

        public String getLogi_name() {
            return logi_name;
        }

        public String getLogi_no() {
            return logi_no;
        }

        public int getMember_id() {
            return member_id;
        }

        public Object getMember_name() {
            return member_name;
        }

        public double getMoney() {
            return money;
        }

        public Object getOp_name() {
            return op_name;
        }

        public Object getOrder() {
            return order;
        }

        public int getOrder_id() {
            return order_id;
        }

        public double getProtect_price() {
            return protect_price;
        }

        public String getProvince() {
            return province;
        }

        public int getProvince_id() {
            return province_id;
        }

        /**
         * Like the other Object getters, this returns null when nothing was set.
         */
        public Object getReason() {
            return reason;
        }

        public String getRegion() {
            return region;
        }

        public int getRegion_id() {
            return region_id;
        }

        public Object getRemark() {
            return remark;
        }

        public String getShip_addr() {
            return ship_addr;
        }

        public Object getShip_email() {
            return ship_email;
        }

        public String getShip_mobile() {
            return ship_mobile;
        }

        public String getShip_name() {
            return ship_name;
        }

        public Object getShip_tel() {
            return ship_tel;
        }

        public String getShip_type() {
            return ship_type;
        }

        public String getShip_zip() {
            return ship_zip;
        }

        /**
         * Returns whatever object was set, possibly null; the instanceof rule given at member_name
         * applies.
         */
        public Object getSn() {
            return sn;
        }

        public int getType() {
            return type;
        }

        /**
         * Setters store values as given, with no trimming, null checks or range checks, and no
         * field is updated from another.
         */
        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setDelivery_id(int delivery_id) {
            this.delivery_id = delivery_id;
        }

        public void setIs_protect(int is_protect) {
            this.is_protect = is_protect;
        }

        public void setLogi_code(String logi_code) {
            this.logi_code = logi_code;
        }

        public void setLogi_id(int logi_id) {
            this.logi_id = logi_id;
        }

        public void setLogi_name(String logi_name) {
            this.logi_name = logi_name;
        }

        public void setLogi_no(String logi_no) {
            this.logi_no = logi_no;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        /**
         * Accepts any Object, including null; nothing ties it to member_id.
         */
        public void setMember_name(Object member_name) {
            this.member_name = member_name;
        }

        /**
         * Stored as given; negative or NaN values are not rejected.
         */
        public void setMoney(double money) {
            this.money = money;
        }

        public void setOp_name(Object op_name) {
            this.op_name = op_name;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setProtect_price(double protect_price) {
            this.protect_price = protect_price;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setReason(Object reason) {
            this.reason = reason;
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

        public void setShip_addr(String ship_addr) {
            this.ship_addr = ship_addr;
        }

        public void setShip_email(Object ship_email) {
            this.ship_email = ship_email;
        }

        public void setShip_mobile(String ship_mobile) {
            this.ship_mobile = ship_mobile;
        }

        public void setShip_name(String ship_name) {
            this.ship_name = ship_name;
        }

        public void setShip_tel(Object ship_tel) {
            this.ship_tel = ship_tel;
        }

        public void setShip_type(String ship_type) {
            this.ship_type = ship_type;
        }

        public void setShip_zip(String ship_zip) {
            this.ship_zip = ship_zip;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Pairs the delivery record with its tracking entries. Within this class the simple names
     * DeliveryBean and ExpressBean resolve to its own nested classes, because a member class
     * shadows the same-named classes of the enclosing Delivery.
     */
    public static class DataBean {

        /**
         * Either field may be null when never set, so code reading getExpress() must handle null
         * as well as an empty list.
         */
        private DeliveryBean delivery;
        private List<ExpressBean> express;

        public DeliveryBean getDelivery() {
            return delivery;
        }

        /**
         * Returns the stored list itself, so edits made through it change this DataBean; its order
         * is whatever order the list had when it was set.
         */
        public List<ExpressBean> getExpress() {
            return express;
        }

        /**
         * Replaces the reference; the previous DeliveryBean is not merged or copied.
         */
        public void setDelivery(DeliveryBean delivery) {
            this.delivery = delivery;
        }

        /**
         * Keeps the caller's list object, so later changes to that list show through getExpress.
         */
        public void setExpress(List<ExpressBean> express) {
            this.express = express;
        }

        /**
         * Adds name to the fields of Delivery.DeliveryBean; every other field matches in name and
         * type.
         */
        public static class DeliveryBean {

            private String city;
            private int city_id;
            /**
             * Raw long kept as set; no formatting or unit conversion happens here.
             */
            private long create_time;
            private int delivery_id;
            private int is_protect;
            private String logi_code;
            private int logi_id;
            private String logi_name;
            private String logi_no;
            private int member_id;
            /**
             * Object-typed like the outer class's member_name; cast it only after an instanceof
             * check.
             */
            private Object member_name;
            /**
             * money and protect_price are doubles, so compare them with a tolerance rather than
             * ==; for example, 0.1 + 0.2 == 0.3 is false.
             */
            private double money;
            /**
             * Only this variant has name, so code written against Delivery.DeliveryBean cannot
             * read it.
             */
            private String name;
            private Object op_name;
            private Object order;
            private int order_id;
            private double protect_price;
            private String province;
            private int province_id;
            private Object reason;
            private String region;
            private int region_id;
            private Object remark;
            private String ship_addr;
            private Object ship_email;
            private String ship_mobile;
            private String ship_name;
            private Object ship_tel;
            private String ship_type;
            private String ship_zip;
            private Object sn;
            private int type;

            /**
             * Returns null if no name was set; unlike CityBean.DataBean.getLocal_name, there is no
             * empty-string fallback.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCity() {
                return city;
            }

            public int getCity_id() {
                return city_id;
            }

            public long getCreate_time() {
                return create_time;
            }

            public int getDelivery_id() {
                return delivery_id;
            }

            public int getIs_protect() {
                return is_protect;
            }

            public String getLogi_code() {
                return logi_code;
            }

            public int getLogi_id() {
                return logi_id;
            }

            public String getLogi_name() {
                return logi_name;
            }

            public String getLogi_no() {
                return logi_no;
            }

            public int getMember_id() {
                return member_id;
            }

            public Object getMember_name() {
                return member_name;
            }

            public double getMoney() {
                return money;
            }

            public Object getOp_name() {
                return op_name;
            }

            public Object getOrder() {
                return order;
            }

            public int getOrder_id() {
                return order_id;
            }

            public double getProtect_price() {
                return protect_price;
            }

            public String getProvince() {
                return province;
            }

            public int getProvince_id() {
                return province_id;
            }

            public Object getReason() {
                return reason;
            }

            public String getRegion() {
                return region;
            }

            public int getRegion_id() {
                return region_id;
            }

            public Object getRemark() {
                return remark;
            }

            public String getShip_addr() {
                return ship_addr;
            }

            public Object getShip_email() {
                return ship_email;
            }

            public String getShip_mobile() {
                return ship_mobile;
            }

            public String getShip_name() {
                return ship_name;
            }

            public Object getShip_tel() {
                return ship_tel;
            }

            public String getShip_type() {
                return ship_type;
            }

            public String getShip_zip() {
                return ship_zip;
            }

            /**
             * Returns the raw Object, and callers decide its type.
             */
            public Object getSn() {
                return sn;
            }

            public int getType() {
                return type;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setDelivery_id(int delivery_id) {
                this.delivery_id = delivery_id;
            }

            public void setIs_protect(int is_protect) {
                this.is_protect = is_protect;
            }

            public void setLogi_code(String logi_code) {
                this.logi_code = logi_code;
            }

            public void setLogi_id(int logi_id) {
                this.logi_id = logi_id;
            }

            public void setLogi_name(String logi_name) {
                this.logi_name = logi_name;
            }

            public void setLogi_no(String logi_no) {
                this.logi_no = logi_no;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setMember_name(Object member_name) {
                this.member_name = member_name;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setOp_name(Object op_name) {
                this.op_name = op_name;
            }

            public void setOrder(Object order) {
                this.order = order;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public void setProtect_price(double protect_price) {
                this.protect_price = protect_price;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setProvince_id(int province_id) {
                this.province_id = province_id;
            }

            public void setReason(Object reason) {
                this.reason = reason;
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

            public void setShip_addr(String ship_addr) {
                this.ship_addr = ship_addr;
            }

            public void setShip_email(Object ship_email) {
                this.ship_email = ship_email;
            }

            public void setShip_mobile(String ship_mobile) {
                this.ship_mobile = ship_mobile;
            }

            public void setShip_name(String ship_name) {
                this.ship_name = ship_name;
            }

            public void setShip_tel(Object ship_tel) {
                this.ship_tel = ship_tel;
            }

            public void setShip_type(String ship_type) {
                this.ship_type = ship_type;
            }

            /**
             * Like the outer variant, this accepts any string, including an empty one or null.
             */
            public void setShip_zip(String ship_zip) {
                this.ship_zip = ship_zip;
            }

            public void setSn(Object sn) {
                this.sn = sn;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This is the type of the entries in DataBean's express list; it has the same two String
         * fields as Delivery.ExpressBean but cannot be used in its place.
         */
        public static class ExpressBean {

            private String context;
            /**
             * Like context, a plain String; entries are not sorted or parsed by time here.
             */
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }

}
