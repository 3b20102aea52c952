/*
 * Runs the screen that uploads a training video and posts it with a title and description, either
 * as a new item or, when fromPageType is 1, as an edit of an existing one. A picked video is
 * hashed and verified through PostVideoPresenter, which returns a vid. The activity then queues an
 * UploadTask in the shared UploadManager, shows its progress, and asks for a merge when it
 * finishes. A ready video plus two long enough fields enable the upload button, and a post with
 * status 0 opens the success page.
 */
package com.evmerex.home.ui.otraining.post;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseUI;
import com.evmerex.base.OListBroadcastReceiver;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.upload.MergeBean;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.permission.PermissionUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.OlistDialog;
import com.evmerex.base.utils.encryption.MDUtil;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityUploadTrainVideoBinding;

import java.io.File;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GlideImageLoader;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UploadListener;
import unnamed.UploadManager;
import unnamed.UploadTask;

@Route(path = "/home/UploadTrainVideo")
public class OtrainingPostVideoUI extends BaseUI implements PostVideoContract.PostVideoView, UploadListener {
    private HomeActivityUploadTrainVideoBinding mBinding;
    private PostVideoPresenter mUploadTrainVideoP;
    /**
     * Fixed id of the single upload task; each listener callback ignores tasks with other ids, and
     * pause and resume target the task by this id.
     */
    private static String URL_Test_ID = "urltest";
    /**
     * Both are set when a video is picked and reused when the UploadTask is built in
     * showUploadResult.
     */
    String videoPath, fileMd5Str;
    private InputStream inputStream;
    /**
     * Set by the merge callback; when non-null, the new video is posted and takes precedence over
     * the item's existing video in videos.
     */
    private MergeBean mergeBean;
    /**
     * Becomes true once verification of a picked video is requested; after that, the title-bar
     * back button asks before leaving.
     */
    private boolean isUploading = false;

    /**
     * Route extras injected by ARouter; item_id is sent with the post only when it is non-empty.
     */
    @Autowired(name = "item_id")
    String itemId;
    @Autowired(name = "cat_id")
    String cat_id;
    @Autowired(name = "subcat_id")
    String subcat_id;

    @Autowired(name = "from")
    int fromPageType = 0;// 1: editing an existing item

