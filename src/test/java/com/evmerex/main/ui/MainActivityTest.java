/*
 * Runs the app's start path and main screen against the stub server through TestApp. The tests
 * cover the splash handing over to the welcome pages or to the last-used shell, the bottom tabs,
 * the post button's category popup, the coach marks, links arriving through onNewIntent, and the
 * notification prompt. Shared state lives in PrefsCache, so tests set or remove keys such as
 * is_first before starting a screen. opened() settles and then takes the next intent the app
 * started, which checks that a screen was asked for without building it.
 */
package com.evmerex.main.ui;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.evmerex.base.notification.OnGoingNotificationService;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.ui.detail.DetailUI;
import com.evmerex.home.ui.house.detail.HouseDetailUI;
import com.evmerex.home.ui.post_new.cars_first_step.PostCarsFirstStepUI;
import com.evmerex.home.ui.search.SearchUI;
import com.evmerex.home.ui.seller.SellerUI;
import com.evmerex.main.R;
import com.evmerex.main.ui.welcome.WelcomeActivity;
import com.evmerex.school.ui.SchoolMainActivity;
import com.evmerex.sign.ui.login.LoginUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.PrefsCache;

/** Jobs 1-3: the start (splash, welcome pages, main screen and its tabs), the publish menu, the coach marks. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstRunShowsTheWelcomePagesOverTheMainScreenWhoseTabsSwitchPages() {
        // Removing is_first makes the splash treat this as a first run and start the welcome
        // pages.
        PrefsCache.getInstance().remove("is_first");
        TestApp.start(SplashActivity.class, null);
        WelcomeActivity welcome = TestApp.next();
        assertTrue(text(welcome), text(welcome).contains("Find new and used cars"));
        // Four Next taps reach the last page, whose button reads Get started.
        for (int page = 0; page < 4; page++) click(welcome, "Next");
        click(welcome, "Get started");
        assertTrue(welcome.isFinishing());

        MainActivity main = TestApp.next();
        waitUntil(() -> text(main).contains("oTribe"));
        click(main, "Profile");
        assertTrue(text(main), text(main).contains("Log in"));
        // With nobody signed in, Messages starts the login screen instead of switching tabs.
        click(main, "Messages");
        assertTrue(TestApp.next() instanceof LoginUI);
    }

    @Test
    public void thePostButtonOpensTheCategoriesAndACarGoesToTheCarForm() {
        MainActivity main = TestApp.start(MainActivity.class, null);
        TextView post = main.findViewById(R.id.v_post);
        assertTrue("the post button shows, with its word", post.isShown() && post.getBackground() != null && "Post".contentEquals(post.getText()));
        post.performClick();
        TestApp.settle();
        // The categories show in a popup dialog, so the text is read from its window.
        assertTrue(text(TestApp.popup()), text(TestApp.popup()).contains("Rent or sell a house"));
        click(TestApp.popup(), "Sell a car");
        assertTrue(TestApp.next() instanceof PostCarsFirstStepUI);
    }

    @Test
    public void theCoachMarksShowOnceWhenHomeHasLoaded() {
        PrefsCache.getInstance().remove("is_first");
        MainActivity main = TestApp.start(MainActivity.class, null);
        // the marks show 500 ms after the home tab has loaded
        waitUntil(() -> {
            // idleFor advances the main looper's clock 100 ms each round, so the delayed marks
            // come due without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text(main).contains("Browse ads by category");
        });
        // Only the first mark shows at a time.
        assertFalse(text(main), text(main).contains("Post your own ad for free"));
        click(main, "Next");
        assertTrue(text(main), text(main).contains("Search for what you need"));
        assertFalse(text(main).contains("Browse ads by category"));
        main.findViewById(R.id.base_guide2_close).performClick();
        assertFalse(text(main), text(main).contains("Search for what you need"));
        // Closing the marks stores is_first as false, which is what keeps them from showing again.
        assertEquals(false, PrefsCache.getInstance().getValue("is_first", true));
    }

    private static Intent opened() {
        TestApp.settle();
        // Takes the next started intent without building its activity, so only the target class
        // and extras are checked; each call consumes one intent and gives null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void notificationLinksPickATabOnlyForASignedInUserAndEachKindOfDeepLinkOpensItsScreen() {
        MainActivity main = TestApp.start(MainActivity.class, null);
        // With nobody signed in, the profile link must not switch to the profile tab, whose
        // signed-out page shows Log in.
        main.onNewIntent(new Intent().putExtra("link", "applink://user_profile"));
        TestApp.settle();
        assertFalse(text(main), text(main).contains("Log in"));
        // signIn stores a token and profile for seeded user 1, whose name the profile tab then
        // shows.
        TestApp.signIn(1);
        main.onNewIntent(new Intent().putExtra("link", "applink://user_profile"));
        waitUntil(() -> text(main).contains("Ada Obi"));

        // A link in the uri extra is routed to the detail screen, with the query's id passed on as
        // a string extra.
        main.onNewIntent(new Intent().putExtra("uri", "operaolist://item/detail?id=7&cat_id=1"));
        Intent qr = opened();
        assertEquals(DetailUI.class.getName(), qr.getComponent().getClassName());
        assertEquals("7", qr.getStringExtra("id"));
        main.onNewIntent(new Intent().putExtra("uri", "arouter://com.evmerex/home/Search?keyword=phone"));
        Intent old = opened();
        assertEquals(SearchUI.class.getName(), old.getComponent().getClassName());
        assertEquals("phone", old.getStringExtra("keyword"));
        // a Firebase link and an attribution's parameters name the page in "pt"
        main.onNewIntent(new Intent().putExtra("uri", "https://operaolist.page.link/firebase?pt=AdDetail&item_id=9&cat_id=18"));
        // pt AdDetail with cat_id 18 routes to the house detail screen, not the generic detail
        // one.
        Intent house = opened();
        assertEquals(HouseDetailUI.class.getName(), house.getComponent().getClassName());
        assertEquals("9", house.getStringExtra("item_id"));
        Bundle params = new Bundle();
        params.putString("pt", "SellerDetail");
        params.putString("user_id", "2");
        // Attribution parameters arrive as a Bundle under params; user_id comes in as a string but
        // is passed on as a long.
        main.onNewIntent(new Intent().putExtra("params", params));
        Intent seller = opened();
        assertEquals(SellerUI.class.getName(), seller.getComponent().getClassName());
        assertEquals(2L, seller.getLongExtra("user_id", 0));
    }

    @Test
    public void theSplashOpensTheShellTheUserWasLastInWithTheLaunchExtras() {
        // is_first false skips the welcome pages, and KEY_IS_SCHOOL_STATE true makes the splash
        // pick the school shell.
        PrefsCache.getInstance().saveValue("is_first", false);
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", true);
        try {
            Bundle extras = new Bundle();
            extras.putString("link", "applink://message_tab");
            TestApp.start(SplashActivity.class, extras);
            Intent shell = opened();
            assertEquals(SchoolMainActivity.class.getName(), shell.getComponent().getClassName());
            assertEquals("applink://message_tab", shell.getStringExtra("link"));
            // opened() consumed the shell's intent above, so null here means the splash started
            // nothing else.
            assertNull("no welcome pages after the first run", opened());
        } finally {
            // The school flag is removed even on failure, because newTest does not clear it and it
            // would send a later test's splash to the school shell.
            PrefsCache.getInstance().remove("KEY_IS_SCHOOL_STATE");
        }
    }

    @Test
    public void notificationsTurnedOnInTheSettingsAfterThreeSecondsStartTheOngoingNotificationOnReturn() {
        PrefsCache.getInstance().saveValue("is_first", false);
        PrefsCache.getInstance().remove("KEY_NOTIFICATION_PERMISSION_EXPIRE");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notifications start off so that the main screen asks for them.
        shadowOf(notifications).setNotificationsEnabled(false);
        TestApp.start(SplashActivity.class, null);
        ActivityController<?> main = TestApp.controller(TestApp.<MainActivity>next());
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getLatestDialog() != null && text(TestApp.popup()).contains("Allow");
        });
        click(TestApp.popup(), "Allow");
        // Allow opens the system's notification settings for the app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened().getAction());
        main.pause().stop();
        // Five seconds pass on the main looper's clock while the app is in the background, more
        // than the three seconds the test is about.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shadowOf(notifications).setNotificationsEnabled(true);
        // Drops earlier started services so the next one read is the one started on return.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        main.restart().start().resume();
        TestApp.settle();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Mapping a missing service to null gives a readable assertion failure instead of a
        // NullPointerException.
        assertEquals(OnGoingNotificationService.class.getName(), service == null ? null : service.getComponent().getClassName());
    }
}
