/*
 * Renders the profile tab from a Member, normally Application.userMember: the not-logged-in panel,
 * name, level, counters, avatar with blurred header, and count badges on four order icons. init
 * builds the badges, registers sticky EventBus subscribers and renders once. Login and logout
 * events re-render directly, while like and order events, later resumes and becoming visible call
 * updata, which refetches the member, stores it in Application.userMember and renders again. Most
 * click handlers share one gate: with no member they toast and open LoginActivity, otherwise they
 * open their screen, some after writing keys through Application.put.
 */
package com.bririnex.app.collage.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.AddressListActivity;
import com.bririnex.app.collage.activity.BackOrderListActivity;
import com.bririnex.app.collage.activity.BounsActivity;
import com.bririnex.app.collage.activity.EditPasswordActivity;
import com.bririnex.app.collage.activity.EditPersonInfoActivity;
import com.bririnex.app.collage.activity.FavoriteGoodsActivity;
import com.bririnex.app.collage.activity.FenXiaoActivity;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.activity.LoginActivity;
import com.bririnex.app.collage.activity.MyFvaShoreActivity;
import com.bririnex.app.collage.activity.MyOrderActivity;
import com.bririnex.app.collage.activity.PointHistroyActivity;
import com.bririnex.app.collage.activity.SettingActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.event.ConfirmOrderEvent;
import com.bririnex.app.collage.event.LikeEvent;
import com.bririnex.app.collage.event.LoginEvent;
import com.bririnex.app.collage.event.LogoutEvent;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.OpenPhotoUtils;
import com.bririnex.app.collage.view.BadgeView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonFragment extends BaseFragment {

	@Bind(R.id.logined_rl)
	RelativeLayout logined_rl;
	@Bind(R.id.notLogin_rl)
	RelativeLayout notLogin_rl;
	@Bind(R.id.setting_rl)
	RelativeLayout Setting;
	@Bind(R.id.fenxiao_rl)
	RelativeLayout fenxiao;
	@Bind(R.id.username_tv)
	TextView username_tv;
	@Bind(R.id.level_tv)
	TextView level_tv;
	@Bind(R.id.favorite_shop)
	TextView favorite_shop;
	@Bind(R.id.favorite_tv)
	TextView favorite_tv;
	@Bind(R.id.point_tv)
	TextView point_tv;
	@Bind(R.id.mp_tv)
	TextView mp_tv;
	@Bind(R.id.userBrand)
	ImageView userbrand;
	@Bind(R.id.face_iv)
	CircleImageView face_iv;
	@Bind(R.id.orderPayment_iv)
	ImageView orderPayment_iv;
	@Bind(R.id.orderShipping_iv)
	ImageView orderShipping_iv;
	@Bind(R.id.orderComment_iv)
	ImageView orderComment_iv;
	@Bind(R.id.orderReturned_iv)
	ImageView orderReturned_iv;
	@Bind(R.id.bouns_rl)
	RelativeLayout bouns_RL;
	private boolean barFlag = false;
	/**
	 * True from init until the first onResume consumes it. While it is true, setUserVisibleHint
	 * skips refreshing, and the first resume skips too, since init has just rendered.
	 */
	private boolean isCreate = false;
	private BadgeView orderPayment_bv;
	private BadgeView orderShipping_bv;
	private BadgeView orderComment_bv;
	private BadgeView orderReturned_bv;
	private HomeActivity activity;
	private Bitmap bitmap;
	private boolean loginbarFlag = false;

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
		return inflater.inflate(R.layout.person_frag, null);
	}

	/**
	 * Registers with EventBus before loading data. Because every subscriber is sticky, a
	 * LoginEvent or LogoutEvent posted earlier is delivered during register(), so the badges must
	 * already exist. destory() unregisters, and a second init() while still registered skips
	 * the register call.
	 */
	public void init() {
		// Assigned before EventBus registration so that a sticky LogoutEvent delivered during
		// register() can already call setCartSum on it.
		activity = (HomeActivity) getActivity();
		initDatas();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		initViewOper();
		isCreate = true;
		if (!Application.FENXIAO_ENABLE) {
			fenxiao.setVisibility(View.GONE);
		}
	}

	/**
	 * Each badge is attached to its order icon and starts hidden; loadUserData later shows it only
	 * for a positive count. The badges must exist before any loadUserData call, which is why init
	 * runs this first.
	 */
	public void initDatas() {
		face_iv.setClickable(false);
		orderPayment_bv = new BadgeView(getActivity(), orderPayment_iv);
		orderPayment_bv.setTextColor(Color.WHITE);
		orderPayment_bv.setBadgeBackgroundColor(Color.RED);
		orderPayment_bv.setTextSize(9);
		orderPayment_bv.setBadgeMargin(0, 0);
		orderPayment_bv.hide();
		orderShipping_bv = new BadgeView(getActivity(), orderShipping_iv);
		orderShipping_bv.setTextColor(Color.WHITE);
		orderShipping_bv.setBadgeBackgroundColor(Color.RED);
		orderShipping_bv.setTextSize(9);
		orderShipping_bv.setBadgeMargin(0, 0);
		orderShipping_bv.hide();
		orderComment_bv = new BadgeView(getActivity(), orderComment_iv);
		orderComment_bv.setTextColor(Color.WHITE);
		orderComment_bv.setBadgeBackgroundColor(Color.RED);
		orderComment_bv.setTextSize(9);
		orderComment_bv.setBadgeMargin(0, 0);
		orderComment_bv.hide();
		orderReturned_bv = new BadgeView(getActivity(), orderReturned_iv);
		orderReturned_bv.setTextColor(Color.WHITE);
		orderReturned_bv.setBadgeBackgroundColor(Color.RED);
		orderReturned_bv.setTextSize(9);
		orderReturned_bv.setBadgeMargin(0, 0);
		orderReturned_bv.hide();
	}

	/**
	 * Renders whatever member the application currently holds, so a null member gives the
	 * signed-out state.
	 */
	public void initViewOper() {
		Member member = Application.userMember;
		loadUserData(member);
	}

	/**
	 * Views are updated in place, so calling this again with a fresh member, or with null, is how
	 * every refresh path redraws the tab. In the null branch only the panel and the badges change;
	 * name, level, counters and images keep their last values.
	 */
	private void loadUserData(Member member) {
		if (member == null) {// 未登录
			notLogin_rl.setVisibility(View.VISIBLE);
			orderPayment_bv.hide();
			orderShipping_bv.hide();
			orderComment_bv.hide();
			orderReturned_bv.hide();
		} else {// 登录
			notLogin_rl.setVisibility(View.GONE);
			// Falls back to the username when the nickname is null or "": for example, nick_name
			// "" with username "user01" shows "user01".
			if (member.getData().getNick_name() == null
					|| member.getData().getNick_name().equals("")) {
				username_tv.setText(member.getData().getUsername());
			} else {
				username_tv.setText(member.getData().getNick_name());
			}
			level_tv.setText(member.getData().getLevel());
			// With a face URL, the same image loads twice. It goes plain into the round avatar,
			// with the default face on error, and blurred into the header background. Without a
			// URL, both views use bundled drawables.
			if (!AndroidUtils.isEmpty(member.getData().getFace())) {
				Glide.with(getContext())
						.load(member.getData().getFace())
						.error(R.drawable.face_default).into(face_iv);
				Glide.with(getContext())
						.load(member.getData().getFace())
						.bitmapTransform(new BlurTransformation(getContext(), 23, 4))
						.into(userbrand);
			} else {
				face_iv.setImageResource(R.drawable.face_default);
				userbrand.setImageResource(R.drawable.bg_logined);
			}
			// %d needs an integral argument, so each counter getter must return an integer type or
			// format throws. A count of 5 renders as "5", a line break, then the label.
			favorite_shop.setText(String
					.format("%d\n收藏的店铺", member.getData().getCollectNum()));
			favorite_tv.setText(String.format("%d\n收藏的商品",
					member.getData().getFavoriteCount()));
			point_tv.setText(String.format("%d\n等级", member.getData()
					.getPoint()));
			mp_tv.setText(String.format("%d\n消费", member.getData().getMp()));
			// Badge rule, repeated for all four order kinds: a count of 3 shows "3", while 0 or
			// any negative count hides the badge.
			if (member.getData().getPaymentOrderCount() <= 0) {
				orderPayment_bv.hide();
			} else {
				orderPayment_bv.setText(member.getData().getPaymentOrderCount()
						+ "");
				orderPayment_bv.show();
			}
			if (member.getData().getShippingOrderCount() <= 0) {
				orderShipping_bv.hide();
			} else {
				orderShipping_bv.setText(member.getData()
						.getShippingOrderCount() + "");
				orderShipping_bv.show();
			}
			if (member.getData().getCommentOrderCount() <= 0) {
				orderComment_bv.hide();
			} else {
				orderComment_bv.setText(member.getData().getCommentOrderCount()
						+ "");
				orderComment_bv.show();
			}
			if (member.getData().getReturnedOrderCount() <= 0) {
				orderReturned_bv.hide();
			} else {
				orderReturned_bv.setText(member.getData()
						.getReturnedOrderCount() + "");
				orderReturned_bv.show();
			}
		}
	}

	@OnClick(R.id.login_iv)
	void login() {
		startActivity(LoginActivity.class);
	}

	@OnClick(R.id.myAddress_rl)
	void myAddress() {
		// Gate shared by most handlers: without a member, show a toast and open LoginActivity
		// instead of the requested screen. The check reads Application.userMember at click time,
		// not the state currently drawn.
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			startActivity(AddressListActivity.class);
		}

	}

	@OnClick(R.id.password_rl)
	void password() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			startActivity(EditPasswordActivity.class);
		}

	}

	@OnClick({ R.id.setting_image1, R.id.setting_image })
	void setting() {
		// Called with the activity's external cache directory just before the settings screen
		// opens.
		Application.getCacheSize(getActivity().getExternalCacheDir());
		startActivity(SettingActivity.class);
	}

	@OnClick(R.id.fenxiao_rl)
	void fenxiao() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			startActivity(FenXiaoActivity.class);
		}
	}

	@OnClick(R.id.favorite_shop)
	void shop() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			startActivity(MyFvaShoreActivity.class);
		}
	}

	@OnClick(R.id.favorite_tv)
	void myFavorite() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			startActivity(FavoriteGoodsActivity.class);
		}
	}

	@OnClick(R.id.myOrder_rl)
	void myOrder() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			startActivity(MyOrderActivity.class);
		}
	}

	@OnClick(R.id.orderPayment_ll)
	void paymentOrder() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			// MyOrderActivity is opened from several entries; the title and the status written
			// into Application beforehand, here "wait_pay", are what tell them apart.
			Application.put("order_title", "待付款订单");
			Application.put("order_status", "wait_pay");
			startActivity(MyOrderActivity.class);
		}
	}

	@OnClick(R.id.orderShipping_ll)
	void shippingOrder() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			Application.put("order_title", "待收货订单");
			Application.put("order_status", "wait_rog");
			startActivity(MyOrderActivity.class);
		}
	}

	@OnClick(R.id.orderComment_ll)
	void commentOrder() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			Application.put("order_title", "评价中心");
			Application.put("order_status", "wait_comment");
			startActivity(MyOrderActivity.class);
		}
	}

	@OnClick(R.id.orderReturned_ll)
	void returnedOrder() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			startActivity(BackOrderListActivity.class);
		}
	}

	/**
	 * Renders the member carried by the event rather than Application.userMember. Because the
	 * subscriber is sticky, a login posted before registration is still applied during init.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void setUser(LoginEvent event) {
		loginbarFlag = true;
		loadUserData(event.getMember());
	}

	/**
	 * Clears the profile to the signed-out state, then asks the home activity to update its cart
	 * count.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void loginout(LogoutEvent event) {
		loadUserData(null);
		barFlag = true;
		activity.setCartSum();
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void setLikeCount(LikeEvent event) {
		// Like and confirm-order events carry nothing used here; they only trigger a server
		// refresh through updata.
		updata();
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void updateUserInfo(ConfirmOrderEvent event) {
		updata();
	}

	@Override
	public void onResume() {
		super.onResume();
		// the first resume after creation skips the refresh
		if (isCreate) {
			isCreate = false;
		} else {
			updata();
		}

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Refreshes when the tab becomes visible, but not between init and the first resume, while
		// the just-rendered data is still current.
		if (isVisibleToUser && !isCreate) {
			updata();
		}
	}

	/**
	 * Does nothing when signed out. Otherwise two requests run in sequence: isLogin first, and
	 * only on its success getUserMember, whose result replaces Application.userMember and is
	 * rendered.
	 */
	private void updata() {
		if (Application.userMember != null) {
			DataUtils.isLogin(new DataUtils.Get<Integer>() {

				@Override
				public void Success(Integer data) {
					DataUtils.getUserMember(new DataUtils.Get<Member>() {
						@Override
						public void Success(Member data) {
							Application.userMember = data;
							loadUserData(data);
						}

						// A failed member fetch is ignored, leaving the previous member in
						// Application and on screen.
						@Override
						public void Errors(Throwable e) {

						}
					});
				}

				@Override
				public void Errors(Throwable e) {
					// A failed login check only dismisses the loading dialog; the profile is not
					// cleared.
					dismissJavaShopLoad();
				}
			});
		}
	}

	@OnClick(R.id.bouns_rl)
	void toBouns() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			startActivity(BounsActivity.class);
		}
	}

	@OnClick(R.id.point_tv)
	void point() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			// The "type" value put here, 1 for this entry and 0 in mp(), is what distinguishes the
			// two ways into PointHistroyActivity.
			Application.put("type", 1);
			startActivity(PointHistroyActivity.class);
		}

	}

	@OnClick(R.id.mp_tv)
	void mp() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			Application.put("type", 0);
			startActivity(PointHistroyActivity.class);
		}

	}

	@OnClick(R.id.editInfo_rl)
	void editInfo() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
		} else {
			startActivity(EditPersonInfoActivity.class);
		}

	}

	/**
	 * Like the other handlers, this one sends a signed-out user to login first. Upload is allowed
	 * only when the member has a non-empty mobile number; otherwise the user is sent to edit the
	 * profile.
	 */
	@OnClick(R.id.upface)
	void updataUserFace() {
		if (Application.userMember == null) {
			toastL("请登录后操作");
			startActivity(LoginActivity.class);
			return;
		}
		// A null or "" mobile number skips the photo picker and sends the user to complete the
		// profile instead.
		if (Application.userMember.getData().getMobile() != null
				&& !Application.userMember.getData().getMobile().equals("")) {
			OpenPhotoUtils.openPhoto(new OpenPhotoUtils.Get() {
				@Override
				public void getData(String imgPath) {
					showJavaShopLoad();
					final File file = new File(imgPath);
					// The picked file is sent as a multipart part named "photo" with the file's
					// own name, together with the current member data.
					RequestBody requestBody = RequestBody.create(
							MediaType.parse("applicaiton/otcet-stream"), file);
					final MultipartBody.Part part = MultipartBody.Part
							.createFormData("photo", file.getName(),
									requestBody);
					DataUtils.saveUserInfo(Application.userMember.getData(),
							part, new DataUtils.Get<ToCart>() {
								@Override
								public void Success(ToCart data) {
									toastL("头像上传成功！");
									// Refetches the member so the newly uploaded face is rendered.
									updata();
									dismissJavaShopLoad();
								}

								@Override
								public void Errors(Throwable e) {
									// Any upload failure is treated as an incomplete profile: the
									// loader closes and the user is sent to edit personal info.
									dismissJavaShopLoad();
									toastL("请先完善资料");
									startActivity(EditPersonInfoActivity.class);
								}
							});
				}

				@Override
				public void getError(Throwable e) {
					dismissJavaShopLoad();
				}
			});
		} else {
			toastL("请先完善资料！");
			startActivity(EditPersonInfoActivity.class);
		}

	}

	@Override
	public void destory() {
		// Unregisters every subscriber. Until init registers again, no sticky or regular events
		// reach this fragment.
		EventBus.getDefault().unregister(this);
	}

}
