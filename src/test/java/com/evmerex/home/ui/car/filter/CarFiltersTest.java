/*
 * Starts the car list for one category against the stub server, opens the brand or the
 * colour-and-year filter page through TestApp.next, picks values, and waits until the list's ad
 * titles match what the pick should leave. cars() waits for both seeded ads before returning, so
 * every test starts from the same two rows. Picks reach the list because next records screens
 * started for a result and waitUntil hands each result back once its screen finishes. The year
 * list is a popup dialog, and the last two tests check how it behaves across a rotation and a
 * process restart.
 */
package com.evmerex.home.ui.car.filter;

import static com.evmerex.component.testing.TestApp.adTitles;
import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import com.evmerex.base.utils.OlistBottomDialog;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.car.car_list.CarListUI;
import com.evmerex.home.ui.car.filter.carbrandfilter.CarBrandFilterUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The cars list's filter pages: what each hands back is what the list searches by. */
@RunWith(RobolectricTestRunner.class)
public class CarFiltersTest {
    /**
     * Titles of the two seeded cars; each filter test names the one its pick should leave.
     */
    private static final String ACCORD = "Honda Accord 2012";
    private static final String COROLLA = "Toyota Corolla 2015 automatic";

    @Test
    public void theMakeAndModelPickedOnTheBrandPageNarrowTheList() {
        CarListUI list = cars();
        click(list, list.getString(R.string.home_Brand));
        CarBrandFilterUI brands = TestApp.next();
        waitUntil(() -> text(brands).contains("Honda"));
        click(brands, "Honda");
        waitUntil(() -> text(brands).contains("Accord"));
        click(brands, "Accord");
        // No apply step here: picking the model alone must finish the brand page, since results
        // are handed back only from finished screens.
        waitUntil(() -> adTitles(list).equals(List.of(ACCORD)));
    }

    @Test
    public void theColourPickedOnTheFilterPageNarrowsTheList() {
        CarListUI list = cars();
        click(list, list.getString(R.string.home_filter));
        ColorAndYearFilterUI filter = TestApp.next();
        click(filter, "Black");
        // Apply is clicked directly rather than through click(), so no settle runs; waitUntil
        // below idles the looper instead.
        filter.findViewById(R.id.tv_apply).performClick();
        waitUntil(() -> adTitles(list).equals(List.of(ACCORD)));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void aResetFilterPageNoLongerNarrowsTheListByYear() {
        CarListUI list = cars();
        ColorAndYearFilterUI filter = yearListOpenedFrom(list);
        // Picking 2015 should leave only the Corolla.
        click(TestApp.popup(), "2015");
        filter.findViewById(R.id.tv_apply).performClick();
        waitUntil(() -> adTitles(list).equals(List.of(COROLLA)));

        click(list, list.getString(R.string.home_filter));
        ColorAndYearFilterUI again = TestApp.next();
        // Reset and then apply on a fresh filter page must clear the year, so both cars come back.
        again.findViewById(R.id.tv_reset).performClick();
        again.findViewById(R.id.tv_apply).performClick();
        waitUntil(() -> adTitles(list).size() == 2);
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void aYearListLeftOpenWhileThePhoneTurnsClosesOnATapAndOpensAgain() {
        ColorAndYearFilterUI filter = yearListOpenedFrom(cars());
        // turn recreates the page while the year list is still open.
        ColorAndYearFilterUI turned = turn(filter);
        // Tapping the restored list must close it so the year field can open a new one, and the
        // pick made there fills the field.
        click(TestApp.popup(), "2015");
        turned.findViewById(R.id.tv_year_form).performClick();
        TestApp.settle();
        click(TestApp.popup(), "2015");
        assertEquals("2015", ((TextView) turned.findViewById(R.id.tv_year_form)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void aYearListLeftOpenWhenTheSystemEndedTheAppShowsAgainOnReturn() {
        ColorAndYearFilterUI filter = yearListOpenedFrom(cars());
        Bundle saved = new Bundle();
        // Saves state and destroys the page as the system does before ending a background process.
        TestApp.controller(filter).pause().stop().saveInstanceState(saved).destroy();
        // the app's process ends in the background: the new one starts without the dialog's statics
        ReflectionHelpers.setStaticField(OlistBottomDialog.class, "context", null);
        ReflectionHelpers.setStaticField(OlistBottomDialog.class, "collegeList", new ArrayList<>());
        ReflectionHelpers.setStaticField(OlistBottomDialog.class, "checkedIndex", -1);
        // The new page is built from the same intent and the saved bundle, as the system restores
        // it.
        ColorAndYearFilterUI back = Robolectric.buildActivity(ColorAndYearFilterUI.class, filter.getIntent()).setup(saved).get();
        TestApp.settle();
        // The restored year list must be half the screen's height, so its window height is
        // compared with heightPixels / 2.
        assertEquals(back.getResources().getDisplayMetrics().heightPixels / 2,
                ShadowDialog.getLatestDialog().getWindow().getAttributes().height);
    }

    /** Turns the phone: the system saves the screen, ends it and builds it again from what it saved. */
    private static ColorAndYearFilterUI turn(ColorAndYearFilterUI screen) {
        ActivityController<?> controller = TestApp.controller(screen);
        // recreate rebuilds the activity inside the same controller, so controller.get() then
        // returns the new instance.
        controller.recreate();
        TestApp.settle();
        return (ColorAndYearFilterUI) controller.get();
    }

    /** Opens the list's filter page and, on it, the list of years. */
    private static ColorAndYearFilterUI yearListOpenedFrom(CarListUI list) {
        click(list, list.getString(R.string.home_filter));
        ColorAndYearFilterUI filter = TestApp.next();
        // The year field opens the year list as a dialog; settle lets it show.
        filter.findViewById(R.id.tv_year_form).performClick();
        TestApp.settle();
        return filter;
    }

    private static CarListUI cars() {
        Bundle cars = new Bundle();
        cars.putString("cat_id", "17");
        CarListUI list = TestApp.start(CarListUI.class, cars);
        // Waiting for both ads here means a later size check of 2 shows that no filter is in
        // effect.
        waitUntil(() -> adTitles(list).size() == 2);
        return list;
    }
}
