package com.evmerex.school.ui.schoolforum;

import static com.evmerex.component.testing.TestApp.click;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertTrue;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard;
import com.evmerex.component.testing.TestApp;
import com.evmerex.school.R;
import com.evmerex.school.ui.detail.SchoolAdDetailUI;
import com.evmerex.stubserver.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 49: the campus forum, a post's page with its comments, replies and likes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SchoolForumFTTest {

    @Test
    public void forumListsPostsAndAPostTakesALikeACommentAndAReply() {
        TestApp.signIn(1);
        Store store = TestApp.server().store();
        ContainerActivity forum = TestApp.startFragment(SchoolForumFT.class);
        waitUntil(() -> text(forum).contains("Water in Hall 3") && text(forum).contains("Study group for MTH 201"));

        click(forum, "Study group for MTH 201");
        SchoolAdDetailUI post = TestApp.next();
        waitUntil(() -> text(post).contains("Count me in."));
        assertTrue(text(post), text(post).contains("Who wants to join? We meet in the library."));

        post.findViewById(R.id.tv_detail_like).performClick();
        waitUntil(() -> store.table("campus_likes").stream().anyMatch(l -> num(l, "user_id") == 1 && num(l, "post_id") == 1));

        send(post, "Saturday suits me");
        waitUntil(() -> text(post).contains("Saturday suits me"));
        JsonObject comment = last(store);
        assertTrue(num(comment, "post_id") == 1 && num(comment, "parent_id") == 0);

        click(post, "Reply");
        send(post, "Then see you there");
        waitUntil(() -> num(last(store), "parent_id") == num(comment, "id"));
    }

    private static void send(SchoolAdDetailUI post, String words) {
        SimpleUserdefEmoticonsKeyBoard bar = post.findViewById(R.id.ek_bar);
        bar.getEtChat().setText(words);
        bar.getBtnSend().performClick();
        TestApp.settle();
    }

    private static JsonObject last(Store store) {
        return store.table("campus_comments").get(store.table("campus_comments").size() - 1);
    }

    private static long num(JsonObject o, String key) {
        return o.get(key).getAsLong();
    }
}
