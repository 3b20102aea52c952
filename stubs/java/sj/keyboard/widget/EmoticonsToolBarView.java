// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.widget.EmoticonsToolBarView: a scrolling row with a
// button per emoticon set (its icon); a click picks the set (interface a, the library's
// OnToolBarItemClickListener), and the current set's button shows selected.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

import sj.keyboard.data.PageSetEntity;

public class EmoticonsToolBarView extends HorizontalScrollView {
    private final LinearLayout items;
    private a listener;

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        addView(items, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void addToolItemView(PageSetEntity pageSetEntity) {
        ImageView item = new ImageView(getContext());
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        item.setPadding(size / 5, size / 5, size / 5, size / 5);
        item.setTag(pageSetEntity.getUuid());
        try {
            sj.keyboard.utils.imageloader.a.getInstance(getContext()).displayImage(pageSetEntity.getIconUri(), item);
        } catch (IOException e) {
            e.printStackTrace();
        }
        item.setOnClickListener(v -> {
            if (listener != null) listener.onToolBarItemClick(pageSetEntity);
        });
        items.addView(item, new LinearLayout.LayoutParams(size, size));
    }

    /** Removes the set buttons, before the keyboard is given new sets. */
    public void removeAllToolItems() {
        items.removeAllViews();
    }

    public void setToolBtnSelect(String uuid) {
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            boolean selected = uuid.equals(item.getTag());
            item.setSelected(selected);
            item.setBackgroundColor(selected ? 0xFFE0E0E0 : 0);
            if (selected) smoothScrollTo(item.getLeft(), 0);
        }
    }

    public void setOnToolBarItemClickListener(a listener) {
        this.listener = listener;
    }

    public interface a {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }
}
