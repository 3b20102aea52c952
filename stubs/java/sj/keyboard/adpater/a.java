// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.adpater.EmoticonsAdapter, under its obfuscated name a:
// the grid of one page of picture emoticons. Each cell is bound by the display listener the app
// gives (unnamed.EmoticonBindListener), which also handles its clicks.
package sj.keyboard.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import sj.keyboard.data.EmoticonPageEntity;

import unnamed.EmoticonBindListener;
import unnamed.OnEmoticonClickListener;

public class a extends EmoticonsGridAdapter {
    private EmoticonBindListener<Object> onDisPlayListener;

    /**
     * The click listener is dropped in this stub; the library's adapter keeps it for its cells.
     */
    public a(Context context, EmoticonPageEntity pageEntity, OnEmoticonClickListener onEmoticonClickListener) {
        super(context, pageEntity);
    }

    public void setOnDisPlayListener(EmoticonBindListener<Object> listener) {
        onDisPlayListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        a_2 holder = convertView == null ? new a_2(context) : (a_2) convertView.getTag();
        sizeCell(holder.a, parent);
        if (onDisPlayListener != null) onDisPlayListener.onBindView(position, parent, holder, getItem(position), isDelBtn(position));
        return holder.a;
    }

    /** A cell: a (the clickable root), b (its background), c (the emoticon's image). */
    public static class a_2 {
        public final View a;
        public final View b;
        public final ImageView c;

        a_2(Context context) {
            FrameLayout root = new FrameLayout(context);
            FrameLayout content = new FrameLayout(context);
            c = new ImageView(context);
            content.addView(c, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            root.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            root.setTag(this);
            a = root;
            b = content;
        }
    }
}
