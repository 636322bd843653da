/*
 * Describes the app's HTTP backend to Retrofit, with one abstract method per endpoint. Each
 * method's annotation gives the HTTP verb and relative path, and each parameter's annotation
 * places its argument: @Query in the URL, @Path in a path segment, @Field in a form body, @Part in
 * a multipart body and @Body in a converted body. Retrofit generates the implementation, so the
 * interface holds no state and sets no call order. Every method returns rx.Observable, so the
 * Retrofit instance needs an RxJava 1 call adapter, and a request is sent only when its Observable
 * is subscribed.
 */
package com.bririnex.app.collage.net_utils;

import com.bririnex.app.collage.image_utils.PostCommentModel;
import com.bririnex.app.collage.model.AchievementModel;
import com.bririnex.app.collage.model.ActivityDetailModel;
import com.bririnex.app.collage.model.AdModel;
import com.bririnex.app.collage.model.AdressDefault;
import com.bririnex.app.collage.model.AdressList;
import com.bririnex.app.collage.model.BackOrderDatail;
import com.bririnex.app.collage.model.BackOrderModel;
import com.bririnex.app.collage.model.Bouns;
import com.bririnex.app.collage.model.BounsCount;
import com.bririnex.app.collage.model.CartHotDataModel;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.model.CartTotal;
import com.bririnex.app.collage.model.CheckoutParam;
import com.bririnex.app.collage.model.CityBean;
import com.bririnex.app.collage.model.CommentCount;
import com.bririnex.app.collage.model.Delivery;
import com.bririnex.app.collage.model.Favorite;
import com.bririnex.app.collage.model.FenXIaoHistoryListBean;
import com.bririnex.app.collage.model.FenXiaoChildUserBean;
import com.bririnex.app.collage.model.FenXiaoHistoryDetailBean;
import com.bririnex.app.collage.model.FenXiaoOrderWithMe;
import com.bririnex.app.collage.model.FenXiaoPerformance;
import com.bririnex.app.collage.model.FenXiaoSettingBean;
import com.bririnex.app.collage.model.FenXiaoSuperUserBean;
import com.bririnex.app.collage.model.GoodSingle;
import com.bririnex.app.collage.model.GoodSpec;
import com.bririnex.app.collage.model.Goods;
import com.bririnex.app.collage.model.GoodsCart;
import com.bririnex.app.collage.model.GoodsGallery;
import com.bririnex.app.collage.model.GoodsPromotionDetail;
import com.bririnex.app.collage.model.GroupBuyCatModel;
import com.bririnex.app.collage.model.GroupBuyGoodsModel;
import com.bririnex.app.collage.model.HotComment;
import com.bririnex.app.collage.model.HotKeywordModel;
import com.bririnex.app.collage.model.IsLoginModel;
import com.bririnex.app.collage.model.LikeModel;
import com.bririnex.app.collage.model.LoveStoreModel;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.model.NewOrderAPI;
import com.bririnex.app.collage.model.Order;
import com.bririnex.app.collage.model.OrderResult;
import com.bririnex.app.collage.model.PayData;
import com.bririnex.app.collage.model.Payment;
import com.bririnex.app.collage.model.PeopelModel;
import com.bririnex.app.collage.model.Person;
import com.bririnex.app.collage.model.Point;
import com.bririnex.app.collage.model.PointMallCatModel;
import com.bririnex.app.collage.model.PointMallGoodsModel;
import com.bririnex.app.collage.model.ReceiptContentModel;
import com.bririnex.app.collage.model.ReceiptListModel;
import com.bririnex.app.collage.model.ReceiptModel;
import com.bririnex.app.collage.model.RefundInfo;
import com.bririnex.app.collage.model.RestfulShell;
import com.bririnex.app.collage.model.ReturnPayModel;
import com.bririnex.app.collage.model.ReturnedOrder;
import com.bririnex.app.collage.model.SearchShop;
import com.bririnex.app.collage.model.SecKillListModel;
import com.bririnex.app.collage.model.SecKillParentModel;
import com.bririnex.app.collage.model.ShareDetailModel;
import com.bririnex.app.collage.model.ShipModel;
import com.bririnex.app.collage.model.SmsLoginModel;
import com.bririnex.app.collage.model.SortSun;
import com.bririnex.app.collage.model.Sorts;
import com.bririnex.app.collage.model.StoreBonus;
import com.bririnex.app.collage.model.StoreCategory;
import com.bririnex.app.collage.model.StoreDetil;
import com.bririnex.app.collage.model.StoreGoodsList;
import com.bririnex.app.collage.model.StoreIndexGoods;
import com.bririnex.app.collage.model.StoreTagGoods;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.model.Total;
import com.bririnex.app.collage.model.UpdateModel;
import com.bririnex.app.collage.model.UserInfoPModel;
import com.bririnex.app.collage.model.WaitComment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/*
 *   Retrofit2请求
 */
public interface ApiService {



    //手机号注册
    @FormUrlEncoded
    @POST("api/mobile/member/mobile-regist.do")
    Observable<Member> mobileRegis(@Query("mobile") String mobile,
                                   @Query("validcode") String validcode,
                                   @Field("password") String password,
                                   @Query("license") String license,
                                   @Query("username") String username);


