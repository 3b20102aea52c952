package com.evmerex.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.ui.car.car_detail.CarDetailUI;
import com.evmerex.home.ui.house.house_list.HouseListUI;
import com.evmerex.sign.ui.account.AccountUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rule behind banners, notifications and links: a link's type picks the screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class PageNavigatorTest {

    /**
     * Null when the link opened no screen. settle lets any reply the navigation waits on arrive
     * first.
     */
    private static Intent opened(Activity from, String link) {
        PageNavigator.skipBannerPage(from, link);
        TestApp.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachLinkTypeOpensItsScreen() {
        // The stub server runs and the user is cleared, so this user is signed out.
        Activity from = TestApp.start(Activity.class, null);
        // Query parameters pass on as String extras: item_id=5 becomes "5".
        Intent car = opened(from, "applink://ad_detail?item_id=5&cat_id=17&title=Corolla");
        assertEquals(CarDetailUI.class.getName(), car.getComponent().getClassName());
        assertEquals("5", car.getStringExtra("item_id"));
        // types are matched without regard to case, and the house list is the one of category 18
        Intent houses = opened(from, "House To Let");
        assertEquals(HouseListUI.class.getName(), houses.getComponent().getClassName());
        assertEquals("18", houses.getStringExtra("cat_id"));
        // A plain https link opens the in-app web page.
        assertEquals(BridgeWebViewUI.class.getName(), opened(from, "https://example.com/faq").getComponent().getClassName());
        // a signed-out user's prize link asks to sign in
        assertEquals(AccountUI.class.getName(), opened(from, "applink://myprize").getComponent().getClassName());
        // An unknown applink opens nothing.
        assertNull(opened(from, "applink://no_such_page"));
    }
}
