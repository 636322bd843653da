/*
 * Builds an intent that opens an APK file in the package installer, choosing the URI form by
 * Android version.
 */
package com.bririnex.app.collage.other_utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.bririnex.app.collage.application.Application;

import java.io.File;

//兼容性的安装intent

public class IntentUtils {

    public static Intent getInstallAppIntent(File file, String authority) {

        if (file==null){
            return null;
        }
        //安装应用意图,定义一个安装应用的动作
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        Uri uri;//定义安装的文件路径File
        String type = "application/vnd.android.package-archive";//定义文件类型,安卓安装包的类型
        // From API 24 on, a FileProvider content URI is used, and authority must match a provider
        // declared in the manifest.
        if (Build.VERSION.SDK_INT < 24) {
            // 24 以下直接使用 Uri.fromFile
            uri = Uri.fromFile(file);
        } else {
            //设置读取权限
            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 24简单使用 ContentProvider 需要配置 xml 和 manifest 文件
            uri = FileProvider.getUriForFile(Application.getContext(), authority, file);
        }
        // The setFlags call above replaces all flags, so NEW_TASK is added after it rather than
        // before.
        installIntent.setDataAndType(uri, type);
        //以新任务启动
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return installIntent;
    }
}
