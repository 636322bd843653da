/*
 * Supplies a list of comment entries to a list widget inside GoodsActivity, one row per entry.
 * getView inflates a row or reuses a recycled one, keeps its views in a ViewHolder bound by
 * ButterKnife, then fills in the star rating, date, author, text, optional reply and a horizontal
 * strip of image thumbnails. setImage loads each thumbnail through Glide, and its listener chooses
 * the tap action: after a failure a tap retries the load, and after success a tap asks the
 * activity to open its comment gallery at that image's index.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.HotComment;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HotCommentAdapter extends BaseAdapter {

    private List<HotComment.DataBean> commentList;
    private GoodsActivity context;
    private int index;

    /**
     * The activity is kept as a GoodsActivity rather than a plain Context because rows are
     * inflated from its layout inflater and thumbnail taps call its showCommentGallery.
     */
    public HotCommentAdapter(GoodsActivity context, List<HotComment.DataBean> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public HotComment.DataBean getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Entries have no id of their own, so the position is returned instead.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder stored as the tag. Otherwise the holder saved on the recycled row is reused and
        // all its views are overwritten below.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_hot_comment, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled row still holds the thumbnails of the comment it showed before. Clearing
        // first stops them from piling up beside this entry's images.
        holder.images_ll.removeAllViews();
        final HotComment.DataBean dataBean = commentList.get(position);

        // Every branch of initRatingbar sets all five stars, so a reused row never keeps stars
        // from an earlier entry.
        initRatingbar(dataBean.getGrade(), holder.images);

        // The dateline is turned into a Long and formatted by AndroidUtils.toString as a
        // yyyy-MM-dd date.
        holder.time_tv.setText(AndroidUtils.toString(Long.valueOf(dataBean.getDateline()), "yyyy-MM-dd"));
        holder.username_tv.setText(dataBean.getMember_name());
        holder.content_tv.setText(dataBean.getContent());

        // A null or empty reply hides the reply line, and any other reply is shown after a fixed
        // label. Both branches set the visibility because the row may be recycled.
        if (dataBean.getReply() == null || dataBean.getReply().equals("")) {
            holder.resphone_tv.setVisibility(View.GONE);
        } else {
            holder.resphone_tv.setVisibility(View.VISIBLE);
            holder.resphone_tv.setText("掌柜回复：" + dataBean.getReply());
        }

        if (dataBean.getGallery() != null && dataBean.getGallery().size() > 0) {
            holder.images_hsv.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataBean.getGallery().size(); i++) {

                // The thumbnail layout is inflated without a parent, so its size and margins come
                // only from these params: wrap content, with 10 px on the left, top and right.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 10, 10, 0);

                LinearLayout linearLayout = (LinearLayout) context.getLayoutInflater().inflate(R.layout.item_post_comment_image, null);
                ImageView imageView = (ImageView) linearLayout.findViewById(R.id.image_iv);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                holder.images_ll.addView(linearLayout, params);

                // The loop index is stored as the view's tag so the tap handler in setImage can
                // tell the gallery which image to start on. For a gallery of three images the tags
                // are 0, 1 and 2.
                imageView.setTag(i);
                setImage(imageView, AndroidUtils.TestImagePlun(dataBean.getGallery().get(i).getOriginal()), dataBean);
            }
        } else {
            holder.images_hsv.setVisibility(View.GONE);
            holder.images_ll.removeAllViews();
        }

        return convertView;
    }

    /**
     * Holds the row's views so getView can reach them without a lookup on every call. ButterKnife
     * fills the annotated fields from the row layout.
     */
    static class ViewHolder {
        @Bind(R.id.content_tv)
        TextView content_tv;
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
        /**
         * Exactly these five ids are bound in this order, and initRatingbar reads indexes 0 to 4,
         * so the list must keep five entries.
         */
        @Bind({R.id.sta_1, R.id.sta_2, R.id.sta_3, R.id.sta_4, R.id.sta_5})
        List<ImageView> images;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sets the five star images from a grade. Grades 1, 2 and 3 each have a fixed pattern of
     * selected and normal stars, and any other value, such as 0 or 4, shows all five as normal.
     */
    private void initRatingbar(int rating, List<ImageView> ivlist) {
        switch (rating) {
            case 1:
                ivlist.get(0).setImageResource(R.drawable.star_selected);
                ivlist.get(1).setImageResource(R.drawable.start_normal);
                ivlist.get(2).setImageResource(R.drawable.start_normal);
                ivlist.get(3).setImageResource(R.drawable.start_normal);
                ivlist.get(4).setImageResource(R.drawable.start_normal);
                break;
            case 2:
                ivlist.get(0).setImageResource(R.drawable.star_selected);
                ivlist.get(1).setImageResource(R.drawable.star_selected);
                ivlist.get(2).setImageResource(R.drawable.star_selected);
                ivlist.get(3).setImageResource(R.drawable.start_normal);
                ivlist.get(4).setImageResource(R.drawable.start_normal);
                break;
            case 3:
                ivlist.get(0).setImageResource(R.drawable.star_selected);
                ivlist.get(1).setImageResource(R.drawable.star_selected);
                ivlist.get(2).setImageResource(R.drawable.star_selected);
                ivlist.get(3).setImageResource(R.drawable.star_selected);
                ivlist.get(4).setImageResource(R.drawable.star_selected);
                break;
            default:
                ivlist.get(0).setImageResource(R.drawable.start_normal);
                ivlist.get(1).setImageResource(R.drawable.start_normal);
                ivlist.get(2).setImageResource(R.drawable.start_normal);
                ivlist.get(3).setImageResource(R.drawable.start_normal);
                ivlist.get(4).setImageResource(R.drawable.start_normal);
                break;
        }
    }

    /**
     * Starts a Glide load of url into imageView with a listener that sets what a tap on the
     * thumbnail does once the load ends. Both callbacks return false, so Glide still applies its
     * own error drawable and cross-fade after the listener runs.
     */
    private void setImage(final ImageView imageView, final String url, final HotComment.DataBean dataBean) {
        DrawableRequestBuilder<String> requestBuilder = Glide.with(context)
                .load(url).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // On failure an error image is loaded with the same crop and rounded
                        // corners. The tap action becomes a retry that calls setImage again with
                        // the same arguments, which builds a new request and a new listener.
                        Glide.with(context).load(R.drawable.image_error)
                                .bitmapTransform(new CropTransformation(context, Application.SCREEN_WIDTH / 10, Application.SCREEN_WIDTH / 10), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                .into(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setImage(imageView, url, dataBean);
                            }
                        });
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tag set in getView gives the index of the tapped image
                                // within the entry.
                                context.showCommentGallery(dataBean.getImages(), Integer.parseInt(imageView.getTag().toString()));
                            }
                        });
                        return false;
                    }
                });

        // The image is cropped to a square one tenth of the screen width, for example 108 by 108
        // px on a 1080 px wide screen, then given corners rounded by 10. DiskCacheStrategy.ALL
        // keeps both the downloaded and the transformed image on disk.
        requestBuilder
                .bitmapTransform(new CropTransformation(context, Application.SCREEN_WIDTH / 10, Application.SCREEN_WIDTH / 10), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .into(imageView);
    }
}