    //手机号注册固定接口
    @FormUrlEncoded
    @POST("api/shop/member/mobile-regist.do")
    Observable<RestfulShell<String>> bindUserRegister(@Query("license") String license,
                                                      @Query("username") String username,
                                                      @Field("password") String password,
                                                      @Query("mobile") String mobile,
                                                      @Query("invitecode") String invitecode);

    //用户名注册固定接口
    @FormUrlEncoded
    @POST("api/mobile/member/name-regist.do")
    Observable<RestfulShell<Object>> userNameRegister(@Query("license") String license,
                                                      @Query("username") String username,
                                                      @Field("password") String password,
                                                      @Query("invitecode") String invitecode);



    //邮箱注册
    @FormUrlEncoded
    @POST("api/mobile/member/email-regist.do")
    Observable<Person> register(@Query("username") String username,
                                @Field("password") String password,
                                @Query("validcode") String validcode,
                                @Query("license") String license,
                                @Query("email") String email);
    //登出
    @GET("api/mobile/member/logout.do")
    Observable<ToCart> loginOut();

    // 绑定第三方账号
    @FormUrlEncoded
    @POST("connect/mloginbind.do")
    Observable<Person> connectLoginBind(@Query("connectType") String type, @Query("openid") String openid, @Query("username") String userName, @Field("password") String password);

    //用户名登录
    @FormUrlEncoded
    @POST("api/mobile/member/staticPwd-login.do")
    Observable<Person> login(@Query("username") String username,
                             @Field("password") String password,
                             @Query("validcode") String validcode,
                             @Query("remember") String remember);



    // 注册并绑定第三方账号
    @FormUrlEncoded
    @POST("connect/mregister.do")
    Observable<Person> connectRegisterBind(@Query("connectType") String type,
                                           @Query("openid") String openid,
                                           @Query("username") String userName,
                                           @Field("password") String password,
                                           @Query("nikename") String nikename,
                                           @Query("face") String face,
                                           @Query("invitecode") String invitecode);



    // 第三方登录
    @POST("connect/mlogin.do")
    Observable<Person> connectLogin(@Query("connectType") String type,
                                    @Query("openid") String openid);



    /**
     *  获取首页商品标签(首页商品列表)
     * @return
     */
    @GET("api/mobile/goodscat/list.do")
    Observable<Sorts> getSorts();


    //获取分类二级列表
    @GET("api/mobile/goodscat/list.do")
    Observable<SortSun> getSortsSun(@Query("cat_id") int catid);


    //获取验证码
    @GET("validcode.do")
    Observable<ResponseBody> getLoginValidcode(@Query("vtype") String vtype);


    //发送短信(登录时)
    @GET("api/mobile/member/send-sms-code.do")
    Observable<ToCart> sendMessage(@Query("mobile") String mobile,
                                   @Query("key") String key,
                                   @Query("isCheckRegister") int isCheckRegister,
                                   @Query("validcode") String validcode);


    //发送短信(登录时)固定接口
    @GET("api/shop/member/send-sms-without-code.do")
    Observable<RestfulShell<String>> smsCode(@Query("key") String key,
                                             @Query("mobile") String mobile);



    //发送短信(发送找回密码短信)
    @GET("api/mobile/member/send-find-code.do")
    Observable<ToCart> sendpasswordMessage(@Query("mobile") String mobile);





    //找回密码
    @FormUrlEncoded
    @POST("api/mobile/member/mobile-change-pass.do")
    Observable<ToCart> mobileChangePassword(@Query("mobile") String mobile,
                                            @Query("mobilecode") String mobilecode,
                                            @Field("password") String password);

    //新增验证接口
    @POST("api/mobile/member/valiRegist-code.do")
    Observable<ToCart> validMobile(@Query("mobile") String mobile,
                                  @Query("code") String mobilecode);

    //新增验证(忘记密码)
    @POST("api/mobile/member/valid_mobile.do")
    Observable<ToCart> validFindPasswordMobile(@Query("mobile") String mobile,
                                          @Query("code") String mobilecode);




    //获取热门关键字
    @GET("api/mobile/system/hot-keyword.do")
    Observable<HotKeywordModel> getHotKey();


    //修改密码
    @FormUrlEncoded
    @POST("api/mobile/member/change-password.do")
    Observable<ToCart> editPassword(@Field("oldpass") String oldpass,
                                    @Field("password") String password,
                                    @Field("repass") String repass);

    @Multipart
    @POST("api/mobile/member/save.do")
    Observable<ToCart> saveUserFace(@QueryMap Map<String,String> params, @Part MultipartBody.Part file);

    /**
     * 搜索页面店铺列表
     * @param keyword
     * @param page
     * @return
     */
    @GET("api/mobile/store/search.do")
    Observable<SearchShop> searchShop(@Query("keyword") String keyword, @Query("page") int page);
    /**
     * 获取购物车goods数量
     * @return
     */
    @GET("api/mobile/order-create/count.do")
    Observable<RestfulShell<Integer>> getCartCount();


