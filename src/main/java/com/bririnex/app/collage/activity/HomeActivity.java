/*
 * Runs the app's main screen: a ViewPager holds four fragments, and four bottom tab layouts switch
 * between them, with the tab icons and text colours redrawn on every switch. Sticky EventBus
 * events switch tabs and refresh the cart badge, whose count comes from DataUtils. At startup the
 * activity also asks the server for the latest version code; if it is newer, a full-screen popup
 * asks for permissions, downloads the APK on a background thread that reports progress through
 * handlerVersion, and then starts the installer, first checking the install permission on Android
 * O and later. initViewOper uses the fragment list and tab arrays built by initDatas, so initDatas
 * has to run before it.
 */
package com.bririnex.app.collage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.MainFragAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseTransparentActivity;
import com.bririnex.app.collage.event.CartSumEvent;
import com.bririnex.app.collage.event.IndexEvent;
import com.bririnex.app.collage.event.LoginEvent;
import com.bririnex.app.collage.event.TabEvent;
import com.bririnex.app.collage.event.UpDataCartSumEvenet;
import com.bririnex.app.collage.fragment.CartFragment;
import com.bririnex.app.collage.fragment.HomeFragment;
import com.bririnex.app.collage.fragment.SortsFragment;
import com.bririnex.app.collage.fragment.UserInfoFragment;
import com.bririnex.app.collage.model.AdModel;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.model.UpdateModel;
import com.bririnex.app.collage.net_utils.BrokerSubscriber;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.IntentUtils;
import com.bririnex.app.collage.other_utils.RxPermissions;
import com.bririnex.app.collage.view.MyViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 首页界面占时只用一个Acitivity承载，所有底部的tab切换都在这个Activity中使用fragment加载
 */
public class HomeActivity extends BaseTransparentActivity {
    /*选中tab时使用的图标*/
    private static final int[] noImages = {R.drawable.tab_item_home_normal,
            R.drawable.tab_item_category_normal, R.drawable.tab_item_cart_normal,
            R.drawable.tab_item_personal_normal};
    /*未选中tab时使用的图标*/
    private static final int[] offImages = {R.drawable.tab_item_home_focus,
            R.drawable.tab_item_category_focus, R.drawable.tab_item_cart_focus,
            R.drawable.tab_item_personal_focus};
    /**
     * Message codes that the download thread posts to handlerVersion. The handler is created while
     * the activity is constructed, so it runs its messages on the UI thread.
     */
    private static final int DOWNLOAD = 100;
    private static final int DOWNLOAD_FINISH = 101;
    private static final int DOWNLOAD_FAILED = 102;
    public static boolean flag = false;
    @Bind(R.id.navigation_tab)
    LinearLayout navigationTab;
    @Bind(R.id.radio_flag)
    ImageView radio_flag;
    @Bind(R.id.main_viewpager)
    public MyViewPager vp;

    //存放fragment容器
    private ArrayList<Fragment> fragments;
    /**
     * This activity as a Context, used for the package manager and the layout inflater.
     */
    private Context context = this;
    @Bind(R.id.home_lay_image)
    ImageView homeImage;
    @Bind(R.id.home_lay_tv)
    TextView home_lay_tv;
    @Bind(R.id.home_lay)
    RelativeLayout homeLinear;
    @Bind(R.id.sorts_lay_image)
    ImageView sortsImage;
    @Bind(R.id.sorts_lay_tv)
    TextView sorts_lay_tv;
    @Bind(R.id.sorts_lay)
    RelativeLayout sortsLinear;
    @Bind(R.id.cart_lay_image)
    ImageView cartImage;
    @Bind(R.id.cart_lay_tv)
    TextView cart_lay_tv;
    @Bind(R.id.cart_lay)
    RelativeLayout cartLinear;
    @Bind(R.id.person_lay_image)
    ImageView personImage;
    @Bind(R.id.person_lay_tv)
    TextView person_lay_tv;
    @Bind(R.id.person_lay)
    RelativeLayout personLinear;

