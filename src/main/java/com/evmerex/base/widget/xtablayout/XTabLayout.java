/*
 * Horizontal scrolling strip of tabs with an underline drawn below the selected one. Each Tab owns
 * a LinearLayout holding a TextView; that view sits in tabStrip, and Tab.position is its index in
 * tabs. selectTab is the one path for a selection change: it refreshes the old and new tab views,
 * scrolls the new tab toward the center, triggers the underline redraw in onDraw, turns a bound
 * ViewPager and then notifies both listener lists. A ViewPager binding works both ways: its page
 * listener calls selectTab, and an observer on its adapter rebuilds all tabs from the page titles
 * whenever the data changes.
 */
package com.evmerex.base.widget.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evmerex.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of tabs with an underline below the selected one. Tabs come from a title list or from a
 * ViewPager's page titles (and then follow its pages); each tab shows its text or a custom view.
 * setxTabDisplayNum gives every tab an equal share of the width.
 */
public class XTabLayout extends HorizontalScrollView {
    /**
     * tabLayoutParams tests only for MODE_FIXED; any other mode gives tabs wrap-content width.
     */
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    /**
     * setTabGravity maps GRAVITY_CENTER to horizontal centering of the strip; any other value
     * aligns the tabs at the start.
     */
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;

    /**
     * Selection changes with their previous and repeated tab.
     */
    public interface OnTabChangedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    /**
     * Only child of the scroll view; tab views are added in tab order, so a child's index matches
     * its Tab.position.
     */
    private final LinearLayout tabStrip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabChangedListener> changedListeners = new ArrayList<>();
    private final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    /**
     * Null when there are no tabs or after removeAllTabs, in which case getSelectedTabPosition
     * returns -1.
     */
    private Tab selectedTab;
    private int tabMode = MODE_FIXED;
    private int tabGravity = GRAVITY_FILL;
    /**
     * When above 0, tabs get equal shares of this view's width; see tabLayoutParams.
     */
    private int displayNum = 0;
    private ViewPager viewPager;
    /**
     * Kept so that a later setupWithViewPager can remove it from the previous pager before binding
     * the new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /** Pages added or removed later (notifyDataSetChanged) make the tabs again. */
    private PagerAdapter observedAdapter;
    /**
     * Rebuilds only while a pager is bound, because populateFromPagerAdapter reads viewPager's
     * adapter.
     */
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (viewPager != null) populateFromPagerAdapter();
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Filling the viewport stretches the strip to at least the visible width, which lets
        // weighted fixed-mode tabs share that width.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(getResources().getColor(R.color.color_1ccf9e));
        // A ViewGroup skips onDraw by default; clearing this flag lets the underline be drawn.
        setWillNotDraw(false);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(@NonNull Tab tab) {
        // The first tab added becomes selected and the listeners are notified; later tabs are only
        // appended.
        appendTab(tab);
        if (selectedTab == null) {
            selectTab(tab);
        }
    }

    private void appendTab(Tab tab) {
        // The position comes from the current count, so tabs are numbered 0, 1, 2 in the order
        // they are appended; only removeAllTabs starts the count again.
        tab.position = tabs.size();
        tabs.add(tab);
        tabStrip.addView(tab.view, tabLayoutParams());
        // Refreshing here makes the text, color and weight match the selection state from the
        // start.
        tab.updateView();
    }

