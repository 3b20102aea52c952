/*
 * Walks the oTraining screens against the fake server that TestApp serves, and checks both what
 * each screen shows and the rows it leaves in the server's store. TestApp.start opens a screen,
 * TestApp.next takes the one just opened, and text reads a screen's shown strings one per line;
 * settle is called after actions before the screen is read again. The class-wide qualifier gives a
 * 3000dp-tall screen, so long pages lay out in full.
 */
package com.evmerex.home.ui.otraining;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.base.utils.OlistDialogNoWifi;
import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;
import com.evmerex.home.ui.home.HomeFT;
import com.evmerex.home.ui.otraining.comment.OtrainingCommentUI;
import com.evmerex.home.ui.otraining.detail.OtrainingDetailUI;
import com.evmerex.home.ui.otraining.list.OtrainingListUI;
import com.evmerex.home.ui.otraining.post.OtrainingPostSuccessUI;
import com.evmerex.home.ui.otraining.post.OtrainingPostVideoUI;
import com.evmerex.home.ui.otraining.publishlist.MyOtrainingVideoPublishListUI;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import sj.keyboard.XhsEmoticonsKeyBoard;

/** Job 27, oTraining: the video list, a video's page with its comments, a comment's thread, and uploading a video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class OtrainingTest {

    @Test
    public void watchesAVideoAndComments() {
        TestApp.signIn(2);
        OtrainingListUI list = TestApp.start(OtrainingListUI.class, null);
        click(list, "Jollof rice in 10 minutes");
        OtrainingDetailUI detail = TestApp.next();
        // The text is matched as adjacent lines, so title, view count and description must appear
        // in that order.
        assertTrue(text(detail), text(detail).contains("Jollof rice in 10 minutes\n41 Views\nA quick party jollof.\n"));
        // on mobile data the player warns once, half a second in, of the data the video takes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The warnings are counted among the fragments, so a second warning within two seconds of
        // playback fails the check.
        assertEquals(1, detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OlistDialogNoWifi).count());
        assertTrue(text(detail).contains("Tried it, lovely!\n"));

        send(detail.findViewById(R.id.keyboardBar), "Made it tonight, thanks!");
        assertTrue(text(detail), text(detail).contains("Made it tonight, thanks!\n"));
        // The thread opened here is the one for the comment just sent, whose reply count starts at
        // 0.
        click(detail, "Replies");
        OtrainingCommentUI thread = TestApp.next();
        assertTrue(text(thread), text(thread).contains("Made it tonight, thanks!\n0 replies\n"));
        send(thread.findViewById(R.id.keyboard), "Glad you liked it");
        // The reply lifts the count shown with the comment from 0 to 1.
        assertTrue(text(thread), text(thread).contains("Made it tonight, thanks!\n1 replies\n"));
        assertTrue(text(thread).contains("Glad you liked it\n"));
        List<JsonObject> comments = TestApp.server().store().table("item_comments");
        // Each send appends a row, so the last two rows are the comment and then its reply.
        JsonObject comment = comments.get(comments.size() - 2), reply = comments.get(comments.size() - 1);
        assertEquals("Made it tonight, thanks!", comment.get("content").getAsString());
        // The reply points at its comment through reply_comment_id.
        assertEquals(comment.get("id"), reply.get("reply_comment_id"));
    }

    @Test
    public void aVideoEditedFromItsPageListsEachCommentOnce() {
        TestApp.signIn(1);
        Bundle extras = new Bundle();
        extras.putString("item_id", "501");
        OtrainingDetailUI detail = TestApp.start(OtrainingDetailUI.class, extras);
        assertTrue(text(detail), text(detail).contains("Tried it, lovely!\n"));
        // what the upload screen hands back once an edit is saved
        shadowOf(detail).callOnActivityResult(202, Activity.RESULT_OK, new Intent());
        // Settled after the result, so the reload it starts has run before the screen is read.
        TestApp.settle();
        String shown = text(detail);
        // The first and last index of the comment match only if it is shown once, so reloading
        // after an edit must replace the comments, not add them again.
        assertEquals(shown, shown.indexOf("Tried it, lovely!"), shown.lastIndexOf("Tried it, lovely!"));
    }

    /**
     * Types into the emoticon keyboard's own edit box and presses its send button, as a user
     * would, then settles.
     */
    private static void send(View keyboard, String typed) {
        XhsEmoticonsKeyBoard bar = (XhsEmoticonsKeyBoard) keyboard;
        bar.getEtChat().setText(typed);
        bar.getBtnSend().performClick();
        TestApp.settle();
    }

    @Test
    public void theHomeTabsOTrainingTileOpensTheVideos() {
        ContainerActivity home = TestApp.startFragment(HomeFT.class);
        TestApp.waitUntil(() -> text(home).contains("Otribe\n"));
        View otribe = TestApp.row(home, "Otribe");
        // The tiles are siblings in one RecyclerView, so the tile after oTribe is found by index.
        RecyclerView tiles = (RecyclerView) otribe.getParent();
        // the server's oTraining entry (resource 76) follows the oTribe tile
        View tile = tiles.getChildAt(tiles.indexOfChild(otribe) + 1);
        assertEquals("oTraining", ((TextView) tile.findViewById(R.id.tv_name)).getText().toString());
        tile.performClick();
        OtrainingListUI list = TestApp.next();
        assertTrue(text(list), text(list).contains("Jollof rice in 10 minutes\n"));
    }

    @Test
    public void uploadsAVideoFromMyVideos() {
        TestApp.signIn(1);
        MyOtrainingVideoPublishListUI mine = TestApp.start(MyOtrainingVideoPublishListUI.class, null);
        assertTrue(text(mine), text(mine).contains("Jollof rice in 10 minutes\n"));
        click(mine, "Upload");
        click(TestApp.next(), "Skills");
        OtrainingPostVideoUI upload = TestApp.next();
        // Stages lesson.mp4 for the gallery picker that the ivBg tap opens; TestApp.next then
        // takes that picker.
        TestApp.gallery("lesson.mp4");
        upload.findViewById(R.id.ivBg).performClick();
        TestApp.next();
        // The upload runs before the form can be sent, so the test waits for its success view.
        TestApp.waitUntil(() -> upload.findViewById(R.id.videoUploadSuccess).getVisibility() == View.VISIBLE);
        ((EditText) upload.findViewById(R.id.edtTitle)).setText("Tie a gele in five steps");
        ((EditText) upload.findViewById(R.id.edtDescription)).setText("A short lesson for parties.");
        upload.findViewById(R.id.uploadTv).performClick();
        TestApp.settle();

        List<JsonObject> ads = TestApp.server().store().table("ads");
        JsonObject ad = ads.get(ads.size() - 1);
        assertEquals("Tie a gele in five steps", ad.get("title").getAsString());
        // Picking Skills on the category page is what sets subcat_id 294.
        assertEquals(294, ad.get("subcat_id").getAsInt());
        // The video field is comma-separated and its first part is the clip's vid, which must be
        // marked committed in the clips table.
        String vid = ad.get("video").getAsString().split(",")[0];
        assertTrue(TestApp.server().store().table("clips").stream()
                .anyMatch(clip -> clip.get("vid").getAsString().equals(vid) && clip.get("committed").getAsBoolean()));
        // Sending the post opens the success screen, whose my-videos link must list the new title.
        OtrainingPostSuccessUI success = TestApp.next();
        success.findViewById(R.id.myVideosView).performClick();
        MyOtrainingVideoPublishListUI mineAgain = TestApp.next();
        assertTrue(text(mineAgain), text(mineAgain).contains("Tie a gele in five steps\n"));
    }
}
