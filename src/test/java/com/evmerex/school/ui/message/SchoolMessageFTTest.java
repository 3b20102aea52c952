package com.evmerex.school.ui.message;

import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertTrue;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.component.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 51: the campus messages screen (no route leads to it: the campus shell opens /msg/Msg), shown alone. */
@RunWith(RobolectricTestRunner.class)
public class SchoolMessageFTTest {

    @Test
    public void listsTheUsersConversationsWithTheirLastMessageAndUnreadCount() {
        TestApp.signIn(3);
        ContainerActivity messages = TestApp.startFragment(SchoolMessageFT.class);
        // In the pattern below, (?s) lets .* cross line breaks, and [^\n]* takes the single line
        // between the message and the unread count.
        waitUntil(() -> text(messages).contains("Yes it is."));
        // the other person's name, then the unread count: Ada's unread reply, not Chi's own message
        assertTrue(text(messages), text(messages).matches("(?s).*\nAda\nYes it is\\.\n[^\n]*\n1\n.*"));
    }
}