    /**
     * The text, icon and layout arrays below are indexed by tab position 0 to 3, the same order as
     * the fragments list; initNavigationTab fills them.
     */
    private TextView[] textViews;

    private ImageView[] imageViews;

    private MainFragAdapter adapter;

    /**
     * Starts at 0, so the first back press on tab 0 always shows the hint, because the current
     * time minus 0 is far more than 2000 ms.
     */
    private long exitTime; //退出时间
    private RelativeLayout[] linears;

    @Bind(R.id.msgView)
    TextView msgView;
    /**
     * The popup views are only assigned in updateVersion; the handler and the click listeners that
     * use them assume the popup has already been built.
     */
    private ViewGroup vPopupWindow;
    private String mSavePath;
    private ProgressBar mProgress;
    private TextView tv_version_update_description;


    private TextView numberpb_tv;
    private TextView btn_versionupdate_sure;
    private ImageView close;


    private PopupWindow window;
    private boolean pop_isShow = false;
    /**
     * Read by the download loop after each chunk; onDestroy sets it so the loop stops.
     */
    private boolean cancelUpdate = false;
    /**
     * Percentage written by the download thread and read by handlerVersion on the UI thread.
     */
    private int progress;
    /**
     * APK URL taken from the server's update response; downloadApkThread reads it.
     */
    private String downPath = "";

