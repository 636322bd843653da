/*
 * Builds Retrofit service proxies over one shared setup: Gson with a fixed date pattern, RxJava
 * call adapters, and an OkHttp client with persisted cookies, 10-second timeouts, full body
 * logging and a disk cache. Each createService call builds a fresh Retrofit and client. The single
 * instance from getInstance keeps the one Cache object they all share. Base URLs pass through
 * server first, so a system property can redirect calls to another host.
 */
package com.bririnex.app.collage.net_utils;

import android.content.Context;

import com.bririnex.app.collage.other_utils.L;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelp {

    private final Gson mGsonDateFormat = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();//自定义Gson设置时间格式
    private Cache mCache;//共享的磁盘缓存
    private static final long DEFAULT_TIMEOUT = 10;//超时时间

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization makes that creation happen once even with concurrent callers.
     */
    private static class SingletonHolder {
        private static final RetrofitHelp INSTANCE = new RetrofitHelp();//内部类创建单例变量
    }

    public static RetrofitHelp getInstance() {
        //单例方式创建实例化
        return SingletonHolder.INSTANCE;
    }

    /**
     * 创建接口服务
     *
     * @param context
     * @param <S>
     * @return
     */
    public <S> S createService(Class<S> service, Context context) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server("http://www.shop.example/"))
                .client(getOkHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create(mGsonDateFormat))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        return retrofit.create(service);
    }
    /**
     * Same as the default variant but with a caller-given base URL, which still passes through
     * server and so can still be redirected.
     */
    public <S> S createService(Class<S> service, Context context,String betaUrl) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server(betaUrl))
                .client(getOkHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create(mGsonDateFormat))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        return retrofit.create(service);
    }

    // The system property shop.server (e.g. http://127.0.0.1:8080/) replaces scheme, host and port of a base URL.
    private static String server(String url) {
        String property = System.getProperty("shop.server");
        if (property == null) {
            return url;
        }
        HttpUrl s = HttpUrl.parse(property);
        // Only scheme, host and port come from the property, while the path of the given URL
        // stays: a base with path /api/ and a property naming port 8080 keeps /api/ but uses port
        // 8080.
        return HttpUrl.parse(url).newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build().toString();
    }

    private HttpLoggingInterceptor getLog() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                L.d("json返回值" + message);
            }
        });
        //设置打印等级
        return logging.setLevel(HttpLoggingInterceptor.Level.BODY);//BODY 是通信全部
    }

    /**
     * 获取OkHttpClient
     *
     * @return OkHttpClient对象
     */
    private OkHttpClient getOkHttpClient(Context context) {
        //设置持久化cookies
        ClearableCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.cookieJar(cookieJar);//设置cookie
        //设置超时时间
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.addInterceptor(getLog());//添加拦截器
        //缓存
        File httpCacheDirectory = new File(context.getCacheDir(), "NetCache");
        //设置缓存 10M
        synchronized (this) {
            if (mCache == null) {
                mCache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
            }
        }
        httpClientBuilder.cache(mCache);
        return httpClientBuilder.build();
    }


}
