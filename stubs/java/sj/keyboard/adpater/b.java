// Stand-in for the app's fork's second emoticons adapter, under its obfuscated name b: the grid of one
// page of system emoji shown as text. Each cell is bound by the display listener the app gives
// (unnamed.SystemEmoticonBindListener), which also handles its clicks.
package sj.keyboard.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import sj.keyboard.data.EmoticonPageEntity;

import unnamed.OnEmoticonClickListener;
import unnamed.SystemEmoticonBindListener;

public class b extends EmoticonsGridAdapter {
    private SystemEmoticonBindListener<Object> onDisPlayListener;

    public b(Context context, EmoticonPageEntity pageEntity, OnEmoticonClickListener onEmoticonClickListener) {
        super(context, pageEntity);
    }

    public void setOnDisPlayListener(SystemEmoticonBindListener<Object> listener) {
        onDisPlayListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        a holder = convertView == null ? new a(context) : (a) convertView.getTag();
        sizeCell(holder.a, parent);
        if (onDisPlayListener != null) onDisPlayListener.onBindView(position, parent, holder, getItem(position), isDelBtn(position));
        return holder.a;
    }

    /** A cell: a (the clickable root), b (its background), c (an image, the delete key), d (the emoji text). */
    public static class a {
        public final View a;
        public final View b;
        public final ImageView c;
        public final TextView d;

        a(Context context) {
            FrameLayout root = new FrameLayout(context);
            FrameLayout content = new FrameLayout(context);
            FrameLayout.LayoutParams centered = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            c = new ImageView(context);
            d = new TextView(context);
            d.setTextSize(24);
            content.addView(c, centered);
            content.addView(d, new FrameLayout.LayoutParams(centered));
            root.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            root.setTag(this);
            this.a = root;
            b = content;
        }
    }
}
