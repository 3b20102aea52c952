/*
 * Wraps an ExoPlayer instance in a FrameLayout that draws its own controls: a quality picker,
 * fullscreen, mute, pause, replay and a data-use warning for networks other than Wi-Fi. The
 * constructors that take attributes call initVideoView, which inflates the layout, wires the views
 * and builds the player. A caller then passes a URL to startPlay, and openPlayer prepares a local,
 * cached progressive or HLS source. PlayerStateListener reacts when the player becomes ready or
 * ends: it fills the quality list, reports events through PlayerEventCallback and may pause
 * loading. That pause works through the shared continueLoading flag, which the custom LoadControl
 * reads. onDestroy releases the player, after which player is null.
 */
package com.opera.olist.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.OlistDialogNoWifi;
import com.opera.olist.video.internal.CacheManager;
import com.opera.olist.video.internal.NetworkStatus;
import com.opera.olist.video.internal.OrientationDetector;
import com.opera.olist.video.internal.SimpleElongPlayerView;
import com.opera.olist.video.internal.VideoQualityAdapter;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsListener;
import unnamed.DecoderCounters;
import unnamed.DefaultExtractorsFactory;
import unnamed.ToastUtils;

public class OneBarVideoPlayerView extends FrameLayout implements View.OnClickListener, OrientationDetector.OrientationChangeListener {
    //-------------------------ui
    private View rootView, hintView;
    private SimpleElongPlayerView playerView;
    private RecyclerView qualityRecyclerView;
    private TextView qualityView, replayView, videoNameView, hintFlowView;
    private ImageView playButton, fullscreenButton, soundButton, hintPlayButton, thumbnailView;
    private LinearLayout controlLayout;

    //----------------------logic
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * Doubles as the requested orientation: setOrientationHide passes the same 0 or 1 to
     * setRequestedOrientation, where ActivityInfo defines 0 as landscape and 1 as portrait.
     */
    private int playStatus;//1.竖屏 0.全屏
    /**
     * Built on the thread that runs the constructor, so its delayed messages run there.
     */
    private PlayHandler playHandler;
    private OrientationDetector orientationDetector;
    //播放步长
    private long seekUnit;
    /**
     * Stays 0 until the first ready state stores player.getDuration(). It is never reset, so later
     * replays keep the first value.
     */
    private long duration;;
    /**
     * Raw screen coordinates from ACTION_DOWN. ACTION_UP uses them to measure the swipe.
     */
    private int touchDownX, touchDownY;
    /**
     * savedVolume holds the volume from before mute, so unmute can restore it. volumeStep is 1
     * divided by the screen height, so a swipe the full height changes the volume by 1.0.
     */
    private float savedVolume, volumeStep;
    /**
     * When topVisibilityForced is true, the touch handler and message 1002 leave the top bar
     * alone. continueLoading is read by the LoadControl on every buffering decision, and onResume
     * also checks it. It turns false while the Wi-Fi warning waits.
     */
    private boolean topVisibilityForced,//是否强制设置顶部控制条
            loopPlay,//是否循环播放
            playWhenReady,
            onlyOneOrientation,//控制横竖屏
            continueLoading = true;//是否允许加载
    /**
     * Set by startPlay and replaced by the mp4 fallback in onLoadError. rePlay reopens this URL.
     */
    private String videoUrl;
    /**
     * Parallel lists: entry i of trackBitrates is the bitrate of the track named at entry i of
     * trackNames. getTrackGroupList appends to both.
     */
    private List<String> trackNames = new ArrayList<>();
    private List<Integer> trackBitrates = new ArrayList<>();
    /**
     * Shows one entry per track, labelled with the part of the track name before " ×".
     */
    private VideoQualityAdapter qualityAdapter;
    //提示wifi
    private OlistDialogNoWifi noWifiDialog;
    /**
     * Becomes true once the user accepts the data warning. After that, the warning is never shown
     * again for this view.
     */
    private boolean wifiHintConfirmed = false;
    private boolean fullscreenEnabled = true;
    /**
     * The data estimate in MB with two decimals. The ready handler fills it, and the play button
     * passes it to the warning dialog.
     */
    public String estimatedFlow = "";
    private PlayerEventCallback mPlayCallback;
    private int playTimeLength;//播放时长
    private String thumbnailUrl;//缩略图url
    /**
     * Event codes passed to PlayerEventCallback. READY and ENDED carry the duration. SHOW and HIDE
     * carry -1. The auto-hide message sends code -1 with an empty string.
     */
    public static int EVENT_READY = 0;
    public static int EVENT_ENDED = 1;
    public static int EVENT_SHOW = 2;
    public static int EVENT_HIDE = 3;
    private PlayerStateListener playerListener;
    private long currentPosition;
    private int currentWindowIndex;
    private OnClickListener viewClickListener;
    private long totalFlow;//视频总流量
    private DecimalFormat flowFormat = new DecimalFormat("0.00");
    /**
     * Used both as the controller's auto-hide delay and as the delay of message 1002, which hides
     * the top bar.
     */
    private final int controllerTimeoutMs = 5000;
    private String logTag = "-----VideoPlayer---";
    private boolean soundOn = true;
    private String cacheDir;

    /**
     * Does not call initVideoView, so views, player and handler stay null unless initVideoView is
     * called later.
     */
    public OneBarVideoPlayerView(Context context) {
        super(context);
    }

