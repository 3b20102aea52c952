/*
 * Shows one uploaded training video with a player, a header of like, share and favorite controls,
 * and a paged list of comments, and lets the owner edit or delete it. initData shows a loading
 * popup and asks the presenter for the item. showAdDetail then sets the moderation status panel
 * and starts playback; the first time only, it builds the header and requests comment page 1,
 * whose rows arrive in showCommentList. A posted comment is prepended locally by addComment, using
 * the id it is given. Results from the login, reply and edit screens come back under request codes
 * 101, 115 and 202 to onActivityResult, which reloads the item or patches the matching row.
 */
package com.evmerex.home.ui.otraining.detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.CommentsAndReplyBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.tribe.CommentMess;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.popupwindow.LoadingPop;
import com.evmerex.base.utils.OlistDialog;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.keyboard.EmoticonsKeyboardHelper;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityOtrainingDetailBinding;
import com.opera.olist.video.OneBarVideoPlayerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.EventAnalytics;
import unnamed.TrackingConstants;

@Route(path = "/home/OtrainingDetail")
public class OtrainingDetailUI extends BaseListUIWithoutBinding implements View.OnClickListener, OtrainingVideoDetailContract.OtrainingVideoDetailView {

    /**
     * Created in getAdapter and shared by the header, the footers and the comment rows; its data
     * list holds CommentsAndReplyBean rows.
     */
    private OtrainingVideoDetailAdapter adapter;
    /**
     * These fields are filled by the injector class from intent extras of the same names.
     */
    @Autowired(name = "title")
    String title;
    @Autowired(name = "item_id")
    String itemId;
    /**
     * The caller's index for this item; it is sent back as the position extra when the video is
     * deleted.
     */
    @Autowired(name = "position")
    int position;
    @Autowired(name = "rinfo")
    String rinfo;
    @Autowired(name = "trace_id")
    String trace_id;
    @Autowired(name = "cache_ads")
    boolean isCache;

