/*
 * An OkHttp interceptor that copies each outgoing request, adds four headers naming the app
 * package, its version name, the Android release and the device model, and passes the copy down
 * the chain.
 */
package com.evmerex.base.http.interceptor;

import android.content.Context;
import android.os.Build;

import com.evmerex.base.utils.ShareUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app and device the request comes from: package, version name, OS version and model.
 */
public class AppInfoInterceptor implements Interceptor {

    /**
     * Only the package name is read from this context.
     */
    private final Context context;

    public AppInfoInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request stays and this value is added beside it.
        Request request = chain.request().newBuilder()
                .addHeader("App-Package", context.getPackageName())
                .addHeader("App-Version", String.valueOf(ShareUtils.getVersionName()))
                .addHeader("OS-Version", Build.VERSION.RELEASE)
                .addHeader("Device-Model", ShareUtils.getModel())
                .build();
        // The rebuilt request, not the original, is what proceeds.
        return chain.proceed(request);
    }
}
