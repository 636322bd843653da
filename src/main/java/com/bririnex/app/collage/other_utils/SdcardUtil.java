/*
 * Checks external storage state and manages one app root directory. When external storage is not
 * mounted, it falls back to a directory under the download cache. Instance methods are reached
 * through a lazily created shared instance, while getSDCardPath is static. getRootDir first
 * creates the chosen directory, then returns the same path by repeating the mounted test.
 * createFile builds a file by joining a directory and a name.
 */
package com.bririnex.app.collage.other_utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;

/**
 * SD卡操作类
 */
public class SdcardUtil {
    public static String rootDir1 = Environment.getExternalStorageDirectory() + "/maihaiShop/";
    public static String rootDir2 = Environment.getDownloadCacheDirectory() + "/maihaiShop/";
    private static SdcardUtil sdcardUtil;

    /**
     * Creates the shared instance on the first call and returns it afterwards.
     */
    public static SdcardUtil getInstance(){
        if(sdcardUtil == null)
            sdcardUtil = new SdcardUtil();
        return sdcardUtil;
    }

    public boolean isEabled(){
        boolean result = false;

        String sdState = Environment.getExternalStorageState();
        if (sdState.equals(Environment.MEDIA_MOUNTED)) {

            result = true;
        }
        return result;
    }

    /**
     * Returns the external storage path with a trailing slash, or null when storage is not
     * mounted.
     */
    public static String getSDCardPath() {
        File sdDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            sdDir = Environment.getExternalStorageDirectory();
        else
            return null;
        return sdDir.toString() + "/";
    }

    /**
     * Maps each storage state to a Chinese status message. Any state not listed keeps the generic
     * error message set first.
     */
    public String isChecked(){
        String result = "内存卡异常";
        String sdState = Environment.getExternalStorageState();
        if(sdState.equals(Environment.MEDIA_UNMOUNTED)){
            result = "内存卡未挂载";
        }else if(sdState.equals(Environment.MEDIA_MOUNTED_READ_ONLY)){
            result = "内存卡为只读";
        }else if(sdState.equals(Environment.MEDIA_BAD_REMOVAL)){
            result = "内存卡被移除";
        }else if(sdState.equals(Environment.MEDIA_REMOVED)){
            result = "内存卡不存在";
        }else if(sdState.equals(Environment.MEDIA_CHECKING)){
            result = "内存卡正在检测";
        }else if(sdState.equals(Environment.MEDIA_NOFS)){
            result = "内存卡为空或正在使用不支持的文件系统";
        }else if(sdState.equals(Environment.MEDIA_MOUNTED)){
            result = "内存卡检测正常";
        }
        return result;
    }

    /**
     * 获取SD卡总容量和可用容量
     */
    public long[] getSdcardSpace(){
        // Returns total and available space in megabytes, in that order, or null when storage is
        // not mounted.
        long[] result = null;
        String sdState = Environment.getExternalStorageState();
        if (sdState.equals(Environment.MEDIA_MOUNTED)) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            // Values are held as long before multiplying, so large cards do not overflow. For
            // example, 4096-byte blocks times 2,621,440 blocks is 10,737,418,240 bytes, which
            // divided by 1024 twice gives 10240 MB.
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            long availCount = sf.getAvailableBlocks();
            long totalSpace = blockSize * blockCount / 1024 / 1024;
            long availSpace = blockSize * availCount / 1024 / 1024;
            result = new long[]{totalSpace,availSpace};
        }
        return result;
    }

    /**
     * 创建存储根目录
     */
    public boolean createRootDir(){
        boolean result = true;
        String pathStr;
        if(isEabled())
            pathStr = rootDir1;
        else
            pathStr = rootDir2;
        File pathFile = new File(pathStr);
        // mkdirs also creates any missing parent directories.
        if(!pathFile.isDirectory()){
            pathFile.mkdirs();
        }else if(!pathFile.isDirectory()){
            result = false;
        }

        return result;

    }

    /**
     * 返回存储根目录
     */
    public String getRootDir(){
        String result;
        createRootDir();
        if(isEabled())
            result = rootDir1;
        else
            result = rootDir2;
        return result;
    }

    /**
     * 创建文件
     * @param path 文件路径
     * @param name 文件名称
     */
    public boolean createFile(String path,String name){
        boolean result = false;
        if(path == null || name == null)
            return result;
        // Path and name are joined as plain strings, so path needs its own trailing slash, as both
        // root directories have.
        File file = new File(path+name);
        try {
            // createNewFile returns false when the file already exists. That value is not used, so
            // an existing file also yields true.
            file.createNewFile();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
