/*
 * Manages a row of picked images inside a given LinearLayout, followed by an add tile while fewer
 * than imageMax images are shown. Tapping the add tile asks the ImageLayoutIInter listener to add
 * an image, which comes back through addImage. Tapping an image's close icon removes it and
 * reports its tag to remove. Tile size and margin derive from the screen width, and the add tile's
 * hint shows the current count.
 */
package com.bririnex.app.collage.other_utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;

public class ImageLayoutUtil {

    private Context context;
    private LinearLayout imageLayout;
    private int imageMax;
    private TextView hintTV;
    private LinearLayout addImageLay;
    private int screenWidth = Application.SCREEN_WIDTH;

    /**
     * Marks the add tile, so findViewWithTag can tell whether it is currently in the row.
     */
    private final String ADD_IMAGE_LAYOUT_TAG = "ADD_IMAGE_LAYOUT_TAG";

    public interface ImageLayoutIInter {

        void add(ImageLayoutUtil mInstance);

        void remove(String imagePath);
    }

    private ImageLayoutIInter iInter;

    public ImageLayoutUtil(LinearLayout imageLayout, int imageMax, ImageLayoutIInter iInter) {
        this.imageLayout = imageLayout;
        this.imageMax = imageMax;
        this.iInter = iInter;
        context = imageLayout.getContext();

        // The row starts with just the add tile.
        this.imageLayout.addView(getAddImageLay());
    }

    private RelativeLayout getImageItem(Object data) {
        RelativeLayout imageLay = new RelativeLayout(context);
        // The tag holds the image source; removeImage later hands this tag to the listener's
        // remove callback.
        imageLay.setTag(data);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getImageWidth(), getImageWidth());
        layoutParams.setMargins(getMarginLeft(), 0, 0, 0);
        imageLay.setLayoutParams(layoutParams);

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageLay.addView(imageView);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(imageLay.getLayoutParams());
        imageParams.width = getImageWidth();
        imageParams.height = getImageWidth();
        imageView.setLayoutParams(imageParams);

        // A String is loaded as a path through AndroidUtils; anything else is cast to Bitmap.
        if (data instanceof String) {
            AndroidUtils.setImageForError(context, imageView, (String) data);
        } else {
            imageView.setImageBitmap((Bitmap) data);
        }

        ImageView closeImage = new ImageView(context);
        closeImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        closeImage.setImageResource(R.mipmap.comment_image_remove);
        imageLay.addView(closeImage);
        RelativeLayout.LayoutParams imageParms = new RelativeLayout.LayoutParams(imageLay.getLayoutParams());
        imageParms.width = getImageWidth() / 3;
        imageParms.height = getImageWidth() / 3;
        imageParms.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The close icon is a third of the tile, pushed two thirds to the right so it sits in the
        // top-right corner: a 180 px tile gets a 60 px icon at a 120 px left margin.
        imageParms.setMargins(getImageWidth() / 3 * 2, 0, 0, 0);
        closeImage.setLayoutParams(imageParms);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImage(imageLay);
            }
        });

        return imageLay;
    }

    private LinearLayout getAddImageLay() {

        addImageLay = new LinearLayout(context);
        addImageLay.setTag(ADD_IMAGE_LAYOUT_TAG);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getImageWidth(), getImageWidth());
        layoutParams.setMargins(getMarginLeft(), 0, 0, 0);
        addImageLay.setLayoutParams(layoutParams);
        addImageLay.setGravity(Gravity.CENTER);
        addImageLay.setOrientation(LinearLayout.VERTICAL);
        addImageLay.setBackgroundResource(R.drawable.comment_add_image_bg);

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.comment_image_add);
        addImageLay.addView(imageView);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(addImageLay.getLayoutParams());
        imageParams.width = getImageWidth() / 2;
        imageParams.height = getImageWidth() / 2;
        imageView.setLayoutParams(imageParams);

        hintTV = new TextView(context);
        hintTV.setTextColor(Color.parseColor("#b5b6bc"));
        // Text size scales with the tile: tile width converted to dp, divided by six.
        hintTV.setTextSize(AndroidUtils.px2dp(context, getImageWidth()) / 6);
        hintTV.setText("添加图片");
        addImageLay.addView(hintTV);
        LinearLayout.LayoutParams textParems = new LinearLayout.LayoutParams(addImageLay.getLayoutParams());
        textParems.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        textParems.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        hintTV.setLayoutParams(textParems);

        addImageLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Full means imageMax children with no add tile among them; then only a toast
                // appears and the listener is not asked.
                if (imageLayout.getChildCount() == imageMax && imageLayout.findViewWithTag(ADD_IMAGE_LAYOUT_TAG) == null) {
                    AndroidUtils.show(String.format("最多只可添加%d张图片", imageMax));
                } else {
                    iInter.add(ImageLayoutUtil.this);
                }
            }
        });

        return addImageLay;
    }


    private void removeImage(View view) {

        imageLayout.removeView(view);
        iInter.remove((String) view.getTag());

        int subViewCount = imageLayout.getChildCount();

        // Without the add tile the row was full, so every remaining child is an image and the tile
        // goes back. Otherwise one child is the tile, hence subViewCount - 1, and a count of 1
        // means no images are left. With imageMax 3 and a full row, removing one leaves 2 children
        // and shows 2 / 3.
        if (imageLayout.findViewWithTag(ADD_IMAGE_LAYOUT_TAG) == null) {
            hintTV.setText(String.format("%d / %d", subViewCount, imageMax));
            imageLayout.addView(addImageLay);
        } else {
            if (subViewCount == 1) {
                hintTV.setText("添加图片");
            } else {
                hintTV.setText(String.format("%d / %d", subViewCount - 1, imageMax));
            }
        }
    }

    public void addImage(String url) {
        // The add tile is taken out first so the new image lands before it, and it returns only
        // while the count is below imageMax; with imageMax 3, the third image leaves 3 children
        // and the tile stays out.
        imageLayout.removeView(addImageLay);
        imageLayout.addView(getImageItem(url));
        int subViewCount = imageLayout.getChildCount();

        if (subViewCount < imageMax) {
            hintTV.setText(String.format("%d / %d", subViewCount, imageMax));
            imageLayout.addView(addImageLay);
        }
    }

    /**
     * A 1080 px screen with imageMax 5 gives 1080 / 6 = 180 px tiles.
     */
    private int getImageWidth() {
        return screenWidth / (imageMax + 1);
    }

    /**
     * The same example gives 180 / 6 = 30 px per margin, so five tiles with margins take 1050 of
     * the 1080 px.
     */
    private int getMarginLeft() {
        return screenWidth / (imageMax + 1) / (imageMax + 1);
    }
}
