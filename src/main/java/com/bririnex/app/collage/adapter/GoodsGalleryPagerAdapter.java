/*
 * Pages through a product gallery, one ImageView per GoodsGallery.DataBean. instantiateItem
 * creates each page and destroyItem removes it. The ImageView itself serves as the page key, which
 * isViewFromObject compares by identity. Each page loads the entry's big image URL with Glide. A
 * failed load makes a tap retry it, and a successful load makes a tap ask GoodsActivity to open
 * its viewer at that page's position.
 */
package com.bririnex.app.collage.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.model.GoodsGallery;

import java.util.List;

public class GoodsGalleryPagerAdapter extends PagerAdapter {

	private List<GoodsGallery.DataBean> galleryList;
	private GoodsActivity context;

	public GoodsGalleryPagerAdapter(List<GoodsGallery.DataBean> galleryList,
			GoodsActivity context) {
		super();
		this.galleryList = galleryList;
		this.context = context;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		// The object is the ImageView returned by instantiateItem, so this removes exactly the
		// page that was added.
		container.removeView((View) object);
	}

	@Override
	public int getCount() {

		return galleryList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		ImageView imageView = new ImageView(context);
		// FIT_CENTER scales the whole image to fit inside the page without cropping.
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		setimage(imageView,
				galleryList.get(position).getBig(), position);
		container.addView(imageView, 0);
		return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		return view == (View) object;
	}
	/**
	 * Both listeners return false, so Glide still sets the loaded image or the error drawable.
	 * They only decide what a tap does. thumbnail(0.1f) shows a tenth-size version of the same
	 * image while the full one loads.
	 */
	private void setimage(final ImageView imageView,final String url,final int position){

		Glide.with(context).load(url).listener(new RequestListener<String, GlideDrawable>() {
			@Override
			public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
				imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The retry reuses the same view, url and position, replacing the click
						// listener again once the new load finishes.
						setimage(imageView,url,position);
					}
				});
				return false;
			}

			@Override
			public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
				imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The page position is captured when the load starts, which matches the
						// galleryList index used to load the image.
						context.showGalleryViewer(position);
					}
				});
				return false;
			}
		}).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.image_loading).error(R.drawable.image_error).thumbnail(0.1f).into(imageView);
	}

}
