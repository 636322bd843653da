package com.bririnex.app.collage.image_utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Image helpers.
 */
public class ImageUtil {

    /**
     * Downloads the image at url and decodes it, when subscribed; the caller picks the threads.
     * A download or decode failure reaches onError.
     */
    public static Observable<Bitmap> urlToBitmap(final String url) {
        // fromCallable defers the download until subscription; every subscriber downloads again.
        return Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    InputStream in = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    // decodeStream gives null for data it cannot decode; turned into an error so
                    // subscribers never receive null.
                    if (bitmap == null) {
                        throw new IllegalStateException("not an image: " + url);
                    }
                    return bitmap;
                } finally {
                    // Runs on success and on failure alike.
                    connection.disconnect();
                }
            }
        });
    }
}
