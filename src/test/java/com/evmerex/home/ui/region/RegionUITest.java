package com.evmerex.home.ui.region;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertTrue;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.ui.home.HomeFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: picking a region. */
@RunWith(RobolectricTestRunner.class)
public class RegionUITest {

    @Test
    public void pickingACityChangesTheCityShownAndTheAdsListed() {
        ContainerActivity home = TestApp.startFragment(HomeFT.class);
        waitUntil(() -> text(home).contains("Toyota Corolla 2015 automatic"));

        RegionUI region = TestApp.start(RegionUI.class, null);
        waitUntil(() -> text(region).contains("Lagos"));
        click(region, "Lagos");
        click(region, "Ikeja");

        assertTrue(region.isFinishing());
        waitUntil(() -> text(home).startsWith("Ikeja") && !text(home).contains("Toyota Corolla 2015 automatic"));
        assertTrue(text(home), text(home).contains("Samsung Galaxy S10 128GB"));
    }
}
