/*
 * Drives the tribe feed, topic pages, post and comment pages, publishing and the follow lists
 * under Robolectric against the stub server, checking both screen text and the store's tables.
 * Tabs are ViewPager pages. currentPage takes the view of the fragment the adapter gives for the
 * current index, and that view is the root for text and row lookups. Each test that adds likes,
 * follows, comments, posts or pictures removes them again. It also resets the counters it raised,
 * because the store is shared by every test in the run.
 */
package com.evmerex.tribe;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.row;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard2;
import com.evmerex.component.testing.TestApp;
import com.evmerex.stubserver.Store;
import com.evmerex.tribe.ui.comment.TribeCommentUI;
import com.evmerex.tribe.ui.detail.TribeAdDetailUI;
import com.evmerex.tribe.ui.follows.TribeFollowsUI;
import com.evmerex.mine.ui.mine.MineFT;
import com.evmerex.tribe.ui.home.TribeMainFT;
import com.evmerex.tribe.ui.home.TribeMainUI;
import com.evmerex.tribe.ui.post.TribePostUI;
import com.evmerex.tribe.ui.post.TribePostEmoticonsKeyBoard;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 43-46: the oTribe feed and topics, a post's page and comments, publishing, my follows, posts and comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a long screen: the lists show every seeded row
public class TribeJobsTest {
    /**
     * Text of seeded post 3, which belongs to user 3. It is used to find that post's row in the
     * feed, the topic page and the profile's posts list.
     */
    private static final String CHIS_POST = "I sell phone cases on campus.";
    /**
     * The rows read from this store are the ones the server edits, so waits can poll them for a
     * request's effect.
     */
    private final Store store = TestApp.server().store();

    @Test
    public void feedLikesAndFollowsReachTheServerAndATopicShowsItsPosts() {
        TestApp.signIn(2);
        Activity tab = TestApp.startFragment(TribeMainFT.class);
        // Before any tab click, the current page is the trending list.
        View trending = currentPage(tab);
        waitUntil(() -> text(trending).contains(CHIS_POST));
        // The count is read first so the expected value is relative. With 4 likes stored, both the
        // server row and the row's tv_num_like must reach 5, and the end of the test writes 4
        // back.
        long likes = store.find("tribe_posts", 3).get("like_num").getAsLong();

        row(trending, CHIS_POST).findViewById(R.id.ll_num_like).performClick();
        waitUntil(() -> store.find("tribe_posts", 3).get("like_num").getAsLong() == likes + 1);
        assertEquals(String.valueOf(likes + 1), ((TextView) row(trending, CHIS_POST).findViewById(R.id.tv_num_like)).getText().toString());
        click(tab, "Following");
        View following = currentPage(tab); // no one followed yet: the others' posts, to follow
        waitUntil(() -> text(following).contains(CHIS_POST));
        // Following from this list must add a follows row from user 2 to user 3 and relabel the
        // button Followed.
        row(following, CHIS_POST).findViewById(R.id.tv_follow).performClick();
        waitUntil(() -> follows(2, 3));
        assertEquals("Followed", ((TextView) row(following, CHIS_POST).findViewById(R.id.tv_follow)).getText().toString());

        // The topic page must show this post with its topic's description and must leave out a
        // post from another topic.
        row(following, CHIS_POST).findViewById(R.id.tv_topic).performClick();
        Activity topic = TestApp.next();
        waitUntil(() -> text(topic).contains(CHIS_POST) && text(topic).contains("Ideas that work."));
        assertFalse(text(topic), text(topic).contains("The Tecno Camon 17 is my pick under 100k."));
        // Undoes user 2's follow and like and the like counter, so the next test sees the seed.
        store.table("follows").removeIf(f -> f.get("user_id").getAsLong() == 2);
        store.table("tribe_likes").removeIf(l -> l.get("user_id").getAsLong() == 2);
        store.find("tribe_posts", 3).addProperty("like_num", likes);
    }

