/*
 * Shows picked media in a grid, with one trailing cell for adding more until the list reaches
 * selectMax. Each media cell loads its compressed path, or its plain path if there is none,
 * through Glide. It shows an upload overlay chosen by the media's upload state. Delete and retry
 * taps go to the OnAddPicClickListener with codes 1 and 2. Deletion removes the item from the
 * shared list and then refreshes the cells after it, so that positions stay in line with
 * mediaList.
 */
package com.evmerex.school.ui.post.adapter;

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
import com.evmerex.school.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolGridImageAdapter extends RecyclerView.Adapter<SchoolGridImageAdapter.GridImageViewHolder> {
    private LayoutInflater inflater;
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Read on every getItemCount call, so changing it needs a data-change notification. With the
     * default of 9, three items give 4 cells and nine items give 9 cells.
     */
    private int selectMax = 9;
    private OnAddPicClickListener addPicListener;
    private SchoolGridImageAdapter.OnItemClickListener onItemClickListener;

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the caller's list itself, so deletions made here also remove items from the caller's
     * list.
     */
    public void setList(List<LocalMedia> list) {
        this.mediaList = list;
    }

    public SchoolGridImageAdapter(Context context, OnAddPicClickListener onPicSelectedListener) {
        inflater = LayoutInflater.from(context);
        this.addPicListener = onPicSelectedListener;
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the add slot only while there is still room; a full list shows no add
        // cell.
        return mediaList.size() < selectMax ? mediaList.size() + 1 : mediaList.size();
    }

    // 1: trailing "add" slot, 2: selected media
    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? 1 : 2;
    }


    @Override
    public GridImageViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Both view types use the same layout; onBindViewHolder hides or shows its parts according
        // to the type.
        View view = inflater.inflate(R.layout.school_post_filter_image, viewGroup, false);
        return new GridImageViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // The add cell is always the last position, one past the last media index.
        return position == mediaList.size();
    }

    @Override
    public void onBindViewHolder(final GridImageViewHolder holder, int position) {
        // Captured so the click lambdas can read the adapter's live list and listeners when the
        // tap happens, not when the cell was bound.
        SchoolGridImageAdapter gridImageAdapter = this;
        if (getItemViewType(position) == 1) {
            holder.retryView.setVisibility(View.GONE);
            holder.loadView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the delete icon's space, so the add cell lines up
            // with the media cells.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(view -> {
                // Read at tap time, because earlier deletions may have shifted this holder since
                // it was bound.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && gridImageAdapter.mediaList.size() > index) {
                    if (gridImageAdapter.addPicListener != null) {
                        // The listener gets the item before it is removed, so it can still act on
                        // it.
                        gridImageAdapter.addPicListener.onAddPicClick(1, gridImageAdapter.mediaList.get(index));
                    }
                    gridImageAdapter.mediaList.remove(index);
                    gridImageAdapter.notifyItemRemoved(index);
                    // A full grid gets its add cell back in the removed cell's place.
                    if (gridImageAdapter.mediaList.size() == gridImageAdapter.selectMax - 1) {
                        gridImageAdapter.notifyItemInserted(gridImageAdapter.mediaList.size());
                    }
                    // Rebinds from the deleted index to the end, so the shifted cells and the add
                    // cell refresh. Example: deleting index 1 of five leaves four items, and the
                    // call covers positions 1 through 4.
                    gridImageAdapter.notifyItemRangeChanged(index, gridImageAdapter.mediaList.size());
                }
            });
            final LocalMedia media = mediaList.get(position);
            if (media != null) {
                if (!TextUtils.isEmpty(media.getCompressPath())) {
                    int chooseModel = media.getChooseModel();
                    final String path = media.getCompressPath();
                    // Audio has no frame to decode, so it gets a fixed placeholder instead of a
                    // Glide load.
                    if (chooseModel == PictureMimeType.ofAudio()) {
                        holder.imageView.setImageResource(R.drawable.picture_audio_placeholder);
                    } else {
                        Glide.with(holder.itemView.getContext())
                                .load(path)
                                .apply(requestOptions)
                                .into(holder.imageView);
                    }
                    if (onItemClickListener != null) {
                        holder.itemView.setOnClickListener(v -> {
                            int adapterPosition = holder.getAdapterPosition();
                            // Also rejects the add cell's position, which equals the list size, if
                            // a recycled holder keeps this listener after being rebound as the add
                            // cell.
                            if (adapterPosition < 0 || adapterPosition >= gridImageAdapter.mediaList.size())
                                return;
                            gridImageAdapter.onItemClickListener.onItemClick(adapterPosition, v);
                        });
                    }
                    // Each state shows at most one overlay. A value other than 0, 1 or 2 leaves
                    // the visibility from the holder's earlier binding.
                    if (media.getUploadState() == 2){
                        holder.retryView.setVisibility(View.GONE);
                        holder.loadView.setVisibility(View.GONE);
                    } else if (media.getUploadState() == 0) {
                        holder.retryView.setVisibility(View.GONE);
                        holder.loadView.setVisibility(View.VISIBLE);
                    } else if (media.getUploadState() == 1){
                        holder.retryView.setVisibility(View.VISIBLE);
                        holder.loadView.setVisibility(View.GONE);
                    }
                } else {
                    // Media without a compressed path never shows an upload overlay.
                    holder.retryView.setVisibility(View.GONE);
                    holder.loadView.setVisibility(View.GONE);
                    Glide.with(holder.itemView.getContext())
                            .load(media.getPath())
                            .apply(requestOptions)
                            .into(holder.imageView);
                }

                holder.retryView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    if (gridImageAdapter.addPicListener != null
                            && gridImageAdapter.mediaList.size() > adapterPosition) {
                        // Code 2 tells the listener to retry the item at this position.
                        gridImageAdapter.addPicListener.onAddPicClick(2, gridImageAdapter.mediaList.get(adapterPosition));
                    }
                });

            }
        }
    }

    class GridImageViewHolder extends RecyclerView.ViewHolder {
        View retryView;
        ImageView imageView;
        View deleteView;
        TextView loadView;

        GridImageViewHolder(View view) {
            super(view);
            retryView = view.findViewById(R.id.retry);
            imageView = view.findViewById(R.id.fiv);
            deleteView = view.findViewById(R.id.iv_del);
            loadView = view.findViewById(R.id.load);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }


    public interface OnAddPicClickListener {
        void onAddPicClick(int type, LocalMedia media);
    }

    /**
     * Center-crops into the square cell and shows a flat color while loading.
     * DiskCacheStrategy.ALL caches both the source and the transformed image.
     */
    private RequestOptions requestOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.color.color_f8f8f8)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

}
