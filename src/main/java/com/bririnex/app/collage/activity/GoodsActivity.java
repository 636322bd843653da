/*
 * Shows one product on three swipeable tabbed pages, with a right-side drawer for picking a spec,
 * a cart badge, a favorite toggle and two share actions. initView calls init, which registers this
 * activity with EventBus, shows the loader, builds the pager and wires the cart buttons. Other
 * code feeds in the product, chosen spec, like state and stock through setGood, setSpecGoods,
 * setLike and setCartBut. productid and num are written by setGood and setSpecGoods and read by
 * addToCart. Cart counts come either from server calls or from sticky cart events, and every path
 * ends in setCartCount.
 */
package com.bririnex.app.collage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.CartSumEvent;
import com.bririnex.app.collage.event.CartUpdataEvent;
import com.bririnex.app.collage.event.FinshEvent;
import com.bririnex.app.collage.event.GoodsGoToEvent;
import com.bririnex.app.collage.event.LoginEvent;
import com.bririnex.app.collage.event.WheelEvent;
import com.bririnex.app.collage.fragment.GoodsActConment;
import com.bririnex.app.collage.fragment.GoodsActDetail;
import com.bririnex.app.collage.fragment.GoodsFragment;
import com.bririnex.app.collage.fragment.GoodsSpecFragment;
import com.bririnex.app.collage.image_utils.ImageUtil;
import com.bririnex.app.collage.model.GoodSingle;
import com.bririnex.app.collage.model.GoodSpec;
import com.bririnex.app.collage.model.GoodsGallery;
import com.bririnex.app.collage.model.LikeModel;
import com.bririnex.app.collage.model.RestfulShell;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.UmengShare;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 商品详情页
 */
public class GoodsActivity extends BaseActivity {

    @Bind(R.id.tab_layout)
    TabLayout tableLayout;
    @Bind(R.id.pager)
    ViewPager viewPager;
    @Bind(R.id.like_iv)
    ImageView likeIv;
    @Bind(R.id.cartCount_tv)
    TextView cartCount_tv;
    //侧滑
    @Bind(R.id.goods_Dra)
    DrawerLayout drawerLayout;
    @Bind(R.id.cart_rl)
    RelativeLayout catrrl;
    @Bind(R.id.addToCart_tv)
    TextView toCart;
    @Bind(R.id.favorite_ll)
    LinearLayout favorite;//收藏的操作

    /**
     * Created once, by setGood, which adds it to R.id.right_fl. secKillOver calls into it, so
     * secKillOver must not run before setGood.
     */
    public GoodsSpecFragment goodsSpecFragment;
    public GoodSingle goods;//商品详情

    /**
     * productid and num are what addToCart sends as skuid and num. setGood seeds them from the
     * product, setSpecGoods overwrites them with the chosen spec, and both are null until one of
     * those two methods runs.
     */
    private String productid;//加入到购物车
    private String num;
    /**
     * Set in initDatas, either parsed from the goodsid intent extra or read back from Application.
     * toLike sends it as a string.
     */
    private int goodsid;//商品详情id

    /**
     * Kept so the anonymous share callbacks can pass the activity to UmengShare.init, since inside
     * those callbacks this refers to the callback object.
     */
    private Activity activity;

    private String fenxiaoUrl = "";//分销地址

    @Override
    protected int getLay() {
        return R.layout.good_act;
    }