    /**
     * Reads the cart. The showtype value is sent as ?showtype=<value>, and Retrofit leaves it out
     * of the URL when it is null. Retrofit passes the full parameterized type
     * RestfulShell<ArrayList<CartModel>> to the converter, so the payload arrives as a list of
     * CartModel. checkAllGoods uses this same relative path as a POST with checked. The product
     * path below is shared by deleteGoods (DELETE), upCartNum (POST with num) and checkItem (POST
     * with checked). These calls differ only in HTTP method and query. A change to one of these
     * paths must be copied to its siblings if they are to keep reaching the same resource.
     */
    @GET("api/mobile/order-create/cart.do")
    Observable<RestfulShell<ArrayList<CartModel>>> getCart(@Query("showtype") String showtype);
    /**
     * 删除购物车内商品
     * @param productid
     * @return
     */
    @DELETE("api/mobile/order-create/cart/product/{productid}.do")
    Observable<ToCart> deleteGoods(@Path("productid") String productid);

    /**
     * 购物车内商品数量增减
     * @param productid
     * @param num
     * @return
     */
    @POST("api/mobile/order-create/cart/product/{productId}.do")
    Observable<ToCart> upCartNum(@Path("productId") int productid, @Query("num") int num);

    /**
     * 加入购物车
     * @param paramsMap
     * @return
     */
    @POST("api/mobile/order-create/cart/product.do")
    Observable<ToCart> addToCart(@QueryMap Map<String,String> paramsMap);
    /**
     * 购物车check单个商品
     * @param productid
     * @param checked
     * @return
     */
    @POST("api/mobile/order-create/cart/product/{productId}.do")
    Observable<ToCart> checkItem(@Path("productId") int productid, @Query("checked") int checked);
    /**
     * 单店全选
     * @param sellerid
     * @param checked
     * @return
     */
    @POST("api/mobile/order-create/cart/seller/{sellerid}.do")
    Observable<ResponseBody> checkStoreGoods(@Path("sellerid") int sellerid, @Query("checked") Integer checked);

    /**
     * 全部全选
     * @param checked
     * @return
     */
    @POST("api/mobile/order-create/cart.do")
    Observable<ResponseBody> checkAllGoods(@Query("checked") int checked);
    /**
     * 结算费用计算
     * @return
     */
    @GET("api/mobile/order-create/cart/total.do")
    Observable<RestfulShell<CartTotal>> getCartPrice();

    /**
     * 使用优惠券
     * @param sellerid
     * @param coupnid
     * @return
     */
    @POST("api/mobile/order-create/cart/{sellerid}/coupon/{couponid}.do")
    Observable<ResponseBody> useBouns(@Path("sellerid") int sellerid, @Path("couponid") int coupnid);

    /**
     * 购物车选择促销活动
     * @param sellerid
     * @param skuid
     * @param activityId
     * @param promotionType
     * @return
     */
    @POST("api/mobile/order-create/cart/promotion.do")
    Observable<ToCart> selectPromotion(@Query("sellerid") Integer sellerid,
                                       @Query("skuid") Integer skuid,
                                       @Query("activity_id") Integer activityId,
                                       @Query("promotion_type") String promotionType);




    /**
     * 查看默认省市接口
     * @return
     */
    @GET("api/mobile/address/default.do")
    Observable<AdressDefault> getDeaultAddress();
    /**
     * 获取促销活动详情
     * @return
     */
    @GET("api/mobile/promotion/get.do")
    Observable<ActivityDetailModel> getPromotionDetail(
                                                @Query("activity_id") Integer activity_id,
                                                @Query("shop_id") Integer shop_id,
                                                @Query("type") String type);
    /**
     * 获取地址列表
     * @return
     */
    @GET("api/mobile/address/list.do")
    Observable<AdressList> getAddressList();
    /**
     * 设置为默认地址
     * @param id
     * @return
     */
    @POST("api/mobile/address/set-default.do")
    Observable<RestfulShell<String>> setDefaule(@Query("addr_id") String id);

    /**
     * 获取省市
     * @return
     * @param area_id
     */
    @GET("api/mobile/address/region-list/{parentid}.do")
    Observable<CityBean> getCityData(@Path("parentid")int area_id);


    /**
     * 增加地址
     * @param paramsMap
     * @return
     */
    @POST("api/mobile/address/add.do")
    Observable<ToCart> addAddress(@QueryMap Map<String,String> paramsMap);

    /**
     * 修改地址
     * @param paramsMap
     * @return
     */
    @POST("api/mobile/address/edit.do")
    Observable<ToCart> editAddress(@QueryMap Map<String,String> paramsMap);
    /**
     * 删除一条地址
     * @param addr_id
     * @return
     */
    @DELETE("api/mobile/address/delete/{addr_id}.do")
    Observable<ToCart> deleteAddress(@Path("addr_id") int addr_id);

    /**
     * 确认下单（获取所有信息）
     * @return
     */
    @GET("api/mobile/order-create/checkout-param.do")
    Observable<CheckoutParam> getCheckoutParam();

    /**
     * 修改配送方式与优惠券
     * @param paramsMap
     * @return
     */
    @GET("api/mobile/order/change-ship-bonus.do")
    Observable<ShipModel> changesShip(@QueryMap Map<String,String> paramsMap);

