/*
 * Starts MapSelectLocationUI under Robolectric with a type 1 intent and a fixed point, clicks the
 * confirm text, and reads the screen's result through the shadow activity. The place comes back in
 * a "data" bundle as latitude and longitude joined by a comma, each with eight decimal places.
 */
package com.evmerex.base.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.evmerex.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 53: the map screen, opened to pick a place, hands the place back to its caller with the
 * caller's own extras.
 */
@RunWith(RobolectricTestRunner.class)
public class MapSelectLocationUITest {

    @Test
    public void confirmReturnsThePickedPlace() {
        // 6.5 and 3.375 are exact binary doubles, so eight places give 6.50000000 and 3.37500000
        // with no rounding.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapSelectLocationUI.class)
                .putExtra("type", 1).putExtra("latitude", 6.5).putExtra("longitude", 3.375)
                .putExtra("field", "geo_pos");
        MapSelectLocationUI ui = Robolectric.buildActivity(MapSelectLocationUI.class, intent).setup().get();

        ui.findViewById(R.id.confirmText).performClick();

        ShadowActivity shadow = shadowOf(ui);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Bundle data = shadow.getResultIntent().getBundleExtra("data");
        // The field extra names the key the place is stored under, and it is handed back itself
        // under "field".
        assertEquals("6.50000000,3.37500000", data.getString("geo_pos"));
        assertEquals("geo_pos", data.getString("field"));
    }

    /**
     * German writes decimals with a comma, so a locale-bound format would give
     * "6,50000000,3,37500000"; the place must still use points.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void aPhoneInGermanReturnsThePlaceWithDecimalPoints() {
        // With no field extra the place still comes back under geo_pos.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapSelectLocationUI.class)
                .putExtra("type", 1).putExtra("latitude", 6.5).putExtra("longitude", 3.375);
        MapSelectLocationUI ui = Robolectric.buildActivity(MapSelectLocationUI.class, intent).setup().get();

        ui.findViewById(R.id.confirmText).performClick();

        Bundle data = shadowOf(ui).getResultIntent().getBundleExtra("data");
        assertEquals("6.50000000,3.37500000", data.getString("geo_pos"));
    }
}
