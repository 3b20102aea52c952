package com.evmerex.sign.ui.login;

import static com.evmerex.component.testing.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.component.testing.TestApp;
import com.evmerex.mine.ui.mine.MineFT;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job 4: the log-in chooser a log-in-gated action opens, signing in with Google or Facebook. */
@RunWith(RobolectricTestRunner.class)
public class LoginUITest {

    @Test
    public void googleFromALogInGatedTabLogsInTheAccountThatOwnsItsIdToken() throws Exception {
        ContainerActivity mine = TestApp.startFragment(MineFT.class);
        click(mine, "Log in");
        LoginUI login = TestApp.next();
        click(login, "Continue with Google");
        Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g1\",\"tokenId\":\"google-ada\","
                + "\"email\":\"ada@example.com\",\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"g1\",\"grantedScopes\":[]}");
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        TestApp.waitUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("Ada", UserInfo.getInstance().getUser().getFirst_name());
        TestApp.waitUntil(() -> TestApp.text(mine).contains("Ada Obi"));
    }

    @Test
    public void cancellingFacebookReturnsAndItsTokenSignsUpANewAccount() throws Exception {
        ContainerActivity mine = TestApp.startFragment(MineFT.class);
        click(mine, "Log in");
        LoginUI login = TestApp.next();
        click(login, "Continue with Facebook");
        Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(asked, Activity.RESULT_CANCELED, facebookAnswer(asked, null));
        TestApp.settle();
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
        assertNull(UserInfo.getInstance().getUser());

        click(mine, "Log in");
        LoginUI again = TestApp.next();
        click(again, "Continue with Facebook");
        asked = shadowOf(again).getNextStartedActivityForResult().intent;
        shadowOf(again).receiveResult(asked, Activity.RESULT_OK, facebookAnswer(asked, "fb-token-77"));
        TestApp.waitUntil(again::isFinishing);
        JsonObject user = TestApp.server().store().userByToken(UserInfo.getInstance().getUserToken());
        assertEquals("fb-token-77", user.getAsJsonArray("socialites").get(0).getAsJsonObject().get("token").getAsString());
        assertEquals(user.get("id").getAsLong(), UserInfo.getInstance().getUser().getId());
    }

    /** What Facebook's log-in screen hands back: the request it was given, answered with an access token or cancelled. */
    private static Intent facebookAnswer(Intent asked, String token) throws Exception {
        Parcelable request = asked.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        Parcel parcel = Parcel.obtain();
        parcel.writeString(token == null ? "CANCEL" : "SUCCESS");
        parcel.writeParcelable(token == null ? null : new AccessToken(token, "1234567890", "fb-user",
                Arrays.asList("email", "public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null), 0);
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.writeParcelable(request, 0);
        parcel.writeInt(-1);
        parcel.writeInt(-1);
        parcel.setDataPosition(0);
        Parcelable.Creator<?> result = (Parcelable.Creator<?>) Class.forName("com.facebook.login.LoginClient$Result").getField("CREATOR").get(null);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.createFromParcel(parcel));
    }
}
