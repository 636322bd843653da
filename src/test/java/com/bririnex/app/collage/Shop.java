package com.bririnex.app.collage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bririnex.app.collage.other_utils.CustomProgressDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shopserver.ShopServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Test support: the shop server replacement, started once a run, and a person's steps. */
public final class Shop {

    /** Started before the app's first request, since the app reads the setting once. */
    public static final ShopServer SERVER = startServer();

    private Shop() {
    }

    private static ShopServer startServer() {
        try {
            ShopServer server = ShopServer.start(0);
            System.setProperty("shop.server", "http://127.0.0.1:" + server.port() + "/");
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds: the server's answers come on io threads. */
    public static void until(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (true) {
                shadowOf(getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A person leaves the screen (Back) while its request is under way: the server holds its answers while
     * the step asks, and the screen is closed once the answer has reached the main thread, before it runs.
     */
    public static void leaveBeforeTheAnswer(ActivityController<?> screen, Runnable step) {
        synchronized (SERVER) {
            step.run();
            shadowOf(getMainLooper()).idle();
        }
        long end = System.currentTimeMillis() + 30000;
        try {
            while (shadowOf(getMainLooper()).isIdle()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("no answer came");
                }
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // RxAndroid hands a callback's crash to the thread's handler, where Android would end the app
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        main.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            screen.pause().stop().destroy();
            until(() -> true);
        } finally {
            main.setUncaughtExceptionHandler(handler);
        }
        if (crash[0] != null) {
            throw new AssertionError("the app crashed", crash[0]);
        }
    }

    /** Opens the screen that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            forgetEarlierTestsDialog();
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app keeps its loading dialog in a static (CustomProgressDialog). One that an earlier test left
     * showing is tied to the main looper as it was then; Robolectric resets that looper between tests, so
     * the next screen's call that dismisses it would fail: the screen-opening helpers forget it first.
     */
    private static void forgetEarlierTestsDialog() {
        try {
            Field field = CustomProgressDialog.class.getDeclaredField("customProgressDialog");
            field.setAccessible(true);
            Dialog dialog = (Dialog) field.get(null);
            if (dialog != null && dialog.getContext().getApplicationContext() != RuntimeEnvironment.getApplication()) {
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts that a screen shows, in order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                out.append(text).append(" | ");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Taps the link with this text on the page a web view shows: the page is fetched from the shop
     * server (standing in for the shop's hosts); a "javascript:bridge.call(id)" runs on the bridge
     * the screen added, as the page's script would, another link goes to the screen's web client.
     */
    public static void tapWeb(WebView web, String text) {
        try {
            URL url = new URL(shadowOf(web).getLastLoadedUrl());
            InputStream in = new URL("http", "127.0.0.1", SERVER.port(), url.getFile()).openStream();
            ByteArrayOutputStream page = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                page.write(buf, 0, n);
            }
            in.close();
            Matcher link = Pattern.compile("href=\"([^\"]*)\">" + Pattern.quote(text) + "<").matcher(page.toString("UTF-8"));
            if (!link.find()) {
                throw new AssertionError("no link " + text + " on " + url);
            }
            Matcher m = Pattern.compile("javascript:(\\w+)\\.(\\w+)\\('?(\\d+)'?\\)").matcher(link.group(1));
            if (!m.matches()) {
                shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
                return;
            }
            Object bridge = shadowOf(web).getJavascriptInterface(m.group(1));
            for (Method call : bridge.getClass().getMethods()) {
                if (call.getName().equals(m.group(2))) {
                    call.setAccessible(true);
                    call.invoke(bridge, call.getParameterTypes()[0] == int.class ? (Object) Integer.parseInt(m.group(3)) : m.group(3));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a new member by name through the app's call, then logs in as the app does. */
    public static String newMember(String prefix) {
        return newMember(prefix, "");
    }

    /** As newMember, registered with another member's invite code. */
    public static String newMember(String prefix, String invite) {
        String name = prefix + System.nanoTime() % 100000000;
        com.bririnex.app.collage.net_utils.DataUtils.API_SERVICE.userNameRegister("", name, "123456", invite).toBlocking().first();
        login(name, "123456");
        return name;
    }

    /** Logs in on LoginActivity with a password, as a person would. */
    public static void login(String name, String password) {
        com.bririnex.app.collage.application.Application.userMember = null;
        forgetEarlierTestsDialog();
        Activity login = Robolectric.buildActivity(com.bririnex.app.collage.activity.LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phone)).setText(name);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        tap(login.findViewById(R.id.login_click));
        try {
            until(() -> com.bririnex.app.collage.application.Application.userMember != null);
        } catch (AssertionError e) {
            throw new AssertionError("login failed: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** The logged-in member buys one piece of the sku, as order(skuid, 1, received). */
    public static String order(int skuid, boolean received) {
        return order(skuid, 1, received);
    }

    /** The logged-in member buys num pieces of the sku through the app's address, cart and checkout calls;
     *  the seller's side then marks it paid and shipped and the member confirms receipt if asked. Returns its sn. */
    public static String order(int skuid, int num, boolean received) {
        com.bririnex.app.collage.net_utils.ApiService api = com.bririnex.app.collage.net_utils.DataUtils.API_SERVICE;
        java.util.Map<String, String> p = new java.util.HashMap<>();
        p.put("name", "收货人");
        p.put("mobile", "13900000000");
        p.put("province_id", "1");
        p.put("city_id", "11");
        p.put("region_id", "111");
        p.put("addr", "一号");
        p.put("def", "1");
        api.addAddress(p).toBlocking().first();
        int addr = api.getDeaultAddress().toBlocking().first().getData().getAddr_id();
        p.clear();
        p.put("skuid", "" + skuid);
        p.put("num", "" + num);
        api.addToCart(p).toBlocking().first();
        p.clear();
        p.put("paymentType", "online");
        p.put("addressId", "" + addr);
        api.commitOrder(p).toBlocking().first();
        p.clear();
        p.put("page_no", "1");
        p.put("tag", "all");
        String sn = api.getOrderListData(p).toBlocking().first().getData().get(0).getSn();
        SERVER.markPaid(sn);
        if (received) {
            SERVER.markShipped(sn);
            api.confirmOrder(sn).toBlocking().first();
        }
        return sn;
    }

    /** The home screen as the splash or the advert opens it; the server is up before the app's first request. */
    public static Activity home() {
        SERVER.port();
        forgetEarlierTestsDialog();
        return Robolectric.buildActivity(com.bririnex.app.collage.activity.HomeActivity.class).setup().get();
    }

    /** The view of a list's row (headers count), bound as the list would show it. */
    public static View row(android.widget.AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** A tap, then the main looper runs: ButterKnife's click handlers take one tap a frame. */
    public static void tap(View view) {
        view.performClick();
        until(() -> true);
    }

    /** Registers a member with a mobile of its own through the app's API and logs the app in as it; gives the mobile. */
    public static String newMobileMember(String password) {
        String mobile = "139" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
        com.bririnex.app.collage.net_utils.ApiService api = com.bririnex.app.collage.net_utils.DataUtils.API_SERVICE;
        api.smsCode("REGISTERMOBILE", mobile).toBlocking().first();
        api.mobileRegis(mobile, SERVER.smsCodeFor(mobile), password, "agree", mobile).toBlocking().first();
        com.bririnex.app.collage.application.Application.userMember = api.getUserMember().toBlocking().first();
        return mobile;
    }

    /** Waits for a toast with the text. */
    public static void toast(String text) {
        try {
            Shop.until(() -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** A tap on the screen's view with this id. */
    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    public static void type(Activity screen, int id, String text) {
        ((android.widget.EditText) screen.findViewById(id)).setText(text);
    }

    /** Answers the dialog on screen with its button (DialogInterface.BUTTON_POSITIVE, ...). */
    public static void answer(int button) {
        Shop.until(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Shop.until(() -> true);
    }

    /** Adds a product to the logged-in member's cart by the goods screen's call. */
    public static void addToCart(int productId, int num) {
        java.util.Map<String, String> p = new java.util.HashMap<>();
        p.put("skuid", "" + productId);
        p.put("num", "" + num);
        com.bririnex.app.collage.net_utils.DataUtils.API_SERVICE.addToCart(p).toBlocking().first();
    }

    /** Gives the logged-in member an address (this name, 北京市 北京市 朝阳区) by the address screen's call. */
    public static void address(String name) {
        java.util.Map<String, String> p = new java.util.HashMap<>();
        p.put("name", name);
        p.put("mobile", "13900000000");
        p.put("addr", "建国路1号");
        p.put("province_id", "1");
        p.put("city_id", "11");
        p.put("region_id", "111");
        com.bririnex.app.collage.net_utils.DataUtils.API_SERVICE.addAddress(p).toBlocking().first();
    }
}
