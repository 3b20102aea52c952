/*
 * Adds a fixed set of headers to every outgoing OkHttp request, then passes it down the chain and
 * returns the response unchanged. The token, channel, version, instance, meta, device and client
 * values are read from shared globals on each call, so a change to any of them applies from the
 * next request. Authorization is added only when a user token is present.
 */
package com.evmerex.base.http.interceptor;

import android.text.TextUtils;

import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.TimeHintUtils;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a header the caller already set on the
        // request is sent again with both values.
        requestBuilder.addHeader("Accept", "application/json;charset=UTF-8");
        requestBuilder.addHeader("Content-Type", "application/json;charset=UTF-8");

        requestBuilder.addHeader("Client-Type", "android");
        // A null or empty token skips Authorization entirely. The token getter is called twice,
        // once for this check and once for the value.
        if (!TextUtils.isEmpty(UserInfo.getInstance().getUserToken())) {
            requestBuilder.addHeader("Authorization", "Bearer " + UserInfo.getInstance().getUserToken());
        }
        //渠道信息
        requestBuilder.addHeader("Channel", ShareUtils.getChannelName());

        //客户端版本
        requestBuilder.addHeader("Client-Version", "" + ShareUtils.getVersionCode());

        requestBuilder.addHeader("Instance-ID", ApiUrls.loginToken);
        requestBuilder.addHeader("Client-Meta", ShareUtils.getInstance().getClientMeta());
        requestBuilder.addHeader("A-ID", ApiUrls.deviceId);
        requestBuilder.addHeader("Client-ID", ShareUtils.getClientID());

        Request build = requestBuilder.build();

        return chain.proceed(build);
    }

    /**
     * 请求服务器回复后, 在header中获得时间并保存到本地
     */
    @Deprecated
    private void onParseResponse(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response == null || response.headers() == null) {
            return;
        }
        // OkHttp's getDate yields null when the Date header is absent or cannot be parsed, so
        // nothing is saved in that case.
        Date date = response.headers().getDate("Date");
        if (date != null) {
            TimeHintUtils.saveServerTime(date);
        }
    }

}
