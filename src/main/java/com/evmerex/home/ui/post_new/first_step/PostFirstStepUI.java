package com.evmerex.home.ui.post_new.first_step;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.ad.ClosePublishPageEvent;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.publish_category.MatchTypeBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.permission.PermissionUtils;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.widget.dragsort.DragSortDataProvider;
import com.evmerex.base.widget.dragsort.DragSortGridImageAdapter;
import com.evmerex.base.widget.dragsort.WrapLocalMedia;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityPostFirstStepBinding;
import com.evmerex.base.popupwindow.PostEditSavePop;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DragDropManager;
import unnamed.PrefsCache;
import unnamed.ToastUtils;

/**
 * Posting step one: the user picks photos and enters a title, then moves to the second step.
 * Starts either from an existing ad passed as JSON in "data", or from a publish category in
 * "publish_data" with an optional cached draft.
 */
@Route(path = "/home/PostFirstStep")
public class PostFirstStepUI extends BaseUI implements View.OnClickListener, PostFirstStepContract.PostFirstStepView {

    private HomeActivityPostFirstStepBinding mBinding;
    private Map<String, Object> mRequestMap;

    @Autowired(name = "data")
    String adDetailDataJsonString;

    @Autowired(name = "cat_id")
    String cat_id;

    @Autowired(name = "subcat_id")
    String subcat_id;

    @Autowired(name = "min")
    int min;

    @Autowired(name = "publish_data")
    PublishCategoryBean mPublishCategoryBean;

    /**
     * Parsed from adDetailDataJsonString when editing, or from the cached draft JSON when
     * resuming.
     */
    private AdDetailData adDetailData;
    /**
     * Category ids from contains_cate, passed to the match request. Stays null when no category
     * list arrived.
     */
    private Integer[] containIds;
    private List<TypeBean> contains_cate;

    /**
     * Defaults to 1. It is overwritten by the first contained category's min_photos and then, when
     * editing, by a non-zero "min" extra.
     */
    public int minPhotoNumber = 1;

    /**
     * Upper bound checked on Next and used to size the picker request.
     */
    public final int MAX_PHOTO_NUMBER = 20;
    private final String TITLE = "title";

    /**
     * 添加拖拽功能
     */
    private RecyclerView.Adapter mWrappedAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private DragSortDataProvider mDragSortDataProvider;
    private DragDropManager mRecyclerViewDragDropManager;
    private DragSortGridImageAdapter mDragSortAdapter;

    private RxPermissions mPermissions;
    /**
     * Server paths of uploaded photos, rebuilt on each Next and shared by reference with the
     * category bean.
     */
    private List<String> photos = new ArrayList<>();
    private PostFirstStepPresenter mPostP;

    /**
     * Reassigned from the data provider before most uses, so the provider's list is the source of
     * truth.
     */
    private List<LocalMedia> mSelectPicList = new ArrayList<>();