    /**
     * No-comments footer, inflated by showCommentList on an empty first page and removed by
     * addComment before the first row is added.
     */
    private View emptyView;
    /**
     * Server total from the latest page, raised by one locally for each comment added through
     * addComment.
     */
    private int totalComment = 0;
    /**
     * Compared with the seller id in initHeader to decide whether to show the owner settings bar;
     * set to 0 when no user is logged in.
     */
    private long userId; // 获取用户ID
    private OTrainingDetailTop headerView;
    /**
     * Network-error footer created by showError; tapping it retries the detail load, and a later
     * successful showAdDetail removes it from the adapter.
     */
    private View llError;
    private OtrainingVideoDetailPresenter otrainingDetailP;
    private HomeActivityOtrainingDetailBinding mBinding;
    private Drawable warningDrawable = null;
    /**
     * Set false when the first comment page is empty; read by the base list through isCanLoadMore
     * and by addComment.
     */
    private boolean isCanLoadMore = true;
    /**
     * Flipped by the player's fullscreen button to choose between the small and full layouts.
     */
    private boolean isFullScreen = false;
    private AdDetailBean mAdDetailBean;
    private LoadingPop mLoadingPop;
    /**
     * Guards the one-time header build and first comment load in showAdDetail; cleared after an
     * edit so the next detail result rebuilds both.
     */
    private boolean isLoadDetail = false;
    /**
     * Non-null only after the edit screen returns; finish then sends position -404 as the result.
     */
    private Intent mIntent;
    /**
     * Set when playback ends while the loading popup exists, so onDestroy reports the total time
     * instead of the current time.
     */
    private boolean isFinish = false;
    /**
     * Stops a second divider from being added each time a new page arrives.
     */
    private boolean isDividerAdded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_otraining_detail;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // No layout manager is supplied here; initHeader later casts whatever the recycler holds
        // to LinearLayoutManager.
        return null;
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        // Every later request in this screen goes through the presenter kept in otrainingDetailP.
        otrainingDetailP = new OtrainingVideoDetailPresenter();
        return otrainingDetailP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; rows arrive through showCommentList and addComment.
        adapter = new OtrainingVideoDetailAdapter(null);
        return adapter;
    }


    @Override
    protected void setContentView() {
        // All views are reached through mBinding; unbindBinding releases it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_otraining_detail);
    }

    @Override
    public void showError() {
        // Both loading indicators are dismissed before the error footer is shown.
        if (mLoadingPop != null) {
            mLoadingPop.dismiss();
        }
        hideLoading();
        // The footer is inflated and added only while llError is still null.
        if (llError == null) {
            llError = LayoutInflater.from(getActivity()).inflate(R.layout.layout_network_error, null);

            LinearLayout.LayoutParams io = (LinearLayout.LayoutParams) ((ImageView) llError.findViewById(R.id.ivNetworkError)).getLayoutParams();
            io.topMargin = DensityUtils.dp2px(50);
            adapter.addFooterView(llError);
            llError.setVisibility(View.VISIBLE);
            // Retries with the same item id; success leads back into showAdDetail.
            llError.setOnClickListener(v -> {
                otrainingDetailP.getAdDetail(itemId);
            });
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initImmersionBar(false, 0);
        setTop(R.id.v_top);
        setTop(R.id.v_top1);

        initEmoticonsKeyBoardBar();

        // setCompoundDrawables draws nothing without bounds, so the icon is bounded to its minimum
        // size before showAdDetail uses it.
        warningDrawable = getResources().getDrawable(R.drawable.warning_red_icon);
        warningDrawable.setBounds(0, 0, warningDrawable.getMinimumWidth(), warningDrawable.getMinimumHeight());
    }


    /**
     * 输入框和底部的一些操作处理初始化
     */
    private void initEmoticonsKeyBoardBar() {
        EmoticonsKeyboardHelper.initEmoticonsEditText(mBinding.keyboardBar.getEtChat());
        mBinding.keyboardBar.setAdapter(this);
        //点击发布按钮，发起一条评论
        mBinding.keyboardBar.getBtnSend().setOnClickListener(v -> {
            // A logged-out user is sent to login with request code 101, and the typed text stays
            // in the field.
            if (UserInfo.getInstance().getUser() == null) {
                ARouter.getInstance().build("/sign/Login").navigation(OtrainingDetailUI.this.getActivity(), 101);
                return;
            }
            String content = mBinding.keyboardBar.getEtChat().getText().toString();
            // The field is cleared straight away; the new row appears only when addComment is
            // called with its id.
            otrainingDetailP.postComment(itemId, content);
            mBinding.keyboardBar.getEtChat().setText("");
            mBinding.keyboardBar.getEtChat().setHint(getString(R.string.tribe_comment_hint));
            mBinding.keyboardBar.reset();
        });
        mBinding.keyboardBar.getEtChat().setHint(getString(R.string.tribe_comment_hint));
    }

    @Override
    protected void initData() {
        // The popup cannot be dismissed by an outside touch; it is closed by showError or by the
        // player's ready event.
        mLoadingPop = new LoadingPop(this);
        mLoadingPop.setBlurBackgroundEnable(false)
                .setBackground(com.evmerex.base.R.color.transparent)
                .setClipChildren(true)
                .setAdjustInputMethod(true)
                .setOutSideTouchable(false)
                .setBackPressEnable(true)
                .setOutSideDismiss(true);
        mLoadingPop.showPopupWindow();
        // The detail result arrives in showAdDetail, and a failure arrives in showError.
        otrainingDetailP.getAdDetail(itemId);
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void showAdDetail(AdDetailData adDetailData) {
        // A result without info changes nothing on screen.
        if (adDetailData == null || adDetailData.getInfo() == null) {
            return;
        }
        if (llError != null) {
            adapter.removeFooterView(llError);
        }
        AdDetailBean dataInfo = adDetailData.getInfo();
        mAdDetailBean = dataInfo;
        // Each status branch shrinks the settings panel to fit the options it leaves visible; any
        // other status leaves the layout as inflated.
        if (dataInfo.getStatus() == 1 || dataInfo.getStatus() == 2 || dataInfo.getStatus() == 4) {//审核中
            mBinding.deleteOptionLayout.setVisibility(View.GONE);
            mBinding.editOptionLayout.getLayoutParams().height = DensityUtils.dp2px(40f);
            mBinding.settingLayout.getLayoutParams().height = DensityUtils.dp2px(50f);
            mBinding.statusText.setVisibility(View.VISIBLE);
            mBinding.statusText.setText(getString(R.string.home_car_on_moderation));
        } else if (dataInfo.getStatus() == 16) {//审核拒绝
            mBinding.editOptionLayout.setVisibility(View.GONE);
            mBinding.settingLayout.getLayoutParams().height = DensityUtils.dp2px(50f);
            mBinding.statusText.setText(getString(R.string.home_car_rejected_reason));
            mBinding.statusText.setCompoundDrawables(warningDrawable, null, null, null);

            mBinding.rejectReasonText.setText(dataInfo.getAudit_result());
            mBinding.statusText.setVisibility(View.VISIBLE);
            mBinding.rejectReasonLayout.setVisibility(View.VISIBLE);
        } else if (dataInfo.getStatus() == 32) {
            mBinding.editOptionLayout.setVisibility(View.GONE);
            mBinding.settingLayout.getLayoutParams().height = DensityUtils.dp2px(50f);
        }
        String video = dataInfo.getVideo();
        // The video field is a comma list; fewer than five parts means no playable video, so
        // player setup and the first header/comment load are skipped. Index 4 is read below.
        if (TextUtils.isEmpty(video) || video.split(",").length < 5) {
            return;
        }
        String[] videoInfos = video.split(",");
        // Example: a video field of abc,x,y,1280,720 gives videoBaseUrl +
        // video/m3u8/abc_playlist.m3u8 for playback and videoBaseUrl + img/abc_03.jpg for the
        // thumbnail.
        String url = String.format("%svideo/m3u8/%s_playlist.m3u8", DisplayConfig.videoBaseUrl, videoInfos[0]);
        String url2 = String.format("%simg/%s_03.jpg", DisplayConfig.videoBaseUrl, videoInfos[0]);
        mBinding.videoPlayer.setThumbnailPictureURL(url2);
        mBinding.videoPlayer.setOnlyOneOrientation(true);
        mBinding.videoPlayer.startPlay(url);
        // Parts 3 and 4 are compared as width and height: 1280 against 720 picks 0, while 720
        // against 1280, or equal values, picks 1.
        if (CommonUtils.getInteger(videoInfos[3]) > CommonUtils.getInteger(videoInfos[4])) {
            //0横屏 1竖屏
            mBinding.videoPlayer.setPlayStautus(0, false);
        } else {
            mBinding.videoPlayer.setPlayStautus(1, false);
        }
        mBinding.videoPlayer.setFullPlayStautus(false);

        LogUtils.e("-----videoInfos-- " + CommonUtils.getInteger(videoInfos[3]) + " height: " + CommonUtils.getInteger(videoInfos[4]));
        // Only the fullscreen button is handled. Going back to small restores 230dp heights and
        // the reply panel; going full stretches both containers to match parent and hides the
        // reply panel. The screen rotates only for videos wider than tall.
        mBinding.videoPlayer.setViewClickCallback(v -> {
            if (v.getId() == com.opera.olist.video.R.id.videoWaitFullscreen) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.videoContainer.getLayoutParams();
                LinearLayout.LayoutParams rLayoutParams = (LinearLayout.LayoutParams) mBinding.videoLayout.getLayoutParams();
                if (isFullScreen) {//全屏到小屏
                    isFullScreen = false;
                    layoutParams.height = DensityUtils.dp2px(230);
                    rLayoutParams.height = DensityUtils.dp2px(230);
                    mBinding.keyboardBar.getReplyPanel().setVisibility(View.VISIBLE);
                    showStatusBar();
                    if (CommonUtils.getInteger(videoInfos[3]) > CommonUtils.getInteger(videoInfos[4])) {
                        changeToPortrait();
                    }
                    mBinding.videoPlayer.setFullPlayStautus(false);
                } else {//小屏到全屏
                    isFullScreen = true;
                    if (CommonUtils.getInteger(videoInfos[3]) > CommonUtils.getInteger(videoInfos[4])) {
                        changeToLandscape();
                    }
                    layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    mBinding.videoLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    mBinding.videoContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    mBinding.keyboardBar.getReplyPanel().setVisibility(View.GONE);
                    mBinding.videoPlayer.setFullPlayStautus(true);
                }
            }
        });
        // READY dismisses the popup and returns, so for that event the later branches never run.
        // ENDED sets isFinish only while the popup exists, and HIDE and SHOW turn the settings
        // bar's clickability on and off.
        mBinding.videoPlayer.setEventCallback((event, extra) -> {
            if (event == OneBarVideoPlayerView.EVENT_READY) {
                if (mLoadingPop != null) {
                    mLoadingPop.dismiss();
                    return;
                }
            }
            if (event == OneBarVideoPlayerView.EVENT_ENDED && mLoadingPop != null) {
                isFinish = true;
            } else if (event == OneBarVideoPlayerView.EVENT_HIDE) {
                mBinding.settingBar.setClickable(true);
            } else if (event == OneBarVideoPlayerView.EVENT_SHOW) {
                mBinding.settingBar.setClickable(false);
            }
        });
        // Runs only for the first successful detail: builds the header and requests comment page 1
        // for this item id, resetting mPage to 1 within the call.
        if (!isLoadDetail) {
            LogUtils.e("-------Detail---initHeader--");
            initHeader(adDetailData);
            mParams.setItem_id(itemId);
            otrainingDetailP.loadList(mParams, mPage = 1);
            isLoadDetail = true;
        }
    }

    /**
     * 竖屏转换横屏
     */
    private void changeToLandscape() {
        // Sensor landscape lets the screen follow the device in either landscape direction.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
    }

    /**
     * 横屏转换竖屏
     */
    private void changeToPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        final Window window = getWindow();
        window.setAttributes(attrs);
        // Clears the no-limits layout flag when returning to portrait.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    @Override
    public void addComment(String comment, long commentId) {
        // Builds a local row from the posted text and the returned id, dated now, with the
        // logged-in user's avatar and name when a user exists.
        CommentsAndReplyBean cpt = new CommentsAndReplyBean();
        cpt.comment = new CommentMess();
        cpt.comment.id = commentId;
        cpt.comment.content = comment;
        cpt.comment.created_at = TimeHintUtils.getCurrentDate();
        if (UserInfo.getInstance().getUser() != null) {
            cpt.comment.avatar = UserInfo.getInstance().getUser().getAvatar();
            cpt.comment.first_name = UserInfo.getInstance().getUser().getFirst_name();
            cpt.comment.last_name = UserInfo.getInstance().getUser().getLast_name();
        }
        // The empty footer exists only while there are no rows, so it is removed before the first
        // one goes in.
        if (adapter.getData().size() == 0) {
            adapter.removeFooterView(emptyView);
        }
        // The header count grows by one, so 7 becomes 8.
        headerView.updataCommuntNum(++totalComment);
        // The newest comment goes to the top, at index 0.
        adapter.add(0, cpt);
        adapter.notifyDataSetChanged();
        // Keeps the list marked as ended after the refresh when paging had already stopped.
        if (!isCanLoadMore) {
            adapter.loadMoreEnd(true);
        }
    }


    @Override
    public void deleteVideoSuccess(int position) {
        // Returns the position received at launch as the position extra with RESULT_OK, then
        // closes.
        Intent intent = new Intent();
        intent.putExtra("position", this.position);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initHeader(AdDetailData adDetailData) {
        UserBean user = adDetailData.getSeller();

        // userId is 0 when logged out, and the owner settings bar is shown only when the seller id
        // equals it.
        userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
        if (user.getId() == userId) {
            mBinding.settingBar.setVisibility(View.VISIBLE);
        }
        // The header is created and added once; later calls only refresh its data.
        if (headerView == null) {
            headerView = new OTrainingDetailTop(getActivity());
            adapter.addHeaderView(headerView);
        }
        headerView.setData(adDetailData.getInfo(), user.getAvatar());

        headerView.setHeaderViewClick(v -> {
            if (adDetailData == null || adDetailData.getInfo() == null) {
                return;
            }
            if (v.getId() == R.id.detailVideoPraiseNum) {//点赞
                if (UserInfo.getInstance().getUser() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation(OtrainingDetailUI.this.getActivity(), 101);
                    return;
                }
                // The presenter gets the old like state. The count then moves one step the other
                // way, so liked with 10 becomes unliked with 9, and the flag flips.
                otrainingDetailP.setLike(CommonUtils.getLong(itemId), 0, adDetailData.getInfo().is_like);
                adDetailData.getInfo().like_num = adDetailData.getInfo().like_num + (adDetailData.getInfo().is_like ? -1 : 1);
                adDetailData.getInfo().is_like = !adDetailData.getInfo().is_like;
                headerView.updateLike(adDetailData.getInfo().is_like, adDetailData.getInfo().like_num);
            } else if (v.getId() == R.id.detailVideoCommuntNum) {//评论
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Scrolls so adapter position 1, the first row after the header, sits 45dp below
                // the top.
                mLayoutManager.scrollToPositionWithOffset(1, DensityUtils.dp2px(45));
            } else if (v.getId() == R.id.detailVideoShare) {//分享
                // Produces the title, a colon, then a page link built from the base URL,
                // subcategory alias and item id, with the video field as name and the item id
                // again in the campaign tag. The %d slots need an integral item id, or format
                // throws.
                String shareCont = String.format("%s: %s" +
                                "edition/%s-%d.html?name=%s"
                                + "&utm_medium=social&utm_campaign=VidOCam_detail_%d",
                        adDetailData.getInfo().getTitle(),
                        ApiUrls.baseUrl,
                        adDetailData.getInfo().getSubcat_alias(),
                        adDetailData.getInfo().getItem_id(),
                        adDetailData.getInfo().getVideo(),
                        adDetailData.getInfo().getItem_id()
                );
                ShareUtils.shareContentAppUsedSystem(OtrainingDetailUI.this, shareCont);
            } else if (v.getId() == R.id.detailVideoFavorite) {//收藏
                if (UserInfo.getInstance().getUser() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation(OtrainingDetailUI.this.getActivity(), 101);
                    return;
                }
                // The favorite flag is 0 or 1. The presenter gets the old value, the header shows
                // the new state (true when it was 0), and the flag is flipped last.
                otrainingDetailP.setFavoriteStatus(String.valueOf(adDetailData.getInfo().getItem_id()), adDetailData.getInfo().getIs_favorite());
                headerView.setFavoriteStatus(adDetailData.getInfo().getIs_favorite() == 0);
                adDetailData.getInfo().setIs_favorite(adDetailData.getInfo().getIs_favorite() == 0 ? 1 : 0);
            }
        });
        // position indexes the adapter data directly; a row without a comment is ignored.
        adapter.setOnItemChildClickListener((adapter, v, position) -> {
            int viewId = v.getId();
            CommentsAndReplyBean commentAndRpy = (CommentsAndReplyBean) this.adapter.getData().get(position);
            if (commentAndRpy == null || commentAndRpy.comment == null) return;
            if (R.id.detailVideoPriseNum == viewId) {//点赞
                // Same local like toggle as the header, keyed by this comment's id.
                otrainingDetailP.setLike(CommonUtils.getLong(itemId), commentAndRpy.comment.id, commentAndRpy.comment.like);
                commentAndRpy.comment.like_num = commentAndRpy.comment.like_num + (commentAndRpy.comment.like ? -1 : 1);
                commentAndRpy.comment.like = !commentAndRpy.comment.like;
                OtrainingDetailUI.this.adapter.notifyDataSetChanged();
            } else if (R.id.detailReplyMore == viewId || R.id.detailReplyTV == viewId) {
                // Opens the reply thread with request code 115 and passes the row position, which
                // onActivityResult reads back to patch the same row.
                ARouter.getInstance().build("/home/OtrainingComment")
                        .withLong("item_id", CommonUtils.getLong(itemId))
                        .withInt("position", position).withLong("comment_id", commentAndRpy.comment.id)
                        .navigation(OtrainingDetailUI.this.getActivity(), 115);
            }
        });

        // The settings, edit, close and delete buttons all route to onClick.
        findViewById(R.id.videoSetting).setOnClickListener(this);
        findViewById(R.id.videoSettingEdit).setOnClickListener(this);
        findViewById(R.id.closeImg).setOnClickListener(this);
        findViewById(R.id.videoSettingDelete).setOnClickListener(this);
    }

    @Override
    public void showCommentList(List<CommentsAndReplyBean> cmlist, int totalComment) {
        // An empty first page turns paging off and adds the no-comments footer instead of rows.
        if (mPage == 1 && cmlist.size() == 0) {
            if (mPage == 1) {
                isCanLoadMore = false;
                emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.tribe_recycler_item_detail_nodata, null);
                TextView nodataTV = emptyView.findViewById(R.id.noDataTV);
                nodataTV.setText(getString(R.string.tribe_no_comment_yet));
                adapter.addFooterView(emptyView);
            }
        } else {
            if (cmlist == null || cmlist.size() < 0) return;
            // The header count and totalComment come from the server total sent with the page.
            headerView.updataCommuntNum(totalComment);
            this.totalComment = totalComment;
            // Page 1 replaces the rows, and later pages append to them.
            if (mPage == 1) {
                adapter.setNewData(cmlist);
            } else {
                adapter.addData(cmlist);
            }
            if (!isDividerAdded) {
                mBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),
                        LinearLayoutManager.HORIZONTAL, DensityUtils.dp2px(5), ContextCompat.getColor(getActivity(), R.color.transparent)));
                isDividerAdded = true;
            }

            // A page whose size is not a multiple of 20 is treated as the last: 20 rows keeps
            // load-more open, 13 ends it, and an empty later page also ends it.
            if (cmlist.size() == 0 || (cmlist.size() % 20) != 0) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    protected boolean isAutoHideKeyboard() {
        // Returns false; dispatchTouchEvent below closes the keyboard instead.
        return false;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.videoSetting) {
            // The settings button shows the panel if hidden and hides it if shown.
            if (mBinding.settingLayout.getVisibility() == View.VISIBLE) {
                mBinding.settingLayout.setVisibility(View.GONE);
            } else {
                mBinding.settingLayout.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.closeImg) {
            mBinding.rejectReasonLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.videoSettingEdit) {
            mBinding.settingLayout.setVisibility(View.GONE);
            // Ids are sent as strings, with from set to 1, under request code 202, which
            // onActivityResult handles by reloading the detail.
            ARouter.getInstance().build("/home/UploadTrainVideo")
                    .withString("cat_id", "" + mAdDetailBean.getCat_id())
                    .withString("item_id", "" + mAdDetailBean.getItem_id())
                    .withString("subcat_id", "" + mAdDetailBean.getSubcat_id())
                    .withInt("from", 1)
                    .navigation(getActivity(), 202);
        } else if (v.getId() == R.id.videoSettingDelete) {
            mBinding.settingLayout.setVisibility(View.GONE);
            // The left (yes) button pauses playback, asks the presenter to delete this item with
            // the launch position, then closes the dialog.
            OlistDialog.Builder builder = new OlistDialog.Builder(this);
            builder.setContent("Are You Sure You Want To Delete This Video?")
                    .setLeft(getString(R.string.dialog_yes))
                    .setRight(getString(R.string.dialog_no))
                    .setLeftBGRes(R.drawable.bg_round_dp5_bgfff_stroke1ccf9e)
                    .setRightBGRes(R.drawable.bg_round_dp5_bg1ccf9e)
                    .setLeftClick(v1 -> {
                        if (mBinding.videoPlayer != null) {
                            mBinding.videoPlayer.onPause();
                        }
                        if (otrainingDetailP != null) {
                            otrainingDetailP.deleteVideo(itemId, position);
                        }
                        builder.dismiss();
                    })
                    .setLeftCancleTextColor(R.color.color_home_666d80)
                    .setRightTextColor(R.color.white)
                    .isCloseImgVisible(true)
                    .show();
        }
    }

    @Override
    protected boolean isCanLoadMore() {
        // Read by the base list to decide whether to request further pages.
        return isCanLoadMore;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming follow the activity lifecycle so playback stops while the screen is
        // hidden.
        if (mBinding.videoPlayer != null) {
            mBinding.videoPlayer.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding.videoPlayer != null) {
            mBinding.videoPlayer.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // Before the player is released, logs a play event: the response time is the full length
        // if playback ended, otherwise the current time. Long.parseLong throws if itemId is null
        // or not numeric.
        if (mBinding != null && mBinding.videoPlayer != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("page_response_time", isFinish ? mBinding.videoPlayer.getTotalTime() : mBinding.videoPlayer.getCurrentTime());
            map.put("page_load_time", mBinding.videoPlayer.getTotalTime());
            map.put("item_id", Long.parseLong(itemId));
            map.put("page_path", "detail_item");
            EventAnalytics.setOlistEventAnalytic(
                    map,
                    TrackingConstants.play
            );
            mBinding.videoPlayer.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the keyboard bar closes the emoji panel if it is open, otherwise the
        // soft keyboard; the event then passes on normally.
        if (KeyboardUtils2.isNeedHideInput(ev, mBinding.keyboardBar)) {
            if (mBinding.keyboardBar.isEmojiShowed()) {
                mBinding.keyboardBar.reset();
            } else {
                KeyboardUtils2.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("------Detail--onActivityResult--" + requestCode + " resultCode:" + resultCode);
        // Only RESULT_OK results are acted on.
        if (resultCode == RESULT_OK && otrainingDetailP != null) {
            // After login, refreshes the user id in the field and in the list params, then reloads
            // the detail; isLoadDetail stays true, so the header is not rebuilt.
            if (requestCode == 101) {
                userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
                mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0);
                otrainingDetailP.getAdDetail(itemId);
            } else if (requestCode == 115) {
                if (data == null || adapter == null) return;
                userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
                // The row position comes back from the reply screen and defaults to 0.
                int position = data.getIntExtra("position", 0);
                CommentsAndReplyBean row = (CommentsAndReplyBean) adapter.getData().get(position);
                // A result sent before the comment screen loaded has no like extras; the row keeps its own.
                boolean islike = data.getBooleanExtra("is_like", row.comment.like);
                int likeNum = data.getIntExtra("like_num", row.comment.like_num);
                row.comment.like = islike;
                row.comment.like_num = likeNum;
                // A reply posted there is appended to that row's reply list.
                CommentMess normalReply = data.getParcelableExtra("postData");
                if (normalReply != null) {
                    row.reply.add(normalReply);
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == 202) {
                // After an edit, mIntent makes finish report the change, and clearing the flag
                // lets showAdDetail rebuild the header and reload the comments.
                mIntent = new Intent();
                isLoadDetail = false;
                otrainingDetailP.getAdDetail(itemId);
            }
        }
    }

    @Override
    public void finish() {
        if (mIntent != null) {
            // -404 in position marks the edited case, separate from the delete result, which
            // carries the real launch position.
            mIntent.putExtra("position", -404);
            setResult(RESULT_OK, mIntent);
        }
        super.finish();
    }
}
