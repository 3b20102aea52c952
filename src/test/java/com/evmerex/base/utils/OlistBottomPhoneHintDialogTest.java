/*
 * Shows the call hint dialog on a bare FragmentActivity and checks its text. It then recreates the
 * activity as a rotation would and expects no fragment under the "hint" tag and the last dialog no
 * longer showing.
 */
package com.evmerex.base.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evmerex.component.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The hint shown before calling a number (no screen shows it yet, so a bare screen hosts it). */
@RunWith(RobolectricTestRunner.class)
public class OlistBottomPhoneHintDialogTest {

    @Test
    public void aCallHintLeftOpenWhileThePhoneTurnsClosesInsteadOfCrashing() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        OlistBottomPhoneHintDialog.getInstance(screen.get(), 42, "08030000002", null)
                .show(screen.get().getSupportFragmentManager(), "hint");
        shadowOf(Looper.getMainLooper()).idle();
        // TestApp.popup reads the latest dialog's window, so the hint must be shown and the looper
        // idled first.
        assertTrue(TestApp.text(TestApp.popup()).contains("Call 08030000002"));
        // recreate saves state, destroys the activity and rebuilds it; the asserts below check the
        // new activity's fragment manager and the old dialog.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("hint"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
