/*
 * Shows a swipeable full-screen gallery of commented images, with the commenter's avatar, name,
 * time, comment text and star rating for the page in view. onCreate binds the views and creates
 * the loading dialog. loadData then reads the list and start index from the Application store and
 * fills those fields for the start item. findViews attaches the pager adapter and, when there is
 * more than one item, a page listener that refreshes the same fields. Each page is a PhotoView
 * loaded through Glide under one shared loading dialog, and the download button saves the bitmap
 * most recently fetched for the selected page.
 */
package com.bririnex.app.collage.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.ImageCommentModel;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.NewViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener;

/**
 * 图片查看器
 */
public class ImageCommentActivity extends Activity {

	private static String TAG = ImageViewerActivity.class.getName();
	/**
	 * Static, so every instance of this class shares it; the adapter reads it directly and
	 * onDestroy sets it back to null.
	 */
	private static ArrayList<ImageCommentModel> imagePathList = null;
	private TextView mTextViewCurrentViewPosition;
	/**
	 * Zero-based index of the selected page; the counter text shows it plus one.
	 */
	private static int currentViewPosition = 0;

	/**
	 * Bars that taps on a successfully loaded image hide or show together.
	 */
	private LinearLayout top, down;
	private TextView time, name;
	private ImageView header;
	private ImageView download;
	private ImageView back;
	private ImageCommentActivity activity;
	private Dialog dialog;
	public Context mContext;
	/**
	 * Set by the asBitmap requests in loadData and onPageSelected; stays null until one of them
	 * delivers, and the download button passes whatever it holds.
	 */
	private Bitmap bitmap;
	private NewViewPager mViewPager;
	private static ProgressBar spinner = null;
	private TextView comment;
    /**
     * Filled in onCreate in order sta_1 to sta_5, then handed to initRatingbar as a fixed-size
     * list.
     */
    private ImageView[] ims=new ImageView[5];
    private void dismissDialog() {

        // The null check covers Glide callbacks that arrive after onDestroy has set the dialog to
        // null.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    /**
     * Maps a score to the five star images: 1 lights the first star, 2 the first three, 3 all
     * five; any other value, such as 0 or 4, lights none. The list must hold at least five views.
     */
    private void initRatingbar(int i, List<ImageView> liistimageview){
        switch (i){
            case 1:
                liistimageview.get(0).setImageResource(R.drawable.star_selected);
                liistimageview.get(1).setImageResource(R.drawable.start_normal);
                liistimageview.get(2).setImageResource(R.drawable.start_normal);
                liistimageview.get(3).setImageResource(R.drawable.start_normal);
                liistimageview.get(4).setImageResource(R.drawable.start_normal);
                break;

            case 2:
                liistimageview.get(0).setImageResource(R.drawable.star_selected);
                liistimageview.get(1).setImageResource(R.drawable.star_selected);
                liistimageview.get(2).setImageResource(R.drawable.star_selected);
                liistimageview.get(3).setImageResource(R.drawable.start_normal);
                liistimageview.get(4).setImageResource(R.drawable.start_normal);
                break;
            case 3:
                liistimageview.get(0).setImageResource(R.drawable.star_selected);
                liistimageview.get(1).setImageResource(R.drawable.star_selected);
                liistimageview.get(2).setImageResource(R.drawable.star_selected);
                liistimageview.get(3).setImageResource(R.drawable.star_selected);
                liistimageview.get(4).setImageResource(R.drawable.star_selected);
                break;
            default:
                liistimageview.get(0).setImageResource(R.drawable.start_normal);
                liistimageview.get(1).setImageResource(R.drawable.start_normal);
                liistimageview.get(2).setImageResource(R.drawable.start_normal);
                liistimageview.get(3).setImageResource(R.drawable.start_normal);
                liistimageview.get(4).setImageResource(R.drawable.start_normal);
                break;
        }

    }
	/**
	 * 初始化数据
	 */
	private void loadData() {
		// Unchecked cast of whatever is stored under this key; a missing list shows a toast and
		// closes the screen with the slide animation.
		imagePathList = (ArrayList<ImageCommentModel>) Application.get("imageCommentList", true);
		if (imagePathList == null) {
			Toast.makeText(this, "image path list is null!", Toast.LENGTH_SHORT).show();
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			// Returning skips every use of the null list below; onCreate still calls findViews,
			// where the adapter then reports zero pages.
			return;
		}
		// Unboxes the stored start index; it must be a valid index into the list.
		currentViewPosition = (int) Application.get("CommentPosition", true);
        comment.setText(imagePathList.get(currentViewPosition).getComment());
        // Arrays.asList wraps the array without copying, so initRatingbar changes the star views
        // themselves.
        initRatingbar(imagePathList.get(currentViewPosition).getFen(),Arrays.asList(ims));

        time.setText(AndroidUtils.toString(imagePathList.get(currentViewPosition).getTime(), "yyyy-MM-dd HH:mm:ss"));
        // thumbnail(0.1f) shows a tenth-size load first; a failed load shows the default face.
        Glide.with(getBaseContext()).load(AndroidUtils.TestImagePlun(imagePathList.get(currentViewPosition).getFace())).centerCrop().crossFade().thumbnail(0.1f).error(R.drawable.comment_face_default).into(header);
        name.setText(imagePathList.get(currentViewPosition).getName());
        // Always starts as "1/n"; with more than one item findViews replaces it, e.g. start index
        // 2 of 5 turns "1/5" into "3/5".
        mTextViewCurrentViewPosition.setText("1/" + imagePathList.size());

		String image = imagePathList.get(currentViewPosition).getImage().toString().trim();
		
		// A separate bitmap decode used only by the download button, independent of the PhotoView
		// request.
		Glide.with(getBaseContext()).load(AndroidUtils.TestImagePlun(image)).asBitmap().into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
				bitmap = resource;

			}

		});
	}

	private void showDialog() {
		// No null check: the dialog must already exist, which onCreate ensures before any page is
		// built.
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	/**
	 * Walks the tree depth first, detaching background drawable callbacks so drawables stop
	 * referring to their views, then empties each group after its children are done. AdapterView
	 * is skipped because it rejects removeAllViews.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	public void findViews() {

		mViewPager = (NewViewPager) findViewById(R.id.image_view_vp);
		mViewPager.setAdapter(new SamplePagerAdapter());
		spinner = (ProgressBar) findViewById(R.id.loading);
		// With zero or one item no listener is set, the pager stays on page 0 and the counter
		// keeps the text from loadData.
		if (imagePathList != null && imagePathList.size() > 1) {
			// Keeps up to four pages on each side alive, so swiping back does not rebuild them and
			// reload their images.
			mViewPager.setOffscreenPageLimit(4);
			mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageSelected(int position) {
					// Every header field is rebuilt from the selected model, and a new bitmap is
					// requested for the download button.
					currentViewPosition = position;
                    comment.setText(imagePathList.get(position).getComment());
                    time.setText(AndroidUtils.toString(imagePathList.get(position).getTime(), "yyyy-MM-dd HH:mm:ss"));
                    name.setText(imagePathList.get(position).getName());
                    initRatingbar(imagePathList.get(position).getFen(),Arrays.asList(ims));
					mTextViewCurrentViewPosition.setText((currentViewPosition + 1) + "/" + imagePathList.size());
					Glide.with(getBaseContext()).load(AndroidUtils.TestImagePlun(imagePathList.get(position).getFace())).centerCrop().crossFade().error(R.drawable.comment_face_default).into(header);

					String image = imagePathList.get(position).getImage();

					Glide.with(getBaseContext()).load(AndroidUtils.TestImagePlun(image)).asBitmap().into(new SimpleTarget<Bitmap>() {
						@Override
						public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
							bitmap = resource;

						}

					});

				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			});

			// Set after the listener is registered; the counter is written here directly, e.g.
			// index 0 of 3 gives "1/3".
			mViewPager.setCurrentItem(currentViewPosition);
			mTextViewCurrentViewPosition.setText((currentViewPosition + 1) + "/" + imagePathList.size());
		}
	}

	/**
	 * Builds one PhotoView per list item on demand; the view itself serves as the page key, hence
	 * the identity check in isViewFromObject.
	 */
	private class SamplePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imagePathList == null ? 0 : imagePathList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object o) {
			return view == o;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Called when a page falls outside the offscreen limit.
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each new page shows the single shared dialog; whichever page's load finishes next
			// dismisses it.
			showDialog();
			PhotoView photoView = new PhotoView(getBaseContext());
			final String image = imagePathList.get(position).getImage().toString().trim();
			
			setImage(photoView, AndroidUtils.TestImagePlun(image));
			container.addView(photoView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			return photoView;
		}

		/**
		 * Both listener methods return false, so Glide still puts the image or the error drawable
		 * into the view. A failure makes a tap retry by calling setImage again; success replaces
		 * that with the bar toggle.
		 */
		private void setImage(final PhotoView photoView, final String imageUrl) {
			showDialog();
			Glide.with(getBaseContext()).load(imageUrl).listener(new RequestListener<String, GlideDrawable>() {
				@Override
				public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
					dismissDialog();
					photoView.setOnViewTapListener(new OnViewTapListener() {
						@Override
						public void onViewTap(View view, float x, float y) {
							showDialog();
							setImage(photoView, imageUrl);

						}
					});
					return false;
				}

				@Override
				public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
					dismissDialog();
					photoView.setOnViewTapListener(new OnViewTapListener() {

						@Override
						public void onViewTap(View view, float x, float y) {
							// 0 is View.VISIBLE: both bars are hidden only when both are visible,
							// and any other mix makes both visible.
							if (top.getVisibility() == 0 && down.getVisibility() == 0) {
								top.setVisibility(View.GONE);
								down.setVisibility(View.GONE);
							} else {
								down.setVisibility(View.VISIBLE);
								top.setVisibility(View.VISIBLE);
							}
						}
					});
					return false;
				}
			}).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.image_error).into(photoView);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		dialog = AndroidUtils.createLoadingDialog(activity);
		setContentView(R.layout.image_coment_detial);
		// The flag is added and then cleared, so the window ends up without a translucent status
		// bar and with a black status bar colour.
		if (Build.VERSION.SDK_INT >= 21) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().setStatusBarColor(Color.BLACK);
		}
		back = (ImageView) findViewById(R.id.back);
        ims[0] = (ImageView) findViewById(R.id.sta_1);
        ims[1] = (ImageView) findViewById(R.id.sta_2);
        ims[2] = (ImageView) findViewById(R.id.sta_3);
        ims[3] = (ImageView) findViewById(R.id.sta_4);
        ims[4] = (ImageView) findViewById(R.id.sta_5);

		download = (ImageView) findViewById(R.id.download);
		header = (ImageView) findViewById(R.id.face_iv);
		name = (TextView) findViewById(R.id.name_tv);
		time = (TextView) findViewById(R.id.time_tv);
		download.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Writes the held bitmap under external storage; an IOException is only
					// printed, with nothing shown to the user.
					AndroidUtils.storeImage(bitmap, Environment.getExternalStorageDirectory().getPath()+"/JavaShopGoodsImageDir/");
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		});
		comment = (TextView) findViewById(R.id.comment);
		top = (LinearLayout) findViewById(R.id.topbar);
		down = (LinearLayout) findViewById(R.id.downbar);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

			}
		});
		mTextViewCurrentViewPosition = (TextView) findViewById(R.id.image_which);
		this.mContext = this;
		// loadData runs before findViews because the adapter count and the start page come from
		// the static list and index it sets.
		loadData();
		findViews();

	}

	@Override
	protected void onDestroy() {
		// mViewPager is always assigned, since findViews runs in onCreate even when the list is
		// missing.
		unbindDrawables(mViewPager);

		this.dialog = null;
		this.bitmap = null;
		this.imagePathList = null;
		this.mContext = null;
		// Only a request; the runtime may ignore it.
		System.gc();
		super.onDestroy();
	}
}
