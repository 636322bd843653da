/*
 * Builds the goods detail page: gallery, name, stock, price or promotion banner, store card, store
 * bonuses, popular comments and a description WebView. initView calls init, which registers with
 * EventBus, casts the host to GoodsActivity and runs initDatas. initDatas reads goodsid from the
 * Application store and starts the comment, gallery and goods requests. The goods response sets
 * storeid, which initBounslist and initShop need; initGoodsInfo then fetches the promotion, fills
 * the banner and hands the goods to the activity through setGood. A sticky SpecEvent updates spec,
 * price and stock, and onDestroyView clears references so late callbacks return early.
 */
package com.bririnex.app.collage.fragment;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.ShopActivity;
import com.bririnex.app.collage.activity.StoredetailActivity;
import com.bririnex.app.collage.adapter.GoodsGalleryPagerAdapter;
import com.bririnex.app.collage.adapter.HotCommentAdapter;
import com.bririnex.app.collage.adapter.StoreBuonsAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.event.GoodsGoToEvent;
import com.bririnex.app.collage.event.SpecEvent;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.model.GoodSingle;
import com.bririnex.app.collage.model.GoodsGallery;
import com.bririnex.app.collage.model.GoodsPromotionDetail;
import com.bririnex.app.collage.model.HotComment;
import com.bririnex.app.collage.model.StoreBonus;
import com.bririnex.app.collage.model.StoreDetil;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.CurrencyUtils;
import com.bririnex.app.collage.other_utils.JWebViewClient;
import com.bririnex.app.collage.other_utils.Timer;
import com.bririnex.app.collage.view.BottomView;
import com.bririnex.app.collage.view.HeadView;
import com.bririnex.app.collage.view.MyListView;
import com.bririnex.app.collage.view.PopWindowView;
import com.bririnex.app.collage.view.SaleProgressView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * 商品   图文详情
 */
public class GoodsActDetail extends BaseFragment {
    @Bind(R.id.weight_tv)
    TextView weight_tv;
    @Bind(R.id.galleryIndex_tv)
    TextView textview;
    @Bind(R.id.gallery_vp)
    ViewPager vp;
    /**
     * Filled in the order spec_ll, comment_ll, goods_detail. initVp posts each list index as a
     * GoodsGoToEvent, so 0, 1 and 2 map to these rows, and reordering the ids changes which page
     * each row opens.
     */
    @Bind({R.id.spec_ll, R.id.comment_ll, R.id.goods_detail})
    List<LinearLayout> lineas;
    @Bind(R.id.act_detail)
    TextView act_detial;
    @Bind(R.id.comment_lv)
    MyListView comment_lv;
    @Bind(R.id.bonus_list)
    RecyclerView bouns_list;
    /**
     * Pull-down container around the goods pane. Pulling it hides goods_ll and shows
     * refreshLayout, as set up in initRefresh.
     */
    @Bind(R.id.goods_detail_twl)
    TwinklingRefreshLayout goods_refreshLayout;
    @Bind(R.id.goods_ll)
    LinearLayout goods_ll;
    @Bind(R.id.good_detail)
    WebView goods_web;
    @Bind(R.id.shop)
    LinearLayout shop;
    @Bind(R.id.goods_to_shop)
    LinearLayout goods_toShop;
    @Bind(R.id.goods_shop_logo)
    ImageView goods_shop_logo;
    @Bind(R.id.goods_shop_name)
    TextView goods_shop_name;
    @Bind(R.id.goods_shop_collectnum)
    TextView goods_shop_collectnum;
    @Bind(R.id.goods_shop_express)
    TextView goods_shop_express;
    @Bind(R.id.goods_shop_fuwu)
    TextView goods_shop_fuwu;
    @Bind(R.id.goods_shop_goodssum)
    TextView goods_shop_goodssum;
    @Bind(R.id.goods_shop_maioshu)
    TextView goods_shop_maioshu;
    @Bind(R.id.goods_shop_shopxinyong)
    TextView goods_shop_shopxinyong;
    @Bind(R.id.goods_comment_percent)
    TextView commentPercent;
    @Bind(R.id.goods_comment_count)
    TextView commentCount;
    //刚进来刷新
    @Bind(R.id.goods_load)
    TwinklingRefreshLayout refreshLayout;


    /**
     * Request parameters for getGoodsDetail, holding goodsid as a string. Set to null in
     * onDestroyView.
     */
    private Map<String, String> map;

    /**
     * goodsid comes from the Application store in initDatas. storeid stays 0 until the goods
     * detail response arrives, and initBounslist, initShop and the store click handlers all read
     * it, so they must run after it is set.
     */
    private int storeid, goodsid;
    private StoreBuonsAdapter listadapter;
    /**
     * Shared with StoreBuonsAdapter. The bonus response clears and refills this same list rather
     * than replacing it, then notifies the adapter. It is set to null in onDestroyView, and the
     * bonus callback checks for that.
     */
    private List<StoreBonus.DataBean> bounsdata = new ArrayList<>();
    private HotCommentAdapter adapter;
    @Bind(R.id.bouns_llll)
    LinearLayout bouns_llll;

    /**
     * Same host activity as goodsActivity, cast in init before initDatas runs. onDestroyView sets
     * this one to null, and a network callback that arrives later finds it null and returns.
     */
    private GoodsActivity activity;

    @Bind(R.id.goods_pro_datailgroup_bouns_lin)
    LinearLayout goods_pro_datailgroup_bouns_lin;
    @Bind(R.id.goods_pro_datailgroup_bouns_tv)
    TextView goods_pro_datailgroup_bouns_tv;
    @Bind(R.id.goods_pro_datailgroup_discont_lin)
    LinearLayout goods_pro_datailgroup_discont_lin;
    @Bind(R.id.goods_pro_datailgroup_discont_tv)
    TextView goods_pro_datailgroup_discont_tv;

