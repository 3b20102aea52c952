package com.evmerex.home.ui.car.filter;

import static com.evmerex.component.testing.TestApp.adTitles;
import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.settle;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.car.car_list.CarListUI;
import com.evmerex.home.ui.car.filter.carbrandfilter.CarBrandFilterUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The cars list's filter pages: what each hands back is what the list searches by. */
@RunWith(RobolectricTestRunner.class)
public class CarFiltersTest {
    private static final String ACCORD = "Honda Accord 2012";

    @Test
    public void theMakeAndModelPickedOnTheBrandPageNarrowTheList() {
        CarListUI list = cars();
        // the extras CarBaseListUI.skip2Brand gives
        Bundle asked = new Bundle();
        asked.putString("brand", "");
        asked.putString("model", "");
        CarBrandFilterUI brands = TestApp.start(CarBrandFilterUI.class, asked);
        waitUntil(() -> text(brands).contains("Honda"));
        click(brands, "Honda");
        waitUntil(() -> text(brands).contains("Accord"));
        click(brands, "Accord");
        handBack(brands, list, 113);
        waitUntil(() -> adTitles(list).equals(List.of(ACCORD)));
    }

    @Test
    public void theColourPickedOnTheFilterPageNarrowsTheList() {
        CarListUI list = cars();
        // the extras CarBaseListUI.skip2Filter gives before any filter is set
        Bundle asked = new Bundle();
        asked.putInt("city_id", 0);
        asked.putInt("transmission", -1);
        asked.putInt("conditions", 0);
        asked.putInt("position", -1);
        ColorAndYearFilterUI filter = TestApp.start(ColorAndYearFilterUI.class, asked);
        click(filter, "Black");
        filter.findViewById(R.id.tv_apply).performClick();
        handBack(filter, list, 112);
        waitUntil(() -> adTitles(list).equals(List.of(ACCORD)));
    }

    private static CarListUI cars() {
        Bundle cars = new Bundle();
        cars.putString("cat_id", "17");
        CarListUI list = TestApp.start(CarListUI.class, cars);
        waitUntil(() -> adTitles(list).size() == 2);
        return list;
    }

    /** The page closes with its result, which the list asked for with this request code. */
    private static void handBack(Activity page, Activity list, int request) {
        assertTrue(page.isFinishing());
        shadowOf(list).callOnActivityResult(request, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        settle();
    }
}