    @Test
    public void postPageShowsCommentsAndTakesACommentAndAReply() {
        TestApp.signIn(2);
        View trending = currentPage(TestApp.startFragment(TribeMainFT.class));
        waitUntil(() -> text(trending).contains("The Tecno Camon 17 is my pick under 100k."));
        click(trending, "The Tecno Camon 17 is my pick under 100k.");
        Activity detail = TestApp.next();
        waitUntil(() -> text(detail).contains("Agreed, great camera."));

        // A comment sent from the post page becomes the table's newest row, with parent_id 0. A
        // reply sent from the comment's thread must carry parent_id 1.
        SimpleUserdefEmoticonsKeyBoard2 bar = detail.findViewById(R.id.ek_bar);
        bar.getEtChat().setText("Battery is great too");
        bar.getBtnSend().performClick();
        waitUntil(() -> "Battery is great too".equals(lastComment().get("content").getAsString()));
        assertEquals(0, lastComment().get("parent_id").getAsLong());
        waitUntil(() -> text(detail).contains("Battery is great too"));

        click(detail, "Agreed, great camera.");
        Activity thread = TestApp.next();
        waitUntil(() -> text(thread).contains("Agreed, great camera."));
        SimpleUserdefEmoticonsKeyBoard2 replyBar = thread.findViewById(R.id.ek_bar);
        replyBar.getEtChat().setText("Which one is better?");
        replyBar.getBtnSend().performClick();
        waitUntil(() -> "Which one is better?".equals(lastComment().get("content").getAsString()));
        assertEquals(1, lastComment().get("parent_id").getAsLong());
        waitUntil(() -> text(thread).contains("Which one is better?"));
        // Removes user 2's comments and writes comment_num 1 back on post 1.
        store.table("tribe_comments").removeIf(c -> c.get("user_id").getAsLong() == 2);
        store.find("tribe_posts", 1).addProperty("comment_num", 1);
    }

    @Test
    public void publishesAPostWithAPictureFromTheGalleryInTheChosenTopic() {
        TestApp.signIn(3);
        // The gallery is set up before the post screen opens, so the picture picker returns this
        // one image.
        TestApp.gallery("notebooks.png");
        Activity tab = TestApp.startFragment(TribeMainFT.class);
        tab.findViewById(R.id.tv_post).performClick();
        Activity post = TestApp.next();
        waitUntil(() -> text(post).contains("Side hustles"));
        // fiv opens the picker and next() takes that activity. The wait counts user 3's type 3
        // attachments until the upload is stored.
        post.findViewById(R.id.fiv).performClick();
        TestApp.next();
        waitUntil(() -> pictures(3) == 1);
        click(post, "Side hustles");
        ((TribePostEmoticonsKeyBoard) post.findViewById(R.id.ek_bar)).getEtChat().setText("Selling notebooks near the gate");
        // The post button is enabled only after the picture, the topic and the text are set, so
        // the test waits for it before pressing.
        waitUntil(() -> post.findViewById(R.id.tv_post).isEnabled());
        post.findViewById(R.id.tv_post).performClick();

        waitUntil(() -> "Selling notebooks near the gate".equals(lastPost().get("content").getAsString()));
        JsonObject published = lastPost();
        assertEquals(3, published.get("topic_id").getAsLong());
        assertEquals(1, published.getAsJsonArray("photos").size());
        // After publishing, the next activity is the new post's page, and the post screen must be
        // finishing.
        Activity page = TestApp.next();
        waitUntil(() -> text(page).contains("Selling notebooks near the gate"));
        assertTrue(post.isFinishing());
        store.table("tribe_posts").remove(published);
    }

