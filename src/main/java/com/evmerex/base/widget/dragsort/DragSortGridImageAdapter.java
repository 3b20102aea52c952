/*
 * Adapts a drag-sortable data provider to a RecyclerView grid of media thumbnails. Each row is a
 * WrapLocalMedia, and its view type picks between an add tile (TYPE_CAMERA), ordinary pictures and
 * hint tiles. Binding reads each LocalMedia's paths and upload state to choose the image source,
 * the loading or retry overlay and the delete button. It routes add, delete and retry taps to one
 * onAddPicClickListener with a click-type code and the bound FieldBean. Drag callbacks move or
 * swap provider entries and redraw the whole grid. The provider must be a DragSortDataProvider
 * holding WrapLocalMedia items, since binding casts to both.
 */
package com.evmerex.base.widget.dragsort;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.R;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.LogUtils;

import java.util.List;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;

public class DragSortGridImageAdapter extends RecyclerView.Adapter<DragSortGridImageAdapter.MyViewHolder>
        implements DraggableItemAdapter<DragSortGridImageAdapter.MyViewHolder> {

    public static final String DEFAULT_ID = "-1";

    /**
     * View type codes compared with each item's getViewType(); TYPE_HINT is also compared with the
     * provider's getType() to switch the whole grid into hint mode.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_HINT = 3;
    /**
     * Upload state codes matched against LocalMedia.getUploadState(): only SUCCESS and FAILED show
     * the delete button, LOADING shows the load overlay and FAILED shows the retry view.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_FAILED = 1;
    public static final int STATE_SUCCESS = 2;
    /**
     * Second argument of onAddPicClick: DEFAULT for an add tap, DELETE after an item has been
     * removed, RETRY for a failed upload.
     */
    public static final int CLICK_TYPE_DEFAULT = 0;
    public static final int CLICK_TYPE_DELETE = 1;
    public static final int CLICK_TYPE_RETRY = 2;

    private static final String TAG = "MyDraggableItemAdapter";

    private LayoutInflater mInflater;
    private AbstractDragSortDataProvider mProvider;
    private onAddPicClickListener mOnAddPicClickListener;
    private Context context;
    /**
     * Prefix put in front of LocalMedia.getPath() to build the load URL for items that have no
     * compress path.
     */
    private String picPre;
    /**
     * Passed back unchanged with each onAddPicClick call.
     */
    private FieldBean bindBean;
    private boolean showMainPage;
    private boolean showBottomMainPageTag;
    /**
     * Index of the first media with a non-empty path, recomputed in hint mode on each bind; as a
     * field it keeps the last found value (0 at first) when no media has a path.
     */
    private int mainPagePosition;
    /**
     * Shared by every Glide load: crop to fill, grey placeholder while loading, and disk caching
     * of both source and transformed images.
     */
    private RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.color.color_f8f8f8)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    protected OnItemClickListener mItemClickListener;


    public DragSortGridImageAdapter(AbstractDragSortDataProvider dataProvider, Context context,
                                    onAddPicClickListener mOnAddPicClickListener) {
        this.mProvider = dataProvider;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        // Stable ids come from each item's getId(), so ids must be unique within the provider for
        // RecyclerView to match views across changes.
        setHasStableIds(true);
    }

    /**
     * 0 makes a drop move the item and shift the ones between; any other value swaps the two
     * positions.
     */
    private int mItemMoveMode = 0;

    public void setShowBottomMainPageTag(boolean showBottomMainPageTag) {
        this.showBottomMainPageTag = showBottomMainPageTag;
    }

    public String getPicPre() {
        return picPre;
    }

    public void setPicPre(String picPre) {
        this.picPre = picPre;
    }

    /**
     * -1 means no limit; otherwise getItemCount shows at most selectMax rows.
     */
    private int selectMax = -1;

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setBindBean(FieldBean bindBean) {
        this.bindBean = bindBean;
    }

    public void setShowMainPage(boolean showMainPage) {
        this.showMainPage = showMainPage;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setDataProvider(AbstractDragSortDataProvider mProvider) {
        this.mProvider = mProvider;
    }

    public void setItemMoveMode(int itemMoveMode) {
        mItemMoveMode = itemMoveMode;
    }

    @Override
    public long getItemId(int position) {
        return mProvider.getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return mProvider.getItem(position).getViewType();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same layout; binding decides which overlays show.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_gv_filter_image, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final WrapLocalMedia item = (WrapLocalMedia) mProvider.getItem(position);
        LocalMedia media = item.getLocalMedia();
        // Add tile: no overlays, and its icon depends on whether the provider is in hint mode; a
        // tap asks the listener to add, with no item.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.retry.setVisibility(View.GONE);
            holder.load.setVisibility(View.GONE);
            if (((DragSortDataProvider) mProvider).getType() == TYPE_HINT) {
                holder.mImg.setImageResource(R.drawable.home_post_add_car);
            } else {
                holder.mImg.setImageResource(R.drawable.addimg_small);
            }
            holder.mImg.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick(bindBean, CLICK_TYPE_DEFAULT, null);
                }
            });
            // INVISIBLE rather than GONE keeps the delete view's space in the layout.
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            // The delete button is hidden while an upload is loading, so an item cannot be removed
            // mid-upload.
            if (media.getUploadState() == STATE_SUCCESS || media.getUploadState() == STATE_FAILED) {
                holder.ll_del.setVisibility(View.VISIBLE);
            } else {
                holder.ll_del.setVisibility(View.GONE);
            }
            // The position is read at tap time, not taken from the bound position, because earlier
            // removals shift items after this bind.
            holder.ll_del.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION) {
                    mProvider.removeItem(index);
                    notifyItemRemoved(index);
                    // A grid that hid its last item shows it again in the removed item's place.
                    if (selectMax != -1 && mProvider.getCount() == selectMax) {
                        notifyItemInserted(selectMax - 1);
                    }
                    // Rebinds from the removed index onward so later tiles refresh position-based
                    // tags such as the main-page label.
                    notifyItemRangeChanged(index, mProvider.getCount());
                    if (mOnAddPicClickListener != null) {
                        // The listener gets the removed item only after the provider and views
                        // have been updated.
                        mOnAddPicClickListener.onAddPicClick(bindBean, CLICK_TYPE_DELETE, item);
                    }
                }
            });
            // Hint items show their hint text below the image; otherwise position 0 may carry the
            // top or bottom main-page tag, with the top tag winning when both flags are set.
            if (getItemViewType(position) == TYPE_HINT) {
                holder.mainPageBottom.setVisibility(View.VISIBLE);
                holder.mainPageBottom.setText(media.getHintStr());
            } else if (position == 0 && showMainPage) {
                holder.mainPage.setVisibility(View.VISIBLE);
                holder.mainPageBottom.setVisibility(View.GONE);
            } else if (position == 0 && showBottomMainPageTag) {
                holder.mainPage.setVisibility(View.GONE);
                holder.mainPageBottom.setVisibility(View.VISIBLE);
            } else {
                holder.mainPage.setVisibility(View.GONE);
                holder.mainPageBottom.setVisibility(View.GONE);
            }
            // Runs after the branch above, so in hint mode it overrides the top tag by position.
            showMainPageWithHint(holder, position);
            // With no compressed file, the URL is picPre plus the path, no upload overlay shows,
            // and no item click listener is attached in this branch.
            if (TextUtils.isEmpty(media.getCompressPath())) {
                holder.retry.setVisibility(View.GONE);
                holder.load.setVisibility(View.GONE);
                setImageToView(item, holder.mImg, picPre + media.getPath(), position);
                LogUtils.d("post ads loadPic ", " url == " + picPre + media.getPath());
            } else {
                // Local file: audio gets a fixed placeholder instead of a Glide load.
                int model = media.getChooseModel();
                String pictureUrl = media.getCompressPath();
                if (model == PictureMimeType.ofAudio()) {
                    holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
                } else {
                    setImageToView(item, holder.mImg, pictureUrl, position);
                }
                // The listener is attached only if it was set before this bind; the tap position
                // is checked against the provider count when the tap happens.
                if (mItemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> {
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition >= 0 && adapterPosition < mProvider.getCount()) {
                            mItemClickListener.onItemClick(adapterPosition, v);
                        }
                    });
                }
                // An unknown state leaves both overlays as they were from the holder's last bind.
                if (media.getUploadState() == STATE_SUCCESS) {
                    holder.retry.setVisibility(View.GONE);
                    holder.load.setVisibility(View.GONE);
                } else if (media.getUploadState() == STATE_LOADING) {
                    holder.retry.setVisibility(View.GONE);
                    holder.load.setVisibility(View.VISIBLE);
                } else if (media.getUploadState() == STATE_FAILED) {
                    holder.retry.setVisibility(View.VISIBLE);
                    holder.load.setVisibility(View.GONE);
                }
            }
            holder.retry.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                // The listener receives the item captured at bind time; the index only checks that
                // the provider still has that many items.
                if (mOnAddPicClickListener != null && mProvider.getCount() > index) {
                    mOnAddPicClickListener.onAddPicClick(bindBean, CLICK_TYPE_RETRY, item);
                }
            });
        }
    }

    /**
     * In hint mode, shows the top main-page tag on the first list index whose media has a path,
     * compared with the adapter position. Example: paths "", "", "a.jpg" give mainPagePosition 2,
     * so only position 2 shows the tag.
     */
    private void showMainPageWithHint(MyViewHolder holder, int position) {
        DragSortDataProvider dragSortDataProvider = (DragSortDataProvider) mProvider;
        if (dragSortDataProvider.getType() != TYPE_HINT) {
            return;
        }
        List<LocalMedia> datas = dragSortDataProvider.getMediaList();
        int length = datas.size();
        for (int i = 0; i < length; i++) {
            if (!CommonUtils.isEmpty(datas.get(i).getPath())) {
                mainPagePosition = i;
                break;
            }
        }
        if (mainPagePosition == position) {
            holder.mainPage.setVisibility(View.VISIBLE);
        } else {
            holder.mainPage.setVisibility(View.GONE);
        }
    }

    /**
     * Hint items with no path show their resource image and act as an add button for that item.
     * All others load the URL and clear any click listener left on the recycled ImageView.
     */
    private void setImageToView(WrapLocalMedia item, ImageView imageView, String url, int position) {
        if (getItemViewType(position) == TYPE_HINT && CommonUtils.isEmpty(item.getLocalMedia().getPath())) {
            Glide.with(imageView.getContext()).load(item.getLocalMedia().getResId()).apply(options).into(imageView);
            imageView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick(bindBean, CLICK_TYPE_DEFAULT, item);
                }
            });
        } else {
            Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
            imageView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // With a limit, the last provider entry past selectMax is not shown: selectMax 9 with 10
        // entries gives 9 rows.
        int count = mProvider.getCount();
        if (selectMax != -1 && count > selectMax) {
            count = count - 1;
        }
        return count;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        Log.d(TAG, "onMoveItem(fromPosition = " + fromPosition + ", toPosition = " + toPosition + ")");
        // Moves to or from the add tile are ignored, so it keeps its position.
        if (getItemViewType(fromPosition) == TYPE_CAMERA || getItemViewType(toPosition) == TYPE_CAMERA) {
            return;
        }
        if (mItemMoveMode == 0) {
            mProvider.moveItem(fromPosition, toPosition);
        } else {
            mProvider.swapItem(fromPosition, toPosition);
        }

        // Refreshes the whole grid so position-dependent tags follow the new order.
        notifyDataSetChanged();
    }

    @Override
    public boolean onCheckCanStartDrag(MyViewHolder holder, int position, int x, int y) {
        // Any item may start a drag; moves involving the add tile are blocked later in onMoveItem.
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(MyViewHolder holder, int position) {
        return null;
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // Any drop target is accepted here; onMoveItem does the filtering.
        return true;
    }

    /**
     * Holds the views of main_gv_filter_image; the fields are package-visible so binding sets them
     * directly.
     */
    public static class MyViewHolder extends AbstractDraggableItemViewHolder {
        ImageView mImg;
        View ll_del;
        TextView load, mainPage, mainPageBottom;
        View retry;


        public MyViewHolder(View itemView) {
            super(itemView);
            retry = itemView.findViewById(R.id.retry);
            mImg = (ImageView) itemView.findViewById(R.id.fiv);
            ll_del = (View) itemView.findViewById(R.id.iv_del);
            load = (TextView) itemView.findViewById(R.id.load);
            mainPage = (TextView) itemView.findViewById(R.id.main_page_text);
            mainPageBottom = (TextView) itemView.findViewById(R.id.main_page_text_bottom);
        }
    }

    /**
     * Single callback for add, delete and retry taps, told apart by the type code; wrapMedia is
     * null for the add tile.
     */
    public interface onAddPicClickListener {
        void onAddPicClick(FieldBean bindBean, int type, WrapLocalMedia wrapMedia);
    }
}