    /**
     * 获取用户优惠券列表
     * @param page
     * @param status
     * @return
     */
    @GET("api/mobile/member/bonus.do")
    Observable<Bouns> getBounsList(@Query("page") int page, @Query("type") int status);


    /**
     * 优惠券数量
     * @return
     */
    @GET("api/mobile/member/bonus-count.do")
    Observable<BounsCount> getBounsCount();


    /**
     * 下单（获取order对象）
     * @return
     */
    @GET("api/mobile/order-create/trade/price.do")
    Observable<Total> getOrderPrice();

    /**
     * 保存配送方式与支付，发票信息(并提交订单)
     * @return
     */
    @POST("api/mobile/order-create/trade-with-param.do")
    Observable<RestfulShell<Object>> commitOrder(@QueryMap Map<String,String> paramsMap);

    /**
     * 获取支付签名
     * @return
     * @param sn 订单号 payment_method_id支付方式ID trade_type页面类型
     */
    @GET("api/mobile/payment/pay-sign.do")
    Observable<RestfulShell<String>> getPaySign(@Query("sn") String sn, @Query("payment_method_id")int payment_method_id, @Query("trade_type") String trade_type);


    /**
     * 支付
     * @param orderId
     * @param paymentId
     * @return
     */
    @GET("api/mobile/payment/pay.do")
    Observable<PayData> toPay(@Query("orderid") int orderId, @Query("paymentid") int paymentId);


    /**
     * 获取支付方式与支付物流
     * @return
     */
    @GET("api/mobile/payment/list.do")
    Observable<Payment> getPaymentAndShip();

    /**
     * 获取精品团商品列表(tag商品列表)
     * @return
     * @param tagid
     * @param page
     */
    @GET("api/mobile/goods/listbytag.do")
    Observable<CartHotDataModel> getHotGoods(@Query("tagid") int tagid,@Query("page") int page);

    /**
     * 获取商品筛选
     * @param params
     * @return
     */
    @GET("api/mobile/goods/filter.do")
    Observable<GoodsCart> getGoodsCatsData(@QueryMap Map<String,String> params);

    /**
     * 获取商品列表(新接口为分类商品列表)
     * @param params
     * @return
     */
    @GET("api/mobile/goods/list.do")
    Observable<Goods> getGoodList(@QueryMap Map<String, String> params);

    /**
     * 获取单个商品（新接口为商品详情）
     * @param params
     * @return
     */
    @GET("api/mobile/goods/detail.do")
    Observable<GoodSingle> getGoodsDetail(@QueryMap Map<String, String> params);

    /**
     * 商品规格列表
     * @param goodsid
     * @return
     */
    @GET("api/mobile/goods/spec.do")
    Observable<GoodSpec> getGoodSpec(@Query("goodsid")String goodsid);


    /**
     * 查看商品图库相册（新接口为相册）
     * @return
     * @param goodsid
     */
    @GET("api/mobile/goods//gallery.do")
    Observable<GoodsGallery> getGoodsGallery(@Query("goodsid") String goodsid);

    /**
     * 获取店铺商品列表
     * @param paramsMap
     * @return
     */
    @GET("api/mobile/store/goods-list.do")
    Observable<StoreGoodsList> getStoreGoodsList(@QueryMap Map<String,String> paramsMap);

    /**
     * 根据标签获取店铺商品列表
     * @param sellerId
     * @param page
     * @param tagname
     * @return
     */
    @GET("api/mobile/store/tag-goods.do")
    Observable<StoreTagGoods> getStoreTagGoods(@Query("storeid")int sellerId,@Query("page")int page,@Query("tag")String tagname);

    /**
     * 获取店铺详情
     * @param sellid
     * @return
     */
    @GET("api/mobile/store/detail/{storeid}.do")
    Observable<StoreDetil> getStoreInfo(@Path("storeid") int sellid);

    /**
     * 获取店铺分类
     * @param storeId
     * @return
     */
    @POST("api/mobile/store/category/{storeid}.do")
    Observable<StoreCategory> getStoreCategory(@Path("storeid") int storeId);
    /**
     * 获取发票信息
     * @return
     */
    @GET("api/mobile/receipt/list.do")
    Observable<ReceiptContentModel> getReceiptContent();
    /**
     * 获取用户发票列表
     * @return
     */
    @GET("api/shop/member-receipt/list.do")
    Observable<ReceiptListModel> getReceiptList();
    /**
     * 增加用户发票
     * @param title
     * @param content
     * @param duty
     * @param type
     * @return
     */
    @GET("api/shop/member-receipt/add.do")
    Observable<ReceiptModel> addReceipt(@Query("title") String title, @Query("content") String content, @Query("duty") String duty, @Query("type") int type);

    /**
     * 编辑用户发票
     * @param id
     * @param title
     * @param content
     * @param duty
     * @param type
     * @return
     */
    @GET("api/shop/member-receipt/edit.do")
    Observable<ToCart> editReceipt(@Query("id") int id,@Query("title") String title, @Query("content") String content, @Query("duty") String duty, @Query("type") int type);
    /**
     * 获取配送方式
     * @param order_sn
     * @return
     */
    @GET("api/mobile/order/delivery.do")
    Observable<Delivery> getDelivery(@Query("ordersn") String order_sn);


