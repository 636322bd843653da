// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), written from the app's callers
// (OpenPhotoUtils): openGallery starts GalleryPickActivity, which asks the device's own picker
// (ACTION_PICK image/*) for one image. The picked image is scaled down to fit cropMaxResultSize,
// saved as a new JPEG in the app's cache folder, and that file's path goes to the subscriber as the
// crop path. The builder calls that choose the gallery's own UI change nothing here.
package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RxGalleryFinal {
    // The request GalleryPickActivity answers.
    static RxGalleryFinal pending;

    private final Context context;
    private Bitmap.Config config = Bitmap.Config.ARGB_8888;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;
    private RxBusResultSubscriber<ImageRadioResultEvent> subscriber;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    public RxGalleryFinal imageConfig(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    public RxGalleryFinal cropMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal radio() {
        return this;
    }

    public RxGalleryFinal crop() {
        return this;
    }

    public RxGalleryFinal hideCamera() {
        return this;
    }

    public RxGalleryFinal cropFreeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public RxGalleryFinal imageLoader(ImageLoaderType type) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultSubscriber<ImageRadioResultEvent> subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    public void openGallery() {
        pending = this;
        context.startActivity(new Intent(context, GalleryPickActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // Called by GalleryPickActivity with the image the device's picker gave.
    void deliver(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            // Unlike the library, no crop is made; the image is only subsampled by powers of two,
            // so a 4000 px width with a 1000 limit gives 1000, and 2100 gives 525.
            while (options.outWidth / options.inSampleSize > maxWidth || options.outHeight / options.inSampleSize > maxHeight) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = config;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (bitmap == null) throw new IOException("Not an image: " + uri);
            File dir = new File(context.getCacheDir(), "gallery");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            OutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            subscriber.onNext(new ImageRadioResultEvent(file.getAbsolutePath()));
        } catch (IOException e) {
            subscriber.onError(e);
        }
    }
}
