/*
 * Binds photo URLs to square grid cells: each cell's image is sized to the column width passed in
 * by FeedGridView and loaded through GlideImageLoader, unless its entry is the placeholder.
 */
package com.evmerex.base.widget.feedgridview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evmerex.base.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class FeedPhotoAdapter extends BaseWeiBoAdapter<String> {

  private int mColumnWidth;
  private LayoutInflater mInflater;

  public FeedPhotoAdapter(Activity context, List<String> datas, int columnWidth) {
    super(context, datas);
    this.mColumnWidth = columnWidth;
    this.mInflater = context.getLayoutInflater();
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    String bean = getDatas().get(position);
    if (convertView == null) {
      // A recycled convertView is reused as it is, so the layout is inflated only when no view is
      // handed in.
      convertView = mInflater.inflate(R.layout.layout_gird_item_feed_photo, null);
    }
    ImageView imageView = ViewHolder.get(convertView, R.id.iv_photo);
    ViewGroup.LayoutParams params = imageView.getLayoutParams();
    //这里是设置浏览的图片的大小
    params.width = mColumnWidth;
    params.height = mColumnWidth;

    imageView.setLayoutParams(params);
    // 占位图不加载
    if (!bean.contains(FeedGridView.IMG_PLACEHOLDER)) {
      GlideImageLoader.loadImage(bean, imageView, false);
    }
    return convertView;
  }
}
