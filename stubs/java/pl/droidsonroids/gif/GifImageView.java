// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), written from the app's
// callers: the real one decodes GIFs with a native library that no JVM test can load; this one shows
// its background and source as the plain drawables they are.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
