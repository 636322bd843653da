/*
 * Holds a tree of mutable data beans with no logic of its own. The root keeps a result code, a
 * message, one activity and a list of per-store groups, and each group nests its price summary,
 * goods lines, shipping options, bonus list and its own activity. Every getter returns its field
 * and every setter stores its argument unchanged, so lists and nested beans are shared by
 * reference with whoever set them. Many type names are declared twice, once at the top level and
 * once inside a holder class, and Java binds each field's type to the innermost declaration in
 * scope, so which copy a field uses depends on where it sits. Fields left unset keep Java
 * defaults: 0 or 0.0 for numbers, null for references.
 */
package com.bririnex.app.collage.model;

import java.util.List;

/**
 * Root of the tree: per-store detail is reached only through getData, and the root activity
 * through getActivity. That activity is a separate reference from the one each DataBean carries,
 * and nothing links the two, so setting one never updates the other.
 */
public class OrderGoodsModel {
    /**
     * Resolves to OrderGoodsModel.ActivityBean declared below; stays null until setActivity is
     * called.
     */
    private ActivityBean activity;
    /**
     * Elements are OrderGoodsModel.DataBean. The field is null until set, and an empty list is
     * stored as is, so callers must handle both null and zero groups before indexing into it.
     */
    private List<DataBean> data;
    private String message;
    /**
     * Plain int status with no range check. An instance whose result was never set reads 0, which
     * cannot be told apart from a result explicitly set to 0.
     */
    private int result;

