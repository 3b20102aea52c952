/*
 * Shows a grid of picked media with a trailing "add" tile until maxSelect items are held. Each
 * media tile shows a remote image, a compressed local image or an audio placeholder, plus
 * upload-state overlays. Add, delete and retry taps go to AddPicListener with type 0, 1 or 2;
 * delete also updates the list and the tile animations. Taps on compressed tiles go to
 * ItemClickListener.
 */
package com.evmerex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.List;

public class PositionGridImageAdapter extends RecyclerView.Adapter<PositionGridImageAdapter.ViewHolder> {
    /**
     * Prepended to the media path for tiles whose compressPath is empty.
     */
    public String imageUrlPrefix;
    private RequestOptions requestOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.color.color_f8f8f8)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    // 最大上传数
    private int maxSelect = 20;
    private Context context;
    private LayoutInflater inflater;
    /**
     * setList keeps the caller's list itself, without copying or notifying. Deleting a tile
     * removes from that same list, and the caller must refresh the grid after replacing it.
     */
    private List<LocalMedia> medias = new ArrayList<>();
    private PositionGridImageAdapter.AddPicListener addPicListener;

    public PositionGridImageAdapter(Context context, AddPicListener addPicListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addPicListener = addPicListener;
    }

    public void setSelectMax(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setList(List<LocalMedia> list) {
        this.medias = list;
    }


    @Override
    public int getItemCount() {
        // One extra slot for the add tile while below the limit. Example with maxSelect 20: 5
        // media give 6 items, and 20 media give 20 with no add tile.
        return medias.size() < maxSelect ? medias.size() + 1 : medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            // 添加图片按钮
            return 1;
        } else {
            // 已选图片
            return 2;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.home_gv_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The add tile is always the slot right after the last media item.
     */
    private boolean isShowAddItem(int position) {
        return position == medias.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(v -> {
                // The position is read at tap time because earlier deletions shift tiles after
                // binding.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION) {
                    if (addPicListener != null) {
                        // The listener gets the media before it is removed, so it can still see
                        // what was deleted.
                        addPicListener.onAddPicClick(1, medias.get(index));
                    }
                    medias.remove(index);
                    notifyItemRemoved(index);
                    // A full grid gets its add tile back in the removed tile's place.
                    if (medias.size() == maxSelect - 1) {
                        notifyItemInserted(medias.size());
                    }
                    // Rebinds the tiles from the removed index onward so their positions, used by
                    // later taps, stay current.
                    notifyItemRangeChanged(index, medias.size());
                }
            });
            LocalMedia media = medias.get(position);
            if (media != null) {
                // Without a compressed path the media is loaded from imageUrlPrefix plus its path,
                // and both overlays are hidden.
                if (TextUtils.isEmpty(media.getCompressPath())) {
                    holder.retryView.setVisibility(View.GONE);
                    holder.loadingText.setVisibility(View.GONE);
                    Glide.with(holder.itemView.getContext())
                            .load(imageUrlPrefix + media.getPath())
                            .apply(requestOptions)
                            .into(holder.imageView);

                    LogUtils.d("post ads loadPic "," url == "+imageUrlPrefix + media.getPath());
                }else {
                    int mimeType = media.getChooseModel();
                    // 取压缩后的地址
                    String path = media.getCompressPath();
                    if (mimeType == PictureMimeType.ofAudio()) {
                        holder.imageView.setImageResource(R.drawable.picture_audio_placeholder);
                    } else {
                        Glide.with(holder.itemView.getContext())
                                .load(path)
                                .apply(requestOptions)
                                .into(holder.imageView);
                    }
                    // 图片点击事件
                    if (itemClickListener != null) {
                        // The handler is attached only if an item listener exists at bind time. It
                        // rechecks the position so taps on a stale or add slot are ignored.
                        holder.itemView.setOnClickListener(v -> {
                            int adapterPosition = holder.getAdapterPosition();
                            if (adapterPosition >= 0 && adapterPosition < medias.size()) {
                                itemClickListener.onItemClick(adapterPosition, v);
                            }

                        });
                    }
                    // 上传状态为2时隐藏loadingView和retryView
                    if (media.getUploadState()==2){
                        holder.retryView.setVisibility(View.GONE);
                        holder.loadingText.setVisibility(View.GONE);
                    }else if (media.getUploadState()==0){
                        // 上传状态为0时显示loadingView
                        holder.retryView.setVisibility(View.GONE);
                        holder.loadingText.setVisibility(View.VISIBLE);

                    }else if (media.getUploadState()==1){
                        // 上传状态为1时显示retryView
                        holder.retryView.setVisibility(View.VISIBLE);
                        holder.loadingText.setVisibility(View.GONE);
                    }
                }

                // Retry is wired for every media tile, but retryView is only made visible for
                // upload state 1.
                holder.retryView.setOnClickListener(v -> {
                    //重定位position
                    int adapterPosition = holder.getAdapterPosition();
                    //位置无效时不作任何操作
                    if (adapterPosition==RecyclerView.NO_POSITION){
                        return;
                    }else if (addPicListener!=null&&medias.size()>adapterPosition){
                        addPicListener.onAddPicClick(2, medias.get(adapterPosition));
                    }


                });

            }
            // 最后一个 显示添加图片按钮
        } else {
            // The add tile reuses the same layout, so the overlays left from a recycled media tile
            // must be hidden.
            holder.retryView.setVisibility(View.GONE);
            holder.loadingText.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.drawable.home_addimg_1x);
            holder.imageView.setOnClickListener(v -> {
                if (addPicListener != null) {
                    addPicListener.onAddPicClick(0, null);
                }
            });
            // INVISIBLE, not GONE, keeps the delete icon's space so the add tile lines up with
            // media tiles.
            holder.deleteView.setVisibility(View.INVISIBLE);
        }


        }

    public interface AddPicListener {
        /**
         * 0添加图片,1 删除图片 2重试上传图片
         */
        void onAddPicClick(int type, LocalMedia media);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View deleteView;
        View retryView;
        TextView loadingText;

        ViewHolder(View view) {
            super(view);
            retryView  = view.findViewById(R.id.retry);
            imageView = view.findViewById(R.id.fiv);
            deleteView = view.findViewById(R.id.iv_del);
            loadingText = view.findViewById(R.id.load);
        }
    }

    protected ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }



}