    @Bind(R.id.goods_pro_datailgroup_freeship_lin)
    LinearLayout goods_pro_datailgroup_freeship_lin;
    @Bind(R.id.goods_pro_datailgroup_freeship_tv)
    TextView goods_pro_datailgroup_freeship_tv;
    @Bind(R.id.goods_pro_datailgroup_fullmiuns_lin)
    LinearLayout goods_pro_datailgroup_fullmiuns_lin;
    @Bind(R.id.goods_pro_datailgroup_fullmiuns_tv)
    TextView goods_pro_datailgroup_fullmiuns_tv;
    @Bind(R.id.goods_pro_datailgroup_gift_lin)
    LinearLayout goods_pro_datailgroup_gift_lin;
    @Bind(R.id.goods_pro_datailgroup_gift_tv)
    TextView goods_pro_datailgroup_gift_tv;
    @Bind(R.id.goods_pro_datailgroup_point_line)
    LinearLayout goods_pro_datailgroup_point_line;
    @Bind(R.id.goods_pro_datailgroup_point_tv)
    TextView goods_pro_datailgroup_point_tv;
    @Bind(R.id.goods_pro_singgledatail_minus_lin)
    LinearLayout goods_pro_singgledatail_minus_lin;
    @Bind(R.id.goods_pro_singgledatail_minus_tv)
    TextView goods_pro_singgledatail_minus_tv;
    @Bind(R.id.goods_pro_singledatail_two_lin)
    LinearLayout goods_pro_singledatail_two_lin;
    @Bind(R.id.goods_pro_singledatail_two_tv)
    TextView goods_pro_singledatail_two_tv;
    @Bind(R.id.goods_pro_singledatail_groupbuy_lin)
    LinearLayout goods_pro_singledatail_groupbuy_lin;
    @Bind(R.id.goods_pro_singledatail_groupbuy_tv)
    TextView goods_pro_singledatail_groupbuy_tv;
    @Bind(R.id.goods_pro_secKill)
    LinearLayout goods_pro_secKill;
    @Bind(R.id.goods_pro_secKill_tv)
    TextView goods_pro_secKill_tv;
    /**
     * Row of small promotion labels. Any label found in initGoodsInfo makes it visible. Unless a
     * seckill that has not started is present, clicking it opens the OpenPro popup.
     */
    @Bind(R.id.pro_ll)
    LinearLayout per_ll;


    //停止倒计时
    @Override
    public void destory() {
        // Cancels the promotion countdown if one was started. timer stays null when no seckill or
        // group buy banner was built, which this check covers. onDestroyView calls this after the
        // views are unbound.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initOper() {

    }

    /**
     * All setup runs through init; initData and initOper are left empty.
     */
    @Override
    protected void initView() {

        init();

    }

    //各种特价.
    @Bind(R.id.promotion_money_lay)
    LinearLayout promotion_money_lay;
    @Bind(R.id.promotion_money_buy_progress_bar)
    SaleProgressView promotion_money_buy_progress_bar;
    @Bind(R.id.promotion_money_header_tv)
    TextView promotion_money_header_tv;
    @Bind(R.id.promotion_money_money_big_tv)
    TextView promotion_money_money_big_tv;
    @Bind(R.id.promotion_money_money_small_tv)
    TextView promotion_money_money_small_tv;
    @Bind(R.id.promotion_money_money_type_image)
    ImageView promotion_money_money_type_image;
    @Bind(R.id.promotion_money_money_type_tv)
    TextView promotion_money_money_type_tv;
    @Bind(R.id.promotion_money_orgial_line)
    TextView promotion_money_orgial_line;
    @Bind(R.id.promotion_money_orgial_tv)
    TextView promotion_money_orgial_tv;
    @Bind(R.id.promotion_money_point_tv)
    TextView promotion_money_point_tv;
    @Bind(R.id.promotion_money_title)
    TextView promotion_money_title;
    @Bind(R.id.time_linear)
    LinearLayout time_linear;
    @Bind(R.id.count_down_lay)
    LinearLayout count_down_lay;
    @Bind(R.id.count_down_title)
    TextView count_down_title;

    //积分
    @Bind(R.id.point_lay)
    LinearLayout point_lay;
    @Bind(R.id.count_down_day)
    TextView count_down_day;
    @Bind(R.id.count_down_hour)
    TextView count_down_hour;
    @Bind(R.id.count_down_minte)
    TextView count_down_minte;
    @Bind(R.id.count_down_second)
    TextView count_down_second;

    @Override
    public View initLayout(LayoutInflater inflater) {
        // Inflated without a parent, so layout params on the root element are not resolved against
        // any container.
        return inflater.inflate(R.layout.goods_act_details, null);
    }

    /**
     * Fetches popular comments for goodsid and sets a new HotCommentAdapter on each success.
     * Failures are ignored, so the list stays as the layout shows it.
     */
    private void LoadHotComment() {
        DataUtils.getHotComment(goodsid, new DataUtils.Get<HotComment>() {
            @Override
            public void Errors(Throwable e) {
            }

            @Override
            public void Success(HotComment hotcomments) {
                if (activity == null) return;
                adapter = new HotCommentAdapter(activity, hotcomments.getData());
                comment_lv.setAdapter(adapter);

            }
        });

    }

    /**
     * Called from the goods detail callback because it needs storeid. It sets up a horizontal list
     * of store bonuses, wires the claim action and then loads the bonuses. A failed or empty load
     * hides bouns_llll.
     */
    private void initBounslist(){

        bouns_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        listadapter = new StoreBuonsAdapter(bounsdata, getActivity(), new StoreBuonsAdapter.BuonsLisener() {
            @Override
            public void buyBonus(StoreBonus.DataBean be, View view) {
                // Claims the tapped bonus by storeid and its type id. The outcome appears as a
                // long toast holding either the server message or the exception message.
                DataUtils.buyStoreBonus(storeid, be.getType_id(), new DataUtils.Get<ToCart>() {
                    @Override
                    public void Errors(Throwable e) {
                        toastL(e.getMessage());
                    }

                    @Override
                    public void Success(ToCart aBoolean) {
                        toastL(aBoolean.getMessage());
                    }
                });
            }

        });
        bouns_list.setAdapter(listadapter);
        DataUtils.getStoreBonus(storeid, new DataUtils.Get<StoreBonus>() {
            @Override
            public void Errors(Throwable e) {
                // bouns_llll is set to null in onDestroyView, so a failure that arrives afterwards
                // returns here.
                if (bouns_llll == null) return;
                bouns_llll.setVisibility(View.GONE);
            }

            @Override
            public void Success(StoreBonus storeBonus) {
                // Guards against a response that arrives after onDestroyView has set the list to
                // null.
                if (bounsdata == null) return;
                bounsdata.clear();
                bounsdata.addAll(storeBonus.getData());
                listadapter.notifyDataSetChanged();
                // Zero bonuses hides the whole strip. One or more leaves it as laid out.
                if (storeBonus.getData().size() == 0) {
                    bouns_llll.setVisibility(View.GONE);

                }

            }
        });

    }