    /**
     * Size of the picked file in megabytes, used to show the uploaded megabytes against the whole.
     */
    private float totalSize = 0;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    private UploadManager uploadManagerMulti;
    private OListBroadcastReceiver netReceiver;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_upload_train_video);
    }

    @Override
    protected void initData() {
        // Editing: fetch the item so that showDetail can fill the form and keep its existing
        // video.
        if (fromPageType == 1) {
            showLoading();
            mUploadTrainVideoP.getAdDetail(itemId);
        }
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void initView() {
        setTop(mBinding.getRoot().findViewById(R.id.v_top));
        initToolBar(true, "Upload");
        // The title-bar back button confirms before leaving once an upload has started.
        titleBackTv.setOnClickListener(v -> {
            if (isUploading) {
                showAbandonOlistDialog();
            } else {
                finish();
            }
        });

        addLayoutListener();

        mUploadTrainVideoP = new PostVideoPresenter();
        mUploadTrainVideoP.attachView(this);

        uploadManagerMulti = UploadManager.getInstance();
        PictureFileUtils.deleteAllCacheDirFile(this);
        mBinding.backgroundImage.setOnClickListener(v -> {
            // Opens the video picker behind the storage permission; the pick is handled in
            // onActivityResult under PictureConfig.CHOOSE_REQUEST.
            PermissionUtils.getStoragePermission2VideoSelector(this);
        });
        // Starts disabled until a video is ready and both text fields qualify.
        setUploadTvStatus(false);
        mBinding.uploadText.setOnClickListener(v -> {

            // Builds the post body from the route ids and the two fields, adding item_id only when
            // it is present.
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("cat_id", cat_id);
            resultMap.put("subcat_id", subcat_id);
            if (!TextUtils.isEmpty(itemId))
                resultMap.put("item_id", itemId);
            resultMap.put("title", mBinding.titleEdit.getText().toString());
            resultMap.put("content", mBinding.descriptionEdit.getText().toString());// content

            // freshly uploaded and merged video
            if (mergeBean != null && mergeBean.content != null) {
                MergeBean.ContentBean mergeBeanContent = mergeBean.content;
                // Packs the merge result as id,thumbnail count,duration,width,height, e.g.
                // "abc,10,30,1280,720".
                resultMap.put("videos", String.format("%s,%d,%d,%d,%d", mergeBeanContent.video_id, mergeBeanContent.preview_thumbnails_num
                        , mergeBeanContent.duration, mergeBeanContent.width, mergeBeanContent.height));

            } else if (!TextUtils.isEmpty(videos)) {// editing: keep the video already attached to the item
                resultMap.put("videos", videos);
            }
            mParams.setResultMap(resultMap);
            showDialog();
            mUploadTrainVideoP.post(mParams);
            // Disabled right after posting so that a second tap cannot send the form again.
            mBinding.uploadText.setClickable(false);

        });

        mBinding.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Enables upload only when a video is ready (a merge result or an existing video)
                // and both this title and the description have at least 10 characters after
                // trimming; a 9-character title keeps it disabled.
                if ((mergeBean != null || !TextUtils.isEmpty(videos)) && !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() >= 10 && !TextUtils.isEmpty(mBinding.descriptionEdit.getText().toString()) && mBinding.descriptionEdit.getText().toString().trim().length() >= 10) {
                    setUploadTvStatus(true);
                } else {
                    setUploadTvStatus(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mBinding.descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same check as for the title with the roles swapped, so editing either field
                // re-evaluates both.
                if ((mergeBean != null || !TextUtils.isEmpty(videos)) && !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() >= 10 && !TextUtils.isEmpty(mBinding.titleEdit.getText().toString()) && mBinding.titleEdit.getText().toString().trim().length() >= 10) {
                    setUploadTvStatus(true);
                } else {
                    setUploadTvStatus(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (null != mUploadTrainVideoP)
            mUploadTrainVideoP.attachView(this);
        // The receiver exists only after an upload task was queued, so it is unregistered only in
        // that case.
        if (null != netReceiver)
            unregisterReceiver(netReceiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("-----onActivityResult---requestCode： " + requestCode + " " + resultCode);
        // Only successful results are handled; a cancelled pick leaves the screen unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    visible(mBinding.coverImage, mBinding.progressText, mBinding.progressBar);
                    for (LocalMedia media : selectList) {
                        // A null entry stops processing at once and leaves the cover and progress
                        // views shown.
                        if (media == null) {
                            return;
                        }
                        videoPath = media.getPath();
                        GlideImageLoader.loadImage(media.getPath(), mBinding.coverImage, false);

                        LogUtils.e("-----onActivityResult--exists： " + videoPath + "  size:" + media.getSize());

                        // Blocks picking another video while this one uploads; onError makes it
                        // tappable again.
                        mBinding.backgroundImage.setClickable(false);
                        // Bytes to megabytes: 52428800 bytes gives 50.0.
                        totalSize = (float) media.getSize() / 1024 / 1024;
                        setAllProgress(0);
                        // The MD5 is of the file at the path, and the
                        // file extension after the last dot goes with it to the verify call.
                        fileMd5Str = MDUtil.encode(MDUtil.TYPE.MD5, videoPath);
                        mUploadTrainVideoP.getVerifyUploadFile(fileMd5Str, media.getPath().substring(media.getPath().lastIndexOf(".") + 1));
                        isUploading = true;
                    }
                    break;
                // Any other request code that returns OK also closes this screen with RESULT_OK.
                default:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onUploading(UploadTask task, String progress, int speed) {
        if (task.getId().equals(URL_Test_ID)) {
            // hold at 99% until the merge has finished
            int finalprogress = Integer.parseInt("100".equals(progress) ? "99" : progress);
            setAllProgress(finalprogress);

        }
    }

    @Override
    public void onUploadSuccess(UploadTask task, File finalFile) {
        if (task.getId().equals(URL_Test_ID)) {
            // Once the upload is done, the bar stays at 99% and the presenter is asked to merge
            // the file under the task's vid and MD5; showMergeBeanInfo then hides the progress.
            setAllProgress(99);
            mUploadTrainVideoP.getMergeUploadFile(task.getVid(), task.getFileMd5Str());
        }
    }

    private void setAllProgress(int porgress) {
        mBinding.progressBar.setProgress(porgress);
        // For example, porgress 40 with totalSize 50 gives currentSize 20, shown as
        // "Uploading…(40% 20.00MB/50.00MB)".
        float currentSize = porgress * totalSize / 100;
        mBinding.progressText.setText(String.format("Uploading…(%d%% %sMB/%sMB)", porgress, decimalFormat.format(currentSize), decimalFormat.format(totalSize)));
    }


    @Override
    public void onError(UploadTask task, int error, int position) {
        if (task.getId().equals(URL_Test_ID)) {
            LogUtils.e("upload--失败 error=" + error + " pos=" + position);
            // On failure, the cover and bar are hidden and the background becomes tappable so that
            // a video can be picked again.
            mBinding.progressText.setText("Upload failed, tap to choose the video again");
            gone(mBinding.coverImage, mBinding.progressBar);
            mBinding.backgroundImage.setClickable(true);
        }
    }

    @Override
    public void onPause(UploadTask task) {
        if (task.getId().equals(URL_Test_ID)) {
            LogUtils.e("-------上传暂停！");
            // Passes the listener's pause callback on to the manager for the same task id.
            uploadManagerMulti.pause(URL_Test_ID);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != uploadManagerMulti) {
            // Every resume continues the task; the network listener still pauses it while offline.
            uploadManagerMulti.resume(URL_Test_ID);
        }
    }

    @Override
    public void showUploadResult(String vid) {
        LogUtils.e("----showUploadResult-- " + vid);
        // The vid from verification becomes the task's vid, and the task starts at chunk 0 with
        // the picked path and MD5 and reports to this activity.
        UploadTask url1 = new UploadTask.UploadBuilder()
                .setId(URL_Test_ID)
                .setFileMd5Str(fileMd5Str)
                .setVid(vid)
                .setChunck(0)
                .setFileName(videoPath)
                .setListener(this)
                .build();
        uploadManagerMulti.addUploadTask(url1);
        // The connectivity receiver is created and registered only once a task exists to pause and
        // resume.
        netReceiver = new OListBroadcastReceiver();
        setRegisterReceiver();
    }

    @Override
    public void showMergeBeanInfo(MergeBean mergeBean) {
        // Storing the merge result lets the text watchers and the post body use the new video.
        this.mergeBean = mergeBean;
        mBinding.uploadSuccessText.setVisibility(View.VISIBLE);
        gone(mBinding.progressText, mBinding.progressBar);
        // Enables upload when both fields already hold text, without the 10-character check that
        // the text watchers apply.
        if (!TextUtils.isEmpty(mBinding.titleEdit.getText().toString())) {
            if (!TextUtils.isEmpty(mBinding.descriptionEdit.getText().toString())) {
                setUploadTvStatus(true);
            }
        }
    }

    @Override
    public void postStatus(int status) {
        dismissDialog();
        // Status 0 counts as success; any other code, including -1 for no response, only dismisses
        // the dialog.
        if (status == 0) {
            ARouter.getInstance().build("/home/OtrainingPostSuccess").navigation();
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void showDetail(AdDetailData adDetailData) {
        hideLoading();
        if (adDetailData.getInfo() != null) {
            AdDetailBean infoData = adDetailData.getInfo();
            // The stored video string must split into more than three comma fields, as in the
            // packed posting format; its first field is the video id.
            if (!TextUtils.isEmpty(infoData.getVideo()) && infoData.getVideo().split(",").length > 3) {
                mBinding.backgroundImage.setClickable(false);

                visible(mBinding.coverImage, mBinding.progressText, mBinding.progressBar, mBinding.closeImage);
                // Removing the existing video hides its views and disables upload so that a new
                // video can be picked.
                mBinding.closeImage.setOnClickListener(v -> {
                    gone(mBinding.coverImage, mBinding.progressText, mBinding.progressBar, mBinding.closeImage);
                    mBinding.backgroundImage.setClickable(true);
                    setUploadTvStatus(false);
                });
                // Cover URL is videoBaseUrl, set by the presenter before this call, + "img/" + id
                // + "_03.jpg".
                GlideImageLoader.loadImage(String.format("%simg/%s_03.jpg", DisplayConfig.videoBaseUrl, infoData.getVideo().split(",")[0]), mBinding.coverImage, false);
                // Kept unchanged so that an edit without a new video re-posts the same video
                // string.
                videos = infoData.getVideo();
                mBinding.titleEdit.setText(infoData.getTitle());
                mBinding.descriptionEdit.setText(infoData.getContent());
                // Enabled directly because the loaded item already carries a video.
                setUploadTvStatus(true);
            }
        }
    }

    /**
     * Video string of the item being edited; null until showDetail loads an item with a video.
     */
    private String videos;

    /**
     * Sets clickability and colour together so that the button's look matches whether it can post.
     */
    private void setUploadTvStatus(boolean isEnable) {
        mBinding.uploadText.setClickable(isEnable);
        mBinding.uploadText.setBackgroungColor(isEnable ? getResources().getColor(R.color.color_1ccf9e) : getResources().getColor(R.color.color_cars_C5CAD3));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    private void showAbandonOlistDialog() {
        OlistDialog.Builder dialog = new OlistDialog.Builder(OtrainingPostVideoUI.this);
        // The left (yes) button abandons the upload by finishing the screen, and the right button
        // only closes the dialog.
        dialog.setContent("The video has not been released yet. Are you sure you want to abandon it?")
                .setLeft(getString(R.string.dialog_yes))
                .setRight(getString(R.string.dialog_no))
                .setLeftBGRes(R.drawable.bg_round_dp5_bgfff_stroke1ccf9e)
                .setRightBGRes(R.drawable.bg_round_dp5_bg1ccf9e)
                .setLeftCancleTextColor(R.color.color_home_666d80)
                .setRightTextColor(R.color.white)
                .setContextTextGravity(Gravity.LEFT)
                .isCloseImgVisible(true)
        ;
        dialog.setRightClick(view -> dialog.dismiss());
        dialog.setLeftClick(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    public void setRegisterReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiver, intentFilter);
        // netState 0 pauses the queued task, and any other state resumes it.
        netReceiver.setNetStateListener(netState -> {
            // 0: no network
            if (netState == 0) {
                if (uploadManagerMulti != null) {
                    uploadManagerMulti.pause(URL_Test_ID);
                }
            } else {
                if (uploadManagerMulti != null) {
                    uploadManagerMulti.resume(URL_Test_ID);
                }
            }
        });
    }

    public void addLayoutListener() {// scroll down when the soft keyboard opens
        mBinding.mainLayout.setKeyboardListener((isActive, keyboardHeight) -> {
            Log.e("onKeyboardStateChanged", "isActive:" + isActive + " keyboardHeight:" + keyboardHeight);
            if (isActive) {
                scrollToBottom();
            }
        });
    }

    private void scrollToBottom() {
        mBinding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Waits 100 ms after the keyboard opens, then scrolls to the view's bottom plus
                // the status bar height.
                mBinding.scrollView.smoothScrollTo(0, mBinding.scrollView.getBottom() + ScreenUtils.getStatusBarHeight(getActivity()));
            }
        }, 100);
    }
}
