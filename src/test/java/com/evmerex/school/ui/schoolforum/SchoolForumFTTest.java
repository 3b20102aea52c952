/*
 * Exercises the campus forum list, a post's detail page and a comment's thread through
 * SchoolForumFT, SchoolAdDetailUI and AdCommentsUI. Each action is checked against the stub
 * server's campus_likes and campus_comments tables. The helper send types into the emoticon bar
 * and presses send, last returns the newest stored comment, and num reads a field as a long. One
 * test takes a comment out of the shared store while its post page is open and puts it back in a
 * finally block.
 */
package com.evmerex.school.ui.schoolforum;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard;
import com.evmerex.component.testing.TestApp;
import com.evmerex.school.R;
import com.evmerex.school.ui.comments.AdCommentsUI;
import com.evmerex.school.ui.detail.SchoolAdDetailUI;
import com.evmerex.school.ui.topic.SchoolTopicUI;
import com.evmerex.stubserver.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** Job 49: the campus forum, a post's page with its comments, replies and likes, a comment's thread, the faculty page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SchoolForumFTTest {

    @Test
    public void forumListsPostsAndAPostTakesALikeItsUndoingACommentAndAReplyAsDoesACommentsThread() {
        TestApp.signIn(1);
        Store store = TestApp.server().store();
        ContainerActivity forum = TestApp.startFragment(SchoolForumFT.class);
        // click finds its target by text, so both seeded posts must be shown before any click.
        waitUntil(() -> text(forum).contains("Water in Hall 3") && text(forum).contains("Study group for MTH 201"));

        click(forum, "Study group for MTH 201");
        SchoolAdDetailUI post = TestApp.next();
        waitUntil(() -> text(post).contains("Count me in."));
        assertTrue(text(post), text(post).contains("Who wants to join? We meet in the library."));

        // Like toggles. The first click must add a campus_likes row for user 1 on post 1, and the
        // second click must remove it again.
        post.findViewById(R.id.tv_detail_like).performClick();
        waitUntil(() -> store.table("campus_likes").stream().anyMatch(l -> num(l, "user_id") == 1 && num(l, "post_id") == 1));
        post.findViewById(R.id.tv_detail_like).performClick();
        waitUntil(() -> store.table("campus_likes").stream().noneMatch(l -> num(l, "user_id") == 1 && num(l, "post_id") == 1));

        // A comment sent with no reply target must be stored for post 1 with parent_id 0.
        send(post, "Saturday suits me");
        waitUntil(() -> text(post).contains("Saturday suits me"));
        JsonObject comment = last(store);
        assertTrue(num(comment, "post_id") == 1 && num(comment, "parent_id") == 0);

        // Reply sends the next message to a comment, so the newest stored comment's parent_id must
        // equal the id of the comment sent just before.
        click(post, "Reply");
        send(post, "Then see you there");
        waitUntil(() -> num(last(store), "parent_id") == num(comment, "id"));

        // Clicking the seeded comment opens its thread. A send there is stored with parent_id 1,
        // and opening the thread again must list it, so the text comes back from the server and
        // not only from the screen's own state.
        click(post, "Count me in.");
        AdCommentsUI thread = TestApp.next();
        waitUntil(() -> text(thread).contains("Count me in."));
        send(thread, "Bring the past questions");
        waitUntil(() -> text(thread).contains("Bring the past questions") && num(last(store), "parent_id") == 1);
        click(post, "Count me in.");
        AdCommentsUI again = TestApp.next();
        waitUntil(() -> text(again).contains("Bring the past questions"));
    }

    @Test
    public void theForumsMoreOpensTheFacultyPageWithItsPostsAndVisits() {
        TestApp.signIn(3);
        ContainerActivity forum = TestApp.startFragment(SchoolForumFT.class);
        click(forum, forum.getString(R.string.school_more));
        SchoolTopicUI faculty = TestApp.next();
        waitUntil(() -> text(faculty).contains("Study group for MTH 201") && text(faculty).contains("Water in Hall 3"));
        // The expected visits are summed over college 11's posts, counting a missing visit_num as
        // 0. For example, posts with 5 and 7 visits and one without give 12, which is formatted
        // with school_topic_visits.
        long visits = TestApp.server().store().table("campus_posts").stream().filter(p -> num(p, "college") == 11)
                .mapToLong(p -> p.has("visit_num") ? num(p, "visit_num") : 0).sum();
        assertTrue(text(faculty), text(faculty).contains(faculty.getString(R.string.school_topic_visits, String.valueOf(visits))));
    }

    @Test
    public void aPostDeletedMeanwhileShowsItIsGoneAndTakesNoComment() {
        TestApp.signIn(1);
        Bundle extras = new Bundle();
        // Post 999 must come back as deleted: the page shows the notice and the reply panel is not
        // shown.
        extras.putLong("post_id", 999);
        SchoolAdDetailUI post = TestApp.start(SchoolAdDetailUI.class, extras);
        waitUntil(() -> text(post).contains(post.getString(R.string.school_post_deleted)));
        SimpleUserdefEmoticonsKeyBoard bar = post.findViewById(R.id.ek_bar);
        assertFalse(bar.getReplyPanel().isShown());
    }

    @Test
    public void theRepliesOfACommentDeletedMeanwhileShowItIsGone() {
        TestApp.signIn(1);
        Bundle extras = new Bundle();
        extras.putLong("post_id", 1);
        SchoolAdDetailUI post = TestApp.start(SchoolAdDetailUI.class, extras);
        waitUntil(() -> text(post).contains("Count me in."));
        List<JsonObject> comments = TestApp.server().store().table("campus_comments");
        // The first seeded comment is removed only after the post page has loaded it, so the row
        // is still on screen while the server no longer has it. The finally block puts it back at
        // index 0, keeping the table's order.
        JsonObject comment = comments.remove(0);
        try {
            click(post, "Count me in.");
            AdCommentsUI thread = TestApp.next();
            waitUntil(() -> text(thread).contains(thread.getString(R.string.school_post_deleted)));
        } finally {
            comments.add(0, comment);
        }
    }

    @Test
    public void aLongPressOnLikeOpensTheReactionsWithoutLikingThePost() {
        TestApp.signIn(1);
        Store store = TestApp.server().store();
        ContainerActivity forum = TestApp.startFragment(SchoolForumFT.class);
        waitUntil(() -> text(forum).contains("Study group for MTH 201"));
        View like = TestApp.row(forum, "Study group for MTH 201").findViewById(R.id.tv_detail_like);
        // A long press is built by hand. A down event is sent, the main looper is advanced past
        // the long-press timeout plus 200 ms so the long-click callback runs, and then an up event
        // with the same down time is sent.
        long down = SystemClock.uptimeMillis();
        like.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        like.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        TestApp.settle();
        // No like may be stored for user 1 on post 1, so the long press must not also count as a
        // click.
        assertTrue(store.table("campus_likes").stream().noneMatch(l -> num(l, "user_id") == 1 && num(l, "post_id") == 1));
    }

    /**
     * Settles after sending, so the request and the screen's update are done before the caller
     * checks.
     */
    private static void send(Activity screen, String words) {
        SimpleUserdefEmoticonsKeyBoard bar = screen.findViewById(R.id.ek_bar);
        bar.getEtChat().setText(words);
        bar.getBtnSend().performClick();
        TestApp.settle();
    }

    /**
     * Takes the newest comment as the table's last row, which holds as long as new comments are
     * appended; it throws on an empty table.
     */
    private static JsonObject last(Store store) {
        return store.table("campus_comments").get(store.table("campus_comments").size() - 1);
    }

    /**
     * Gson returns null for a missing key, so this call fails on it; that is why the visits sum
     * checks has first.
     */
    private static long num(JsonObject o, String key) {
        return o.get(key).getAsLong();
    }
}