    @Test
    public void myFollowingFollowersPostsAndCommentsListWhatTheServerHolds() {
        TestApp.signIn(3);
        Activity profile = TestApp.startFragment(MineFT.class);
        // Each pair is a profile entry and a text its list must show. The newlines on both sides
        // make the match a whole line, and the name is read from the store instead of being
        // written out.
        String[][] pages = {{"Following", firstName(1)}, {"Posts", CHIS_POST}, {"Comments", "Agreed, great camera."}};
        for (String[] page : pages) {
            waitUntil(() -> text(profile).contains("\n" + page[0] + "\n"));
            click(profile, page[0]);
            Activity list = TestApp.next();
            waitUntil(() -> text(list).contains("\n" + page[1] + "\n"));
        }
        // Followers are checked from user 1's side, since user 3 follows user 1.
        TestApp.signIn(1);
        Activity ada = TestApp.startFragment(MineFT.class);
        waitUntil(() -> text(ada).contains("\nFollowers\n"));
        click(ada, "Followers");
        Activity followers = TestApp.next();
        waitUntil(() -> text(followers).contains("\n" + firstName(3) + "\n")); // another test may have renamed her
    }

    @Test
    public void picturesUploadedBeforeComeBackAndARemovedOneIsDeleted() {
        TestApp.signIn(4);
        TestApp.gallery("stall.png", "sign.png");
        Activity first = TestApp.start(TribePostUI.class, null);
        first.findViewById(R.id.fiv).performClick();
        TestApp.next();
        waitUntil(() -> pictures(4) == 2);

        // A second post screen must bring back both uploaded pictures plus the add tile. Deleting
        // the first through iv_del must leave one attachment on the server.
        Activity again = TestApp.start(TribePostUI.class, null);
        RecyclerView grid = ((TribePostEmoticonsKeyBoard) again.findViewById(R.id.ek_bar)).getRecyclerview();
        waitUntil(() -> grid.getAdapter().getItemCount() == 3); // the two, and the add tile
        grid.getChildAt(0).findViewById(R.id.iv_del).performClick();
        waitUntil(() -> pictures(4) == 1);
    }

    @Test
    public void unfollowingFromMyFollowingListEndsTheFollow() {
        TestApp.signIn(3);
        Bundle following = new Bundle();
        following.putInt("type", 1);
        Activity mine = TestApp.start(TribeFollowsUI.class, following);
        waitUntil(() -> text(mine).contains("Followed"));
        // The follow row is kept before unfollowing so that it can be added back at the end; get
        // throws if user 3 follows no one.
        JsonObject follow = store.table("follows").stream().filter(f -> f.get("user_id").getAsLong() == 3).findFirst().get();
        click(mine, "Followed");
        waitUntil(() -> !follows(3, 1));
        assertTrue(text(mine), text(mine).contains("Follow\n"));
        store.table("follows").add(follow);
    }

    @Test
    public void theFollowingTabShowsTheFollowedPostsThenOthersToFollow() {
        TestApp.signIn(3); // follows Ada
        Activity tab = TestApp.startFragment(TribeMainFT.class);
        click(tab, "Following");
        View following = currentPage(tab);
        waitUntil(() -> text(following).contains("Posts you may like"));
        String shown = text(following);
        // Order is checked by index. The followed user's post must come before the recommendation
        // heading, and another user's post must come after it.
        assertTrue(shown, shown.indexOf("The Tecno Camon 17 is my pick under 100k.") < shown.indexOf("Posts you may like"));
        assertTrue(shown, shown.indexOf("Posts you may like") < shown.indexOf("Three hours from Lekki to Ikeja today."));
        // User 3's own post must not be listed, and neither must the empty-feed text.
        assertFalse(shown, shown.contains(CHIS_POST) || shown.contains("No posts from people you follow yet"));
    }