    public ActivityBean getActivity() {
        return activity;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Returns null when no message was set; nothing here substitutes an empty string.
     */
    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list object itself. Adding to or clearing that list later changes what
     * getData returns, and changes made through getData show up in the caller's list too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * One activity record, referenced both from the root and from each DataBean. Its bonus and
     * gift fields use the BonusBean and GiftBean nested inside this class, which shadow the
     * top-level OrderGoodsModel.BonusBean and GiftBean of the same shape. The two pairs are
     * distinct types, so an instance of one cannot be assigned to a field typed by the other even
     * though every field matches.
     */
    public static class ActivityBean {
        /**
         * Type is ActivityBean.BonusBean, the innermost declaration in scope; null until setBonus
         * is called.
         */
        private BonusBean bonus;
        private String description;
        private int activity_id;
        /**
         * gift_id is a plain int kept apart from the gift object at the end of the field list. The
         * setters do not keep them in step, so gift_id can differ from gift.getGift_id(), and it
         * stays readable even while gift is null.
         */
        private int gift_id;
        /**
         * The is_* fields here are ints, not booleans, and no setter limits them to particular
         * values. Code reading them must decide for itself how to treat any value it does not
         * expect.
         */
        private int is_free_ship;
        private int activity_type;
        private int range_type;
        private int disabled;
        /**
         * full_money is a double while minus_value, point_value and the ids are ints. Any
         * expression mixing full_money with one of those ints promotes the int to double before
         * the operation, so the result is a double.
         */
        private double full_money;
        private int bonus_id;
        /**
         * start_time and end_time are int while the BonusBean dates are long. An int holds at most
         * 2,147,483,647, so narrowing a larger long into these setters wraps to a different,
         * possibly negative, value. Nothing checks that start_time is at or before end_time.
         */
        private int end_time;
        private int is_full_minus;
        private int is_send_gift;
        private int is_send_point;
        private int minus_value;
        private int point_value;
        private int start_time;
        private String activity_name;
        private int detail_id;
        /**
         * is_send_bonus, bonus_id and bonus are three independent fields. No setter derives one
         * from another, so bonus_id can disagree with bonus.getType_id() or be set while bonus is
         * null.
         */
        private int is_send_bonus;
        /**
         * store_id also appears on DataBean and on each goods line. Nothing ties these copies
         * together, so they agree only if whoever fills the beans makes them agree.
         */
        private int store_id;
        /**
         * Type is ActivityBean.GiftBean, the nested class below, not the top-level
         * OrderGoodsModel.GiftBean.
         */
        private GiftBean gift;

        public BonusBean getBonus() {
            return bonus;
        }

        public String getDescription() {
            return description;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public int getGift_id() {
            return gift_id;
        }

        public int getIs_free_ship() {
            return is_free_ship;
        }

        public int getActivity_type() {
            return activity_type;
        }

        public int getRange_type() {
            return range_type;
        }

        public int getDisabled() {
            return disabled;
        }

        public double getFull_money() {
            return full_money;
        }

        public int getBonus_id() {
            return bonus_id;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getIs_full_minus() {
            return is_full_minus;
        }

        public int getIs_send_gift() {
            return is_send_gift;
        }

        public int getIs_send_point() {
            return is_send_point;
        }

        public int getMinus_value() {
            return minus_value;
        }

        public int getPoint_value() {
            return point_value;
        }

        public int getStart_time() {
            return start_time;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public int getDetail_id() {
            return detail_id;
        }

        public int getIs_send_bonus() {
            return is_send_bonus;
        }

        public int getStore_id() {
            return store_id;
        }

        public GiftBean getGift() {
            return gift;
        }

        /**
         * Stores the reference as given, so the BonusBean stays shared with the caller and later
         * edits through either reference are seen by both; passing null clears it.
         */
        public void setBonus(BonusBean bonus) {
            this.bonus = bonus;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setIs_free_ship(int is_free_ship) {
            this.is_free_ship = is_free_ship;
        }

        public void setActivity_type(int activity_type) {
            this.activity_type = activity_type;
        }

        public void setRange_type(int range_type) {
            this.range_type = range_type;
        }

        public void setDisabled(int disabled) {
            this.disabled = disabled;
        }

        public void setFull_money(double full_money) {
            this.full_money = full_money;
        }

        public void setBonus_id(int bonus_id) {
            this.bonus_id = bonus_id;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setIs_full_minus(int is_full_minus) {
            this.is_full_minus = is_full_minus;
        }

        public void setIs_send_gift(int is_send_gift) {
            this.is_send_gift = is_send_gift;
        }

        public void setIs_send_point(int is_send_point) {
            this.is_send_point = is_send_point;
        }

        public void setMinus_value(int minus_value) {
            this.minus_value = minus_value;
        }

        public void setPoint_value(int point_value) {
            this.point_value = point_value;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public void setDetail_id(int detail_id) {
            this.detail_id = detail_id;
        }

        public void setIs_send_bonus(int is_send_bonus) {
            this.is_send_bonus = is_send_bonus;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setGift(GiftBean gift) {
            this.gift = gift;
        }

        /**
         * Bonus definition attached to an activity. create_num, received_num and use_num are
         * stored independently, and nothing checks, for instance, that received_num stays at or
         * below create_num.
         */
        public static class BonusBean {
            private int belong;
            private int can_be_edit;
            private int create_num;
            /**
             * min_goods_amount and type_money are doubles, so arithmetic on them is binary
             * floating point: 0.1 + 0.2 evaluates to 0.30000000000000004, and equality tests on
             * computed amounts can miss by such tiny margins.
             */
            private double min_goods_amount;
            private int received_num;
            /**
             * recognition and type_name are the only reference fields here; both stay null until
             * set, while every numeric field reads 0.
             */
            private String recognition;
            /**
             * send_start_date and send_end_date are two separate longs with no ordering enforced,
             * so a reader comparing them must allow for start being greater than end.
             */
            private long send_end_date;
            private long send_start_date;
            private int send_type;
            private int type_id;
            private double type_money;
            private String type_name;
            /**
             * use_end_date and use_start_date form a second pair kept apart from the send dates;
             * no setter checks one pair against the other.
             */
            private long use_end_date;
            private int use_num;
            private long use_start_date;

            public int getBelong() {
                return belong;
            }

            public int getCan_be_edit() {
                return can_be_edit;
            }

            public int getCreate_num() {
                return create_num;
            }

            public double getMin_goods_amount() {
                return min_goods_amount;
            }

            public int getReceived_num() {
                return received_num;
            }

            public String getRecognition() {
                return recognition;
            }

            public long getSend_end_date() {
                return send_end_date;
            }

            public long getSend_start_date() {
                return send_start_date;
            }

            public int getSend_type() {
                return send_type;
            }

            public int getType_id() {
                return type_id;
            }

            public double getType_money() {
                return type_money;
            }

            public String getType_name() {
                return type_name;
            }

            public long getUse_end_date() {
                return use_end_date;
            }

            public int getUse_num() {
                return use_num;
            }

            public long getUse_start_date() {
                return use_start_date;
            }

            public void setBelong(int belong) {
                this.belong = belong;
            }

            public void setCan_be_edit(int can_be_edit) {
                this.can_be_edit = can_be_edit;
            }

            public void setCreate_num(int create_num) {
                this.create_num = create_num;
            }

            public void setMin_goods_amount(double min_goods_amount) {
                this.min_goods_amount = min_goods_amount;
            }

            public void setReceived_num(int received_num) {
                this.received_num = received_num;
            }

            public void setRecognition(String recognition) {
                this.recognition = recognition;
            }

            public void setSend_end_date(long send_end_date) {
                this.send_end_date = send_end_date;
            }

            public void setSend_start_date(long send_start_date) {
                this.send_start_date = send_start_date;
            }

            public void setSend_type(int send_type) {
                this.send_type = send_type;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public void setType_money(double type_money) {
                this.type_money = type_money;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public void setUse_end_date(long use_end_date) {
                this.use_end_date = use_end_date;
            }

            public void setUse_num(int use_num) {
                this.use_num = use_num;
            }

            public void setUse_start_date(long use_start_date) {
                this.use_start_date = use_start_date;
            }
        }

        /**
         * Gift record used by ActivityBean.gift. Its goods_id is Object, unlike the int goods_id
         * on the goods lines, so a value read from here needs an instanceof check or cast before
         * it can be compared with those.
         */
        public static class GiftBean {
            /**
             * actual_store and enable_store are separate ints that no setter reconciles; either
             * may be set without touching the other.
             */
            private int actual_store;
            private int create_time;
            private int disabled;
            private int enable_store;
            private int gift_id;
            private String gift_img;
            private String gift_name;
            /**
             * gift_price is a double stored as given; no rounding or sign check is applied.
             */
            private double gift_price;
            private int gift_type;
            private Object goods_id;

            public int getActual_store() {
                return actual_store;
            }

            public int getCreate_time() {
                return create_time;
            }

            public int getDisabled() {
                return disabled;
            }

            public int getEnable_store() {
                return enable_store;
            }

            public int getGift_id() {
                return gift_id;
            }

            public String getGift_img() {
                return gift_img;
            }

            public String getGift_name() {
                return gift_name;
            }

            public double getGift_price() {
                return gift_price;
            }

            public int getGift_type() {
                return gift_type;
            }

            public Object getGoods_id() {
                return goods_id;
            }

            public void setActual_store(int actual_store) {
                this.actual_store = actual_store;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setEnable_store(int enable_store) {
                this.enable_store = enable_store;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public void setGift_img(String gift_img) {
                this.gift_img = gift_img;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setGift_price(double gift_price) {
                this.gift_price = gift_price;
            }

            public void setGift_type(int gift_type) {
                this.gift_type = gift_type;
            }

            /**
             * Accepts any object, including null or a boxed number; the value comes back from
             * getGoods_id with its runtime type unchanged.
             */
            public void setGoods_id(Object goods_id) {
                this.goods_id = goods_id;
            }
        }
    }

    /**
     * One per-store group inside the root's data list. Its nested StorepriceBean, GoodslistBean
     * and ShiplistBean shadow the top-level classes of the same names, so the storeprice,
     * goodslist and shiplist fields are typed by these inner copies. The activity field uses the
     * top-level ActivityBean, since DataBean declares none of its own.
     */
    public static class DataBean {
        /**
         * shiptypeid is stored apart from shiplist; nothing checks that it equals the type_id of
         * any ShiplistBean in that list.
         */
        private int shiptypeid;
        private int store_id;
        /**
         * activity_id and activity_name are held beside the activity object. setActivity does not
         * update them, so they can disagree with activity.getActivity_id() and getActivity_name().
         */
        private int activity_id;
        private String activity_name;
        private String store_name;
        /**
         * Type is DataBean.StorepriceBean, so an instance of the top-level
         * OrderGoodsModel.StorepriceBean cannot be assigned here.
         */
        private StorepriceBean storeprice;
        /**
         * Each of the three lists may be null, empty or shared with the code that set it, since
         * the setters store the reference unchanged.
         */
        private List<GoodslistBean> goodslist;
        private List<ShiplistBean> shiplist;
        /**
         * Elements are of type Bonus, which is neither of the BonusBean classes in this file; the
         * list is null until setBonuslist.
         */
        private List<Bonus> bonuslist;
        private ActivityBean activity;

        public int getShiptypeid() {
            return shiptypeid;
        }

        public int getStore_id() {
            return store_id;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public String getStore_name() {
            return store_name;
        }

        public StorepriceBean getStoreprice() {
            return storeprice;
        }

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public List<ShiplistBean> getShiplist() {
            return shiplist;
        }

        public List<Bonus> getBonuslist() {
            return bonuslist;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public void setShiptypeid(int shiptypeid) {
            this.shiptypeid = shiptypeid;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setStoreprice(StorepriceBean storeprice) {
            this.storeprice = storeprice;
        }

        /**
         * Stores the caller's list, not a copy; adding a line to that list afterwards makes it
         * appear in getGoodslist as well.
         */
        public void setGoodslist(List<GoodslistBean> goodslist) {
            this.goodslist = goodslist;
        }

        public void setShiplist(List<ShiplistBean> shiplist) {
            this.shiplist = shiplist;
        }

        public void setBonuslist(List<Bonus> bonuslist) {
            this.bonuslist = bonuslist;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        /**
         * Has no members. Inside StorepriceBean the name DiscountItemBean refers to that class's
         * own nested empty type instead, so this class is not the type of
         * StorepriceBean.discountItem.
         */
        public static class DiscountItemBean {
        }

        /**
         * Price summary for one store group.
         */
        public static class StorepriceBean {
            /**
             * Initialised to 0, the same value an int field gets by default. It is a different
             * field from bonus_id further down, and each getter and setter touches only its own,
             * so setting one leaves the other unchanged.
             */
            private int bonusid = 0;
            /**
             * exchange_point, activity_point and point are three independent int counters; no
             * method sums them or checks them against each other.
             */
            private int exchange_point;
            private int activity_point;
            /**
             * goodsPrice, discountPrice, orderPrice, shippingPrice, needPayMoney and actDiscount
             * are each stored as given. None is computed from the others, so a relation such as a
             * total equalling its parts holds only if the code filling them keeps it.
             */
            private double goodsPrice;
            /**
             * Type is StorepriceBean.DiscountItemBean, declared just below, which shadows
             * DataBean.DiscountItemBean; null until setDiscountItem.
             */
            private DiscountItemBean discountItem;
            private double discountPrice;
            private double orderPrice;
            private double shippingPrice;
            /**
             * act_free_ship is a double while is_free_ship is an int; the two are not kept in step
             * by any setter.
             */
            private double act_free_ship;
            private int point;
            private double needPayMoney;
            private int is_free_ship;
            private double actDiscount;
            private int bonus_id;
            /**
             * weight is stored as a single value, not summed here from the weights of the group's
             * goods lines.
             */
            private double weight;
            private int gift_id;

            /**
             * Has no members, so an instance holds no data; the discountItem field can only tell
             * whether some instance was set (non-null) or not.
             */
            public static class DiscountItemBean {
            }

            public int getBonusid() {
                return bonusid;
            }

            public int getExchange_point() {
                return exchange_point;
            }

            public int getActivity_point() {
                return activity_point;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public DiscountItemBean getDiscountItem() {
                return discountItem;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public double getOrderPrice() {
                return orderPrice;
            }

            public double getShippingPrice() {
                return shippingPrice;
            }

            public double getAct_free_ship() {
                return act_free_ship;
            }

            public int getPoint() {
                return point;
            }

            public double getNeedPayMoney() {
                return needPayMoney;
            }

            public int getIs_free_ship() {
                return is_free_ship;
            }

            public double getActDiscount() {
                return actDiscount;
            }

            public int getBonus_id() {
                return bonus_id;
            }

            public double getWeight() {
                return weight;
            }

            public int getGift_id() {
                return gift_id;
            }

            public void setBonusid(int bonusid) {
                this.bonusid = bonusid;
            }

            public void setExchange_point(int exchange_point) {
                this.exchange_point = exchange_point;
            }

            public void setActivity_point(int activity_point) {
                this.activity_point = activity_point;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setDiscountItem(DiscountItemBean discountItem) {
                this.discountItem = discountItem;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public void setOrderPrice(double orderPrice) {
                this.orderPrice = orderPrice;
            }

            public void setShippingPrice(double shippingPrice) {
                this.shippingPrice = shippingPrice;
            }

            public void setAct_free_ship(double act_free_ship) {
                this.act_free_ship = act_free_ship;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public void setNeedPayMoney(double needPayMoney) {
                this.needPayMoney = needPayMoney;
            }

            public void setIs_free_ship(int is_free_ship) {
                this.is_free_ship = is_free_ship;
            }

            public void setActDiscount(double actDiscount) {
                this.actDiscount = actDiscount;
            }

            public void setBonus_id(int bonus_id) {
                this.bonus_id = bonus_id;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }
        }

        /**
         * Has no members. GoodslistBean declares its own OthersBean, and that inner one is the
         * type its others field takes.
         */
        public static class OthersBean {
        }

        /**
         * One goods line in a store group. Several fields are typed Object, so they accept any
         * value and return it unchanged, and readers must test the runtime type before casting.
         * activity_id here is Object, whereas DataBean.activity_id is int.
         */
        public static class GoodslistBean {
            private int goods_transfee_charge;
            private Object exchange;
            private Object activity_id;
            private Object addon;
            /**
             * id, goods_id and product_id are three separate ints; no setter derives one from
             * another.
             */
            private int id;
            private String store_name;
            /**
             * price, mktprice, coupPrice and subtotal are independent doubles. subtotal is not
             * computed from price and num here: with price 12.5 and num 3 it reads 37.5 only if it
             * was set to that, and 0.0 if never set.
             */
            private double price;
            private int catid;
            private Object limitnum;
            private int point;
            private Object unit;
            private String name;
            private Object specs;
            private double coupPrice;
            private String image_default;
            private double weight;
            private Object is_check;
            private int goods_id;
            private int store_id;
            private double mktprice;
            /**
             * num takes any int, including zero or a negative value; nothing here clamps it.
             */
            private int num;
            private int itemtype;
            private double subtotal;
            private int product_id;
            private int goods_type;
            private String sn;
            /**
             * Type is GoodslistBean.OthersBean, the nested class at the end of this class, not
             * DataBean.OthersBean.
             */
            private OthersBean others;
            /**
             * pmtList is typed Object rather than List, so using it as a list needs an instanceof
             * check first.
             */
            private Object pmtList;

            public int getGoods_transfee_charge() {
                return goods_transfee_charge;
            }

            public Object getExchange() {
                return exchange;
            }

            public Object getActivity_id() {
                return activity_id;
            }

            public Object getAddon() {
                return addon;
            }

            public int getId() {
                return id;
            }

            public String getStore_name() {
                return store_name;
            }

            public double getPrice() {
                return price;
            }

            public int getCatid() {
                return catid;
            }

            public Object getLimitnum() {
                return limitnum;
            }

            public int getPoint() {
                return point;
            }

            public Object getUnit() {
                return unit;
            }

            public String getName() {
                return name;
            }

            public Object getSpecs() {
                return specs;
            }

            public double getCoupPrice() {
                return coupPrice;
            }

            public String getImage_default() {
                return image_default;
            }

            public double getWeight() {
                return weight;
            }

            public Object getIs_check() {
                return is_check;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getStore_id() {
                return store_id;
            }

            public double getMktprice() {
                return mktprice;
            }

            public int getNum() {
                return num;
            }

            public int getItemtype() {
                return itemtype;
            }

            public double getSubtotal() {
                return subtotal;
            }

            public int getProduct_id() {
                return product_id;
            }

            public int getGoods_type() {
                return goods_type;
            }

            public String getSn() {
                return sn;
            }

            public OthersBean getOthers() {
                return others;
            }

            public Object getPmtList() {
                return pmtList;
            }

            public void setGoods_transfee_charge(int goods_transfee_charge) {
                this.goods_transfee_charge = goods_transfee_charge;
            }

            public void setExchange(Object exchange) {
                this.exchange = exchange;
            }

            public void setActivity_id(Object activity_id) {
                this.activity_id = activity_id;
            }

            public void setAddon(Object addon) {
                this.addon = addon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setCatid(int catid) {
                this.catid = catid;
            }

            public void setLimitnum(Object limitnum) {
                this.limitnum = limitnum;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSpecs(Object specs) {
                this.specs = specs;
            }

            public void setCoupPrice(double coupPrice) {
                this.coupPrice = coupPrice;
            }

            public void setImage_default(String image_default) {
                this.image_default = image_default;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public void setIs_check(Object is_check) {
                this.is_check = is_check;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public void setMktprice(double mktprice) {
                this.mktprice = mktprice;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setItemtype(int itemtype) {
                this.itemtype = itemtype;
            }

            public void setSubtotal(double subtotal) {
                this.subtotal = subtotal;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public void setGoods_type(int goods_type) {
                this.goods_type = goods_type;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setOthers(OthersBean others) {
                this.others = others;
            }

            public void setPmtList(Object pmtList) {
                this.pmtList = pmtList;
            }

            public static class OthersBean {
            }
        }

        /**
         * One shipping option holding a name, a type_id and a shipPrice. It has the same shape as
         * the top-level ShiplistBean but is a distinct type, so instances of one cannot stand in
         * for the other.
         */
        public static class ShiplistBean {
            private double shipPrice;
            private int type_id;
            private String name;

            public double getShipPrice() {
                return shipPrice;
            }

            public int getType_id() {
                return type_id;
            }

            public String getName() {
                return name;
            }

            public void setShipPrice(double shipPrice) {
                this.shipPrice = shipPrice;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Empty top-level type. The top-level StorepriceBean's discountItem takes the
     * StorepriceBean.DiscountItemBean nested inside it, since the innermost declaration wins.
     */
    public static class DiscountItemBean {
    }

    /**
     * Top-level price summary. No field shown uses this type, because DataBean refers to its own
     * nested StorepriceBean.
     */
    public static class StorepriceBean {
        /**
         * Same fields as DataBean.StorepriceBean, including the separate bonusid and bonus_id
         * pair. The two classes share no code, so a change made to one does not carry over to the
         * other.
         */
        private int bonusid = 0;
        private int exchange_point;
        private int activity_point;
        private double goodsPrice;
        /**
         * Type is the DiscountItemBean nested in this class, not the top-level
         * OrderGoodsModel.DiscountItemBean.
         */
        private DiscountItemBean discountItem;
        private double discountPrice;
        private double orderPrice;
        private double shippingPrice;
        private double act_free_ship;
        private int point;
        /**
         * needPayMoney is stored as given, not computed from orderPrice, shippingPrice or the
         * discounts.
         */
        private double needPayMoney;
        private int is_free_ship;
        private double actDiscount;
        private int bonus_id;
        private double weight;
        private int gift_id;

        public static class DiscountItemBean {
        }

        public int getBonusid() {
            return bonusid;
        }

        public int getExchange_point() {
            return exchange_point;
        }

        public int getActivity_point() {
            return activity_point;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public DiscountItemBean getDiscountItem() {
            return discountItem;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public double getShippingPrice() {
            return shippingPrice;
        }

        public double getAct_free_ship() {
            return act_free_ship;
        }

        public int getPoint() {
            return point;
        }

        public double getNeedPayMoney() {
            return needPayMoney;
        }

        public int getIs_free_ship() {
            return is_free_ship;
        }

        public double getActDiscount() {
            return actDiscount;
        }

        public int getBonus_id() {
            return bonus_id;
        }

        public double getWeight() {
            return weight;
        }

        public int getGift_id() {
            return gift_id;
        }

        public void setBonusid(int bonusid) {
            this.bonusid = bonusid;
        }

        public void setExchange_point(int exchange_point) {
            this.exchange_point = exchange_point;
        }

        public void setActivity_point(int activity_point) {
            this.activity_point = activity_point;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setDiscountItem(DiscountItemBean discountItem) {
            this.discountItem = discountItem;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setShippingPrice(double shippingPrice) {
            this.shippingPrice = shippingPrice;
        }

        public void setAct_free_ship(double act_free_ship) {
            this.act_free_ship = act_free_ship;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setNeedPayMoney(double needPayMoney) {
            this.needPayMoney = needPayMoney;
        }

        public void setIs_free_ship(int is_free_ship) {
            this.is_free_ship = is_free_ship;
        }

        public void setActDiscount(double actDiscount) {
            this.actDiscount = actDiscount;
        }

        public void setBonus_id(int bonus_id) {
            this.bonus_id = bonus_id;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }
    }

    /**
     * Same fields as DataBean.ShiplistBean; DataBean.shiplist is typed by that inner class, so
     * instances of this one cannot be placed in it.
     */
    public static class ShiplistBean {
        private double shipPrice;
        private int type_id;
        private String name;

        public double getShipPrice() {
            return shipPrice;
        }

        public int getType_id() {
            return type_id;
        }

        public String getName() {
            return name;
        }

        public void setShipPrice(double shipPrice) {
            this.shipPrice = shipPrice;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Has no members. The top-level GoodslistBean's others field takes the OthersBean nested
     * inside that class instead.
     */
    public static class OthersBean {
    }

    /**
     * Same shape as DataBean.GoodslistBean but a separate type. Its others field takes
     * GoodslistBean.OthersBean nested below, which shadows the top-level OthersBean.
     */
    public static class GoodslistBean {
        private int goods_transfee_charge;
        private Object exchange;
        private Object activity_id;
        private Object addon;
        private int id;
        private String store_name;
        private double price;
        private int catid;
        private Object limitnum;
        /**
         * point is an int while price and the other amounts are doubles; mixing them in one
         * expression promotes point to double.
         */
        private int point;
        private Object unit;
        private String name;
        private Object specs;
        private double coupPrice;
        private String image_default;
        private double weight;
        private Object is_check;
        private int goods_id;
        private int store_id;
        private double mktprice;
        private int num;
        private int itemtype;
        private double subtotal;
        private int product_id;
        private int goods_type;
        private String sn;
        private OthersBean others;
        /**
         * pmtList is typed Object rather than List, so reading it as a list needs an instanceof
         * check before any cast.
         */
        private Object pmtList;

        public int getGoods_transfee_charge() {
            return goods_transfee_charge;
        }

        public Object getExchange() {
            return exchange;
        }

        public Object getActivity_id() {
            return activity_id;
        }

        public Object getAddon() {
            return addon;
        }

        public int getId() {
            return id;
        }

        public String getStore_name() {
            return store_name;
        }

        public double getPrice() {
            return price;
        }

        public int getCatid() {
            return catid;
        }

        public Object getLimitnum() {
            return limitnum;
        }

        public int getPoint() {
            return point;
        }

        public Object getUnit() {
            return unit;
        }

        public String getName() {
            return name;
        }

        public Object getSpecs() {
            return specs;
        }

        public double getCoupPrice() {
            return coupPrice;
        }

        public String getImage_default() {
            return image_default;
        }

        public double getWeight() {
            return weight;
        }

        public Object getIs_check() {
            return is_check;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getStore_id() {
            return store_id;
        }

        public double getMktprice() {
            return mktprice;
        }

        public int getNum() {
            return num;
        }

        public int getItemtype() {
            return itemtype;
        }

        public double getSubtotal() {
            return subtotal;
        }

        public int getProduct_id() {
            return product_id;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public String getSn() {
            return sn;
        }

        public OthersBean getOthers() {
            return others;
        }

        public Object getPmtList() {
            return pmtList;
        }

        public void setGoods_transfee_charge(int goods_transfee_charge) {
            this.goods_transfee_charge = goods_transfee_charge;
        }

        public void setExchange(Object exchange) {
            this.exchange = exchange;
        }

        public void setActivity_id(Object activity_id) {
            this.activity_id = activity_id;
        }

        public void setAddon(Object addon) {
            this.addon = addon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setCatid(int catid) {
            this.catid = catid;
        }

        public void setLimitnum(Object limitnum) {
            this.limitnum = limitnum;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSpecs(Object specs) {
            this.specs = specs;
        }

        public void setCoupPrice(double coupPrice) {
            this.coupPrice = coupPrice;
        }

        public void setImage_default(String image_default) {
            this.image_default = image_default;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public void setIs_check(Object is_check) {
            this.is_check = is_check;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setMktprice(double mktprice) {
            this.mktprice = mktprice;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setItemtype(int itemtype) {
            this.itemtype = itemtype;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setOthers(OthersBean others) {
            this.others = others;
        }

        public void setPmtList(Object pmtList) {
            this.pmtList = pmtList;
        }

        public static class OthersBean {
        }
    }

    /**
     * Same fields as ActivityBean.GiftBean but a distinct type, so ActivityBean.gift cannot hold
     * an instance of this one.
     */
    public static class GiftBean {
        private int actual_store;
        private int create_time;
        private int disabled;
        private int enable_store;
        private int gift_id;
        private String gift_img;
        private String gift_name;
        private double gift_price;
        private int gift_type;
        /**
         * goods_id is Object here as in ActivityBean.GiftBean; it may be null or any boxed value,
         * and comparing it with an int id needs a type check first.
         */
        private Object goods_id;

        public int getActual_store() {
            return actual_store;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getDisabled() {
            return disabled;
        }

        public int getEnable_store() {
            return enable_store;
        }

        public int getGift_id() {
            return gift_id;
        }

        public String getGift_img() {
            return gift_img;
        }

        public String getGift_name() {
            return gift_name;
        }

        public double getGift_price() {
            return gift_price;
        }

        public int getGift_type() {
            return gift_type;
        }

        public Object getGoods_id() {
            return goods_id;
        }

        public void setActual_store(int actual_store) {
            this.actual_store = actual_store;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDisabled(int disabled) {
            this.disabled = disabled;
        }

        public void setEnable_store(int enable_store) {
            this.enable_store = enable_store;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setGift_img(String gift_img) {
            this.gift_img = gift_img;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setGift_price(double gift_price) {
            this.gift_price = gift_price;
        }

        public void setGift_type(int gift_type) {
            this.gift_type = gift_type;
        }

        public void setGoods_id(Object goods_id) {
            this.goods_id = goods_id;
        }
    }

    /**
     * Same fields as ActivityBean.BonusBean but a distinct type; ActivityBean.bonus cannot hold an
     * instance of this class.
     */
    public static class BonusBean {
        private int belong;
        private int can_be_edit;
        private int create_num;
        private double min_goods_amount;
        private int received_num;
        private String recognition;
        /**
         * The send and use dates are longs; nothing orders start before end within either pair.
         */
        private long send_end_date;
        private long send_start_date;
        private int send_type;
        private int type_id;
        /**
         * type_money is a double, so results computed from it carry binary floating-point
         * rounding, as with the nested BonusBean.
         */
        private double type_money;
        private String type_name;
        private long use_end_date;
        private int use_num;
        private long use_start_date;

        public int getBelong() {
            return belong;
        }

        public int getCan_be_edit() {
            return can_be_edit;
        }

        public int getCreate_num() {
            return create_num;
        }

        public double getMin_goods_amount() {
            return min_goods_amount;
        }

        public int getReceived_num() {
            return received_num;
        }

        public String getRecognition() {
            return recognition;
        }

        public long getSend_end_date() {
            return send_end_date;
        }

        public long getSend_start_date() {
            return send_start_date;
        }

        public int getSend_type() {
            return send_type;
        }

        public int getType_id() {
            return type_id;
        }

        public double getType_money() {
            return type_money;
        }

        public String getType_name() {
            return type_name;
        }

        public long getUse_end_date() {
            return use_end_date;
        }

        public int getUse_num() {
            return use_num;
        }

        public long getUse_start_date() {
            return use_start_date;
        }

        public void setBelong(int belong) {
            this.belong = belong;
        }

        public void setCan_be_edit(int can_be_edit) {
            this.can_be_edit = can_be_edit;
        }

        public void setCreate_num(int create_num) {
            this.create_num = create_num;
        }

        public void setMin_goods_amount(double min_goods_amount) {
            this.min_goods_amount = min_goods_amount;
        }

        public void setReceived_num(int received_num) {
            this.received_num = received_num;
        }

        public void setRecognition(String recognition) {
            this.recognition = recognition;
        }

        public void setSend_end_date(long send_end_date) {
            this.send_end_date = send_end_date;
        }

        public void setSend_start_date(long send_start_date) {
            this.send_start_date = send_start_date;
        }

        public void setSend_type(int send_type) {
            this.send_type = send_type;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setType_money(double type_money) {
            this.type_money = type_money;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setUse_end_date(long use_end_date) {
            this.use_end_date = use_end_date;
        }

        public void setUse_num(int use_num) {
            this.use_num = use_num;
        }

        /**
         * Like every setter here, stores the value without validation; a negative or zero date is
         * kept as given.
         */
        public void setUse_start_date(long use_start_date) {
            this.use_start_date = use_start_date;
        }
    }
}
