/*
 * Screen for writing a text post with up to nine pictures and one topic. initView attaches a
 * TribePostPresenter and asks it for the pictures already stored and for the topic list, and
 * initData sets up a three-column picture grid backed by mSelectPicList. Picked images are added
 * to that list and uploaded one by one. The upload state of each item decides when the post button
 * may be enabled again. Posting checks the text length and sends the text with the chosen
 * category_id; on success it opens the new post's detail page and closes this one.
 */
package com.evmerex.tribe.ui.post;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.glide.GlideEngine;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.base.BaseSimpleBean;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.tribe.TopicDetail;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.keyboard.EmoticonsKeyboardHelper;
import com.evmerex.base.permission.PermissionUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.widget.flowlayout.FlowLayout;
import com.evmerex.base.widget.flowlayout.TagAdapter;
import com.evmerex.base.widget.flowlayout.TagFlowLayout;
import com.evmerex.tribe.R;
import com.evmerex.tribe.databinding.TribeActivityPostBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import sj.keyboard.widget.FuncLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtils;

/**
 * Reached through this router path; category_id and topic_title are filled from intent extras of
 * the same names by the generated injector class.
 */
@Route(path = "/tribe/TribePost")
public class TribePostUI extends BaseUI implements View.OnClickListener, TribePostContract.TribePostView, FuncLayout.OnFuncKeyBoardListener {

    private TribeActivityPostBinding mBinding;
    @Autowired(name = "category_id")
    int category_id;
    @Autowired(name = "topic_title")
    String topic_title;
    private TagFlowLayout mTagFlowLayout;
    private TagAdapter<TopicDetail> tagAdapter;
    private List<TopicDetail> topics = new ArrayList<>();

    private TextView tvPost;
    private TribePostPresenter mPostP;

