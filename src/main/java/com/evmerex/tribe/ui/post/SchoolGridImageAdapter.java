/*
 * Shows the user's picked media as a grid, with a trailing add cell while fewer than selectMax
 * items are present. Adapter positions 0 to size-1 map straight onto mediaList, and position size
 * is the add cell. Taps go to OnAddPicClickListener with a type code: 0 asks to add media, 1
 * reports a deleted item, and 2 asks to retry an item. The delete handler removes entries from the
 * held list itself. Each media cell shows a loading or retry indicator from the item's upload
 * state.
 */
package com.evmerex.tribe.ui.post;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.tribe.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolGridImageAdapter extends RecyclerView.Adapter<SchoolGridImageAdapter.GridImageViewHolder> {

    /**
     * The listener may be null; every call to it is guarded, so a null listener only silences add,
     * delete and retry events.
     */
    public SchoolGridImageAdapter(Context context,OnAddPicClickListener listener){
        this.inflater=LayoutInflater.from(context);
        this.addPicListener=listener;
    }

    /**
     * Shared by every Glide load here: center-cropped, a flat color placeholder while loading, and
     * both the original and the transformed image cached on disk.
     */
    private RequestOptions requestOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.color.color_f8f8f8)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * Cap on picked items: once mediaList reaches this size the add cell is dropped from the grid.
     */
    private int selectMax = 9;
    private OnAddPicClickListener addPicListener;
    private LayoutInflater inflater;
    /**
     * After setList this is the caller's own list, held by reference, so deletes in the grid also
     * remove entries from the caller's list.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnAddPicClickListener{
        void onAddPicClick(int type, LocalMedia media);
    }

    /**
     * Changes getItemCount without notifying, so the caller must refresh the adapter afterwards.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Only swaps the reference and sends no notify call, so the caller must refresh the grid
     * itself.
     */
    public void setList(List<LocalMedia> list) {
        this.mediaList = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9: 3 items give 4 cells (the last is the add cell), and 9 items give 9
        // cells with no add cell.
        if (mediaList.size() < selectMax) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add cell and type 2 is a media cell; onBindViewHolder branches on these
        // same codes.
        return isShowAddItem(position) ? 1 : 2;
    }

    @Override
    public GridImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GridImageViewHolder(inflater.inflate(R.layout.tribe_layout_post_filter_image, viewGroup, false));
    }

    /**
     * 判断最后一项是否显示加号图片
     */
    private boolean isShowAddItem(int position) {
        // Only the index one past the last item matches, and getItemCount includes that index only
        // while below the cap.
        return position == mediaList.size();
    }

    @Override
    public void onBindViewHolder(GridImageViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            // Holders are recycled, so indicators left visible by an earlier media cell are hidden
            // here.
            holder.retryView.setVisibility(View.GONE);
            holder.loadView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(R.drawable.addimg_small);
            holder.imageView.setOnClickListener(
                    view -> {
                        if (addPicListener != null) {
                            // Type 0 with null media is the add request; there is no item to pass.
                            addPicListener.onAddPicClick(0, null);
                        }
                    }
            );
            // INVISIBLE rather than GONE keeps the delete button's space, so add and media cells
            // share one layout size.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(
                    view -> {
                        // The position is read at tap time because earlier removals shift items
                        // after this cell was bound.
                        int position1 = holder.getAdapterPosition();
                        if (position1 != RecyclerView.NO_POSITION) {
                            if (addPicListener != null) {
                                // The listener gets the item before it leaves the list, so it can
                                // still look it up by reference.
                                addPicListener.onAddPicClick(1, mediaList.get(position1));
                            }
                            mediaList.remove(position1);
                            notifyItemRemoved(position1);
                            // A full grid gets its add cell back in the removed cell's place.
                            if (mediaList.size() == selectMax - 1) {
                                notifyItemInserted(mediaList.size());
                            }
                            // Rebinds the cells from the removed index onward so their content
                            // matches the shifted list.
                            notifyItemRangeChanged(position1, mediaList.size());
                        }
                    }
            );
            LocalMedia media = mediaList.get(position);
            if (media != null) {
                // Uncompressed items load from their original path with both indicators hidden,
                // and they get no item click or upload state handling.
                if (TextUtils.isEmpty(media.getCompressPath())) {//没经过压缩
                    holder.retryView.setVisibility(View.GONE);
                    holder.loadView.setVisibility(View.GONE);
                    Glide
                            .with(holder.itemView.getContext())
                            .load(media.getPath())
                            .apply(requestOptions)
                            .into(holder.imageView);
                } else {
                    int chooseModel = media.getChooseModel();
                    String compressPath = media.getCompressPath();
                    // Audio items show a fixed placeholder instead of loading an image.
                    if (chooseModel == PictureMimeType.ofAudio()) {
                        holder.imageView.setImageResource(R.drawable.picture_audio_placeholder);
                    } else {
                        Glide
                                .with(holder.itemView.getContext())
                                .load(compressPath)
                                .apply(requestOptions)
                                .into(holder.imageView);
                    }
                    if (onItemClickListener != null) {
                        holder.itemView.setOnClickListener(view -> {
                            int px = holder.getAdapterPosition();
                            // The bound check skips the add cell and any position past the shrunk
                            // list.
                            if (px >= 0 && px < mediaList.size()) {
                                onItemClickListener.onItemClick(px, view);
                            }
                        });
                    }
                    // Upload state 2 hides both indicators, 0 shows loading, and 1 shows retry.
                    // Any other value leaves the indicators as the holder had them.
                    if (media.getUploadState() == 2) {
                        holder.retryView.setVisibility(View.GONE);
                        holder.loadView.setVisibility(View.GONE);
                    } else if (media.getUploadState() == 0) {
                        holder.retryView.setVisibility(View.GONE);
                        holder.loadView.setVisibility(View.VISIBLE);
                    } else if (media.getUploadState() == 1) {
                        holder.retryView.setVisibility(View.VISIBLE);
                        holder.loadView.setVisibility(View.GONE);
                    }
                }
                holder.retryView.setOnClickListener(view -> {
                    int px = holder.getAdapterPosition();
                    if (px == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // retry
                    if (addPicListener != null) {
                        // The size check guards against the item having been removed since this
                        // cell was bound.
                        if (mediaList.size() > px) {
                            addPicListener.onAddPicClick(2, mediaList.get(px));
                        }
                    }
                });
            }
        }


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    class GridImageViewHolder extends RecyclerView.ViewHolder {
        TextView loadView;
        View retryView;
        View deleteView;
        ImageView imageView;

        GridImageViewHolder(View itemView) {
            super(itemView);
            retryView = itemView.findViewById(R.id.retry);
            imageView = itemView.findViewById(R.id.fiv);
            deleteView=itemView.findViewById(R.id.iv_del);
            loadView = itemView.findViewById(R.id.load);
        }
    }
}
