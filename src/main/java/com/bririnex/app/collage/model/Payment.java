package com.bririnex.app.collage.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the payment methods the shop offers.
 */
public class Payment {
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
     * Not Serializable; only a single PaymentMethodVo is handed on between screens.
     */
    public static class DataBean {
        private List<PaymentMethodVo> payment;

        public List<PaymentMethodVo> getPayment() {
            return payment;
        }
    }

    /**
     * A payment method: plugin_id names the payment plugin ("alipayDirectPlugin",
     * "weixinAppPayPlugin", ...), client_type the checkout choice ("online", "cod", "offline").
     * Handed to other screens through Application, hence Serializable.
     */
    public static class PaymentMethodVo implements Serializable {
        private int method_id;
        private String method_name;
        private String plugin_id;
        private String client_type;

        public int getMethod_id() {
            return method_id;
        }

        public void setMethod_id(int method_id) {
            this.method_id = method_id;
        }

        public String getMethod_name() {
            return method_name;
        }

        public void setMethod_name(String method_name) {
            this.method_name = method_name;
        }

        public String getPlugin_id() {
            return plugin_id;
        }

        public String getClient_type() {
            return client_type;
        }

        public void setClient_type(String client_type) {
            this.client_type = client_type;
        }
    }
}