    /**
     * 获取店铺关注列表
     * @param page
     * @param shop_name
     * @return
     */
    @GET("api/mobile/favorite/store-list.do")
    Observable<LoveStoreModel> getFvasteData(@Query("page")int page,@Query("shop_name")String shop_name);

    /**
     * 获取收藏夹列表
     * @param page
     * @param goods_name 商品名称
     * @return
     */
    @GET("api/mobile/favorite/list.do")
    Observable<Favorite> getFavoriteGoodsList(@Query("page") int page, @Query("goods_name") String goods_name);

    /**
     * 删除一条收藏
     * @param favoriteId
     * @return
     */
    @DELETE("api/mobile/favorite/delete.do")
    Observable<ToCart> deleteFavoriteGoodsList(@Query("favoriteid") int favoriteId);
    /**
     * 获取积分流水
     * @param page
     * @return
     */
    @GET("api/mobile/member//point-history.do")
    Observable<Point> getPointListData(@Query("page")int page);
    /**
     * 获取积分商城分类
     * @return
     */
    @GET("api/mobile/exchange-goods/category.do")
    Observable<RestfulShell<List<PointMallCatModel>>> getPointMallCat();
    /**
     * 获取积分商城商品列表
     * @param page
     * @param catid
     * @return
     */
    @GET("api/mobile/exchange-goods/list.do")
    Observable<RestfulShell<PointMallGoodsModel>> getPointMallGoods(@Query("page") int page, @Query("catid") int catid);

    /**
     * 添加商品收藏
     * @param goodsid
     * @return
     */
    @POST("api/mobile/favorite/add.do")
    Observable<LikeModel> addLike(@Query("goodsid") String goodsid);
    /**
     * 删除商品收藏
     * @param goodsid
     * @return
     */
    @POST("api/mobile/favorite/unfavorite.do")
    Observable<LikeModel> delectLike(@Query("goodsid") String goodsid);
    /**
     * 批量添加商品收藏
     * @param goodsids
     * @return
     */
    @POST("api/mobile/favorite/batch-add.do")
    Observable<ToCart> addSumLike(@Query("goodsids") String goodsids);
    /**
     * 批量删除商品收藏
     * @param goodsids
     * @return
     */
    @POST("api/mobile/favorite/batchUnfavorite.do")
    Observable<RestfulShell<Object>> deleteColl(@Query("goodsids") String goodsids);

    /**
     * 获取订单列表
     * @param params
     * @return
     */
    @GET("api/mobile/order/list.do")
    Observable<OrderResult> getOrderListData(@QueryMap Map<String,String> params);

    /**
     * 获取订单详情
     * @param order_sn
     * @return
     */
    @GET("api/mobile/order/detail.do")
    Observable<Order> getOrderDetail(@Query("ordersn") String order_sn);

    /**
     * 确认收货
     * @param ordersn
     * @return
     */
    @POST("api/mobile/order/rog.do")
    Observable<ToCart> confirmOrder(@Query("ordersn") String ordersn);



    /**
     * 申请退款
     * @param refundInfo
     * @return
     */
    @POST("api/mobile/aftersale/refund.do")
    Observable<ToCart> confrimCancelMoneyOrder(@Body ReturnedOrder refundInfo);

    /**
     * 申请退货
     * @param refundInfo
     * @return
     */
    @POST("api/mobile/aftersale/returned.do")
    Observable<ToCart> confrimCancelGoodsOrder(@Body ReturnedOrder refundInfo);

    /**
     * 获取申请退款和退货的售后商品数据
     * @param order_sn
     * @param skulist
     * @return
     */
    @GET("api/mobile/aftersale/{order_sn}/refund.do")
    Observable<RestfulShell<RefundInfo>> getRefundInfo(@Path("order_sn") String order_sn, @Query("skuid") String skulist);

    /**
     * 查看用户退货退款
     * @param sn
     * @return
     */
    @GET("api/mobile/aftersale/refund/detail.do")
    Observable<BackOrderDatail> getBackOrderDetail(@Query("sn")String sn);

    /**
     * 获取售后列表
     * @param page
     * @return
     */
    @GET("api/mobile/aftersale/refund/list.do")
    Observable<BackOrderModel> getBackOrderListData(@Query("page")int page);


    /**
     * 获取待评论列表
     * @param page
     * @param order_id
     * @return
     */
    @GET("api/mobile/comment/wait-list.do")
    Observable<WaitComment> getWaitComment(@Query("page")int page, @Query("order_id")int order_id);
    /**
     * 取消订单
     * @param orderSn
     * @param reson
     * @return
     */
    @POST("api/mobile/order/cancel.do")
    Observable<ToCart> cancelOrder(@Query("ordersn") String orderSn, @Query("reson") String reson);

    /**
     * 获取订单优惠券信息
     * @return
     */
    @GET("api/mobile/order/bonus.do")
    Observable<NewOrderAPI> getBonusInfo();

    /**
     * 获取团购商品集合
     * @param catid
     * @param page
     * @return
     */
    @GET("api/mobile/groupbuy-goods/list.do")
    Observable<GroupBuyGoodsModel> getGroupBuyGoods(@Query("page") int page, @Query("catid") int catid);

