/*
 * Checks that BridgeWebViewUI loads its url extra with the app's request headers and answers calls
 * from the page's JavaScript bridge. A single test saves a user token, builds the activity with a
 * url and title, and reads the WebView's last load through Robolectric's ShadowWebView. It then
 * calls the object registered as "JsBridgeNative" the way page script would, first asking for the
 * token and then sending "close", and idles the main looper after each call so the posted answer
 * runs before the checks.
 */
package com.evmerex.base.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.evmerex.base.R;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.component.testing.TestApp;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/**
 * Job 52: the in-app web page opens its url with the app's headers and answers the page's bridge
 * calls.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeWebViewUITest {
    @Test
    public void opensThePageWithTheAppHeadersAndAnswersTheBridge() {
        // Starts the shared StubServer and points RetrofitClient at it before the activity is
        // built.
        TestApp.server();
        // Saved before the activity starts, so the headers it builds already carry this token.
        UserInfo.getInstance().saveUserToken("token-52");
        String url = ApiUrls.BASE_URL + "vip/retail?cat_id=1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BridgeWebViewUI.class)
                .putExtra("url", url).putExtra("title", "VIP");
        // setup() takes the activity through create, start and resume, so the page load has
        // happened by the time it returns.
        BridgeWebViewUI ui = Robolectric.buildActivity(BridgeWebViewUI.class, intent).setup().get();

        ShadowWebView page = shadowOf((BridgeWebView) ui.findViewById(R.id.webView));
        assertEquals(url, page.getLastLoadedUrl());
        Map<String, String> headers = page.getLastAdditionalHttpHeaders();
        assertEquals("android", headers.get("Client-Type"));
        // The header is the saved token after a "Bearer " prefix, so "token-52" becomes "Bearer
        // token-52".
        assertEquals("Bearer token-52", headers.get("Authorization"));

        // The page asks for the user's token; the answer goes back to its callback.
        BridgeWebView.JavaSide bridge = (BridgeWebView.JavaSide) page.getJavascriptInterface("JsBridgeNative");
        // The message is JSON whose data field is itself a JSON string; "cb_1" is the id the
        // answer must be addressed to.
        bridge.callHandler("jsCallNative", "{\"method\":\"getToken\",\"data\":\"{}\"}", "cb_1");
        shadowOf(Looper.getMainLooper()).idle();
        // The answer is evaluated as JavaScript that names the callback id and then the token.
        assertTrue(page.getLastEvaluatedJavascript().contains("\"cb_1\", \"token-52\""));

        // "close" leaves the page.
        bridge.callHandler("jsCallNative", "{\"method\":\"close\",\"data\":\"{}\"}", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ui.isFinishing());
    }
}
