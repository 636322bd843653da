/*
 * Renders product comments, one row per HotComment.DataBean. Each row shows a star rating, a
 * formatted time, the member name and avatar, the comment text, an optional reply and a horizontal
 * strip of comment images. getView reuses recycled rows through the tagged ViewHolder, but
 * rebuilds the image strip on every call by inflating one small layout per image URL. Each image
 * loads through setImage with Glide, and the load result decides what a tap does. After a failure,
 * a tap retries the load. After a success, a tap asks the owning GoodsActivity to open a gallery
 * of that comment's images, starting at the index stored in the image view's tag.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.HotComment;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsCommentAdapter extends BaseAdapter {

	/**
	 * Typed as GoodsActivity rather than a plain Activity because the image click handler calls
	 * its showCommentGallery method.
	 */
	private GoodsActivity context;
	/**
	 * The click listeners read this list when tapped, not when bound. Changing the list after
	 * binding therefore changes which images a tap opens.
	 */
	public List<HotComment.DataBean> commentList;

	public GoodsCommentAdapter(GoodsActivity context,
			List<HotComment.DataBean> commentList) {
		super();
		this.context = context;
		this.commentList = commentList;
	}
	private int index = 0;

	/**
	 * Grade 1 lights the first star, grade 2 lights the first three, grade 3 lights all five, and
	 * any other value, including 0, shows none. Each case sets all five views, so a recycled row
	 * never keeps stars from its previous comment. The list must hold at least five views.
	 */
	private void initRatingbar(int num, List<ImageView> imageViews) {
		switch (num) {
		case 1:
			imageViews.get(0).setImageResource(R.drawable.star_selected);
			imageViews.get(1).setImageResource(R.drawable.start_normal);
			imageViews.get(2).setImageResource(R.drawable.start_normal);
			imageViews.get(3).setImageResource(R.drawable.start_normal);
			imageViews.get(4).setImageResource(R.drawable.start_normal);
			break;
		case 2:
			imageViews.get(0).setImageResource(R.drawable.star_selected);
			imageViews.get(1).setImageResource(R.drawable.star_selected);
			imageViews.get(2).setImageResource(R.drawable.star_selected);
			imageViews.get(3).setImageResource(R.drawable.start_normal);
			imageViews.get(4).setImageResource(R.drawable.start_normal);
			break;
		case 3:
			imageViews.get(0).setImageResource(R.drawable.star_selected);
			imageViews.get(1).setImageResource(R.drawable.star_selected);
			imageViews.get(2).setImageResource(R.drawable.star_selected);
			imageViews.get(3).setImageResource(R.drawable.star_selected);
			imageViews.get(4).setImageResource(R.drawable.star_selected);
			break;
		default:
			imageViews.get(0).setImageResource(R.drawable.start_normal);
			imageViews.get(1).setImageResource(R.drawable.start_normal);
			imageViews.get(2).setImageResource(R.drawable.start_normal);
			imageViews.get(3).setImageResource(R.drawable.start_normal);
			imageViews.get(4).setImageResource(R.drawable.start_normal);
			break;
		}
	}

	/**
	 * Both listeners return false, so Glide still places the placeholder, the loaded image or the
	 * error drawable itself. They only swap the view's click behavior. Each call installs a fresh
	 * listener, so a retry replaces the previous one.
	 */
	private void setImage(final ImageView imageView, final String url, final int position) {
		DrawableRequestBuilder<String> requestBuilder = Glide.with(context).load(url)
				.listener(new RequestListener<String, GlideDrawable>() {
					@Override
					public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
						// Tapping a failed image reruns the whole load with the same url and
						// position, so the user can retry any number of times.
						imageView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								setImage(imageView,url,position);
							}
						});
						return false;
					}

					@Override
					public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
						imageView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The tag is read at tap time. It therefore holds the index
								// getView stored after calling setImage, even if Glide finished
								// synchronously from its memory cache.
								context.showCommentGallery(
										commentList.get(position).getImages(),
										(Integer) (imageView.getTag()));
							}
						});
						return false;
					}
				});
		// Crops to a square one seventh of the screen width wide, then rounds every corner with
		// radius 10 and margin 0. For example, a 1080-pixel-wide screen gives a 154-pixel square,
		// because integer division drops the remainder.
		Transformation[] bitmapTransformations =  new Transformation[]{
				new CropTransformation(context, Application.SCREEN_WIDTH / 7,  Application.SCREEN_WIDTH / 7),
				new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)
		};
		// DiskCacheStrategy.ALL keeps both the source and the transformed result on disk, so
		// scrolling back to a row skips the crop.
		requestBuilder.bitmapTransform(bitmapTransformations)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.crossFade()
				.placeholder(R.drawable.image_loading)
				.error(R.drawable.image_error)
				.into(imageView);
	}

	@Override
	public int getCount() {
		return this.commentList.size();
	}

	@Override
	public Object getItem(int position) {
		return this.commentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(
					R.layout.item_goods_comment, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Images from the comment this recycled row showed before are removed first; without this,
		// each rebind would append to the old strip.
		holder.images_ll.removeAllViews();
		final HotComment.DataBean dataBean = commentList.get(position);
		initRatingbar(dataBean.getGrade(), holder.images);
		holder.time_tv.setText(AndroidUtils.toString(
				dataBean.getDateline(), "yyyy-MM-dd HH:mm:ss"));
		holder.username_tv.setText(dataBean.getMember_name());
		holder.content_tv.setText(dataBean.getContent());
		// 判断掌柜的回复
		if (dataBean.getReply() == null
				|| dataBean.getReply().equals("")) {
			// A null or empty reply uses GONE rather than INVISIBLE, so the view takes no space in
			// the row.
			holder.resphone_tv.setVisibility(View.GONE);
		} else {
			// The visibility is set explicitly in both branches because a recycled row may have
			// been hidden for a comment without a reply.
			holder.resphone_tv.setVisibility(View.VISIBLE);
			holder.resphone_tv.setText("掌柜回复："
					+ dataBean.getReply());
		}
		// The avatar URL goes through AndroidUtils.TestImagePlun, as the comment images do. A
		// failed load shows the default face drawable.
		Glide.with(context).load(AndroidUtils.TestImagePlun(dataBean.getMember_face())).centerCrop().crossFade().error(R.drawable.comment_face_default).into(holder.face_iv);
		// A null or empty image list hides the whole horizontal strip.
		if (dataBean.getImages() != null && dataBean.getImages().size() > 0) {
			holder.images_hsv.setVisibility(View.VISIBLE);
			for (int i = 0; i < dataBean.getImages().size(); i++) {
				// Each image gets its own params object with a 15-pixel right margin, which spaces
				// the thumbnails apart.
				final LinearLayout.LayoutParams imagesMarin = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				imagesMarin.setMargins(0, 0, 15, 0);
				// Inflated without a parent, so the margins passed to addView below are the params
				// the image actually uses.
				LinearLayout c_ll = (LinearLayout) context.getLayoutInflater()
						.inflate(R.layout.goods_comment_imageview, null);
				final ImageView commentImage = (ImageView) c_ll
						.findViewById(R.id.image_iv);
				holder.images_ll.addView(c_ll, imagesMarin);
				setImage(commentImage,AndroidUtils.TestImagePlun(dataBean.getImages().get(i)),position);
				// i is the image's index in dataBean.getImages(). The success click handler passes
				// it to the gallery as the starting image.
				commentImage.setTag(i);
			}
		} else {
			holder.images_hsv.setVisibility(View.GONE);
			holder.images_ll.removeAllViews();
		}

		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.content_tv)
		TextView content_tv;
		@Bind(R.id.face_iv)
		CircleImageView face_iv;
		@Bind(R.id.images_hsv)
		HorizontalScrollView images_hsv;
		@Bind(R.id.images_ll)
		LinearLayout images_ll;
		@Bind(R.id.time_tv)
		TextView time_tv;
		@Bind(R.id.name_tv)
		TextView username_tv;
		@Bind(R.id.resphone_tv)
		TextView resphone_tv;
		@Bind({ R.id.sta_1, R.id.sta_2, R.id.sta_3, R.id.sta_4, R.id.sta_5 })
		List<ImageView> images;

		public ViewHolder(View v) {
			ButterKnife.bind(this, v);
		}
	}
}
