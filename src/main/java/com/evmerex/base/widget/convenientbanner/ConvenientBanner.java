/*
 * Shows a list of items as full-width pages in a horizontal RecyclerView, where PagerSnapHelper
 * stops each swipe on a single page, and keeps a row of dots under the pages in step with the
 * current one. currentItem is the shared state: setCurrentItem, the idle-scroll listener and the
 * timed turnTask all pass through onPageShown, which stores the index, repaints the dots and
 * informs the page-change listener. setPages supplies the adapter and the page count. startTurning
 * re-arms turnTask after each turn until stopTurning or detachment cancels it.
 */
package com.evmerex.base.widget.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.widget.convenientbanner.holder.CBViewHolderCreator;
import com.evmerex.base.widget.convenientbanner.holder.Holder;
import com.evmerex.base.widget.convenientbanner.listener.OnItemClickListener;
import com.evmerex.base.widget.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally swiped pages (a RecyclerView snapping one page at a time) with dot indicators.
 * startTurning moves to the next page at a fixed interval; with loop on it goes from the last page
 * back to the first.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /**
     * Horizontal placement of the dot row; setPageIndicatorAlign turns each value into one
     * RelativeLayout rule.
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final RecyclerView recyclerView;
    private final LinearLayout indicatorContainer;
    private final LinearLayoutManager layoutManager;
    /**
     * One dot per page, in page order, so that index i matches page i in onPageShown; the list is
     * empty when there are fewer than two pages.
     */
    private final List<ImageView> indicatorViews = new ArrayList<>();
    private List<T> datas = new ArrayList<>();
    private CBViewHolderCreator creator;
    /**
     * A pair of drawables: index 0 for other pages and index 1 for the current one. They are kept
     * so that setPages can rebuild the dots for a new list.
     */
    private int[] indicatorIds;
    private boolean canLoop = true;
    private long autoTurningTime = -1;
    /**
     * Set by startTurning and cleared by stopTurning; turnTask checks it, so a run still queued
     * does nothing once turning has stopped.
     */
    private boolean turning;
    private int currentItem;
    private OnItemClickListener onItemClickListener;
    private OnPageChangeListener onPageChangeListener;

    /**
     * Moves one page ahead, then re-posts itself after autoTurningTime. With 3 pages and
     * currentItem 2, next is 3, which is past the end. With loop on it wraps to 0; with loop off
     * the task returns without re-posting, so turning halts on the last page until startTurning is
     * called again. With fewer than two pages it neither moves nor re-posts.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning || datas.size() < 2) return;
            int next = currentItem + 1;
            if (next >= datas.size()) {
                if (!canLoop) return;
                next = 0;
            }
            setCurrentItem(next, true);
            postDelayed(this, autoTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Each drag or fling stops on a single page, so the first completely visible item is the
        // page on show once scrolling stops.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The dots sit centred along the bottom edge, 8dp up, until setPageIndicatorAlign replaces
        // the horizontal rule.
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicatorContainer, indicatorParams);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // When a swipe comes to rest, the page in full view becomes current.
                // findFirstCompletelyVisibleItemPosition gives -1 when no page is fully visible,
                // and that case is skipped. A page that is already current, as after
                // setCurrentItem, is not reported a second time.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position >= 0 && position != currentItem) {
                        onPageShown(position);
                    }
                }
                // Every scroll state, not only idle, is passed on to the page-change listener.
                if (onPageChangeListener != null) onPageChangeListener.onScrollStateChanged(rv, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (onPageChangeListener != null) onPageChangeListener.onScrolled(rv, dx, dy);
            }
        });
    }

    /**
     * Replaces the list, with null counting as empty, and resets to the first page. A new adapter
     * is set on every call so the RecyclerView binds from the new list. If indicator ids were
     * given earlier, the dots are rebuilt, so setPageIndicator may be called before or after this.
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.creator = holderCreator;
        this.datas = datas == null ? new ArrayList<>() : datas;
        currentItem = 0;
        recyclerView.setAdapter(new PageAdapter());
        if (indicatorIds != null) setPageIndicator(indicatorIds);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /**
     * Dots under the pages: the first drawable for the other pages, the second for the current.
     */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorIds) {
        indicatorIds = pageIndicatorIds;
        indicatorContainer.removeAllViews();
        indicatorViews.clear();
        // A single page, or none, gets no dots; the ids are still kept for a later setPages.
        if (datas.size() < 2) return this;
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            // The dot matching currentItem starts with the second drawable.
            dot.setImageResource(i == currentItem ? pageIndicatorIds[1] : pageIndicatorIds[0]);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            indicatorContainer.addView(dot, lp);
            indicatorViews.add(dot);
        }
        return this;
    }

    /**
     * All three horizontal rules are cleared before the chosen one is added, so only that
     * alignment stays in effect.
     */
    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicatorContainer.getLayoutParams();
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.removeRule(CENTER_HORIZONTAL);
        lp.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        indicatorContainer.setLayoutParams(lp);
        return this;
    }

    /**
     * The interval of automatic turning, or -1 while it has not been started.
     */
    public long getAutoTurningTime() {
        return autoTurningTime;
    }

    /**
     * Stores the interval and starts turning; the first turn comes one full interval after this
     * call. Pending runs are removed first, so calling it twice leaves one chain of turns, not
     * two.
     */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        turning = true;
        removeCallbacks(turnTask);
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        // Clearing the flag as well as the queue means any turnTask that still runs returns at
        // once.
        turning = false;
        removeCallbacks(turnTask);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int page, boolean smoothScroll) {
        // Pages outside the list are ignored.
        if (page < 0 || page >= datas.size()) return;
        if (smoothScroll) {
            recyclerView.smoothScrollToPosition(page);
        } else {
            // Puts the page at the left edge with no animation.
            layoutManager.scrollToPositionWithOffset(page, 0);
        }
        // The current page and dots change at once, even while a smooth scroll is still moving, so
        // the later idle callback finds this page already current.
        onPageShown(page);
    }

    /**
     * The one place where currentItem changes. Before any dots exist, the loop has nothing to
     * repaint and only the index and the listener are updated.
     */
    private void onPageShown(int position) {
        currentItem = position;
        if (indicatorIds != null) {
            for (int i = 0; i < indicatorViews.size(); i++) {
                indicatorViews.get(i).setImageResource(i == position ? indicatorIds[1] : indicatorIds[0]);
            }
        }
        if (onPageChangeListener != null) onPageChangeListener.onPageSelected(position);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a queued turn once the view leaves the window; the turning flag keeps its value.
        removeCallbacks(turnTask);
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is inflated from the creator's layout and forced to fill the banner in
            // both directions, so one page covers the view.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return creator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Holder is used without its type argument, so each item reaches updateUI unchecked;
            // the creator must build holders that accept T.
            holder.updateUI(datas.get(position));
            // The click listener is replaced on every bind and reports the position passed to that
            // bind.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            });
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }
}
