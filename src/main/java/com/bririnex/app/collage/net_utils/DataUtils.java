/*
 * Wraps each server endpoint of the shared ApiService in a static method that subscribes to the
 * endpoint's RxJava Observable and reports the outcome through the Get callback. A method first
 * prepares its request values, such as joined id strings, form maps, encoded passwords or
 * multipart parts. It then composes the call with RxSchedulers.defaultSchedulers() and subscribes
 * an anonymous Observer or Subscriber. Most handlers treat a model whose result is 1 as success
 * and turn any other result into a Throwable holding the server message or a fixed text. All
 * methods share API_SERVICE and none returns its Subscription, so a request cannot be cancelled
 * through this class.
 */
package com.bririnex.app.collage.net_utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.AdModel;
import com.bririnex.app.collage.model.AdressDefault;
import com.bririnex.app.collage.model.AdressList;
import com.bririnex.app.collage.model.BackOrderDatail;
import com.bririnex.app.collage.model.BackOrderModel;
import com.bririnex.app.collage.model.Bonus;
import com.bririnex.app.collage.model.Bouns;
import com.bririnex.app.collage.model.BounsCount;
import com.bririnex.app.collage.model.CartHotDataModel;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.model.CartTotal;
import com.bririnex.app.collage.model.CityBean;
import com.bririnex.app.collage.model.CommentCount;
import com.bririnex.app.collage.model.Delivery;
import com.bririnex.app.collage.model.Favorite;
import com.bririnex.app.collage.model.GoodSingle;
import com.bririnex.app.collage.model.GoodSpec;
import com.bririnex.app.collage.model.Goods;
import com.bririnex.app.collage.model.GoodsCart;
import com.bririnex.app.collage.model.GoodsComment;
import com.bririnex.app.collage.model.GoodsGallery;
import com.bririnex.app.collage.model.HotComment;
import com.bririnex.app.collage.model.HotKeywordModel;
import com.bririnex.app.collage.model.IsLoginModel;
import com.bririnex.app.collage.model.LikeModel;
import com.bririnex.app.collage.model.LoveStoreModel;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.model.MyOrder;
import com.bririnex.app.collage.model.NewOrderAPI;
import com.bririnex.app.collage.model.Order;
import com.bririnex.app.collage.model.OrderResult;
import com.bririnex.app.collage.model.PayData;
import com.bririnex.app.collage.model.Payment;
import com.bririnex.app.collage.model.Person;
import com.bririnex.app.collage.model.Point;
import com.bririnex.app.collage.model.Receipt;
import com.bririnex.app.collage.model.ReceiptContentModel;
import com.bririnex.app.collage.model.ReceiptListModel;
import com.bririnex.app.collage.model.ReceiptModel;
import com.bririnex.app.collage.model.RestfulShell;
import com.bririnex.app.collage.model.ReturnedOrder;
import com.bririnex.app.collage.model.SearchShop;
import com.bririnex.app.collage.model.ShipModel;
import com.bririnex.app.collage.model.SortSun;
import com.bririnex.app.collage.model.Sorts;
import com.bririnex.app.collage.model.StoreBonus;
import com.bririnex.app.collage.model.StoreCategory;
import com.bririnex.app.collage.model.StoreDetil;
import com.bririnex.app.collage.model.StoreGoodsList;
import com.bririnex.app.collage.model.StoreIndexGoods;
import com.bririnex.app.collage.model.StoreSearchModel;
import com.bririnex.app.collage.model.StoreTagGoods;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.model.Total;
import com.bririnex.app.collage.model.WaitComment;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.wxapi.MD5Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Description：网络数据请求类
 */

public class DataUtils {
    /**
     * Created once, when the class is first loaded, from RetrofitHelp's singleton and the
     * application context, and used by every method here. Application.getContext() must already
     * return a usable context at that moment. If this initializer throws, the class fails to
     * initialize and every later call into it fails too.
     */
    public static final ApiService API_SERVICE = RetrofitHelp.getInstance().createService(ApiService.class, Application.getContext());

