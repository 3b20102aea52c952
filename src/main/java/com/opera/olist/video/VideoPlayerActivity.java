/*
 * Screen that plays one video in a OneBarVideoPlayerView. setContentView inflates the layout
 * through data binding. initData reads intent extras, configures the player and starts playback.
 * The lifecycle callbacks pause, resume and destroy the player along with the activity. onPause
 * and onResume dereference the player without a null check, so initData must have assigned it
 * first.
 */
package com.opera.olist.video;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;

import com.evmerex.base.BaseUI;

/**
 * <p>
 * 视频播放类
 */
public class VideoPlayerActivity extends BaseUI {
    private OneBarVideoPlayerView videoPlayerView;
    /**
     * Read from the isOnlyOneOrientation extra, false when absent, and passed to the player.
     */
    private boolean isOnlyOrientation = false;
    /**
     * Serves both as the thumbnail address and as the playback source.
     */
    private String videoUrl = "http://vfx.mtime.cn/Video/2019/04/10/mp4/190410105227162547.mp4";

    @Override
    protected void setContentView() {
        DataBindingUtil.setContentView(this, R.layout.videoplay_activity);
    }

    @Override
    protected void initData() {
        videoPlayerView = findViewById(R.id.playerView);

        getIntent().getStringExtra("thumbnailPictureURL");
        isOnlyOrientation = getIntent().getBooleanExtra("isOnlyOneOrientation", false);
        // Defaults to 1 when the extra is missing, and is applied only after startPlay.
        int playStautus = getIntent().getIntExtra("playStautus", 1);
        // The extra is read as a long and narrowed to int, so large values wrap. For example,
        // 3000000000 becomes -1294967296.
        int length = (int) getIntent().getLongExtra("length", 1L);
        // Defaults to 0 when absent; this value becomes the player's total flow.
        int fileSize = (int) getIntent().getLongExtra("fileSize", 0);
        Log.e("---PlayerActivity: ", "------length-" + length + " " + fileSize);
        videoPlayerView.setTotalFlow(fileSize);
        videoPlayerView.setThumbnailPictureURL(videoUrl);
        videoPlayerView.setOnlyOneOrientation(isOnlyOrientation);
        videoPlayerView.setVideoName("火海营救");
        videoPlayerView.startPlay(videoUrl);
        videoPlayerView.setPlayStautus(playStautus);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void unbindBinding() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayerView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayerView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This null check lets the activity be destroyed even if initData never assigned the
        // player.
        if (videoPlayerView != null) {
            videoPlayerView.onDestroy();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
