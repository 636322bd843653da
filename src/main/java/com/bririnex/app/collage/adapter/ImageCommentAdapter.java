/*
 * Shows a list of image comments as square thumbnails, one per item, with a ViewHolder kept in
 * each row's tag. getView passes each item's image address through AndroidUtils.TestImagePlun to
 * setImage, which loads it with Glide and sets the tap action from the result. A tap on a loaded
 * thumbnail stores the position and the whole list in Application under fixed keys, then opens
 * ImageCommentActivity with a slide-in animation. A tap on a failed thumbnail starts the load
 * again.
 */
package com.bririnex.app.collage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.ImageCommentActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.ImageCommentModel;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageCommentAdapter extends BaseAdapter {

    /**
     * The constructor replaces this field, so the empty list it starts with is never the one
     * shown. The list object passed in is the same one that a tap stores in Application.
     */
    public ArrayList<ImageCommentModel> data = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;


    public ImageCommentAdapter(ArrayList<ImageCommentModel> data, Context context) {
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ImageCommentModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a newly inflated row looks up image_iv; a recycled row takes its holder from the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.image_coment_lay, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.image_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageCommentModel imageCommentModel = getItem(position);
        setImage(holder.image, AndroidUtils.TestImagePlun(imageCommentModel.getImage()),position);
        return convertView;
    }

    /**
     * position is captured so the success tap can report which item was chosen. On failure the tap
     * runs this method again with the same arguments to retry.
     */
    private void setImage(final ImageView imageView, final String url, final int position) {
        DrawableRequestBuilder<String> requestBuilder = Glide.with(context)
                .load(url).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setImage(imageView, url,position);
                            }
                        });
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Position and list are stored before the activity is started, so
                                // both are already in place when it launches.
                                Application.put("CommentPosition", position);
                                Application.put("imageCommentList", data);
                                // overridePendingTransition needs an Activity, so the context
                                // given to the constructor must be one, or a tap on a loaded image
                                // ends in a ClassCastException.
                                context.startActivity(new Intent(context, ImageCommentActivity.class));
                                ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);


                            }
                        });

                        return false;
                    }
                });
        // Thumbnails are cropped to a square one fifth of the screen width, for example 216 px on
        // a 1080 px screen. The listener loads no error image of its own, so a failed load shows
        // only the builder's error drawable.
        requestBuilder
                .bitmapTransform(new CropTransformation(context, Application.SCREEN_WIDTH / 5, Application.SCREEN_WIDTH / 5), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .into(imageView);
    }

    class ViewHolder {
        ImageView image;
    }
}