    /**
     * 获取团购分类
     * @return
     */
    @GET("api/mobile/groupbuy-goods/category.do")
    Observable<GroupBuyCatModel> getGroupBuyCat();



    /**
     * 获取用户信息
     * @return
     */
    @GET("api/mobile/member/info.do")
    Observable<Member> getUserMember();

    /**
     * 获取用户下的准备用户
     * @param id
     * @return
     */
    @GET("preEmbellish")
    Observable<RestfulShell<UserInfoPModel>> getUserInfoP(@Query("id")String id);

    /**
     * 获取商品评论
     * @param paramsMap 此方法使用map类型主要是为了灵活使用，可以只传分页，可以只传分范围，可以只传分id
     * @return
     */
    @GET("api/mobile/comment/list.do")
    Observable<HotComment> getComment(@QueryMap Map<String,String> paramsMap);
    /**
     * 商品热门评论
     * @return
     * @param goodsid
     */
    @GET("api/mobile/comment/hot.do")
    Observable<HotComment> getHotComment(@Query("goodsid") int goodsid);

    /**
     * 获取商品评论条数
     * @return
     * @param goodsid
     */
    @GET("api/mobile/comment/count.do")
    Observable<CommentCount> getCommentCount(@Query("goodsid") int goodsid);

    /**
     * 判断是否登录
     * @return
     */
    @GET("api/mobile/member/is-login.do")
    Observable<IsLoginModel> isLogin();

    /**
     * 上传文件
     * @return
     * @param file
     */
    @Multipart
    @POST("api/mobile/file/upload.do")
    Observable<RestfulShell<String>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 获取店铺优惠券列表
     * @param storeId
     */
    @GET("api/mobile/store/bonus-list/{storeid}.do")
    Observable<StoreBonus> getStoreBonus(@Path("storeid") int storeId);
    /**
     * 领取优惠券
     * @param store_id
     * @param type_id
     * @return
     */
    @GET("api/b2b2c/bonus/receive-bonus.do")
    Observable<ToCart> buyStoreBonus(@Query("store_id")int store_id, @Query("type_id")int type_id);


    /**
     * 收藏店铺
     * @param sellerId
     * @return
     */
    @POST("api/mobile/store/collect/{storeid}.do")
    Observable<ToCart> collectStore(@Path("storeid")int sellerId);


    /**
     * 取消收藏店铺
     * @param sellerId
     * @return
     */
    @POST("api/mobile/store/uncollect/{storeid}.do")
    Observable<ToCart> unCollectStore(@Path("storeid")int sellerId);


    /**
     * 获取店铺索引商品(店铺模板)
     * @param storeId
     * @return
     */
    @GET("api/mobile/store/index-goods/{storeid}.do")
    Observable<StoreIndexGoods> getStoreIndexGoodsData(@Path("storeid") int storeId);


    /**
     * 获取广告页
     * @param id
     * @return
     */
    @GET("api/mobile/adv/detail.do")
    Observable<AdModel> getAdData(@Query("advid") int id);


    /**
     * 获取分享明细
     * @param id
     * @param queryId
     * @param page
     * @param limit
     * @return
     */
    @GET("lowerTwo")
    Observable<RestfulShell<List<ShareDetailModel>>> shareDetail(@Query("userId") String id,
                                                                 @Query("queryId") String queryId,
                                                                 @Query("page") String page,
                                                                 @Query("limit") String limit);
    /**
     * 获取我的业绩
     * @param userId
     * @param page
     * @param limit
     * @param type
     * @return
     */
    @GET("mergeCentQuery")
    Observable<RestfulShell<List<AchievementModel>>> getMyAchievement(@Query("userId") String userId,
                                                                      @Query("page") String page,
                                                                      @Query("limit") String limit,
                                                                      @Query("type") String type);

    /**
     * 评论商品
     *
     * @param goodsId
     * @param grade
     * @param content
     * @param part
     * @return
     */
    @Multipart
    @POST("api/mobile/comment/create.do")
    Observable<ToCart> postComment(@Query("goods_id") int goodsId,
                                   @Query("grade") int grade,
                                   @Query("content") String content,
                                   @Part List<MultipartBody.Part> part);


    /**
     * 普通方式评论
     *
     * @param model
     * @return
     */
    @POST("api/mobile/comment/create.do")
    Observable<ToCart> postComment(@Body PostCommentModel model);

    /**
     * 纯文字评论
     * @param goodsId
     * @param grade
     * @param content
     * @return
     */
    @Multipart
    @POST("api/mobile/comment/create.do")
    Observable<ToCart> postCommentOnlyFont(@Query("goods_id") int goodsId,
                                           @Query("grade") int grade,
                                           @Query("content") String content,
                                           @Part MultipartBody.Part part);



    /**
     * 根据id查询合并链人
     * @param id
     * @return
     */
    @POST("api/shop/member/inviteInfo.do")
    Observable<RestfulShell<PeopelModel>> getPeople(@Query("id") String id,
                                                    @Query("page") String page,
                                                    @Query("limit") String limit);

