/*
 * Opens the campus main activity as user 3 and checks, in one captured text, that the home tab
 * renders seeded data of every kind. That covers the university, the count of students, news,
 * forum topics, campus goods, posts and a comment. It then follows the news more button to
 * SchoolNewsUI and checks that both news items are listed.
 */
package com.evmerex.school.ui.home;

import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertTrue;

import com.evmerex.component.testing.TestApp;
import com.evmerex.school.R;
import com.evmerex.school.ui.SchoolMainActivity;
import com.evmerex.school.ui.schoolnews.SchoolNewsUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 47: the campus home, the campus mode's first tab, and its news list (a tall screen, so that every row is laid out). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class SchoolHomeFTTest {

    @Test
    public void showsTheStudentsUniversityNewsForumTopicsCampusGoodsAndPosts() {
        TestApp.signIn(3);
        SchoolMainActivity home = TestApp.start(SchoolMainActivity.class, null);
        // Waiting on both a post and the student count means the later sections have loaded before
        // the text is captured.
        waitUntil(() -> text(home).contains("Study group for MTH 201") && text(home).contains("students from your campus"));
        String shown = text(home);
        for (String part : new String[]{"University of Lagos", "1 students from your campus are here", "Second semester exams start June 3",
                "New library hours", "Buy and sell", "Making friends", "Club activities", "HP laptop 8GB RAM", "Computer Engineering | 2026",
                "Water in Hall 3", "Count me in."}) {
            // A failure prints the missing piece together with the whole captured text, so the gap
            // can be seen directly.
            assertTrue(part + " in:\n" + shown, shown.contains(part));
        }

        home.findViewById(R.id.school_news_more).performClick();
        SchoolNewsUI news = TestApp.next();
        waitUntil(() -> text(news).contains("New library hours"));
        assertTrue(text(news).contains("Second semester exams start June 3"));
    }
}
