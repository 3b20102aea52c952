/*
 * Feeds a grid of chosen pictures to a RecyclerView, with an extra add cell at the end while fewer
 * than maxSelect pictures are held. Each picture cell loads either a remote image, built from
 * picPrefix plus its path, or a local compressed file, and shows upload progress or a retry button
 * from the media's upload state. Add, delete and retry taps go to one OnAddPicClickListener with
 * types 0, 1 and 2, and taps on local picture cells go to an optional OnItemClickListener.
 * Deleting removes the item from the adapter's list here and updates the grid, bringing the add
 * cell back when the grid was full.
 */
package com.evmerex.main.adapter;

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
import com.evmerex.base.utils.LogUtils;
import com.evmerex.main.R;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Crops to fill each cell, shows a light color while loading, and caches both the source and
     * the resized images on disk.
     */
    private RequestOptions glideOptions = new RequestOptions()//glide options
            .centerCrop()
            .placeholder(R.color.color_f8f8f8)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    private Context context;
    private LayoutInflater inflater;
    /**
     * Put in front of a media path only when the media has no compressed path, which marks it as a
     * remote image.
     */
    private String picPrefix;//图片前缀
    private List<LocalMedia> mediaList = new ArrayList<>();
    private OnAddPicClickListener addPicListener;
    /**
     * Once the list reaches this size, the add cell is dropped from the count.
     */
    private int maxSelect = 9;//最大图片选择数量

    public GridImageAdapter(Context context, OnAddPicClickListener listener) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addPicListener = listener;
    }

    public String getPicPre() {
        return picPrefix;
    }

    public void setPicPre(String pre) {
        this.picPrefix = pre;
    }

    public void setSelectMax(int selectMax) {
        this.maxSelect = selectMax;
    }

    /**
     * Keeps the given list itself, so deletions made here change the caller's list too; no notify
     * call is made here.
     */
    public void setList(List<LocalMedia> list) {
        this.mediaList = list;
    }

    @Override
    public int getItemCount() {
        // Example: with maxSelect 9, three pictures give four cells, the last being the add cell,
        // while nine pictures give nine cells and no add cell.
        return mediaList.size() < maxSelect ? mediaList.size() + 1 : mediaList.size();
    }

    // 点击添加图片跳转
    public interface OnAddPicClickListener {
        /**
         * 添加图片点击事件
         *
         * @param type 点击类型：0添加，1删除，2重试
         * @param obj  对应的图片，添加时为null
         */
        void onAddPicClick(int type, LocalMedia obj);
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is only ever at position mediaList.size(), just after the last picture.
        if (isShowAddItem(position)) {
            return 1;//add item
        } else {
            return 2;//picture item
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout; onBindViewHolder sets each cell up for the add role or
        // the picture role.
        View view = inflater.inflate(R.layout.main_gv_filter_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    //判断是否显示添加item
    private boolean isShowAddItem(int position) {
        int size = mediaList.size();
        return position == size;
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView picView;//图片
        View deleteView;//删除按钮
        View retryView;//重试按钮
        TextView loadView;//加载文本

        public ViewHolder(View view) {
            super(view);
            this.retryView = view.findViewById(R.id.retry);
            this.picView = (ImageView) view.findViewById(R.id.fiv);
            this.deleteView = view.findViewById(R.id.iv_del);
            this.loadView = (TextView) view.findViewById(R.id.load);
        }

    }


    /**
     * Type 1 is the add cell and shows the add icon with no delete button; every other position is
     * bound from mediaList.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // 少于MAX张，显示继续添加的图标
        if (getItemViewType(position) == 1) {//view add item type
            holder.retryView.setVisibility(View.GONE);
            holder.loadView.setVisibility(View.GONE);
            holder.picView.setImageResource(R.drawable.addimg_1x);
            holder.picView.setOnClickListener(v -> {
                if (addPicListener != null) {
                    addPicListener.onAddPicClick(0, null);
                }
            });
            //delete button
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            //delete button
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(v -> {
                // The position is read at tap time, not taken from bind time, so it stays right
                // after earlier removals.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                //图文删除
                if (mediaList.size() > index) {
                    if (addPicListener != null) {
                        addPicListener.onAddPicClick(1, mediaList.get(index));
                    }
                    // The listener is told first, while the item is still in the list, and then
                    // the item is removed.
                    mediaList.remove(index);
                    notifyItemRemoved(index);
                    // A full grid gets its add cell back in the removed cell's place.
                    if (mediaList.size() == maxSelect - 1) {
                        notifyItemInserted(mediaList.size());
                    }
                    // Rebinds cells from the removed index onward so they show their new items.
                    notifyItemRangeChanged(index, mediaList.size());
                }
            });

            // A null media leaves the cell with only the delete button set up.
            LocalMedia media = mediaList.get(position);
            if (media != null) {
                //image load
                if (TextUtils.isEmpty(media.getCompressPath())) {
                    //no compressed path, load from url
                    holder.retryView.setVisibility(View.GONE);
                    holder.loadView.setVisibility(View.GONE);
                    // The remote branch hides the progress and retry views and sets no item click
                    // listener.
                    Glide.with(holder.itemView.getContext())
                            .load(picPrefix + media.getPath())
                            .apply(glideOptions)
                            .into(holder.picView);
                    LogUtils.d("post ads loadPic ", " url == "+picPrefix + media.getPath());
                } else {
                    //local compressed image
                    int mimeType = media.getChooseModel();
                    String path = media.getCompressPath();
                    if (mimeType == PictureMimeType.ofAudio()) {
                        holder.picView.setImageResource(R.drawable.picture_audio_placeholder);
                    } else {
                        Glide.with(holder.itemView.getContext())
                                .load(path)
                                .apply(glideOptions)
                                .into(holder.picView);
                    }
                    // The listener is attached at bind time, so one set later only reaches cells
                    // bound after that.
                    if (itemClickListener != null) {
                        holder.itemView.setOnClickListener(v -> {
                            int index = holder.getAdapterPosition();
                            if (index >= 0 && index < mediaList.size()) {
                                itemClickListener.onItemClick(index, v);
                            }
                        });
                    }

                    //upload state: 2 done, 0 loading, 1 failed
                    if (media.getUploadState() == 2) {
                        // An upload state other than 0, 1 or 2 leaves both views as they were left
                        // by an earlier bind of this holder.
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
                //retry button
                holder.retryView.setOnClickListener(v -> {
                    // Retry sends type 2 with the media at the cell's current position, when one
                    // is still there.
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (addPicListener != null && mediaList.size() > index) {
                        addPicListener.onAddPicClick(2, mediaList.get(index));
                    }
                });
            }
        }
    }

    /**
     * Optional; when null, picture cells get no item click handler.
     */
    protected OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
