/*
 * Displays a swipeable full-screen viewer for the image paths passed in the intent extras,
 * starting at the given index. onCreate binds the download button and counter and creates the
 * loading dialog. loadData then reads the extras, and findViews sets the adapter and, for more
 * than one image, a page listener that updates the counter and fetches a bitmap for saving. Each
 * page is a PhotoView loaded through Glide under a shared loading dialog. Tapping a loaded page
 * closes the viewer, and tapping a failed one retries the load.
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
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.NewViewPager;

import java.io.IOException;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener;

/**
 * 图片查看器
 */
public class ImageViewerActivity extends Activity {

	private static String TAG = ImageViewerActivity.class.getName();
	/**
	 * Static, so it is shared by every instance of this class; onDestroy sets it to null.
	 */
	private static ArrayList<String> imagePathList = null;
	private TextView mTextViewCurrentViewPosition;
	private static int currentViewPosition = 0;

	private ImageView download;
	private ImageViewerActivity activity;
	private Dialog dialog;
	public Context mContext;
	/**
	 * Most recently delivered bitmap for the selected page; the download button saves it as is.
	 */
	private Bitmap bitmap;
	private NewViewPager mViewPager;
	private static ProgressBar spinner = null;

	private void dismissDialog() {
		
		// The dialog is created in onCreate and is not cleared in onDestroy, so this relies on it
		// being set.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * 初始化数据
	 */
	private void loadData() {
		Bundle extras = getIntent().getExtras();
		// Paths arrive as a string list under "imageList"; the start index comes from
		// "imageIndex".
		imagePathList = extras.getStringArrayList("imageList");
		if (imagePathList == null) {
			// A missing list closes the screen; findViews still runs afterwards and the adapter
			// then reports zero pages.
			Toast.makeText(this, "image path list is null!", Toast.LENGTH_SHORT).show();
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			return;
		}
		// Only the first path is checked. When it contains "http", the download button is shown;
		// otherwise the button is hidden. The starting index is read in both cases.
		if(imagePathList.get(0).contains("http")){
			download.setVisibility(View.VISIBLE);
			// Bundle.getInt gives 0 when "imageIndex" is absent.
			currentViewPosition = extras.getInt("imageIndex");
			// Shows "1/n" at first; findViews overwrites it when there is more than one image.
			mTextViewCurrentViewPosition.setText("1/" + imagePathList.size());
			String image = imagePathList.get(currentViewPosition).toString().trim();
			
			Glide.with(getBaseContext()).load(AndroidUtils.TestImagePlun(image)).asBitmap().into(new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
					bitmap = resource;
					
				}

			});
		}else{
			// Local paths get no download button and no bitmap request here.
			download.setVisibility(View.GONE);
			currentViewPosition = extras.getInt("imageIndex");
		}
	}

	private void showDialog() {
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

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
		// A single image leaves the counter at "1/1" with no page listener.
		if (imagePathList != null && imagePathList.size() > 1) {
			// Keeps four pages on each side alive so nearby pages are not rebuilt and reloaded.
			mViewPager.setOffscreenPageLimit(4);
			mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageSelected(int position) {
					currentViewPosition = position;
					mTextViewCurrentViewPosition.setText((currentViewPosition + 1) + "/" + imagePathList.size());
					String image = imagePathList.get(position).toString().trim();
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

			// For example, index 3 in a list of 6 opens the fourth page and shows "4/6".
			mViewPager.setCurrentItem(currentViewPosition);
			mTextViewCurrentViewPosition.setText((currentViewPosition + 1) + "/" + imagePathList.size());
		}
	}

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
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// One shared dialog is shown per new page and hidden by whichever load finishes next.
			showDialog();
			PhotoView photoView = new PhotoView(container.getContext());
			
			final String imageUrl = imagePathList.get(position).trim();
			setImage(container, photoView, AndroidUtils.TestImagePlun(imageUrl));
			// Until the load reports back, a tap closes the viewer; setImage's listener then
			// replaces this.
			photoView.setOnViewTapListener(new OnViewTapListener() {
				@Override
				public void onViewTap(View view, float x, float y) {
					finish();
					overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				}
			});
			container.addView(photoView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			return photoView;
		}

	}

	/**
	 * Lives on the activity so the retry tap can call it again with the same container, view and
	 * URL.
	 */
	private void setImage(final ViewGroup container, final PhotoView photoView, final String imageUrl) {
		Glide.with(container.getContext()).load(imageUrl).listener(new RequestListener<String, GlideDrawable>() {
			@Override
			public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
				dismissDialog();
				photoView.setOnViewTapListener(new OnViewTapListener() {
					@Override
					public void onViewTap(View view, float x, float y) {
						showDialog();
						setImage(container, photoView, imageUrl);

					}
				});
				// Returning false lets Glide still show the image_error drawable in the view.
				return false;
			}

			@Override
			public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
				dismissDialog();
				photoView.setOnViewTapListener(new OnViewTapListener() {

					@Override
					public void onViewTap(View view, float x, float y) {
						// After a successful load, a tap closes the viewer with the slide-out
						// animation.
						finish();
						overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
					}
				});
				return false;
			}
		}).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.image_error).into(photoView);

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
		setContentView(R.layout.activity_image_viewer);
		if (Build.VERSION.SDK_INT >= 21) {
			// Adding and then clearing the flag leaves the window without a translucent status bar
			// and with a black status bar colour.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().setStatusBarColor(Color.BLACK);
		}
		activity = this;
		dialog = AndroidUtils.createLoadingDialog(activity);
		download = (ImageView)findViewById(R.id.download);
		mTextViewCurrentViewPosition = (TextView) findViewById(R.id.image_which);
		
		download.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// An IOException is only printed; the user gets no message.
							AndroidUtils.storeImage(bitmap, Environment.getExternalStorageDirectory().getPath()+"/JavaShopGoodsImageDir/");
						} catch (IOException e) {
							e.printStackTrace();
						}
						
					}
				});
		this.mContext = this;
		// loadData must precede findViews, because the adapter and start page read the static list
		// and index it sets.
		loadData();
		findViews();

	}

	@Override
	protected void onDestroy() {
		// mViewPager is set in findViews, which onCreate always calls.
		unbindDrawables(mViewPager);

		this.bitmap = null;
		this.imagePathList = null;
		this.mContext = null;
		System.gc();
		super.onDestroy();
	}
}
