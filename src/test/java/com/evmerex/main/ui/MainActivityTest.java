package com.evmerex.main.ui;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.ui.post_new.cars_first_step.PostCarsFirstStepUI;
import com.evmerex.main.R;
import com.evmerex.main.ui.welcome.WelcomeActivity;
import com.evmerex.sign.ui.login.LoginUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.PrefsCache;

/** Jobs 1-3: the start (splash, welcome pages, main screen and its tabs), the publish menu, the coach marks. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstRunShowsTheWelcomePagesOverTheMainScreenWhoseTabsSwitchPages() {
        PrefsCache.getInstance().remove("is_first");
        TestApp.start(SplashActivity.class, null);
        WelcomeActivity welcome = TestApp.next();
        assertTrue(text(welcome), text(welcome).contains("Find new and used cars"));
        for (int page = 0; page < 4; page++) click(welcome, "Next");
        click(welcome, "Get started");
        assertTrue(welcome.isFinishing());

        MainActivity main = TestApp.next();
        waitUntil(() -> text(main).contains("oTribe"));
        click(main, "Profile");
        assertTrue(text(main), text(main).contains("Log in"));
        click(main, "Messages");
        assertTrue(TestApp.next() instanceof LoginUI);
    }

    @Test
    public void thePostButtonOpensTheCategoriesAndACarGoesToTheCarForm() {
        MainActivity main = TestApp.start(MainActivity.class, null);
        main.findViewById(R.id.v_post).performClick();
        TestApp.settle();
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text(main).contains("Browse ads by category");
        });
        assertFalse(text(main), text(main).contains("Post your own ad for free"));
        click(main, "Next");
        assertTrue(text(main), text(main).contains("Search for what you need"));
        assertFalse(text(main).contains("Browse ads by category"));
        main.findViewById(R.id.base_guide2_close).performClick();
        assertFalse(text(main), text(main).contains("Search for what you need"));
        assertEquals(false, PrefsCache.getInstance().getValue("is_first", true));
    }
}