    /**
     * 查询退款时是否支持原路返回
     * @param paymentPluginId
     * @return
     */
    @GET("api/mobile/payment/{payment_plugin_id}.do")
    Observable<ReturnPayModel> getReturnPaymentIsOriginal(@Path("payment_plugin_id")String paymentPluginId);

    /**
     * 查看商品促销详情
     * @param goods_id
     * @return
     */
    @GET("api/mobile/promotion/get/{goods_id}.do")
    Observable<GoodsPromotionDetail> getPromotionWithGoodsid(@Path("goods_id")int goods_id);

    /**
     * Sends a GET with no query, path, form or body arguments, so the request carries nothing
     * caller-specific. This interface sets no headers, so anything that identifies the user must
     * come from the HTTP client itself. The payload is typed Object, so no model class shapes it.
     * The converter yields whatever generic value the response holds, and callers must check its
     * runtime type before casting it, for example before treating it as a String URL. If a model
     * class later replaces Object, every caller that casts the result has to change with it.
     */
    @GET("api/fenxiao/su/user-short-url.do")
    Observable<RestfulShell<Object>> buildShortUrl();

    /**
     * 查看我的业绩
     * @param memberId
     * @return
     */
    @GET("api/fenxiao/performance/my-performance.do")
    Observable<RestfulShell<FenXiaoPerformance>> getMyPerformance(@Query("member_id") Integer memberId);

    /**
     * 请求分销订单
     * @param sn
     * @param bill_id
     * @return
     */
    @GET("api/fenxiao/performance/related-orders-with-me.do")
    Observable<FenXiaoOrderWithMe> getFenXiaoOrderWithMe(@Query("sn")String sn,@Query("bill_id")int bill_id);


    /**
     * 查看退货退款与我有关的
     * @param sn
     * @param billId
     * @return
     */
    @GET("api/fenxiao/performance/refund-order.do")
    Observable<FenXiaoOrderWithMe> getFenXiaoReturnOrderWithMe(@Query("sn")String sn,@Query("bill_id")int billId);


    /**
     * 查看我的结算单结算订单
     * @param memberId
     * @return
     */
    @GET("api/fenxiao/performance/settlement-sheet.do")
    Observable<RestfulShell<List<FenXiaoPerformance>>> getFenXiaoSheetOrderWithMe(@Query("member_id") Integer memberId);


    /**
     * 获取超级用户
     * @return
     */
    @GET("api/fenxiao/distributor/obtain-superior.do")
    Observable<FenXiaoSuperUserBean> getFenxiaoSuperUser();

    /**
     * Pages through distributor/list.do with a GET whose only argument is page. Because page is a
     * primitive int, it is always sent, including 0 or negative values: page 2 gives
     * list.do?page=2. Nullable Integer parameters elsewhere in this interface, such as those of
     * selectPromotion and getMyPerformance, are dropped from the URL when null. Unlike the
     * withdraw calls that follow, this result is the FenXiaoChildUserBean model itself, not a
     * RestfulShell wrapper. Any status or message fields must therefore be read from that bean.
     */
    @GET("api/fenxiao/distributor/list.do")
    Observable<FenXiaoChildUserBean> getFenXiaoChildUsers(@Query("page") int page);

    /**
     * 获取秒杀今天明天后天时间
     * @return
     */
    @GET("api/mobile/seckill/read-time-line.do")
    Observable<SecKillParentModel> getSecKill();

    /**
     * 获取秒杀商品数组
     * @return
     * @param num
     * @param rangeTime
     */
    @GET("api/mobile/seckill/goods-list.do")
    Observable<SecKillListModel> getSecKillList(@Query("num")int num,@Query("range_time")int rangeTime,@Query("page")int page);

    /**
     * 保存粉销提款配置
     * @param bankName
     * @param name
     * @param bankCard
     * @param openingBank
     * @return
     */
    @POST("api/fenxiao/withdraw/save-withdraw-way.do")
    Observable<RestfulShell<Object>> saveFenXiaoSetting(@Query("bankName") String bankName,@Query("name") String name,@Query("bankCard") String bankCard,@Query("openingBank") String openingBank);
    /**
     * Reads withdraw details with a parameterless GET. The result is a RestfulShell whose payload
     * is a FenXiaoSettingBean. Nothing in the request narrows what is returned, so the call can be
     * repeated freely, for example to refresh a settings screen. saveFenXiaoSetting is the nearby
     * write call on the withdraw path. It sends bankName, name, bankCard and openingBank as URL
     * query parameters of a POST with an empty body. Those four values therefore appear in the
     * request URL, whereas the password calls below send their value in a form body.
     */
    @GET("api/fenxiao/withdraw/get-withdraw-details.do")
    Observable<RestfulShell<FenXiaoSettingBean>> getFenXiaoSetting();

    /**
     * Fetches a single amount as the payload of RestfulShell<Double>. The payload is a boxed
     * Double, so it can come back null. Assigning a null Double to a double unboxes it and throws
     * NullPointerException, so callers must test for null first. getMoneyForFenXiao takes the
     * amount to withdraw as a String, so a value read here must be formatted by the caller before
     * it is sent back. For example, 12.5 formatted with two decimals becomes "12.50", which is
     * sent as apply_money=12.50. With the default Double.toString, it would be sent as 12.5.
     */
    @GET("api/fenxiao/withdraw/extraction-member.do")
    Observable<RestfulShell<Double>> getFenXiaoMoney();


