/*
 * Lets the user choose a product variant by spec values and a quantity before adding it to the
 * cart. initDatas shows the goods passed to setGoods and requests its spec data; on success
 * initSpec builds one row of selectable values per spec and preselects the first of each. Each
 * selection or quantity change runs selectSpec, which maps the chosen value ids to a product,
 * updates price, number and cart button, and hands the product to GoodsActivity and to sticky
 * EventBus events. Promotion state lives on goodsActivity.goodsActDetail and is read by the price
 * logic.
 */
package com.bririnex.app.collage.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.event.SpecEvent;
import com.bririnex.app.collage.event.WheelEvent;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.model.GoodSingle;
import com.bririnex.app.collage.model.GoodSpec;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.FlowLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsSpecFragment extends BaseFragment implements View.OnClickListener{

    @Bind(R.id.addToCart_tv)
    TextView toCart;

    @Bind(R.id.thumbnail_iv)
    ImageView thumbnail_iv;

    @Bind(R.id.price_tv)
    TextView price_tv;

    @Bind(R.id.sn_tv)
    TextView sn_tv;

    @Bind(R.id.count_et)
    TextView count_et;

    @Bind(R.id.goodsSpec_ll)
    LinearLayout goodsSpec_ll;


    /**
     * Must be set through setGoods before the view is initialized; when it is null, initDatas
     * shows nothing and makes no spec request.
     */
    private GoodSingle goods;

    private int goodsid;

    private GoodsActivity goodsActivity;

    //判断是否有spec
    private boolean hasSpec = false;

    //具体商品信息
    private List<GoodSpec.DataBean.ProductListBean> proList = null;

    /**
     * Maps a spec row id to the value id chosen in that row; filled with each row's first value in
     * initSpec and updated in onClick.
     */
    private HashMap<Integer, Integer> selectedMap = new HashMap<>();

    private List<GoodSpec.SpecParent> specList = null;

    /**
     * The product matched by the latest selectSpec run; null until spec data arrives, which makes
     * plus fall back to the goods' own stock.
     */
    private GoodSpec.DataBean.ProductListBean thisGoods = null;

    /**
     * Assigned in init before initDatas, because initSpec inflates each row with it.
     */
    protected LayoutInflater inflater;

    protected ViewGroup container;

    GoodsActDetail fragment;




    @Override
    public void destory() {

    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }



    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_goods_spec,null);
    }

    private void initSpec(){
        // Without spec data no rows are built and selectSpec is not called, so price and stock
        // stay as initDatas set them from the goods.
        if(specList == null || specList.size() == 0)
            return;
        for (int i = 0, size = specList.size(); i < size; i++) {
            GoodSpec.SpecParent parent = specList.get(i);
            View specView = inflater.inflate(R.layout.item_goods_spec, container, false);

            TextView specName = (TextView) specView.findViewById(R.id.spec_name);
            specName.setText(specList.get(i).getSpecName());
            FlowLayout flowLayout = (FlowLayout) specView.findViewById(R.id.spec_value_layout);
            // The row's tag carries the spec row id and each value view's tag its value id;
            // onClick reads both to update selectedMap.
            flowLayout.setTag(specList.get(i).getSpecParentId());
            for (int j = 0, size2 = parent.getValues().size(); j < size2; j++) {
                GoodSpec.SpecParent.SpecValue value = parent.getValues().get(j);
                TextView valueView = new TextView(specView.getContext());
                valueView.setTextSize(13f);
                valueView.setTextColor(getResources().getColor(R.color.pd_black_68));
                valueView.setEllipsize(TextUtils.TruncateAt.END);
                valueView.setGravity(Gravity.CENTER);
                valueView.setBackgroundResource(R.drawable.pd_style_c_bg);
                valueView.setPadding(15, 5, 15, 5);

                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5, 5, 5, 5);

                valueView.setLayoutParams(layoutParams);
                valueView.setMinWidth(64);
                valueView.setSingleLine(true);
                valueView.setText(value.getSpec_value());
                valueView.setTag(value.getSpec_value_id());
                valueView.setOnClickListener(this);
                // The first value of each row starts selected, so selectedMap has an entry for
                // every row before selectSpec runs.
                if (j == 0) {
                    valueView.setSelected(true);
                    selectedMap.put(parent.getSpecParentId(), value.getSpec_value_id());
                }
                flowLayout.addView(valueView, j);

            }
            goodsSpec_ll.addView(specView, i);
        }
        selectSpec();
    }

    /**
     * 选中规格
     */
    private void selectSpec() {
        if (proList == null)
            return;
        // The selected value ids are sorted and joined with a separator into a key that does not
        // depend on order. Selections {12, 3} give "3,12,", which is compared with each product's
        // own sorted ids.
        Integer[] ids = new Integer[selectedMap.size()];
        selectedMap.values().toArray(ids);
        Arrays.sort(ids);
        String selectStr = "";
        for (int i = 0; i < ids.length; i++) {
            selectStr += ids[i] + ",";
        }
        // When no product's ids match, or the goods has no spec, the first product is used; if
        // several match, the last one wins.
        int goodIndex = 0;
        if (hasSpec) {
            for (int i = 0; i < proList.size(); i++) {
                Integer[] ids2 = new Integer[proList.get(i).getSpecList().size()];
                for (int j = 0; j < proList.get(i).getSpecList().size(); j++) {
                    ids2[j] = proList.get(i).getSpecList().get(j).getSpec_value_id();
                }
                Arrays.sort(ids2);
                String selectStr2 = "";
                for (Integer id : ids2) {
                    selectStr2 += id + ",";
                }
                if (selectStr.equals(selectStr2)) {
                    goodIndex = i;
                }
            }
        }
        GoodSpec.DataBean.ProductListBean good = proList.get(goodIndex);

        //显示规格价格
        if(goodsActivity.goodsActDetail.promotionPrice == null){
            // Without a promotion price the product's price is shown with two decimals; a
            // promotion price replaces it.
            price_tv.setText(String.format("%.2f", good.getPrice()));
        }else{
            price_tv.setText(goodsActivity.goodsActDetail.promotionPrice);
        }
        sn_tv.setText("商品编号:" + good.getSn());
        // The buy count is re-read from the quantity field on each run, so minus and plus keep it
        // current by calling this after changing the count.
        good.setBuyCount(AndroidUtils.toInt(count_et.getText().toString(),1));
        thisGoods = good;
        //如果商品库存为0,不能被加入购物车
        if (thisGoods.getEnable_quantity() == 0) {
            // With zero stock the quantity resets to 1 and the cart label is greyed and made
            // unclickable; otherwise its normal look and clickability are restored.
            count_et.setText("1");
            toCart.setBackgroundColor(Color.parseColor("#5b5b5b"));
            toCart.setTextColor(Color.parseColor("#d0d0d0"));
            toCart.setClickable(false);
        }else {
            toCart.setBackground(getResources().getDrawable(R.drawable.bg_add2cart));
            toCart.setTextColor(getResources().getColor(R.color.white));
            toCart.setClickable(true);
        }
        //eventbus传赋好的商品
        EventBus.getDefault().postSticky(new SpecEvent(good));
        //SpecGoods至goodsAct的具体商品字段
        goodsActivity.setSpecGoods(good);
        // Sticky posts keep the latest event for subscribers that register later.
        EventBus.getDefault().postSticky(new WheelEvent(false));
    }

    @OnClick(R.id.addToCart_tv)
    void addToCart(){

        // Delegates to GoodsActivity; this fragment keeps no cart state of its own.
        goodsActivity.addToCart();
    }


    public void init() {
        inflater = LayoutInflater.from(getContext());
        initDatas();
        initViewOper();
    }



    public void initDatas() {
        goodsActivity = (GoodsActivity) getActivity();
        // goodsid is needed for the spec request below, and goodsActivity must be set first
        // because the price branch reads goodsActDetail.
        goodsid = (int)Application.get("goodsid", false);
        if(goods != null) {
            sn_tv.setText("商品编号:" + goods.getData().getSn());
            Glide.with(getActivity()).
                    load(goods.getData().getThumbnail()).
                    crossFade().
                    placeholder(R.drawable.image_loading).
                    error(R.drawable.image_error).
                    into(thumbnail_iv);
            if(goodsActivity.goodsActDetail.promotionPrice == null){
                price_tv.setText(String.format("￥%.2f",goods.getData().getPrice()));
            }else{
                price_tv.setText(goodsActivity.goodsActDetail.promotionPrice);
            }


            // Zero stock shows a count of 0 and disables the cart label.
            if(goods.getData().getEnable_quantityInt() == 0){
                count_et.setText("0");
                toCart.setBackgroundColor(Color.parseColor("#5b5b5b"));
                toCart.setTextColor(Color.parseColor("#d0d0d0"));
                toCart.setClickable(false);
            }else{
                toCart.setBackground(getResources().getDrawable(R.drawable.bg_add2cart));
                toCart.setTextColor(getResources().getColor(R.color.white));
                toCart.setClickable(true);
            }
            // The request is asynchronous; both callbacks post WheelEvent(false), so subscribers
            // get it whether spec loading succeeds or fails.
            DataUtils.getGoodSpec("" + goodsid, new DataUtils.Get<GoodSpec>() {
                @Override
                public void Errors(Throwable throwable) {
                    EventBus.getDefault().postSticky(new WheelEvent(false));
                }

                @Override
                public void Success(GoodSpec goodSpec) {
                    proList = goodSpec.getData().getProductList();
                    specList = goodSpec.getData().getSpecList();
                    // A have_spec of 1 turns on id matching in selectSpec; any other value makes
                    // it use the first product.
                    hasSpec = goodSpec.getData().getHave_spec() == 1;
                    initSpec();
                    EventBus.getDefault().postSticky(new WheelEvent(false));
                }
            });
        }
    }

    public void initViewOper() {
    }


    @OnClick(R.id.minus_ib)
    void minus(){

        // The quantity never drops below 1: 3 becomes 2, and 1 or less becomes 1.
        int count = Integer.valueOf(count_et.getText().toString());
        if(count > 1){
            count_et.setText(""+ (count - 1));
        }else{
            count_et.setText("1");
        }
        selectSpec();
        // A secKillNum of -1 means no promotion limit. Within the limit the promotion price is
        // shown, so with limit 2 a count going from 3 to 2 gets the promotion price; above it the
        // matched product's price is shown.
        if(Integer.valueOf(count_et.getText().toString().trim()) <= goodsActivity.goodsActDetail.secKillNum
                && goodsActivity.goodsActDetail.secKillNum != -1) {
            price_tv.setText(goodsActivity.goodsActDetail.promotionPrice);
            goodsActivity.goodsActDetail.promotionConfig(true);
        }else if (thisGoods != null){
            price_tv.setText(String.format("%.2f",thisGoods.getPrice()));
        }
    }

    /**
     * Handles taps on the value views built in initSpec, whose parent is the row's FlowLayout.
     */
    @Override
    public void onClick(View v) {
        FlowLayout view = (FlowLayout) v.getParent();
        // Each selected value in the tapped row is deselected first, so only one value per row
        // ends up selected.
        for (int i = 0; i < view.getChildCount(); i++) {
            TextView value = (TextView) view.getChildAt(i);
            if (value.isSelected()) {
                value.setSelected(false);
                selectedMap.remove(value.getTag());
            }
        }
        TextView tv = (TextView) v;
        tv.setSelected(true);
        Integer key = (Integer) view.getTag();
        Integer val = (Integer) tv.getTag();
        selectedMap.put(key, val);
        //选中规格
        selectSpec();
    }


    @OnClick(R.id.plus_ib)
    void plus(){
        // Stock comes from the matched product once spec data has loaded, and from the goods
        // itself before that.
        int enableNum = 0;
        if(thisGoods == null)
            enableNum = goods.getData().getEnable_quantityInt();
        else
            enableNum = thisGoods.getEnable_quantity();
        // The count only rises while below stock: with stock 5, count 4 becomes 5, and count 5
        // shows a toast instead.
        if(enableNum<=Integer.parseInt(count_et.getText().toString())){
            toastL("已超出可买数量！");
        }else{
            count_et.setText(""+(Integer.parseInt(count_et.getText().toString())+1));
        }
        selectSpec();

        // Going above the promotion limit switches to the regular product price and turns the
        // promotion off, as with limit 2 and a count going from 2 to 3.
        if(Integer.valueOf(count_et.getText().toString().trim()) > goodsActivity.goodsActDetail.secKillNum
                && goodsActivity.goodsActDetail.secKillNum != -1) {
            if (thisGoods != null)
                price_tv.setText(String.format("%.2f",thisGoods.getPrice()));
            goodsActivity.goodsActDetail.promotionConfig(false);
        }
    }


    public void setGoods(GoodSingle goods){
        this.goods = goods;
    }

    /**
     * Shows the goods' regular price and sets promotionPrice to null and secKillNum to -1, which
     * turns off the promotion branches in selectSpec, minus and plus.
     */
    public void overSecKill(){
        price_tv.setText(String.format("%.2f",goods.getData().getPrice()));
        goodsActivity.goodsActDetail.promotionPrice = null;
        goodsActivity.goodsActDetail.secKillNum = -1;
    }
}
