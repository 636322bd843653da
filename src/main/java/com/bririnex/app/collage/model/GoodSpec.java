/*
 * Describes the spec choices of one goods. data.specList lists each spec with its values, and
 * data.productList lists the products, each tagged with the spec values it stands for.
 * spec_value_id appears both in SpecValue and in each product's specList, and it links the two
 * lists. For example, colours Red and Blue with sizes S and M give four products, each holding one
 * colour and one size in its specList.
 */
package com.bririnex.app.collage.model;

import java.util.List;

/**
 * Specs of one goods and its products, one product per combination of spec values.
 */
public class GoodSpec {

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

    public static class DataBean {

        /** 1 when the goods has specs. */
        private int have_spec;
        private List<ProductListBean> productList;
        private List<SpecParent> specList;

        public int getHave_spec() {
            return have_spec;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public List<SpecParent> getSpecList() {
            return specList;
        }

        public static class ProductListBean {

            private int sku_id;
            private String sn;
            private double price;
            private double weight;
            private int quantity;
            /**
             * Stock figures belong to each product, so two products of the same goods keep
             * separate quantity and enable_quantity.
             */
            private int enable_quantity;
            /** The spec values of this product. */
            private List<CartModel.SpecListBean> specList;
            /** Set by the app: quantity to put in the cart. */
            private int buyCount;

            public int getSku_id() {
                return sku_id;
            }

            public String getSn() {
                return sn;
            }

            public double getPrice() {
                return price;
            }

            public double getWeight() {
                return weight;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getEnable_quantity() {
                return enable_quantity;
            }

            public List<CartModel.SpecListBean> getSpecList() {
                return specList;
            }

            public int getBuyCount() {
                return buyCount;
            }

            /**
             * Stored unchecked; nothing here keeps it within enable_quantity.
             */
            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }
        }
    }

    /**
     * A spec (colour, size, ...) and its values.
     */
    public static class SpecParent {

        /**
         * specParentId identifies the spec, for example colour, and specName is the label shown
         * for it.
         */
        private int specParentId;
        private String specName;
        private List<SpecValue> values;

        public int getSpecParentId() {
            return specParentId;
        }

        public String getSpecName() {
            return specName;
        }

        public List<SpecValue> getValues() {
            return values;
        }

        public static class SpecValue {

            /**
             * Same two fields as CartModel.SpecListBean, the type each product's specList uses.
             */
            private int spec_value_id;
            private String spec_value;

            public int getSpec_value_id() {
                return spec_value_id;
            }

            public String getSpec_value() {
                return spec_value;
            }
        }
    }
}
