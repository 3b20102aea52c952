/*
 * Robolectric tests of UserInfo backed by the real PrefsCache stores: saving a user and token,
 * signing out, and moving an old token from the common store to the user store. setUp clears the
 * user and removes the common-store token, so each test starts signed out. stored reads raw values
 * from the user store, which lets the tests check what was saved and not only what UserInfo
 * returns.
 */
package com.evmerex.base.entity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.evmerex.base.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrefsCache;

/**
 * UserInfo over PrefsCache: the signed-in user and token are kept in the user store, and signing
 * out clears them.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    /**
     * This is the shared singleton, so its state carries over between tests unless setUp clears
     * it.
     */
    private final UserInfo userInfo = UserInfo.getInstance();

    @Before
    public void setUp() {
        userInfo.clearUserInfo();
        PrefsCache.getInstance().remove("user_token");
    }

    private static Object stored(String key) {
        return PrefsCache.getInstanceUser().getValue(key, null);
    }

    private static UserData signedIn(long id) {
        UserBean user = new UserBean();
        user.setId(id);
        user.setFirst_name("Ada");
        UserData data = new UserData();
        data.setUser(user);
        data.url = "http://img.test/";
        // The server time is expected to end up in BaseApplication.startTimestamp.
        data.server_time = 1700000000000L;
        return data;
    }

    @Test
    public void keepsTheSignedInUserAndToken() {
        userInfo.saveUserToken("token-7");
        userInfo.saveUserInfo(signedIn(7));

        assertEquals(7, userInfo.getUser().getId());
        assertEquals("http://img.test/", userInfo.getAvatarBaseUrl());
        assertEquals("token-7", userInfo.getUserToken());
        assertEquals(1700000000000L, BaseApplication.startTimestamp);
        // The user is saved as JSON, so the check looks for the field as it appears in the
        // serialized text.
        assertTrue(((String) stored("user_info")).contains("\"first_name\":\"Ada\""));
        assertEquals("token-7", stored("user_token"));
    }

    @Test
    public void signingOutClearsUserAndTokenButKeepsTheImageBase() {
        userInfo.saveUserToken("token-8");
        userInfo.saveUserInfo(signedIn(8));

        userInfo.clearUserInfo();

        assertNull(userInfo.getUser());
        assertEquals("", userInfo.getUserToken());
        assertTrue(TextUtils.isEmpty((String) stored("user_info")));
        assertTrue(TextUtils.isEmpty((String) stored("user_token")));
        // The image base URL is expected to survive clearUserInfo.
        assertEquals("http://img.test/", userInfo.getAvatarBaseUrl());
    }

    @Test
    public void aTokenLeftInTheCommonStoreMovesToTheUserStore() {
        PrefsCache.getInstance().saveValue("user_token", "old-token");

        // Reading the user is enough to trigger the move; afterwards the common store reads back
        // the empty default.
        userInfo.getUser();

        assertEquals("old-token", userInfo.getUserToken());
        assertEquals("old-token", stored("user_token"));
        assertEquals("", PrefsCache.getInstance().getValue("user_token", ""));
    }
}
