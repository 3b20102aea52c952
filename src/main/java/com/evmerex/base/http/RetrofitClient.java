/*
 * Builds the one OkHttp client and Retrofit instance used for API calls, both configured once when
 * the singleton is first requested. The constructor sets timeouts, connection pooling, and header
 * and app-info interceptors, then adds body logging and an optional Stetho interceptor in debug
 * mode, or turns off proxies otherwise. create then hands out service implementations from that
 * Retrofit.
 */
package com.evmerex.base.http;

import android.content.Context;
import android.text.TextUtils;

import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.http.interceptor.AppInfoInterceptor;
import com.evmerex.base.http.interceptor.HeaderInterceptor;
import com.evmerex.base.utils.AppContext;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.ShareUtils;

import java.io.File;
import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * Read once when the class loads, so later changes to ApiUrls.baseUrl do not reach the client.
     */
    public static String baseUrl = ApiUrls.baseUrl;
    private File cacheDir;
    private Cache cache = null;

    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private static Context appContext = AppContext.getContext();

    /**
     * The holder class loads on the first getInstance call, giving lazy, thread-safe creation of
     * the single instance without locking.
     */
    private static class Holder2{
        private static RetrofitClient INSTANCE = new RetrofitClient();
    }

    public static RetrofitClient getInstance(){
        return Holder2.INSTANCE;
    }

    private RetrofitClient(){
        this(baseUrl,null);
    }

    private RetrofitClient(String url, Map<String,String> headers) {
        if (TextUtils.isEmpty(url)){
            url = baseUrl;
        }

        if (cacheDir == null) {
            cacheDir = new File(appContext.getCacheDir(), "olist_cache");
        }

        try {
            if (cache == null) {
                cache = new Cache(cacheDir, 10 * 1024 * 1024); // 10 MB
            }
        } catch (Exception e) {
            LogUtils.e("Could not create http cache", e);
        }

        // Application interceptors run in the order added, so the debug logging interceptor sees
        // the headers set by the two added here. The pool keeps up to 8 idle connections for 15
        // seconds each.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))//连接池
                .retryOnConnectionFailure(true)//连接失败后是否重新连接
                .addInterceptor(new HeaderInterceptor(headers))//添加header拦截器
                .addInterceptor(new AppInfoInterceptor(appContext));//添加app信息拦截器

        //如若Build模式切为release不使用代理
        if (!ShareUtils.isDebugMode()) {
            builder.proxy(Proxy.NO_PROXY);
        }else {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
            addNetworkInterceptor(builder);
        }

        okHttpClient = builder.build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    public void addNetworkInterceptor(OkHttpClient.Builder builder) {
        try {
            // Loaded by name so this compiles without Stetho; if it is absent the exception is
            // logged and the client is built without it.
            Interceptor interceptor = (Interceptor)
                    Class.forName("com.facebook.stetho.okhttp3.StethoInterceptor").newInstance();
            builder.addNetworkInterceptor(interceptor);
        } catch (Exception e) {
            // 这里说明没有stetho的包
            LogUtils.e("-----addNetworkInterceptor--"+e.getMessage());
            e.printStackTrace();
        }
    }

    public <T> T create(Class<T> apiServiceClass) {
        // Fails fast with an explicit message instead of passing null on to Retrofit.
        if (null == apiServiceClass) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(apiServiceClass);
    }

}
