/*
 * Wraps a LocalMedia as one row of the drag-sort provider, pairing it with a fixed id and view
 * type that the adapter uses for stable ids and layout choice. The label is fixed at construction,
 * while the media can be replaced later through setLocalMedia.
 */
package com.evmerex.base.widget.dragsort;

import com.luck.picture.lib.entity.LocalMedia;

public class WrapLocalMedia extends AbstractDragSortDataProvider.Data {

    // unique id
    private final long mId;

    // text to display
    private final String mText;

    // type of this item
    private final int mViewType;

    // whether this item is pinned
    private boolean mPinned;

    // the LocalMedia
    private LocalMedia mLocalMedia;

    WrapLocalMedia(long id, int viewType, String text, int number, LocalMedia localMedia) {
        mId = id;
        mViewType = viewType;
        // The label is built once: id 3 and text "photo" give "3 - photo", which both toString and
        // getText return.
        mText = makeText(id, text, number);
        mLocalMedia = localMedia;
    }

    public LocalMedia getLocalMedia() {
        return mLocalMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        mLocalMedia = localMedia;
    }

    private static String makeText(long id, String text, int number) {
        final StringBuilder sb = new StringBuilder();

        sb.append(id);
        sb.append(" - ");
        sb.append(text);

        return sb.toString();
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public String toString() {
        return mText;
    }

    /**
     * Rows are never section headers.
     */
    @Override
    public boolean isSectionHeader() {
        return false;
    }

    @Override
    public String getText() {
        return mText;
    }

    @Override
    public boolean isPinned() {
        return mPinned;
    }

    @Override
    public void setPinned(boolean val) {
        mPinned = val;
    }
}