    @SuppressLint("HandlerLeak")
    private Handler handlerVersion = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:                // 正在下载
                    // progress was already computed on the download thread, so this step only puts
                    // it on screen.
                    mProgress.setProgress(progress);// 设置进度条位置
                    numberpb_tv.setText("当前进度 "+progress+"%");
                    break;
                case DOWNLOAD_FINISH:        // 下载完成
                    // The file is fully written at this point, so the install path can start.
                    checkIsAndroidO();
                    break;
                case DOWNLOAD_FAILED:        // 下载失败: 可重试或关闭
                    toastL("下载失败，请重试");
                    // Shows the confirm and close controls again, which lets the user retry the
                    // download or leave the popup.
                    btn_versionupdate_sure.setVisibility(View.VISIBLE);
                    close.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        ;

    };

    @Override
    protected int getLay() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // Passing 0 for both animations turns off the enter transition for this screen.
        overridePendingTransition(0, 0);
        init();

    }


    @Override
    protected void initData() {

        /*初始化fragment和tab信息*/
        initDatas();
    }

    @Override
    protected void initOper() {
        /*初始化ViewPager和监听器*/
        initViewOper();
        // Version check: the installed versionCode is compared with the server's. For example,
        // installed 5 and server 6 gives 5 < 6, so the popup opens; when they are equal nothing
        // happens.
        DataUtils.API_SERVICE.updateAndroid()
                .compose(RxSchedulers.<UpdateModel>defaultSchedulers())
                .subscribe(new BrokerSubscriber<UpdateModel>(){
                    @Override
                    public void _onSuccess(UpdateModel o) {
                        PackageManager pm = context.getPackageManager();
                        PackageInfo pi = null;
                        try {
                            pi = pm.getPackageInfo(context.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        int currVersionCode = pi.versionCode;

                        if(currVersionCode<o.getVersioncode()){
                            // downPath has to be set before the popup exists, because pressing
                            // confirm starts the thread that reads it.
                            downPath = o.getFilepath();
                            updateVersion(o.getContent());
                        }
                    }
                });
    }

    /**
     * Builds and shows the update popup and wires its close, confirm and dismiss handlers. The
     * view fields it assigns are the ones handlerVersion and onActivityResult later change.
     */
    private void updateVersion(String content) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        vPopupWindow = (ViewGroup) inflater.inflate(
                R.layout.version_update_layout, null, true);

        // 创建PopupWindow实例
        window = new PopupWindow(vPopupWindow,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, false);
        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：width 指定PopupWindow的width
        // 参数3：height 指定PopupWindow的height
        // 参数4：指定PopupWindow能否获得焦点
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(vp, Gravity.CENTER_HORIZONTAL, 0, 30);
        tv_version_update_description = (TextView) vPopupWindow
                .findViewById(R.id.tv_version_update_description);
        numberpb_tv = (TextView) vPopupWindow
                .findViewById(R.id.numberpb_tv);
        btn_versionupdate_sure = (TextView) vPopupWindow
                .findViewById(R.id.btn_versionupdate_sure);
        close = (ImageView) vPopupWindow
                .findViewById(R.id.close);
        mProgress = (ProgressBar) vPopupWindow
                .findViewById(R.id.version_update_probar);

        tv_version_update_description.setText(content);


        // Dismissing the window also runs the OnDismissListener registered below.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        btn_versionupdate_sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // All four permissions are requested together, and onNext gets a single Boolean.
                // Only true starts the download; false shows a toast and leaves the popup as it
                // is.
                RxPermissions rxPermissions = new RxPermissions(HomeActivity.this);
                rxPermissions.request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Subscriber<Boolean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {

                                if (aBoolean) {
                                    // The thread is started first. The confirm button is then
                                    // hidden so a second download cannot be started, the close
                                    // icon is made invisible, and the progress bar and text are
                                    // shown.
                                    downloadApk();
                                    btn_versionupdate_sure.setVisibility(View.GONE);
                                    close.setVisibility(View.INVISIBLE);
                                    numberpb_tv.setVisibility(View.VISIBLE);
                                    mProgress.setVisibility(View.VISIBLE);
                                } else {
                                    toastL("拒绝sd卡权限，无法执行该操作");

                                }
                            }
                        });

            }
        });
        // On dismiss, the process exits when pop_isShow is set; otherwise the window is simply
        // dismissed.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                if (pop_isShow) {
                    cancelUpdate = true;
                    System.exit(0);
                }
                window.dismiss();

            }
        });


    }

    /**
     * 初始化四个tab对应的fragment
     */
    private void initFragment() {
        // The order of insertion fixes each fragment's page index 0 to 3, which must match the tab
        // arrays and the icon arrays.
        fragments = new ArrayList<>();
        /*初始化fragment*/

        fragments.add(new HomeFragment());
        fragments.add(new SortsFragment());
        fragments.add(new CartFragment());
        fragments.add(new UserInfoFragment());
    }

    //初始化tab标签
    private void initNavigationTab() {

        //底部tab依次加入集合
        linears = new RelativeLayout[4];
        linears[0] = homeLinear;
        linears[1] = sortsLinear;
        linears[2] = cartLinear;
        linears[3] = personLinear;

        imageViews = new ImageView[4];
        imageViews[0] = homeImage;
        imageViews[1] = sortsImage;
        imageViews[2] = cartImage;
        imageViews[3] = personImage;

        textViews = new TextView[4];
        textViews[0] = home_lay_tv;
        textViews[1] = sorts_lay_tv;
        textViews[2] = cart_lay_tv;
        textViews[3] = person_lay_tv;
    }

    /*初始化标题*/
    private void initTitleBar() {

    }

    /**
     * 遍历linear设置监听器
     */
    private void setLinearEvent() {
        for (int i = 0; i < linears.length; i++) {
            // The loop variable is copied into a final local so each listener captures its own tab
            // index.
            final int j = i;
            linears[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setVp starts the pager with a limit of 1. The first tab click raises it to 4
                    // so every page stays cached; after that the check is false and the limit
                    // stays at 4.
                    if (vp.getOffscreenPageLimit() == 1) {//ViewPager加载屏外页缓存限制设置
                        vp.setOffscreenPageLimit(4);
                    }
                    setFragIndex(j);
                }
            });
        }
    }

    /**
     * viewpager设置资源适配器
     */
    private void setVp() {

        // The adapter gets the fragment list built by initFragment, so initFragment must have run
        // first.
        adapter = new MainFragAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(adapter);
        // 初始只缓存相邻一页
        vp.setOffscreenPageLimit(1);

    }


    protected void init() {

        // Registration delivers any sticky events posted earlier straight to the @Subscribe
        // methods below.
        EventBus.getDefault().register(this);

        initTitleBar();

        // If the stored "Ad_Flag" value is not null, the method calls AndroidUtils.hide, stores
        // the ad model under "AdData" and opens AdShowActivity on top of this screen.
        Object ad = Application.get("Ad_Flag", false);
        if (ad != null) {
            AndroidUtils.hide();
            Application.put("AdData", (AdModel) Application.get("Ad_Flag", true));
            startActivity(AdShowActivity.class);

        }

    }

    public void initDatas() {

        /*初始化fragment和tab信息*/
        initFragment();
        initNavigationTab();
    }

    /**
     * The order matters: setVp installs the adapter before setFragIndex(0) calls
     * vp.setCurrentItem, and setLinearEvent needs the linears array from initNavigationTab.
     */
    public void initViewOper() {
        setCartSum();
        setVp();
        setLinearEvent();
        setFragIndex(0);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loginData(LoginEvent event) {

        // After a login the badge count is fetched from the server again.
        setCartSum();
    }


    @Override
    public void onBackPressed() {
        // On any tab other than the first, back returns to tab 0 instead of leaving.
        if (vp.getCurrentItem() != 0) {
            setFragIndex(0);
        } else {
            /*两次返回之间超过2秒时先提示，否则返回桌面*/
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                toastL("再按一次返回桌面");
                exitTime = System.currentTimeMillis();
            } else {
                // On tab 0 a second press within 2000 ms opens the home screen without finishing
                // the activity. For example, presses at t and t+1500 go home; presses at t and
                // t+2500 show the hint again and reset exitTime.
                Intent localIntent = new Intent(Intent.ACTION_MAIN);
                localIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(localIntent);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setCartCount(CartSumEvent event) {
        // A count of 0 or below hides the badge; any positive count is shown as text.
        if (event.getCount() > 0) {
            msgView.setText(event.getCount() + "");
            msgView.setVisibility(View.VISIBLE);
        } else {
            msgView.setVisibility(View.GONE);
        }
    }

    public void setCartSum() {

        // Gets the cart count from the server and applies the same badge rule as setCartCount.
        // Errors are ignored, so the badge keeps its last state.
        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable e) {

            }

            @Override
            public void Success(ToCart o) {
                if (o.getCount() > 0) {
                    msgView.setText(o.getCount() + "");
                    msgView.setVisibility(View.VISIBLE);
                } else {
                    msgView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setFragEvent(IndexEvent event) {

        // The index from the event goes straight to setFragIndex, so values outside 0 to 3 are
        // handled there.
        setFragIndex(event.getIndex());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setTabStateEvent(TabEvent event) {


    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updatacartsum(UpDataCartSumEvenet event) {
        // Any cart update event refetches the count instead of using a value from the event.
        setCartSum();
    }

    /**
     * 设置当前 viewpager index属性
     *
     * @param index
     */
    public void setFragIndex(int index) {
        // Page changes happen without scrolling animation. An index outside 0 to 3 leaves the
        // current page as it is.
        switch (index) {
            case 0:
                vp.setCurrentItem(0, false);
                break;
            case 1:
                vp.setCurrentItem(1, false);
                break;
            case 2:
                vp.setCurrentItem(2, false);
                break;
            case 3:
                vp.setCurrentItem(3, false);
                break;
            default:
                break;
        }
        // Redraws all four tabs: only the matching index gets the selected icon and colour. For
        // index 5, nothing matches, so every tab is drawn unselected.
        for (int i = 0; i <= 3; i++) {
            if (index == i) {
                imageViews[i].setImageResource(noImages[i]);
                textViews[i].setTextColor(getResources().getColor(R.color.tab_click));
            } else {
                imageViews[i].setImageResource(offImages[i]);
                textViews[i].setTextColor(getResources().getColor(R.color.tab_unclick));
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A download that is still running stops after its current 1024-byte chunk, once the loop
        // condition reads this flag.
        this.cancelUpdate = true;
    }

    private void downloadApk() {
        new downloadApkThread().start();
    }

    /**
     * Streams the APK from downPath into the app's own external Downloads directory. If external
     * storage is not mounted, it ends without posting any message.
     */
    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            try {
                // 判断SD卡是否已挂载
                if (Environment.getExternalStorageState().equals(

                        Environment.MEDIA_MOUNTED)) {

                    // 获得存储卡的路径
                    mSavePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
                    URL url = new URL(downPath);
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    InputStream is = conn.getInputStream();
                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // installApk opens the file by this exact name, so the two names must stay the
                    // same.
                    File apkFile = new File(mSavePath, "maihaiShop.apk");
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        // read returns -1 at end of stream. For example, after 512000 of 1024000
                        // bytes, progress is (512000 / 1024000) * 100 = 50.
                        int numread = is.read(buf);
                        count += numread;
                        // 计算进度条的当前位置
                        progress = (int) (((float) count / length) * 100);
                        // 更新进度条
                        handlerVersion.sendEmptyMessage(DOWNLOAD);

                        // A read of 0 or fewer bytes is treated as the end: DOWNLOAD_FINISH is
                        // posted and the loop breaks before writing.
                        if (numread <= 0) {
                            // 下载完成通知安装
                            handlerVersion.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;

                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelUpdate);// 点击取消就停止下载.
                    // The streams are closed only when the loop ends normally or is cancelled; a
                    // cancelled download posts no message.
                    fos.close();
                    is.close();
                }
            } catch (

                    MalformedURLException e)

            {
                e.printStackTrace();
                // A malformed URL or any I/O error posts DOWNLOAD_FAILED so the popup offers retry
                // and close again.
                handlerVersion.sendEmptyMessage(DOWNLOAD_FAILED);
            } catch (

                    IOException e)

            {
                e.printStackTrace();
                handlerVersion.sendEmptyMessage(DOWNLOAD_FAILED);
            }

        }
    }

    /**
     * From Android O the app needs permission to install packages. If it already has it, the
     * installer opens; otherwise the unknown-sources settings screen for this package opens, and
     * its result comes back with request code 10012.
     */
    private void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = this.getPackageManager().canRequestPackageInstalls();

            if (b) {
                installApk();
            } else {
                Uri packageURI = Uri.parse("package:com.bririnex.app.collage");
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",packageURI);
                startActivityForResult(intent,10012);

            }
        } else {
            installApk();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request started in checkIsAndroidO is handled here, and the permission
        // is checked again after returning.
        if(requestCode == 10012){
            // 未允许安装时不再跳转设置, 可关闭弹窗
            if (getPackageManager().canRequestPackageInstalls()) {
                installApk();
            } else {
                // The permission is still not granted, so the close icon is shown and the user can
                // leave the popup.
                close.setVisibility(View.VISIBLE);
            }
        }
    }

    private void installApk() {
        // Builds an install intent for the downloaded file through this app's FileProvider
        // authority, starts it, then ends the process.
        File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "maihaiShop.apk");
        Intent updateIntent = IntentUtils.getInstallAppIntent(apkFile,"com.bririnex.app.collage.fileprovider");
        startActivity(updateIntent);
        System.exit(0);
    }

    @OnClick(R.id.to_maihai)
    public void toMaihai() {
        // Opens ShareProfitWebViewActivity with the activity_open enter animation and no exit
        // animation for this screen.
        Intent intent = new Intent(this, ShareProfitWebViewActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open, 0);
    }
}