    public OneBarVideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public OneBarVideoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    /**
     * The order matters: playHandler comes first because setPlayerView posts to it. The views are
     * looked up before initializePlayer because it attaches the player to playerView.
     * setPlayStautus needs controlLayout to be set.
     */
    public void initVideoView() {
        playHandler = new PlayHandler(getContext());
        // Inflates with this view as the parent, so the returned rootView is this view itself and
        // every findViewById looks in the inflated layout.
        rootView = inflate(getContext(), R.layout.base_videoplayer, this);

        videoNameView = rootView.findViewById(R.id.videoName);
        qualityView = rootView.findViewById(R.id.qualityTV);
        qualityView.setOnClickListener(this);
        playButton = rootView.findViewById(R.id.exo_play);
        qualityRecyclerView = rootView.findViewById(R.id.qualityRV);
        List<FieldValueBean> videoQualityList = new ArrayList<>();
        qualityAdapter = new VideoQualityAdapter(videoQualityList);
        qualityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        qualityRecyclerView.setAdapter(qualityAdapter);
        // Selecting a quality hides the list and reports EVENT_SHOW through the callback. Online,
        // it relabels the quality button, forwards the click as a click on qualityView, and then
        // caps the bitrate. Offline, it shows a toast and leaves the label and the selection as
        // they were.
        qualityAdapter.setOnItemClickListener((adapter, view, position) -> {
            qualityRecyclerView.setVisibility(View.GONE);
            setRecyclerViewVisiableStatusCallBack(View.VISIBLE);
            if (NetworkUtils.isConnected()) {
                qualityView.setText(qualityAdapter.getItem(position).getValue() + "P");
                if (viewClickListener != null) {
                    viewClickListener.onClick(qualityView);
                }
                reSetNewTrackSelector(qualityAdapter.getItem(position).getValue());
            } else {
                ToastUtils.showShort(getContext().getText(R.string.base_net_error));
            }
        });
        playerView = rootView.findViewById(R.id.videoplayer_view);
        controlLayout = rootView.findViewById(R.id.exo_content_ll);
        thumbnailView = rootView.findViewById(R.id.thumbnailPicture);
        rootView.findViewById(R.id.imgActivityFinish).setOnClickListener(this);
        rootView.findViewById(R.id.hintRl).setOnClickListener(this);
        fullscreenButton = rootView.findViewById(R.id.videoWaitFullscreen);
        fullscreenButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        rootView.findViewById(R.id.exo_pause).setOnClickListener(this);
        soundButton = rootView.findViewById(R.id.imgSoundStatus);
        soundButton.setOnClickListener(this);
        hintView = rootView.findViewById(R.id.hintView);
        replayView = rootView.findViewById(R.id.tvReplay);
        replayView.setOnClickListener(this);
        hintFlowView = rootView.findViewById(R.id.tvHintTotalFlow);
        hintPlayButton = rootView.findViewById(R.id.imgHintPlay);
        hintPlayButton.setOnClickListener(this);
        // Also restores any saved position: initializePlayer seeks to currentWindowIndex and
        // currentPosition, which start at 0.
        initializePlayer();
        setPlayerView();
        setPlayStautus(1);
        setToucherListener();
        // Example: a screen 1920 px high gives a step of about 0.00052 per pixel, so a 480 px
        // vertical swipe changes the volume by 0.25.
        volumeStep = 1f / getContext().getResources().getDisplayMetrics().heightPixels;
        // Runs before setOnlyOneOrientation can be called, so the first pass always sees
        // onlyOneOrientation as false.
        enableOrientationDetect();
    }


    /**
     * Does nothing when fullscreen has been turned off through the two-argument overload. Status 0
     * selects resize mode 3 and the "fullscreening" icon. Any other status selects mode 0 and the
     * waiting icon.
     */
    public void setPlayStautus(int status) {
        if (controlLayout == null || playerView == null || !fullscreenEnabled) return;
        playStatus = status;
        if (status == 0) {  //全屏播放
            fullscreenButton.setImageResource(R.drawable.video_fullscreening);
            playerView.setResizeMode(3);
        } else {
            playerView.setResizeMode(0);
            fullscreenButton.setImageResource(R.drawable.video_wait_fullscreen);
        }
    }

    /**
     * Stores the flag first and then applies the status even when the flag is false. That lets a
     * caller set the look once while disabling later single-argument updates.
     */
    public void setPlayStautus(int status, boolean fullscreenEnabled) {
        this.fullscreenEnabled = fullscreenEnabled;
        if (controlLayout == null || playerView == null) return;
        playStatus = status;
        if (status == 0) {  //全屏播放
            fullscreenButton.setImageResource(R.drawable.video_fullscreening);
            playerView.setResizeMode(3);
        } else {
            playerView.setResizeMode(0);
            fullscreenButton.setImageResource(R.drawable.video_wait_fullscreen);
        }
    }

    /**
     * Changes only the icon. The resize mode is 0 in both branches, and playStatus is not touched.
     */
    public void setFullPlayStautus(boolean fullStatus) {
        if (controlLayout == null || playerView == null) return;
        if (fullStatus) {  //全屏播放
            fullscreenButton.setImageResource(R.drawable.video_fullscreening);
            playerView.setResizeMode(0);
        } else {
            playerView.setResizeMode(0);
            fullscreenButton.setImageResource(R.drawable.video_wait_fullscreen);
        }
    }

    public int getPlayStautus() {
        return playStatus;
    }

    /**
     * Calls enableOrientationDetect again so that the detector follows the new setting at once.
     */
    public void setOnlyOneOrientation(boolean singleOrientation) {
        this.onlyOneOrientation = singleOrientation;
        enableOrientationDetect();
    }

    public void setVideoName(String videoName) {
        videoNameView.setText(videoName);
    }

    public void setPlayTimeLength(int timeLength) {
        this.playTimeLength = timeLength;
    }

    /**
     * Passes the value to playerView unchanged, and playStatus stays as it was.
     */
    public void setPlayMode(int modeValue) {
        if (playerView != null) {
            playerView.setResizeMode(modeValue);
        }
    }

    public void setTotalFlow(long totalFlow) {
        this.totalFlow = totalFlow;
    }

