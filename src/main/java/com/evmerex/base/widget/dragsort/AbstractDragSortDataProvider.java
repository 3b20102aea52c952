/*
 * Declares, without implementing, the operations a drag-sorted list needs: item count and lookup
 * by index, removal, moving or swapping between two positions, and undoing the last removal, which
 * returns an int.
 */
package com.evmerex.base.widget.dragsort;

/**
 * Items of a grid whose order the user changes by dragging.
 */
public abstract class AbstractDragSortDataProvider {

    /**
     * One entry, with an id, a view type, text, a section-header flag and a pinned flag that can
     * be set.
     */
    public static abstract class Data {
        public abstract long getId();

        public abstract boolean isSectionHeader();

        public abstract int getViewType();

        public abstract String getText();

        public abstract void setPinned(boolean pinned);

        public abstract boolean isPinned();
    }

    public abstract int getCount();

    public abstract Data getItem(int index);

    public abstract void removeItem(int position);

    public abstract void moveItem(int fromPosition, int toPosition);

    public abstract void swapItem(int fromPosition, int toPosition);

    public abstract int undoLastRemoval();
}
