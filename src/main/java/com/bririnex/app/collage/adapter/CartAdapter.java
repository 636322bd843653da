/*
 * Renders a shopping cart as a RecyclerView list with one row per store (CartModel), each row
 * holding one block per promotion group and, inside each block, one row per product.
 * onBindViewHolder fills the store header, clears the row's container and rebuilds it through
 * createChildView, which calls createGoodsItem for each product, so the nested views are inflated
 * anew on every bind instead of being recycled. Every tap, long press and quantity change is
 * passed to the CartActionIInter set through setCartAction; the adapter never changes datas
 * itself, so the listener must update the models and trigger a rebind. The public isEditMode flag
 * picks which check state the store and product checkboxes show and turns off the long-press menu.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    /**
     * Created from the constructor's context and used for all three layouts: store row, promotion
     * block and product row.
     */
    private LayoutInflater inflater;
    /**
     * Store rows in display order, indexed directly by adapter position; kept by reference, so
     * changes made through this field show after the next notify call. A null list makes
     * getItemCount report 0.
     */
    public ArrayList<CartModel> datas;

    /**
     * Checkbox states read this flag only while binding, so a change needs a rebind to show; the
     * long-press handler reads it at the moment of the press.
     */
    public boolean isEditMode = false;

    /**
     * May stay null; every handler checks for null and then does nothing.
     */
    private CartActionIInter cartAction;

    public void setCartAction(CartActionIInter cartAction) {
        this.cartAction = cartAction;
    }

    public CartAdapter(ArrayList<CartModel> datas, Context context) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CartViewHolder(inflater.inflate(R.layout.cart_item_parent_lay, parent, false));
    }

    /**
     * All rows share a single view type, so this constant is only a tag and onCreateViewHolder
     * ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(final CartViewHolder holder, int position) {
        final CartModel data = datas.get(position);
        holder.setStoreName(data.getSeller_name());

        // Edit mode and normal mode each keep their own store check state, read from
        // storeEditIsCheck and storeIsCheck respectively.
        if (isEditMode) {
            holder.setStoreCheck(data.storeEditIsCheck());
        } else {
            holder.setStoreCheck(data.storeIsCheck());
        }

        // The free-shipping label shows only when is_free_freight equals 1; any other value hides
        // it.
        holder.setFreeShip(data.getPrice().getIs_free_freight() == 1);

        // A recycled holder still holds the previous store's promotion blocks, so they are removed
        // first; without this, blocks would pile up across binds.
        holder.clearChildView();
        // The gift and coupon lists belong to the store and are handed to every group so each can
        // look up the item its own activity refers to.
        for (CartModel.PromotionListBean proGoodsGroup : data.getPromotionList()) {
            holder.addChildView(createChildView(data.getSeller_id(), proGoodsGroup, data.getGiftList(), data.getGiftCouponList()));
        }

        /**
         * 点击了店铺名称
         */
        holder.cartStoreName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cartAction != null) {
                    cartAction.toStore(data.getSeller_id());
                }
            }
        });

        /**
         * 点击了店铺旁边的单选框
         */
        holder.storeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cartAction != null) {
                    // holder.isCheck() is read inside the click, after the CheckBox has already
                    // toggled, so it reports the new state.
                    cartAction.storeCheck(data, data.getSeller_id(), holder.isCheck());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards the null list allowed by the constructor.
        return datas == null ? 0 : datas.size();
    }

    /**
     * 创建一个自定义view
     *
     * @return
     */
    private View createChildView(final int sellerid, final CartModel.PromotionListBean data, List<CartModel.FullDiscountGift> giftList, List<CartModel.Coupon> couponList) {
        // With a null parent the layout's root layout parameters are dropped; the caller adds the
        // returned view to the store row's container.
        View childView = inflater.inflate(R.layout.cart_item_pro_parent_lay, null, false);
        LinearLayout childProView = (LinearLayout) childView.findViewById(R.id.cart_pro_childviewlay);

        LinearLayout groupProTopbar = (LinearLayout) childView.findViewById(R.id.cart_item_pro_group);
        TextView discount = (TextView) childView.findViewById(R.id.cart_item_pro_group_discount);
        TextView fullminus = (TextView) childView.findViewById(R.id.cart_item_pro_group_full_minus);
        TextView freeship = (TextView) childView.findViewById(R.id.cart_item_pro_group_freeship);
        TextView gift = (TextView) childView.findViewById(R.id.cart_item_pro_group_gift);
        TextView point = (TextView) childView.findViewById(R.id.cart_item_pro_group_point);
        TextView bonus = (TextView) childView.findViewById(R.id.cart_item_pro_group_bonus);
        TextView groupProContent = (TextView) childView.findViewById(R.id.cart_item_pro_group_content);

        //促销信息
        if (data.getPromotion_type() != null && data.getActivity_detail() != null) {
            // The header bar shows only when both promotion_type and activity_detail are present;
            // otherwise it is hidden and gets no click handler.
            groupProTopbar.setVisibility(View.VISIBLE);
            // Each activity flag equal to 1 shows its badge. The summary text is written only
            // while it is still blank, so the first enabled branch that produces text wins, in the
            // order full-minus, discount, free ship, coupon, point, gift.
            if (data.getActivity_detail().getIs_full_minus() == 1) {
                fullminus.setVisibility(View.VISIBLE);
                //减价
                if (groupProContent.getText().toString().trim().equals("")) {
                    // A spread price of 0 selects the reached text; otherwise subtotal, remaining
                    // gap and saving are shown with two decimals, e.g. subtotal 80, spread 20,
                    // minus 10 gives 已满80.00元 还差20.00元 优惠10.00元.
                    if (data.getSpreadPrice() == 0) {
                        groupProContent.setText(String.format("已满减 已优惠 %.2f元", data.getActivity_detail().getMinus_value()));

                    } else {
                        groupProContent.setText(String.format("已满%.2f元 还差%.2f元 优惠%.2f元", data.getSubtotal(),data.getSpreadPrice(), data.getActivity_detail().getMinus_value()));
                    }
                }
            } else {
                fullminus.setVisibility(View.GONE);

            }

            if (data.getActivity_detail().getIs_discount() == 1) {
                discount.setVisibility(View.VISIBLE);
                //满折
                if (groupProContent.getText().toString().trim().equals("")) {
                    // Same pattern as full-minus: spread 0 shows only the discount value, any
                    // other spread also shows subtotal and gap.
                    if (data.getSpreadPrice() == 0) {
                        groupProContent.setText(String.format("已满折 已打%.2f折", data.getActivity_detail().getDiscount_value()));
                    } else {
                        groupProContent.setText(String.format("已满%.2f元 还差%.2f元 打%.2f折",data.getSubtotal(), data.getSpreadPrice(), data.getActivity_detail().getDiscount_value()));
                    }
                }
            } else {
                discount.setVisibility(View.GONE);
            }

            if (data.getActivity_detail().getIs_free_ship() == 1) {
                freeship.setVisibility(View.VISIBLE);
                //满免邮
                if (groupProContent.getText().toString().trim().equals("")) {
                    groupProContent.setText("已免邮费");
                }
            } else {
                freeship.setVisibility(View.GONE);
            }

            if (data.getActivity_detail().getIs_send_bonus() == 1) {
                bonus.setVisibility(View.VISIBLE);
                //赠送优惠券
                if (groupProContent.getText().toString().trim().equals("")) {
                    // Text is set only when a coupon in the store's list has the activity's
                    // bonus_id; with no match the summary stays blank and a later branch may fill
                    // it.
                    for (CartModel.Coupon coupon : couponList) {
                        if (coupon.getCoupon_id() == data.getActivity_detail().getBonus_id()) {
                            groupProContent.setText("送优惠券");
                        }
                    }
                }
            } else {
                bonus.setVisibility(View.GONE);
            }

            if (data.getActivity_detail().getIs_send_point() == 1) {
                point.setVisibility(View.VISIBLE);
                //赠送嗨劵
                if (groupProContent.getText().toString().trim().equals("")) {
                    // The point value is joined in as is, without number formatting.
                    groupProContent.setText("送" + data.getActivity_detail().getPoint_value() + "嗨劵");
                }
            } else {
                point.setVisibility(View.GONE);
            }
            if (data.getActivity_detail().getIs_send_gift() == 1) {
                gift.setVisibility(View.VISIBLE);
                //赠送礼物
                if (groupProContent.getText().toString().trim().equals("")) {
                    for (CartModel.FullDiscountGift fullDiscountGift : giftList) {
                        // Matches the gift's boxed id by value; if several gifts match, the last
                        // one's name is shown.
                        if (fullDiscountGift.getGift_id().intValue() == data.getActivity_detail().getGift_id()) {
                            groupProContent.setText("送赠品  【" + fullDiscountGift.getGift_name() + "】");
                        }
                    }
                }
            } else {
                gift.setVisibility(View.GONE);
            }
            // The listener gets the whole group plus the store's seller id.
            groupProTopbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cartAction != null) {
                        cartAction.groupProDetail(data, sellerid);
                    }
                }
            });
        } else {
            groupProTopbar.setVisibility(View.GONE);
        }

        // childProView comes from a fresh inflate, so this only ensures an empty container before
        // product rows are added.
        childProView.removeAllViews();
        //组专属
        if (data.getProductList() != null && data.getProductList().size() > 0) {
            for (CartModel.PromotionListBean.ProductListBeanX goods : data.getProductList()) {
                // One product row per product, in list order.
                childProView.addView(createGoodsItem(goods));
            }
        }
        return childView;
    }

    /**
     * 创建一个自定义的商品view
     *
     * @param data
     * @return
     */
    private View createGoodsItem(final CartModel.PromotionListBean.ProductListBeanX data) {
        View goodsItem = inflater.inflate(R.layout.cart_item_child_lay, null, false);
        final LinearLayout goodsContent = (LinearLayout) goodsItem.findViewById(R.id.cart_item_goods_all);
        final LinearLayout goodsSinggleProLay = (LinearLayout) goodsItem.findViewById(R.id.cart_item_pro_single);
        final CheckBox checkBox = (CheckBox) goodsItem.findViewById(R.id.cart_item_checkbtn);
        ImageView imageView = (ImageView) goodsItem.findViewById(R.id.cart_item_goods_iv);
        TextView goodsName = (TextView) goodsItem.findViewById(R.id.cart_item_goods_name);
        TextView goodsSpec = (TextView) goodsItem.findViewById(R.id.cart_item_goods_spec);
        TextView goodsPrice = (TextView) goodsItem.findViewById(R.id.cart_item_goods_price);

        final LinearLayout otherLay = (LinearLayout) goodsItem.findViewById(R.id.cart_likedelete_lay);
        TextView view1 = (TextView) goodsItem.findViewById(R.id.cart_item_like);
        TextView view2 = (TextView) goodsItem.findViewById(R.id.cart_item_delete);

        ImageButton goodsnumReduce = (ImageButton) goodsItem.findViewById(R.id.cart_item_goods_numreduce);
        ImageButton goodsnumAdd = (ImageButton) goodsItem.findViewById(R.id.cart_item_goods_numadd);
        final TextView goodsNum = (TextView) goodsItem.findViewById(R.id.cart_item_goods_numtv);

        TextView selectSinggleProContent = (TextView) goodsItem.findViewById(R.id.cart_item_pro_single_content);
        TextView singgleProEdit = (TextView) goodsItem.findViewById(R.id.cart_item_pro_single_edit);
        //单专属
        if (data.getSingle_list() != null && data.getSingle_list().size() > 0) {
            // Only options with is_check 1 set the caption and show the single-promotion bar; if
            // several are checked the last title wins, and with none the bar keeps the visibility
            // set in its layout.
            for (CartModel.PromotionListBean.ProductListBeanX.GroupListBeanX proData : data.getSingle_list()) {
                if (proData.getIs_check() == 1) {
                    selectSinggleProContent.setText(proData.getTitle());
                    singgleProEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (cartAction != null) {
                                // The full single_list is passed, not just the checked option, so
                                // the listener has every option available.
                                cartAction.editPro(data.getSeller_name(), data.getSeller_id(),
                                        data.getProduct_id(), data.getSingle_list());
                            }
                        }
                    });
                    goodsSinggleProLay.setVisibility(View.VISIBLE);
                }
            }
        }
        // In edit mode the product's isCheck() flag is shown; otherwise is_check must equal 1.
        if (isEditMode) {
            checkBox.setChecked(data.isCheck());
        } else {
            checkBox.setChecked(data.getIs_check() == 1);
        }
        AndroidUtils.setImageForError(imageView.getContext(), imageView, data.getGoods_image());
        goodsName.setText(data.getName());
        goodsSpec.setText(data.getSpecString());
        goodsPrice.setText(AndroidUtils.formatPrice(data.getSubtotal()));

        goodsNum.setText(String.valueOf(data.getNum()));

        goodsnumAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The new count is taken from the displayed text, e.g. shown 3 requests 4. The
                // text itself is not updated here; the row shows the new count only after the
                // listener rebinds.
                int num = Integer.valueOf(goodsNum.getText().toString().trim()) + 1;

                if (cartAction != null) {
                    cartAction.updateGoodsNum(data.getProduct_id(), num);
                }

            }
        });
        goodsnumReduce.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int num = Integer.valueOf(goodsNum.getText().toString().trim()) - 1;

                // Requests below 1 are dropped, so at a count of 1 the minus button does nothing:
                // 1 - 1 = 0 fails num > 0.
                if (cartAction != null && num > 0) {
                    cartAction.updateGoodsNum(data.getProduct_id(), num);
                }

            }
        });

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cartAction != null) {
                    // isChecked() is read after the click has toggled the box, so it is the state
                    // the user just chose.
                    cartAction.check(data, data.getProduct_id(), checkBox.isChecked());
                }
            }
        });
        goodsContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cartAction != null) {
                    cartAction.toGoodsDatil(data.getGoods_id());
                }
            }
        });
        goodsContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // In edit mode the press is consumed with no action; returning true in both cases
                // stops the normal click from also firing after a long press.
                if (!isEditMode) {
                    // The row's top screen Y is passed on so the listener can place the
                    // like/delete menu next to it.
                    int[] locations = new int[2];
                    goodsContent.getLocationOnScreen(locations);
                    if (cartAction != null) {
                        cartAction.showOtherView(locations[1], data.getProduct_id(), data.getGoods_id());
                    }
                }

                return true;
            }
        });
        otherLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the like/delete overlay hides it again.
                otherLay.setVisibility(View.GONE);
            }
        });
        return goodsItem;
    }


    /**
     * Holds the store row's views, looked up once per inflate; onBindViewHolder uses the private
     * setters and reads storeCheckBox and cartStoreName directly to attach listeners.
     */
    public static class CartViewHolder extends RecyclerView.ViewHolder {

        private CheckBox storeCheckBox;
        private TextView cartStoreName;
        private TextView cartStoreIsfreeship;

        /**
         * Container for the promotion blocks; emptied and refilled on each bind.
         */
        private LinearLayout cartChildViewLayout;

        public CartViewHolder(View itemView) {
            super(itemView);

            storeCheckBox = (CheckBox) itemView.findViewById(R.id.cart_store_checkbtn);
            cartStoreName = (TextView) itemView.findViewById(R.id.cart_store_name);
            cartStoreIsfreeship = (TextView) itemView.findViewById(R.id.cart_store_isfreeship);
            cartChildViewLayout = (LinearLayout) itemView.findViewById(R.id.cart_store_childviewlay);

        }

        private void setStoreName(String name) {
            cartStoreName.setText(name);
        }

        private void setStoreCheck(boolean isCheck) {
            storeCheckBox.setChecked(isCheck);
        }

        private boolean isCheck() {
            return storeCheckBox.isChecked();
        }

        private void setFreeShip(boolean isFreeShip) {
            cartStoreIsfreeship.setVisibility(isFreeShip ? View.VISIBLE : View.GONE);
        }

        private void addChildView(View childView) {
            cartChildViewLayout.addView(childView);
        }

        private void clearChildView() {
            cartChildViewLayout.removeAllViews();
        }

    }


    /**
     * Receives every user action from the cart; ids are ints taken from the models, and the
     * boolean check values are checkbox states after the tap.
     */
    public interface CartActionIInter {

        void toStore(int sellerId);

        void toGoodsDatil(int goods_id);

        void storeCheck(CartModel model, int storeId, boolean check);

        void check(CartModel.PromotionListBean.ProductListBeanX model, int productId, boolean check);

        void updateGoodsNum(int productId, int num);

        /**
         * yLocation is the screen Y of the pressed product row's top edge.
         */
        void showOtherView(int yLocation, int productId, int goodsId);

        void groupProDetail(CartModel.PromotionListBean data, int sellerid);

        void editPro(String seller_name, int seller_id, int product_id, List<CartModel.PromotionListBean.ProductListBeanX.GroupListBeanX> singleList);

    }


}
