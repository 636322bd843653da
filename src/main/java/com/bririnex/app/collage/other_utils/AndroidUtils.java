package com.bririnex.app.collage.other_utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.view.MyDialog;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the screens: toasts, string and phone checks, dp/px, dates, images and
 * the common dialogs.
 */
public class AndroidUtils {

    private static final String IMAGE_BASE = "http://www.shop.example/";

    /**
     * The one toast on screen. show cancels it first, so quick calls replace the message instead
     * of queueing behind it.
     */
    private static Toast toast;

    /** Answer of a yes/no dialog. */
    public interface DialogInterface {
        void yes();

        void no();
    }

    /** Callbacks of the image-code dialog. */
    public interface VcodeCallBack {
        /** The entered code, on confirm. */
        void send(String vcode);

        void cancel();

        /** Loads (or reloads) the code image into the view. */
        void loadVcode(ImageView vcodeImage);
    }

    /** Shows a short toast with the application context. */
    public static void show(String message) {
        hide();
        toast = Toast.makeText(Application.getContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /** Hides the toast shown by show. */
    public static void hide() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Level 1 logs at debug and any other level at error. Prefixing "" turns a null message into
     * the text null.
     */
    public static void Log(String message, int level) {
        if (level == 1) {
            android.util.Log.d("AndroidUtils", "" + message);
        } else {
            android.util.Log.e("AndroidUtils", "" + message);
        }
    }

    /** True for null or blank text. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * Blank input gives an empty string, never null.
     */
    public static String getEtTrim(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static boolean isEditTextEmity(EditText editText) {
        return isEmpty(editText.getText().toString());
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String phone) {
        // The second digit must be 3 to 9 and the whole text must match, so spaces or a +86 prefix
        // fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isNumber(String text) {
        // Needs at least one ASCII digit and nothing else, so "", "-5" and "1.5" are all false.
        return text != null && text.matches("\\d+");
    }

    /**
     * Null, non-numeric and out-of-range text such as "3000000000" all give defaultValue.
     */
    public static int toInt(String text, int defaultValue) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** Two decimals, e.g. 12.50. */
    public static String formatPrice(double price) {
        // DecimalFormat rounds half-even, so 0.125 gives 0.12. The decimal separator follows the
        // default locale.
        return new DecimalFormat("0.00").format(price);
    }

    /** Formats a time in seconds since the epoch; a null pattern gives the date alone. */
    public static String toString(long seconds, String pattern) {
        // seconds is turned into milliseconds here, and the text uses the device time zone.
        return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd" : pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 is 4.5 px, which becomes 5.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        // Rounded the same way: 45 px at density 3 gives 15 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStateBarHeight(Context context) {
        // Looks the system dimension up by name and gives 0 when the platform has none.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string rather than null.
            return "";
        }
    }

    /** Makes a server image path a full URL; full URLs stay as they are. */
    public static String TestImagePlun(String url) {
        if (isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // A protocol-relative "//host/a.png" gets http: in front.
        if (url.startsWith("//")) {
            return "http:" + url;
        }
        // "/a.png" and "a.png" both become IMAGE_BASE plus "a.png", so the base's trailing slash
        // is never doubled.
        return IMAGE_BASE + (url.startsWith("/") ? url.substring(1) : url);
    }

    /** Loads an image, with a grey box while loading and on error. */
    public static void setImageForError(Context context, ImageView imageView, String url) {
        setImageForError(context, imageView, url, true);
    }

    /** As above; animate false shows the image without the fade (for recycled list rows). */
    public static void setImageForError(Context context, ImageView imageView, String url, boolean animate) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(url)
                .placeholder(new ColorDrawable(Color.LTGRAY))
                .error(new ColorDrawable(Color.LTGRAY));
        if (!animate) {
            request = request.dontAnimate();
        }
        request.into(imageView);
    }

    /** Writes the bitmap as a JPEG into dir, named by the current time. */
    public static void storeImage(Bitmap bitmap, String dir) throws IOException {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Named by the millisecond clock, so two saves in the same millisecond write the same
        // file.
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            // Closed even when compress throws. The toast below runs only after a successful
            // close.
            out.close();
        }
        show("图片已保存到" + file.getPath());
    }

    /** A loading dialog with a spinning ring. */
    public static MyDialog createLoadingDialog(Context context) {
        ImageView ring = new ImageView(context);
        ring.setId(R.id.img);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setStroke(dp2px(context, 4), Color.parseColor("#ff3a3a"));
        shape.setSize(dp2px(context, 40), dp2px(context, 40));
        ring.setImageDrawable(shape);
        MyDialog dialog = new MyDialog(context, R.style.loading_dialog);
        // The back key and outside touches don't dismiss it, so the caller must dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(ring);
        return dialog;
    }

    /** A yes/no dialog with the buttons 取消 and 确定. */
    public static void createDialog(String message, Context context, DialogInterface callback) {
        createDialog(message, "取消", "确定", context, callback);
    }

    /** A yes/no dialog: the left button answers no, the right one yes. */
    public static void createDialog(String message, String left, String right, Context context, final DialogInterface callback) {
        // Not cancelable, so it closes only through a button and exactly one of yes or no runs.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(left, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        callback.no();
                    }
                })
                .setPositiveButton(right, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        callback.yes();
                    }
                })
                .show();
    }

    /** Asks for the code shown in an image; a tap on the image loads a new one. */
    public static void createVcodeDialog(Context context, final VcodeCallBack callBack) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp2px(context, 16);
        layout.setPadding(pad, pad, pad, 0);
        final ImageView image = new ImageView(context);
        layout.addView(image, new LinearLayout.LayoutParams(dp2px(context, 120), dp2px(context, 48)));
        final EditText input = new EditText(context);
        input.setHint("请输入图中验证码");
        layout.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.loadVcode(image);
            }
        });
        new AlertDialog.Builder(context)
                .setTitle("图片验证码")
                .setView(layout)
                .setCancelable(false)
                .setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        callBack.cancel();
                    }
                })
                .setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        // The trimmed text is passed on as it is, even when empty.
                        callBack.send(input.getText().toString().trim());
                    }
                })
                .show();
        // The first image is requested once the dialog is shown. Later taps on the image reload
        // it.
        callBack.loadVcode(image);
    }
}