    /**
     * The image loads into a view that is left invisible. setPlayFinishHint and the replay button
     * later set it to GONE.
     */
    public void setThumbnailPictureURL(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
        if (thumbnailView != null) {
            thumbnailView.setVisibility(INVISIBLE);
            Glide.with(getContext()).load(thumbnailUrl).into(thumbnailView);
        }
    }

    /**
     * Builds the dialog only until the user confirms. The URL is not checked here, so the play
     * button can show the dialog with an empty estimate.
     */
    private void setNotWifiStatusHint(String flow) {
        LogUtils.e("------setNotWifiStatusHint---" + wifiHintConfirmed);
        if (!wifiHintConfirmed) {
            noWifiDialog = new OlistDialogNoWifi();
            String info = String.format("Your device is not connected to a Wi-Fi network. This video will consume <font color=\"#3989FF\">%sMB</font> of data. Continue?", flow);
            // Confirmation order: continueLoading must be true before onResume, because onResume
            // does nothing while it is false. rePlay then prepares the source again from the
            // start.
            noWifiDialog.setContent(info, view -> {
                continueLoading = true;
                wifiHintConfirmed = true;
                onResume();
                rePlay();
                noWifiDialog.dismiss();
            });
            // Waits 500 ms, then pauses and shows the dialog unless it is already visible. The
            // context must be a FragmentActivity, because the cast has no check.
            postDelayed(() -> {
                onPause();
                if (noWifiDialog != null && !noWifiDialog.isVisible()) {
                    noWifiDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "OlistDialogNoWifi");
                }
            }, 500);
        }
    }

    /**
     * Turns the overlay into an end-of-video screen: the replay text is shown, and the flow hint
     * and the middle play button are hidden. The bottom play button switches to the replay icon.
     */
    private void setPlayFinishHint() {
        hintView.setVisibility(VISIBLE);
        thumbnailView.setVisibility(GONE);
        replayView.setVisibility(VISIBLE);
        replayView.setText("Replay");
        hintFlowView.setVisibility(GONE);
        hintPlayButton.setVisibility(GONE);
        playButton.setImageResource(R.drawable.reply_white_icon);
    }


    /**
     * Called only from initVideoView. The saved window and position it seeks to come from earlier
     * calls to onDestroy or getCurent.
     */
    private void initializePlayer() {
        DefaultRenderersFactory renderersFactory =
                new DefaultRenderersFactory(BaseApplication.getInstance().getBaseContext());

        trackSelector = new DefaultTrackSelector();

        DefaultTrackSelector.ParametersBuilder builder = new DefaultTrackSelector.ParametersBuilder();
        // Audio session IDs for tunneling exist only on API 21 and above, so older devices keep
        // the default parameters.
        if (Util.SDK_INT >= 21) {
            builder.setTunnelingAudioSessionId(C.generateAudioSessionIdV21(getContext()));
        }
        trackSelectorParameters = builder.build();
        trackSelector.setParameters(trackSelectorParameters);

        //是否继续缓冲由 continueLoading 决定
        LoadControl loadControl = new DefaultLoadControl() {
            @Override
            public boolean shouldContinueLoading(long bufferedDurationUs, float playbackSpeed) {
                return continueLoading;
            }
        };

        // The anonymous LoadControl keeps the default buffer sizes but replaces the load decision
        // with continueLoading. While the data warning waits, buffering stops even though the
        // player stays prepared.
        player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, loadControl);
        playerView.setPlayer(player);
        // playWhenReady starts false, so a new player does not start by itself. Network sources
        // turn it on in openPlayer.
        player.setPlayWhenReady(playWhenReady);
        player.seekTo(currentWindowIndex, currentPosition);
        playerListener = new PlayerStateListener();
        player.addListener(playerListener);

        // Most callbacks only log. Only onLoadError changes state.
        player.addAnalyticsListener(new AnalyticsListener() {

            @Override
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onTimelineChanged(EventTime eventTime, int reason) {

            }

            @Override
            public void onTracksChanged(EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                LogUtils.e("-----addAnalyticsListener---onTracksChanged--");
            }

            @Override
            public void onLoadStarted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

            }

            // On a load error of an HLS address, it is rewritten into a progressive one and played
            // again. For example, ".../m3u8/abc_playlist.m3u8" becomes ".../abc.mp4". The quality
            // picker is hidden because a single file has no variants to choose from.
            @Override
            public void onLoadError(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCancelled) {
                LogUtils.e("-----addAnalyticsListener---onLoadError--");
                //加载失败时改用 mp4 地址重新播放
                String fallbackUrl = videoUrl.replace("m3u8/", "").replace("_playlist.m3u8", ".mp4");
                // Stops the retry chain: once the URL has no HLS parts left to rewrite, another
                // load error leaves the player alone instead of restarting it forever.
                if (fallbackUrl.equals(videoUrl)) return;
                videoUrl = fallbackUrl;
                qualityView.setVisibility(GONE);
                startPlay(videoUrl);
            }

            @Override
            public void onLoadCanceled(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
                LogUtils.e("-----addAnalyticsListener---onLoadCanceled--");
            }

            @Override
            public void onLoadCompleted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

            }

            @Override
            public void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

            }

            @Override
            public void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {

            }

            @Override
            public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
                LogUtils.e("-----addAnalyticsListener---onPlaybackParametersChanged--");
            }

            @Override
            public void onSeekStarted(EventTime eventTime) {
                LogUtils.e("-----addAnalyticsListener---onSeekStarted--");
            }

            @Override
            public void onSeekProcessed(EventTime eventTime) {

            }

            @Override
            public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
                LogUtils.e("-----addAnalyticsListener---onDownstreamFormatChanged--");
            }

            @Override
            public void onLoadingChanged(EventTime eventTime, boolean isLoading) {

            }

            @Override
            public void onPositionDiscontinuity(EventTime eventTime, int reason) {

            }

            @Override
            public void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
                LogUtils.e("-----addAnalyticsListener---onRepeatModeChanged--");

            }

            @Override
            public void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
                LogUtils.e("-----addAnalyticsListener---onShuffleModeChanged--");

            }

            @Override
            public void onDownstreamFormatChanged(EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {
                LogUtils.e("-----addAnalyticsListener---onDownstreamFormatChanged--");

            }

            @Override
            public void onUpstreamDiscarded(EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {
                LogUtils.e("-----addAnalyticsListener---onUpstreamDiscarded--");
            }

            @Override
            public void onMediaPeriodCreated(EventTime eventTime) {
                LogUtils.e("-----addAnalyticsListener---onMediaPeriodCreated--");

            }

            @Override
            public void onMediaPeriodReleased(EventTime eventTime) {

                LogUtils.e("-----addAnalyticsListener---onMediaPeriodReleased--");
            }

            @Override
            public void onReadingStarted(EventTime eventTime) {

                LogUtils.e("-----addAnalyticsListener---onReadingStarted--");
            }

            @Override
            public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {

                LogUtils.e("-----addAnalyticsListener---onBandwidthEstimate--");
            }

            @Override
            public void onViewportSizeChange(EventTime eventTime, int width, int height) {

                LogUtils.e("-----addAnalyticsListener---onViewportSizeChange--");
            }

            @Override
            public void onNetworkTypeChanged(EventTime eventTime, @Nullable NetworkInfo networkInfo) {

                LogUtils.e("-----addAnalyticsListener---onNetworkTypeChanged--");
            }

            @Override
            public void onMetadata(EventTime eventTime, Metadata metadata) {

                LogUtils.e("-----addAnalyticsListener---onMetadata--");
            }

            @Override
            public void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {

                LogUtils.e("-----addAnalyticsListener---onDecoderInitialized--");
            }

            @Override
            public void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format) {

                LogUtils.e("-----addAnalyticsListener---onDecoderInputFormatChanged--");
            }

            @Override
            public void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {

                LogUtils.e("-----addAnalyticsListener---onDecoderDisabled--");
            }

            @Override
            public void onAudioSessionId(EventTime eventTime, int audioSessionId) {

                LogUtils.e("-----addAnalyticsListener---onAudioSessionId--");
            }

            @Override
            public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {

            }

            @Override
            public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

                LogUtils.e("-----addAnalyticsListener---onVideoSizeChanged--");
            }

            @Override
            public void onRenderedFirstFrame(EventTime eventTime, Surface surface) {

                LogUtils.e("-----addAnalyticsListener---onRenderedFirstFrame--");
            }

            @Override
            public void onDrmKeysLoaded(EventTime eventTime) {

                LogUtils.e("-----addAnalyticsListener---onDrmKeysLoaded--");
            }

            @Override
            public void onDrmSessionManagerError(EventTime eventTime, Exception error) {

                LogUtils.e("-----addAnalyticsListener---onDrmSessionManagerError--");
            }

            @Override
            public void onDrmKeysRestored(EventTime eventTime) {

                LogUtils.e("-----addAnalyticsListener---onDrmKeysRestored--");
            }

            @Override
            public void onDrmKeysRemoved(EventTime eventTime) {

                LogUtils.e("-----addAnalyticsListener---onDrmKeysRemoved--");
            }

        });


    }

    /**
     * Drives the view from player states. The integers 0 and 5 to 11 are only logged. Ready and
     * ended states do the work.
     */
    private class PlayerStateListener extends Player.DefaultEventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            // Logs only when playback is really running, that is, ready with playWhenReady set.
            if (playWhenReady && playbackState == Player.STATE_READY) {
                Log.d(logTag, "onPlayerStateChanged: actually playing media");
            }
            // READY can come again after every seek or rebuffer, so the work in that case runs
            // more than once per video.
            switch (playbackState) {
                case 0:
                    LogUtils.e("--------------播放状态: 无 STATE_NONE");
                    break;
                case Player.STATE_IDLE:
                    LogUtils.e("--------------播放状态: STATE_IDLE");
                    break;
                case Player.STATE_BUFFERING:
                    LogUtils.e("--------------播放状态: 连接 STATE_PAUSED");
                    break;
                case Player.STATE_READY:
                    //没有时长单位时再设置
                    if (duration == 0) {
                        // Example: a duration of 120000 ms on a 1080 px wide screen gives a
                        // seekUnit of 111 ms per pixel. If the duration is below the width, the
                        // remainder equals the duration itself, so 500 ms gives 500.
                        duration = player.getDuration();
                        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
                        if (duration < screenWidth) {
                            seekUnit = duration % screenWidth;
                        } else {
                            seekUnit = duration / screenWidth;
                        }
                    }
                    Double videoEstfFlow = 0d;

                    // Must run before the estimate below, which reads trackBitrates.get(0).
                    getTrackGroupList();
                    getVideoString();
                    if (mPlayCallback != null) {
                        // The duration is autoboxed into a Long for the Object parameter.
                        mPlayCallback.callBackStatus(EVENT_READY, duration);
                    }

                    // The warning applies only on a connected non-Wi-Fi network, before
                    // confirmation, and when a URL is set. Local files keep playing with no
                    // warning.
                    if (!NetworkStatus.isWifiState(getContext()) && NetworkUtils.isConnected() && !wifiHintConfirmed && !TextUtils.isEmpty(videoUrl)) {
                        // Local paths use no mobile data, so the overlay is simply hidden and
                        // loading goes on.
                        if (!videoUrl.startsWith("http://") && !videoUrl.startsWith("https://")) {
                            hintView.setVisibility(View.GONE);
                        } else {
                            // Reads the bitrate of the first track. Example: 2000000 bps is
                            // 2.00 Mbps, which gives 2.00 / 8 = 0.25. Then 0.25 ×
                            // 60000 ms / 1024 ≈ 14.65, which is what the dialog shows. If the
                            // bitrate is unknown, the estimate stays 0.00.
                            if (trackBitrates.size() >= 1 && trackBitrates.get(0) > 0) {
                                videoEstfFlow = trackBitrates.get(0) / 1000000d / 8;
                                videoEstfFlow = videoEstfFlow * duration / 1024d;
                            }
                            // With no known bitrate, videoEstfFlow keeps its starting 0, so the
                            // dialog shows "0.00".
                            estimatedFlow = flowFormat.format(videoEstfFlow);
                            setNotWifiStatusHint(estimatedFlow);
                            // Turns buffering off at once, while the dialog appears only after the
                            // 500 ms delay in setNotWifiStatusHint.
                            continueLoading = false;
                        }

                    }
                    LogUtils.e("--------------播放状态: 连接 STATE_READY");
                    break;
                // Reports the end before the replay screen is drawn, so a callback that changes
                // views can be overridden by setPlayFinishHint.
                case Player.STATE_ENDED: {
                    // 播放完成
                    LogUtils.e("--------------播放状态: STATE_ENDED");
                    if (mPlayCallback != null) {
                        mPlayCallback.callBackStatus(EVENT_ENDED, duration);
                    }
                    setPlayFinishHint();
                }
                break;
                case 5:
                    LogUtils.e("--------------播放状态: 倒回 REWINDING");
                    break;
                case 6:
                    LogUtils.e("--------------播放状态: 缓存完成 playing");
                    break;
                case 7:
                    LogUtils.e("--------------播放状态: 错误 STATE_ERROR");
                    break;
                case 8:
                    LogUtils.e("--------------播放状态: 连接 CONNECTING");
                    break;
                case 9:
                    LogUtils.e("--------------播放状态: 跳到上一个");
                    break;
                case 10:
                    LogUtils.e("--------------播放状态: 跳到下一个");
                    break;
                case 11:
                    LogUtils.e("--------------播放状态: 跳到指定的Item");
                    LogUtils.e();
                    break;
                default:
                    LogUtils.e("--------------播放状态: stateString ");
                    break;
            }
        }


    }

    /**
     * Schedules the first auto-hide of the top bar 5 s after creation, in line with the
     * controller's own timeout.
     */
    private void setPlayerView() {
        playerView.setControllerShowTimeoutMs(controllerTimeoutMs);
        if (playHandler != null) {
            playHandler.sendEmptyMessageDelayed(1002, controllerTimeoutMs);
        }
    }

    /**
     * Every click goes to viewClickListener first, then to its own branch. Clicks on hintRl have
     * no branch, so the outside listener alone handles them.
     */
    @Override
    public void onClick(View v) {
        if (viewClickListener != null) {
            viewClickListener.onClick(v);
        }
        if (v.getId() == R.id.imgActivityFinish) {
            ((Activity) getContext()).finish();
        } else if (v.getId() == R.id.imgSoundStatus) {
            // Mutes by setting the player volume to 0 rather than stopping audio, and keeps the
            // earlier level in savedVolume for the unmute branch.
            if (soundOn) {
                soundOn = false;
                soundButton.setBackgroundResource(R.drawable.video_sound_closed);
                savedVolume = player.getVolume();
                player.setVolume(0);
            } else {
                soundOn = true;
                player.setVolume(savedVolume);
                soundButton.setBackgroundResource(R.drawable.video_sound_opened);
            }
        } else if (v.getId() == R.id.tvReplay) {
            // rePlay hides the overlay and prepares the source again. The thumbnail is hidden
            // after it so that it cannot cover the restarted video.
            rePlay();
            thumbnailView.setVisibility(GONE);
        } else if (v.getId() == R.id.videoWaitFullscreen) {
            // Closes an open quality list before changing orientation, and reports EVENT_SHOW
            // through the callback.
            qualityRecyclerView.setVisibility(View.GONE);
            setRecyclerViewVisiableStatusCallBack(View.VISIBLE);
            // Status 0 means fullscreen now, so the tap goes back to portrait (1). Any other
            // status goes to landscape (0).
            if (getPlayStautus() == 0) {
                //全屏变成小屏
                setOrientationHide(1);
            } else {
                //小屏变成全屏
                setOrientationHide(0);
            }
        } else if (v.getId() == R.id.qualityTV) {
            // Toggles the list and reports EVENT_HIDE when it closes and EVENT_SHOW when it opens.
            if (qualityRecyclerView.getVisibility() == View.VISIBLE) {
                qualityRecyclerView.setVisibility(GONE);
                setRecyclerViewVisiableStatusCallBack(View.GONE);
            } else {
                setRecyclerViewVisiableStatusCallBack(View.VISIBLE);
                qualityRecyclerView.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.exo_play || v.getId() == R.id.imgHintPlay) {
            LogUtils.e("------onResume--exo_play-- ");
            // Before the user confirms, any play tap on a connected network other than Wi-Fi opens
            // the warning again instead of playing.
            if (!NetworkStatus.isWifiState(getContext()) && NetworkUtils.isConnected() && !wifiHintConfirmed) {
                setNotWifiStatusHint(estimatedFlow);
            } else {
                // The replay branch depends on replayView holding the video_replay resource text.
                // Otherwise the tap only resumes the current source.
                if (getContext().getString(R.string.video_replay).equals(replayView.getText())) {
                    replayView.setText("");
                    rePlay();
                } else {
                    onResume();
                }
            }
        } else if (v.getId() == R.id.exo_pause) {//暂停
            // onPause also shows the dimmed overlay with its own play button, which leads back to
            // the branch above.
            onPause();
        }
    }

    /**
     * Any value other than View.GONE counts as shown.
     */
    private void setRecyclerViewVisiableStatusCallBack(int status) {
        if (mPlayCallback != null) {
            if (View.GONE == status) {
                mPlayCallback.callBackStatus(EVENT_HIDE, -1);
            } else {
                mPlayCallback.callBackStatus(EVENT_SHOW, -1);
            }
        }
    }

    //修改屏幕方向和界面显示状态
    public void setOrientationHide(int revs) {
        // With one fixed orientation, only the look changes, and the activity is not rotated.
        if (!onlyOneOrientation) {
            //切换屏幕
            ((Activity) getContext()).setRequestedOrientation(revs);
        }
        // Runs even when rotation was skipped, so the icon and resize mode still follow the
        // request.
        setPlayStautus(revs);
    }

    /**
     * Ignores its argument and acts as if a landscape reading had arrived. That leads to
     * setOrientationHide(0) unless onlyOneOrientation is set.
     */
    public void setOrientationHide1(int revs) {
        onOrientationChanged(1, OrientationDetector.Direction.LANDSCAPE);
    }

    /**
     * Creates the detector once, the first time rotation is allowed, and starts it with
     * enable(false). Later calls pass the current onlyOneOrientation to enable.
     */
    private void enableOrientationDetect() {
        if (onlyOneOrientation || orientationDetector == null) {
            if (orientationDetector == null && !onlyOneOrientation) {
                orientationDetector = new OrientationDetector(getContext());
                orientationDetector.setOrientationChangeListener(this);
                orientationDetector.enable(false);
            } else {
                orientationDetector.enable(onlyOneOrientation);
            }
        } else {
            orientationDetector.enable(onlyOneOrientation);
        }

    }

    /**
     * Maps both portrait readings to status 1 and both landscape readings to status 0. Any other
     * direction is ignored.
     */
    @Override
    public void onOrientationChanged(int sensorOrientation, OrientationDetector.Direction target) {
        // A fixed orientation ignores sensor readings even if the detector still reports them.
        if (onlyOneOrientation) return;
        if (target == OrientationDetector.Direction.PORTRAIT) {
            setOrientationHide(1);
        } else if (target == OrientationDetector.Direction.REVERSE_PORTRAIT) {
            setOrientationHide(1);
        } else if (target == OrientationDetector.Direction.LANDSCAPE) {
            setOrientationHide(0);
        } else if (target == OrientationDetector.Direction.REVERSE_LANDSCAPE) {
            setOrientationHide(0);
        }
    }

    private void openPlayer(String url) {
        if (player == null) return;
        try {
            DefaultDataSourceFactory dataSourceFactory;
            // Only this local branch reads loopPlay. It also never calls setPlayWhenReady, so
            // local playback starts only if the player was already set to play or onResume is
            // called.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                dataSourceFactory =
                        new DefaultDataSourceFactory(
                                getContext(), Util.getUserAgent(getContext(), getContext().getPackageName()));
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                ExtractorMediaSource extractorMediaSource = new ExtractorMediaSource(Uri.parse(url), dataSourceFactory, extractorsFactory, null, new ExtractorMediaSource.EventListener() {
                    @Override
                    public void onLoadError(IOException error) {
                    }
                });
                // Built on every call but passed to the player only when loopPlay is set.
                LoopingMediaSource videoSource = new LoopingMediaSource(extractorMediaSource);
                if (loopPlay) {
                    player.prepare(videoSource, true, false);
                } else {
                    player.prepare(extractorMediaSource, true, false);
                }
            } else {
                // The cache sits under the app's external cache directory, and
                // CacheManager.getInstance gets this path on every open.
                cacheDir = getContext().getExternalCacheDir() + "/media_cache";
                dataSourceFactory =
                        new DefaultDataSourceFactory(
                                getContext(),
                                Util.getUserAgent(getContext(), getContext().getPackageName()),
                                new DefaultBandwidthMeter());
                //构建 CacheDataSourceFactory
                com.google.android.exoplayer2.upstream.cache.Cache cache = CacheManager.getInstance(cacheDir);
                // Cache files written through this sink are split at 10 × 1024 × 1024 = 10485760
                // bytes.
                CacheDataSinkFactory cacheDataSinkFactory = new CacheDataSinkFactory(cache, 10 * 1024 * 1024);
                // FLAG_BLOCK_ON_CACHE makes reads wait for a cache entry that is locked by another
                // reader. FLAG_IGNORE_CACHE_ON_ERROR reads from the network when the cache fails.
                CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(cache,
                        dataSourceFactory,
                        new FileDataSourceFactory(),
                        cacheDataSinkFactory,
                        CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
                Uri uri = Uri.parse(url);
                // 判断链接后缀是否为 .m3u8
                if (!TextUtils.isEmpty(url) && url.endsWith(".m3u8")) {
                    // Chunkless preparation lets the HLS source report its tracks from the
                    // playlist alone, which is what fills the quality list.
                    MediaSource hlsMediaSource =
                            new HlsMediaSource.Factory(cacheDataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(uri);
                    hlsMediaSource.releaseSource(new MediaSource.SourceInfoRefreshListener() {
                        @Override
                        public void onSourceInfoRefreshed(MediaSource source, Timeline timeline, @Nullable Object manifest) {
                            HlsManifest hlsManifest = (HlsManifest) manifest;
                            LogUtils.e("--------releaseSource--- " + hlsManifest.b.a + " " + hlsManifest.b.l);
                        }
                    });
                    if (hlsMediaSource != null) {
                        //prepare 播放
                        player.prepare(hlsMediaSource, true, false);
                    }
                } else {
                    MediaSource mediaSource =
                            new ExtractorMediaSource.Factory(cacheDataSourceFactory).createMediaSource(uri);
                    if (mediaSource != null) {
                        //prepare 播放
                        player.prepare(mediaSource, true, false);
                    }
                }
                // Network sources always start playing on their own. The data warning can stop
                // them later at the ready state.
                player.setPlayWhenReady(true);
            }

        } catch (Exception e) {
            // Errors from building or preparing a source are only logged, and the player stays in
            // its earlier state.
            LogUtils.e("-------play-- " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void setIsLoopPlay(boolean isLoopPlay) {
        loopPlay = isLoopPlay;
    }

    public void setControlviewVisibility(int visibility) {
        controlLayout.setVisibility(visibility);
    }

    /**
     * Sets videoUrl before opening, because onLoadError and the ready handler both read it.
     */
    public void startPlay(String url) {
        LogUtils.e("--------startPlay--- " + url);
        videoUrl = url;
        openPlayer(url);
        hintView.setVisibility(GONE);
    }

    /**
     * Resets the overlay even when there is no URL. Only the reopening depends on videoUrl.
     */
    public void rePlay() {
        //片尾隐藏，继续播放，
        playButton.setImageResource(R.drawable.videoplay_icon);
        hintView.setVisibility(GONE);
        hintPlayButton.setVisibility(GONE);
        if (TextUtils.isEmpty(videoUrl)) return;
        openPlayer(videoUrl);
    }

    /**
     * Shows a dimmed overlay with the middle play button. 0x66000000 is black at alpha 0x66, about
     * 40% opacity.
     */
    public void onPause() {
        LogUtils.e("-------onPause- ");
        hintView.setVisibility(VISIBLE);
        hintView.setBackgroundColor(0x66000000);
        hintPlayButton.setVisibility(VISIBLE);
        replayView.setVisibility(GONE);
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }


    /**
     * Reads the track groups of renderer 0 from the current mapping. Each track adds its bitrate,
     * its name and a picker entry, and the adapter gets the full list again after each group. It
     * returns early with the current names if there is no selector, mapping or group array.
     */
    public List<String> getTrackGroupList() {
        if (trackSelector == null) return trackNames;
        List<FieldValueBean> list;
        FieldValueBean fieldValueBean;
        list = new ArrayList<>();
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = Assertions.checkNotNull(trackSelector.getCurrentMappedTrackInfo());
        //填充数据
        if (mappedTrackInfo == null) return trackNames;
        TrackNameProvider trackNameProvider = new DefaultTrackNameProvider(getResources());
        // The index 0 is the renderer whose tracks fill the quality list and whose bitrate caps
        // the selection.
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(0);
        if (trackGroups == null) return trackNames;
        for (int i = 0; i < trackGroups.length; i++) {
            TrackGroup trackGroup = trackGroups.get(i);
            if (trackGroup == null) continue;
            for (int q = 0; q < trackGroup.length; q++) {
                // Added before the name, so both lists keep the same index for each track.
                trackBitrates.add(trackGroup.getFormat(q).bitrate);
                String trackName = trackNameProvider.getTrackName(trackGroup.getFormat(q));
                trackNames.add(trackName);
                fieldValueBean = new FieldValueBean();
                // Keeps the text before " ×". Example: a name that begins "1280 × 720" gives the
                // label "1280", which the picker shows as "1280P".
                fieldValueBean.setValue(trackName.split(" ×")[0]);
                list.add(fieldValueBean);
            }
            qualityAdapter.setNewData(list);
        }
        return trackNames;
    }


    /**
     * Finds the first stored name that contains the label and caps the maximum video bitrate at
     * that track's bitrate. The selector can then pick that track or any lower one. Example: the
     * label "1280" matches "1280 × 720…", and a bitrate of 2000000 becomes the cap. With no match,
     * the parameters stay as they were.
     */
    public void reSetNewTrackSelector(String qualityValue) {
        if (trackSelector == null) return;
        for (int i = 0; i < trackNames.size(); i++) {
            String trackName = trackNames.get(i);
            if (trackName.contains(qualityValue)) {
                DefaultTrackSelector.Parameters newParameters = trackSelector.getParameters().buildUpon().setMaxVideoBitrate(
                        trackBitrates.get(i)).build();
                trackSelector.setParameters(newParameters);
                break;
            }
        }
    }

    /**
     * Updates the quality button from the video format now playing and returns a one-line format
     * summary. Before a format and decoder counters exist, it returns "" and leaves the button as
     * it was.
     */
    protected String getVideoString() {
        Format fm = player.getVideoFormat();
        DecoderCounters vdc = player.getVideoDecoderCounters();
        if (fm == null || vdc == null) {
            return "";
        }
        // Uses the width, like the picker labels, so the button and the list show the same kind of
        // number.
        qualityView.setVisibility(VISIBLE);
        qualityView.setText(fm.width + "P");
        return "\n" + fm.sampleMimeType + "(id:" + fm.id + " r:" + fm.width + "x" + fm.height + ")";
    }

    /**
     * Does nothing while continueLoading is false. This keeps the pause from the data warning in
     * place until the user accepts it.
     */
    public void onResume() {
        LogUtils.e("-------onResume- ");
        if (player != null && continueLoading) {
            hintView.setVisibility(GONE);
            replayView.setVisibility(GONE);
            hintPlayButton.setVisibility(GONE);
            player.setPlayWhenReady(true);
        }
    }


    /**
     * Saves the position, window and play flag before the release so that initializePlayer can
     * restore them. Afterwards player and trackSelector are null, and only methods that check for
     * null stay usable.
     */
    public void onDestroy() {
        if (player != null) {
            currentPosition = player.getCurrentPosition();
            currentWindowIndex = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.removeListener(playerListener);
            player.release();
            player = null;
            trackSelector = null;
            noWifiDialog = null;
        }
    }

    /**
     * Refreshes the saved position as a side effect and returns the window index, not the
     * position.
     */
    public int getCurent() {
        if (player != null) {
            currentPosition = player.getCurrentPosition();
            currentWindowIndex = player.getCurrentWindowIndex();
            LogUtils.e("---getCurent-- " + currentPosition + " " + currentWindowIndex);
            return currentWindowIndex;
        }
        return 0;
    }

    //设置倍数。
    public void setPlaySpeed(float f) {
        // The factor scales speed, so 1 is normal and 2 is double. It needs a live player.
        PlaybackParameters playbackParameters = new PlaybackParameters(f);
        player.setPlaybackParameters(playbackParameters);
    }

    /**
     * Every touch is consumed, because the handler always returns true. A tap toggles the
     * controls, and the swipe decides what happens on release.
     */
    private void setToucherListener() {
        playerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //点击屏幕显示隐藏菜单
                        if (playerView.isControllerShow()) {
                            playerView.hideController();
                            if (!topVisibilityForced)
                                setTopVisibility(View.GONE, false);

                        } else {
                            playerView.showController();
                            if (!topVisibilityForced)
                                setTopVisibility(View.VISIBLE, false);
                            if (playHandler != null) {
                                playHandler.sendEmptyMessageDelayed(1002, controllerTimeoutMs);
                            }
                        }

                        // Recorded after the toggle, so every gesture starts from this point.
                        touchDownX = (int) motionEvent.getRawX();
                        touchDownY = (int) motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int upX = (int) motionEvent.getRawX();
                        int upY = (int) motionEvent.getRawY();
                        // Screen Y grows downward, so a positive moveY means the finger moved
                        // down.
                        int moveX = upX - touchDownX;
                        int moveY = upY - touchDownY;

                        //横向滑动调整进度，纵向滑动调整音量
                        if (Math.abs(moveX) > Math.abs(moveY) && Math.abs(moveX) > 10) {

                            // Example: with seekUnit 111, a 100 px swipe to the right moves 11100
                            // ms forward. A swipe to the left gives a negative delta.
                            long deltaPosition = seekUnit * moveX;
                            long seekToPosition = player.getCurrentPosition() + deltaPosition;

                            // Targets before 0 or past the duration are dropped, not clamped, so
                            // the swipe has no effect.
                            if (seekToPosition >= 0 && seekToPosition <= duration) {
                                player.seekTo(seekToPosition);
                            }
                        } else if (Math.abs(moveY) > Math.abs(moveX) && Math.abs(moveY) > 10) {
                            // A swipe down adds volume and a swipe up removes it, scaled by
                            // volumeStep.
                            float deltaVolume = volumeStep * moveY;
                            float newVolume = player.getVolume() + deltaVolume;

                            player.setVolume(newVolume);
                        }
                        break;
                }
                // Returning true keeps these touches from reaching playerView's own handling.
                return true;
            }
        });
    }

    /**
     * Each call replaces the forced flag. A call with false, as the touch handler makes, lets
     * auto-hiding resume.
     */
    public void setTopVisibility(int visibility, boolean forceVisibility) {
        topVisibilityForced = forceVisibility;
        rootView.findViewById(R.id.imgActivityFinish).setVisibility(visibility);
        videoNameView.setVisibility(visibility);
    }

    /**
     * Sets both the horizontal and the regular duration labels to the same visibility.
     */
    public void setExoDurationVisibility(int visibility) {
        rootView.findViewById(R.id.hor_exo_duration).setVisibility(visibility);
        rootView.findViewById(R.id.exo_duration).setVisibility(visibility);
    }


    public void setExoPositionVisibility(int visibility) {
        rootView.findViewById(R.id.exo_position).setVisibility(visibility);
    }

    public void setHintViewVisibility(int visibility) {
        if (hintView != null) {
            hintView.setVisibility(visibility);
        }
    }

    /**
     * Gets every click that onClick handles, plus the quality button after a new quality is chosen
     * online.
     */
    public void setViewClickCallback(OnClickListener listener) {
        viewClickListener = listener;
    }

    /**
     * This callback gets EVENT_READY, EVENT_ENDED, EVENT_SHOW and EVENT_HIDE, and -1 from the
     * auto-hide.
     */
    public void setEventCallback(PlayerEventCallback callback) {
        mPlayCallback = callback;
    }

    public void setVideoTextureView() {
    }

    /**
     * type is one of the EVENT_ codes or -1. object is a Long duration, the Integer -1, or an
     * empty string, depending on the type.
     */
    public interface PlayerEventCallback {
        void callBackStatus(int type, Object object);
    }

    /**
     * Returns 0 until the first ready state and then keeps that first duration.
     */
    public long getTotalTime() {
        return duration;
    }

    /**
     * Reads the live content position in milliseconds, or 0 after onDestroy.
     */
    public long getCurrentTime() {
        if (player != null) {
            return player.getContentPosition();
        }
        return 0;
    }

    /**
     * An inner class, so it reaches the view's fields and getContext() directly, not through
     * contextRef.
     */
    public class PlayHandler extends Handler {
        public final WeakReference<Context> contextRef;

        public PlayHandler(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1001 lets the activity rotate freely again. 1002 hides the top bar and reports -1,
            // unless visibility is forced.
            switch (msg.what) {
                case 1001://重置屏幕
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    break;
                case 1002:
                    if (!topVisibilityForced) {
                        setTopVisibility(View.GONE, false);
                        if (mPlayCallback != null) {
                            mPlayCallback.callBackStatus(-1, "");
                        }
                    }
                    break;
            }
        }
    }
}
