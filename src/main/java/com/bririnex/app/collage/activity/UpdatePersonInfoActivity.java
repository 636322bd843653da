/*
 * Shows and edits the logged-in member's profile. initData sets the version label and loads the
 * member from the server into the name, phone, sex, QR-code and avatar views, keeping the record
 * in member. onClick, wired by the binder, opens the QR-code and account screens, picks an avatar,
 * shows a two-item sex picker, logs out, leaves or saves. Saving copies the edited fields into
 * member and sends it. When an avatar was picked, a second request then uploads the image file,
 * which the photo callback stored in localFile and flagged with isPhotot.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.ConfirmOrderEvent;
import com.bririnex.app.collage.event.LogoutEvent;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.GlideUtis;
import com.bririnex.app.collage.other_utils.L;
import com.bririnex.app.collage.other_utils.OpenPhotoUtils;
import com.bririnex.app.collage.view.MyDialog;
import com.bririnex.app.collage.view.WheelView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UpdatePersonInfoActivity extends BaseActivity {

	//ToolBar
	@Bind(R.id.back_iv)
	ImageView back_iv;////返回按钮
	@Bind(R.id.title_tv)
	TextView title_tv;///标题

	//Header---------------------
	@Bind(R.id.face)
	CircleImageView face;//头像
	@Bind(R.id.phone)
	TextView phone;//联系电话
	@Bind(R.id.name)
	TextView name;///用户名字


	@Bind(R.id.zxing)
	ImageView zxing;///二维码

	@Bind(R.id.update_layout)
	RelativeLayout update_layout;///父布局

	@Bind(R.id.sex_sp)
	TextView sex_sp;///性别
	private static final String[] sex = {"男", "女"};
	@Bind(R.id.version)
	TextView version;///版本号

	private Context context=this;

	/**
	 * Stays null until getUserMember succeeds. Tapping right_tv before then is ignored, so
	 * the save path depends on the load having finished.
	 */
	private Member.DataBean member;

	/**
	 * Path of the picked avatar; set only in the photo callback and read by the upload step of the
	 * save path.
	 */
	private File localFile;

	/**
	 * Becomes true once a photo is picked and is never reset here, so each later save on this
	 * screen also uploads localFile.
	 */
	private boolean isPhotot = false;

	@Override
	protected int getLay() {
		return R.layout.activity_person_update;
	}

	@Override
	protected void initView() {
		title_tv.setText("个人资料");

	}


	@Override
	protected void initData() {
		version.setText("版本: version " + AndroidUtils.getAppVersionName(context));
		getUserInfo();
	}

	private void getUserInfo() {

		// Both callbacks dismiss this dialog, so it closes whether the load fails or succeeds.
		MyDialog dialog = AndroidUtils.createLoadingDialog(this);
		dialog.show();
		//获取用户信息
		DataUtils.getUserMember(new DataUtils.Get<Member>() {
			@Override
			public void Errors(Throwable e) {
				dialog.dismiss();
				toastL(e.getMessage());
			}

			@Override
			public void Success(Member response) {
				member = response.getData();
				name.setText(member.getUsername());
				phone.setText(member.getMobile());
				GlideUtis.load(context, member.getInvite_picture(), zxing);
				GlideUtis.loadCircleImage(context, member.getFace(), R.drawable.face_default, face);
				// A sex of 1 shows 男 and any other value, for example 0 or 2, shows 女; saving maps
				// 男 back to 1 and anything else to 2.
				if (1 == response.getData().getSex()) {
					sex_sp.setText("男");
				} else {
					sex_sp.setText("女");
				}
				dialog.dismiss();
			}
		});
	}

	@Override
	protected void initOper() {
	}

	@OnClick({R.id.back_iv, R.id.right_tv, R.id.sex_sp, R.id.updatePassword, R.id.exit, R.id.face, R.id.zxing_lay})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.zxing_lay://二维码
				startActivity(MyZxingActivity.class);
				break;

			case R.id.face://头像
				// The callback receives a file path; the image is decoded from a file Uri through
				// the content resolver and shown in the avatar view, but nothing is uploaded until
				// the save button is used.
				OpenPhotoUtils.openPhoto(new OpenPhotoUtils.Get() {

					@Override
					public void getData(String data) {
						Bitmap bm = null;

						L.d("图片" + data);
						try {
							localFile = new File(data);
							Uri uriForFile = Uri.fromFile(localFile);
							// If the file cannot be opened the exception is only printed and bm
							// stays null, so setImageBitmap clears the avatar view.
							bm = BitmapFactory.decodeStream(getContentResolver().openInputStream(uriForFile));
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
						face.setImageBitmap(bm);
						isPhotot = true;
					}

					@Override
					public void getError(Throwable error) {

					}
				});
				break;
			case R.id.sex_sp://性别
				popWindos();
				break;
			case R.id.updatePassword://账号安全, whose password change closes it again
				startActivity(AccountSecurityActivity.class);
				break;
			case R.id.exit://退出登录
				AndroidUtils.createDialog("确认退出登录？", context, new AndroidUtils.DialogInterface() {
					@Override
					public void yes() {
						MyDialog myDialog = AndroidUtils.createLoadingDialog(context);
						myDialog.show();
						DataUtils.logOut(new DataUtils.Get<String>() {
							@Override
							public void Errors(Throwable e) {
								myDialog.dismiss();
								toastL(e.getMessage());
							}

							@Override
							public void Success(String response) {
								myDialog.dismiss();
								// The cached member is cleared and the LogoutEvent is posted
								// sticky, so subscribers that register later still receive it; the
								// broadcast is sent before the screen closes.
								Application.userMember = null;
								EventBus.getDefault().postSticky(new LogoutEvent(0));//设置当前状态为退出登录
								toastL(response);
								Intent intent = new Intent("REFRESH_HOME_FRAGMENT");
								sendBroadcast(intent);
								popActivity();
							}
						});
					}

					@Override
					public void no() {

					}
				});
				break;
			case R.id.back_iv:
				AndroidUtils.createDialog("确认退出个人资料?", this, new AndroidUtils.DialogInterface() {
					@Override
					public void yes() {
						popActivity();
					}

					@Override
					public void no() {

					}
				});
				break;
			case R.id.right_tv: {

				if (member == null) {
					break;
				}
				// Name and phone are trimmed before they go into member, so surrounding spaces
				// typed by the user are not sent.
				String phoneNumber = phone.getText().toString().trim();
				String trim = name.getText().toString().trim();
				member.setUsername(trim);
				member.setMobile(phoneNumber);
				if ("男".equals(sex_sp.getText().toString())) {
					member.setSex(1);
				} else {
					member.setSex(2);
				}
				// Every save resets the province, city and region ids to 0 and blanks the address,
				// zip and tel text before sending.
				member.setProvince_id(0);
				member.setProvince("");
				member.setCity_id(0);
				member.setCity("");
				member.setRegion_id(0);
				member.setRegion("");
				member.setAddress("");
				member.setZip("");
				member.setTel("");
				final MyDialog dialog1 = AndroidUtils.createLoadingDialog(context);
				dialog1.show();
				// The first request sends member with no photo part; on error it shows a retry
				// message and the screen stays open.
				DataUtils.saveUserInfo(member, null, new DataUtils.Get<ToCart>() {
					@Override
					public void Errors(Throwable e) {
						dialog1.dismiss();
						toastL("修改失败 请重试");
					}

					@Override
					public void Success(ToCart result) {
						dialog1.dismiss();
						// Any Success counts as saved when no avatar was picked; the screen closes
						// and a sticky ConfirmOrderEvent(true) is posted.
						if (!isPhotot) {//如果没有修改头像
							toastL("修改成功");
							EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
							popActivity();
						} else {
							// The picked file becomes a multipart part named photo under its own
							// file name, sent with the data held in Application.userMember; this
							// request's Errors callback is empty, so a failed upload leaves the
							// screen open with no message.
							RequestBody requestBody = RequestBody.create(MediaType.parse("applicaiton/otcet-stream"), localFile);
							MultipartBody.Part photo = MultipartBody.Part.createFormData("photo", localFile.getName(), requestBody);
							DataUtils.saveUserInfo(Application.userMember.getData(), photo, new DataUtils.Get<ToCart>() {
								@Override
								public void Errors(Throwable e) {

								}

								@Override
								public void Success(ToCart result) {
									// Only a result of 1 closes the screen; any other value shows
									// the server's message and keeps the user here.
									if (result.getResult() == 1) {
										toastL("修改成功！");
										EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
										popActivity();
									} else {
										toastL(result.getMessage());
									}
								}
							});
						}
					}
				});
			}
			break;
			default:
				break;
		}
	}


	private void popWindos() {
		// The wheel lists 男 then 女, so in the select handler index 0 maps to 男 and index 1 to 女.
		List<String> list = new ArrayList<>();
		list.add("男");
		list.add("女");

		View contentView = ((LayoutInflater) context.getSystemService
				(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_dialog, null);


		final PopupWindow popupWindow = new PopupWindow(contentView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focus plus a background drawable, here a transparent one, lets the popup take Back and
		// close on touches outside it.
		popupWindow.setFocusable(true);

		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(0);
		// 设置弹出窗体的背景
		popupWindow.setBackgroundDrawable(dw);
		popupWindow.showAtLocation(update_layout, Gravity.BOTTOM, 0, 0);

		LinearLayout dialog_ll = (LinearLayout) contentView.findViewById(R.id.dialog_ll);
		TextView cancle = (TextView) contentView.findViewById(R.id.tv_cancle);
		TextView select = (TextView) contentView.findViewById(R.id.tv_select);
		final WheelView wheelView = (WheelView) contentView.findViewById(R.id.wheelView);
		wheelView.setItems(list);

		select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An index other than 0 or 1 leaves the label unchanged but still closes the
				// popup.
				switch (wheelView.getSeletedIndex()) {
					case 0:
						sex_sp.setText("男");
						break;
					case 1:
						sex_sp.setText("女");
						break;
					default:
						break;
				}
				popupWindow.dismiss();
			}
		});

		cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});

		// Tapping dialog_ll closes the popup without changing the label, just as cancel does.
		dialog_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {

			}
		});

	}


	/**
	 * 更新用户信息，主要是头像
	 */
	private void updata() {
		// Runs only with a cached member: it checks login, then reloads the member into
		// Application.userMember and shows its face, falling back to face_default when the face
		// URL is empty; errors at both steps are ignored.
		if (Application.userMember != null) {
			DataUtils.isLogin(new DataUtils.Get<Integer>() {
				@Override
				public void Errors(Throwable e) {

				}

				@Override
				public void Success(Integer response) {
					DataUtils.getUserMember(new DataUtils.Get<Member>() {
						@Override
						public void Errors(Throwable e) {

						}

						@Override
						public void Success(Member result) {
							Application.userMember = result;
							if (!AndroidUtils.isEmpty(result.getData().getFace())) {
								GlideUtis.loadCircleImage(context, result.getData().getFace(), R.drawable.face_default, face);
							} else {
								face.setImageResource(R.drawable.face_default);
							}
						}
					});
				}
			});
		}
	}
}
