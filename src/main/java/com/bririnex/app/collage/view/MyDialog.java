/*
 * A Dialog that spins a loading animation on its R.id.img image each time it is shown. The
 * animation is loaded in the constructor, the image is looked up in onCreate, and show starts the
 * animation on the image.
 */
package com.bririnex.app.collage.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bririnex.app.collage.R;

/**
 * Dialog样式设置
 */
public class MyDialog extends Dialog {
    private ImageView view;
    private Animation loadingAnimation;
    public MyDialog(Context context, int theme) {
        super(context, theme);
        loadingAnimation= AnimationUtils.loadAnimation(context, R.anim.loading_animation);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // view stays null when the dialog's content has no R.id.img view.
        view = (ImageView)findViewById(R.id.img);
    }
    @Override
    public void show() {
        // super.show runs first because it triggers onCreate on the first show, which is where
        // view gets assigned; the null check covers content without the image.
        super.show();
        if (view!=null)
            view.startAnimation(loadingAnimation);
    }
}