    /**
     * Pages through withdrawal records with a GET. page is a primitive int, so it is always
     * written into the URL: page 1 gives extraction-recording.do?page=1, resolved against the base
     * URL. The payload is declared as List<FenXIaoHistoryListBean>. Retrofit passes this whole
     * parameterized type to the converter, so each element arrives as that bean and not as a
     * generic map. A page past the last record may come back as an empty list or as null. A caller
     * that stops paging on an empty list should treat a null payload the same way, or it will fail
     * when it iterates.
     */
    @GET("api/fenxiao/withdraw/extraction-recording.do")
    Observable<RestfulShell<List<FenXIaoHistoryListBean>>> getFenXiaoHistory(@Query("page") int page);

    /**
     * Loads one withdrawal record by apply_id, which is sent as a query parameter rather than a
     * path segment: apply_id 42 gives extraction-details.do?apply_id=42. Because it is an int, it
     * can never be omitted. An unset id of 0 is still sent as apply_id=0 instead of producing a
     * request without the parameter, so callers must check the id before calling. The payload is a
     * single FenXiaoHistoryDetailBean inside a RestfulShell, unlike the list payload of
     * getFenXiaoHistory.
     */
    @GET("api/fenxiao/withdraw/extraction-details.do")
    Observable<RestfulShell<FenXiaoHistoryDetailBean>> getFenXiaoHistoryDetail(@Query("apply_id")int  apply_id);

    @FormUrlEncoded
    @POST("fenxiao/withdraw/setPassword.do")
    Observable<RestfulShell<Object>> setPayPassWord(@Field("password")String password);

    /**
     * Requests a withdrawal with a POST whose two arguments both go into the URL query. There is
     * no body annotation, so Retrofit sends an empty body, which a POST requires. apply_money is a
     * String, so the caller controls the number format. For example, "50.00" and remark "fee" give
     * apply-withdraw.do?apply_money=50.00&remark=fee, with each value URL-encoded. A null remark
     * drops that parameter, and a null amount drops apply_money. The payload is typed Object, so
     * no model class describes the result. Callers inspect the RestfulShell and any value inside
     * it at runtime.
     */
    @POST("api/fenxiao/withdraw/apply-withdraw.do")
    Observable<RestfulShell<Object>> getMoneyForFenXiao(@Query("apply_money")String apply_money,@Query("remark")String remark);

    /**
     * Sends an entered password with the same form encoding as setPayPassWord, so the body is
     * password=<value> and the URL carries nothing. This path, setPayPassWord's and
     * isSetPassWord's all start with fenxiao/withdraw/ without the api/ prefix. The three password
     * calls therefore resolve directly under the base URL's own path, while the other withdraw
     * calls resolve under its api/ segment. Moving either group to a new prefix without the other
     * splits them further apart. The payload is Object, so the result is read from the
     * RestfulShell rather than from a dedicated model class.
     */
    @FormUrlEncoded
    @POST("fenxiao/withdraw/verifyPassword.do")
    Observable<RestfulShell<Object>> checkPayPassword(@Field("password")String password);

    @POST("fenxiao/withdraw/checkPassword.do")
    Observable<RestfulShell<Object>> isSetPassWord();

    /**
     * Posts mobile, invitecode and code as query parameters to a valiRegist-code endpoint, with an
     * empty body. The relative path starts with a slash, so Retrofit resolves it from the host
     * root and discards any path in the base URL. With a base path ending in /ctx/, this becomes
     * /api/shop/member/valiRegist-code.do, not /ctx/api/shop/member/valiRegist-code.do.
     * validMobile targets api/mobile/member/valiRegist-code.do without a leading slash, so the two
     * calls resolve differently whenever the base URL has a path. A null invitecode is left out of
     * the URL, and mobile and code are sent as given.
     */
    @POST("/api/shop/member/valiRegist-code.do")
    Observable<RestfulShell<String>> registerDate(@Query("mobile") String mobile,
                                                  @Query("invitecode") String invitecode,
                                                  @Query("code") String code);

    /**
     * Sends a single invitecode query parameter by POST with an empty body and returns a
     * RestfulShell with a String payload. bindUserRegister, userNameRegister, connectRegisterBind
     * and registerDate all use the same invitecode query name. A value sent here can therefore be
     * passed to any of them unchanged, and renaming the parameter in one place means renaming it
     * in all five. A null invitecode is omitted, which sends the request with no query string at
     * all.
     */
    @POST("api/shop/member/valiInvite-code.do")
    Observable<RestfulShell<String>> getOkInvitationCode(@Query("invitecode") String invitecode);

    //动态登录
    @POST("api/shop/member/dynamic-login.do")
    Observable<RestfulShell<SmsLoginModel>> smsLogin(@Query("action") String action,
                                                     @Query("mobile") String mobile,
                                                     @Query("validcode") String validcode);

    @POST("api/version/find-version.do?type=maihaishop")
    Observable<RestfulShell<UpdateModel>> updateAndroid();

}
