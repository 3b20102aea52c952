// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.widget.EmoticonsFuncView: the pager over the pages of
// every emoticon set. Interface a (the library's OnEmoticonsPageViewListener) is told when the set
// changes and which page of the set shows.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;

public class EmoticonsFuncView extends ViewPager {
    private PageSetAdapter pageSetAdapter;
    private a listener;
    private int currentPosition;

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageSelected(currentPosition, position);
            }
        });
    }

    public void setAdapter(PageSetAdapter adapter) {
        super.setAdapter(adapter);
        pageSetAdapter = adapter;
        if (adapter.getCount() > 0) pageSelected(-1, 0);
    }

    public void setCurrentPageSet(PageSetEntity pageSetEntity) {
        if (pageSetAdapter == null) return;
        int start = 0;
        for (PageSetEntity set : pageSetAdapter.getPageSetEntityList()) {
            if (set == pageSetEntity) {
                setCurrentItem(start);
                return;
            }
            start += set.getPageCount();
        }
    }

    public void setOnIndicatorListener(a listener) {
        this.listener = listener;
    }

    private void pageSelected(int oldPosition, int newPosition) {
        currentPosition = newPosition;
        if (listener == null || pageSetAdapter == null) return;
        int start = 0;
        for (PageSetEntity set : pageSetAdapter.getPageSetEntityList()) {
            int end = start + set.getPageCount();
            if (newPosition >= start && newPosition < end) {
                if (oldPosition >= start && oldPosition < end) {
                    listener.playBy(oldPosition - start, newPosition - start, set);
                } else {
                    listener.emoticonSetChanged(set);
                    listener.playTo(newPosition - start, set);
                }
                return;
            }
            start = end;
        }
    }

    public interface a {
        void emoticonSetChanged(PageSetEntity pageSetEntity);

        void playTo(int position, PageSetEntity pageSetEntity);

        void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }
}
