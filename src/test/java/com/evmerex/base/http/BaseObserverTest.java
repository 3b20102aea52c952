/*
 * Robolectric tests that feed JSON replies into a BaseObserver and read the latest toast through
 * ShadowToast. toastFor resets the shadow before each reply, so a null result means that reply
 * showed no toast. The observer's own overrides do nothing, so every toast and side effect checked
 * here comes from BaseObserver's code.
 */
package com.evmerex.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.utils.JsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.PrefsCache;
import unnamed.TaggedValue;

/**
 * BaseObserver: the toast for each reply code, and what code 103 (signed out) does.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * The anonymous subclass fills in the remaining callbacks with empty bodies.
     */
    private final BaseObserver<BaseResponse<Object>> observer = new BaseObserver<BaseResponse<Object>>() {
        @Override
        public void onError(ResponseThrowable responseThrowable) {
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onComplete() {
        }
    };

    @Before
    public void setUp() {
        // Starting with initialized set to false lets the signed-out test see a code 103 reply set
        // it to true.
        ApiUrls.initialized = false;
        ShadowToast.reset();
    }

    private String toastFor(String reply) {
        ShadowToast.reset();
        // The reply is parsed with the raw BaseResponse class, so data stays untyped.
        observer.onNext(JsonUtils.toObj(reply, BaseResponse.class));
        return ShadowToast.getTextOfLatestToast();
    }

    private String toastForRule(String field, String rule) {
        // Builds a code 102 reply with two errors. The second error, an email rule on field other,
        // is always present to show that only the first error decides the message.
        return toastFor("{\"code\":102,\"message\":\"The given data was invalid.\",\"errors\":[{\"field\":\""
                + field + "\",\"rule\":\"" + rule + "\"},{\"field\":\"other\",\"rule\":\"email\"}]}");
    }

    @Test
    public void successAndSilentCodesShowNothing() {
        assertNull(toastFor("{\"code\":0,\"message\":\"ok\",\"data\":{}}"));
        // Code 404 is one of the codes that show no toast.
        assertNull(toastFor("{\"code\":404,\"message\":\"Not found\"}"));
    }

    @Test
    public void validationErrorsAreToldByTheFirstRule() {
        // auth.failed and auth.throttle get fixed texts. The other rules name the field in the
        // message; for example, title with max gives The title is too long.
        assertEquals("Error, Please check account input!", toastForRule("email", "auth.failed"));
        assertEquals("Too frequently,Please try again later", toastForRule("email", "auth.throttle"));
        assertEquals("The password is too short", toastForRule("password", "min"));
        assertEquals("The title is too long", toastForRule("title", "max"));
        assertEquals("Invalid mobile format", toastForRule("mobile", "mobile"));
        assertEquals("The price is required", toastForRule("price", "required"));
        assertEquals("Invalid email format", toastForRule("email", "email"));
        assertEquals("The price must be a number", toastForRule("price", "numeric"));
        assertEquals("The name must be a string", toastForRule("name", "string"));
        assertEquals("The mobile format is invalid", toastForRule("mobile", "regex"));
        assertEquals("Please check the city_id", toastForRule("city_id", "exists"));
        // An empty field name, or a reply with no errors array, falls back to Please try again.
        assertEquals("Please try again", toastFor("{\"code\":102,\"errors\":[{\"field\":\"\",\"rule\":\"min\"}]}"));
        assertEquals("Please try again", toastFor("{\"code\":102,\"message\":\"invalid\"}"));
    }

    @Test
    public void otherCodesShowTheServerMessageOrTheCode() {
        // Code 1005 has its own text and ignores the server message x, while 3001 shows the
        // server's message. With no message or an empty one, the code is appended, so 500 gives
        // Please try again(500).
        assertEquals("Incorrect account or password", toastFor("{\"code\":1005,\"message\":\"x\"}"));
        assertEquals("Please try again(105)", toastFor("{\"code\":105}"));
        assertEquals("The ad is closed", toastFor("{\"code\":3001,\"message\":\"The ad is closed\"}"));
        assertEquals("Please try again(500)", toastFor("{\"code\":500,\"message\":\"\"}"));
    }

    @Test
    public void signedOutReplyClearsTheUserAndOpensTheMainPageOnce() {
        UserInfo.getInstance().saveUserToken("token-1");
        // The school state starts as true so the test can see the 103 reply set it to false.
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", true);
        List<String> events = new ArrayList<>();
        // Records the tag of every TaggedValue posted on the bus, to check which updates the 103
        // reply sends.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue value) {
                events.add(value.tag);
            }
        });

        assertEquals("Authentication exception", toastFor("{\"code\":103,\"message\":\"Unauthenticated.\"}"));
        assertEquals("", UserInfo.getInstance().getUserToken());
        assertNull(UserInfo.getInstance().getUser());
        assertTrue(ApiUrls.initialized);
        assertFalse((Boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", true));
        // Runs the main looper's pending work before checking events, so deliveries posted to it
        // have arrived.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.contains("UPDATE_HOME_STATUS"));
        assertTrue(events.contains("UPDATE_SCHOOL_ENTER"));

        events.clear();
        // A second 103 reply, now already signed out, must not send UPDATE_HOME_STATUS again; this
        // is the once in the test's name.
        toastFor("{\"code\":103}");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(events.contains("UPDATE_HOME_STATUS"));
        // Unregisters so the subscriber does not outlive this test.
        RxBus.getDefault().unregister(this);
    }

    @Test
    public void failureToastsTheMappedMessage() {
        // The exception goes to the Throwable overload of onError, which is expected to toast the
        // message ExceptionHandler gives an unknown host.
        observer.onError(new java.net.UnknownHostException("no host"));
        assertEquals("Host address unknown", ShadowToast.getTextOfLatestToast());
    }
}
