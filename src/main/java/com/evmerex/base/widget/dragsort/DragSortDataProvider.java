/*
 * Keeps the items of a drag-sortable media list, each wrapped in a WrapLocalMedia tagged with a
 * view type: 1 for the trailing add entry, 2 for plain media, 3 for hint slots. setData or
 * setInitData must run before any other call, because mData starts null. Moves, swaps and removals
 * edit mData in place. Removing a non-hint item is remembered so undoLastRemoval can restore it,
 * while hint slots are cleared rather than removed. getMediaList and getSelectMediaList turn the
 * list back into LocalMedia objects.
 */
package com.evmerex.base.widget.dragsort;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DragSortDataProvider extends AbstractDragSortDataProvider {

    private List<WrapLocalMedia> mData;

    private WrapLocalMedia mLastRemovedData;
    /**
     * A value of -1 means no usable position, so undo appends at the end. moveItem and swapItem
     * reset it because reordering makes the stored index stale.
     */
    private int mLastRemovedPosition = -1;
    /**
     * addHintData only inserts hint slots when this is 3, so set it before calling setInitData.
     */
    private int type;

    private int maxNum = 20;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Items with a non-zero resId become type 3 and the rest type 2, then one add entry is
     * appended. For example, two plain items give the types [2, 2, 1], a count of 3.
     */
    public void setData(List<LocalMedia> list) {
        List<WrapLocalMedia> mWrapLocalMedia = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            int viewType = 2;
            if (list.get(i).getResId() != 0) {
                viewType = 3;
            }
            mWrapLocalMedia.add(new WrapLocalMedia(mWrapLocalMedia.size(),
                    viewType, Integer.toString(i),
                    524416, list.get(i)));
        }
        //添加一个+ 图标
        mWrapLocalMedia.add(new WrapLocalMedia(mWrapLocalMedia.size(),
                1, Integer.toString(5),
                524416, new LocalMedia()));

        mData = mWrapLocalMedia;
    }

    /**
     * 初始化加载
     */
    public void setInitData() {
        // Starts from the add entry alone; when type is 3, addHintData then puts five hint slots
        // in front of it.
        List<WrapLocalMedia> mWrapLocalMedia = new LinkedList<>();
        //添加一个+ 图标
        mWrapLocalMedia.add(new WrapLocalMedia(mWrapLocalMedia.size(),
                1, Integer.toString(0),
                524416, new LocalMedia()));

        mData = mWrapLocalMedia;

        addHintData();
    }

    /**
     * 添加图片上传的引导占位项
     */
    private void addHintData() {
        if (this.type != 3) {
            return;
        }
        // Slots are only added while the list holds nothing but the add entry, so a second call
        // adds no duplicates.
        if (mData.size() > 1) {
            return;
        }
        // Counting down and inserting at index 0 leaves the slots in ascending order: after i=5
        // the list is [5, +], and after i=1 it is [1, 2, 3, 4, 5, +].
        for (int i = 5; i > 0; i--) {
            LocalMedia mLocalMedia = new LocalMedia();
            mLocalMedia.setResId(CommonUtils.getResourceId("drawable", "home_post_car_" + i));
            mLocalMedia.setHintStr(CommonUtils.getString(CommonUtils.getResourceId("string", "home_post_car_" + i)));
            mData.add(0, new WrapLocalMedia(i,
                    3, String.valueOf(i),
                    524416, mLocalMedia));
        }

    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Data getItem(int index) {
        if (index < 0 || index >= getCount()) {
            throw new IndexOutOfBoundsException("index = " + index);
        }

        return mData.get(index);
    }

    @Override
    public int undoLastRemoval() {
        if (mLastRemovedData != null) {
            int insertedPosition;
            // A position of -1, or one at or past the current end, falls back to appending.
            if (mLastRemovedPosition >= 0 && mLastRemovedPosition < mData.size()) {
                insertedPosition = mLastRemovedPosition;
            } else {
                insertedPosition = mData.size();
            }

            mData.add(insertedPosition, mLastRemovedData);

            mLastRemovedData = null;
            mLastRemovedPosition = -1;

            return insertedPosition;
        } else {
            return -1;
        }
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }

        // Removing and then inserting shifts every item between the two indices by one, while
        // swapItem exchanges only the two items.
        final WrapLocalMedia item = mData.remove(fromPosition);

        mData.add(toPosition, item);
        mLastRemovedPosition = -1;
    }

    @Override
    public void swapItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }

        Collections.swap(mData, toPosition, fromPosition);
        mLastRemovedPosition = -1;
    }

    @Override
    public void removeItem(int position) {
        final WrapLocalMedia removedItem = mData.get(position);
        // Hint slots keep their place: the path is emptied, upload state is set to -1 and checked
        // is set. Any pending undo is dropped because nothing left the list.
        if (removedItem.getViewType() == 3) {
            removedItem.getLocalMedia().setPath("");
            removedItem.getLocalMedia().setUploadState(-1);
            removedItem.getLocalMedia().setChecked(true);
            mLastRemovedData = null;
            mLastRemovedPosition = -1;
        } else {
            // Only the latest removal is kept, so a single undo is possible, and each removal
            // overwrites the previous one.
            mData.remove(removedItem);
            mLastRemovedData = removedItem;
            mLastRemovedPosition = position;
        }
    }

    /**
     * Returns every entry except the add entry, in list order, including hint slots whose path may
     * be empty.
     */
    public List<LocalMedia> getMediaList() {
        List<LocalMedia> localMediaList = new ArrayList<>();
        for (WrapLocalMedia mediaBean : mData) {
            if (mediaBean.getViewType() != 1) {
                localMediaList.add(mediaBean.getLocalMedia());
            }
        }
        return localMediaList;
    }

    public List<LocalMedia> getSelectMediaList() {
        List<LocalMedia> localMediaList = new ArrayList<>();
        for (WrapLocalMedia mediaBean : mData) {
            if (mediaBean.getViewType() == 1) {
                continue;
            }
            // A hint slot counts as selected only once its path is non-empty.
            if (mediaBean.getViewType() == 3) {
                if (!CommonUtils.isEmpty(mediaBean.getLocalMedia().getPath())) {
                    localMediaList.add(mediaBean.getLocalMedia());
                }
                continue;
            }
            localMediaList.add(mediaBean.getLocalMedia());
        }
        return localMediaList;
    }

}