    //计算倒计时得了.
    Timer timer;
    /**
     * Second reference to the host, set in initDatas and used in initGoodsInfo for setLike and
     * setCartBut. Unlike activity, it is not cleared in onDestroyView.
     */
    private GoodsActivity goodsActivity;

    /**
     * Text of the active promotion price, null until a promotion response sets it. For seckill and
     * group buy it is the price with the yuan sign. For a points exchange it is the point count
     * alone, or the money plus the points.
     */
    public String promotionPrice = null;

    /**
     * Remaining seckill quantity. It stays -1 unless a started seckill was returned.
     */
    public int secKillNum = -1;

    /**
     * Fills the product section from the goods detail response. The promotion request is
     * asynchronous, so the name, stock, weight and comment lines below are filled first and the
     * banner follows when the answer lands. setGood is called on both the error path and the
     * success path.
     */
    private void initGoodsInfo(final GoodSingle goodSingle) {

        // Callbacks run on the schedulers chosen by RxSchedulers.defaultSchedulers and touch views
        // directly. Each one returns early once activity has been cleared.
        DataUtils.API_SERVICE.getPromotionWithGoodsid(goodSingle.getData().getGoods_id()).compose(RxSchedulers.defaultSchedulers()).subscribe(new Observer<GoodsPromotionDetail>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the banner is hidden, the plain price line is shown and the goods
                // still reach the activity.
                if (activity == null) return;
                promotion_money_lay.setVisibility(View.GONE);
                price_tv.setVisibility(View.VISIBLE);

                activity.setGood(goodSingle);


            }

            @Override
            public void onNext(GoodsPromotionDetail promotionDetail) {
                if (activity == null) return;
                // With no data nothing in the banner changes, but setGood at the end of this
                // method still runs.
                if (promotionDetail.getData() != null) {

                    // Only one banner type is filled: a started seckill first, then a points
                    // exchange, then a group buy, otherwise the plain price. The small label rows
                    // further down are checked separately from this chain.
                    if (promotionDetail.getData().getSeckillGoodsVo() != null && promotionDetail.getData().getSeckillGoodsVo().getIs_start() == 1) {
                        count_down_lay.setVisibility(View.VISIBLE);
                        GoodsPromotionDetail.DataBean.HalfPriceBean.SecKillGoodsVo data = promotionDetail.getData().getSeckillGoodsVo();

                        secKillNum = data.getRemain_quantity();
                        // For example, a seckill price of 9.9 gives ￥9.90 here and in the big
                        // price text.
                        promotionPrice = String.format("￥%.2f", data.getSeckill_price());

                        promotion_money_lay.setVisibility(View.VISIBLE);
                        promotion_money_money_type_image.setImageResource(R.drawable.sec_kill);
                        promotion_money_money_type_tv.setText("限时抢购");
                        promotion_money_header_tv.setVisibility(View.GONE);
                        promotion_money_point_tv.setVisibility(View.GONE);
                        // The seckill countdown hides the day field and shows only hours, minutes
                        // and seconds. The group buy timer writes days as well.
                        count_down_day.setVisibility(View.GONE);
                        promotion_money_money_small_tv.setVisibility(View.GONE);
                        promotion_money_money_big_tv.setText(String.format("￥%.2f", data.getSeckill_price()));

                        promotion_money_orgial_tv.setText(String.format("￥%.2f", data.getOriginal_price()));
                        promotion_money_orgial_line.setText(String.format("%.2f", data.getOriginal_price()));

                        if (promotionDetail.getData().getSeckillGoodsVo().getIs_start() == 1) {
                            // The distance to the end is cast to int and then multiplied by 1000
                            // before it goes to Timer.build with false. event receives the
                            // remaining parts and over runs at the end. The reference is kept so
                            // destory can cancel it.
                            timer = Timer.build((int) data.getDistance_end_time() * 1000, false).register(new Timer.TimerIInter() {
                                @Override
                                public void event(int day, int hour, int minute, int second) {
                                    // Pads single digits with a leading zero: 7 becomes 07, while
                                    // 12 stays 12.
                                    count_down_hour.setText(String.valueOf(hour).length() == 1 ? 0 + "" + hour : hour + "");
                                    count_down_minte.setText(String.valueOf(minute).length() == 1 ? 0 + "" + minute : minute + "");
                                    count_down_second.setText(String.valueOf(second).length() == 1 ? 0 + "" + second : second + "");

                                }

                                @Override
                                public void over() {
                                    // When the seckill ends, the banner gives way to the regular
                                    // price. The activity is told through secKillOver, which is
                                    // posted to the UI thread.
                                    promotion_money_lay.setVisibility(View.GONE);
                                    price_tv.setVisibility(View.VISIBLE);
                                    price_tv.setText(String.format("￥%.2f", goodSingle.getData().getPrice()));
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            activity.secKillOver();
                                        }
                                    });
                                }
                            }).executor();

                        } else {
                            count_down_title.setText("预计开始时间:" + promotionDetail.getData().getSeckillGoodsVo().getSeckill_start_time() + ":00");
                            time_linear.setVisibility(View.GONE);
                        }
                    } else if (promotionDetail.getData().getExchange() != null) {
                        // Points exchange banner: point_lay is shown and the plain price line is
                        // hidden here, while the stock progress bar is shown below.
                        point_lay.setVisibility(View.VISIBLE);
                        GoodsPromotionDetail.DataBean.Exchange data = promotionDetail.getData().getExchange();

                        promotion_money_lay.setVisibility(View.VISIBLE);
                        price_tv.setVisibility(View.GONE);
                        promotion_money_money_type_image.setImageResource(R.drawable.point_header);
                        promotion_money_money_type_tv.setText("嗨劵换购");
                        promotion_money_title.setText("疯狂换购中");


                        // No money part means a points-only price. For example, 500 points puts
                        // 500 in the big text and in promotionPrice, and hides the plus-points
                        // text and the small text.
                        if (data.getExchange_money() == 0) {
                            promotion_money_header_tv.setVisibility(View.GONE);
                            promotion_money_point_tv.setVisibility(View.GONE);
                            promotion_money_money_small_tv.setVisibility(View.GONE);
                            promotionPrice = String.format("%d", data.getExchange_point());
                            promotion_money_money_big_tv.setText(String.format("%d", data.getExchange_point()));
                        } else {

                            // Money plus points. For example, money 12.5 with 300 points shows
                            // 12.50 and a +300 points text, and promotionPrice becomes 12.50+300
                            // followed by the points label.
                            promotion_money_point_tv.setText(" +" + data.getExchange_point() + "嗨劵");
                            String exchange_money_str = String.format("%.2f", data.getExchange_money());
                            promotionPrice = exchange_money_str + "+" + data.getExchange_point() + "嗨劵";
                            // Splits the formatted amount at the decimal point. For example,
                            // "12.50" gives a big part of "12" and a small part of ".50". Because
                            // %.2f always writes one separator and two decimals, the split is made
                            // three characters from the end, whatever separator the locale uses.
                            String big = exchange_money_str.substring(0, exchange_money_str.length() - 3);
                            String small = exchange_money_str.substring(exchange_money_str.length() - 3, exchange_money_str.length());
                            promotion_money_money_small_tv.setText(small);
                            promotion_money_money_big_tv.setText(big);
                        }
                        promotion_money_orgial_tv.setText(String.format("￥%.2f", goodSingle.getData().getPrice()));
                        promotion_money_orgial_line.setText(String.format("￥%.2f", goodSingle.getData().getPrice()));
                        promotion_money_buy_progress_bar.setVisibility(View.VISIBLE);
                        // The total is the stock quantity and the current count is the part
                        // already used. Quantity 100 with enable_quantity 30 passes 100 and 70.
                        promotion_money_buy_progress_bar.setTotalAndCurrentCount(goodSingle.getData().getQuantity(), goodSingle.getData().getQuantity() - goodSingle.getData().getEnable_quantity());
                    } else if (promotionDetail.getData().getGroupBuy() != null) {
                        count_down_lay.setVisibility(View.VISIBLE);
                        GoodsPromotionDetail.DataBean.GroupBuy data = promotionDetail.getData().getGroupBuy();
                        promotion_money_lay.setVisibility(View.VISIBLE);
                        promotion_money_money_type_image.setImageResource(R.drawable.groupbuy_header);
                        promotion_money_money_type_tv.setText("团购");
                        promotion_money_header_tv.setVisibility(View.GONE);
                        promotion_money_point_tv.setVisibility(View.GONE);
                        promotion_money_money_small_tv.setVisibility(View.GONE);
                        promotion_money_money_big_tv.setText(String.format("￥%.2f", data.getPrice()));
                        // For example, a group price of 79 gives ￥79.00, both in the big text and
                        // in promotionPrice.
                        promotionPrice = String.format("￥%.2f", data.getPrice());
                        promotion_money_orgial_tv.setText(String.format("￥%.2f", data.getOriginal_price()));
                        promotion_money_orgial_line.setText(String.format("%.2f", data.getOriginal_price()));

                        // The group buy countdown is built from end_time with the one-argument
                        // Timer.build. Its over callback only switches back to the regular price
                        // and does not call the activity.
                        timer = Timer.build((int) data.getEnd_time()).register(new Timer.TimerIInter() {
                            @Override
                            public void event(int day, int hour, int minute, int second) {
                                count_down_day.setText(day + "天");
                                count_down_hour.setText(String.valueOf(hour).length() == 1 ? 0 + "" + hour : hour + "");
                                count_down_minte.setText(String.valueOf(minute).length() == 1 ? 0 + "" + minute : minute + "");
                                count_down_second.setText(String.valueOf(second).length() == 1 ? 0 + "" + second : second + "");

                            }

                            @Override
                            public void over() {
                                promotion_money_lay.setVisibility(View.GONE);
                                price_tv.setVisibility(View.VISIBLE);
                                price_tv.setText(String.format("￥%.2f", goodSingle.getData().getPrice()));
                            }
                        }).executor();

                    } else {
                        // No banner promotion applies, so the plain price line is shown.
                        promotion_money_lay.setVisibility(View.GONE);
                        price_tv.setVisibility(View.VISIBLE);

                    }
                    // The regular price is always written, even while it is hidden, so it is ready
                    // when a countdown ends or when promotionConfig(false) shows it.
                    price_tv.setText(String.format("￥%.2f", goodSingle.getData().getPrice()));
                    // Each block below adds a small label row under per_ll and also makes per_ll
                    // visible. per_ll therefore stays hidden only when no block applies.
                    if (promotionDetail.getData().getHalfPrice() != null) {
                        per_ll.setVisibility(View.VISIBLE);
                        goods_pro_singledatail_two_lin.setVisibility(View.VISIBLE);
                        goods_pro_singledatail_two_tv.setText(promotionDetail.getData().getHalfPrice().getTitle());

                    }