    @Override
    protected void initView() {
        // When distribution is turned off, the fenxiao button is hidden, so its fenxiao handler
        // cannot be tapped.
        if (!Application.FENXIAO_ENABLE) {
            findViewById(R.id.fenxiao).setVisibility(View.GONE);
        }
        activity = this;
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    //打开侧滑
    private void initSpec(boolean flag) {

        if (flag) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    //设置购物车汇总
    private void setCartCount(int value) {
        // For example, a value of 3 shows the badge with "3", while 0 or any negative value hides
        // it and clears the text.
        if (value > 0) {
            cartCount_tv.setVisibility(View.VISIBLE);
            cartCount_tv.setText(value + "");
        } else {
            cartCount_tv.setVisibility(View.GONE);
            cartCount_tv.setText("");
        }
    }

    //关闭等待
    private void setWheelDis() {
        javashopLoadDismiss();
    }

    //开启等待
    private void setWheelVis() {
        javashopLoadShow();
    }

    /**
     * 分享到
     */
    private void showShare(final Boolean fenxiang) {
        // Both branches need a logged-in member, whose invite code goes into url and whose name
        // goes into the share text, and a non-null goods set by setGood. Without a member, the
        // method shows a toast and opens LoginActivity instead.
        if (Application.userMember == null) {
            toastL("未登录,无法使用推广功能！");
            startActivity(LoginActivity.class);
        } else {
            final String url = "http://wap.store.example/goods-" + goods.getData().getGoods_id() + ".html" + "?invite_code=" + Application.userMember.getData().getInvite_code();
            // When true, the method requests a short link from the server and shares that link.
            // When false, it downloads the product thumbnail as a Bitmap and shares url together
            // with the product name and that image.
            if (fenxiang) {
                if (Application.userMember == null) {
                    toastL("未登录,无法使用推广功能！");
                } else {
                    //短网址
                    javashopLoadShow();
                    Subscription subscription = DataUtils.API_SERVICE.buildShortUrl()
                            .compose(RxSchedulers.defaultSchedulers())
                            .subscribe(new Action1<RestfulShell<Object>>() {
                                @Override
                                public void call(RestfulShell<Object> base) {
                                    // A result of 1 means success, and message then carries the
                                    // link to share; any other result shows message as an error
                                    // toast. The share text falls back to name when nick_name is
                                    // null.
                                    if (base.getResult() == 1) {//成功
                                        javashopLoadDismiss();
                                        UmengShare.init(activity)
                                                .setUrl(base.getMessage())
                                                .setTitle("商城分享推广")
                                                .setText("来自" + (Application.userMember.getData().getNick_name() == null ? Application.userMember.getData().getName() : Application.userMember.getData().getNick_name()) + "的分享推广链接！")
                                                .setImage(BitmapFactory.decodeResource(getResources(), R.mipmap.logo)).go();
                                    } else {
                                        javashopLoadDismiss();
                                        toastL(base.getMessage());
                                    }
                                }
                            });
                    subscriptionManager.addDisposable(subscription);
                }
            } else {
                javashopLoadShow();
                Subscription subscription = ImageUtil.urlToBitmap(goods.getData().getThumbnail())
                        .compose(RxSchedulers.defaultSchedulers())
                        .subscribe(new Subscriber() {
                            // The loader is dismissed on every exit: completion, error and the
                            // delivered bitmap. A failed download therefore only hides the spinner
                            // and shares nothing.
                            @Override
                            public void onCompleted() {
                                javashopLoadDismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                javashopLoadDismiss();
                            }

                            @Override
                            public void onNext(Object o) {
                                javashopLoadDismiss();
                                UmengShare.init(activity)
                                        .setUrl(url)
                                        .setTitle("优品拼团网上商城")
                                        .setText(goods.getData().getGoods_name()).setImage((Bitmap) o)
                                        .go();
                            }
                        });
                subscriptionManager.addDisposable(subscription);
            }


        }


    }

    /**
     * Because delivery is sticky, the latest WheelEvent posted before registration still reaches
     * this method as soon as init registers. A true flag shows the loader and false hides it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) //在ui线程执行
    public void Wheel(WheelEvent wheelEvent) {
        //展示等待
        if (wheelEvent.isFlag()) {
            setWheelVis();
        } else {
            setWheelDis();
        }
    }

    /**
     * Requires login. On success, the returned count updates the badge directly and is also posted
     * as sticky CartSumEvent and CartUpdataEvent, which this activity receives as well.
     * updateCartSum then sets the same count again, and upCartSum fetches it once more from the
     * server. Errors show the exception message.
     */
    public void addToCart() {
        if (Application.userMember == null) {
            toastL("尚未登录，请登录后操作");
            startActivity(LoginActivity.class);
        } else {
            HashMap<String, String> data = new HashMap<>();
            data.put("skuid", productid);
            data.put("num", num);
            DataUtils.addToCart(data, new DataUtils.Get<ToCart>() {


                @Override
                public void Errors(Throwable e) {
                    toastL(e.getMessage());
                }

                @Override
                public void Success(ToCart toCart) {
                    toastL("加入购物车成功！");
                    setCartCount(toCart.getCount());
                    EventBus.getDefault().postSticky(new CartSumEvent(toCart.getCount()));
                    EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                }
            });
        }
    }

    /**
     * back and onBackPressed follow the same order: close the open right drawer first, otherwise
     * return to page 0, and only leave through popActivity when already on page 0. For example,
     * with the drawer closed on the comments tab, the first press goes to page 0 and the second
     * leaves.
     */
    @OnClick(R.id.back)
    void back() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0);
            } else {
                popActivity();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) //在ui线程执行
    public void finshThis(FinshEvent finshEvent) {
        // Only flag 1 acts; any other value is ignored.
        if (finshEvent.getFlag() == 1) {
            onStop();
        }
    }

