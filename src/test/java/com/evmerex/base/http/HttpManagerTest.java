/*
 * Drives HttpManager's request helpers with ready-made Observables instead of real calls and
 * checks what reaches the callback and which toast, if any, appears. setUp routes RxJava's io
 * scheduler to the trampoline so the source runs on the test thread, and run then idles the main
 * looper so anything the manager posts to the main thread is done before the asserts. tearDown
 * resets the plugins so later tests get real schedulers again.
 */
package com.evmerex.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.JsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * HttpManager: a reply reaches the callback after its code's toast; a failure gives the callback
 * null; setNetWorkNoSuper keeps the signed-out code quiet.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * Collects each response handed to a callback; a failure adds null, so the size counts
     * callback calls.
     */
    private final List<BaseResponse<String>> results = new ArrayList<>();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Clears toasts from earlier tests so getTextOfLatestToast sees only this test's.
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @SuppressWarnings("unchecked")
    private static Observable<BaseResponse<String>> reply(String json) {
        // The cast is unchecked because toObj is given the raw BaseResponse class, so the generic
        // type is only asserted, not enforced.
        return Observable.just((BaseResponse<String>) JsonUtils.toObj(json, BaseResponse.class));
    }

    private void run(Runnable request) {
        request.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void replyReachesTheCallback() {
        Observable<BaseResponse<String>> ok = reply("{\"code\":0,\"data\":\"saved\"}");
        run(() -> HttpManager.getInstance().setNetWork(ok, results::add));

        assertEquals(1, results.size());
        assertEquals("saved", results.get(0).getData());
        // Code 0 is the success case, and no toast is expected for it.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failureGivesTheCallbackNullAndToastsTheReason() {
        run(() -> HttpManager.getInstance().setNetWork(Observable.<BaseResponse<String>>error(new UnknownHostException()), results::add));

        assertEquals(1, results.size());
        assertNull(results.get(0));
        assertEquals("Host address unknown", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failureGivesTheErrorMessageCallbackTheShownReason() {
        List<String> messages = new ArrayList<>();
        run(() -> HttpManager.getInstance().setNetWorkWithErrorMsg(Observable.<BaseResponse<String>>error(new ConnectException("refused")), (response, errorMsg) -> messages.add(errorMsg)));

        // The reason passed on is the shown text, not the exception's own message "refused".
        assertEquals("Connection failed", messages.get(0));
    }

    @Test
    public void noSuperDeliversTheSignedOutCodeWithoutToastOrSignOut() {
        // A saved token lets the test show that code 103 did not sign the user out.
        UserInfo.getInstance().saveUserToken("token-2");
        Observable<BaseResponse<String>> signedOut = reply("{\"code\":103}");
        run(() -> HttpManager.getInstance().setNetWorkNoSuper(signedOut, new HttpManager.OnResult<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                results.add(response);
            }
        }));

        assertEquals(103, results.get(0).getCode());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("token-2", UserInfo.getInstance().getUserToken());

        // The second half shows that NoSuper quiets only code 103: a 500 reply still reaches the
        // callback (index 1, after the first reply) and toasts the server's message.
        Observable<BaseResponse<String>> failed = reply("{\"code\":500,\"message\":\"Server error\"}");
        run(() -> HttpManager.getInstance().setNetWorkNoSuper(failed, results::add));
        assertEquals(500, results.get(1).getCode());
        assertEquals("Server error", ShadowToast.getTextOfLatestToast());
    }
}