                    if (promotionDetail.getData().getMinus() != null) {
                        per_ll.setVisibility(View.VISIBLE);
                        goods_pro_singgledatail_minus_lin.setVisibility(View.VISIBLE);
                        goods_pro_singgledatail_minus_tv.setText(String.format("立减%.2f元", promotionDetail.getData().getMinus().getMinus_price()));
                    }

                    // The group buy saving row appears only when both an exchange and a group buy
                    // are present; in that case the banner chain above shows the exchange. For
                    // example, an original price of 99.00 and a price of 79.00 shows a saving of
                    // 20.00.
                    if (promotionDetail.getData().getExchange() != null && promotionDetail.getData().getGroupBuy() != null) {
                        per_ll.setVisibility(View.VISIBLE);
                        //    groupbuy
                        goods_pro_singledatail_groupbuy_lin.setVisibility(View.VISIBLE);
                        goods_pro_singledatail_groupbuy_tv.setText(String.format("团购优惠%.2f元", promotionDetail.getData().getGroupBuy().getOriginal_price() - promotionDetail.getData().getGroupBuy().getPrice()));
                    }

                    // Each FullDiscount flag equal to 1 turns on its own row. Any other value
                    // leaves that row as the layout sets it.
                    if (promotionDetail.getData().getFullDiscount() != null) {
                        if (promotionDetail.getData().getFullDiscount().getIs_free_ship() == 1) {
                            per_ll.setVisibility(View.VISIBLE);
                            goods_pro_datailgroup_freeship_lin.setVisibility(View.VISIBLE);
                            goods_pro_datailgroup_freeship_tv.setText("免运费");
                        }

                        if (promotionDetail.getData().getFullDiscount().getIs_send_gift() == 1) {
                            per_ll.setVisibility(View.VISIBLE);
                            goods_pro_datailgroup_gift_lin.setVisibility(View.VISIBLE);
                            // The gift name comes from getGift(), so a response with is_send_gift
                            // set to 1 must also carry a gift object. The bonus row below reads
                            // getBonus() in the same way.
                            goods_pro_datailgroup_gift_tv.setText("赠品【" + promotionDetail.getData().getGift().getGift_name() + "】");
                        }
                        if (promotionDetail.getData().getFullDiscount().getIs_send_point() == 1) {
                            per_ll.setVisibility(View.VISIBLE);
                            goods_pro_datailgroup_point_line.setVisibility(View.VISIBLE);
                            goods_pro_datailgroup_point_tv.setText("赠" + promotionDetail.getData().getFullDiscount().getPoint_value() + "嗨劵");
                        }
                        if (promotionDetail.getData().getFullDiscount().getIs_send_bonus() == 1) {
                            per_ll.setVisibility(View.VISIBLE);
                            goods_pro_datailgroup_bouns_lin.setVisibility(View.VISIBLE);
                            goods_pro_datailgroup_bouns_tv.setText(String.format("赠送优惠券【满%.2f元，减%.2f元】", promotionDetail.getData().getBonus().getMin_goods_amount(), promotionDetail.getData().getBonus().getType_money()));
                        }
                        if (promotionDetail.getData().getFullDiscount().getIs_discount() == 1) {
                            per_ll.setVisibility(View.VISIBLE);
                            goods_pro_datailgroup_discont_lin.setVisibility(View.VISIBLE);

                            goods_pro_datailgroup_discont_tv.setText(String.format("满%.2f元，打%.2f折", promotionDetail.getData().getFullDiscount().getFull_money(), promotionDetail.getData().getFullDiscount().getDiscount_value()));
                        }
                        if (promotionDetail.getData().getFullDiscount().getIs_full_minus() == 1) {
                            per_ll.setVisibility(View.VISIBLE);
                            goods_pro_datailgroup_fullmiuns_lin.setVisibility(View.VISIBLE);
                            goods_pro_datailgroup_fullmiuns_tv.setText(String.format("满%.2f元，减%.2f元", promotionDetail.getData().getFullDiscount().getFull_money(), promotionDetail.getData().getFullDiscount().getMinus_value()));
                        }
                    }

