/*
 * Types keywords into the search screen's box and fires the keyboard search action through a
 * shared helper. It then checks which ad titles the result list shows. A matching keyword lists
 * only matching ads, a keyword with no match shows the empty view, and a blank keyword raises a
 * toast without searching.
 */
package com.evmerex.home.ui.search;

import static com.evmerex.component.testing.TestApp.settle;
import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evmerex.component.testing.TestApp;
import com.evmerex.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 10: searching ads by keyword. */
@RunWith(RobolectricTestRunner.class)
public class SearchUITest {

    @Test
    public void aKeywordListsOnlyMatchingAdsAndNoMatchShowsTheEmptyView() {
        SearchUI search = TestApp.start(SearchUI.class, null);
        search("samsung", search);
        waitUntil(() -> text(search).contains("Samsung Galaxy S10 128GB"));
        assertFalse(text(search).contains("Tecno Camon 17 brand new"));

        // The second search on the same screen replaces the earlier results, so the previous match
        // must disappear.
        search("submarine", search);
        waitUntil(() -> text(search).contains("No ads yet"));
        assertFalse(text(search).contains("Samsung Galaxy S10 128GB"));
    }

    @Test
    public void aBlankKeywordIsNotSearched() {
        SearchUI search = TestApp.start(SearchUI.class, null);
        search("   ", search);
        settle();
        assertEquals(search.getString(R.string.home_enter_keyword), ShadowToast.getTextOfLatestToast());
        // The empty view being absent shows that no search ran for the blank keyword.
        assertFalse(text(search).contains("No ads yet"));
    }

    private static void search(String keyword, SearchUI search) {
        EditText box = search.findViewById(R.id.search_edit_text);
        box.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH runs the same handler as the keyboard's search
        // key, without needing a soft keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
