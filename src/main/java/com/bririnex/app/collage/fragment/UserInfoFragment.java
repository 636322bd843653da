/*
 * Renders the user-centre tab of HomeActivity: name, avatar, three point/earning figures and four
 * order-count badges. The tab also routes taps to the matching screens, sending users who are not
 * logged in to login first. Data flows from the shared Application.userMember through
 * loadUserData, which fills the views and starts a network fetch of the points figures. updata
 * re-checks login, reloads the member, and feeds loadUserData again. Refreshes are triggered by
 * onResume, by becoming visible, and by sticky EventBus events for login, logout and confirmed
 * orders. The isCreate flag skips the first refresh after initView.
 */
package com.bririnex.app.collage.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.AddressListActivity;
import com.bririnex.app.collage.activity.BackOrderListActivity;
import com.bririnex.app.collage.activity.BounsActivity;
import com.bririnex.app.collage.activity.CommentListActivity;
import com.bririnex.app.collage.activity.DistributionMangerActivity;
import com.bririnex.app.collage.activity.FavoriteGoodsActivity;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.activity.LoginActivity;
import com.bririnex.app.collage.activity.MyFvaShoreActivity;
import com.bririnex.app.collage.activity.MyOrderActivity;
import com.bririnex.app.collage.activity.MyPerformanceActivity;
import com.bririnex.app.collage.activity.MyZxingActivity;
import com.bririnex.app.collage.activity.EditPersonInfoActivity;
import com.bririnex.app.collage.activity.SettingActivity;
import com.bririnex.app.collage.view.BadgeView;
import com.bririnex.app.collage.activity.PointHistroyActivity;
import com.bririnex.app.collage.activity.UpdatePersonInfoActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.event.ConfirmOrderEvent;
import com.bririnex.app.collage.event.LoginEvent;
import com.bririnex.app.collage.event.LogoutEvent;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.model.UserInfoPModel;
import com.bririnex.app.collage.net_utils.ApiService;
import com.bririnex.app.collage.net_utils.BrokerSubscriber;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RetrofitHelp;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.GlideUtis;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class UserInfoFragment extends BaseFragment {
    @Bind(R.id.orderPayment_iv)
    ImageView orderPayment_iv;
    @Bind(R.id.orderShipping_iv)
    ImageView orderShipping_iv;
    @Bind(R.id.orderComment_iv)
    ImageView orderComment_iv;
    @Bind(R.id.orderReturned_iv)
    ImageView orderReturned_iv;
    @Bind(R.id.fenxiao_rl)
    LinearLayout fenxiao;
    @Bind(R.id.username_tv)
    TextView username_tv;
    @Bind(R.id.face_iv)
    ImageView face_iv;
    @Bind(R.id.already_points)
    TextView already_points;
    @Bind(R.id.beforehand)
    TextView beforehand;
    @Bind(R.id.points)
    TextView points;
    @Bind(R.id.gigImageView1)
    GifImageView gigImageView1;
    @Bind(R.id.gigImageView2)
    GifImageView gigImageView2;
    @Bind(R.id.gigImageView3)
    GifImageView gigImageView3;
    /**
     * Set by initView and cleared by the next onResume. While it is true, both onResume and
     * setUserVisibleHint skip updata.
     */
    private boolean isCreate = false;


    /**
     * Cast without a check, so the fragment must be hosted by HomeActivity. loginout uses it to
     * refresh the cart count.
     */
    private HomeActivity activity;

    @Override
    protected void initView() {
        // A host that is not a HomeActivity makes this cast throw a ClassCastException.
        activity = (HomeActivity) getActivity();
        // Registering here means the sticky Login, Logout and ConfirmOrder events are delivered as
        // soon as the views exist. destory() unregisters, and a second initView on the same
        // instance skips the register call while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Marks that the views were just prepared, so the onResume that follows does not fetch the
        // member again.
        isCreate = true;
        // When distribution is switched off app-wide, the row is removed from layout. Its click
        // handler stays bound but cannot be reached.
        if (!Application.FENXIAO_ENABLE) {
            fenxiao.setVisibility(View.GONE);
        }

        // Each GIF view shows a fixed animated drawable as its background, independent of the
        // user's data.
        gigImageView1.setBackgroundResource(R.drawable.points_gif1);
        gigImageView2.setBackgroundResource(R.drawable.points_gif2);
        gigImageView3.setBackgroundResource(R.drawable.points_gif3);

    }

    @Override
    protected void initData() {

    }

    /**
     * Fetches the member's points figures by member id and, on success, writes three of them
     * straight into the TextViews. Only success is handled here; a failed request leaves the
     * previous figures on screen.
     */
    private  void initPoints(String memberId){
        RetrofitHelp.getInstance().createService(ApiService.class,Application.getContext(),"https://www.shop.example/fractionalcalculation/fraction/").getUserInfoP(memberId)
                .compose(RxSchedulers.defaultSchedulers())
                .subscribe(new BrokerSubscriber<UserInfoPModel>() {
                    @Override
                    public void _onSuccess(UserInfoPModel userInfoPModel) {
                        already_points.setText(userInfoPModel.getAlreadyDivided());
                        beforehand.setText(userInfoPModel.getUndivided());
                        points.setText(userInfoPModel.getVoucher());
                        // Kept for the fenxiao click, which passes it to the distribution screen.
                        // Until a fetch succeeds it stays an empty string.
                        assets = userInfoPModel.getAssets();

                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume after initView only clears isCreate. Every later resume, for example
        // returning from an order or profile screen, calls updata to show fresh counts.
        if(isCreate){isCreate = false;}else {
            updata();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes when the tab becomes visible, except between initView and the first onResume,
        // when isCreate is still true.
        if (isVisibleToUser && !isCreate) {
            updata();
        }
    }

    @Override
    protected void initOper() {
        // Draws whatever member Application holds, with no network check. A null member gives the
        // logged-out placeholder state.
        loadUserData(Application.userMember);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {

        // Inflating with a null parent returns the layout's own root unattached, and the root's
        // layout_ attributes are not applied.
        return inflater.inflate(R.layout.fragment_userinfo, null);
    }


    @OnClick({R.id.favorite, R.id.favorite_shop, R.id.point, R.id.mp,
            R.id.myOrder_rl, R.id.orderPayment_ll, R.id.consignment_lay, R.id.orderShipping_ll,
            R.id.orderComment_ll, R.id.orderReturned_ll, R.id.myAddress_rl, R.id.bouns_rl,
            R.id.top_container,R.id.fenxiao_rl,R.id.face_iv,R.id.zxing_click,R.id.setting,R.id.alreadyLay,R.id.beforehandLay,R.id.pointLay})
    public void onCLick(View view) {
        // Nearly every case starts with the same guard: with no Application.userMember, a toast is
        // shown and LoginActivity is opened instead of the target screen.
        switch (view.getId()) {
            case R.id.face_iv:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else if(Application.userMember.getData().getMobile()==null||Application.userMember.getData().getMobile().equals("")){
                    toastL("请先完善资料！");
                    startActivity(UpdatePersonInfoActivity.class);
                } else {
                    startActivity(UpdatePersonInfoActivity.class);
                }
                break;
            case R.id.point:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {

                    // PointHistroyActivity is told which list to show through the shared "type"
                    // value: 1 here, 0 for mp. pointLay sets nothing, so it opens with whichever
                    // value was stored last.
                    Application.put("type", 1);
                    startActivity(PointHistroyActivity.class);
                }
                break;
            case R.id.top_container:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(EditPersonInfoActivity.class);
                }
                break;
            case R.id.setting:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(SettingActivity.class);
                }
                break;
            case R.id.zxing_click:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(MyZxingActivity.class);
                }
                break;
            case R.id.alreadyLay:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    // alreadyLay and beforehandLay open the same screen and differ only by
                    // datType: 2 here and 1 for beforehandLay.
                    Intent mintent = new Intent(activity, MyPerformanceActivity.class);
                    mintent.putExtra("datType", 2);
                    startActivity(mintent);
                }
                break;
            case R.id.beforehandLay:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    Intent mintent = new Intent(activity, MyPerformanceActivity.class);
                    mintent.putExtra("datType", 1);
                    startActivity(mintent);
                }
                break;
            case R.id.pointLay:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(PointHistroyActivity.class);
                }
                break;
            case R.id.mp:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    Application.put("type", 0);
                    startActivity(PointHistroyActivity.class);
                }
                break;
            case R.id.myOrder_rl:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                    // The four order entries share MyOrderActivity and differ by the status code
                    // and title extras: "all", "wait_pay", "wait_ship" and "wait_rog".
                    intent.putExtra("status", "all");// 全部订单
                    intent.putExtra("order_title", "全部订单");
                    startActivity(intent);
                }
                break;
            case R.id.orderPayment_ll:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                    intent.putExtra("status", "wait_pay");// 待付款订单
                    intent.putExtra("order_title", "待付款订单");
                    startActivity(intent);
                }
                break;
            case R.id.consignment_lay:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                    intent.putExtra("status", "wait_ship");// 待发货
                    intent.putExtra("order_title", "待发货订单");
                    startActivity(intent);
                }
                break;
            case R.id.orderShipping_ll:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                    intent.putExtra("status", "wait_rog");// 待收货
                    intent.putExtra("order_title", "待收货订单");
                    startActivity(intent);
                }
                break;
            case R.id.orderComment_ll:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    // The comment entry uses its own list screen, passing the "wait_comment"
                    // status with a matching title.
                    Intent intent = new Intent(getActivity(), CommentListActivity.class);
                    intent.putExtra("status", "wait_comment");// 评价中心
                    intent.putExtra("order_title", "评价中心");
                    startActivity(intent);
                }
                break;
            case R.id.orderReturned_ll:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(BackOrderListActivity.class);
                }
                break;
            case R.id.myAddress_rl:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(AddressListActivity.class);
                }
                break;
            case R.id.bouns_rl:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(BounsActivity.class);
                }
                break;
            case R.id.fenxiao_rl:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(activity, DistributionMangerActivity.class);
                    // Sends the assets value from the latest successful initPoints. It is an empty
                    // string if none has succeeded since the fragment was created.
                    intent.putExtra("assets",assets);
                    startActivity(intent);
                }
                break;
            case R.id.favorite:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(FavoriteGoodsActivity.class);
                }
                break;
            case R.id.favorite_shop:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(MyFvaShoreActivity.class);
                }
                break;


            default:
                break;
        }
    }

    /**
     * Does nothing when no member is stored, so a logged-out tab is never refreshed from here.
     * Otherwise it confirms login first, then reloads the member. The Integer result of isLogin is
     * not inspected; any success leads to the reload.
     */
    private void updata() {
        if (Application.userMember != null) {
            DataUtils.isLogin(new DataUtils.Get<Integer>() {
                @Override
                public void Success(Integer result) {
                    DataUtils.getUserMember(new DataUtils.Get<Member>() {
                        @Override
                        public void Success(Member member) {
                            // Replaces the app-wide member before drawing it, so other screens
                            // reading Application.userMember see the same fresh data.
                            Application.userMember = member;
                            loadUserData(member);
                        }

                        // A failed member reload is ignored, and the tab keeps showing the
                        // previous member's data.
                        @Override
                        public void Errors(Throwable throwable) {

                        }
                    });
                }

                @Override
                public void Errors(Throwable throwable) {
                    // A failed login check only dismisses the loading indicator; the displayed
                    // data is left unchanged.
                    dismissJavaShopLoad();
                }
            });
        }
    }

    /**
     * The only place the header views are filled. Null gives the logged-out state: zeros and no
     * badges. A member gives its name, avatar, points fetch and order counts.
     */
    private void loadUserData(Member member) {
        if (member == null) {
            username_tv.setText("未登录");
            face_iv.setImageResource(R.drawable.face_default);
            already_points.setText("0");
            beforehand.setText("0");
            points.setText("0");
            // Four zeros hide all four badges, because badges hides any badge whose count is not
            // above 0.
            badges(0, 0, 0, 0);
        } else {
            username_tv.setText(member.getData().getUsername());
            // The URL is loaded into a circular image with face_default as placeholder. An empty
            // URL uses the default drawable directly, without going through the image loader.
            if (!AndroidUtils.isEmpty(member.getData().getFace())) {
                GlideUtis.loadCircleImage(getContext(), member.getData().getFace(), R.drawable.face_default, face_iv);
            } else {
                face_iv.setImageResource(R.drawable.face_default);
            }
            initPoints(member.getData().getMemberId());
            // The argument order must match the icon order in badges: payment, shipping, comment,
            // returned.
            badges(member.getData().getPaymentOrderCount(), member.getData().getShippingOrderCount(),
                    member.getData().getCommentOrderCount(), member.getData().getReturnedOrderCount());
        }
    }

    /** The order counts as badges on the bound order icons, as the old person tab showed them; none for 0. */
    private void badges(int... counts) {
        // counts[i] pairs with icons[i], so callers must pass at least four counts or the loop
        // indexes past the array. For example, badges(2, 0, 0, 1) shows "2" on payment and "1" on
        // returned, and hides the other two.
        ImageView[] icons = {orderPayment_iv, orderShipping_iv, orderComment_iv, orderReturned_iv};
        for (int i = 0; i < icons.length; i++) {
            // The view's tag caches its BadgeView, so repeated refreshes reuse one badge per icon
            // instead of stacking new ones.
            if (icons[i].getTag() == null) {
                icons[i].setTag(new BadgeView(getActivity(), icons[i]));
            }
            BadgeView badge = (BadgeView) icons[i].getTag();
            badge.setText(String.valueOf(counts[i]));
            if (counts[i] > 0) badge.show(); else badge.hide();
        }
    }

    /**
     * As a sticky subscriber it also runs at registration if a ConfirmOrderEvent was posted
     * earlier. It delegates to updata, which does nothing when logged out.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateUserInfo(ConfirmOrderEvent event) {
        updata();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setUser(LoginEvent event) {
        loginbarFlag = true;
        loadUserData(event.getMember());
    }

    /**
     * Direct-call form of the LogoutEvent handler below, with the same effect: the logged-out
     * placeholders and a cart count refresh through the host activity.
     */
    public void loginout() {
        loadUserData(null);
        barFlag = true;
        activity.setCartSum();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loginout(LogoutEvent event) {
        // Resets the views to the logged-out state. Application.userMember is not cleared here, so
        // the next updata still runs if it is still set.
        loadUserData(null);
        barFlag = true;
        activity.setCartSum();
    }

    private boolean loginbarFlag = false, barFlag = false;
    /**
     * Starts as an empty string, so the distribution screen receives a non-null value even before
     * initPoints succeeds.
     */
    private String assets = "";

    /**
     * Releases the EventBus registration made in initView.
     */
    @Override
    public void destory() {
        EventBus.getDefault().unregister(this);
    }
}