                    // A seckill that has not started gets its own row, and per_ll gets no click
                    // handler. In every other case, per_ll opens OpenPro with this same response.
                    if (promotionDetail.getData().getSeckillGoodsVo() != null && promotionDetail.getData().getSeckillGoodsVo().getIs_start() != 1) {
                        per_ll.setVisibility(View.VISIBLE);
                        goods_pro_secKill.setVisibility(View.VISIBLE);
                        goods_pro_secKill_tv.setText("预计" + promotionDetail.getData().getSeckillGoodsVo().getSeckill_start_time() + ":00 点开始");
                    } else {
                        per_ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                OpenPro(promotionDetail);
                            }
                        });
                    }
                }


                // Reached on every onNext, whether or not data was present.
                activity.setGood(goodSingle);
            }
        });

        // This line and those after it run right after the promotion request is sent, before its
        // answer arrives.
        goodsActivity.setLike(goodSingle.getData().isFavorited());
        if (goodSingle.getData().getStore_id() == 1) {
            name_tv.setText(goodSingle.getData().getGoods_name());
        } else {

            name_tv.setText(goodSingle.getData().getGoods_name());
        }
        // An enable quantity of 0 shows an out-of-stock text instead of a number. Only in that
        // case is setCartBut called, with 0.
        if (goodSingle.getData().getEnable_quantityInt()!= 0) {
            // Formatted to a String because TextView.setText with a bare int treats the int as a
            // string resource id.
            store_tv.setText(String.format("%d", goodSingle.getData().getEnable_quantityInt()));
        } else {
            store_tv.setText("所选商品暂时无货");
        }
        if (goodSingle.getData().getEnable_quantityInt() == 0) {
            goodsActivity.setCartBut(goodSingle.getData().getEnable_quantityInt());
        }
        // noStore_tv follows getStore(), which is a different field from the enable quantity used
        // just above.
        if (goodSingle.getData().getStore() > 0) {
            noStore_tv.setVisibility(View.GONE);
        } else {
            noStore_tv.setVisibility(View.VISIBLE);

        }


        weight_tv.setText(goodSingle.getData().getWeight() + " kg");
        spec_tv.setText("1件");
        commentPercent.setText(goodSingle.getData().getComment_percent());
        // Zero comments shows a no-reviews text instead of a count.
        if (goodSingle.getData().getComment_count() != 0)
            commentCount.setText(goodSingle.getData().getComment_count() + "人评价");
        else
            commentCount.setText("该商品暂无人评价！");


    }

    //商品名字呀
    @Bind(R.id.name_tv)
    TextView name_tv;
    //库存
    @Bind(R.id.store_tv)
    TextView store_tv;
    //还有没有库存.
    @Bind(R.id.noStore_tv)
    TextView noStore_tv;
    //原价呀 ，现价呀
    @Bind(R.id.price_tv)
    TextView price_tv;
    @Bind(R.id.spec_tv)
    TextView spec_tv;

    /**
     * Builds a popup listing each promotion in the response with its time range. It is shown only
     * when result is 1 and data is present; otherwise the inflated view is never displayed.
     */
    private void OpenPro(GoodsPromotionDetail cartModel) {
        View parentView = getActivity().getLayoutInflater().inflate(R.layout.group_pro_lay, null);
        // The popup spans the full width and half of Application.SCREEN_HEIGHT.
        PopWindowView popupWindow = new PopWindowView(activity, parentView, ViewGroup.LayoutParams.MATCH_PARENT, Application.SCREEN_HEIGHT / 2);
        LinearLayout cart_item_groupdatail_fullmiuns_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_groupdatail_fullmiuns_lin);
        LinearLayout cart_item_pro_groupdatail_discont_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_groupdatail_discont_lin);
        LinearLayout cart_item_pro_groupdatail_point_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_groupdatail_point_line);
        LinearLayout cart_item_pro_groupdatail_freeship_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_groupdatail_freeship_lin);
        LinearLayout cart_item_pro_groupdatail_gift_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_groupdatail_gift_lin);
        LinearLayout cart_item_pro_groupdatail_bouns_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_groupdatail_bouns_lin);
        LinearLayout cart_item_pro_singgledatail_minus_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_singledatail_minus_lin);
        LinearLayout cart_item_pro_singgledatail_two_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_singledatail_tow_lin);

        LinearLayout cart_item_pro_time = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_time);
        LinearLayout cart_item_pro_singgle_minus_time = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_singgle_minus_time);
        LinearLayout cart_item_pro_singgle_tow_time = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_singgle_tow_time);

        TextView cart_item_pro_groupdatail_timetv = (TextView) parentView.findViewById(R.id.cart_item_pro_groupdatail_timetv);

        TextView cart_item_groupdatail_fullmiuns_tv = (TextView) parentView.findViewById(R.id.cart_item_groupdatail_fullmiuns_tv);
        TextView cart_item_pro_groupdatail_discont_tv = (TextView) parentView.findViewById(R.id.cart_item_pro_groupdatail_discont_tv);
        TextView cart_item_pro_groupdatail_poin_tv = (TextView) parentView.findViewById(R.id.cart_item_pro_groupdatail_point_tv);
        TextView cart_item_pro_groupdatail_freeship_tv = (TextView) parentView.findViewById(R.id.cart_item_pro_groupdatail_freeship_tv);
        TextView cart_item_pro_groupdatail_gift_tv = (TextView) parentView.findViewById(R.id.cart_item_pro_groupdatail_gift_tv);
        TextView cart_item_pro_groupdatail_bouns_tv = (TextView) parentView.findViewById(R.id.cart_item_pro_groupdatail_bouns_tv);

        TextView cart_item_pro_singgledatail_minus_tv = (TextView) parentView.findViewById(R.id.cart_item_pro_singledatail_minus_tv);
        TextView cart_item_pro_singgledatail_two_tv = (TextView) parentView.findViewById(R.id.cart_item_pro_singledatail_tow_tv);

        TextView cart_item_pro_singgle_minus_timetv = (TextView) parentView.findViewById(R.id.cart_item_pro_singgle_minus_timetv);
        TextView cart_item_pro_singgle_two_timetv = (TextView) parentView.findViewById(R.id.cart_item_pro_singgle_two_timetv);
        LinearLayout cart_item_pro_singledatail_groupbuy_lin = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_singledatail_groupbuy_lin);
        TextView cart_item_pro_singledatail_groupbuy_tv = (TextView) parentView.findViewById(R.id.cart_item_pro_singledatail_groupbuy_tv);
        LinearLayout cart_item_pro_singledatail_groupbuy_time = (LinearLayout) parentView.findViewById(R.id.cart_item_pro_singledatail_groupbuy_time);

        TextView cart_item_pro_singledatail_groupbuy_timetv = (TextView) parentView.findViewById(R.id.cart_item_pro_singledatail_groupbuy_timetv);
        if (cartModel.getResult() == 1 && cartModel.getData() != null) {
            // Each FullDiscount row is shown or hidden explicitly, and the shared time range line
            // is shown only when a FullDiscount exists.
            if (cartModel.getData().getFullDiscount() != null) {
                if (cartModel.getData().getFullDiscount().getIs_full_minus() == 1) {
                    cart_item_groupdatail_fullmiuns_lin.setVisibility(View.VISIBLE);
                    cart_item_groupdatail_fullmiuns_tv.setText(String.format("满%.2f元，减%.2f元.", cartModel.getData().getFullDiscount().getFull_money(), cartModel.getData().getFullDiscount().getMinus_value()));
                } else {
                    cart_item_groupdatail_fullmiuns_lin.setVisibility(View.GONE);
                }

                if (cartModel.getData().getFullDiscount().getIs_discount() == 1) {
                    cart_item_pro_groupdatail_discont_lin.setVisibility(View.VISIBLE);
                    cart_item_pro_groupdatail_discont_tv.setText(String.format("满%.2f元,打%.2f折.", cartModel.getData().getFullDiscount().getFull_money(), cartModel.getData().getFullDiscount().getDiscount_value()));
                } else {
                    cart_item_pro_groupdatail_discont_lin.setVisibility(View.GONE);
                }
                if (cartModel.getData().getFullDiscount().getIs_free_ship() == 1) {
                    cart_item_pro_groupdatail_freeship_lin.setVisibility(View.VISIBLE);
                    cart_item_pro_groupdatail_freeship_tv.setText("已免邮费");

                } else {
                    cart_item_pro_groupdatail_freeship_lin.setVisibility(View.GONE);
                }
                if (cartModel.getData().getFullDiscount().getIs_send_bonus() == 1) {
                    cart_item_pro_groupdatail_bouns_lin.setVisibility(View.VISIBLE);
                    cart_item_pro_groupdatail_bouns_tv.setText(String.format("送优惠券【满%.2f元,减%.2f元】", cartModel.getData().getBonus().getMin_goods_amount(), cartModel.getData().getBonus().getType_money()));
                } else {
                    cart_item_pro_groupdatail_bouns_lin.setVisibility(View.GONE);
                }
                if (cartModel.getData().getFullDiscount().getIs_send_point() == 1) {
                    cart_item_pro_groupdatail_point_lin.setVisibility(View.VISIBLE);
                    cart_item_pro_groupdatail_poin_tv.setText("送" + cartModel.getData().getFullDiscount().getPoint_value() + "嗨劵");

                } else {
                    cart_item_pro_groupdatail_point_lin.setVisibility(View.GONE);

                }
                if (cartModel.getData().getFullDiscount().getIs_send_gift() == 1) {
                    cart_item_pro_groupdatail_gift_lin.setVisibility(View.VISIBLE);
                    cart_item_pro_groupdatail_gift_tv.setText("送赠品  【" + cartModel.getData().getGift().getGift_name() + "】￥" + cartModel.getData().getGift().getGift_price() + "元");

                } else {
                    cart_item_pro_groupdatail_gift_lin.setVisibility(View.GONE);

                }
                //满送
                cart_item_pro_time.setVisibility(View.VISIBLE);
                cart_item_pro_groupdatail_timetv.setText(cartModel.getData().getFullDiscount().getStart_time_str() + " - " + cartModel.getData().getFullDiscount().getEnd_time_str());
            } else {

                //满送活动没有
                cart_item_pro_time.setVisibility(View.GONE);

            }


            // The minus, half-price and group buy rows are only ever switched on in this method.
            // When their promotion is absent, they keep the layout's own visibility.
            if (cartModel.getData().getMinus() != null) {
                //立减

                cart_item_pro_singgle_minus_time.setVisibility(View.VISIBLE);
                cart_item_pro_singgle_minus_timetv.setText(cartModel.getData().getMinus().getStart_time_str() + " - " + cartModel.getData().getMinus().getEnd_time_str());

                cart_item_pro_singgledatail_minus_lin.setVisibility(View.VISIBLE);
                cart_item_pro_singgledatail_minus_tv.setText(String.format("立减%.2f元", cartModel.getData().getMinus().getMinus_price()));
            }
            // 第二组打折呀.
            if (cartModel.getData().getHalfPrice() != null) {
                cart_item_pro_singgledatail_two_lin.setVisibility(View.VISIBLE);
                cart_item_pro_singgledatail_two_tv.setText(cartModel.getData().getHalfPrice().getTitle());
                cart_item_pro_singgle_tow_time.setVisibility(View.VISIBLE);
                cart_item_pro_singgle_two_timetv.setText(cartModel.getData().getHalfPrice().getStart_time_str() + " - " + cartModel.getData().getHalfPrice().getEnd_time_str());
            }
            // Uses the same condition as the group buy row on the page: both a group buy and an
            // exchange must be present.
            if (cartModel.getData().getGroupBuy() != null && cartModel.getData().getExchange() != null) {
                //  groupbuy
                cart_item_pro_singledatail_groupbuy_lin.setVisibility(View.VISIBLE);
                cart_item_pro_singledatail_groupbuy_time.setVisibility(View.VISIBLE);
                cart_item_pro_singledatail_groupbuy_tv.setText(String.format("团购优惠%.2f元", cartModel.getData().getGroupBuy().getOriginal_price() - cartModel.getData().getGroupBuy().getPrice()));
                // Remaining seconds, with end_time read as epoch seconds. For example, an end_time
                // 90061 seconds after now gives a time of 90061, which Timer's day, hour and
                // minute helpers then split for display.
                int time = (int) (cartModel.getData().getGroupBuy().getEnd_time() - System.currentTimeMillis() / 1000);
                cart_item_pro_singledatail_groupbuy_timetv.setText(Timer.getDay(time) + "天" + Timer.getHour(time) + "小时" + Timer.getMinute(time) + "分钟");

            }

            // Shown only inside the result and data check, after every row has been set.
            popupWindow.show();
        }

    }


    /**
     * Sets up two refresh containers that swap panes: pulling goods_refreshLayout hides goods_ll
     * and shows refreshLayout, and a load-more on refreshLayout does the reverse. It then
     * configures and loads the description WebView. Because the page address uses goodsid,
     * initDatas calls this method after goodsid is read.
     */
    private void initRefresh() {
        refreshLayout.setHeaderView(new HeadView(getContext(), false));
        refreshLayout.setBottomView(new BottomView(getContext()));
        // Pull-down refresh is off for refreshLayout. Load-more is also switched off, just after
        // its listener is set.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setBottomHeight(Application.SCREEN_HEIGHT / 6);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                // Each swap waits 200 ms on a Handler tied to the current thread's looper before
                // it finishes the gesture and toggles visibility.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GoodsActDetail.this.refreshLayout.finishLoadmore();

                        GoodsActDetail.this.refreshLayout.setVisibility(View.GONE);
                        goods_ll.setVisibility(View.VISIBLE);
                    }
                }, 200);

            }
        });
        refreshLayout.setEnableLoadmore(false);
        //下拉刷新
        goods_refreshLayout.setEnableLoadmore(false);
        goods_refreshLayout.setHeaderView(new HeadView(getContext()));
        // The header height is a sixth of the screen height, the same as refreshLayout's bottom
        // height.
        goods_refreshLayout.setHeaderHeight(Application.SCREEN_HEIGHT / 6);
        goods_refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goods_refreshLayout.finishRefreshing();
                        GoodsActDetail.this.refreshLayout.setVisibility(View.VISIBLE);
                        goods_ll.setVisibility(View.GONE);
                    }
                }, 200);

            }
        });
        goods_web.getSettings().setJavaScriptEnabled(true);//JS
        goods_web.getSettings().setSupportZoom(true);
        goods_web.getSettings().setBuiltInZoomControls(true);
        goods_web.setVerticalScrollBarEnabled(false);
        goods_web.setHorizontalScrollBarEnabled(false);
        //  网页支持自动适配手机
        WebSettings webSettings = goods_web.getSettings();
        // Wide viewport together with overview mode makes the description page fit the screen
        // width.
        webSettings.setUseWideViewPort(true);//关键点
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        goods_web.setWebViewClient(new JWebViewClient());
        // The description page address is built from goodsid.
        goods_web.loadUrl("http://wap.mall.example/mobile/goods-" + goodsid + ".html");
    }

    //初始化ViewPager;并设置图片
    private void initVp(final List<GoodsGallery.DataBean> gallery) {


        // Starts the counter at 1 of the gallery size, for example 1/5. Each page selection then
        // shows the position plus one. An empty gallery shows 1/0.
        textview.setText("1" + "/" + gallery.size());

        vp.setAdapter(new GoodsGalleryPagerAdapter(gallery, (GoodsActivity) getActivity()));
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                textview.setText((i + 1) + "/" + gallery.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Each lineas row posts its own index through activity.topage.
        for (int i = 0; i < lineas.size(); i++) {
            final int finalI = i;
            lineas.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.topage(new GoodsGoToEvent(finalI));
                }
            });

        }


    }

    public void init() {
        // Registers before initDatas runs, so a sticky SpecEvent that was already posted reaches
        // setSpec straight away.
        EventBus.getDefault().register(this);
        activity = (GoodsActivity) getActivity();
        initDatas();
        initViewOper();
    }

    /**
     * Reads goodsid, then starts the comment, gallery and goods detail requests. The
     * store-dependent parts wait for the goods response.
     */
    public void initDatas() {

        map = new HashMap<>();

        goodsActivity = (GoodsActivity) getActivity();
        // The Application store must hold an Integer under goodsid; a null or any other type makes
        // this cast throw. It is read before LoadHotComment and initRefresh because both of them
        // use it.
        goodsid = (int) Application.get("goodsid", false);
        LoadHotComment();
        initRefresh();

        map.put("goodsid", goodsid + "");

        DataUtils.getGoodsGallery(goodsid + "", new DataUtils.Get<GoodsGallery>() {
            @Override
            public void Errors(Throwable e) {

            }

            @Override
            public void Success(GoodsGallery goodsGallery) {
                if (activity == null) return;

                // Stores the gallery under goods_photos for other code to read, then builds the
                // pager and the row listeners.
                Application.put("goods_photos", goodsGallery);
                initVp(goodsGallery.getData());

            }
        });


        //此处加载商品的基本信息
        DataUtils.getGoodsDetail(map, new DataUtils.Get<GoodSingle>() {
            // A goods detail error is shown as a long toast, and the store, bonus and promotion
            // parts are never filled.
            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }

            @Override
            public void Success(GoodSingle goods) {
                if (activity == null) return;

                // storeid must be set before initBounslist and initShop, because both of them use
                // it.
                storeid = goods.getData().getStore_id();
                initBounslist();
                initShop();
                // The buy count is set to 1 before initGoodsInfo hands these goods to the
                // activity.
                goods.getData().setBuyCount(1);
                initGoodsInfo(goods);

            }


        });


    }

    /**
     * Both store entries put storeid into the Application store before starting their screen:
     * ShopActivity for goods_toShop and StoredetailActivity for shop. The method then loads the
     * store card.
     */
    private void initShop() {
        goods_toShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Application.put("storeid", storeid);
                GoodsActDetail.this.startActivity(ShopActivity.class);
            }
        });
        shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Application.put("storeid", storeid);
                GoodsActDetail.this.startActivity(StoredetailActivity.class);
            }
        });
        DataUtils.getStoreInfo(storeid, new DataUtils.Get<StoreDetil>() {
            @Override
            public void Errors(Throwable e) {

            }

            @Override
            public void Success(StoreDetil detail) {
                if (activity == null) return;
                // Numbers are turned into Strings first, because setText with a bare int would
                // look up a string resource id.
                goods_shop_collectnum.setText("" + detail.getData().getStore_collect());
                goods_shop_goodssum.setText(detail.getData().getGoods_num() + "");
                goods_shop_name.setText(detail.getData().getStore_name());
                AndroidUtils.setImageForError(getContext(), goods_shop_logo, detail.getData().getStore_logo());
                goods_shop_shopxinyong.setText(detail.getData().getStore_credit() + "");
                // The three service scores each go through CurrencyUtils.round with 1 before
                // display.
                goods_shop_fuwu.setText(CurrencyUtils.round(detail.getData().getStore_servicecredit(),1) + "");
                goods_shop_express.setText(CurrencyUtils.round(detail.getData().getStore_deliverycredit(),1) + "");
                goods_shop_maioshu.setText(CurrencyUtils.round(detail.getData().getStore_desccredit(),1) + "");
            }
        });

    }

    public void initViewOper() {

    }

    /**
     * Clears data references and activity first, then unregisters from EventBus, unbinds the views
     * and finally cancels the countdown. goodsActivity is left set.
     */
    @Override
    public void onDestroyView() {
        unbindDrawables(comment_lv);
        unbindDrawables(vp);
        goods_web = null;
        bounsdata = null;
        bouns_llll = null;
        unbindDrawables(bouns_list);
        listadapter = null;
        map = null;
        adapter = null;
        activity = null;
        System.gc();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // After this call every bound field is null. setSpec checks spec_tv before it touches any
        // of them.
        ButterKnife.unbind(this);
        destory();
        super.onDestroyView();
    }

    /**
     * Sticky and on the main thread: the latest SpecEvent is delivered on registration as well as
     * on every later post.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setSpec(SpecEvent event) {
        // A null spec list leaves every field unchanged, and an empty list adds no brackets. For
        // example, the values Red and XL build " Red XL", which is then wrapped in brackets after
        // the one-piece text.
        if (event.getGoods().getSpecList() != null) {
            String spec = "";
            if (event.getGoods().getSpecList().size() > 0) {
                for (int i = 0; i < event.getGoods().getSpecList().size(); i++) {
                    spec += " " + event.getGoods().getSpecList().get(i).getSpec_value();
                }
                spec = "(" + spec + ")";
            }
            if (spec_tv != null) {
                spec_tv.setText("1件" + spec);
                price_tv.setText(String.format("￥%.2f", event.getGoods().getPrice()));
                weight_tv.setText(event.getGoods().getWeight() + " g");
                promotion_money_orgial_tv.setText(String.format("￥%.2f", event.getGoods().getPrice()));
                promotion_money_orgial_line.setText(String.format("￥%.2f", event.getGoods().getPrice()));
                // Same arithmetic as in initGoodsInfo: quantity 100 with enable_quantity 30 passes
                // 100 and 70.
                promotion_money_buy_progress_bar.setTotalAndCurrentCount(event.getGoods().getQuantity(), event.getGoods().getQuantity() - event.getGoods().getEnable_quantity());

                // Here noStore_tv follows the enable quantity of the chosen spec: 0 shows the
                // out-of-stock text and the no-stock view, and any other value shows the count.
                if (event.getGoods().getEnable_quantity() == 0) {
                    store_tv.setText("所选规格暂时无货！");

                    noStore_tv.setVisibility(View.VISIBLE);
                } else {
                    noStore_tv.setVisibility(View.GONE);
                    store_tv.setText(event.getGoods().getEnable_quantity() + "");

                }
            }
        }
    }

    /**
     * true shows the promotion banner and hides the plain price; false does the reverse. After
     * this call exactly one of the two is visible.
     */
    public void promotionConfig(boolean is) {

        promotion_money_lay.setVisibility(is ? View.VISIBLE : View.GONE);
        price_tv.setVisibility(!is ? View.VISIBLE : View.GONE);
    }
}
