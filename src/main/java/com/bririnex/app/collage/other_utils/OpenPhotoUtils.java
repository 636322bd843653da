/*
 * Lets the user pick and crop a single image through RxGalleryFinal and returns the cropped file's
 * path through the Get callback. The picker is configured once, when the class loads, from the
 * application context: RGB_565 decoding, crop results up to 800 by 800, free-style crop, no camera
 * entry, and Glide as the image loader. openPhoto subscribes to the result and then opens the
 * gallery.
 */
package com.bririnex.app.collage.other_utils;

import android.graphics.Bitmap;
import android.util.Log;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.bririnex.app.collage.application.Application;

import java.io.File;

public class OpenPhotoUtils {

    //初始化框架
    private static RxGalleryFinal rxGalleryFinal = RxGalleryFinal
            .with(Application.getContext())
            .imageConfig(Bitmap.Config.RGB_565)
            .cropMaxResultSize(800, 800)
            .image()
            .radio()
            .crop()
            .hideCamera()
            .cropFreeStyleCropEnabled(true)
            .imageLoader(ImageLoaderType.GLIDE);

    public static void openPhoto(final Get callback) {

        rxGalleryFinal
                .subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent baseResultEvent)
                            throws Exception {

                        // A missing event goes to getError, and getData is not called.
                        if (baseResultEvent == null) {
                            callback.getError(new Throwable("没有获取到图片路径"));
                            Log.e("openPhotoError", "没有获取到图片路径");
                        } else {

                            //将裁剪后的图片按当前时间重命名
                            String path = baseResultEvent.getResult().getCropPath();

                            File startFile = new File(path);
                            String extension = path.substring(path.lastIndexOf(".") + 1);

                            String parentPath = startFile.getParentFile().getAbsolutePath();
                            // The cropped file is renamed in its own directory to the current
                            // milliseconds plus its original extension, so crop.jpg becomes
                            // <millis>.jpg, and this new path is what getData receives.
                            String newPath = parentPath + "/" + System.currentTimeMillis() + "." + extension;
                            File endFile = new File(newPath);
                            startFile.renameTo(endFile);

                            callback.getData(newPath);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Picker errors are only shown as a toast through AndroidUtils; the
                        // callback's getError is not invoked here.
                        AndroidUtils.show(e.getLocalizedMessage());
                    }
                })
                .openGallery();
    }

    public interface Get {
        void getData(String url);

        void getError(Throwable error);
    }
}
