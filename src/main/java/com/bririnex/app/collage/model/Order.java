/*
 * Models the order detail answer: a result code and message around one DataBean that holds the
 * order's status strings, address parts, prices, invoice fields, allowed operations and two item
 * lists. DataBean reuses MyOrder.OperateAllowable for its flags and CartModel beans for products.
 * Java serialization walks the whole object graph, so each nested field type must also be
 * Serializable or writing the Order fails. Two getters derive display text: getShipRegionString
 * joins the address parts, and OrderSkuVo.getSpecString hands its spec list to
 * CartModel.specString.
 */
package com.bririnex.app.collage.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the order detail. The payment screens also build one by hand to pass the paid price
 * on through Application, hence Serializable.
 */
public class Order implements Serializable {
    /**
     * On an Order built by hand, result stays 0 and message stays null, because only data has a
     * setter.
     */
    private int result;
    private String message;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * This is the only setter of the wrapper, so a hand-built Order carries a DataBean whose other
     * fields keep Java defaults (0, null, false).
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The order. Prices are in yuan, create_time in epoch seconds; status strings are the
     * server's (ship_status "SHIP_NO"/"SHIP_YES", service_status "NOT_APPLY", ...). receipt_type
     * is "PERSON" or the company type, null without invoice.
     */
    public static class DataBean implements Serializable {
        private int order_id;
        private String sn;
        private String order_status;
        private String order_status_text;
        private String pay_status;
        private String ship_status;
        private String service_status;
        private String payment_type;
        private String payment_type_text;
        private String payment_plugin_id;
        private String ship_name;
        private String ship_mobile;
        private String ship_province;
        private String ship_city;
        private String ship_region;
        private String ship_town;
        private String ship_addr;
        private String ship_time_str;
        private String logi_name;
        /**
         * Amounts are doubles in yuan, and order_price is the only one that can be changed after
         * parsing.
         */
        private double goods_price;
        private double discount_price;
        private double shipping_price;
        private double order_price;
        /**
         * java.util.Date counts milliseconds, so multiply by 1000 first: 1700000000 seconds
         * becomes 1700000000000 ms.
         */
        private long create_time;
        private String receipt_type;
        private String receipt_title;
        private String receipt_content;
        private String duty_invoice;
        /**
         * Uses the same flag type as the order list item, so list and detail screens can test
         * allowCancel, allowPay, allowRog and allowComment the same way. It stays null if the
         * answer carries no flags.
         */
        private MyOrder.OperateAllowable operateAllowable;
        /**
         * There are two item lists: orderSkuList holds sku lines with the per-sku service flag,
         * and productList holds cart-style product beans.
         */
        private List<OrderSkuVo> orderSkuList;
        private List<CartModel.ProductListBean> productList;

        public int getOrder_id() {
            return order_id;
        }

        public String getSn() {
            return sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_status_text() {
            return order_status_text;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getShip_status() {
            return ship_status;
        }

        public String getService_status() {
            return service_status;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public String getPayment_type_text() {
            return payment_type_text;
        }

        public String getPayment_plugin_id() {
            return payment_plugin_id;
        }

        public String getShip_name() {
            return ship_name;
        }

        public String getShip_mobile() {
            return ship_mobile;
        }

        /**
         * Province, city, region and town joined with spaces, skipping the empty ones.
         */
        public String getShipRegionString() {
            // Each part is appended only when it is non-null and non-empty. A space goes in only
            // when the builder already holds text, so no leading, trailing or doubled spaces
            // appear. For example, province "A", city null, region "" and town "B" give "A B", and
            // four empty parts give "".
            StringBuilder sb = new StringBuilder();
            for (String part : new String[]{ship_province, ship_city, ship_region, ship_town}) {
                if (part != null && part.length() > 0) {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append(part);
                }
            }
            return sb.toString();
        }

        public String getShip_addr() {
            return ship_addr;
        }

        public String getShip_time_str() {
            return ship_time_str;
        }

        public String getLogi_name() {
            return logi_name;
        }

        public double getGoods_price() {
            return goods_price;
        }

        public double getDiscount_price() {
            return discount_price;
        }

        public double getShipping_price() {
            return shipping_price;
        }

        public double getOrder_price() {
            return order_price;
        }

        /**
         * This is the only price setter. A hand-built DataBean carries just this price, and the
         * other amounts read 0.
         */
        public void setOrder_price(double order_price) {
            this.order_price = order_price;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getReceipt_type() {
            return receipt_type;
        }

        public String getReceipt_title() {
            return receipt_title;
        }

        public String getReceipt_content() {
            return receipt_content;
        }

        public String getDuty_invoice() {
            return duty_invoice;
        }

        public MyOrder.OperateAllowable getOperateAllowable() {
            return operateAllowable;
        }

        public List<OrderSkuVo> getOrderSkuList() {
            return orderSkuList;
        }

        public List<CartModel.ProductListBean> getProductList() {
            return productList;
        }

        /**
         * A sku of the order; allowApplyService is true when a refund or return may be asked for it.
         */
        public static class OrderSkuVo implements Serializable {
            private int product_id;
            private String name;
            private String goods_image;
            private int num;
            private double purchase_price;
            private List<CartModel.SpecListBean> specList;
            /**
             * Defaults to false when the answer leaves it out, so a service request stays off
             * unless the server allows it.
             */
            private boolean allowApplyService;

            public int getProduct_id() {
                return product_id;
            }

            public String getName() {
                return name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public int getNum() {
                return num;
            }

            public double getPurchase_price() {
                return purchase_price;
            }

            /**
             * The formatting, including what happens when specList is null, is left entirely to
             * CartModel.specString.
             */
            public String getSpecString() {
                return CartModel.specString(specList);
            }

            public boolean isAllowApplyService() {
                return allowApplyService;
            }
        }
    }
}
