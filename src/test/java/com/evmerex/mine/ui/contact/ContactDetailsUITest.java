/*
 * Exercises the contact details screen against the stub server's user records. One test edits the
 * first name, major and avatar and saves them. Others check that a too-short name is refused, that
 * picking a university keeps the typed name, and that the social account can be unlinked. Tests
 * that change a user snapshot it with deepCopy and write the keys back in a finally block.
 */
package com.evmerex.mine.ui.contact;

import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.component.testing.TestApp;
import com.evmerex.mine.R;
import com.evmerex.mine.ui.mine.MineFT;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 29: editing the contact details. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsUITest {

    @Test
    public void theNameAvatarAndMajorChosenAreKeptByTheServerAndShownOnTheProfile() {
        JsonObject chi = TestApp.server().store().user(3);
        JsonObject before = chi.deepCopy();
        TestApp.signIn(3);
        try {
            ContactDetailsUI contact = TestApp.start(ContactDetailsUI.class, null);
            waitUntil(() -> text(contact).contains("Computer Engineering"));
            // (?s) lets .* cross line breaks, so the regex checks that these five values appear in
            // this order across the shown fields.
            assertTrue(text(contact), text(contact).matches("(?s).*Lagos.*Yaba.*University of Lagos.*Engineering.*2026.*"));

            ((EditText) contact.findViewById(R.id.first_name)).setText("Chioma");
            TestApp.click(contact, "Computer Engineering");
            // The major is picked from a popup list; 112 below is the id the server is then
            // expected to hold for it.
            TestApp.click(TestApp.popup(), "Civil Engineering");

            TestApp.gallery("me.png");
            TestApp.click(contact, contact.getString(R.string.mine_change_photo));
            TestApp.next();
            // The avatar reaches the server as soon as the photo is picked, before Save is
            // pressed.
            waitUntil(() -> chi.get("avatar").getAsString().endsWith("me.png"));

            TestApp.click(contact, contact.getString(R.string.mine_save));
            waitUntil(contact::isFinishing);
            assertEquals("Chioma", chi.get("first_name").getAsString());
            assertEquals(112, chi.get("major").getAsLong());

            TestApp.signIn(3);
            ContainerActivity mine = TestApp.startFragment(MineFT.class);
            assertTrue(text(mine), text(mine).contains("Chioma Eze"));
        } finally {
            // Restores only the keys present in the snapshot; a key newly added by the save would
            // stay.
            before.entrySet().forEach(e -> chi.add(e.getKey(), e.getValue()));
        }
    }

    @Test
    public void aShortNameIsNotSent() {
        TestApp.signIn(3);
        ContactDetailsUI contact = TestApp.start(ContactDetailsUI.class, null);
        String name = TestApp.server().store().user(3).get("first_name").getAsString();
        ((EditText) contact.findViewById(R.id.first_name)).setText(" C ");
        TestApp.click(contact, contact.getString(R.string.mine_save));
        assertEquals(contact.getString(R.string.mine_enter_first_name_2_20), ShadowToast.getTextOfLatestToast());
        assertFalse(contact.isFinishing());
        // The stored first name is unchanged, showing that no update reached the server.
        assertEquals(name, TestApp.server().store().user(3).get("first_name").getAsString());
    }

    @Test
    public void pickingAFirstUniversityKeepsTheTypedName() {
        TestApp.signIn(2);
        ContactDetailsUI contact = TestApp.start(ContactDetailsUI.class, null);
        EditText firstName = contact.findViewById(R.id.first_name);
        firstName.setText("Bayode");
        TestApp.click(contact, contact.getString(R.string.mine_choose_university));
        TestApp.click(TestApp.popup(), "University of Lagos");
        TestApp.settle();
        assertEquals("Bayode", firstName.getText().toString());
    }

    @Test
    public void disconnectingGoogleRemovesTheLinkOnTheServer() {
        TestApp.signIn(1);
        ContactDetailsUI contact = TestApp.start(ContactDetailsUI.class, null);
        waitUntil(() -> text(contact).contains(contact.getString(R.string.mine_disconnect)));
        JsonObject ada = TestApp.server().store().user(1);
        JsonObject google = ada.getAsJsonArray("socialites").get(0).getAsJsonObject();
        try {
            TestApp.click(contact, contact.getString(R.string.mine_disconnect));
            // The unlink is checked on the server first, then the screen must drop its disconnect
            // option.
            waitUntil(() -> ada.getAsJsonArray("socialites").size() == 0);
            waitUntil(() -> !text(contact).contains(contact.getString(R.string.mine_disconnect)));
        } finally {
            // Puts the social link back only if it was removed, so a failed tap doesn't add a
            // duplicate.
            if (ada.getAsJsonArray("socialites").size() == 0) ada.getAsJsonArray("socialites").add(google);
        }
    }
}
