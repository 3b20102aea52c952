// Part of the XhsEmoticonsKeyboard stand-in: what the two emoticon grid adapters (a and b) share. The
// cells of one page: its emoticons, then empty cells, with the delete cell placed as the page says.
package sj.keyboard.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.List;

import sj.keyboard.data.EmoticonPageEntity;

abstract class EmoticonsGridAdapter extends BaseAdapter {
    protected final Context context;
    protected final EmoticonPageEntity pageEntity;

    EmoticonsGridAdapter(Context context, EmoticonPageEntity pageEntity) {
        this.context = context;
        this.pageEntity = pageEntity;
    }

    private List<Object> emoticons() {
        return pageEntity.getEmoticonList();
    }

    @Override
    public int getCount() {
        switch (pageEntity.getDelBtnStatus()) {
            case LAST:
                return pageEntity.getLine() * pageEntity.getRow();
            case FOLLOW:
                return emoticons().size() + 1;
            default:
                return emoticons().size();
        }
    }

    @Override
    public Object getItem(int position) {
        return position < emoticons().size() ? emoticons().get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected boolean isDelBtn(int position) {
        switch (pageEntity.getDelBtnStatus()) {
            case LAST:
                return position == getCount() - 1;
            case FOLLOW:
                return position == emoticons().size();
            default:
                return false;
        }
    }

    /** Fits the cell into one of the page's lines. */
    protected void sizeCell(View cell, ViewGroup parent) {
        int height = parent.getHeight() / pageEntity.getLine();
        if (height > 0) cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
    }
}
