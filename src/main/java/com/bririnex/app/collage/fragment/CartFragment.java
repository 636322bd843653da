/*
 * Shows the shopping cart. It loads the cart from the server, switches the screen between the
 * logged-out, no-network, empty and filled layouts, and lets the user tick, delete, favorite and
 * check out items. initView leads to init, which registers on EventBus and calls loadCartData;
 * onResume, setUserVisibleHint and the login and logout events later call loadCartData again, and
 * its Success callback picks the layout, creates or refreshes the CartAdapter, installs the
 * adapter callbacks and fetches the total. Ticking works in two modes, chosen by
 * adapter.isEditMode and right_tv's tag: in checkout mode each tick is sent to the server and the
 * cart reloaded, while in edit mode ticks live only in each product's local check flag, which
 * delete and favorite read. Network callbacks test a bound view for null first, since
 * onDestroyView can unbind the views before a response arrives.
 */
package com.bririnex.app.collage.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.ConfirmOrderActivity;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.LoginActivity;
import com.bririnex.app.collage.activity.ShopActivity;
import com.bririnex.app.collage.adapter.CartAdapter;
import com.bririnex.app.collage.adapter.PromotionSelectAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.event.CartUpdataEvent;
import com.bririnex.app.collage.event.IndexEvent;
import com.bririnex.app.collage.event.LoginEvent;
import com.bririnex.app.collage.event.LogoutEvent;
import com.bririnex.app.collage.event.UpDataCartSumEvenet;
import com.bririnex.app.collage.model.ActivityDetailModel;
import com.bririnex.app.collage.model.CartHotDataModel;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.model.CartTotal;
import com.bririnex.app.collage.model.LikeModel;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.net_utils.VoiNetUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyExListview;
import com.bririnex.app.collage.view.PopWindowView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class CartFragment extends BaseFragment{
    @Bind(R.id.back_iv)
    ImageView back_iv;

    @Bind(R.id.biglistview)
    MyExListview biglistview;
    /**
     * Holds the last non-empty cart list from loadCartData; a newly created adapter is built on
     * this same list.
     */
    private ArrayList<CartModel> data;
    @Bind(R.id.login_btn)
    Button login;
    @Bind(R.id.select_cb)
    CheckBox select_cb;
    @Bind(R.id.select_rl)
    RelativeLayout select_rl;
    @Bind(R.id.amount_tv)
    TextView amount_tv;
    @Bind(R.id.noData_act)
    LinearLayout nodata_act;
    @Bind(R.id.nodata_frag)
    LinearLayout nodatafrag;
    @Bind(R.id.operation_rl)
    RelativeLayout operation_rl;
    @Bind(R.id.right_tv)
    TextView right_tv;
    @Bind(R.id.toIndex_btn)
    Button toFirstPage;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.select_tv)
    TextView select_tv;
    @Bind(R.id.checkout_ll)
    LinearLayout checkout_ll;
    @Bind(R.id.edit_rl)
    RelativeLayout edit_rl;
    @Bind(R.id.moreGoodsList_ll)
    LinearLayout moreGoodsList_ll;
    /**
     * Created on the first non-empty cart and set to null in onDestroyView; the event subscribers
     * and initEdit treat a null adapter or null datas as "no cart shown" and return early.
     */
    private CartAdapter adapter;
    @Bind(R.id.notLogin_ll)
    LinearLayout notLogin_ll;
    @Bind(R.id.moreGoods_ll)
    LinearLayout moreGoods_ll;
    @Bind(R.id.noNet)
    LinearLayout noNet;
    @Bind(R.id.noData_ll)
    LinearLayout noData_ll;
    @Bind(R.id.prent)
    ScrollView scrollView;
    /**
     * True from init until the first onResume, so that resume does not repeat the load init has
     * just started; setUserVisibleHint also skips its reload while it is true.
     */
    private boolean isCreate = false;

    @Override
    public void destory() {

    }

    @Override
    protected void initView() {
        // All setup of this fragment runs through init; initData and initOper are left empty.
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
        // Inflated with a null parent, so the root layout params of cart_frag are not resolved
        // against a container.
        return inflater.inflate(R.layout.cart_frag, null);
    }

    /**
     * Appends to moreGoodsList_ll without removing earlier rows, so every call adds to what is
     * already there; a null or empty list adds nothing.
     */
    private void createMoreGoodsUI(List<CartHotDataModel.DataBean> goodsList){
        if(goodsList==null||goodsList.size()==0){
            return;
        }
        // The row count is half the item count rounded up: 5 goods give 5/2 = 2, the remainder 1
        // adds one more, so 3 rows, and the last row hides its right cell.
        int size = goodsList.size()/2;
        if(goodsList.size()%2>0){
            size++;
        }

        for(int i = 0; i< size;i++){
            // Each row is inflated without a parent; the left cell uses the ids without a suffix
            // and the right cell the ids ending in 1.
            View view = activity.getLayoutInflater().inflate(R.layout.item_more_goods,null);
            LinearLayout left_ll = (LinearLayout) view.findViewById(R.id.left_ll);
            LinearLayout right_ll = (LinearLayout) view.findViewById(R.id.right_ll);
            // Row i shows item 2i on the left and item 2i+1 on the right; for row 2 of 5 items,
            // index 4 exists and index 5 does not.
            if(i*2<goodsList.size()){
                final CartHotDataModel.DataBean goods = goodsList.get(i*2);
                TextView name_tv = (TextView) view.findViewById(R.id.name_tv);
                name_tv.setText(goods.getGoods_name());

                TextView price_tv = (TextView) view.findViewById(R.id.price_tv);

                // %.2f prints the price with two decimals, so 12.5 becomes 12.50; with no locale
                // given, String.format uses the default locale for the decimal mark.
                price_tv.setText(String.format("%.2f",(Double)goods.getPrice()));
                ImageView thumbnail_iv = (ImageView) view.findViewById(R.id.thumbnail_iv);

                // Glide loads the thumbnail asynchronously for this activity, showing
                // image_loading until it arrives and image_error if it fails.
                Glide.with(activity)
                        .load(goods.getThumbnail())
                        .crossFade()
                        .placeholder(R.drawable.image_loading)
                        .error(R.drawable.image_error)
                        .into(thumbnail_iv);
                left_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The goods id is handed over through the Application key-value store
                        // under "goodsid" before GoodsActivity starts; toGoodsDatil uses the same
                        // key.
                        Application.put("goodsid",goods.getGoods_id());
                        startActivity(GoodsActivity.class);
                    }
                });
            }else{
                left_ll.setVisibility(View.GONE);
            }

            if(i*2+1<goodsList.size()){
                final CartHotDataModel.DataBean goods = goodsList.get(i*2+1);
                TextView name_tv = (TextView) view.findViewById(R.id.name_tv1);
                name_tv.setText(goods.getGoods_name());
                TextView price_tv = (TextView) view.findViewById(R.id.price_tv1);
                price_tv.setText(String.format("%.2f",(Double)goods.getPrice()));
                ImageView thumbnail_iv = (ImageView) view.findViewById(R.id.thumbnail_iv1);

                Glide.with(activity)
                        .load(goods.getThumbnail())
                        .crossFade()
                        .placeholder(R.drawable.image_loading)
                        .error(R.drawable.image_error)
                        .into(thumbnail_iv);
                right_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Application.put("goodsid",goods.getGoods_id());
                        startActivity(GoodsActivity.class);
                    }
                });
            }else{
                right_ll.setVisibility(View.GONE);
            }

            // The row joins the list only after both cells are filled or hidden.
            moreGoodsList_ll.addView(view);
        }
    }

    /**
     * Forces checkout mode: resets right_tv's tag to 0, shows the checkout bar, clears every local
     * check flag and recomputes the select-all box. onStop and setUserVisibleHint call it so the
     * cart never stays in edit mode with stale ticks after leaving or returning; it returns at
     * once while no adapter or cart list exists.
     */
    private void initEdit(){
        if(adapter==null||adapter.datas==null||adapter.datas==null){
            return;
        }

        right_tv.setTag(0);
        right_tv.setText("编辑");
        adapter.isEditMode = false;
        operation_rl.setBackgroundColor(getResources().getColor(R.color.bg_cart_checkout));
        select_tv.setTextColor(getResources().getColor(R.color.text_cart_select_checkout));
        checkout_ll.setVisibility(View.VISIBLE);
        edit_rl.setVisibility(View.GONE);
        // Walks every product of every promotion group of every cart entry, the same three-level
        // nesting used by every loop in this file.
        for (CartModel cartModel :adapter.datas) {
            for (CartModel.PromotionListBean promotionListBean :cartModel.getPromotionList()) {
                for (CartModel.PromotionListBean.ProductListBeanX productListBeanX :promotionListBean.getProductList()) {
                    productListBeanX.setCheck(false);
                }

            }
        }
        adapter.notifyDataSetChanged();

        // isEditMode is already false here, so setALLCheck reads the server's is_check values
        // rather than the local flags just cleared.
        setALLCheck(adapter.datas);

        adapter.notifyDataSetChanged();
    }

    /**
     * Fetches recommended goods once, passing 1 and 1 as they stand; a failed request is ignored
     * and leaves the recommendation list empty.
     */
    private void initMore(){
        DataUtils.getCartHotGoods(1, 1, new DataUtils.Get<CartHotDataModel>() {
            @Override
            public void Errors(Throwable throwable) {

            }

            @Override
            public void Success(CartHotDataModel result) {
                // A null operation_rl means the views were unbound before the response came, so
                // nothing is drawn.
                if (operation_rl==null){
                    return;
                }
                createMoreGoodsUI(result.getData());
            }
        });
    }

    /**
     * 获取购物车数据请求
     */
    private void loadCartData(){
        // Posted sticky, so a subscriber that registers later still receives the most recent
        // UpDataCartSumEvenet.
        EventBus.getDefault().postSticky(new UpDataCartSumEvenet(true));
        // The loading indicator shown here is dismissed by each Success branch, and by the Errors
        // path while the views are still bound.
        showJavaShopLoad();
        // Compares the host activity's class name: inside HomeActivity the nodata_frag empty view
        // is used, in any other host the nodata_act one.
        if(getActivity().getClass().getName().equals("com.bririnex.app.collage.activity.HomeActivity")){
            nodata_act.setVisibility(View.GONE);
            nodatafrag.setVisibility(View.VISIBLE);
        }else{
            nodata_act.setVisibility(View.VISIBLE);
            nodatafrag.setVisibility(View.GONE);
        }

        // With no network the no-network layout is shown at once, yet the request below is still
        // sent; tapping noNet runs the whole load again.
        if(VoiNetUtils.getAPNType(getContext()) == VoiNetUtils.netType.noneNet){
            scrollView.setVisibility(View.GONE);
            noNet.setVisibility(View.VISIBLE);
            operation_rl.setVisibility(View.GONE);
            right_tv.setVisibility(View.GONE);
            noNet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadCartData();
                }
            });
        }
        // "all" asks for the whole cart, while checkout asks for "checked" to get only the ticked
        // items.
        DataUtils.getCartData("all", new DataUtils.Get<ArrayList<CartModel>>() {
            @Override
            public void Errors(Throwable throwable) {
                if (operation_rl!=null){

                // Only errors whose message contains "connect" switch to the no-network layout;
                // any other error just dismisses the loader and keeps the previous layout on
                // screen.
                if(throwable.getMessage()!=null&&throwable.getMessage().trim().contains("connect")){
                    scrollView.setVisibility(View.GONE);
                    noNet.setVisibility(View.VISIBLE);
                    operation_rl.setVisibility(View.GONE);
                    right_tv.setVisibility(View.VISIBLE);

                    noNet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadCartData();
                            dismissJavaShopLoad();
                        }
                    });
                }
                dismissJavaShopLoad();
                }
            }

            @Override
            public void Success(ArrayList<CartModel> cart) {
                if (operation_rl==null){
                    return;
                }
                // The login check comes before the cart contents, so a logged-out user sees the
                // login prompt and recommendations whatever the response holds.
                if(Application.userMember==null){
                    // 未登录
                    noNet.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    biglistview.setVisibility(View.GONE);
                    moreGoods_ll.setVisibility(View.VISIBLE);
                    notLogin_ll.setVisibility(View.VISIBLE);
                    operation_rl.setVisibility(View.GONE);
                    noData_ll.setVisibility(View.GONE);
                    right_tv.setVisibility(View.GONE);
                    dismissJavaShopLoad();
                }
                else
                if(cart==null){
                    scrollView.setVisibility(View.VISIBLE);
                    biglistview.setVisibility(View.GONE);
                    noData_ll.setVisibility(View.VISIBLE);
                    moreGoods_ll.setVisibility(View.VISIBLE);
                    notLogin_ll.setVisibility(View.GONE);
                    operation_rl.setVisibility(View.GONE);
                    right_tv.setVisibility(View.GONE);
                    noNet.setVisibility(View.GONE);
                    // The null and the empty response get the same layout; setting datas to null
                    // makes the list draw no rows, and the event subscribers read that null as an
                    // empty cart.
                    if(adapter!=null){
                        adapter.datas = null;
                        adapter.notifyDataSetChanged();
                    }
                    dismissJavaShopLoad();

                }else if(cart==null||cart.size()==0){
                    scrollView.setVisibility(View.VISIBLE);
                    biglistview.setVisibility(View.GONE);
                    noData_ll.setVisibility(View.VISIBLE);
                    moreGoods_ll.setVisibility(View.VISIBLE);
                    notLogin_ll.setVisibility(View.GONE);
                    operation_rl.setVisibility(View.GONE);
                    right_tv.setVisibility(View.GONE);
                    noNet.setVisibility(View.GONE);

                    if(adapter!=null){
                        adapter.datas = null;
                        adapter.notifyDataSetChanged();
                    }
                    dismissJavaShopLoad();
                }
                else if(cart!=null&&cart.size()!=0){
                    noNet.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    biglistview.setVisibility(View.VISIBLE);
                    operation_rl.setVisibility(View.VISIBLE);
                    right_tv.setVisibility(View.VISIBLE);
                    noData_ll.setVisibility(View.GONE);
                    notLogin_ll.setVisibility(View.GONE);
                    moreGoods_ll.setVisibility(View.GONE);
                    // The first non-empty result creates the adapter and its layout manager; later
                    // results reuse the adapter, replacing its list and redrawing.
                    data = cart;
                    if(adapter==null){
                        adapter = new CartAdapter(data,getContext());
                        biglistview.setLayoutManager(new LinearLayoutManager(getActivity()));
                        biglistview.setAdapter(adapter);
                    }else{
                        adapter.datas = data;
                        adapter.notifyDataSetChanged();
                    }
                    // Runs on every non-empty load, so the adapter callbacks are replaced by a
                    // fresh set each time.
                    configCartAction();
                    // The total comes from a separate request, so the amount text may change after
                    // the list has been drawn.
                    updataTotal();// 更新总计
                    setALLCheck(cart);// 更新全选状态
                    dismissJavaShopLoad();
                }

            }
        });

    }

    /**
     * Checks the select-all box only when no product in the given cart is unticked. In edit mode
     * the local check flag is read, in checkout mode the server's is_check. Example: is_check
     * values 1, 1, 0 give the list [1, 1, 0], which contains 0, so the box is unchecked; an empty
     * cart gives an empty list with no 0, so the box is checked.
     */
    private void setALLCheck (ArrayList<CartModel> cart){
        if(cart==null||adapter==null){
            return;
        }
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (CartModel cartModel: cart) {
                for (CartModel.PromotionListBean promotionListBean: cartModel.getPromotionList()) {
                    for (CartModel.PromotionListBean.ProductListBeanX productListBeanX: promotionListBean.getProductList()) {
                        if(adapter.isEditMode){
                            // The local boolean is mapped to 1 or 0 so both modes can be tested
                            // against 0 below.
                            list.add(productListBeanX.isCheck()?1:0);
                        }else{
                            list.add(productListBeanX.getIs_check());
                        }
                }
            }
        }
        if(!list.contains(0)){
            select_cb.setChecked(true);
        }else{
            select_cb.setChecked(false);
        }
    }

    /**
     * 更新总计
     */
    private void updataTotal(){

        // Errors are ignored, so when the request fails the previous amount stays on screen.
        DataUtils.getCartTotal(new DataUtils.Get<CartTotal>() {
            @Override
            public void Errors(Throwable throwable) {

            }

            @Override
            public void Success(CartTotal result) {
                if (amount_tv==null){
                    return;
                }
                // The total_price value is converted to Double and shaped by
                // AndroidUtils.formatPrice before the fixed label is prepended.
                amount_tv.setText("合计:￥"+ AndroidUtils.formatPrice(Double.valueOf(result.getTotal_price())));
            }
        });
    }

    /**
     * Sticky and on the main thread: a CartUpdataEvent posted before init registers is delivered
     * during registration. Unlike loadCartData, it only refreshes an already shown cart, and only
     * when the host is HomeActivity; it does not handle the logged-out or no-network layouts and
     * shows no loader.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void addCart(CartUpdataEvent event){
        // init registers before the first load finishes, so a sticky event delivered at
        // registration meets a null adapter and is dropped here.
        if(adapter==null||adapter.datas==null){
            return;
        }

        if(!getActivity().getClass().getName().equals("com.bririnex.app.collage.activity.HomeActivity")){
            return;
        }

        DataUtils.getCartData("all", new DataUtils.Get<ArrayList<CartModel>>() {
            @Override
            public void Errors(Throwable throwable) {

                toastL(throwable.getMessage());
            }

            @Override
            public void Success(ArrayList<CartModel> result) {
                if (operation_rl==null){
                    return;
                }
                // A null result leaves the screen as it was.
                if(result!=null){
                    // The select-all box is computed from the new list using the current mode,
                    // before the adapter receives that list.
                    setALLCheck(result);
                    // An emptied cart swaps to the empty layout and clears the adapter's list, as
                    // loadCartData does.
                    if(result.size()==0){
                        noData_ll.setVisibility(View.VISIBLE);
                        moreGoods_ll.setVisibility(View.VISIBLE);
                        operation_rl.setVisibility(View.GONE);
                        right_tv.setVisibility(View.GONE);
                        adapter.datas = null;
                        adapter.notifyDataSetChanged();
                    }else{
                        if(noData_ll!=null){
                            noData_ll.setVisibility(View.GONE);
                            moreGoods_ll.setVisibility(View.GONE);
                            operation_rl.setVisibility(View.VISIBLE);
                            right_tv.setVisibility(View.VISIBLE);
                        }
                        setALLCheck(result);
                        // The new list is assigned and the rows are redrawn at once.
                        adapter.datas =result;
                        adapter.notifyDataSetChanged();
                        updataTotal();
                    }
                }
            }
        });
    }

    /**
     * 结算
     */
    @OnClick(R.id.tv_checkout)
    public void checkout(){
        // flag becomes 1 when any product has the server-side is_check value 1; the local
        // edit-mode flags play no part in checkout.
        int flag = 0;
        for (CartModel cartModel : adapter.datas){
            for (CartModel.PromotionListBean promotionListBean : cartModel.getPromotionList()){
                for (CartModel.PromotionListBean.ProductListBeanX x : promotionListBean.getProductList()){
                    if(1 == x.getIs_check()){
                        flag = 1;
                    }
                }
            }
        }

        if(flag==0){
            AndroidUtils.show("未选择结算商品！");
            return;
        }

        // The cart is fetched again with "checked" so only ticked items go on; the list is handed
        // to ConfirmOrderActivity through the Application store under "cartData".
        showJavaShopLoad();
        DataUtils.getCartData("checked", new DataUtils.Get<ArrayList<CartModel>>() {
            @Override
            public void Errors(Throwable throwable) {
                AndroidUtils.show("结算失败！");
                dismissJavaShopLoad();
            }

            @Override
            public void Success(final ArrayList<CartModel> result) {
                Application.put("cartData",result);
                // startActivity only queues the launch, so the loader is dismissed right after.
                startActivity(ConfirmOrderActivity.class);
                dismissJavaShopLoad();
            }
        });

    }

    /**
     * 删除
     */
    @OnClick(R.id.delete_rl)
    public void delete(){
        // Batch delete from the edit bar, which is only visible in edit mode, so right_tv's tag is
        // 1 when this runs.
        showJavaShopLoad();
        // Collects product_id for every item ticked by the local edit-mode flag, not the server's
        // is_check.
        ArrayList<Integer> ids = new ArrayList<>();

        for (CartModel cartModel : adapter.datas){
                for (CartModel.PromotionListBean promotionListBean : cartModel.getPromotionList()){
                    for (CartModel.PromotionListBean.ProductListBeanX productListBeanX : promotionListBean.getProductList()){
                        if(productListBeanX.isCheck()){
                            ids.add(productListBeanX.getProduct_id());
                        }
                }
            }
        }

        // With nothing ticked no request is sent; the loader shown above is hidden again before
        // the message.
        if(ids.size()==0){
            dismissJavaShopLoad();
            AndroidUtils.show("您尚未选择商品！");
        }else{
            DataUtils.deleteCartGoods(ids, new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable throwable) {
                    dismissJavaShopLoad();
                    AndroidUtils.show("删除失败！");
                }

                @Override
                public void Success(ToCart result) {
                    dismissJavaShopLoad();
                    loadCartData();
                    // The reload runs asynchronously while edit() runs at once on the current
                    // list: with the tag at 1 it switches back to checkout mode and clears the
                    // local ticks.
                    edit();
                }
            });
        }
    }

    /**
     * 编辑
     */
    @OnClick(R.id.right_tv)
    public void edit(){
        // Toggles between checkout mode (tag 0) and edit mode (tag 1), keeping that state in
        // right_tv's tag. A logged-out user is sent to LoginActivity, and the method still goes on
        // to the adapter check below. Entering edit mode swaps the checkout bar for the edit bar;
        // leaving it restores the bar, clears every local flag and recomputes select-all from
        // server values.
        if(Application.userMember==null){
            toastL("您还没有登录哟");
            startActivity(LoginActivity.class);

        }
        if(adapter==null){
            toastL("购物车还没有商品哟");
        }else{
            // The tag must be an Integer for this cast; initViewOper sets it to 0 before any click
            // can arrive.
            if((Integer)right_tv.getTag()==0){
                right_tv.setTag(1);
                right_tv.setText("完成");
                adapter.isEditMode = true;
                operation_rl.setBackgroundColor(getResources().getColor(R.color.bg_cart_edit));
                select_tv.setTextColor(getResources().getColor(R.color.text_cart_select_edit));
                checkout_ll.setVisibility(View.GONE);
                edit_rl.setVisibility(View.VISIBLE);
                // Edit mode starts with the select-all box unticked, whatever the server-side
                // ticks are.
                select_cb.setChecked(false);

                adapter.notifyDataSetChanged();
            }else{

                adapter.notifyDataSetChanged();

                right_tv.setTag(0);
                right_tv.setText("编辑");
                adapter.isEditMode = false;
                operation_rl.setBackgroundColor(getResources().getColor(R.color.bg_cart_checkout));
                select_tv.setTextColor(getResources().getColor(R.color.text_cart_select_checkout));
                checkout_ll.setVisibility(View.VISIBLE);
                edit_rl.setVisibility(View.GONE);

                for (CartModel cartModel : adapter.datas){
                    for (CartModel.PromotionListBean promotionListBean: cartModel.getPromotionList()) {
                        for (CartModel.PromotionListBean.ProductListBeanX productListBeanX : promotionListBean.getProductList()) {
                            productListBeanX.setCheck(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();

                setALLCheck(adapter.datas);
            }
        }
    }

    /**
     * 批量收藏
     */
    @OnClick(R.id.favorite_rl)
    public void favorite(){
        // Collects goods_id (delete collects product_id) for items ticked locally in edit mode and
        // sends them all in one request; the cart is not reloaded and edit mode stays on
        // afterwards.
        ArrayList<Integer> ids = new ArrayList<>();
        for (CartModel cartModel: adapter.datas) {
                for (CartModel.PromotionListBean promotionListBean: cartModel.getPromotionList()) {
                    for (CartModel.PromotionListBean.ProductListBeanX productListBeanX : promotionListBean.getProductList()) {
                        if(productListBeanX.isCheck()){
                            ids.add(productListBeanX.getGoods_id());
                        }
                }
            }
        }
        if(ids.size()==0){
            AndroidUtils.show("您尚未选择商品！");
        }else{
            showJavaShopLoad();
            DataUtils.addLikeS(ids, new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable throwable) {
                    dismissJavaShopLoad();
                    AndroidUtils.show("收藏失败");
                }

                @Override
                public void Success(ToCart result) {
                    dismissJavaShopLoad();
                    AndroidUtils.show("收藏成功");
                }
            });
        }
    }

    /**
     * 初始化
     */
    public void init(){
        // Registering comes before the first load so sticky events are delivered now, while the
        // adapter is still null; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        isCreate = true;

        // Order: back button and first cart load, then header text and listeners, then the
        // recommendation list.
        initDatas();
        initViewOper();
        initMore();
    }

    public void initDatas(){
        // Outside HomeActivity a back arrow is shown that calls the host activity's onBackPressed.
        if(!getActivity().getClass().getName().equals("com.bririnex.app.collage.activity.HomeActivity")){
            back_iv.setVisibility(View.VISIBLE);
            back_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });

        }

        loadCartData();
    }

    public void initViewOper(){
        title_tv.setText("购物车");
        right_tv.setText("编辑");
        // Tag 0 marks checkout mode; edit() casts the tag to Integer, so it has to be set before
        // the first click.
        right_tv.setTag(0);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(LoginActivity.class);
            }
        });

        toFirstPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts a sticky IndexEvent(0); this fragment does not subscribe to it, so another
                // part of the app has to act on it.
                EventBus.getDefault().postSticky(new IndexEvent(0));
            }
        });

        select_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CheckBox toggles before its click listener runs, so isChecked is already the new
                // state. In checkout mode that state goes to the server and the cart reloads; in
                // edit mode only the local flags change and the list is redrawn.
                if(!adapter.isEditMode){
                    showJavaShopLoad();
                    DataUtils.checkAllGoods(select_cb.isChecked(), new DataUtils.Get<ResponseBody>() {
                        @Override
                        public void Errors(Throwable throwable) {
                            toastL(throwable.getMessage());
                            dismissJavaShopLoad();
                        }

                        @Override
                        public void Success(ResponseBody result) {
                            dismissJavaShopLoad();
                            loadCartData();
                        }
                    });
                }else{
                    for (CartModel cartModel : adapter.datas){
                        for (CartModel.PromotionListBean promotionListBean: cartModel.getPromotionList()) {
                            for (CartModel.PromotionListBean.ProductListBeanX productListBeanX : promotionListBean.getProductList()) {
                                productListBeanX.setCheck(select_cb.isChecked());
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        // The list's drawables are released while biglistview is still bound; ButterKnife.unbind
        // below sets it to null.
        unbindDrawables(biglistview);
        data=null;
        // A null adapter makes the login, logout and cart-update subscribers ignore any later
        // event.
        adapter=null;
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        // System.gc only asks the runtime for a collection; it does not force one.
        System.gc();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after init only clears isCreate, since init has already started a load;
        // every later resume reloads the cart.
        if(isCreate){
            isCreate = false;
        }else{
            loadCartData();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen always drops edit mode, so local ticks do not survive a stop.
        initEdit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible resets edit mode and reloads, except while isCreate is still true right
        // after init.
        if(isVisibleToUser&&!isCreate){
            initEdit();
            loadCartData();
        }
    }

    /**
     * 登录成功回调
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void updata(LoginEvent updataEvent){
        // Sticky login event: ignored until a cart has been shown; otherwise the reload selects
        // the layout for the logged-in user.
        if(adapter==null||adapter.datas==null){
            return;
        }
        loadCartData();
    }

    /**
     * 退出登录回调
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void updataCart(LogoutEvent updataEvent){
        // Sticky logout event with the same guard; the reload then finds userMember null and shows
        // the login prompt.
        if(adapter==null||adapter.datas==null){
            return;
        }
        loadCartData();
    }

    /**
     * 删除
     */
    public void delete(int productid){
        // Deletes one product, chosen from the row menu in showOtherView; the local list hides the
        // data field of the same name. No loader is shown, and a success reloads the cart.
        ArrayList<Integer> data = new ArrayList<>();
        data.add(productid);
        DataUtils.deleteCartGoods(data, new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable throwable) {
                AndroidUtils.show("删除失败,请重试！");
            }

            @Override
            public void Success(ToCart result) {
                loadCartData();
            }
        });

    }

    /**
     * 单个收藏商品
     */
    public void favorite(int goodsid){
        // Marks one goods item as liked, sending the id as a string with the flag true; the cart
        // is not reloaded.
        DataUtils.goodsIsLike(goodsid+"", true, new DataUtils.Get<LikeModel>() {
            @Override
            public void Errors(Throwable throwable) {
                AndroidUtils.show("收藏失败");
            }

            @Override
            public void Success(LikeModel result) {
                AndroidUtils.show("收藏成功");
            }
        });
    }

    /**
     * Installs the adapter callbacks; each call replaces the previous set. Every server-side
     * change (quantity, tick, store tick, promotion) reloads the whole cart on success rather than
     * updating single rows.
     */
    private void configCartAction (){
        adapter.setCartAction(new CartAdapter.CartActionIInter() {

            /**
             * 改变商品数量
             */
            @Override
            public void updateGoodsNum(int productid, int num) {
                // A failed change only shows a message; nothing here updates the rows.
                DataUtils.UpdataCartGoodsNum(productid, num, new DataUtils.Get<ToCart>() {
                    @Override
                    public void Errors(Throwable throwable) {
                        AndroidUtils.show("修改失败，请重试！");
                    }

                    @Override
                    public void Success(ToCart result) {
                        loadCartData();
                    }
                });
            }

            /**
             * 选择
             */
            @Override
            public  void check(CartModel.PromotionListBean.ProductListBeanX data, int productid, boolean isCheck) {


                // In edit mode the tick stays local: the product's flag is set, select-all is
                // recomputed and the list redrawn, with no request.
                if(adapter.isEditMode){
                    data.setCheck(isCheck);
                    setALLCheck(adapter.datas);
                    adapter.notifyDataSetChanged();
                }else{
                    DataUtils.checkCartGoods(productid, isCheck, new DataUtils.Get<ToCart>() {
                        @Override
                        public void Errors(Throwable throwable) {
                            AndroidUtils.show("修改失败，请重试！");
                        }

                        @Override
                        public void Success(ToCart result) {
                            loadCartData();
                        }
                    });
                }
            }

            /**
             * 全选商铺
             */
            @Override
            public void storeCheck(CartModel data, int sellerId, boolean isCheck) {

                // Ticks or unticks every product in all promotion groups of this store, locally in
                // edit mode or through the server by sellerId in checkout mode.
                if(adapter.isEditMode){
                    for(CartModel.PromotionListBean promotionListBean: data.getPromotionList()){
                        for(CartModel.PromotionListBean.ProductListBeanX productListBeanX: promotionListBean.getProductList()){
                            productListBeanX.setCheck(isCheck);
                        }
                    }
                    setALLCheck(adapter.datas);
                    adapter.notifyDataSetChanged();
                }else{
                    DataUtils.checkStoreGoods(sellerId, isCheck, new DataUtils.Get<ResponseBody>() {
                        @Override
                        public void Errors(Throwable throwable) {
                            AndroidUtils.show("修改失败，请重试！");
                        }

                        @Override
                        public void Success(ResponseBody result) {
                            loadCartData();
                        }
                    });
                }

            }

            /**编辑促销
             */
            @Override
            public void editPro(String sellerName, final int sellerId, final int skuId, final List<CartModel.PromotionListBean.ProductListBeanX.GroupListBeanX> proList) {
                // The popup is full width and half the screen height. Tapping row i sends that
                // group's activity_id and promotion_type for this seller and sku, and the popup
                // closes whether the request succeeds or fails.
                View parentView = getActivity().getLayoutInflater().inflate(R.layout.select_pro_layout,null);
                final PopWindowView popupWindow = new PopWindowView(activity,parentView,ViewGroup.LayoutParams.MATCH_PARENT,Application.SCREEN_HEIGHT/2);
                ListView listView = (ListView) parentView.findViewById(R.id.prolist);
                listView.setAdapter(new PromotionSelectAdapter(sellerName,proList,getActivity()));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        DataUtils.selectPromation(sellerId, skuId, proList.get(i).getActivity_id(), proList.get(i).getPromotion_type(), new DataUtils.Get<ToCart>() {
                            @Override
                            public void Errors(Throwable throwable) {
                                AndroidUtils.show("切换失败");
                                popupWindow.dismiss();
                            }

                            @Override
                            public void Success(ToCart result) {
                                loadCartData();
                                popupWindow.dismiss();
                            }
                        });
                    }
                });
                popupWindow.show();

            }

            /**
             * 促销详情
             */
            @Override
            public void groupProDetail(CartModel.PromotionListBean data, int sellerId) {
                // The detail views are looked up before the request; the popup is shown only when
                // the response has result 1 and non-null data, otherwise only the loader is
                // dismissed.
                View parentView = getActivity().getLayoutInflater().inflate(R.layout.group_pro_lay,null);
                final PopWindowView popupWindow = new PopWindowView(activity,parentView,ViewGroup.LayoutParams.MATCH_PARENT,Application.SCREEN_HEIGHT/2);
                LinearLayout cart_item_groupdatail_fullmiuns_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_groupdatail_fullmiuns_lin);
                LinearLayout cart_item_pro_groupdatail_discont_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_groupdatail_discont_lin);
                LinearLayout cart_item_pro_groupdatail_point_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_groupdatail_point_line);
                LinearLayout cart_item_pro_groupdatail_freeship_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_groupdatail_freeship_lin);
                LinearLayout cart_item_pro_groupdatail_gift_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_groupdatail_gift_lin);
                LinearLayout cart_item_pro_groupdatail_bouns_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_groupdatail_bouns_lin);

                TextView cart_item_pro_groupdatail_timetv = (TextView) parentView.findViewById(R.id.cart_item_pro_groupdatail_timetv);
                TextView cart_item_groupdatail_fullmiuns_tv = (TextView) parentView.findViewById(R.id.cart_item_groupdatail_fullmiuns_tv);
                TextView cart_item_pro_groupdatail_discont_tv = (TextView) parentView.findViewById(R.id.cart_item_pro_groupdatail_discont_tv);
                TextView cart_item_pro_groupdatail_poin_tv = (TextView) parentView.findViewById(R.id.cart_item_pro_groupdatail_point_tv);
                TextView cart_item_pro_groupdatail_freeship_tv = (TextView) parentView.findViewById(R.id.cart_item_pro_groupdatail_freeship_tv);
                TextView cart_item_pro_groupdatail_gift_tv = (TextView) parentView.findViewById(R.id.cart_item_pro_groupdatail_gift_tv);
                TextView cart_item_pro_groupdatail_bouns_tv = (TextView) parentView.findViewById(R.id.cart_item_pro_groupdatail_bouns_tv);
                showJavaShopLoad();
                // Uses the API service directly with an RxJava Observer instead of a DataUtils.Get
                // callback, applying RxSchedulers.defaultSchedulers to the call.
                DataUtils.API_SERVICE.getPromotionDetail(data.getActivity_detail().getFd_id(), sellerId,data.getPromotion_type()).compose(RxSchedulers.<ActivityDetailModel>defaultSchedulers()).subscribe(new Observer<ActivityDetailModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissJavaShopLoad();
                        AndroidUtils.show("获取促销详细失败！");
                    }

                    @Override
                    public void onNext(ActivityDetailModel activityDetailModel) {
                        dismissJavaShopLoad();
                        if (activityDetailModel.getResult() == 1 && activityDetailModel.getData() != null) {
                            // Each promotion flag equal to 1 shows and fills its row, and any
                            // other value hides it. %.2f prints money with two decimals, so
                            // full_money 100 and minus_value 20 appear as 100.00 and 20.00.
                            if (activityDetailModel.getData().getActivity().getIs_full_minus() == 1) {
                                cart_item_groupdatail_fullmiuns_lin.setVisibility(View.VISIBLE);
                                cart_item_groupdatail_fullmiuns_tv.setText(String.format("满%.2f元，减%.2f元.",activityDetailModel.getData().getActivity().getFull_money(),activityDetailModel.getData().getActivity().getMinus_value()));
                            } else {
                                cart_item_groupdatail_fullmiuns_lin.setVisibility(View.GONE);
                            }

                            if (activityDetailModel.getData().getActivity().getIs_discount() == 1) {
                                cart_item_pro_groupdatail_discont_lin.setVisibility(View.VISIBLE);
                                cart_item_pro_groupdatail_discont_tv.setText(String.format("满%.2f元,打%.2f折.",activityDetailModel.getData().getActivity().getFull_money(),activityDetailModel.getData().getActivity().getDiscount_value()));
                            } else {
                                cart_item_pro_groupdatail_discont_lin.setVisibility(View.GONE);
                            }

                            if (activityDetailModel.getData().getActivity().getIs_free_ship() == 1) {
                                cart_item_pro_groupdatail_freeship_lin.setVisibility(View.VISIBLE);
                                cart_item_pro_groupdatail_freeship_tv.setText("已免邮费");
                            } else {
                                cart_item_pro_groupdatail_freeship_lin.setVisibility(View.GONE);
                            }

                            if (activityDetailModel.getData().getActivity().getIs_send_bonus() == 1) {
                                cart_item_pro_groupdatail_bouns_lin.setVisibility(View.VISIBLE);
                                // The coupon amounts come from the bonus object of the response,
                                // not from the activity object used by the other rows.
                                cart_item_pro_groupdatail_bouns_tv.setText(String.format("送优惠券【满%.2f元,减%.2f元】",activityDetailModel.getData().getBonus().getMin_goods_amount(),activityDetailModel.getData().getBonus().getType_money()));

                            } else {
                                cart_item_pro_groupdatail_bouns_lin.setVisibility(View.GONE);

                            }

                            if (activityDetailModel.getData().getActivity().getIs_send_point() == 1) {
                                cart_item_pro_groupdatail_point_lin.setVisibility(View.VISIBLE);
                                cart_item_pro_groupdatail_poin_tv.setText("送"+activityDetailModel.getData().getActivity().getPoint_value()+"嗨劵");
                            } else {
                                cart_item_pro_groupdatail_point_lin.setVisibility(View.GONE);

                            }

                            if (activityDetailModel.getData().getActivity().getIs_send_gift() == 1) {
                                cart_item_pro_groupdatail_gift_lin.setVisibility(View.VISIBLE);
                                cart_item_pro_groupdatail_gift_tv.setText("送赠品  【"+activityDetailModel.getData().getGift().getGift_name()+"】");

                            } else {
                                cart_item_pro_groupdatail_gift_lin.setVisibility(View.GONE);

                            }

                            // The period text joins the start and end strings with " - ".
                            cart_item_pro_groupdatail_timetv.setText(activityDetailModel.getData().getActivity().getStart_time_str()+" - " +activityDetailModel.getData().getActivity().getEnd_time_str());

                            // The popup appears only after all rows are filled, so a partly filled
                            // popup is never shown.
                            popupWindow.show();

                        }
                    }
                });

            }

            /**
             * 店铺
             */
            @Override
            public void toStore(int sellerId) {
                // The store id goes through the Application store under "storeid" before
                // ShopActivity starts.
                Application.put("storeid",sellerId);
                startActivity(ShopActivity.class);
            }

            /**
             * 商品详细
             */
            @Override
            public void toGoodsDatil(int goodsid) {
                // Uses the same "goodsid" key as the recommended goods cells.
                Application.put("goodsid",goodsid);
                startActivity(GoodsActivity.class);
            }

            /**
             * 展示操作栏
             * @param y y座标
             * @param productid 产品ID 用于删除操作
             * @param goodsid 购物车商品ID
             */
            @Override
            public void  showOtherView(int y, int  productid,final int goodsid) {
                // Subtracts the status bar height from y so the menu lines up with the row: y 500
                // with a 60-pixel bar places the menu at 440.
                int itemY = y - AndroidUtils.getStateBarHeight(getActivity());//座标点
                Dialog dialog = new Dialog(getActivity(),R.style.loading_dialog);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.cart_other_layout,null);
                // The menu is the full screen width and 90dp high, placed at (0, itemY) inside a
                // transparent full-screen LinearLayout that becomes the dialog's content.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Application.SCREEN_WIDTH, Application.SCREEN_HEIGHT);
                layoutParams.width = Application.SCREEN_WIDTH;
                layoutParams.height = AndroidUtils.dp2px(getActivity(),90);
                view.setLayoutParams(layoutParams);
                TextView like = (TextView) view.findViewById(R.id.cart_item_like);
                TextView delete = (TextView) view.findViewById(R.id.cart_item_delete);
                view.setX(0);
                view.setY(itemY);


                final LinearLayout layout = new LinearLayout(getActivity());
                // A touch that reaches the transparent layer closes the dialog; returning false
                // leaves the event unconsumed.
                layout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        dialog.dismiss();
                        return false;
                    }
                });
                // The row menu calls the single-item overloads favorite(int) and delete(int), not
                // the batch handlers used by the edit bar.
                like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        favorite(goodsid);
                        dialog.dismiss();
                    }
                });
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delete(productid);
                        dialog.dismiss();
                    }
                });
                layout.setBackgroundColor(Color.TRANSPARENT);//透明背景
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(Application.SCREEN_WIDTH, Application.SCREEN_HEIGHT);
                layoutParams1.width = Application.SCREEN_WIDTH;
                layoutParams1.height = Application.SCREEN_HEIGHT;
                layout.setLayoutParams(layoutParams1);
                layout.addView(view);
                dialog.setContentView(layout,layoutParams1);
                // The dialog also closes on a touch outside it and on the back key.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();

            }
        });
    }
}
