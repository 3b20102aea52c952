/*
 * Tests publishing a campus post and abandoning a draft. The first test goes from the main
 * activity's post buttons to SchoolPostUI and picks two gallery images, which are uploaded as user
 * 3's type 3 attachments. It types text and presses post twice, because the first press opens the
 * topic popup and the second publishes. It then checks the new campus_posts row's content, photo
 * count and topic map. The second test checks that back on a draft asks before closing.
 */
package com.evmerex.school.ui.post;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.KeyEvent;

import com.evmerex.component.testing.TestApp;
import com.evmerex.school.R;
import com.evmerex.school.ui.SchoolMainActivity;
import com.evmerex.stubserver.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 50: publishing a campus post from the campus mode's post button, with pictures from the gallery and two topics. */
@RunWith(RobolectricTestRunner.class)
public class SchoolPostUITest {

    @Test
    public void thePostKeepsItsTextUploadedPicturesAndTopic() {
        TestApp.signIn(3);
        Store store = TestApp.server().store();
        List<JsonObject> posts = store.table("campus_posts");
        // The row count before publishing is the index the new post is expected at.
        int before = posts.size();
        SchoolMainActivity shell = TestApp.start(SchoolMainActivity.class, null);
        shell.findViewById(R.id.iv_post).performClick();
        shell.findViewById(R.id.iv_post_school).performClick();
        SchoolPostUI post = TestApp.next();

        TestApp.gallery("lab.png", "notes.png");
        post.findViewById(R.id.post_picture).performClick();
        // next() takes the gallery activity the picture button opened. The wait counts user 3's
        // type 3 attachments until both images are stored.
        TestApp.next();
        waitUntil(() -> store.table("attachments").stream().filter(a -> a.get("user_id").getAsLong() == 3
                && a.get("type").getAsLong() == 3).count() == 2);

        PostEmoticonsKeyBoard bar = post.findViewById(R.id.ek_bar);
        bar.getTvContent().setText("Lab notes for week 3, free to copy.");
        post.findViewById(R.id.post_btn).performClick();
        TestApp.settle();
        // Both topics are picked in the popup before the second press. The stored topic_ids map
        // keys them 2 and 4, and its order does not follow the click order.
        click(TestApp.popup(), "Exam season");
        click(TestApp.popup(), "Hostel life");
        post.findViewById(R.id.post_btn).performClick();
        waitUntil(post::isFinishing);

        assertEquals(before + 1, posts.size());
        JsonObject stored = posts.get(before);
        assertEquals("Lab notes for week 3, free to copy.", stored.get("content").getAsString());
        assertEquals(2, stored.getAsJsonArray("photos").size());
        assertEquals("{\"2\":\"Hostel life\",\"4\":\"Exam season\"}", stored.getAsJsonObject("topic_ids").toString());
    }

    @Test
    public void backOnADraftAsksBeforeDiscardingIt() {
        TestApp.signIn(3);
        SchoolPostUI post = TestApp.start(SchoolPostUI.class, null);
        PostEmoticonsKeyBoard bar = post.findViewById(R.id.ek_bar);
        bar.getTvContent().setText("Selling my lab coat");
        // A full back press is a down event followed by an up event. The draft must keep the
        // screen open until the popup's confirm option is chosen.
        post.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        post.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestApp.settle();
        assertFalse(post.isFinishing());
        click(TestApp.popup(), post.getString(R.string.school_close_yes));
        waitUntil(post::isFinishing);
    }
}