    public void init() {
        // Registration comes first so that pending sticky events such as the loader, cart count
        // and login are delivered during setup. The loader shown next stays until a WheelEvent
        // with false arrives or a share flow dismisses it.
        EventBus.getDefault().register(this);
        setWheelVis();
        initDatas();
        initViewOper();
        catrrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CartActivity.class);
            }
        });
    }

    public void initDatas() {
        // An intent extra takes priority and is saved to Application under goodsid, so a later
        // instance without the extra reuses it. A non-numeric extra makes Integer.valueOf throw
        // NumberFormatException.
        if (getIntent().getStringExtra("goodsid") != null) {
            goodsid = Integer.valueOf(getIntent().getStringExtra("goodsid"));
            Application.put("goodsid", goodsid);
        } else {
            goodsid = (int) Application.get("goodsid", false);
        }
        // Page order is fixed: position 0 is GoodsActDetail titled 商品, 1 is GoodsFragment titled
        // 详情, and 2 is GoodsActConment titled 评论. Titles and fragments are matched by index, so
        // both lists must keep the same length and order. back, toDetail and topage rely on these
        // positions.
        ArrayList<Fragment> listFragments = new ArrayList<>();
        goodsActDetail = new GoodsActDetail();
        listFragments.add(goodsActDetail);
        listFragments.add(new GoodsFragment());
        listFragments.add(new GoodsActConment());
        List<String> stringList = Arrays.asList("商品", "详情", "评论");
        PageAdapter pageAdapter = new PageAdapter(listFragments, stringList);
        //设置适配器
        viewPager.setAdapter(pageAdapter);
        // setupWithViewPager builds the tabs from the adapter's getPageTitle, so the adapter has
        // to be set first.
        tableLayout.setupWithViewPager(viewPager);
    }

    public void initViewOper() {
        //点击加入购物车
        toCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCart();
            }
        });
        //初始化侧滑
        initSpec(false);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) //在ui线程执行
    public void loginupdata(LoginEvent loginEvent) {
        //获取购物车数量
        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable e) {

            }

            @Override
            public void Success(ToCart toCart) {
                setCartCount(toCart.getCount());
            }
        });
    }


    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0);
            } else {
                popActivity();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register call in init, so sticky events stop reaching the
        // activity. unbind sets the bound view fields to null, so no view-touching method may run
        // afterwards.
        goods = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    //可按钮能不能点击
    public void setCartBut(int quantity) {
        // Only a quantity of exactly 0 disables the button. Any other value, negative included,
        // restores the normal background and makes the button clickable. setClickable(false) stops
        // the listener set in initViewOper from firing.
        if (quantity == 0) {
            toCart.setBackgroundColor(Color.parseColor("#5b5b5b"));
            toCart.setTextColor(Color.parseColor("#d0d0d0"));
            toCart.setClickable(false);
        } else {
            toCart.setBackground(getResources().getDrawable(R.drawable.bg_add2cart));
            toCart.setTextColor(getResources().getColor(R.color.white));
            toCart.setClickable(true);
        }
    }

    public void setGood(GoodSingle goods) {
        this.goods = goods;
        productid = goods.getData().getSku_id() + "";
        // The spec fragment is created and added only on the first call. Later calls update goods,
        // productid and num but do not pass the new goods to the existing fragment.
        if (goodsSpecFragment == null) {
            goodsSpecFragment = new GoodsSpecFragment();
            goodsSpecFragment.setGoods(goods);
            getSupportFragmentManager().beginTransaction().add(R.id.right_fl, goodsSpecFragment).commit();
        }
        this.num = goods.getData().getBuyCount() + "";
    }

    public void setLike(boolean islike) {
        favorite.setSelected(islike);
    }

    /**
     * Replaces the sku and quantity that addToCart will send with those of productBean, then
     * enables or disables the cart button based on its enable_quantity.
     */
    public void setSpecGoods(GoodSpec.DataBean.ProductListBean productBean) {
        productid = productBean.getSku_id() + "";
        this.num = productBean.getBuyCount() + "";
        setCartBut(productBean.getEnable_quantity());
    }

    /**
     * Serves a fixed list of fragments and titles by position, both taken from initDatas.
     */
    class PageAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> fragments;
        List<String> ts;

        public PageAdapter(ArrayList<Fragment> fragments, List<String> ts) {
            super(getSupportFragmentManager());
            this.fragments = fragments;
            this.ts = ts;
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Both destroyItem overloads do nothing, so pages that scroll out of the pager's range are
         * not detached by the superclass and keep their fragments.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public void destroyItem(View container, int position, Object object) {

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ts.get(position);
        }

    }

    public GoodsActDetail goodsActDetail;

    @OnClick(R.id.share)
    void share() {
        //商品分享
        this.showShare(false);
    }

    @OnClick(R.id.fenxiao)
    void fenxiao() {
        //分销分享
        this.showShare(true);
    }


    /**
     * 打开评论图片预览画廊
     *
     * @param imgList 图片url列表
     * @param index   选择的图片索引
     */
    public void showCommentGallery(ArrayList<String> imgList, int index) {
        // Does nothing for a null or empty list; index is forwarded without a range check.
        if (imgList != null && imgList.size() > 0) {
            //显示Gallery
            Intent viewer = new Intent(this, ImageViewerActivity.class);
            Bundle b = new Bundle();
            b.putStringArrayList("imageList", imgList);
            b.putInt("imageIndex", index);
            viewer.putExtras(b);
            startActivity(viewer);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    public void showGalleryViewer(int selectPosition) {
        // Reads the gallery cached in Application under goods_photos and collects each entry's big
        // image URL in order. Does nothing when nothing is cached or the list is empty, and
        // selectPosition is passed on unchecked.
        GoodsGallery gallery = (GoodsGallery) Application.get("goods_photos", false);
        if (gallery != null && gallery.getData().size() != 0) {
            ArrayList<String> list = new ArrayList<>();
            for (GoodsGallery.DataBean good : gallery.getData()) {
                list.add(good.getBig());
            }
            //显示Gallery
            Intent viewer = new Intent(this, ImageViewerActivity.class);
            Bundle b = new Bundle();
            b.putStringArrayList("imageList", list);
            b.putInt("imageIndex", selectPosition);
            viewer.putExtras(b);
            startActivity(viewer);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    public void toDetail() {
        // Position 1 is the GoodsFragment page titled 详情.
        viewPager.setCurrentItem(1);
    }


    @OnClick(R.id.favorite_ll)
    void toLike() {
        if (Application.userMember == null) {
            toastL("尚未登录，请登录后操作");
            startActivity(LoginActivity.class);
        } else {
            dismissToast();
            // Sends the opposite of the current selected state, so a selected favorite asks to
            // remove the like. The view flips only after the server reports success, which keeps
            // it matched to the server.
            DataUtils.goodsIsLike(goodsid + "", !favorite.isSelected(), new DataUtils.Get<LikeModel>() {
                @Override
                public void Errors(Throwable e) {
                    toastL(e.getMessage());
                }

                @Override
                public void Success(LikeModel likeModel) {
                    toastL(likeModel.getMessage());
                    favorite.setSelected(!favorite.isSelected());
                }
            });
        }
    }


    @OnClick(R.id.store_ll)
    void toShop() {
        // Needs goods from setGood. The store id is handed over through Application's storage
        // under storeid, not through the intent.
        Application.put("storeid", goods.getData().getStore_id());
        startActivity(ShopActivity.class);
    }


    public void topage(GoodsGoToEvent event) {
        // Index 0 opens the spec drawer, 1 jumps to the comments page at position 2, and 2 jumps
        // to position 1, without animation. The index is then set to 10, which matches no case, so
        // handling the same event object again does nothing. Any other index is ignored.
        switch (event.getIndex()) {
            case 0:
                initSpec(true);
                event.setIndex(10);
                break;
            case 1:
                viewPager.setCurrentItem(2, false);
                event.setIndex(10);
                break;
            case 2:
                viewPager.setCurrentItem(1, false);
                event.setIndex(10);
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) //在ui线程执行
    public void upCartSum(CartUpdataEvent cartUpdata) {
        //获取购物车数量
        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable e) {

            }

            @Override
            public void Success(ToCart toCart) {
                setCartCount(toCart.getCount());
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) //在ui线程执行
    public void updateCartSum(CartSumEvent cartSumEvent) {
        setCartCount(cartSumEvent.getCount());
    }

    public void secKillOver() {
        // Needs setGood to have run first, since goodsSpecFragment is only created there.
        goodsSpecFragment.overSecKill();
    }
}