    @Test
    public void backFromAPostItsRowShowsTheLikeAndCommentGivenThere() {
        View list = phonesTopicSignedInAs2();
        String post = "The Tecno Camon 17 is my pick under 100k.";
        JsonObject row = store.find("tribe_posts", 1);
        // Both counters are read up front. After one like and one comment on the post page, the
        // server row and the list row must each show one more; for example, 2 likes and 1 comment
        // become 3 and 2.
        long likes = row.get("like_num").getAsLong(), comments = row.get("comment_num").getAsLong();

        click(list, post);
        Activity detail = TestApp.next();
        waitUntil(() -> text(detail).contains("Agreed, great camera."));
        detail.findViewById(R.id.ll_num_like).performClick();
        SimpleUserdefEmoticonsKeyBoard2 bar = detail.findViewById(R.id.ek_bar);
        bar.getEtChat().setText("Mine has lasted two years");
        bar.getBtnSend().performClick();
        waitUntil(() -> text(detail).contains("Mine has lasted two years")); // the app has the server's reply
        waitUntil(() -> row.get("like_num").getAsLong() == likes + 1 && row.get("comment_num").getAsLong() == comments + 1);
        // The system back here and the toolbar's ll_back in the next test are the two ways back,
        // and each must refresh the row.
        detail.onBackPressed();
        // The counters written here are put back, with user 2's like and comment removed, so later
        // tests read the seeded values.
        waitUntil(() -> String.valueOf(comments + 1).equals(shown(row(list, post), R.id.tv_num_comment)));
        assertEquals(String.valueOf(likes + 1), shown(row(list, post), R.id.tv_num_like));
        store.table("tribe_likes").removeIf(l -> l.get("user_id").getAsLong() == 2);
        store.table("tribe_comments").removeIf(c -> c.get("user_id").getAsLong() == 2);
        row.addProperty("like_num", likes);
        row.addProperty("comment_num", comments);
    }

    @Test
    public void theToolbarBackArrowAlsoBringsAPostsLikeBackToItsRow() {
        View list = phonesTopicSignedInAs2();
        String post = "The Tecno Camon 17 is my pick under 100k.";
        JsonObject row = store.find("tribe_posts", 1);
        long likes = row.get("like_num").getAsLong();

        click(list, post);
        Activity detail = TestApp.next();
        waitUntil(() -> text(detail).contains("Agreed, great camera."));
        detail.findViewById(R.id.ll_num_like).performClick();
        waitUntil(() -> row.get("like_num").getAsLong() == likes + 1);
        detail.findViewById(R.id.ll_back).performClick();
        waitUntil(() -> String.valueOf(likes + 1).equals(shown(row(list, post), R.id.tv_num_like)));
        store.table("tribe_likes").removeIf(l -> l.get("user_id").getAsLong() == 2);
        row.addProperty("like_num", likes);
    }

    /** The "Best phones under 100k" topic page, signed in as user 2, once its first post shows. */
    private View phonesTopicSignedInAs2() {
        TestApp.signIn(2);
        Bundle extras = new Bundle();
        // These extras turn TribeMainUI into the topic page for category 1.
        extras.putBoolean("is_topic_page", true);
        extras.putInt("category_id", 1);
        extras.putString("topic_title", "Best phones under 100k");
        View list = currentPage(TestApp.start(TribeMainUI.class, extras));
        waitUntil(() -> text(list).contains("The Tecno Camon 17 is my pick under 100k."));
        return list;
    }