    private SchoolGridImageAdapter mPicAdapter;//图片适配器
    public final int mMaxSelectNum = 9; //照片选择最大数量
    private RxPermissions mPermissions;
    /**
     * Minimum number of pictures; because the list size is never below 0, the picker's minimum
     * always works out to 0.
     */
    int min = 0;
    /**
     * The text must have at least min_text characters and fewer than max_text, so lengths from 10
     * to 999 pass the checks in onClick.
     */
    int min_text = 10;
    int max_text = 1000;
    /**
     * Id of a picture with no server id; pictures carrying it are never sent for deletion.
     */
    public final String DEFAULT_ID = "-1";
    /**
     * The list handed to the grid adapter and counted by updatePostBtnStatus; it collects both the
     * pictures loaded from the server and the ones picked now.
     */
    private List<LocalMedia> mSelectPicList = new ArrayList<>();
    /**
     * Set when an upload starts and cleared only once updatePostBtnStatus finds every picture in
     * state 1 or 2; while set, the post button stays disabled and a post tap is refused.
     */
    boolean isUploadingPic = false;


    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.tribe_activity_post);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        initEmoticonsKeyBoardBar();
        setTop(R.id.v_top);
        TextView toolbar_title = (TextView) findViewById(R.id.tv_toolbar_title);

        if (toolbar_title != null)
            toolbar_title.setText(getResources().getString(R.string.tribe_post_on_otrib));
        tvPost = findViewById(R.id.tv_post);
        if (tvPost != null) {
            setOnClickListener(tvPost, this);
        }
        View v_back = findViewById(R.id.ll_back);
        if (v_back != null) {
            setOnClickListener(v_back, this);
        }
        // Asks for storage access on open; if it is granted, the picture selector's cache
        // directory is emptied, otherwise a popup asks for the permission.
        mPermissions = new RxPermissions(this);
        //权限申请
        mPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                if (aBoolean) {
                    PictureFileUtils.deleteAllCacheDirFile(TribePostUI.this);
                } else {
                    PermissionUtils.showNormalPopup(TribePostUI.this, getString(R.string.base_permission_photo), null,
                        getString(R.string.base_permission_allow), getString(R.string.base_permission_deny));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // The view is attached before the two requests so that their answers can reach it; the
        // loading dialog opened here is closed by showGetPics.
        mPostP = new TribePostPresenter(this);
        mPostP.attachView(this);
        mPostP.getPics();
        mPostP.getTopics();
        showDialog();
        configUI();
    }



    private void initEmoticonsKeyBoardBar() {
        EmoticonsKeyboardHelper.initEmoticonsEditText(mBinding.emoticonsKeyBoard.getEtChat());
        mBinding.emoticonsKeyBoard.setAdapter(this);
        mBinding.emoticonsKeyBoard.addOnFuncKeyBoardListener(this);
    }

    private void configUI() {
        // Defaults for when the intent carried no category or title: category 2 and the title
        // "#OHub".
        if (category_id == 0) category_id = 2;
        if (TextUtils.isEmpty(topic_title)) topic_title = "#OHub";
        // Every text change runs pushBtnStates again, so the button follows the text length.
        mBinding.emoticonsKeyBoard.getEtChat().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pushBtnStates();
            }
        });
        // The button starts disabled and stays so until the text watcher or an upload answer
        // enables it.
        setPostBtnEnable(false);
        // showTopics inflates its tags into this row, so it must be captured before topics arrive.
        mTagFlowLayout = mBinding.emoticonsKeyBoard.getLl_topics();
    }

    @Override
    protected void initData() {
        //显示照片的网格布局
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // A three-column grid; the adapter gets the list and the nine-picture cap before it is
        // attached.
        mBinding.emoticonsKeyBoard.getRecyclerview().setLayoutManager(manager);
        mBinding.emoticonsKeyBoard.getRecyclerview().setItemAnimator(new DefaultItemAnimator());
        //设置Adapter:图片Adapter以及复写点击方法
        mPicAdapter = new SchoolGridImageAdapter(this, onAddPicClickListener);
        mPicAdapter.setList(mSelectPicList);
        mPicAdapter.setSelectMax(mMaxSelectNum);
        mBinding.emoticonsKeyBoard.getRecyclerview().setAdapter(mPicAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPostP != null) {
            mPostP.detachView();
        }

        if(mSelectPicList != null){
            mSelectPicList.clear();
            mSelectPicList = null;
        }
    }

    @Override
    protected void unbindBinding() {
        if(mBinding != null){
            mBinding.unbind();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; RESULT_OK for any request code other than the
        // picker's passes RESULT_OK on to the caller and closes the screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Any picked image blocks posting until its upload answers arrive.
                    if (selectList.size() != 0) {
                        setPostBtnEnable(false);
                        isUploadingPic = true;
                    }
                    mSelectPicList.addAll(selectList);
                    for (LocalMedia media : selectList) {
                        // uploadFile ignores media without a compressed path, so the original path
                        // is used when compression produced none.
                        if(media.getCompressPath() == null)
                            media.setCompressPath(media.getPath());
                        mPostP.uploadFile(media);
                    }
                    mPicAdapter.setList(mSelectPicList);
                    mPicAdapter.notifyDataSetChanged();
                    break;
                default:
                    setResult(RESULT_OK);
                    finish();
            }
        }
    }

    @Override
    public void showPost(BaseResponse<BaseSimpleBean> resp) {
        // The button and dialog are restored for every answer; a non-null reply with a code other
        // than 0 changes nothing else, and only a null reply shows the failure toast.
        setPostBtnEnable(true);
        dismissDialog();
        if (resp != null) {
            if (resp.getCode() == 0) {
                ToastUtils.showLong(R.string.tribe_post_success);
                // On success the new post id, the category and the topic title open the detail
                // page, and this screen finishes whether or not data came back.
                if (resp.getData() != null) {
                    ARouter.getInstance().build("/tribe/TribeDetail")
                        .withLong("post_id", resp.getData().post_id)
                        .withInt("category_id", category_id).withString("title", topic_title).navigation();
                }
                finish();
            }
        } else {
            ToastUtils.showLong(R.string.tribe_post_failed);
        }

    }


    @Override
    public void showUploadFile(BaseResponse<PicBean> resp, LocalMedia media) {
        // Success stores the server id and filename on the same media object the grid shows and
        // sets state 2; a failed or empty answer sets state 1; updatePostBtnStatus counts both
        // states as finished.
        if (media != null && !TextUtils.isEmpty(media.getCompressPath())) {
            if (resp != null && resp.isOk() && resp.getData() != null) {
                media.setIdStr(resp.getData().getId());
                media.setPath(resp.getData().getFilename());
                media.setUploadState(2);
                mPicAdapter.notifyDataSetChanged();
            } else {
                media.setUploadState(1);
                mPicAdapter.notifyDataSetChanged();
            }
        }
        updatePostBtnStatus();


    }

    @Override
    public void showDeleteFile(BaseResponse resp) {

        // Only runs the button check again; the reply is not inspected.
        updatePostBtnStatus();
    }

    @Override
    public void showGetPics(List<LocalMedia> list) {
        dismissDialog();
        if (list != null) {
            // Server pictures are appended after any already in the list, each already in state 2.
            mBinding.emoticonsKeyBoard.getRecyclerview().setAdapter(mPicAdapter);
            mSelectPicList.addAll(list);
            mPicAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showTopics(List<TopicDetail> list) {
        if (list != null && list.size() > 0) {
            topics = list;
            mBinding.emoticonsKeyBoard.getLl_topics().setVisibility(View.VISIBLE);
            mBinding.emoticonsKeyBoard.getTv_topics_tip().setVisibility(View.VISIBLE);
            tagAdapter = new TagAdapter<TopicDetail>(list) {
                @Override
                public View getView(FlowLayout parent, int position, TopicDetail o) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tribe_topic_tag, mTagFlowLayout, false);
                    tv.setText(o.getTitle());
                    return tv;
                }
            };

            // Preselects the last topic whose id equals category_id, or the first tag if none
            // matches; e.g. ids 2, 5, 7 with category_id 5 select index 1.
            int pos = 0;
            for (int i = 0; i < list.size(); i++) {
                TopicDetail topic = list.get(i);

                if (category_id == topic.getId()) {
                    pos = i;
                }
            }
            tagAdapter.setSelectedIndex(pos);
            mTagFlowLayout.setAdapter(tagAdapter);
            // Only one tag can be selected; a click copies that topic's id and title into
            // category_id and topic_title, which the next post and the detail navigation use.
            mTagFlowLayout.setMaxSelectCount(1);
            mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    category_id = topics.get(position).getId();
                    topic_title = topics.get(position).getTitle();
                    return false;
                }
            });
            mTagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                }
            });
        }
    }

    @Override
    protected boolean isAutoHideKeyboard() {
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_post) {
            // A tap while pictures are still uploading is refused before the text is read.
            if (isUploadingPic) {
                ToastUtils.showShort("The picture is loading");
                return;
            }
            String content = mBinding.emoticonsKeyBoard.getEtChat().getText().toString();

            // Texts shorter than 10 characters, or 1000 characters and longer, are rejected; e.g.
            // 999 passes and 1000 does not.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("Please write more");
                return;
            } else if (content.length() < min_text) {
                ToastUtils.showShort("Please write more");
                return;
            } else if (content.length() >= max_text) {
                ToastUtils.showShort("Don't write too much, quality is more important than quantity");
                return;
            }
            // The text is read again and posted with the current category_id; the dialog stays
            // open until showPost answers.
            mParams.setContent(mBinding.emoticonsKeyBoard.getEtChat().getText().toString());
            mPostP.post(mParams, category_id);
            showDialog();
        }
        // Runs for back and for a valid post, but not after a refused post tap, since those return
        // early.
        KeyboardUtils2.hideSoftInput(view);

    }


    /**
     * While an upload runs, the button stays disabled; otherwise it is enabled once the text
     * reaches min_text characters, with no upper limit checked here, e.g. 12 characters enable it.
     */
    public void pushBtnStates() {
        if(isUploadingPic){
            setPostBtnEnable(false);
            return;
        }
        if (mBinding.emoticonsKeyBoard.getEtChat().getText().toString().length() < min_text) {
            setPostBtnEnable(false);
        } else {
            setPostBtnEnable(true);
        }
    }

    private void updatePostBtnStatus(){
        // Counts pictures in state 2 (uploaded) or 1 (failed); uploading counts as over only when
        // that count equals the list size, e.g. three pictures with one still in state 0 keep the
        // button disabled.
        int sum = 0;
        for (LocalMedia media : mSelectPicList) {
            if (media.getUploadState() == 2 || media.getUploadState() == 1){
                sum++;
            }
        }
        if(mSelectPicList.size() == sum){
            isUploadingPic = false;
            pushBtnStates();
        }
    }

    private void setPostBtnEnable(boolean enable) {
        if (tvPost != null) {
            tvPost.setEnabled(enable);
        }
    }

    //点击输入区域外时，收起表情面板或软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (KeyboardUtils2.isNeedHideInput(event, mBinding.emoticonsKeyBoard)) {
            if (mBinding.emoticonsKeyBoard.isEmojiShowed()) {
                mBinding.emoticonsKeyBoard.reset();
            } else {
                KeyboardUtils2.hideSoftInput(this);
            }
        }
        // The event always goes on to super, so the tap still reaches its target after the panel
        // or keyboard closes.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Handles the grid's add, delete and re-upload actions for a picture.
     */
    private SchoolGridImageAdapter.OnAddPicClickListener onAddPicClickListener = new SchoolGridImageAdapter.OnAddPicClickListener() {

        @Override
        public void onAddPicClick(int type, LocalMedia media) {
            //0--添加图片  1--删除图片  2--重新上传图片
            if (type == 0) {
                //申请访问SD卡
                mPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // The picker allows only the free slots, e.g. 4 pictures present allow 5
                        // more; its result comes back through onActivityResult with request code
                        // 188.
                        if (aBoolean) {
                            //打开图片选择器界面
                            PictureSelector.create(TribePostUI.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .theme(R.style.picture_white_style)
                                    .setPictureStyle(PageNavigator.getWhiteStyle(TribePostUI.this))
                                    .setPictureCropStyle(PageNavigator.getCropStyle(TribePostUI.this))
                                    .maxSelectNum(mMaxSelectNum - mSelectPicList.size())
                                    .minSelectNum(mSelectPicList.size() >= min ? 0 : min - mSelectPicList.size())
                                    .imageSpanCount(4)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .isPreviewImage(true)
                                    .isPreviewVideo(false)
                                    .enablePreviewAudio(false) // 是否可播放音频
                                    .isCamera(true)
                                    .isZoomAnim(true)
                                    .isEnableCrop(false)
                                    .isCompress(true)
                                    .synOrAsy(true)
                                    .glideOverride(160, 160)
                                    .withAspectRatio(1, 1)
                                    .hideBottomControls(true)
                                    .isGif(false)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)
                                    .showCropFrame(false)
                                    .showCropGrid(false)
                                    .isOpenClickSound(false)
                                    .cutOutQuality(70)
                                    .minimumCompressSize(100)
                                    .rotateEnabled(true) // 裁剪是否可旋转图片
                                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                    .isMaxSelectEnabledMask(true)
                                    .forResult(188);
                        } else {
                            PermissionUtils.showNormalPopup(TribePostUI.this, getString(R.string.base_permission_photo), null,
                                    getString(R.string.base_permission_allow), getString(R.string.base_permission_deny));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            } else if (type == 1) {
                //删除图片
                if (media != null && !TextUtils.isEmpty(media.getIdStr()) && !media.getIdStr().equals(DEFAULT_ID)) {
                    // Only pictures with a server id other than DEFAULT_ID are deleted on the
                    // server.
                    mPostP.deleteFile(media.getIdStr());
                }

            } else if (type == 2) {
                // Re-upload disables posting and restarts the upload, then sets state 0 so
                // updatePostBtnStatus treats the picture as pending until its answer arrives.
                if(media != null && !TextUtils.isEmpty(media.getCompressPath())) {
                    setPostBtnEnable(false);
                    isUploadingPic = true;
                    mPostP.uploadFile(media);
                    media.setUploadState(0);
                    mPicAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        previousPage = "page_other";
    }

    @Override
    public void OnFuncPop(int i) {

    }

    @Override
    public void OnFuncClose() {
    }
}