    @Override
    public void showPicPre(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (mDragSortAdapter != null) {
                mDragSortAdapter.setPicPre(path);
            }
        }
    }

    @Override
    public void showUploadFile(BaseResponse<PicBean> response, LocalMedia localMedia) {
        if (localMedia != null && !TextUtils.isEmpty(localMedia.getCompressPath())) {
            if (response != null && response.isOk() && response.getData() != null) {
                localMedia.setIdStr(response.getData().getId());
                localMedia.setPath(response.getData().getFilename());
                localMedia.setUploadState(2);
                mDragSortAdapter.notifyDataSetChanged();
            } else {
                localMedia.setUploadState(1);
                mDragSortAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showDeleteFile(BaseResponse response) {

    }

    @Override
    public void showDeleteAllPics(BaseResponse response) {
        mPostP.getPics();
    }

    @Override
    public void showGetPics(List<LocalMedia> lcoalMedias) {
        // Appends rather than replaces, so pictures already added from the edited ad stay in
        // front.
        dismissDialog();
        if (lcoalMedias != null) {
            mSelectPicList.addAll(lcoalMedias);
            mDragSortDataProvider.setData(mSelectPicList);
            mDragSortAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> data) {

    }

    @Override
    public void showMatchCategory(List<MatchTypeBean> matchTypeBeanList) {
        dismissDialog();
        List<MatchTypeBean> finalMatchTypeBeanList = new ArrayList<>();
        if (matchTypeBeanList != null && !matchTypeBeanList.isEmpty()) {
            finalMatchTypeBeanList.addAll(matchTypeBeanList);
        }
        mPublishCategoryBean.customMatchTypeBeanList = finalMatchTypeBeanList;
        PageNavigator.skip2PostSecondStepPage(mPublishCategoryBean);
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_post_first_step);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        initToolBar(true, "Post");
        RxBus.getDefault().subscribe(this, "FinishPublish", new RxBus.Callback<ClosePublishPageEvent>() {
            @Override
            public void onEvent(ClosePublishPageEvent offerSirKeyBean) {
                finish();
            }
        });

        RxBus.getDefault().subscribe(this, "ChangePublish", new RxBus.Callback<ClosePublishPageEvent>() {
            @Override
            public void onEvent(ClosePublishPageEvent offerSirKeyBean) {
                if (mPublishCategoryBean != null) {
                    mPublishCategoryBean.customUseNativeData = true;
                }
            }
        });

        // Only the first contained category sets the minimum photo count. Every id must parse as
        // an int, or parseInt throws.
        if (mPublishCategoryBean != null && mPublishCategoryBean.contains_cate != null && !mPublishCategoryBean.contains_cate.isEmpty()) {
            if (mPublishCategoryBean.contains_cate.get(0) != null) {
                minPhotoNumber = mPublishCategoryBean.contains_cate.get(0).getMin_photos();
            }

            containIds = new Integer[mPublishCategoryBean.contains_cate.size()];
            for (int i = 0, len = containIds.length; i < len; i++) {
                containIds[i] = Integer.parseInt(mPublishCategoryBean.contains_cate.get(i).getId());
            }
        }

        mRequestMap = new HashMap<>();
        mPostP = new PostFirstStepPresenter(this);
        mPostP.attachView(this);

        setOnClickListener(mBinding.nextButton, this);

        mPermissions = new RxPermissions(this);
        // Old picker cache files are deleted only when the storage permission is granted. A denial
        // shows the permission prompt instead.
        PermissionUtils.getStoragePermission2DeleteCache(mPermissions, this);
        mPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteAllCacheDirFile(PostFirstStepUI.this);
                        } else {
                            PermissionUtils.showNormalPopup(PostFirstStepUI.this, getString(R.string.base_permission_photo),
                                    null, getString(R.string.base_permission_allow), getString(R.string.base_permission_deny));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // drag & drop manager
        int MAX_PHOTO_NUM = 3;
        // Three columns in the photo grid.
        mLayoutManager = new GridLayoutManager(this, MAX_PHOTO_NUM, GridLayoutManager.VERTICAL, false);
        mRecyclerViewDragDropManager = new DragDropManager();
        // Dragging starts only on a long press of 750 ms, not on a move, so the grid still scrolls
        // normally.
        mRecyclerViewDragDropManager.setInitiateOnLongPress(true);
        mRecyclerViewDragDropManager.setInitiateOnMove(false);
        mRecyclerViewDragDropManager.setLongPressTimeout(750);
        mRecyclerViewDragDropManager.setDragStartItemAnimationDuration(250);
        // setting opacity(alpha) for dragging item, here
        mRecyclerViewDragDropManager.setDraggingItemAlpha(1.0f);
        // setting scale for dragging item, here
        mRecyclerViewDragDropManager.setDraggingItemScale(1.2f);
        mDragSortDataProvider = new DragSortDataProvider();
        mDragSortDataProvider.setInitData();
        // adapter
        mDragSortAdapter = new DragSortGridImageAdapter(mDragSortDataProvider, this, onAddPicClickListener);
        mDragSortAdapter.setShowMainPage(true);
        // The drag manager needs the wrapped adapter set on the RecyclerView and must be attached
        // after it.
        mWrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(mDragSortAdapter);
        // set mLayoutManager
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        // set adapter
        mBinding.recyclerView.setAdapter(mWrappedAdapter);
        mRecyclerViewDragDropManager.attachRecyclerView(mBinding.recyclerView);

        // Edit mode. Existing photos get id "-1" and state 2, so they count as uploaded but are
        // never deleted on the server. Server-side pictures are then cleared.
        if (!TextUtils.isEmpty(adDetailDataJsonString)) {
            String config_str = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
            if (CommonUtils.isEmpty(config_str)) {
                mPostP.getPublishCategory();
            }
            // A "min" of 0 means no value was passed and keeps the category minimum.
            if (min != 0) {
                minPhotoNumber = min;
            }
            adDetailData = JsonUtils.toObj(adDetailDataJsonString, AdDetailData.class);
            if (adDetailData != null && adDetailData.getInfo() != null) {
                if (adDetailData.getInfo().getPhotos() != null && adDetailData.getInfo().getPhotos().size() > 0) {
                    for (String s : adDetailData.getInfo().getPhotos()) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(s);
                        localMedia.setIdStr("-1");
                        localMedia.setUploadState(2);
                        mSelectPicList.add(localMedia);
                    }
                }
                if (!TextUtils.isEmpty(adDetailData.getInfo().getTitle())) {
                    mBinding.adTitleEdit.setText(adDetailData.getInfo().getTitle());
                }
                mDragSortDataProvider.setData(mSelectPicList);
                mDragSortAdapter.notifyDataSetChanged();
                mPostP.deleteAllPics();
            }
        } else {
            boolean isPostAcar = (boolean) PrefsCache.getInstance().getValue("key_post_cache_ad_car", false);
            String adDetailDataStr = (String) PrefsCache.getInstance().getValue("key_post_cache_ad_detail_data", "");
            String cacheAdCategory = (String) PrefsCache.getInstance().getValue("key_post_cache_ad_category", "");
            // A cached draft is offered only when it exists, is not a car post and matches this
            // category's title. Otherwise pictures are loaded from the server.
            // mPublishCategoryBean must be non-null here.
            if (isPostAcar || TextUtils.isEmpty(adDetailDataStr) || !CommonUtils.equals(cacheAdCategory, mPublishCategoryBean.title)) {
                mPostP.getPics();
                showDialog();
            } else {
                adDetailData = JsonUtils.toObj(adDetailDataStr, AdDetailData.class);
                if (adDetailData == null || adDetailData.getInfo() == null) {
                    mPostP.getPics();
                    showDialog();
                } else {
                    showEditDialog();
                }
            }
        }
        mBinding.minCountText.setText(getString(minPhotoNumber == 1 ? R.string.main_at_least_one_photo_notice : R.string.main_at_least_photos_notice));
        // Analytics event: edit mode reports the category ids, a new post reports its type title.
        if (!TextUtils.isEmpty(adDetailDataJsonString)) {
            setOlistEvent("post_step1", "", cat_id, subcat_id);
        } else if (mPublishCategoryBean != null && !TextUtils.isEmpty(mPublishCategoryBean.title)) {
            setOlistEvent("post_step1", "", "post_type=" + mPublishCategoryBean.title);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPostP != null) {
            mPostP.detachView();
        }
        if (mRequestMap != null) {
            mRequestMap.clear();
            mRequestMap = null;
        }
        if (mSelectPicList != null) {
            mSelectPicList.clear();
            mSelectPicList = null;
        }
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other request code that returns OK ends this screen with OK.
        if (resultCode == RESULT_OK) {
            if (requestCode != PictureConfig.CHOOSE_REQUEST) {
                setResult(RESULT_OK);
                finish();
            } else {
                // Newly picked media are appended to the provider's current list and each is
                // uploaded. A missing compress path falls back to the original path, because
                // upload results are ignored without one.
                mSelectPicList = mDragSortDataProvider.getMediaList();
                List<LocalMedia> selectPicList = PictureSelector.obtainMultipleResult(intent);
                mSelectPicList.addAll(selectPicList);
                for (LocalMedia media : selectPicList) {
                    LogUtils.d("压缩---->" + media.getCompressPath());
                    LogUtils.d("是否压缩:" + media.isCompressed());
                    LogUtils.d("压缩:" + media.getCompressPath());
                    LogUtils.d("原图:" + media.getPath());
                    LogUtils.d("绝对路径:" + media.getRealPath());
                    LogUtils.d("是否裁剪:" + media.isCut());
                    LogUtils.d("裁剪:" + media.getCutPath());
                    LogUtils.d("是否开启原图:" + media.isOriginal());
                    LogUtils.d("原图路径:" + media.getOriginalPath());
                    LogUtils.d("Android Q 特有Path:" + media.getAndroidQToPath());
                    LogUtils.d("宽高: " + media.getWidth() + "x" + media.getHeight());
                    LogUtils.d("Size: " + media.getSize());
                    if (media.getCompressPath() == null) {
                        media.setCompressPath(media.getPath());
                    }
                    mPostP.uploadFile(media);
                }
                mDragSortDataProvider.setData(mSelectPicList);
                mDragSortAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils2.hideSoftInput(v);
        if (v.getId() == R.id.next) {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
                return;
            }
            handlePostClick();
        }
    }

    private void handlePostClick() {
        // In edit mode the category config must be cached first. If it is missing, it is fetched
        // and the click is dropped, so the user has to press again.
        if (!TextUtils.isEmpty(adDetailDataJsonString)) {
            String config_str = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
            if (CommonUtils.isEmpty(config_str)) {
                mPostP.getPublishCategory();
                return;
            } else {
                getContainerCategory(config_str);
            }
        }
        int photoSize = 0;
        mSelectPicList = mDragSortDataProvider.getMediaList();
        // Only media with an id count toward the minimum, including the "-1" ids of existing
        // photos. Pending or failed uploads have no id yet.
        for (LocalMedia media : mSelectPicList) {
            if (media != null && !TextUtils.isEmpty(media.getIdStr())) {
                photoSize++;
            }
        }
        if (photoSize < minPhotoNumber) {
            ToastUtils.showLong(minPhotoNumber == 1 ? getString(R.string.main_at_least_one_photo) : getString(R.string.main_at_least_photos, minPhotoNumber));
        } else if (mSelectPicList.size() > MAX_PHOTO_NUMBER) {
            ToastUtils.showLong(getString(R.string.main_at_most_photos, MAX_PHOTO_NUMBER));
        } else {
            photos.clear();
            for (LocalMedia media : mSelectPicList) {
                String path = media.getPath();
                if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(media.getIdStr())) {
                    photos.add(path);
                }
            }
            mRequestMap.put("photos", photos);
            String title = mBinding.adTitleEdit.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showLong("Give your item a title");
            } else {
                // The title must be 10 to 70 characters after trimming, and then pass the
                // character check.
                if (title.length() < 10 || title.length() > 70) {
                    ToastUtils.showLong("Please enter 10-70 characters in Title");
                } else {
                    if (!CommonUtils.isRightfulTitle(title)) {
                        ToastUtils.showShort(R.string.home_only_characters_and_numbers);
                    } else {
                        mRequestMap.put(TITLE, title);
                        if (mPublishCategoryBean != null) {
                            mPublishCategoryBean.customTitle = title;
                            mPublishCategoryBean.customPhotos = photos;
                            // The category is matched on the server unless the local data was
                            // chosen, whether from the draft or from a "ChangePublish" event.
                            if (!mPublishCategoryBean.customUseNativeData) {
                                mPostP.getMatchCategory(title, containIds);
                                showDialog();
                            } else {
                                PageNavigator.skip2PostSecondStepPage(mPublishCategoryBean);
                            }
                        } else if (adDetailData != null) {
                            PublishCategoryBean publishCategoryBean = new PublishCategoryBean();
                            publishCategoryBean.customTitle = title;
                            publishCategoryBean.customPhotos = photos;
                            publishCategoryBean.customAdDetailDataJsonString = adDetailDataJsonString;
                            publishCategoryBean.contains_cate = contains_cate;
                            PageNavigator.skip2PostSecondStepPage(publishCategoryBean);
                        }
                    }
                }
            }
        }

    }

    /**
     * Only groups with id 1 or 5 are searched. The first group whose contained categories include
     * cat_id wins, and contains_cate stays unchanged if none match.
     */
    private void getContainerCategory(String config_str) {
        List<PublishCategoryBean> publishCategoryBeanList = JsonUtils.parsJsonArrayList(config_str, PublishCategoryBean.class);
        if (publishCategoryBeanList != null && !publishCategoryBeanList.isEmpty()) {
            for (PublishCategoryBean publishCategoryBean : publishCategoryBeanList) {
                if (publishCategoryBean.id == 1 || publishCategoryBean.id == 5) {
                    for (TypeBean typeBean : publishCategoryBean.contains_cate) {
                        if (cat_id.equals(typeBean.getId())) {
                            contains_cate = publishCategoryBean.contains_cate;
                            return;
                        }
                    }
                }
            }
        }
    }

    private void showEditDialog() {
        PostEditSavePop pop = new PostEditSavePop(this);
        // Index 1 restores the draft, index 2 discards the cached draft and its server pictures,
        // and index 0 leaves the screen.
        pop.initData((view, index, params, position) -> {
            if (index == 1) {
                mBinding.adTitleEdit.setText(adDetailData.getInfo().getTitle());
                if (mPublishCategoryBean != null) {
                    mPublishCategoryBean.customUseNativeData = true;
                }
                mPostP.getPics();
                showDialog();
            } else if (index == 2) {
                PrefsCache.getInstance().saveValue("key_post_cache_ad_category", "");
                PrefsCache.getInstance().saveValue("key_post_cache_ad_detail_data", "");
                PrefsCache.getInstance().saveValue("key_post_cache_ad_car", false);
                mPostP.deleteAllPics();
            } else if (index == 0) {
                finish();
            }
        });
        pop.showPopupWindow();
    }

    /**
     * 拍照功能接口实现
     */
    private DragSortGridImageAdapter.onAddPicClickListener onAddPicClickListener = new DragSortGridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick(FieldBean field, int type, WrapLocalMedia preview) {// 图片选择、删除、重新上传
            if (type == 0) {
                PermissionUtils.getStoragePermission2PictureSelector(mPermissions, PostFirstStepUI.this,
                        MAX_PHOTO_NUMBER - mSelectPicList.size(), mSelectPicList.size() < minPhotoNumber ? minPhotoNumber - mSelectPicList.size() : 0);
            } else if (type == 1) {
                if (preview != null) {
                    if (!TextUtils.isEmpty(preview.getLocalMedia().getIdStr()) &&
                            !preview.getLocalMedia().getIdStr().equals("-1")) {
                        mPostP.deleteFile(preview.getLocalMedia().getIdStr());
                    }
                    mSelectPicList = mDragSortDataProvider.getMediaList();
                    mDragSortDataProvider.setData(mSelectPicList);
                    mDragSortAdapter.notifyDataSetChanged();
                }
            } else if (type == 2) {
                if (preview != null && !TextUtils.isEmpty(preview.getLocalMedia().getCompressPath())) {
                    mPostP.uploadFile(preview.getLocalMedia());
                    preview.getLocalMedia().setUploadState(0);
                    mDragSortAdapter.notifyDataSetChanged();
                }
            }
        }
    };

}