    @Test
    public void theFollowingTabShowsTheEmptyStateWhenNoPostsAreThere() {
        TestApp.signIn(2);
        // A copy of the rows is taken before the table is cleared, and the finally block adds them
        // back in the same order.
        List<JsonObject> posts = new ArrayList<>(store.table("tribe_posts"));
        store.table("tribe_posts").clear();
        try {
            Activity tab = TestApp.startFragment(TribeMainFT.class);
            click(tab, "Following");
            View following = currentPage(tab);
            // With no posts at all, the Following page must show rl_empty.
            waitUntil(() -> following.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        } finally {
            store.table("tribe_posts").addAll(posts);
        }
    }

    @Test
    public void commentsComeFiveAtATimeAndTheFirstReplacesTheEmptyTip() {
        TestApp.signIn(3);
        Activity detail = TestApp.start(TribeAdDetailUI.class, post(2));
        waitUntil(() -> text(detail).contains("No comments yet"));
        SimpleUserdefEmoticonsKeyBoard2 bar = detail.findViewById(R.id.ek_bar);
        bar.getEtChat().setText("Lagos traffic is something else");
        bar.getBtnSend().performClick();
        waitUntil(() -> text(detail).contains("Lagos traffic is something else"));
        assertFalse(text(detail).contains("No comments yet"));

        for (int i = 1; i <= 5; i++) {
            // Adds five comments to post 2 straight into the store, ids 901 to 905, from user 1
            // with parent_id 0. Together with the one just sent that makes six, so the reopened
            // page must offer View more replies and show the fifth added one only after it is
            // clicked.
            store.table("tribe_comments").add(JsonParser.parseString("{id: " + (900 + i) + ", post_id: 2, user_id: 1, parent_id: 0, content: 'Same here " + i
                    + "', like_num: 0, created_at: '2024-05-03 09:00:00'}").getAsJsonObject());
        }
        Activity again = TestApp.start(TribeAdDetailUI.class, post(2));
        waitUntil(() -> text(again).contains("View more replies"));
        assertFalse(text(again).contains("Same here 5"));
        click(again, "View more replies");
        waitUntil(() -> text(again).contains("Same here 5"));
        assertFalse(text(again).contains("View more replies"));
        // Removes every comment on post 2 and sets its counter to 0.
        store.table("tribe_comments").removeIf(c -> c.get("post_id").getAsLong() == 2);
        store.find("tribe_posts", 2).addProperty("comment_num", 0);
    }

    @Test
    public void aDeletedPostOrCommentSaysSo() {
        TestApp.signIn(3);
        // Post 99 must show the deleted text with the reply panel GONE. Comment 99 must raise the
        // toast the last wait compares against.
        Activity detail = TestApp.start(TribeAdDetailUI.class, post(99));
        waitUntil(() -> text(detail).contains("This post has been deleted"));
        assertEquals(View.GONE, ((SimpleUserdefEmoticonsKeyBoard2) detail.findViewById(R.id.ek_bar)).getReplyPanel().getVisibility());

        Bundle comment = new Bundle();
        comment.putLong("comment_id", 99);
        TestApp.start(TribeCommentUI.class, comment);
        waitUntil(() -> "The Story have been deleted".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private static Bundle post(long id) {
        Bundle extras = new Bundle();
        extras.putLong("post_id", id);
        return extras;
    }

    private static View currentPage(Activity tab) {
        ViewPager pager = tab.findViewById(R.id.view_pager);
        // The pager's current index picks the fragment from the adapter, and that fragment's view
        // is what the tests search.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static String shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private long pictures(long user) {
        // Counts the user's type 3 attachments, which are the pictures the post screens upload.
        return store.table("attachments").stream().filter(a -> a.get("user_id").getAsLong() == user && a.get("type").getAsLong() == 3).count();
    }

    private String firstName(long user) {
        return store.user(user).get("first_name").getAsString();
    }

    private boolean follows(long user, long followed) {
        // True when any follows row has user following followed.
        return store.table("follows").stream()
                .anyMatch(f -> f.get("user_id").getAsLong() == user && f.get("followed_user_id").getAsLong() == followed);
    }

    private JsonObject lastComment() {
        // The newest comment is taken as the last row, since new rows are appended; an empty table
        // throws.
        List<JsonObject> rows = store.table("tribe_comments");
        return rows.get(rows.size() - 1);
    }

    private JsonObject lastPost() {
        // The newest post is taken as the last row, the same way as for comments.
        List<JsonObject> rows = store.table("tribe_posts");
        return rows.get(rows.size() - 1);
    }
}