    public void removeAllTabs() {
        tabs.clear();
        tabStrip.removeAllViews();
        // Clearing the selection tells no listener.
        selectedTab = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void setTabMode(int mode) {
        tabMode = mode;
        // Existing tab views get new parameters here; tabs appended later get them in appendTab.
        applyTabWidths();
    }

    public void setTabGravity(int gravity) {
        tabGravity = gravity;
        tabStrip.setGravity(gravity == GRAVITY_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    /**
     * Number of tabs that share the visible width; 0 lets tabs take their own width.
     */
    public void setxTabDisplayNum(int num) {
        displayNum = num;
        applyTabWidths();
    }

    public void addOnTabChangedListener(OnTabChangedListener listener) {
        changedListeners.add(listener);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.add(listener);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        // Replaces every OnTabSelectedListener; the OnTabChangedListener list is left untouched.
        selectedListeners.clear();
        if (listener != null) {
            selectedListeners.add(listener);
        }
    }

    public void setupWithList(List<String> titles, int selectedPosition) {
        removeAllTabs();
        for (String title : titles) {
            // appendTab is used instead of addTab so the first tab is not selected ahead of the
            // requested one; selectTabAtOrFirst then picks the requested position or falls back to
            // tab 0.
            appendTab(newTab().setText(title));
        }
        selectTabAtOrFirst(selectedPosition);
    }

    public void setupWithList(List<String> titles, OnTabChangedListener listener) {
        // The listener is added, not swapped in, so each call leaves one more listener registered.
        addOnTabChangedListener(listener);
        setupWithList(titles, 0);
    }

    public void setupWithListOnTabSelectedListener(List<String> titles, int selectedPosition,
                                                   OnTabSelectedListener listener) {
        setOnTabSelectedListener(listener);
        setupWithList(titles, selectedPosition);
    }

    public void updateTabtext(int index, String text) {
        Tab tab = getTabAt(index);
        if (tab != null) {
            tab.setText(text);
        }
    }

    /**
     * Moves the selection to position without telling the listeners, e.g. while a list scrolls.
     */
    public void resetTabPosition(int position) {
        Tab tab = getTabAt(position);
        if (tab == null) return;
        // The old tab is refreshed so it loses its highlight; no listener is told and a bound
        // pager is not turned.
        Tab old = selectedTab;
        selectedTab = tab;
        if (old != null) old.updateView();
        tab.updateView();
        scrollToTab(tab);
        invalidate();
    }

    public void animateToTab(int position) {
        resetTabPosition(position);
    }

    /**
     * Tabs are the pager's page titles; selecting a tab turns the pager and turning the pager
     * selects the tab.
     */
    public void setupWithViewPager(@Nullable ViewPager pager) {
        // Unhooking the previous pager stops its page changes from selecting tabs here.
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        if (pager == null) return;
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                // Pages that are already selected are skipped, so a page change caused by
                // selectTab itself produces no onTabReselected callbacks.
                if (tab != null && tab != selectedTab) {
                    selectTab(tab);
                }
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        // The observer moves from the previous adapter to the pager's current one; the adapter is
        // read only at this point, so the pager needs its adapter before this call.
        if (observedAdapter != null) observedAdapter.unregisterDataSetObserver(adapterObserver);
        observedAdapter = pager.getAdapter();
        if (observedAdapter != null) observedAdapter.registerDataSetObserver(adapterObserver);
        populateFromPagerAdapter();
    }

    public void reSetupWithViewPager(@Nullable ViewPager pager) {
        setupWithViewPager(pager);
    }

    private void populateFromPagerAdapter() {
        // Tabs are rebuilt from nothing with selectedTab null, so the following selection always
        // takes the full path and tells the listeners about the current page.
        removeAllTabs();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            appendTab(newTab().setText(adapter.getPageTitle(i)));
        }
        selectTabAtOrFirst(viewPager.getCurrentItem());
    }

    private void selectTabAtOrFirst(int position) {
        Tab tab = getTabAt(position);
        // Example: with 3 titles and position 5, getTabAt returns null and tab 0 is selected; an
        // empty list selects nothing.
        if (tab == null) tab = getTabAt(0);
        if (tab != null) selectTab(tab);
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    /**
     * Selects a tab; with notifyListeners false (a caller that moves its own content) the
     * listeners are not told.
     */
    public void selectTab(Tab tab, boolean notifyListeners) {
        Tab old = selectedTab;
        // Selecting the current tab again only reports onTabReselected to the changed listeners,
        // whatever notifyListeners says, and redraws nothing.
        if (old == tab) {
            for (OnTabChangedListener l : new ArrayList<>(changedListeners)) l.onTabReselected(tab);
            return;
        }
        // selectedTab is set before updateView because isSelected compares against it.
        selectedTab = tab;
        if (old != null) {
            old.updateView();
            for (OnTabChangedListener l : new ArrayList<>(changedListeners)) l.onTabUnselected(old);
        }
        tab.updateView();
        scrollToTab(tab);
        invalidate();
        // The pager is turned only when it shows another page and the position is within its
        // count; its onPageSelected then finds this tab already selected, so the two never loop.
        if (viewPager != null && viewPager.getCurrentItem() != tab.position
                && viewPager.getAdapter() != null && tab.position < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(tab.position);
        }
        // The pager has already been turned at this point, even when the listeners are not told.
        if (!notifyListeners) return;
        // Iterating over copies lets a listener add or remove listeners during its callback.
        for (OnTabChangedListener l : new ArrayList<>(changedListeners)) l.onTabSelected(tab);
        for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) l.onTabSelected(tab);
    }

    private void scrollToTab(Tab tab) {
        // Posted so that it runs after layout has given the tab its left edge and width. Example:
        // view 1080 wide, tab at left 600 with width 200 gives 600 - 440 = 160, which centers the
        // tab; tabs near the start clamp to 0.
        post(() -> smoothScrollTo(Math.max(0, tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2), 0));
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        // Needs a measured width; example: width 1080 and displayNum 4 give 270 px per tab. Before
        // measuring this falls through, and onSizeChanged applies the widths later.
        if (displayNum > 0 && getWidth() > 0) {
            return new LinearLayout.LayoutParams(getWidth() / displayNum, LayoutParams.MATCH_PARENT);
        }
        if (tabMode == MODE_FIXED && displayNum <= 0) {
            // Zero width with weight 1 splits the strip evenly among all tabs.
            return new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        }
        return new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private void applyTabWidths() {
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(tabLayoutParams());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (displayNum > 0) {
            // Posted so the new widths are applied after the current size change, using the new
            // getWidth.
            post(this::applyTabWidths);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No underline is drawn before the selected tab has been laid out.
        if (selectedTab == null || selectedTab.view.getWidth() == 0) return;
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (20 * density);
        // The underline is 20dp wide, 3dp tall and centered under the tab; at density 3 a tab at
        // left 100 with width 200 gives a 60 px bar from 170 to 230.
        int left = selectedTab.view.getLeft() + (selectedTab.view.getWidth() - width) / 2;
        canvas.drawRect(left, getHeight() - 3 * density, left + width, getHeight(), indicatorPaint);
    }

    /**
     * One tab: its text (or custom view), tag and position.
     */
    public static class Tab {
        private final XTabLayout parent;
        private final LinearLayout view;
        private CharSequence text;
        private Object tag;
        private View customView;
        /**
         * Stays -1 until appendTab gives the tab its place.
         */
        private int position = -1;

        Tab(XTabLayout parent) {
            this.parent = parent;
            view = new LinearLayout(parent.getContext());
            view.setGravity(Gravity.CENTER);
            // Horizontal padding of 12dp on each side; none at top or bottom.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, 0, padding, 0);
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            view.addView(textView);
            // A tap goes through parent.selectTab, so it behaves like selectTab(tab) with the
            // listeners notified.
            view.setOnClickListener(v -> select());
        }

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            // Refreshing here makes a changed title show at once.
            updateView();
            return this;
        }

        public Object getTag() {
            return tag;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        @Nullable
        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(int layoutResId) {
            // Inflated against the tab's view for its layout parameters but not attached; the
            // other setCustomView attaches it.
            return setCustomView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, view, false));
        }

        public Tab setCustomView(View customView) {
            this.customView = customView;
            // Replaces the built-in TextView; after this updateView sets only the selected state,
            // never text, color or weight.
            view.removeAllViews();
            view.addView(customView);
            return this;
        }

        public boolean isSelected() {
            return parent.selectedTab == this;
        }

        public void select() {
            parent.selectTab(this);
        }

        void updateView() {
            // The selected state is set on the container so that state lists in a custom view can
            // react to it.
            view.setSelected(isSelected());
            // Text styling applies only while the built-in TextView is still the first child.
            if (customView == null && view.getChildAt(0) instanceof TextView) {
                TextView textView = (TextView) view.getChildAt(0);
                textView.setText(text);
                textView.setTextColor(isSelected() ? parent.getResources().getColor(R.color.color_1ccf9e) : 0xFF666D80);
                textView.setTypeface(isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }
}