    /**
     * 获取登录图片验证码
     */
    public static void getLoginCodeImage(final Get<Bitmap> get) {
        // Both captcha methods call the same getLoginValidcode endpoint and differ only in the
        // constant scene string, one for login and one for registration. The body is turned into a
        // Bitmap by a map step placed after the shared transformer.
        API_SERVICE.getLoginValidcode("memberlogin").compose(RxSchedulers.<ResponseBody>defaultSchedulers()).map(new Func1<ResponseBody, Bitmap>() {
            @Override
            public Bitmap call(ResponseBody responseBody) {
                // BitmapFactory returns null when the bytes are not a decodable image, and that
                // null is passed straight to Success. An exception thrown while reading the stream
                // inside map goes to onError instead.
                return BitmapFactory.decodeStream(responseBody.byteStream());
            }
        }).subscribe(new Subscriber<Bitmap>() {
            // No action is needed here, because the decoded image has already been delivered
            // through onNext.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures are forwarded unchanged, with no log line or Toast, unlike most methods
                // further down.
                get.Errors(e);
            }

            @Override
            public void onNext(Bitmap m) {
                get.Success(m);
            }
        });
    }

    /**
     * 获取注册图片验证码
     */
    public static void getResgiterCodeImage(final Get<Bitmap> get) {
        // Same flow as the login captcha with a different scene constant, so a change to decoding
        // or error handling usually belongs in both methods.
        API_SERVICE.getLoginValidcode("memberreg").compose(RxSchedulers.<ResponseBody>defaultSchedulers()).map(new Func1<ResponseBody, Bitmap>() {
            @Override
            public Bitmap call(ResponseBody responseBody) {
                return BitmapFactory.decodeStream(responseBody.byteStream());
            }
        }).subscribe(new Subscriber<Bitmap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                get.Errors(e);
            }

            @Override
            public void onNext(Bitmap m) {
                get.Success(m);
            }
        });
    }


    /**
     * 分类二级
     */
    public static void getSortSun(int parent_id, final Get<SortSun> get) {
        // parent_id is passed through unchanged as the endpoint's only argument. Zero or negative
        // ids are not rejected here.
        API_SERVICE.getSortsSun(parent_id).compose(RxSchedulers.<SortSun>defaultSchedulers()).subscribe(new Observer<SortSun>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // String concatenation turns a null message or cause into the text "null", so
                // building this log line cannot throw even when the throwable carries neither.
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取分类二级数据");
                throwable.printStackTrace();
                // Only HttpException, which Retrofit raises for non-2xx responses, is shown to the
                // user as a short Toast. Other failures such as I/O or parse errors are only
                // logged and forwarded.
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // The caller always receives the original throwable, after any Toast, so it can
                // still check the exception type itself.
                get.Errors(throwable);
            }

            @Override
            public void onNext(SortSun sortSun) {
                // A result of 1 is the success flag. Any other value, including 0, becomes an
                // error built from the server message. With no "" appended here, a null server
                // message gives a Throwable whose getMessage() is null.
                if (sortSun.getResult() == 1) {
                    get.Success(sortSun);
                } else {
                    get.Errors(new Throwable(sortSun.getMessage()));
                }
            }
        });
    }

    /**
     * 请求广告数据
     */
    public static void getAdData(int index, final Get<AdModel> get) {

        // index is forwarded unchanged as the endpoint's only argument. The returned model is
        // checked with the same result-equals-1 rule as the other fetches.
        API_SERVICE.getAdData(index).compose(RxSchedulers.<AdModel>defaultSchedulers()).subscribe(new Observer<AdModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取广告");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(AdModel adModel) {
                if (adModel.getResult() == 1) {
                    get.Success(adModel);
                } else {
                    get.Errors(new Throwable(adModel.getMessage()));
                }
            }
        });
    }

    /**
     * 获取热搜数据
     */
    public static void getHotData(final Get<HotKeywordModel> get) {
        // Takes no arguments. On success the whole keyword model is handed over, not just a list,
        // so callers read the entries from the model.
        API_SERVICE.getHotKey().compose(RxSchedulers.<HotKeywordModel>defaultSchedulers()).subscribe(new Observer<HotKeywordModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取热搜");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(HotKeywordModel hotKeywordModel) {
                if (hotKeywordModel.getResult() == 1) {
                    get.Success(hotKeywordModel);
                } else {
                    get.Errors(new Throwable(hotKeywordModel.getMessage()));
                }
            }
        });
    }

    /**
     * 获取分类
     */
    public static void getSortsData(final Get<Sorts> get) {
        API_SERVICE.getSorts().compose(RxSchedulers.<Sorts>defaultSchedulers()).subscribe(new Observer<Sorts>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Unlike the neighbouring methods, this log line includes the message but not the
                // cause.
                Log.e("Net", throwable.getMessage() + "获取分类数据");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(Sorts sorts) {
                if (sorts.getResult() == 1) {
                    get.Success(sorts);
                } else {
                    // Appending "" turns a null server message into the literal text "null". For
                    // example, result 0 with message null gives an error whose getMessage() is
                    // "null", never null.
                    get.Errors(new Throwable(sorts.getMessage() + ""));

                }
            }
        });
    }

    /**
     * 获取商品列表
     */
    public static void getGoodList(Map<String, String> params, final Get<Goods> get) {
        // The caller's map is handed to the endpoint as given. This method adds no default keys,
        // so every key must already match what ApiService.getGoodList expects.
        API_SERVICE.getGoodList(params).compose(RxSchedulers.<Goods>defaultSchedulers()).subscribe(new Observer<Goods>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + "获取商品列表");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(Goods sorts) {
                if (sorts.getResult() == 1) {
                    get.Success(sorts);
                } else {
                    get.Errors(new Throwable(sorts.getMessage() + ""));

                }
            }
        });
    }

    /**
     * 获取商品图片轮播
     */
    public static void getGoodsGallery(String goodsId, final Get<GoodsGallery> get) {
        // The goods id travels as a string and is forwarded unchanged. An empty or null id is not
        // rejected here, so the endpoint's response decides the outcome.
        API_SERVICE.getGoodsGallery(goodsId).compose(RxSchedulers.<GoodsGallery>defaultSchedulers()).subscribe(new Observer<GoodsGallery>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + "获取商品图片");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(GoodsGallery sorts) {
                if (sorts.getResult() == 1) {
                    get.Success(sorts);
                } else {
                    get.Errors(new Throwable(sorts.getMessage() + ""));

                }
            }
        });
    }

    /**
     * 获取商品规格
     */
    public static void getGoodSpec(String goodsId, final Get<GoodSpec> get) {
        // Same shape as the gallery request. The spec model is delivered whole on result 1, and
        // its message, with "" appended, becomes the error text otherwise.
        API_SERVICE.getGoodSpec(goodsId).compose(RxSchedulers.<GoodSpec>defaultSchedulers()).subscribe(new Observer<GoodSpec>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取商品规格");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(GoodSpec sorts) {
                if (sorts.getResult() == 1) {
                    get.Success(sorts);
                } else {
                    get.Errors(new Throwable(sorts.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 获取商品详情
     */
    public static void getGoodsDetail(final Map<String, String> params, final Get<GoodSingle> get) {
        // Forwards the caller's parameter map unchanged. On result 1 the whole GoodSingle model
        // reaches Success.
        API_SERVICE.getGoodsDetail(params).compose(RxSchedulers.<GoodSingle>defaultSchedulers()).subscribe(new Observer<GoodSingle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取商品详情");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(GoodSingle sorts) {
                if (sorts.getResult() == 1) {
                    get.Success(sorts);
                } else {
                    get.Errors(new Throwable(sorts.getMessage() + ""));
                }
            }
        });
    }


    /**
     * 获取分类详情
     */
    public static void getGoodsCatData(Map<String, String> params, final Get<GoodsCart> get) {
        API_SERVICE.getGoodsCatsData(params).compose(RxSchedulers.<GoodsCart>defaultSchedulers()).subscribe(new Observer<GoodsCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + "获取商品分类信息");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(GoodsCart sorts) {
                if (sorts.getResult() == 1) {
                    get.Success(sorts);
                } else {
                    // The error text gets an "error=" prefix. A failed response with message "x"
                    // surfaces as "error=x", and a null message as "error=null", so any caller
                    // that displays the text shows the prefix too.
                    get.Errors(new Throwable("error=" + sorts.getMessage()));
                }
            }
        });
    }

    /**
     * 添加到购物车
     */
    public static void addToCart(Map<String, String> params, final Get<ToCart> get) {
        // Writes havespec=1 into the caller's own map before sending. The map stays changed after
        // the call, and any existing havespec entry is overwritten. An unmodifiable map would make
        // this put throw before any request starts.
        params.put("havespec", "1");
        API_SERVICE.addToCart(params).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // This handler logs the message and cause but does not print the stack trace.
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "添加到购物车");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart sorts) {
                if (sorts.getResult() == 1) {
                    get.Success(sorts);
                } else {
                    get.Errors(new Throwable(sorts.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 获取购物车数据
     */
    public static void getCartData(String isChecked, final Get<ArrayList<CartModel>> get) {
        // The response shell is unwrapped without checking its result flag: whatever getData()
        // holds, including null, goes to Success. Only a transport or parse failure reaches
        // Errors, and it is logged but never shown as a Toast.
        API_SERVICE.getCart(isChecked).compose(RxSchedulers.<RestfulShell<ArrayList<CartModel>>>defaultSchedulers()).subscribe(new Observer<RestfulShell<ArrayList<CartModel>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("Net", e.getMessage() + "获取购物车数据");
                e.printStackTrace();
                get.Errors(e);
            }

            @Override
            public void onNext(RestfulShell<ArrayList<CartModel>> cartModel) {
                get.Success(cartModel.getData());
            }
        });
    }

    /**
     * 获取购物车数量
     */
    public static void getCartCount(final Get<ToCart> get) {
        // The endpoint returns only an Integer inside the shell, but callers receive a ToCart.
        API_SERVICE.getCartCount().compose(RxSchedulers.<RestfulShell<Integer>>defaultSchedulers()).subscribe(new Observer<RestfulShell<Integer>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取购物车数量");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(RestfulShell<Integer> model) {
                // A fresh ToCart is created and only its count is set from the shell data, so its
                // other fields keep their defaults. The shell's result flag is not consulted, so a
                // failed response still yields a ToCart with whatever count the shell held.
                ToCart toCart = new ToCart();
                toCart.setCount(model.getData());
                get.Success(toCart);
            }
        });
    }

    /**
     * 购物车选择 或 取消
     */
    public static void checkCartGoods(int id, boolean isChecke, final Get<ToCart> get) {
        // The boolean is sent as 1 for checked and 0 for unchecked. The id is forwarded unchanged.
        API_SERVICE.checkItem(id, isChecke ? 1 : 0).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Failures here are logged and forwarded without a Toast or stack trace, so the
                // caller has to tell the user.
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "选择购物车商品");
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart toCart) {
                if (toCart.getResult() == 1) {
                    get.Success(toCart);
                } else {
                    get.Errors(new Throwable(toCart.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 购物车选择 或 取消一个店铺的所有商品
     */
    public static void checkStoreGoods(int id, boolean isChecked, final Get<ResponseBody> get) {
        // Uses the same 1/0 encoding as checkCartGoods. The raw ResponseBody goes to Success
        // unparsed, so no result flag is checked, and the caller reads the body and closes it as
        // OkHttp requires.
        API_SERVICE.checkStoreGoods(id, isChecked ? 1 : 0).compose(RxSchedulers.<ResponseBody>defaultSchedulers()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "选择购物车中一个店铺的商品");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ResponseBody body) {
                get.Success(body);
            }
        });
    }

    /**
     * 购物车全选和全部取消
     */
    public static void checkAllGoods(boolean isChecked, final Get<ResponseBody> get) {
        // Sends only the 1/0 flag. Like checkStoreGoods it hands back the unparsed body, so
        // Success means only that the HTTP exchange completed, not that the server accepted the
        // change.
        API_SERVICE.checkAllGoods(isChecked ? 1 : 0).compose(RxSchedulers.<ResponseBody>defaultSchedulers()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "全选购物车商品");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ResponseBody body) {
                get.Success(body);
            }
        });
    }


    /**
     * 更新购物车商品数量
     */
    public static void UpdataCartGoodsNum(int id, int num, final Get<ToCart> get) {
        // num is sent as given. No lower or upper bound is enforced here, so zero or a negative
        // count is left to the server to judge.
        API_SERVICE.upCartNum(id, num).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "更改购物车中商品数目");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart toCart) {
                if (toCart.getResult() == 1) {
                    get.Success(toCart);
                } else {
                    // When AndroidUtils.isEmpty reports the server message as empty, a fixed
                    // Chinese retry text is used so the user never sees a blank error. Otherwise
                    // the server's own text is passed on.
                    if (AndroidUtils.isEmpty(toCart.getMessage()))
                        get.Errors(new Throwable("添加商品到购物车商品失败,请您重试!"));
                    else
                        get.Errors(new Throwable(toCart.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 获取购物车商品总价
     */
    public static void getCartTotal(final Get<CartTotal> get) {
        // The total arrives wrapped in a shell, and only the inner CartTotal reaches the caller.
        API_SERVICE.getCartPrice().compose(RxSchedulers.<RestfulShell<CartTotal>>defaultSchedulers()).subscribe(new Observer<RestfulShell<CartTotal>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取购物车商品总价");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(RestfulShell<CartTotal> total) {
                // Only a result of 1 produces a callback. For any other result neither Success nor
                // Errors is called, so a caller that waits on this method for a response, for
                // example to end a loading state, never hears back in that case.
                if (total.getResult() == 1) {
                    get.Success(total.getData());
                }
            }
        });
    }


    /**
     * 我的（用户信息）
     */
    public static void getUserMember(final Get<Member> get) {
        // Takes no arguments. The member model is delivered whole on result 1 and converted to an
        // error with its message otherwise.
        API_SERVICE.getUserMember().compose(RxSchedulers.<Member>defaultSchedulers()).subscribe(new Observer<Member>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取登录用户信息");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(Member member) {
                if (member.getResult() == 1) {
                    get.Success(member);
                } else {
                    get.Errors(new Throwable(member.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 收藏商品
     */
    public static void goodsIsLike(String id, boolean isLike, final Get<LikeModel> get) {
        // isLike picks the endpoint: true calls addLike and false calls delectLike with the same
        // id. Both branches have identical handlers apart from the log text, so a change to one
        // usually needs the same change in the other.
        if (isLike) {
            API_SERVICE.addLike(id).compose(RxSchedulers.<LikeModel>defaultSchedulers()).subscribe(new Observer<LikeModel>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {
                    Log.e("Net", throwable.getMessage() + throwable.getCause() + "收藏商品");
                    throwable.printStackTrace();
                    if (throwable instanceof HttpException) {
                        Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    get.Errors(throwable);
                }

                @Override
                public void onNext(LikeModel model) {
                    if (model.getResult() == 1) {
                        get.Success(model);
                    } else {
                        get.Errors(new Throwable(model.getMessage() + ""));
                    }
                }
            });
        } else {
            API_SERVICE.delectLike(id).compose(RxSchedulers.<LikeModel>defaultSchedulers()).subscribe(new Observer<LikeModel>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {
                    Log.e("Net", throwable.getMessage() + throwable.getCause() + "取消收藏");
                    throwable.printStackTrace();
                    if (throwable instanceof HttpException) {
                        Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    get.Errors(throwable);
                }

                @Override
                public void onNext(LikeModel model) {
                    if (model.getResult() == 1) {
                        get.Success(model);
                    } else {
                        get.Errors(new Throwable(model.getMessage() + ""));
                    }
                }
            });
        }
    }

    /**
     * 批量收藏商品
     */
    public static void addLikeS(ArrayList<Integer> list, final Get<ToCart> get) {
        // Builds a comma-separated id string: the first id is appended bare, and each later id is
        // preceded by a comma. For example, [4, 9, 15] yields "4,9,15". An empty list yields ""
        // and the request is still sent. A null element appends the text "null".
        String ids = "";

        for (Integer id : list) {
            // Testing for an empty string works as a first-element check, because the text of an
            // Integer is never empty.
            if (ids.equals("")) {
                ids += id;
            } else {
                ids += "," + id;
            }
        }

        API_SERVICE.addSumLike(ids).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "批量收藏");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart code) {
                if (code.getResult() == 1) {
                    get.Success(code);
                } else {
                    get.Errors(new Throwable(code.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 是否登录了
     */
    public static void isLogin(final Get<Integer> get) {
        // The endpoint returns an IsLoginModel, but the caller receives only an Integer.
        API_SERVICE.isLogin().compose(RxSchedulers.<IsLoginModel>defaultSchedulers()).subscribe(new Observer<IsLoginModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "是否登录");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(IsLoginModel model) {
                if (model.getResult() == 1) {
                    // Only the state value from the model's data object is passed on, not the
                    // whole model. The model's result flag still decides success, so a caller
                    // checking for login must read the state it receives.
                    get.Success(model.getData().getState());
                } else {
                    get.Errors(new Throwable(model.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 获取地址列表
     */
    public static void getAddressList(final Get<AdressList> get) {
        // The address list model is delivered whole on result 1.
        API_SERVICE.getAddressList().compose(RxSchedulers.<AdressList>defaultSchedulers()).subscribe(new Observer<AdressList>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取地址列表");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(AdressList adressList) {
                if (adressList.getResult() == 1) {
                    get.Success(adressList);
                } else {
                    // The failure text combines an "error=" prefix, the server message and "", so
                    // a null message becomes "error=null".
                    get.Errors(new Throwable("error=" + adressList.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 获取默认地址
     */
    public static void getDefaultAddress(final Get<AdressDefault> get) {
        // Takes no arguments. The default address model is delivered whole on result 1 and
        // otherwise becomes an error built from its message.
        API_SERVICE.getDeaultAddress().compose(RxSchedulers.<AdressDefault>defaultSchedulers()).subscribe(new Observer<AdressDefault>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取默认地址");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(AdressDefault adressDefault) {
                if (adressDefault.getResult() == 1) {
                    get.Success(adressDefault);
                } else {
                    get.Errors(new Throwable(adressDefault.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 设置/设置默认地址
     */
    public static void addAddress(final AdressDefault.DataBean dataBean, final Get<ToCart> get) {
        // Builds the form from every address field of the bean. Numeric ids are turned into
        // decimal text with + "", so a zero id is sent as "0" rather than left out. Text fields
        // such as name, mobile and addr are put exactly as the getters return them.
        Map<String, String> params = new HashMap<>();
        params.put("name", dataBean.getName());
        params.put("mobile", dataBean.getMobile());
        params.put("province_id", dataBean.getProvince_id() + "");
        params.put("city_id", dataBean.getCity_id() + "");
        params.put("region_id", dataBean.getRegion_id() + "");
        params.put("addr", dataBean.getAddr());
        // The bean's def_addr value is sent under the key def. addr_id and town_id go along as
        // decimal text, so the same map shape serves both adding and updating.
        params.put("def", dataBean.getDef_addr() + "");
        params.put("addr_id", dataBean.getAddr_id() + "");
        params.put("town_id", dataBean.getTown_id() + "");

        API_SERVICE.addAddress(params).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "添加地址");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart model) {
                if (model.getResult() == 1) {
                    get.Success(model);
                } else {
                    get.Errors(new Throwable(model.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 编辑地址
     */
    public static void editAddress(final AdressDefault.DataBean dataBean, final Get<ToCart> get) {
        // Fills the same fields as addAddress except region and town, which are added below.
        Map<String, String> params = new HashMap<>();
        params.put("name", dataBean.getName());
        params.put("mobile", dataBean.getMobile());
        params.put("province_id", dataBean.getProvince_id() + "");
        params.put("city_id", dataBean.getCity_id() + "");
        params.put("addr", dataBean.getAddr());
        params.put("addr_id", dataBean.getAddr_id() + "");
        params.put("def", dataBean.getDef_addr() + "");
        // addr_id is put a second time with the same value. The second put replaces the first, so
        // the map still holds one addr_id entry.
        params.put("addr_id", dataBean.getAddr_id() + "");

        // Both branches yield the decimal text of the id. For zero, the else branch puts "0", the
        // same string the first branch would give, so region_id is always present. For example,
        // region 0 gives "0" and region 512 gives "512".
        if (dataBean.getRegion_id() != 0) {
            params.put("region_id", dataBean.getRegion_id() + "");
        } else {
            params.put("region_id", 0 + "");
        }
        // Same rule for town_id: it is always sent, as "0" when the bean holds zero.
        if (dataBean.getTown_id() != 0) {
            params.put("town_id", dataBean.getTown_id() + "");
        } else {
            params.put("town_id", 0 + "");
        }

        API_SERVICE.editAddress(params).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "修改地址");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart model) {
                if (model.getResult() == 1) {
                    get.Success(model);
                } else {
                    get.Errors(new Throwable(model.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 删除地址
     */
    public static void deleteAddress(int addrId, final Get<? super ToCart> get) {
        // The callback is typed Get<? super ToCart>, so a Get<Object> or any Get of a ToCart
        // supertype can receive the result as well as a plain Get<ToCart>.
        API_SERVICE.deleteAddress(addrId).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "删除地址");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart model) {
                if (model.getResult() == 1) {
                    get.Success(model);
                } else {
                    get.Errors(new Throwable(model.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 获取城市列表
     */
    public static void getCityData(int provinceId, final Get<CityBean> get) {
        // provinceId is forwarded unchanged. The returned CityBean, with its list, is delivered
        // whole on result 1.
        API_SERVICE.getCityData(provinceId).compose(RxSchedulers.<CityBean>defaultSchedulers()).subscribe(new Observer<CityBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取城市");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(CityBean cityBean) {
                if (cityBean.getResult() == 1) {
                    get.Success(cityBean);
                } else {
                    get.Errors(new Throwable(cityBean.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 购物车页热卖商品
     */
    public static void getCartHotGoods(int page, int pageSize, final Get<CartHotDataModel> get) {
        // page and pageSize are forwarded without validation, so paging rules such as the first
        // page number and the maximum size are set by the endpoint.
        API_SERVICE.getHotGoods(page, pageSize).compose(RxSchedulers.<CartHotDataModel>defaultSchedulers()).subscribe(new Observer<CartHotDataModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "购物车热卖");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(CartHotDataModel cartHotDataModel) {
                if (cartHotDataModel.getResult() == 1) {
                    get.Success(cartHotDataModel);
                } else {
                    get.Errors(new Throwable(cartHotDataModel.getMessage()));
                }
            }
        });
    }

    /**
     * 删除购物车中商品
     */
    public static void deleteCartGoods(ArrayList<Integer> list, final Get<ToCart> get) {
        // Same comma joining as addLikeS: [2, 5] becomes "2,5", and an empty list sends "".
        String ids = "";

        for (Integer id : list) {
            if (ids.equals("")) {
                ids += id;
            } else {
                ids += "," + id;
            }
        }

        API_SERVICE.deleteGoods(ids).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Failures here are logged without a stack trace or Toast before being forwarded.
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "删除购物车的商品");
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart del) {
                if (del.getResult() == 1) {
                    get.Success(del);
                } else {
                    get.Errors(new Throwable(del.getMessage() + ""));
                }
            }
        });
    }

    /**
     * 删除收藏的商品
     */
    public static void deleteFavoriteGoods(final int id, final Get<ToCart> get) {
        // Deletes one favourite by its int id. The failure message is forwarded without "", so it
        // may be null.
        API_SERVICE.deleteFavoriteGoodsList(id).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "删除收藏的商品");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart del) {
                if (del.getResult() == 1) {
                    get.Success(del);
                } else {
                    get.Errors(new Throwable(del.getMessage()));
                }
            }
        });
    }

    /**
     * 获取收藏的店铺列表
     */
    public static void getFavData(int p, String tag, final Get<LoveStoreModel> get) {
        // Both p and tag are forwarded unchanged. The store model is delivered whole on result 1.
        API_SERVICE.getFvasteData(p, tag).compose(RxSchedulers.<LoveStoreModel>defaultSchedulers()).subscribe(new Observer<LoveStoreModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取收藏的店铺");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(LoveStoreModel loveStoreModel) {
                if (loveStoreModel.getResult() == 1) {
                    get.Success(loveStoreModel);
                } else {
                    get.Errors(new Throwable(loveStoreModel.getMessage()));
                }
            }
        });
    }

    /**
     * 编辑密码
     */
    public static void editPassword(String old_pwd, String new_password, String password_confirm, final Get<ToCart> get) {
        // Each of the three passwords is replaced by MD5Util.MD5Encode's result, with null as the
        // second argument, before the request. New and confirmation values are encoded separately
        // and never compared here, so a mismatch is left to the endpoint to detect.
        old_pwd = MD5Util.MD5Encode(old_pwd, null);
        new_password = MD5Util.MD5Encode(new_password, null);
        password_confirm = MD5Util.MD5Encode(password_confirm, null);
        API_SERVICE.editPassword(old_pwd, new_password, password_confirm).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "修改密码");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart toCart) {
                if (toCart.getResult() == 1) {
                    get.Success(toCart);
                } else {
                    get.Errors(new Throwable(toCart.getMessage()));
                }
            }
        });
    }

    /**
     * 获取收藏的商品列表
     */
    public static void getFavoriteGoodsList(int p, String tag, final Get<Favorite> get) {
        // Same arguments as getFavData, against the goods favourites endpoint. The Favorite model
        // is delivered whole on result 1.
        API_SERVICE.getFavoriteGoodsList(p, tag).compose(RxSchedulers.<Favorite>defaultSchedulers()).subscribe(new Observer<Favorite>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取收藏商品列表");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(Favorite favorite) {
                if (favorite.getResult() == 1) {
                    get.Success(favorite);
                } else {
                    get.Errors(new Throwable(favorite.getMessage()));
                }
            }
        });
    }

    /**
     * 获取单个商品评论数目
     */
    public static void getCommentCount(int goodsId, final Get<CommentCount> get) {
        // The comment-count model goes to Success whole on result 1. Otherwise its message,
        // possibly null, becomes the error text.
        API_SERVICE.getCommentCount(goodsId).compose(RxSchedulers.<CommentCount>defaultSchedulers()).subscribe(new Observer<CommentCount>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取评论数目");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(CommentCount commentCount) {
                if (commentCount.getResult() == 1) {
                    get.Success(commentCount);
                } else {
                    get.Errors(new Throwable(commentCount.getMessage()));
                }
            }
        });
    }

    /**
     * 获取热门评论列表
     */
    public static void getHotComment(int goodsId, final Get<HotComment> get) {
        // goodsId is forwarded unchanged. This method applies no filter, while getComment below
        // builds filtered requests.
        API_SERVICE.getHotComment(goodsId).compose(RxSchedulers.<HotComment>defaultSchedulers()).subscribe(new Observer<HotComment>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取热门评论");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(HotComment hotComment) {
                if (hotComment.getResult() == 1) {
                    get.Success(hotComment);
                } else {
                    get.Errors(new Throwable(hotComment.getMessage()));
                }
            }
        });
    }

    /**
     * 获取不同类型的评论列表
     */
    public static void getComment(int goodsId, int e, int page, final Get<HotComment> get) {
        // Page values of zero or below are sent as "1", so page -3 and page 0 both request the
        // first page, while 2 is sent as "2".
        Map<String, String> params = new HashMap<>();
        params.put("page", page <= 0 ? "1" : "" + page);
        params.put("goodsid", "" + goodsId);
        // e selects the filter: 1, 2 and 3 set grade to "3", "2" and "1" with onlyimage "0", and 4
        // sets only onlyimage "1". Any other value adds neither key. For example, e=2, page=0,
        // goodsId=77 sends page "1", goodsid "77", grade "2", onlyimage "0".
        switch (e) {
            case 1:
                params.put("grade", "3");
                params.put("onlyimage", "0");
                break;
            case 2:
                params.put("grade", "2");
                params.put("onlyimage", "0");
                break;
            case 3:
                params.put("grade", "1");
                params.put("onlyimage", "0");
                break;
            case 4:
                // The image-only case puts no grade key at all, so the request carries only page,
                // goodsid and onlyimage.
                params.put("onlyimage", "1");
                break;
        }

        API_SERVICE.getComment(params).compose(RxSchedulers.<HotComment>defaultSchedulers()).subscribe(new Observer<HotComment>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取评论列表");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(HotComment hotComment) {
                if (hotComment.getResult() == 1) {
                    get.Success(hotComment);
                } else {
                    get.Errors(new Throwable(hotComment.getMessage()));
                }
            }
        });
    }

    /**
     * 发表评论+图片
     */
    public static void postComment(GoodsComment goodsComment, List<MultipartBody.Part> list, final Get<ToCart> get) {
        // An empty image list switches to postCommentOnlyFont, which takes a single part instead
        // of a list. A null list throws here before any request is made.
        if (list.size() == 0) {
            // A fixed form-data part built from constant strings is created, so the single-part
            // endpoint always receives a non-null part argument alongside the goods id, grade and
            // content.
            MultipartBody.Part m = MultipartBody.Part.createFormData("sada",
                    "asdasd",
                    RequestBody.create(MediaType.parse("applicaiton/otcet-stream"), "asda".getBytes()));
            API_SERVICE.postCommentOnlyFont(goodsComment.getGoodsId(), goodsComment.getGrade(), goodsComment.getContent(), m).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                    Log.e("Net", throwable.getMessage() + throwable.getCause() + "发表评论");
                    throwable.printStackTrace();
                    if (throwable instanceof HttpException) {
                        Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    get.Errors(throwable);
                }

                @Override
                public void onNext(ToCart toCart) {
                    if (toCart.getResult() == 1) {
                        get.Success(toCart);
                    } else {
                        get.Errors(new Throwable(toCart.getMessage()));
                    }
                }
            });
        } else {
            // With images, the caller's parts are sent as given, after the goods id, grade and
            // content read from goodsComment.
            API_SERVICE.postComment(goodsComment.getGoodsId(), goodsComment.getGrade(), goodsComment.getContent(), list).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                    Log.e("Net", throwable.getMessage() + throwable.getCause() + "评论+图片");
                    throwable.printStackTrace();
                    if (throwable instanceof HttpException) {
                        Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    get.Errors(throwable);
                }

                @Override
                public void onNext(ToCart toCart) {
                    if (toCart.getResult() == 1) {
                        get.Success(toCart);
                    } else {
                        get.Errors(new Throwable(toCart.getMessage()));
                    }
                }
            });
        }
    }

    /**
     * 获取等待评论数据
     */
    public static void getCommentListData(int page, int pageSize, final Get<WaitComment> get) {
        // page and pageSize are forwarded unchanged. The pending-comment model is delivered whole
        // on result 1.
        API_SERVICE.getWaitComment(page, pageSize).compose(RxSchedulers.<WaitComment>defaultSchedulers()).subscribe(new Observer<WaitComment>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取评论列表");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(WaitComment waitComment) {
                if (waitComment.getResult() == 1) {
                    get.Success(waitComment);
                } else {
                    get.Errors(new Throwable(waitComment.getMessage()));
                }
            }
        });
    }

    /**
     * 获取店铺优惠券
     */
    public static void getStoreBonus(int storeId, final Get<StoreBonus> get) {
        // storeId is forwarded unchanged. Errors are logged and printed but, as shown below, never
        // toasted.
        API_SERVICE.getStoreBonus(storeId).compose(RxSchedulers.<StoreBonus>defaultSchedulers()).subscribe(new Observer<StoreBonus>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取店铺优惠券");
                throwable.printStackTrace();
                // The HttpException branch is empty, so no Toast is shown for any error in this
                // method. The throwable is still logged and forwarded.
                if (throwable instanceof HttpException) {
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(StoreBonus storeBonus) {
                if (storeBonus.getResult() == 1) {
                    get.Success(storeBonus);
                } else {
                    get.Errors(new Throwable(storeBonus.getMessage()));
                }
            }
        });
    }

    /**
     * 领取店铺优惠券
     */
    public static void buyStoreBonus(int storeId, int bonusId, final Get<ToCart> get) {
        // storeId and bonusId are sent unchanged. The ToCart response goes to Success on result 1.
        API_SERVICE.buyStoreBonus(storeId, bonusId).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Logged under the tag Netaaa rather than Net, so a log filter on Net alone misses
                // this request's failures.
                Log.e("Netaaa", throwable.getMessage() + throwable.getCause() + "领取店铺优惠券");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart toCart) {
                if (toCart.getResult() == 1) {
                    get.Success(toCart);
                } else {
                    get.Errors(new Throwable(toCart.getMessage()));
                }
            }
        });
    }

    /**
     * 商品详情页店铺
     */
    public static void getStoreInfo(int storeId, final Get<StoreDetil> get) {
        API_SERVICE.getStoreInfo(storeId).compose(RxSchedulers.<StoreDetil>defaultSchedulers()).subscribe(new Observer<StoreDetil>() {
            @Override
            public void onCompleted() {
            }

            // This handler writes no log line and shows no Toast: it only prints the stack trace
            // and forwards the throwable.
            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(StoreDetil storeDetil) {
                if (storeDetil.getResult() == 1) {
                    get.Success(storeDetil);
                } else {
                    get.Errors(new Throwable(storeDetil.getMessage()));
                }
            }
        });
    }

    /**
     * 商品详情页接口
     */
    public static void getStoreTagGoods(int typeid, int id, String keyword, final Get<StoreTagGoods> get) {
        // typeid, id and keyword are forwarded unchanged, and keyword may be empty or null as the
        // caller passes it.
        API_SERVICE.getStoreTagGoods(typeid, id, keyword).compose(RxSchedulers.<StoreTagGoods>defaultSchedulers()).subscribe(new Observer<StoreTagGoods>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(StoreTagGoods storeTagGoods) {
                if (storeTagGoods.getResult() == 1) {
                    get.Success(storeTagGoods);
                } else {
                    get.Errors(new Throwable(storeTagGoods.getMessage()));
                }
            }
        });
    }

    /**
     * 获取店铺优惠券列表
     */
    public static void getBonusInfo(final Get<Bonus> get) {
        // The endpoint returns a NewOrderAPI, but callers receive a Bonus.
        API_SERVICE.getBonusInfo().compose(RxSchedulers.<NewOrderAPI>defaultSchedulers()).subscribe(new Observer<NewOrderAPI>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取优惠券信息");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(NewOrderAPI api) {
                if (api.getResult() == 1) {
                    // On result 1 a new Bonus is filled with result 1, a fixed Chinese success
                    // message and the bonus list from the response. Only that list survives the
                    // conversion.
                    Bonus bonus = new Bonus();
                    bonus.setResult(1);
                    bonus.setMessage("获取成功");
                    bonus.setData(api.getBounsList());
                    get.Success(bonus);
                } else {
                    // The "" prefix turns a null server message into the text "null".
                    get.Errors(new Throwable("" + api.getMessage()));
                }
            }
        });
    }

    /**
     * 获取优惠券数目
     */
    public static void getBounsCount(final Get<BounsCount> get) {
        // Takes no arguments. The count model goes to Success whole on result 1.
        API_SERVICE.getBounsCount().compose(RxSchedulers.<BounsCount>defaultSchedulers()).subscribe(new Observer<BounsCount>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取优惠券数目");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(BounsCount bounsCount) {
                if (bounsCount.getResult() == 1) {
                    get.Success(bounsCount);
                } else {
                    // A failed result ignores the server message and reports a fixed Chinese retry
                    // text, so callers cannot tell server-side causes apart.
                    get.Errors(new Throwable("获取数据失败，请重试！"));
                }
            }
        });
    }

    /**
     * 获取优惠券列表
     */

    public static void getBounsListData(int state, int page, final Get<Bouns> get) {
        // state and page are forwarded unchanged. Failures use the same fixed text as
        // getBounsCount.
        API_SERVICE.getBounsList(state, page).compose(RxSchedulers.<Bouns>defaultSchedulers()).subscribe(new Observer<Bouns>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取优惠券列表");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(Bouns bouns) {
                if (bouns.getResult() == 1) {
                    get.Success(bouns);
                } else {
                    get.Errors(new Throwable("获取数据失败，请重试！"));
                }
            }
        });
    }

    /**
     * 获取嗨劵列表
     */
    public static void getPointHistory(int page, final Get<Point> get) {
        // page is forwarded unchanged. As with the coupon lists, a failed result reports the fixed
        // retry text, not the server's message.
        API_SERVICE.getPointListData(page).compose(RxSchedulers.<Point>defaultSchedulers()).subscribe(new Observer<Point>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "嗨劵列表");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(Point point) {
                if (point.getResult() == 1) {
                    get.Success(point);
                } else {
                    get.Errors(new Throwable("获取数据失败，请重试！"));
                }
            }
        });
    }

    /**
     * 获取订单列表数据
     */
    public static void getOrderListData(String page_no, String tag, final Get<ArrayList<MyOrder>> get) {
        // Only non-null arguments become parameters, so passing null for page_no or tag leaves
        // that key out instead of sending the text "null". For example, ("2", null) sends just
        // page_no=2.
        Map<String, String> params = new HashMap<>();
        if (page_no != null) {
            params.put("page_no", page_no);
        }
        if (tag != null)
            params.put("tag", tag);

        API_SERVICE.getOrderListData(params).compose(RxSchedulers.<OrderResult>defaultSchedulers()).subscribe(new Observer<OrderResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "订单列表");
                throwable.printStackTrace();
                // No Toast here, even for HTTP errors. The failure is only logged, printed and
                // forwarded.
                get.Errors(throwable);
            }

            @Override
            public void onNext(OrderResult myOrder) {
                // Success receives only getData(), the order list, rather than the OrderResult
                // itself.
                if (myOrder.getResult() == 1) {
                    get.Success(myOrder.getData());
                } else {
                    get.Errors(new Throwable(myOrder.getMessage()));
                }
            }
        });
    }

    /**
     * 获取订单价格
     */
    public static void getOrderPrice(final Get<Total> get) {
        // Takes no arguments. Errors are logged and printed but never toasted.
        API_SERVICE.getOrderPrice().compose(RxSchedulers.<Total>defaultSchedulers()).subscribe(new Observer<Total>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取订单价格");
                throwable.printStackTrace();
                get.Errors(throwable);
            }

            @Override
            public void onNext(Total total) {
                if (total.getResult() == 1) {
                    get.Success(total);
                } else {
                    get.Errors(new Throwable(total.getMessage()));
                }
            }
        });
    }

    /**
     * 获取售后订单列表数据
     */
    public static void getBackOrderListData(int page_no, final Get<BackOrderModel> get) {
        // Unlike getOrderListData, the page number here is an int and is always sent.
        API_SERVICE.getBackOrderListData(page_no).compose(RxSchedulers.<BackOrderModel>defaultSchedulers()).subscribe(new Observer<BackOrderModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取售后订单列表");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(BackOrderModel backOrderModel) {
                if (backOrderModel.getResult() == 1) {
                    get.Success(backOrderModel);
                } else {
                    get.Errors(new Throwable(backOrderModel.getMessage()));
                }
            }
        });
    }

    /**
     * 获取订单详情
     */
    public static void getOrderDetail(String order_sn, final Get<Order> get) {
        API_SERVICE.getOrderDetail(order_sn).compose(RxSchedulers.<Order>defaultSchedulers()).subscribe(new Observer<Order>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Failures are forwarded with no log line, stack trace or Toast, so this method
                // leaves no trace of them in the log.
                get.Errors(throwable);
            }

            @Override
            public void onNext(Order order) {
                if (order.getResult() == 1) {
                    get.Success(order);
                } else {
                    get.Errors(new Throwable(order.getMessage()));
                }
            }
        });
    }

    /**
     * 获取售后订单详情
     */
    public static void getBackOrderDetail(String order_sn, final Get<BackOrderDatail> get) {
        // order_sn is forwarded unchanged. The after-sale detail model is delivered whole on
        // result 1.
        API_SERVICE.getBackOrderDetail(order_sn).compose(RxSchedulers.<BackOrderDatail>defaultSchedulers()).subscribe(new Observer<BackOrderDatail>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取售后商品详细");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(BackOrderDatail orderDetail) {
                if (orderDetail.getResult() == 1) {
                    get.Success(orderDetail);
                } else {
                    get.Errors(new Throwable(orderDetail.getMessage()));
                }
            }
        });
    }

    /**
     * 登录
     */
    public static void login(String name, String pwd, String code, final Get<Person> get) {
        // The password is replaced by MD5Util.MD5Encode's result before sending. The constant "1"
        // is sent as the fourth argument with every login.
        pwd = MD5Util.MD5Encode(pwd, null);
        API_SERVICE.login(name, pwd, code, "1").compose(RxSchedulers.<Person>defaultSchedulers()).subscribe(new Observer<Person>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + "登录");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(Person person) {
                // Person exposes result and message as fields, not getters. A result other than 1
                // becomes an error whose text is "null" when the message is null.
                if (person.result == 1) {
                    get.Success(person);
                } else {
                    get.Errors(new Throwable("" + person.message));
                }
            }
        });
    }

    /**
     * 退出登录
     */
    public static void logOut(final Get<String> get) {
        // The endpoint answers with a ToCart, but the caller receives a String.
        API_SERVICE.loginOut().compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "退出登录");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart person) {
                if (person.getResult() == 1) {
                    // On success the caller gets only the server's message string, which may be
                    // null, rather than the model.
                    get.Success(person.getMessage());
                } else {
                    get.Errors(new Throwable("" + person.getMessage()));
                }
            }
        });
    }

    /**
     * 获取支付方式和快递信息
     */
    public static void getPayShipData(final Get<Payment> get) {
        // Takes no arguments. A failed result reports a fixed Chinese text about the payment
        // method instead of the server's message.
        API_SERVICE.getPaymentAndShip().compose(RxSchedulers.<Payment>defaultSchedulers()).subscribe(new Observer<Payment>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取支付快递信息");
                throwable.printStackTrace();
                get.Errors(throwable);
            }

            @Override
            public void onNext(Payment payment) {
                if (payment.getResult() == 1) {
                    get.Success(payment);
                } else {
                    get.Errors(new Throwable("支付方式获取失败"));
                }
            }
        });
    }

    /**
     * 提交订单
     */
    public static void commitOrder(String paymentType, String addressId, String receiveTime, String remark, Receipt receipt, final Get<RestfulShell<Object>> get) {

        // The four base fields are always put, as given, even when null.
        Map<String, String> params = new HashMap<>();
        params.put("paymentType", paymentType);
        params.put("addressId", addressId);
        params.put("receive_time", receiveTime);
        params.put("remark", remark);
        // When a receipt is supplied, its title is used as the log tag and its content and type as
        // the message, before the type is checked.
        if (receipt != null) {
            Log.e(receipt.getTitle(), receipt.getContent() + "asdad" + receipt.getType());
        }
        // Receipt fields are sent only when a receipt is given with a type above 0. A null
        // receipt, or a type of 0 or below, sends need_receipt "no" and nothing else about the
        // receipt.
        if (receipt != null && receipt.getType() > 0) {
            // A non-empty duty value marks a COMPANY receipt titled with the receipt's own title.
            // Otherwise the receipt is PERSON with a fixed Chinese title, whatever title the
            // receipt holds. For example, type 1 with duty "" gives PERSON, and type 1 with duty
            // "91X" gives COMPANY with getTitle().
            if (receipt.getDuty() != null && !receipt.getDuty().equals("")) {
                params.put("receipt.type", "COMPANY");
                params.put("receipt.title", receipt.getTitle());
            } else {
                params.put("receipt.type", "PERSON");
                params.put("receipt.title", "个人");
            }
            params.put("receipt.need_receipt", "yes");
            params.put("receipt.content", receipt.getContent());
            // A duty that AndroidUtils.isEmpty reports as empty is sent as "". Otherwise the duty
            // text itself is sent.
            params.put("receipt.duty_invoice", AndroidUtils.isEmpty(receipt.getDuty()) ? "" : receipt.getDuty());
        } else {
            params.put("receipt.need_receipt", "no");
        }


        API_SERVICE.commitOrder(params).compose(RxSchedulers.<RestfulShell<Object>>defaultSchedulers()).subscribe(new Observer<RestfulShell<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // The whole handler runs inside try. An exception from logging, the Toast or the
                // caller's own Errors is caught and reported again through Errors with a fixed
                // Chinese message. If that second Errors call also throws, the exception leaves
                // the handler.
                try {
                    Log.e("Net", throwable.getMessage() + throwable.getCause() + "提交订单");
                    if (throwable instanceof HttpException) {
                        Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    get.Errors(throwable);
                } catch (Exception e) {
                    get.Errors(new Throwable("异常处理失败！"));
                }
            }

            @Override
            public void onNext(RestfulShell<Object> checkoutModel) {
                // The shell is passed on without checking its result, so the caller has to inspect
                // it to tell an accepted order from a rejected one.
                get.Success(checkoutModel);
            }
        });
    }

    /**
     * 取消订单
     */
    public static void cancelOrder(String order_sn, String reason, final Get<ToCart> get) {
        // order_sn and reason are sent unchanged. A failed result reports a fixed Chinese text,
        // and the server message is discarded.
        API_SERVICE.cancelOrder(order_sn, reason).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "取消订单");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart model) {
                if (model.getResult() == 1) {
                    get.Success(model);
                } else {
                    get.Errors(new Throwable("订单取消失败！"));
                }
            }
        });
    }

    /**
     * 确认收货
     */
    public static void confirmOrder(String order_sn, final Get<ToCart> get) {
        // Sends only the order number. As with cancelling, a failed result becomes a fixed Chinese
        // text rather than the server's message.
        API_SERVICE.confirmOrder(order_sn).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "确认收货");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart model) {
                if (model.getResult() == 1) {
                    get.Success(model);
                } else {
                    get.Errors(new Throwable("确认收货失败！"));
                }
            }
        });
    }

    /**
     * 申请退货
     */
    public static void confrimCancelGoodsOrder(ReturnedOrder order, final Get<ToCart> get) {
        // The ReturnedOrder object itself is handed to the endpoint, and ApiService's annotations
        // decide how it is encoded. A failed result reports a fixed retry text.
        API_SERVICE.confrimCancelGoodsOrder(order).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "退货");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart model) {
                if (model.getResult() == 1) {
                    get.Success(model);
                } else {
                    get.Errors(new Throwable("退货失败，请重试！"));
                }
            }
        });
    }

    /**
     * 申请退款
     */
    public static void confrimCancelMoneyOrder(ReturnedOrder datas, final Get<ToCart> get) {

        // Same flow as the return request, against the refund endpoint, with its own fixed failure
        // text.
        API_SERVICE.confrimCancelMoneyOrder(datas).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "退款");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart model) {
                if (model.getResult() == 1) {
                    get.Success(model);
                } else {
                    get.Errors(new Throwable("退款失败，请重试！"));
                }
            }
        });
    }

    /**
     * 更新用户信息
     */
    public static void saveUserInfo(Member.DataBean dataBean, MultipartBody.Part face, final Get<ToCart> get) {
        // Copies the profile fields of the bean into a string map. Sex, birthday and the three ids
        // pass through + "", so they are never null, and a null object becomes "null". Text fields
        // such as name, province and mobile are put exactly as returned.
        Map<String, String> map = new HashMap<>();
        map.put("name", dataBean.getName());
        map.put("sex", dataBean.getSex() + "");
        map.put("birthday", dataBean.getBirthday() + "");
        map.put("province", dataBean.getProvince());
        map.put("province_id", dataBean.getProvince_id() + "");
        map.put("city", dataBean.getCity());
        map.put("city_id", dataBean.getCity_id() + "");
        map.put("region", dataBean.getRegion());
        map.put("region_id", dataBean.getRegion_id() + "");
        map.put("address", dataBean.getAddress());
        map.put("mobile", dataBean.getMobile());
        map.put("zip", dataBean.getZip());
        map.put("tel", dataBean.getTel());

        // When no face part is given, a fixed part built from constant strings is sent, so the
        // endpoint's part argument is never null. A given face part is sent unchanged.
        MultipartBody.Part m = face == null ? MultipartBody.Part.createFormData("asd", "asdasd", RequestBody.create(MediaType.parse("applicaiton/otcet-stream"), "asda".getBytes())) : face;
        API_SERVICE.saveUserFace(map, m).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "保存用户信息");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart cart) {
                if (cart.getResult() == 1) {
                    get.Success(cart);
                } else {
                    get.Errors(new Throwable(cart.getMessage()));
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    public static void sendMessage(String mobile, String validcode, final Get<ToCart> get) {
        // The same sendMessage endpoint serves both message kinds. This method fixes the constant
        // REGISTERMOBILE and the number 1, and the caller supplies the mobile number and
        // validcode.
        API_SERVICE.sendMessage(mobile, "REGISTERMOBILE", 1, validcode).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "发送信息");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart cart) {
                if (cart.getResult() == 1) {
                    get.Success(cart);
                } else {
                    get.Errors(new Throwable(cart.getMessage()));
                }
            }
        });
    }

    /**
     * 发送找回密码验证码
     */
    public static void sendPasswordMessage(String mobile, String validcode, final Get<ToCart> get) {
        // Same endpoint and flow as sendMessage, with the constant FINDPASSWORD in place of
        // REGISTERMOBILE.
        API_SERVICE.sendMessage(mobile, "FINDPASSWORD", 1, validcode).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "发送密码短信");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart cart) {
                if (cart.getResult() == 1) {
                    get.Success(cart);
                } else {
                    get.Errors(new Throwable(cart.getMessage()));
                }
            }
        });
    }

    /**
     * 验证验证码
     */
    public static void vaildCode(String mobile, String validcode, final Get<ToCart> get) {
        // mobile and validcode are sent unchanged. The ToCart response goes to Success on result
        // 1, and its message becomes the error otherwise.
        API_SERVICE.validMobile(mobile, validcode).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "验证短信验证码");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart cart) {
                if (cart.getResult() == 1) {
                    get.Success(cart);
                } else {
                    get.Errors(new Throwable(cart.getMessage()));
                }
            }
        });
    }

    /**
     * 注册用户
     */
    public static void registerUser(String username, String password, String vcode, String email, final Get<Person> get) {
        // The password is replaced by MD5Util.MD5Encode's result. The constant "agree" is sent in
        // the fourth position, between vcode and email.
        password = MD5Util.MD5Encode(password, null);
        API_SERVICE.register(username, password, vcode, "agree", email).compose(RxSchedulers.<Person>defaultSchedulers()).subscribe(new Observer<Person>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "注册用户");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(Person person) {
                if (person.result == 1) {
                    get.Success(person);
                } else {
                    get.Errors(new Throwable("" + person.message));
                }
            }
        });
    }

    /**
     * 手机注册
     */
    public static void mobileRegis(String username,  String vcode, String password, final Get<Member> get) {
        password = MD5Util.MD5Encode(password, null);
        // username is passed twice, as the first and the last argument, with vcode, the encoded
        // password and the constant "agree" between them. The callback receives a Member, not a
        // Person as in registerUser.
        API_SERVICE.mobileRegis(username, vcode, password, "agree", username).compose(RxSchedulers.<Member>defaultSchedulers()).subscribe(new Observer<Member>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "手机注册");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(Member person) {
                if (person.getResult() == 1) {
                    get.Success(person);
                } else {
                    get.Errors(new Throwable(person.getMessage()));
                }
            }
        });
    }


    /**
     * 通过手机修改密码
     */
    public static void mobileChangesPassword(String username, String vcode, String password, final Get<ToCart> get) {
        // The new password is encoded with MD5Util.MD5Encode before being sent with username and
        // vcode. The ToCart response decides success by its result flag.
        password = MD5Util.MD5Encode(password, null);
        API_SERVICE.mobileChangePassword(username, vcode, password).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "手机号更改密码");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart cart) {
                if (cart.getResult() == 1) {
                    get.Success(cart);
                } else {
                    get.Errors(new Throwable(cart.getMessage()));
                }
            }
        });
    }

    /**
     * 更改快递和优惠券
     */
    public static void changeShop(int store_ids, int type_id, int regionId, int bounds_id, final Get<ShipModel> get) {
        // Each single int is sent under the keys store_ids, type_ids and bonus_ids, plus regionid.
        // All are decimal text, so a bonus id of 0 is sent as "0" rather than left out.
        Map<String, String> params = new HashMap<>();
        params.put("store_ids", "" + store_ids);
        params.put("type_ids", "" + type_id);
        params.put("bonus_ids", "" + bounds_id);
        params.put("regionid", "" + regionId);
        API_SERVICE.changesShip(params).compose(RxSchedulers.<ShipModel>defaultSchedulers()).subscribe(new Observer<ShipModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "更改快递优惠券");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ShipModel shipModel) {
                if (shipModel.getResult() == 1) {
                    get.Success(shipModel);
                } else {
                    get.Errors(new Throwable("" + shipModel.getMessage()));
                }
            }
        });
    }

    /**
     * 获取物流信息
     */
    public static void getDelyvery(String order_sn, final Get<Delivery> get) {
        // order_sn is forwarded unchanged. The Delivery model goes to Success whole on result 1.
        API_SERVICE.getDelivery(order_sn).compose(RxSchedulers.<Delivery>defaultSchedulers()).subscribe(new Observer<Delivery>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取订单物流信息");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(Delivery delivery) {
                if (delivery.getResult() == 1) {
                    get.Success(delivery);
                } else {
                    get.Errors(new Throwable(delivery.getMessage()));
                }
            }
        });
    }

    /**
     * 搜索店铺
     */
    public static void searchShop(String keyword, int page, final Get<SearchShop> get) {
        // keyword and page are forwarded unchanged. The shop search model is delivered whole on
        // result 1.
        API_SERVICE.searchShop(keyword, page).compose(RxSchedulers.<SearchShop>defaultSchedulers()).subscribe(new Observer<SearchShop>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "查询商店");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(SearchShop searchShop) {
                if (searchShop.getResult() == 1) {
                    get.Success(searchShop);
                } else {
                    get.Errors(new Throwable(searchShop.getMessage()));
                }
            }
        });
    }

    /**
     * 开发票
     */
    public static void addReceipte(String title, String content, String taxNumber, int type, final Get<ReceiptModel> get) {
        // The receipt methods from here on use Subscriber and skip logging and Toasts. Transport
        // errors are forwarded untouched, and a failed result is reported with a fixed Chinese
        // text instead of the server message.
        API_SERVICE.addReceipt(title, content, taxNumber, type).compose(RxSchedulers.<ReceiptModel>defaultSchedulers()).subscribe(new Subscriber<ReceiptModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                get.Errors(throwable);
            }

            @Override
            public void onNext(ReceiptModel receiptListModel) {
                if (receiptListModel.getResult() == 1) {
                    get.Success(receiptListModel);
                } else {
                    get.Errors(new Throwable("加载数据失败！"));

                }
            }
        });
    }

    /**
     * 发票列表
     */
    public static void getReceiptList(final Get<ReceiptListModel> get) {
        // Takes no arguments. The list model is delivered whole on result 1.
        API_SERVICE.getReceiptList().compose(RxSchedulers.<ReceiptListModel>defaultSchedulers()).subscribe(new Subscriber<ReceiptListModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                get.Errors(throwable);
            }

            @Override
            public void onNext(ReceiptListModel receiptListModel) {
                if (receiptListModel.getResult() == 1) {
                    get.Success(receiptListModel);
                } else {
                    get.Errors(new Throwable("加载数据失败！"));
                }
            }
        });
    }

    /**
     * 修改发票
     */
    public static void editReceipt(int type_id, String title, String content, String duty_invoice, int def, final Get<ToCart> get) {
        // type_id, title, content, duty_invoice and def go to the endpoint unchanged. A failed
        // result reports a fixed Chinese message rather than the server's.
        API_SERVICE.editReceipt(type_id, title, content, duty_invoice, def).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Subscriber<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart toCart) {
                if (toCart.getResult() == 1) {
                    get.Success(toCart);
                } else {
                    get.Errors(new Throwable("修改地址失败！"));
                }
            }
        });
    }

    /**
     * 获取开发票内容
     */
    public static void getReceiptContont(final Get<ReceiptContentModel> get) {
        // Takes no arguments. Any result other than 1 becomes a fixed Chinese error text.
        API_SERVICE.getReceiptContent().compose(RxSchedulers.<ReceiptContentModel>defaultSchedulers()).subscribe(new Subscriber<ReceiptContentModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                get.Errors(throwable);
            }

            @Override
            public void onNext(ReceiptContentModel receiptContentModel) {
                if (receiptContentModel.getResult() == 1) {
                    get.Success(receiptContentModel);
                } else {
                    get.Errors(new Throwable("获取错误！"));
                }
            }
        });
    }


    /**
     * 获取店铺商品分类
     */
    public static void getStoreCategory(int storeid, final Get<StoreCategory> get) {
        // storeid is forwarded unchanged. The category model is delivered whole on result 1.
        API_SERVICE.getStoreCategory(storeid).compose(RxSchedulers.<StoreCategory>defaultSchedulers()).subscribe(new Observer<StoreCategory>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取店铺分类");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(StoreCategory storeCategory) {
                if (storeCategory.getResult() == 1) {
                    get.Success(storeCategory);
                } else {
                    get.Errors(new Throwable(storeCategory.getMessage()));
                }
            }
        });
    }

    /**
     * 获取店铺全部商品
     */
    public static void getStoreGoodsList(final StoreSearchModel model, final Get<StoreGoodsList> get) {
        // storeid and page are always sent. The optional filters below are added only when set,
        // where an empty string or -1 means unset.
        Map<String, String> params = new HashMap<>();
        params.put("storeid", model.getStoreid() + "");
        params.put("page", model.getPage() + "");

        // equals is called directly on each string getter, so these getters must not return null.
        // An unset price, order or keyword must be the empty string.
        if (!model.getEnd_price().equals("")) {
            params.put("end_price", model.getEnd_price());
        }
        if (!model.getStart_price().equals("")) {
            params.put("start_price", model.getStart_price());
        }
        // -1 means no key or no shop category. The category id is sent under cat_id. For example,
        // key -1, stc_id 8 and every string empty sends storeid, page and cat_id=8 only.
        if (model.getKey() != -1) {
            params.put("key", model.getKey() + "");
        }
        if (model.getStc_id() != -1) {
            params.put("cat_id", model.getStc_id() + "");
        }
        if (!model.getOrder().equals("")) {
            params.put("order", model.getOrder());
        }
        if (!model.getKeyword().equals("")) {
            params.put("keyword", model.getKeyword());
        }

        API_SERVICE.getStoreGoodsList(params).compose(RxSchedulers.<StoreGoodsList>defaultSchedulers()).subscribe(new Observer<StoreGoodsList>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "获取店铺全部商品");
                throwable.printStackTrace();
                // The HttpException branch is empty, so no Toast is shown for any error here.
                if (throwable instanceof HttpException) {
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(StoreGoodsList storeGoodsList) {
                if (storeGoodsList.getResult() == 1) {
                    get.Success(storeGoodsList);
                } else {
                    get.Errors(new Throwable(storeGoodsList.getMessage()));
                }
            }
        });
    }

    /**
     * 收藏一个店铺
     */
    public static void collectStore(int id, final Get<ToCart> get) {
        // id is forwarded unchanged. Errors are logged without a stack trace, toasted when they
        // are HTTP errors, and forwarded.
        API_SERVICE.collectStore(id).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "收藏店铺");
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart toCart) {
                if (toCart.getResult() == 1) {
                    get.Success(toCart);
                } else {
                    get.Errors(new Throwable(toCart.getMessage()));
                }
            }
        });
    }

    /**
     * 取消收藏一个店铺
     */
    public static void unCollectStore(int id, final Get<ToCart> get) {
        // Mirror of collectStore against the uncollect endpoint, with the same result-1 rule.
        API_SERVICE.unCollectStore(id).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "取消店铺收藏");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart toCart) {
                if (toCart.getResult() == 1) {
                    get.Success(toCart);
                } else {
                    get.Errors(new Throwable(toCart.getMessage()));
                }
            }
        });
    }

    /**
     * 获取店铺首页商品
     */
    public static void getStoreIndexGoodsData(int id, final Get<StoreIndexGoods> get) {
        API_SERVICE.getStoreIndexGoodsData(id).compose(RxSchedulers.<StoreIndexGoods>defaultSchedulers()).subscribe(new Observer<StoreIndexGoods>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Like getStoreInfo, this handler only prints the stack trace and forwards the
                // throwable, with no log line or Toast.
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(StoreIndexGoods storeIndexGoods) {
                if (storeIndexGoods.getResult() == 1) {
                    get.Success(storeIndexGoods);
                } else {
                    get.Errors(new Throwable(storeIndexGoods.getMessage()));
                }
            }
        });
    }

    /**
     * 促销商品选择
     */
    public static void selectPromation(Integer sellerid, Integer skuid, Integer activity_id, String promotion_type, final Get<ToCart> get) {
        // The arguments are Integer objects forwarded unchanged, so a null reaches the endpoint
        // call as is.
        API_SERVICE.selectPromotion(sellerid, skuid, activity_id, promotion_type).compose(RxSchedulers.<ToCart>defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Errors are only logged and forwarded, with the same log text as checkStoreGoods.
                Log.e("Net", throwable.getMessage() + throwable.getCause() + "选择购物车中一个店铺的商品");
                get.Errors(throwable);
            }

            @Override
            public void onNext(ToCart toCart) {
                // The ToCart reaches Success without a result check, so the caller has to read its
                // result to know whether the selection was accepted.
                get.Success(toCart);
            }
        });
    }

    /**
     * 去支付
     */
    public static void toPay(int order_id, int payment_id, final Get<PayData> get) {
        // order_id and payment_id are forwarded unchanged. Errors are logged under the tag Netpay.
        API_SERVICE.toPay(order_id, payment_id).compose(RxSchedulers.<PayData>defaultSchedulers()).subscribe(new Observer<PayData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("Netpay", throwable.getMessage() + throwable.getCause() + "去支付");
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    Toast.makeText(Application.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
                get.Errors(throwable);
            }

            @Override
            public void onNext(PayData payData) {
                // Any PayData reaches Success unchecked, so the caller decides from its fields
                // whether the payment data can be used.
                get.Success(payData);
            }
        });
    }

    /**
     * 基础泛型方法
     */
    public static <T extends BaseData> void easyGet(Observable<T> api, final Get<T> get) {
        // Generic form of the common pattern for any model extending BaseData: result 1 goes to
        // Success, and any other result goes to Errors with the model's message. It accepts any
        // Observable, such as one taken from API_SERVICE.
        api.compose(RxSchedulers.<T>defaultSchedulers()).subscribe(new Subscriber<T>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // The original throwable is dropped. Every failure reaches the caller as a new
                // Throwable with the fixed text NetError, with no log line or Toast, so callers
                // cannot tell the causes apart.
                get.Errors(new Throwable("NetError"));
            }

            @Override
            public void onNext(T t) {
                if (t.getResult() == 1) {
                    get.Success(t);
                } else {
                    get.Errors(new Throwable(t.getMessage()));
                }
            }
        });
    }

    /**
     * Callback through which every method reports its outcome. Most paths call exactly one of the
     * two methods once per response, but getCartTotal calls neither when the result is not 1.
     */
    public interface Get<T> {
        /**
         * Receives what each method passes on: a whole model, an unwrapped field, a converted
         * model or a raw body, as the method's type argument shows.
         */
        void Success(T data);

        /**
         * Receives either the original throwable or a new one built from the server's text or a
         * fixed message. Depending on how the method built it, its message may be null or the text
         * "null".
         */
        void Errors(Throwable e);
    }
}
