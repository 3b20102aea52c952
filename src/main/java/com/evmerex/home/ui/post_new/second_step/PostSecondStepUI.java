/*
 * Runs the second step of publishing or editing a listing. Once a subcategory is chosen, it asks
 * PostSecondStepPresenter for that subcategory's field definitions, builds an input view for each
 * one, prefills the views from a saved draft, an edited ad or the logged-in user, then validates
 * the form and submits it. Control runs from initView through handleChangeCategoty (reset and
 * request fields), handleEditData (load defaults) and fillUserinfo; the presenter's answers then
 * arrive in showFileds and showFiledValues, which build and populate the views. mAllFieldList,
 * mAllViewsMap, the index lists and mDefaultValueMap are shared state keyed by position in
 * mAllFieldList and rebuilt on every category change. A submit goes through handlePostClick, an
 * optional account check and login, then showPost and postSuccess; for cat_id 16 or 17 the page
 * also manages a drag-sortable photo grid whose pictures upload one by one, and an unfinished new
 * post is written to PrefsCache in onDestroy.
 */
package com.evmerex.home.ui.post_new.second_step;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.evmerex.base.BaseUI;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.ad.ClosePublishPageEvent;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.detail.PostOkBean;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.publish_category.DescriptionTemplateBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.entity.region.RegionDataPost;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.entity.vip.VipTotalMess;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.permission.PermissionUtils;
import com.evmerex.base.popupwindow.CommonDialogPop;
import com.evmerex.base.popupwindow.PostSelectPop;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.widget.dragsort.DragSortDataProvider;
import com.evmerex.base.widget.dragsort.DragSortGridImageAdapter;
import com.evmerex.base.widget.dragsort.WrapLocalMedia;
import com.evmerex.base.widget.flowlayout.FlowLayout;
import com.evmerex.base.widget.flowlayout.TagAdapter;
import com.evmerex.base.widget.flowlayout.TagFlowLayout;
import com.evmerex.base.widget.post.OnPostViewCallback;
import com.evmerex.base.widget.post.PostCheckBoxView;
import com.evmerex.base.widget.post.PostFlowView;
import com.evmerex.base.widget.post.PostInputMutiplyView;
import com.evmerex.base.widget.post.PostInputSingleView;
import com.evmerex.base.widget.post.PostSelectView;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityPostSecondStepBinding;
import com.evmerex.home.ui.post_new.popup.AccountPop;
import com.evmerex.home.ui.post_new.popup.ConfirmDialogHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import unnamed.PrefsCache;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

/**
 * 发布广告
 */
@Route(path = "/home/PostSecondStep")
public class PostSecondStepUI extends BaseUI implements PostSecondStepContract.PostSecondStepView, View.OnClickListener {


    private HomeActivityPostSecondStepBinding mBinding;
    /**
     * Filled by ARouter from the "publish_data" extra. initView falls back to
     * BaseApplication.publishCategory when this is null, and finishes the page when both are null,
     * so every later method can read it without a null check.
     */
    @Autowired(name = "publish_data")
    PublishCategoryBean mPublishCategoryBean;
    /**
     * Created and attached in initView and detached in onDestroy; every request result comes back
     * through one of the show… methods of this class.
     */
    PostSecondStepPresenter mPostP;
    /**
     * Collects every submit parameter in handlePostClick and is then handed to mParams. It is
     * cleared on each category change but not between post attempts, so keys from an earlier
     * attempt stay until overwritten. Because later puts win, the fixed keys written at the end of
     * handlePostClick override dynamic fields with the same name.
     */
    private Map<String, Object> mRequestMap;


    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_post_second_step);
    }

    @Override
    protected boolean isAutoHideKeyboard() {
        return true;
    }

    /**
     * Sets up the page for four entries: a subcategory picked in topView, a restored native draft
     * (customUseNativeData), the car category selector (customIsFromCarCategorySelector), or an
     * edit where customAdDetailDataJsonString holds the ad. Every path rebuilds in the same order:
     * handleChangeCategoty, then handleEditData, then fillUserinfo. The first call nulls
     * adDetailData and clears the default map, the second reloads both, and the third reads
     * adDetailData so that it fills only the contact fields the ad left empty.
     */
    @Override
    protected void initView() {
        setTop(R.id.v_top);
        initToolBar(true, R.string.main_post);
        commonDialogPop = new CommonDialogPop(this);
        if (mPublishCategoryBean == null) {
            mPublishCategoryBean = BaseApplication.publishCategory;
        }
        // Neither the routed extra nor the application-wide fallback gave a category, so nothing
        // on this page can be built.
        if (mPublishCategoryBean == null) {
            finish();
            return;
        }
        // Edit mode is decided only by a non-empty edit JSON string. It decides whether drafts are
        // saved, whether the close and back buttons post "ChangePublish", and whether a category
        // change asks for confirmation.
        isEditPost = !TextUtils.isEmpty(mPublishCategoryBean.customAdDetailDataJsonString);
        titleCloseTv = findViewById(R.id.titleCloseTv);
        titleBackTv.setOnClickListener(v -> onBackPressed());
        // For a new post whose category is already chosen, asks before leaving; Yes posts
        // ClosePublishPageEvent with tag "ChangePublish" and finishes, while No just closes the
        // dialog. Edits, and new posts with no category yet, go to onBackPressed, which posts the
        // same event only when both ids are set.
        titleCloseTv.setOnClickListener(v -> {
            if (!isEditPost && !TextUtils.isEmpty(cat_id) && !TextUtils.isEmpty(subcat_id)) {
                //弹窗询问
                commonDialogPop.showTwoButtonPop("Leave page ?", "This listing will be saved when you want to publish later", "Yes", "No",
                        new CommonDialogPop.CommonDialogListener() {
                            @Override
                            public void onPositiveClick() {
                                RxBus.getDefault().post(new ClosePublishPageEvent(), "ChangePublish");
                                finish();
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
            } else {
                onBackPressed();
            }
        });
        // The presenter is attached before the first requests. The premium count answers in
        // showVipPremiumRemaining, which may arrive before any cat_id is known; that method and
        // setPremiumVisible handle that case.
        mPostP = new PostSecondStepPresenter(this);
        mPostP.attachView(this);
        //获取免费数
        mPostP.getVipPremiumRemaining();

        mRequestMap = new HashMap<>();

        setOnClickListener(mBinding.tvPost, this);
        setOnClickListener(mBinding.vOption, this);
        setOnClickListener(mBinding.vRegion, this);
        // The region row starts with an empty FieldBean; initLocation later puts the "state,city"
        // text into it once both names are known.
        mBinding.vRegion.initData(new FieldBean());

        // The answer arrives in showRegions, which stores the list that initUserRegion searches
        // for the user's saved state and city.
        mPostP.getRegions();
        // Every form section stays hidden until a category is known; handleChangeCategoty makes
        // them visible again.
        gone(mBinding.layoutRequired, mBinding.layoutOptional, mBinding.layoutDescription, mBinding.layoutRegion, mBinding.layoutUser, mBinding.layoutPost);
        visible(mBinding.topView);//展示二级分类选择
        gone(mBinding.photoLayout);
        // A non-null item picks that subcategory and rebuilds the form for it; a null item opens
        // the category selector instead. isEditPost is passed through so the top view can change
        // how it behaves for edits.
        mBinding.topView.setData(mPublishCategoryBean.customMatchTypeBeanList, (position, data) -> {
            //二级分类点击
            if (data != null) {
                // The ids are kept as strings because every later category check compares strings
                // such as "16" and "17", and saveNativeCache parses them back with
                // Integer.parseInt.
                cat_id = String.valueOf(data.cat_id);
                subcat_id = String.valueOf(data.subcat_id);
                cat_name = data.cat_title;
                subcat_name = data.subcat_title;
                mBinding.topView.updateStatus(cat_name, subcat_name);

                //是否展示premium选择
                setPremiumVisible();

                handleChangeCategoty();
                handleEditData();
                fillUserinfo();
            } else {
                //增加分类切换功能
                PageNavigator.skip2PostSelectCategory(PostSecondStepUI.this, mPublishCategoryBean);
            }
        }, isEditPost);

        if (!isEditPost) {
            // Restores a draft: setCategoryInfo reads the cached ad to learn the category, and
            // then the usual three-step rebuild runs for that category.
            if (mPublishCategoryBean.customUseNativeData) {
                setCategoryInfo();
                handleChangeCategoty();
                handleEditData();
                fillUserinfo();
            }
            if (mPublishCategoryBean.customIsFromCarCategorySelector) {
                // Categories 16 and 17 skip the subcategory choice and take their ids from the
                // bean. In a new post handleEditData touches no adapter; it only requests the
                // pictures. The photo grid is built by initPermissionAndAdapter right after that
                // call, and the subcategory strip is swapped for the photo section.
                if (CommonUtils.equals("17", mPublishCategoryBean.customCatId) || CommonUtils.equals("16", mPublishCategoryBean.customCatId)) {
                    //是卖车和求购车流程, 它们都不需要二级分类
                    isPostCar = true;
                    cat_id = mPublishCategoryBean.customCatId;
                    subcat_id = mPublishCategoryBean.customSubcatId;
                    //车和房子二级分类时才存在,key:property_type
                    propertyTypeId = mPublishCategoryBean.customFieldId;
                    handleChangeCategoty();
                    handleEditData();
                    fillUserinfo();
                    //重新设置适配器
                    initPermissionAndAdapter();
                    gone(mBinding.topView);//2级分类隐藏
                    visible(mBinding.photoLayout);
                }
            }
            //把所有子分类的id拼成rinfo
            if (TextUtils.isEmpty(rinfo)) {
                // Joins the subcat_id of every matched subcategory with commas; for example ids 3,
                // 7 and 9 give "3,7,9". This runs only while rinfo is still empty, so a draft's
                // customRinfo, already restored by handleEditData above, takes precedence.
                if (mPublishCategoryBean.customMatchTypeBeanList != null && !mPublishCategoryBean.customMatchTypeBeanList.isEmpty()) {
                    int matchSize = mPublishCategoryBean.customMatchTypeBeanList.size();
                    for (int i = 0; i < matchSize; i++) {
                        // No comma is added after the last id, so a single subcategory gives just
                        // "3".
                        if (i == matchSize - 1) {
                            rinfo += mPublishCategoryBean.customMatchTypeBeanList.get(i).subcat_id;
                        } else {
                            rinfo += mPublishCategoryBean.customMatchTypeBeanList.get(i).subcat_id + ",";
                        }
                    }
                }
            }
        } else {
            //走编辑流程,设置分类,子分类的固定值
            setCategoryInfo();
            // An edit that carries no contains_cate shows no subcategory strip and shows only the
            // divider line above the form.
            if (mPublishCategoryBean.contains_cate == null) {
                gone(mBinding.topView);
                visible(mBinding.topLine);
            }
            handleChangeCategoty();
            handleEditData();
            // The email row is always hidden while editing, so handlePostClick skips email
            // validation and saveNativeCache skips the email.
            gone(mBinding.vEmail);
        }
        // One listener for tagged app events. The car-flow phone tags are handled before the
        // isPause check, so they act even while the page is paused; the login tag is ignored while
        // paused.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue value) {
                if (isPostCar) {
                    // The phone was verified as an existing account. Both this and the register
                    // branch rely on mParams and on the "user_phone" key that handlePostClick
                    // already stored.
                    if ("CHECK_PHONE_OK_TO_PUBLISH_DIRECT".equals(value.tag)) {
                        //手机号已经被注册,绑定
                        mPostP.setRegisterPhoneOrEmail(mRequestMap.get("user_phone").toString(), null);
                        mBinding.tvPost.setEnabled(false);
                        showDialog();
                        mPostP.post(mParams);
                    } else if ("CHECK_PHONE_OK_TO_REGISTE_ACCOUNT".equals(value.tag)) {
                        //获取用户信息
                        showDialog();
                        // After a new account is registered, the fresh profile comes back in
                        // showUserInfo, which decides whether to post or to ask the user to match
                        // account details.
                        mPostP.getUserInfo();
                    }
                }

                if (isPause) {
                    return;
                }
                // When a login completes, a post that has not succeeded yet is validated and sent
                // again from scratch; if showPost already kept a successful response, the page
                // goes straight to postSuccess instead.
                if ("LOGIN_UPDATE_MSG".equals(value.tag)) {
                    //登录成功
                    if (UserInfo.getInstance().getUser() != null) {
                        if (postResponse == null) {
                            handlePostClick();
                        } else {
                            postSuccess(postResponse);
                        }
                    }
                }
            }
        });

        if (isEditPost) {
            // Edit posts log the category ids, while new posts log only the category title.
            setOlistEvent("post_step2", "", cat_id, subcat_id);
        } else {
            setOlistEvent("post_step2", "", "post_type=" + mPublishCategoryBean.title);
        }
    }

    private String rinfo = ""; //子分类的id以逗号的形式拼接
    /**
     * state_id and city_id stay 0 until a region is known. A 0 in either blocks submission in
     * handlePostClick and lets showRegions and fillUserinfo try the user's saved region.
     */
    private int state_id;//地区id
    private String state_name = "";//地区名称
    private int city_id;//州id
    private String city_name = "";//州名称


    /**
     * Builds the car photo grid. The RxPermissions instance is created here and reused by
     * onAddPicClick, so photos can only be picked after this method has run. The minimum-photo
     * count is also fixed here.
     */
    private void initPermissionAndAdapter() {
        //权限
        {
            mPermissions = new RxPermissions(this);
            PermissionUtils.getStoragePermission2DeleteCache(mPermissions, this);

            // Granting write-storage access clears PictureFileUtils' cache folder for this page; a
            // denial shows the app's permission explanation popup instead. Errors and completion
            // are ignored.
            mPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean granted) {
                            if (granted) {
                                PictureFileUtils.deleteAllCacheDirFile(PostSecondStepUI.this);
                            } else {
                                PermissionUtils.showNormalPopup(PostSecondStepUI.this, getString(R.string.base_permission_photo), null, getString(R.string.base_permission_allow), getString(R.string.base_permission_deny));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        // Three columns, so 20 photos fill about seven rows.
        mLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // drag & drop manager
        mRecyclerViewDragDropManager = new RecyclerViewDragDropManager();
        mRecyclerViewDragDropManager.setInitiateOnLongPress(true);
        mRecyclerViewDragDropManager.setInitiateOnMove(false);
        mRecyclerViewDragDropManager.setLongPressTimeout(750);
        mRecyclerViewDragDropManager.setDragStartItemAnimationDuration(250);
        mRecyclerViewDragDropManager.setDraggingItemAlpha(1.0f);
        mRecyclerViewDragDropManager.setDraggingItemScale(1.2f);
        mDragSortDataProvider = new DragSortDataProvider();
        // Category 17 switches the provider to type 3. Category 16 takes its minimum from the
        // edited ad, or else from the category bean; every other category keeps the default of 5.
        // For example, min_photos 8 shows the plural hint for 8, and checkPhotoUpload then needs 8
        // uploaded photos.
        if (CommonUtils.equals("17", cat_id)) {
            mDragSortDataProvider.setType(3);
        } else if (CommonUtils.equals("16", cat_id)) {
            if (adDetailData != null) {
                MIN_PHOTO_NUMBER = adDetailData.getMin_photos();
            } else {
                MIN_PHOTO_NUMBER = mPublishCategoryBean.min_photos;
            }
        }
        mBinding.tvMinCount.setText(CommonUtils.getQuantityString(R.plurals.home_upload_photo_least, MIN_PHOTO_NUMBER, MIN_PHOTO_NUMBER));
        // In the photo flow the close button is hidden, so leaving goes only through back.
        gone(titleCloseTv);
        // The provider must hold its initial slots before the adapter is created over it.
        mDragSortDataProvider.setInitData();
        mDragSortAdapter = new DragSortGridImageAdapter(mDragSortDataProvider, this, onAddPicClickListener);
        mDragSortAdapter.setShowMainPage(true);
        mWrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(mDragSortAdapter);  // wrap for dragging
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mWrappedAdapter);                                 // requires *wrapped* adapter

        // The drag manager is attached only after the wrapped adapter is set on the RecyclerView.
        mRecyclerViewDragDropManager.attachRecyclerView(mBinding.recyclerView);

    }

    /**
     * Copies the logged-in user's name, phone, email, address and region into the contact rows.
     * When a loaded ad exists, only the values it left empty are taken from the profile, so saved
     * ad values are never replaced. Nothing happens for a logged-out user.
     */
    private void fillUserinfo() {
        if (UserInfo.getInstance().getUser() != null) {
            // A logged-in user's email is never asked for; with the row hidden, handlePostClick
            // skips the email check and omits that key.
            gone(mBinding.vEmail);
            if (adDetailData != null && adDetailData.getInfo() != null) {
                //服务器传过来的数据
                if (TextUtils.isEmpty(adDetailData.getInfo().getUser_name()) && !TextUtils.isEmpty(UserInfo.getInstance().getUser().getFullName())) {
                    FieldBean user_name = new FieldBean();
                    user_name.setContentInputSingle(UserInfo.getInstance().getUser().getFullName());
                    mBinding.vName.setContent(user_name);
                }
                if (TextUtils.isEmpty(adDetailData.getInfo().getUser_phone()) && !TextUtils.isEmpty(UserInfo.getInstance().getUser().getRegister_phone())) {
                    FieldBean user_phone = new FieldBean();
                    user_phone.setContentInputSingle(UserInfo.getInstance().getUser().getRegister_phone());
                    // setPhone fills both the phone and the WhatsApp rows with the same number.
                    setPhone(user_phone);
                    mBinding.vPhone.setContent(user_phone);
                    // In the car flow the phone comes from the account and is locked, because
                    // showUserInfo compares it with the account's registered phone.
                    if (isPostCar) {
                        mBinding.vPhone.setEditTextEnable(false);
                    }
                }
                if (TextUtils.isEmpty(adDetailData.getInfo().getUser_email()) && !TextUtils.isEmpty(UserInfo.getInstance().getUser().getEmail())) {
                    FieldBean user_email = new FieldBean();
                    user_email.setContentInputSingle(UserInfo.getInstance().getUser().getEmail());
                    mBinding.vEmail.setContent(user_email);
                }
                if (TextUtils.isEmpty(adDetailData.getInfo().getAddress()) && !TextUtils.isEmpty(UserInfo.getInstance().getUser().getAddress())) {
                    FieldBean address = new FieldBean();
                    address.setContentInputSingle(UserInfo.getInstance().getUser().getAddress());
                    mBinding.vAddress.setContent(address);
                }
                // The saved region is used when the ad lacks either id. initUserRegion does
                // nothing until showRegions has stored the region list.
                if (adDetailData.getInfo().getCity_id() == 0 || adDetailData.getInfo().getState_id() == 0) {
                    initUserRegion();
                }
            } else {
                //用户本地数据
                if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getFullName())) {
                    FieldBean user_name = new FieldBean();
                    user_name.setContentInputSingle(UserInfo.getInstance().getUser().getFullName());
                    mBinding.vName.setContent(user_name);
                }
                if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getRegister_phone())) {
                    FieldBean user_phone = new FieldBean();
                    user_phone.setContentInputSingle(UserInfo.getInstance().getUser().getRegister_phone());
                    setPhone(user_phone);
                    mBinding.vPhone.setContent(user_phone);
                    if (isPostCar) {
                        mBinding.vPhone.setEditTextEnable(false);
                    }
                }
                if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getEmail())) {
                    FieldBean user_email = new FieldBean();
                    user_email.setContentInputSingle(UserInfo.getInstance().getUser().getEmail());
                    mBinding.vEmail.setContent(user_email);
                }
                if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getAddress())) {
                    FieldBean address = new FieldBean();
                    address.setContentInputSingle(UserInfo.getInstance().getUser().getAddress());
                    mBinding.vAddress.setContent(address);
                }
                // Whichever comes last, the region list or the user data, fills the location,
                // because initUserRegion returns early while either is missing.
                if (city_id == 0 || state_id == 0) {
                    initUserRegion();
                }
            }
        }

    }

    /**
     * Loads adDetailData from the same source as handleEditData, the PrefsCache draft or the edit
     * JSON, to learn the category ids and names before the form is rebuilt. handleChangeCategoty
     * then nulls adDetailData and handleEditData reloads it.
     */
    private void setCategoryInfo() {
        if (mPublishCategoryBean.customUseNativeData) {
            // The draft is stored as JSON under this key by saveNativeCache; an empty string means
            // there is no draft.
            String cacheJson = (String) PrefsCache.getInstance().getValue("key_post_cache_ad_detail_data", "");
            if (!TextUtils.isEmpty(cacheJson)) {
                adDetailData = JsonUtils.toObj(cacheJson, AdDetailData.class);
            }
        } else {
            if (!TextUtils.isEmpty(mPublishCategoryBean.customAdDetailDataJsonString)) {
                adDetailData = JsonUtils.toObj(mPublishCategoryBean.customAdDetailDataJsonString, AdDetailData.class);
            }
        }
        if (adDetailData != null && adDetailData.getInfo() != null) {
            cat_id = String.valueOf(adDetailData.getInfo().getCat_id());
            subcat_id = String.valueOf(adDetailData.getInfo().getSubcat_id());

            //fill to View
            cat_name = adDetailData.getInfo().getCat_name();
            subcat_name = adDetailData.getInfo().getSubcat_name();
            mBinding.topView.updateStatus(cat_name, subcat_name);
            //是否展示premium选择
            setPremiumVisible();

            // For 16 and 17 the photo grid must exist before handleEditData, which in edit mode
            // loads the ad's photos straight into the grid's provider and adapter.
            if (CommonUtils.equals("17", cat_id) || CommonUtils.equals("16", cat_id)) {
                //是卖车和求购车流程, 它们都不需要二级分类
                isPostCar = true;
                //重新设置适配器
                initPermissionAndAdapter();
                gone(mBinding.topView);//2级分类隐藏
                visible(mBinding.photoLayout);
            }
        }

    }

    /**
     * The slot being replaced when a photo of view type 3 is tapped, or null when adding.
     * onActivityResult uses it to put the newly picked picture in that same position.
     */
    private WrapLocalMedia selectMedia;
    private DragSortGridImageAdapter mDragSortAdapter;
    private DragSortDataProvider mDragSortDataProvider;
    private RecyclerView.Adapter mWrappedAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerViewDragDropManager mRecyclerViewDragDropManager;
    private RxPermissions mPermissions;

    /**
     * Looks up the user's saved region id in mRegionList as the state, then the saved place id
     * among that state's sub entries as the city. A region of 0 or an unknown region leaves state
     * null, and a nonzero place then ends the method without a location.
     */
    private void initUserRegion() {
        //city_id state_id 从user中取出来
        UserBean user = UserInfo.getInstance().getUser();
        if (user == null) {
            return;
        }
        if (mRegionList == null) {
            return;
        }
        RegionDataPost state = null;
        int region = user.getRegion();
        // A region id of 0 means the user has none saved, so no state is searched.
        if (region != 0) {
            int size = mRegionList.size();
            for (int i = 0; i < size; i++) {
                RegionDataPost regionData = mRegionList.get(i);
                if (regionData.getId() == region) {
                    state = regionData;
                    state_name = regionData.getTitle();
                    state_id = regionData.getId();
                    break;
                }
            }
        }
        int place = user.getPlace();
        if (place != 0) {
            if (state == null) {
                return;
            }
            // Cities are searched only inside the matched state, so a place id that belongs to
            // another state is not found.
            List<RegionDataPost> city = state.getSub();
            if (city == null) {
                return;
            }
            int size = city.size();
            for (int i = 0; i < size; i++) {
                RegionBean regionBean = city.get(i);
                if (regionBean.getId() == place) {
                    city_name = regionBean.getTitle();
                    city_id = regionBean.getId();
                    break;
                }
            }
        }
        // initLocation shows the row only when both names are non-empty; a state found without a
        // city keeps state_id but shows nothing.
        initLocation();


    }

    //缓存
    private Map<String, FieldBean> mDefaultValueMap = new HashMap<>();
    /**
     * Holds the fields from showFileds minus the skipped property_type, content and title entries.
     * Every index list and every key of mAllViewsMap is a position in this list.
     */
    List<FieldBean> mAllFieldList = new ArrayList<>();
    /**
     * Maps a position in mAllFieldList to its view. Fields whose type fillLayout does not handle
     * get no entry, so the required check and the submit loop skip them.
     */
    Map<Integer, OnPostViewCallback> mAllViewsMap = new HashMap<>();
    /**
     * Required and optional hold the same positions as no-parent and has-parent, split two ways:
     * by getRequired() > 0 and by getParent_id() == 0.
     */
    private List<Integer> mRequiredFieldIndexs = new ArrayList<>();
    private List<Integer> mOptionalFieldIndexs = new ArrayList<>();
    private List<Integer> mNoParentFieldIndexs = new ArrayList<>();
    private List<Integer> mHasParentFieldIndexs = new ArrayList<>();

    /**
     * Turns a saved ad (PrefsCache draft or edit JSON) into FieldBeans in mDefaultValueMap, keyed
     * by attribute name, and fills the fixed rows directly. showFileds, fillLayout and
     * showFiledValues then read these defaults when views are built and when value lists arrive.
     * For car categories it also resolves the property type and loads the photos.
     */
    private void handleEditData() {
        if (mPublishCategoryBean.customUseNativeData) {
            String cacheJson = (String) PrefsCache.getInstance().getValue("key_post_cache_ad_detail_data", "");
            if (!TextUtils.isEmpty(cacheJson)) {
                adDetailData = JsonUtils.toObj(cacheJson, AdDetailData.class);
            }
        } else {
            if (!TextUtils.isEmpty(mPublishCategoryBean.customAdDetailDataJsonString)) {
                adDetailData = JsonUtils.toObj(mPublishCategoryBean.customAdDetailDataJsonString, AdDetailData.class);
                //是否展示premium选择
                setPremiumVisible();
            }
        }
        if (adDetailData != null && adDetailData.getInfo() != null) {
            // itemId stays 0 for a new post; a nonzero value is sent as "item_id" and saved with
            // the draft.
            itemId = adDetailData.getInfo().getItem_id();
            if (adDetailData.getInfo().getAttrsList() != null && adDetailData.getInfo().getAttrsList().size() > 0) {
                for (AdAttrBean bean : adDetailData.getInfo().getAttrsList()) {
                    if (!TextUtils.isEmpty(bean.getType())) {
                        FieldBean field = new FieldBean();
                        // Number attributes can arrive as Integer, Long or Double. A Double is cut
                        // to a whole number with longValue, so 2015.0 shows as "2015", and any
                        // other type falls back to toString.
                        if ("int_input".equals(bean.getType())) {
                            if (bean.getValue() instanceof Integer) {
                                Integer value = (Integer) bean.getValue();
                                field.setContentInputSingle("" + value);
                                field.setContentInputMutiply("" + value);
                            } else if (bean.getValue() instanceof Long) {
                                Long value = (Long) bean.getValue();
                                field.setContentInputSingle("" + value);
                                field.setContentInputMutiply("" + value);
                            } else if (bean.getValue() instanceof Double) {
                                Double value = (Double) bean.getValue();
                                field.setContentInputSingle("" + value.longValue());
                                field.setContentInputMutiply("" + value.longValue());
                            } else {
                                field.setContentInputSingle(bean.getValue().toString());
                                field.setContentInputMutiply(bean.getValue().toString());
                            }
                        } else if ("str_input".equals(bean.getType())) {
                            field.setContentInputSingle(bean.getValue().toString());
                            field.setContentInputMutiply(bean.getValue().toString());
                        } else if ("textarea".equals(bean.getType())) {
                            field.setContentInputSingle(bean.getValue().toString());
                            field.setContentInputMutiply(bean.getValue().toString());
                        } else if ("select".equals(bean.getType()) || "int_select".equals(bean.getType()) || "radio_button".equals(bean.getType())) {
                            FieldValueBean value = new FieldValueBean();
                            if (bean.getValue_id() instanceof Double) {
                                value.setIdStr(bean.getValue_id().toString());
                                value.setId(((Double) bean.getValue_id()).intValue());
                            } else if (bean.getValue_id() instanceof Integer) {
                                value.setIdStr(bean.getValue_id().toString());
                                value.setId((Integer) bean.getValue_id());
                            } else if (bean.getValue_id() instanceof String) {
                                value.setIdStr(bean.getValue_id().toString());
                                value.setId(Integer.parseInt(bean.getValue_id().toString()));
                            }
                            value.setValue("" + bean.getValue());
                            field.setContentFieldValue(value);
                        } else if ("multiple_select".equals(bean.getType())) {
                            // Multiple-choice ids are read as a list of Doubles and cut to ints,
                            // so [3.0, 5.0] becomes [3, 5].
                            if (bean.getValue_id() instanceof List) {
                                List<Double> list = (List<Double>) bean.getValue_id();
                                List<Integer> finalList = new ArrayList<>();
                                int size = list.size();
                                for (int i = 0; i < size; i++) {
                                    finalList.add(list.get(i).intValue());
                                }
                                field.setContentIdList(finalList);
                            }
                        } else if ("bool_input".equals(bean.getType())) {
                            if (bean.getValue() instanceof Boolean) {
                                field.setContentCheck((Boolean) bean.getValue());
                            }
                        }
                        // The key is the attribute name, which must match FieldBean.getName() of
                        // the server field for the default to be used.
                        mDefaultValueMap.put(bean.getName(), field);
                    }
                }
            }
            //title
            FieldBean titleField = new FieldBean();
            titleField.setContentInputSingle(adDetailData.getInfo().getTitle());
            mDefaultValueMap.put("title", titleField);

            //descripiton
            FieldBean contentField = new FieldBean();
            contentField.setContentInputMutiply(adDetailData.getInfo().getContent());
            mDefaultValueMap.put("content", contentField);

            //salary
            FieldBean salaryField = new FieldBean();
            salaryField.setContentInputSingle(adDetailData.getInfo().getSalary());
            mDefaultValueMap.put("salary", salaryField);


            //price
            FieldBean priceBean = new FieldBean();
            // A price of -1 is what saveNativeCache writes for an empty price box, so it turns
            // back into an empty field rather than "-1".
            priceBean.setContentInputSingle(adDetailData.getInfo().getPrice() == -1 ? "" : "" + adDetailData.getInfo().getPrice());
            mBinding.vPrice.setContent(priceBean);

            //ok fill to views
            if (!TextUtils.isEmpty(adDetailData.getInfo().getUser_name())) {
                FieldBean nameField = new FieldBean();
                nameField.setContentInputSingle(adDetailData.getInfo().getUser_name());
                mBinding.vName.setContent(nameField);
            }
            if (!TextUtils.isEmpty(adDetailData.getInfo().getUser_phone())) {
                FieldBean phoneField = new FieldBean();
                phoneField.setContentInputSingle(adDetailData.getInfo().getUser_phone());
                setPhone(phoneField);
                mBinding.vPhone.setContent(phoneField);
                if (isPostCar) {
                    mBinding.vPhone.setEditTextEnable(false);
                }
            }
            if (!TextUtils.isEmpty(adDetailData.getInfo().getUser_email())) {
                FieldBean emailField = new FieldBean();
                emailField.setContentInputSingle(adDetailData.getInfo().getUser_email());
                mBinding.vEmail.setContent(emailField);
            }
            if (!TextUtils.isEmpty(adDetailData.getInfo().getAddress())) {
                FieldBean addressField = new FieldBean();
                addressField.setContentInputSingle(adDetailData.getInfo().getAddress());
                mBinding.vAddress.setContent(addressField);
            }
            // The location is restored only when both ids are nonzero; otherwise fillUserinfo may
            // fill it from the profile.
            if (adDetailData.getInfo().getCity_id() != 0 && adDetailData.getInfo().getState_id() != 0) {
                city_id = adDetailData.getInfo().getCity_id();
                state_id = adDetailData.getInfo().getState_id();
                state_name = adDetailData.getInfo().getState_name();
                city_name = adDetailData.getInfo().getCity_name();
                initLocation();
            }

            // A draft's rinfo is restored here, and the joining code in initView then leaves it as
            // it is.
            if (!TextUtils.isEmpty(adDetailData.getCustomRinfo())) {
                rinfo = adDetailData.getCustomRinfo();
            }
        }
        if (isPostCar) {
            // property_type is left out of the car form by showFileds, so its saved id is kept in
            // propertyTypeId and sent on its own.
            if (mDefaultValueMap.containsKey(PROPERTY_TYPE)) {
                FieldBean fieldBean = mDefaultValueMap.get(PROPERTY_TYPE);
                if (fieldBean != null && fieldBean.getContentFieldValue() != null) {
                    propertyTypeId = String.valueOf(fieldBean.getContentFieldValue().getId());
                }
            }
            if (isEditPost) {
                // Each edited photo gets idStr "-1" and upload state 2. With that id
                // checkPhotoUpload counts it as uploaded, and the delete handler sends no server
                // delete. The grid is shown at once; then deleteAllPics leads through
                // showDeleteAllPics and getPics to showGetPics, which overwrites the slots with
                // the server's entries.
                if (adDetailData != null && adDetailData.getInfo() != null && adDetailData.getInfo().getPhotos() != null && adDetailData.getInfo().getPhotos().size() > 0) {
                    List<String> photos = adDetailData.getInfo().getPhotos();
                    for (String photo : photos) {
                        LocalMedia selectMedia = new LocalMedia();
                        selectMedia.setPath(photo);
                        selectMedia.setIdStr("-1");
                        selectMedia.setUploadState(2);
                        mSelectPicList.add(selectMedia);
                    }
                }
                mDragSortDataProvider.setData(mSelectPicList);
                mDragSortAdapter.notifyDataSetChanged();
                mPostP.deleteAllPics();//delete all pics
            } else {
                //is post car and the flow is post, we need to request picture from server
                mPostP.getPics();
            }

        }
    }


    private long itemId;
    /**
     * Shows the location as "state,city", for example "StateA,CityB", but only when both names are
     * non-empty; the ids are kept in their own fields and sent separately.
     */
    private void initLocation() {
        if (!TextUtils.isEmpty(state_name) && !TextUtils.isEmpty(city_name)) {
            FieldBean fieldBean = new FieldBean();
            FieldValueBean valueBean = new FieldValueBean();
            valueBean.setValue(state_name + "," + city_name);
            fieldBean.setContentFieldValue(valueBean);
            mBinding.vRegion.setContent(fieldBean);
        }
    }


    /**
     * When a FieldBean is posted with the "FieldBean" tag, every field listed as its child is
     * cleared and disabled. Each child position must have a view in mAllViewsMap for this to work.
     */
    @Override
    protected void initData() {
        RxBus.getDefault().subscribe(this, DEFAULT_NAME_VALUE, new RxBus.Callback<FieldBean>() {
            @Override
            public void onEvent(FieldBean fieldBean) {
                int size = fieldBean.getChildList().size();
                for (int i = 0; i < size; i++) {
                    mAllViewsMap.get(fieldBean.getChildList().get(i)).clearContent();
                    mAllViewsMap.get(fieldBean.getChildList().get(i)).setViewEnable(false);
                }
            }
        });
    }


    /**
     * saveNativeCache runs first because it reads mAllViewsMap and mAllFieldList, which are
     * cleared and set to null below.
     */
    @Override
    protected void onDestroy() {
        saveNativeCache();
        super.onDestroy();
        // The application-wide fallback category is dropped, so a later page cannot reuse it.
        BaseApplication.publishCategory = null;
        if (mPostP != null) {
            mPostP.detachView();
        }
        if (mRequestMap != null) {
            mRequestMap.clear();
            mRequestMap = null;
        }
        if (mAllFieldList != null) {
            mAllFieldList.clear();
            mAllFieldList = null;
        }
        if (mAllViewsMap != null) {
            mAllViewsMap.clear();
            mAllViewsMap = null;
        }
        if (mRequiredFieldIndexs != null) {
            mRequiredFieldIndexs.clear();
            mRequiredFieldIndexs = null;
        }
        if (mOptionalFieldIndexs != null) {
            mOptionalFieldIndexs.clear();
            mOptionalFieldIndexs = null;
        }
        if (mNoParentFieldIndexs != null) {
            mNoParentFieldIndexs.clear();
            mNoParentFieldIndexs = null;
        }
        if (mHasParentFieldIndexs != null) {
            mHasParentFieldIndexs.clear();
            mHasParentFieldIndexs = null;
        }
        if (mRegionList != null) {
            mRegionList.clear();
            mRegionList = null;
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

    /**
     * Only RESULT_OK results are handled. Code 188 brings picked photos, 102 a new category, and
     * 112 the region chosen through onClick; any other code passes RESULT_OK on and finishes the
     * page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            LogUtils.e("--------onActivityResult  " + resultCode);
            switch (requestCode) {
                case 188:
                    //照片选择器
                    mSelectPicList = mDragSortDataProvider.getMediaList();
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : localMedias) {
                        // A missing compress path is set to the original path; showUploadFile
                        // ignores media with an empty compress path, so the upload result would
                        // otherwise be dropped.
                        if (localMedia.getCompressPath() == null) {
                            localMedia.setCompressPath(localMedia.getPath());
                        }
                        mPostP.uploadFile(localMedia);//upload
                    }
                    // When a type-3 slot was tapped, the first picked picture takes that slot's
                    // position and inherits its resource id and hint. If the slot is no longer in
                    // the list, all picked pictures are appended instead.
                    if (selectMedia != null) {
                        //修改
                        int i = mSelectPicList.indexOf(selectMedia.getLocalMedia());
                        if (i != -1) {
                            mSelectPicList.remove(i);
                            LocalMedia localMedia = localMedias.get(0);
                            localMedia.setResId(selectMedia.getLocalMedia().getResId());
                            localMedia.setHintStr(selectMedia.getLocalMedia().getHintStr());
                            localMedia.setChecked(false);
                            mSelectPicList.add(i, localMedia);
                        } else {
                            mSelectPicList.addAll(localMedias);
                        }
                    } else {
                        mSelectPicList.addAll(localMedias);
                    }
                    mDragSortDataProvider.setData(mSelectPicList);
                    mDragSortAdapter.notifyDataSetChanged();
                    break;
                // In edit mode, choosing the same cat_id and subcat_id does nothing; a different
                // pair asks for confirmation first. A new post switches at once.
                case 102://分类选择
                    if (data != null) {
                        TypeBean typeBean = (TypeBean) data.getSerializableExtra("data");
                        if (typeBean == null) {
                            return;
                        }
                        if (isEditPost) {
                            //提示,分类不一致,数据不一致
                            if (TextUtils.equals(cat_id, typeBean.getCat_id()) && TextUtils.equals(subcat_id, typeBean.getId())) {
                                //if cat_id and subcat_id don't be modify,no need to prompt
                                return;
                            }
                            new CommonDialogPop(this).showTwoButtonPop("Modify the category/subcategory?", "Please be noticed that all information will be clear if you modify the category/subcategory", "Yes", "No",
                                    new CommonDialogPop.CommonDialogListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            // All three draft keys and the edit JSON are cleared,
                                            // so handleEditData finds nothing and the new category
                                            // starts blank.
                                            PrefsCache.getInstance().saveValue("key_post_cache_ad_category", "");
                                            PrefsCache.getInstance().saveValue("key_post_cache_ad_detail_data", "");
                                            PrefsCache.getInstance().saveValue("key_post_cache_ad_car", false);
                                            mPublishCategoryBean.customAdDetailDataJsonString = "";

                                            cat_id = typeBean.getCat_id();
                                            subcat_id = typeBean.getId();
                                            cat_name = typeBean.getCat_name();
                                            subcat_name = typeBean.getTitle();
                                            mBinding.topView.updateStatus(cat_name, subcat_name);

                                            //是否展示premium选择
                                            setPremiumVisible();

                                            handleChangeCategoty();
                                            handleEditData();
                                            fillUserinfo();
                                        }

                                        @Override
                                        public void onNegativeClick() {

                                        }
                                    });
                        } else {
                            // Same reset as the confirmed edit branch, but without asking.
                            PrefsCache.getInstance().saveValue("key_post_cache_ad_category", "");
                            PrefsCache.getInstance().saveValue("key_post_cache_ad_detail_data", "");
                            PrefsCache.getInstance().saveValue("key_post_cache_ad_car", false);
                            mPublishCategoryBean.customAdDetailDataJsonString = "";

                            cat_id = typeBean.getCat_id();
                            subcat_id = typeBean.getId();
                            cat_name = typeBean.getCat_name();
                            subcat_name = typeBean.getTitle();
                            mBinding.topView.updateStatus(cat_name, subcat_name);

                            //是否展示premium选择
                            setPremiumVisible();

                            handleChangeCategoty();
                            handleEditData();
                            fillUserinfo();
                        }
                    }
                    break;
                // The region picker returns names and ids; a missing id reads as 0, which
                // handlePostClick rejects.
                case 112:
                    if (data != null) {
                        state_name = data.getStringExtra("state_name");
                        city_name = data.getStringExtra("city_name");
                        state_id = data.getIntExtra("state_id", 0);
                        city_id = data.getIntExtra("city_id", 0);
                        initLocation();
                    }
                    break;
                // Any other request code with RESULT_OK passes RESULT_OK to the caller and closes
                // the page.
                default:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    //handle Category Type changed
    private void handleChangeCategoty() {
        // Resets every piece of per-category state and asks for the new subcategory's fields and
        // description templates. adDetailData is nulled here, so callers must run handleEditData
        // afterwards to reload the defaults. The loading dialog opened at the end is closed in
        // showFileds.
        adDetailData = null;
        mBinding.llRequired.removeAllViews();
        mBinding.llOptional.removeAllViews();

        visible(mBinding.layoutRequired, mBinding.layoutOptional, mBinding.layoutDescription, mBinding.layoutRegion, mBinding.layoutUser, mBinding.layoutPost);

        if (mRequestMap != null) {
            mRequestMap.clear();
        }
        if (mAllFieldList != null) {
            mAllFieldList.clear();
        }
        if (mAllViewsMap != null) {
            mAllViewsMap.clear();
        }
        if (mRequiredFieldIndexs != null) {
            mRequiredFieldIndexs.clear();
        }
        if (mOptionalFieldIndexs != null) {
            mOptionalFieldIndexs.clear();
        }
        if (mNoParentFieldIndexs != null) {
            mNoParentFieldIndexs.clear();
        }
        if (mHasParentFieldIndexs != null) {
            mHasParentFieldIndexs.clear();
        }
        if (mDefaultValueMap != null) {
            mDefaultValueMap.clear();
        }
        if (mAllFieldEditIndex != null) {
            mAllFieldEditIndex.clear();
        }
        if (mTextFieldIndexs != null) {
            mTextFieldIndexs.clear();
        }

        // Categories 10 and 14 have no price row; handlePostClick sends price "0" for them.
        if ("10".equals(cat_id) || "14".equals(cat_id)) {
            gone(mBinding.vPrice);
        } else {
            visible(mBinding.vPrice);
        }
        gone(mBinding.layoutDescription, mBinding.flDescription, mBinding.lineDescription);
        // An edit keeps its description text; a new post starts with an empty box.
        if (!isEditPost) {
            mBinding.etDescription.setText("");
        }
        // These flags are set again by showFileds as it skips the matching fields; they must start
        // as false for its index arithmetic.
        hasDescriptionField = false;
        hasTitleField = false;
        hasPropertyTypeField = false;

        gone(mBinding.llOptional);
        gone(mBinding.tvOptionalNotice);

        mBinding.vPrice.setSubcatId(subcat_id);
        // The fields come back in showFileds and the templates in showDescriptionTemplate.
        mPostP.getFileds(subcat_id);
        //获取描述模版
        mPostP.getDescriptionTemplate(subcat_id);

        showDialog();
    }

    private boolean isEditPost;//是否是编辑post
    private CommonDialogPop commonDialogPop;
    private View titleCloseTv;
    private boolean postSuccess; //post成功
    /**
     * Empty until a category is known. Checks such as "16" and "17" compare these strings, and
     * saveNativeCache skips saving while either one is empty.
     */
    private String cat_id, subcat_id;
    private String cat_name, subcat_name;
    private AdDetailData adDetailData;

    /**
     * Defaults; initPermissionAndAdapter replaces the minimum for category 16.
     */
    private int MIN_PHOTO_NUMBER = 5;
    private int MAX_PHOTO_NUMBER = 20;

    /**
     * 图片选择回调
     */
    private DragSortGridImageAdapter.onAddPicClickListener onAddPicClickListener = new DragSortGridImageAdapter.onAddPicClickListener() {

        // Called by the photo grid. type 0 opens the picker, type 1 handles a removed photo, and
        // type 2 retries a failed upload. The picker result returns through onActivityResult with
        // request code 188.
        @Override
        public void onAddPicClick(FieldBean fieldBean, int type, WrapLocalMedia selectMedia) {
            if (type == 0) {//type:0,点击添加的图片,选择图片
                // num is how many more photos fit and min is how many are still needed. With 3
                // photos, MAX 20 and MIN 5 this gives num 17 and min 2; with 6 photos, min is 0.
                int size = mDragSortDataProvider.getSelectMediaList().size();
                int num = MAX_PHOTO_NUMBER - size;
                int min = size < MIN_PHOTO_NUMBER ? MIN_PHOTO_NUMBER - size : 0;
                // View type 3 replaces one photo, so exactly one is picked. A full grid (num 0)
                // shows a hint and opens nothing.
                if (selectMedia != null && selectMedia.getViewType() == 3) {
                    if (num == 0) {
                        ToastUtils.showShort(R.string.home_cars_photos_num_hint);
                        return;
                    }
                    PostSecondStepUI.this.selectMedia = selectMedia;
                    num = 1;
                    min = 1;
                } else {
                    PostSecondStepUI.this.selectMedia = null;
                }
                PermissionUtils.getStoragePermission2PictureSelector(mPermissions, PostSecondStepUI.this, num, min);
            } else if (type == 1) {//type:1,点击删除的图片
                // Only photos with a real server id are deleted on the server; the "-1" ids given
                // to edited photos are skipped. The list is then read back from the provider and
                // the grid is redrawn.
                if (selectMedia != null) {
                    if (!TextUtils.isEmpty(selectMedia.getLocalMedia().getIdStr()) && !selectMedia.getLocalMedia().getIdStr().equals("-1")) {
                        mPostP.deleteFile(selectMedia.getLocalMedia().getIdStr());//request delete
                    }
                    mSelectPicList = mDragSortDataProvider.getMediaList();//这里重新赋值
                    mDragSortDataProvider.setData(mSelectPicList);
                    mDragSortAdapter.notifyDataSetChanged();//RecyclerView 刷新
                }
            } else if (type == 2) {//type:2,点击上传失败的图片
                // Upload state 0 is set while the retry runs; checkPhotoUpload refuses to submit
                // while any photo has state 0, until showUploadFile sets 1 or 2.
                if (selectMedia != null && !TextUtils.isEmpty(selectMedia.getLocalMedia().getCompressPath())) {
                    mPostP.uploadFile(selectMedia.getLocalMedia());//try again to request
                    selectMedia.getLocalMedia().setUploadState(0);
                    mDragSortAdapter.notifyDataSetChanged();//RecyclerView 刷新
                }
            }
        }
    };

    boolean needAutoPop;//是否需要自动回调一次下拉框
    int needAutoPopIndex = -1;// 标记的位置
    private boolean hasPropertyTypeField; //是否包含了一级大类下去的属性
    private boolean hasDescriptionField; //是否包含了一级大类下去的字段
    private boolean hasTitleField; //是否包含了一级大类下去的title

    /**
     * Stores the region list and closes the loading dialog, then fills the location from the
     * user's profile when no region is set yet.
     */
    @Override
    public void showRegions(List<RegionDataPost> data) {
        mRegionList = data;
        dismissDialog();
        if (city_id == 0 || state_id == 0) {
            initUserRegion();
        }
    }

    private List<RegionDataPost> mRegionList;

    /**
     * Keys of the request map; DEFAULT_NAME_VALUE is the RxBus tag that initData listens on.
     */
    private final String CITY_ID = "city_id";
    private final String STATE_ID = "state_id";

    private final String TITLE = "title";
    private final String SALARY = "salary";
    private final String CONTENT = "content";
    private final String PROPERTY_TYPE = "property_type";
    private final String RINFO = "rinfo";
    private final String DEFAULT_NAME_VALUE = "FieldBean";

    /**
     * Turns the server field list into mAllFieldList and the index lists, links each child field
     * to its parent, builds the views, and then asks for the value lists. property_type (car
     * flow), title (any category but 16) and content are taken out of the dynamic form; content is
     * shown in the fixed description box instead.
     */
    @Override
    public void showFileds(List<FieldBean> data) {
        dismissDialog();
        if (data != null) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                FieldBean fieldBean = data.get(i);
                // These skipped fields never enter mAllFieldList; the flags record that one was
                // skipped so that later positions can be shifted down.
                if (isPostCar && PROPERTY_TYPE.equals(fieldBean.getName())) {
                    hasPropertyTypeField = true;
                    continue;
                } else if (!"16".equals(cat_id) && TITLE.equals(fieldBean.getName())) {
                    hasTitleField = true;
                    continue;
                }
                // The description uses the server's placeholder as its hint and a saved "content"
                // default as its text.
                if (CONTENT.equals(fieldBean.getName())) {//handle description
                    mBinding.etDescription.setHint(fieldBean.getPlaceholder());
                    visible(mBinding.layoutDescription);
                    hasDescriptionField = true;
                    if (mDefaultValueMap.containsKey(fieldBean.getName())) {
                        FieldBean descriptionField = mDefaultValueMap.get(fieldBean.getName());
                        mBinding.etDescription.setText(descriptionField.getContentInputMutiply());
                    }
                    continue;
                }
                // Turns the server position into a position in mAllFieldList by subtracting each
                // kind of field skipped so far. For example, with a car list of [property_type,
                // brand, content, model], brand gets 0 and model gets 3 − 1 − 1 = 1. The count
                // stays correct only while each skipped name appears at most once.
                int index = i;
                if (hasPropertyTypeField) {
                    index--;
                }
                if (hasDescriptionField) {
                    index--;
                }
                if (hasTitleField) {
                    index--;
                }
                // Any positive getRequired() value makes the field required.
                if (fieldBean.getRequired() > 0) {
                    mRequiredFieldIndexs.add(index);
                } else {
                    mOptionalFieldIndexs.add(index);
                }
                if (fieldBean.getParent_id() == 0) {
                    mNoParentFieldIndexs.add(index);
                } else {
                    mHasParentFieldIndexs.add(index);
                }
                mAllFieldList.add(fieldBean);
            }
            if (mOptionalFieldIndexs.size() == 0) {
                gone(mBinding.layoutOptional);
            }
            // outSize equals the size of mAllFieldList, so j below covers every kept field.
            int outSize = size; //去掉property_type,content和title之后的字段数
            if (hasPropertyTypeField) {
                outSize--;
            }
            if (hasDescriptionField) {
                outSize--;
            }
            if (hasTitleField) {
                outSize--;
            }
            // For each child field, finds the field whose id equals its parent_id, records the
            // child's position in that parent's child list, and stores the parent's position in
            // the child. When the parent is a single-choice field with a saved default, the saved
            // id becomes both the child's parentValue and the parent's own value, so the child's
            // values can be requested right away.
            int hasParentSize = mHasParentFieldIndexs.size();
            for (int i = 0; i < hasParentSize; i++) {
                for (int j = 0; j < outSize; j++) {
                    if (mAllFieldList.get(mHasParentFieldIndexs.get(i)).getParent_id() == mAllFieldList.get(j).getId()) {
                        mAllFieldList.get(j).getChildList().add(mHasParentFieldIndexs.get(i));
                        mAllFieldList.get(mHasParentFieldIndexs.get(i)).setParentIndex(j);
                        if (mDefaultValueMap.containsKey(mAllFieldList.get(j).getName())) {
                            FieldBean field = mDefaultValueMap.get(mAllFieldList.get(j).getName());
                            if ("select".equals(mAllFieldList.get(j).getField_type()) ||
                                    "int_select".equals(mAllFieldList.get(j).getField_type()) ||
                                    "radio_button".equals(mAllFieldList.get(j).getField_type())) {
                                if (field != null) {
                                    FieldValueBean value = field.getContentFieldValue();
                                    mAllFieldList.get(mHasParentFieldIndexs.get(i)).setParentValue("" + value.getId());
                                    mAllFieldList.get(j).setSelftValue("" + value.getId());
                                }
                            }
                        }
                    }
                }
            }
            //初始化布局
            fillLayout(0, mRequiredFieldIndexs);
            // Required views go into llRequired before optional views go into llOptional. Each
            // view is tagged with its position in mAllFieldList.
            fillLayout(1, mOptionalFieldIndexs);
            //请求value
            size = mNoParentFieldIndexs.size();
            // Fields without a parent always get their value list requested; each request carries
            // the field's position so showFiledValues knows which field to fill.
            for (int i = 0; i < size; i++) {
                RequestParams params = new RequestParams();
                params.setAllIndex(mNoParentFieldIndexs.get(i));
                params.setField_id(String.valueOf(mAllFieldList.get(mNoParentFieldIndexs.get(i)).getId()));
                params.setParent_id(String.valueOf(mAllFieldList.get(mNoParentFieldIndexs.get(i)).getParent_id()));
                mPostP.getFiledValues(params);
            }

            size = mHasParentFieldIndexs.size();
            // A child's values are requested only when its parent has a saved default, because
            // only then is its parentValue known. Otherwise the request waits until the parent is
            // picked.
            for (int i = 0; i < size; i++) {
                if (mDefaultValueMap.containsKey(mAllFieldList.get(mAllFieldList.get(mHasParentFieldIndexs.get(i)).getParentIndex()).getName())) {//有缓存是,点击拥有parent的类型,开始请求
                    RequestParams params = new RequestParams();
                    params.setAllIndex(mHasParentFieldIndexs.get(i));
                    params.setField_id(String.valueOf(mAllFieldList.get(mHasParentFieldIndexs.get(i)).getId()));
                    params.setParent_id(mAllFieldList.get(mHasParentFieldIndexs.get(i)).getParentValue());
                    mPostP.getFiledValues(params);
                }
            }
        }
    }

    /**
     * Creates one view per position: single-line input for str_input and int_input, multi-line for
     * textarea, dropdown for the single-choice types, tag flow for multiple_select and a checkbox
     * for bool_input. Other types get no view and no map entry. container 0 means llRequired and
     * any other value llOptional.
     */
    private void fillLayout(int container, List<Integer> indexes) {
        int size = indexes.size();
        for (int i = 0; i < size; i++) {
            int index = indexes.get(i);
            if (index == -1) {
                continue;
            }
            FieldBean fieldBean = mAllFieldList.get(index);
            // Text views take their saved default before initData, so the text shows at once.
            // Choice views instead receive their defaults in showFiledValues, once their value
            // list has arrived.
            if ("str_input".equals(fieldBean.getField_type()) || "int_input".equals(fieldBean.getField_type())) {
                //输入类型
                PostInputSingleView inputSingleView = new PostInputSingleView(this);
                if (mDefaultValueMap.containsKey(fieldBean.getName())) {
                    fieldBean.setContentInputSingle(mDefaultValueMap.get(fieldBean.getName()).getContentInputSingle());
                }
                inputSingleView.initData(fieldBean);

                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                inputSingleView.setLayoutParams(lp);
                if (container == 0) {
                    mBinding.llRequired.addView(inputSingleView);
                } else {
                    mBinding.llOptional.addView(inputSingleView);
                }
                inputSingleView.setIntTag(index);
                mAllViewsMap.put(index, inputSingleView);
                mTextFieldIndexs.add(index);
            } else if ("textarea".equals(fieldBean.getField_type())) {
                //输入类型
                PostInputMutiplyView mutiplyView = new PostInputMutiplyView(this);
                if (mDefaultValueMap.containsKey(fieldBean.getName())) {
                    fieldBean.setContentInputMutiply(mDefaultValueMap.get(fieldBean.getName()).getContentInputMutiply());
                }
                mutiplyView.initData(fieldBean);

                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                mutiplyView.setLayoutParams(lp);
                if (container == 0) {
                    mBinding.llRequired.addView(mutiplyView);
                } else {
                    mBinding.llOptional.addView(mutiplyView);
                }
                mutiplyView.setIntTag(index);
                mutiplyView.setEditScroll();
                mAllViewsMap.put(index, mutiplyView);
                mTextFieldIndexs.add(index);
            } else if ("select".equals(fieldBean.getField_type()) || "int_select".equals(fieldBean.getField_type()) || "radio_button".equals(fieldBean.getField_type())) {
                //下拉
                fieldBean.setFromEdit(true);
                PostSelectView selectView = new PostSelectView(this);
                selectView.initData(fieldBean);
                // The click listener gets this container's index list along with the field and its
                // position.
                selectView.setOnClickListener(new OnPostFieldClickListener(this, fieldBean, index, selectView, indexes));

                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                selectView.setLayoutParams(lp);
                if (container == 0) {
                    mBinding.llRequired.addView(selectView);
                } else {
                    mBinding.llOptional.addView(selectView);
                }
                selectView.setIntTag(index);
                mAllViewsMap.put(index, selectView);
            } else if ("multiple_select".equals(fieldBean.getField_type())) {
                //流式布局
                PostFlowView flowView = new PostFlowView(this);
                flowView.initData(fieldBean);

                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                flowView.setLayoutParams(lp);
                if (container == 0) {
                    mBinding.llRequired.addView(flowView);
                } else {
                    mBinding.llOptional.addView(flowView);
                }
                flowView.setIntTag(index);
                mAllViewsMap.put(index, flowView);
            } else if ("bool_input".equals(fieldBean.getField_type())) {
                //checkbox
                PostCheckBoxView checkBoxView = new PostCheckBoxView(this);
                checkBoxView.initData(fieldBean);

                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                checkBoxView.setLayoutParams(lp);
                if (container == 0) {
                    mBinding.llRequired.addView(checkBoxView);
                } else {
                    mBinding.llOptional.addView(checkBoxView);
                }
                checkBoxView.setIntTag(index);
                mAllViewsMap.put(index, checkBoxView);
            }
        }
    }

    /**
     * Positions whose saved default has already been applied; it stops a later value reload, for
     * example after a parent change, from resetting the user's choice.
     */
    private List<Integer> mAllFieldEditIndex = new ArrayList<>();
    PostSelectPop mPop;

    /**
     * Stores the value list the presenter loaded for the field at params.getAllIndex(). It then
     * posts the field on RxBus with the tag "id-parent_id" (id 5 with parent 0 gives "5-0"),
     * applies that field's saved default once, and, when needAutoPop points at this field, opens
     * its dropdown.
     */
    @Override
    public void showFiledValues(RequestParams params, List<FieldValueBean> data) {
        dismissDialog();
        if (params != null && data != null) {
            if (mAllFieldList != null) {
                mAllFieldList.get(params.getAllIndex()).setValueList(data);
                RxBus.getDefault().post(mAllFieldList.get(params.getAllIndex()), mAllFieldList.get(params.getAllIndex()).getId() + "-" + mAllFieldList.get(params.getAllIndex()).getParent_id());
                if (mAllViewsMap != null && mDefaultValueMap != null) {
                    // The default is applied only the first time values arrive for this position.
                    if (mDefaultValueMap.containsKey(mAllFieldList.get(params.getAllIndex()).getName()) && !mAllFieldEditIndex.contains(params.getAllIndex())) {//第一次操作为编辑,直接使最开始的数据有缓存
                        mAllFieldEditIndex.add(params.getAllIndex());
                        if (mAllViewsMap.get(params.getAllIndex()) != null) {
                            mAllViewsMap.get(params.getAllIndex()).setContent(mDefaultValueMap.get(mAllFieldList.get(params.getAllIndex()).getName()));
                        }
                    }
                }
                // The dropdown is clicked 500 ms later, giving the new values time to bind. The
                // view at needAutoPopIndex is cast to PostSelectView.
                if (needAutoPop && params.getAllIndex() == needAutoPopIndex) {
                    PostSelectView selectView = (PostSelectView) mAllViewsMap.get(needAutoPopIndex);
                    selectView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            selectView.performClick();
                        }
                    }, 500);
                }
            }
        }
    }


    /**
     * 手机号和邮箱都未被注册
     */
    private boolean isPhoneEmailNotExit;

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast, leaving the
     * keys put so far in mRequestMap. If everything passes, it fills mParams and either checks
     * whether the entered email and phone already have an account (logged out) or posts. A
     * logged-in car post whose account has no registered phone is sent to checkAccountExit first.
     */
    private void handlePostClick() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
            return;
        }

        // rinfo goes only with non-car posts.
        if (!isPostCar) {
            mRequestMap.put(RINFO, rinfo);
        }


        // Car posts send only photos that have a path and a server id; edited photos carry the id
        // "-1" and count. Other posts send the photos they were given in the category bean.
        if (isPostCar) {
            List<LocalMedia> mediaList = mDragSortDataProvider.getSelectMediaList();
            if (!checkPhotoUpload(mediaList)) {
                return;
            }
            List<String> photos = new ArrayList<>();
            for (LocalMedia media : mediaList) {
                String path = media.getPath();
                if (!CommonUtils.isEmpty(path) && !TextUtils.isEmpty(media.getIdStr())) {
                    photos.add(path);
                }
            }
            mRequestMap.put("photos", photos);
        } else {
            mRequestMap.put("photos", mPublishCategoryBean.customPhotos);//发布时传递的图片
        }


        //检测options填写完没有
        int size = mRequiredFieldIndexs.size();
        // A required field whose view returns null content stops the submit with its label;
        // required positions with no view are skipped.
        for (int i = 0; i < size; i++) {
            if (mAllViewsMap.get(mRequiredFieldIndexs.get(i)) != null && mAllViewsMap.get(mRequiredFieldIndexs.get(i)).getContent() == null) {
                ToastUtils.showLong(getString(R.string.main_cant_empty, new Object[]{mAllFieldList.get(mRequiredFieldIndexs.get(i)).getLabel()}));
                return;
            }
        }

        //Price
        if ("10".equals(cat_id) || "14".equals(cat_id)) {
            // Categories 10 and 14, and the contact-for-price option, send price "0". Otherwise an
            // empty price, or the exact text "0", stops the submit.
            mRequestMap.put("price", "0");
        } else {
            if (mBinding.vPrice.isShowCheckBox() && mBinding.vPrice.isContactForPrice()) {
                mRequestMap.put("price", "0");
            } else {
                if (mBinding.vPrice.getContent() == null) {
                    ToastUtils.showLong(R.string.main_price_empty);
                    return;
                } else {
                    if ("0".equals(mBinding.vPrice.getEditTextContent())) {
                        ToastUtils.showLong("Please give a valid price");
                        return;
                    }
                    putMapContentToResultMap(mBinding.vPrice.getContent());
                }
            }
        }

        //Description
        String descripStr = mBinding.etDescription.getText().toString().trim();
        // The description is trimmed first. 19 characters is rejected, 20 to 1000 is accepted, and
        // 1001 is rejected.
        if (TextUtils.isEmpty(descripStr)) {
            ToastUtils.showLong(R.string.main_description_empty);
            return;
        }
        if (descripStr.length() < 20 || descripStr.length() > 1000) {
            ToastUtils.showLong(R.string.main_valid_description_number);
            return;
        } else {
            mRequestMap.put("content", descripStr);
        }

        //Location
        if (state_id == 0 || city_id == 0) {
            // Both ids must be nonzero; state_id and city_id are sent as ints.
            ToastUtils.showLong(R.string.main_location_empty);
            return;
        } else {
            mRequestMap.put(STATE_ID, state_id);
            mRequestMap.put(CITY_ID, city_id);
        }

        //Address
        if (mBinding.vAddress.getContent() != null) {
            // Address is optional and added only when the view has content.
            putMapContentToResultMap(mBinding.vAddress.getContent());
        }

        //Name
        if (mBinding.vName.getContent() == null) {
            // The name is required. Any non-empty value shorter than 4 or longer than 41
            // characters stops the submit.
            ToastUtils.showLong(R.string.main_name_empty);
            return;
        } else {
            for (Map.Entry<String, Object> entry : mBinding.vName.getContent().entrySet()) {
                String name = (String) entry.getValue();
                if (!TextUtils.isEmpty(name) && (name.length() < 4 || name.length() > 41)) {
                    ToastUtils.showLong(R.string.main_valid_name_number);
                    return;
                }
            }
            putMapContentToResultMap(mBinding.vName.getContent());
        }

        //Email
        if (mBinding.vEmail.getVisibility() == View.VISIBLE) {
            // The email is checked only while the row is visible, that is for a logged-out user
            // who is not editing; every value must pass CommonUtils.isValidEmail.
            if (mBinding.vEmail.getContent() == null) {
                ToastUtils.showLong(R.string.main_email_empty);
                return;
            } else {
                for (Map.Entry<String, Object> entry : mBinding.vEmail.getContent().entrySet()) {
                    if (!CommonUtils.isValidEmail((String) entry.getValue())) {
                        ToastUtils.showShort(R.string.home_valid_email);
                        return;
                    }
                }
                putMapContentToResultMap(mBinding.vEmail.getContent());
            }
        }

        //Phone
        if (mBinding.vPhone.getContent() == null) {
            ToastUtils.showLong(R.string.main_phone_empty);
            return;
        } else {
            //手机号长度6到11位
            for (Map.Entry<String, Object> entry : mBinding.vPhone.getContent().entrySet()) {
                String phone = (String) entry.getValue();
                // A non-empty phone must have 6 to 11 characters, so "12345" is rejected and
                // "12345678901" is accepted.
                if (!TextUtils.isEmpty(phone) && (phone.length() < 6 || phone.length() > 11)) {
                    ToastUtils.showLong(R.string.main_valid_phone_number);
                    return;
                }
            }
            putMapContentToResultMap(mBinding.vPhone.getContent());
        }

        // WhatsApp has no check and is merged even when empty, since putMapContentToResultMap
        // ignores a null map.
        putMapContentToResultMap(mBinding.vWhatsapp.getContent());

        // Every dynamic field's content is merged; a key already present, for example from the
        // price view, is overwritten.
        for (Map.Entry<Integer, OnPostViewCallback> entry : mAllViewsMap.entrySet()) {
            putMapContentToResultMap(entry.getValue().getContent());
        }


        // For non-car posts the title from the first step is written after the dynamic fields, so
        // it wins over any field named "title".
        if (!isPostCar && !TextUtils.isEmpty(mPublishCategoryBean.customTitle)) {
            mRequestMap.put(TITLE, mPublishCategoryBean.customTitle);
        }
        mRequestMap.put("cat_id", cat_id);
        mRequestMap.put("subcat_id", subcat_id);
        if (isPostCar && !TextUtils.isEmpty(propertyTypeId)) {
            mRequestMap.put("property_type", propertyTypeId);
        }
        // Every submit sends negotiable and promote_level as 0; premium is asked for separately in
        // postSuccess.
        mRequestMap.put("negotiable", 0);
        mRequestMap.put("promote_level", 0);
        //编辑时会有item_id
        if (itemId != 0) {
            mRequestMap.put("item_id", itemId);
        }
        mParams.setResultMap(mRequestMap);

        // A logged-out user's email and phone are checked first; showEmailResult then leads to
        // login, phone verification or an anonymous post.
        if (UserInfo.getInstance().getUser() == null) {
            //判断用户是否已经被注册
            Object email = mRequestMap.get("email");
            Object phone = mRequestMap.get("user_phone");
            String mEmailString = email == null ? null : email.toString();
            String mPhoneString = phone == null ? null : phone.toString();

            mPostP.getEmailIsRegistered(mEmailString, mPhoneString);
        } else {
            //用户已登录
            mBinding.tvPost.setEnabled(false);
            // The Post button stays disabled until showPost or showCheckAccountExit turns it back
            // on.
            if (isPostCar) {
                if (TextUtils.isEmpty(UserInfo.getInstance().getUser().getRegister_phone())) {
                    mPostP.checkAccountExit(mRequestMap.get("user_phone").toString());
                } else {
                    mPostP.post(mParams);  //上传
                }
            } else {
                mPostP.post(mParams);  //上传
            }
        }
        // The loading dialog opens on every path that reaches here; the result callbacks close it.
        showDialog();
    }

    /**
     * For car posts, the property type id taken from the car selector or from a saved default.
     */
    private String propertyTypeId;

    /**
     * True for categories 16 and 17; it turns on the photo grid, the locked phone and the
     * phone-based account flow.
     */
    private boolean isPostCar;
    //是否以手机号发布
    private boolean isPhonePublish;

    /**
     * A null response shows the failure toast, and a non-zero code only turns the button back on.
     * Code 0 with no api_token ends the post; with a token it posts "UPDATE_CONTACTS" and, when
     * the email and phone had no account before, binds the entered phone.
     */
    @Override
    public void showPost(BaseResponse<PostOkBean> data) {
        mBinding.tvPost.setEnabled(true);
        dismissDialog();
        // A successful result is kept so that a login finished later, through the LOGIN_UPDATE_MSG
        // event, can go straight to postSuccess without posting again.
        postResponse = data != null && data.getCode() == 0 ? data : null;
        if (data != null) {
            if (data.getCode() == 0) {
                if (data.getData() == null || CommonUtils.isEmpty(data.getData().getApi_token())) {
                    postSuccess(data);
                } else {
                    RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
                    if (isPhoneEmailNotExit) {
                        mPostP.setRegisterPhoneOrEmail(mRequestMap.get("user_phone").toString(), null);
                    }
                }
            }
        } else {
            ToastUtils.showLong(R.string.main_post_failed);
        }
    }

    //缓存post的结果
    private BaseResponse<PostOkBean> postResponse;

    /**
     * Opens the success page with the item id and the email and title taken from mRequestMap, and
     * asks for premium when the box is ticked. It then tells other pages that publishing is
     * finished, clears the three draft keys and marks the post as done so that onDestroy saves no
     * draft, and finishes.
     */
    private void postSuccess(BaseResponse<PostOkBean> data) {
        if (data.getData() != null) {
            Object email = mRequestMap.get("email");
            Object title = mRequestMap.get("title");
            String emailString = email == null ? null : email.toString();
            String titleString = title == null ? null : title.toString();
            RxBus.getDefault().post(new TaggedValue("CLOSE_OLD_DETAILUI"));

            if (isSelectedPremium) {
                mPostP.setPremium(data.getData().getItem_id());
            }

            // The last flag tells the success page whether the response carried an api_token.
            PageNavigator.skip2PostSuccess(cat_id, data.getData().getItem_id(), emailString, titleString, TITLE,
                    !CommonUtils.isEmpty(data.getData().getApi_token()));
        }
        if (isEditPost) {
            RxBus.getDefault().post(new TaggedValue("UPDATE_ADLIST"));
        }
        RxBus.getDefault().post(new ClosePublishPageEvent(), "FinishPublish");
        PrefsCache.getInstance().saveValue("key_post_cache_ad_category", "");
        PrefsCache.getInstance().saveValue("key_post_cache_ad_detail_data", "");
        PrefsCache.getInstance().saveValue("key_post_cache_ad_car", false);
        postSuccess = true;
        finish();
        ToastUtils.showLong(R.string.main_post_success);
    }

    /**
     * Ignores media with no compress path. A failed or empty response sets upload state 1; a
     * success stores the server id and filename and sets state 2, but only for media whose checked
     * flag is false.
     */
    @Override
    public void showUploadFile(BaseResponse<PicBean> data, LocalMedia localMedia) {
        if (localMedia == null || TextUtils.isEmpty(localMedia.getCompressPath())) {
            return;
        }
        if (data == null || !data.isOk() || data.getData() == null) {
            localMedia.setUploadState(1);
            mDragSortAdapter.notifyDataSetChanged();//RecyclerView 刷新
            return;
        }
        if (!localMedia.isChecked()) {
            localMedia.setIdStr(data.getData().getId());
            localMedia.setPath(data.getData().getFilename());
            localMedia.setUploadState(2);
            mDragSortAdapter.notifyDataSetChanged();//RecyclerView 刷新
        }
    }

    @Override
    public void showDeleteFile(BaseResponse data) {
    }

    /**
     * Second step of reloading an edited ad's photos: once the server copies are deleted, the list
     * is requested again and arrives in showGetPics.
     */
    @Override
    public void showDeleteAllPics(BaseResponse data) {
        mPostP.getPics();

    }


    /**
     * Mirror of the grid's photo list; most writers first read it back from the provider so that
     * drag order is kept.
     */
    private List<LocalMedia> mSelectPicList = new ArrayList<>();

    /**
     * Lays the server pictures over the grid's current slots by position. With 5 slots and 3
     * server pictures, slots 0–2 get the server path, id and state and slots 3–4 stay as they are;
     * with 7 server pictures all 5 slots are updated and 2 are appended.
     */
    @Override
    public void showGetPics(List<LocalMedia> data) {
        dismissDialog();
        if (data != null) {
            mSelectPicList = mDragSortDataProvider.getMediaList();
            int sourceSize = mSelectPicList.size();
            int targetSize = data.size();
            for (int i = 0; i < sourceSize; i++) {
                if (i < targetSize) {
                    mSelectPicList.get(i).setPath(data.get(i).getPath());
                    mSelectPicList.get(i).setIdStr(String.valueOf(data.get(i).getId()));
                    mSelectPicList.get(i).setUploadState(data.get(i).getUploadState());
                }
            }
            if (targetSize > sourceSize) {
                List<LocalMedia> temp = new ArrayList<>();
                for (int i = sourceSize; i < targetSize; i++) {
                    temp.add(data.get(i));
                }
                mSelectPicList.addAll(temp);
            }
            mDragSortDataProvider.setData(mSelectPicList);
            mDragSortAdapter.notifyDataSetChanged();//RecyclerView 刷新
        }
    }

    @Override
    public void showPicPre(String data) {
        if (!TextUtils.isEmpty(data)) {
            if (mDragSortAdapter != null) {
                mDragSortAdapter.setPicPre(data);
            }
        }
    }

    /**
     * Reads the account check as bit flags. -1 means the check failed, so nothing happens.
     */
    @Override
    public void showEmailResult(int responseCode, String email, String phone) {
        isPhonePublish = false;
        dismissDialog();
        if (responseCode == -1) {
            return;
        }
        //bit 1: 邮箱已注册, bit 2: 手机号已注册
        if ((responseCode & 1) != 0) {
            // responseCode 3 has both bits set. Car posts then log in by phone only, while other
            // posts offer both; 1 offers the email and 2 the phone.
            if ((responseCode & 2) != 0) {
                //有邮箱注册和手机号注册
                if (isPostCar) {
                    //用手机号进行登录
                    isPhonePublish = true;
                    showAccountPop(null, phone);
                } else {
                    showAccountPop(email, phone);
                }
            } else {
                //邮箱注册
                showAccountPop(email, null);
            }
        } else if ((responseCode & 2) != 0) {
            //手机号注册
            showAccountPop(null, phone);
            isPhonePublish = true;
        } else {
            // Neither is registered. Car posts go to phone verification and mark the email and
            // phone as new for showPost; other posts ask once and then post without an account.
            if (isPostCar) {
                //没注册过
                isPhoneEmailNotExit = true;
                isPhonePublish = true;
                //跳转验证手机号,在发布
                PageNavigator.skip2ForgetPassword(phone, 4, 10, 54);
            } else {
                showTip(email);
            }
        }
    }

    /**
     * Confirming posts the already filled mParams; cancelling leaves the form as it is.
     */
    private void showTip(final String email) {
        //没注册过
        ConfirmDialogHelper dialogHelper = new ConfirmDialogHelper(this);
        dialogHelper.setClickCallback(new CommonDialogPop.CommonDialogListener() {
            @Override
            public void onPositiveClick() {
                showDialog();
                mPostP.post(mParams);
            }

            @Override
            public void onNegativeClick() {
            }
        });
        dialogHelper.show(email);
    }

    /**
     * The popup returns login params; null params mean no login is tried. The answer arrives in
     * showLogin.
     */
    private void showAccountPop(String emailString, String phoneString) {
        AccountPop accountPop = new AccountPop(this);
        //邮箱或手机号已被注册
        accountPop.showPop(emailString, phoneString, (view1, position, params, showIndex) -> {
            if (params == null) {
                return;
            }
            showDialog();
            mPostP.login(params);
        });
    }

    /**
     * A successful car-post login loads the profile for showUserInfo's account match; other posts
     * only post "UPDATE_CONTACTS". A null response shows the login error.
     */
    @Override
    public void showLogin(BaseResponse data) {
        dismissDialog();
        if (data == null) {
            ToastUtils.showShort(R.string.sign_login_error);
            return;
        } else {
            if (data.isOk() && data.getData() != null) {
                if (isPostCar) {
                    mPostP.getUserInfo();
                } else {
                    RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
                }

            }
        }

    }

    /**
     * Shows one chip per template, labelled with its key. Tapping a chip appends that template's
     * value and a space to the description box, so two taps add two texts one after the other.
     */
    @Override
    public void showDescriptionTemplate(final List<DescriptionTemplateBean> data) {
        if (data != null) {
            visible(mBinding.flDescription);
            visible(mBinding.lineDescription);
            mBinding.tagFlowLayout.setAdapter(new TagAdapter<DescriptionTemplateBean>(data) {
                @Override
                public View getView(FlowLayout parent, int position, DescriptionTemplateBean bean) {
                    View view = LayoutInflater.from(PostSecondStepUI.this).inflate(R.layout.home_item_description_template, mBinding.tagFlowLayout, false);
                    TextView descriptionTv = view.findViewById(R.id.tv);
                    descriptionTv.setText(bean.key);
                    return view;
                }
            });
            mBinding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    mBinding.etDescription.append(data.get(position).value + " ");
                    return false;
                }
            });
        }
    }

    /**
     * The keyboard is hidden before any action. The options header toggles the optional fields and
     * their notice together, and the region row opens the picker that answers with request code
     * 112.
     */
    @Override
    public void onClick(View v) {
        KeyboardUtils2.hideSoftInput(v);
        int id = v.getId();
        if (id == R.id.post) {//POST button
            handlePostClick();
        } else if (id == R.id.v_option) {//选项模块
            if (mBinding.llOptional.getVisibility() == View.VISIBLE) {
                gone(mBinding.llOptional);
                gone(mBinding.tvOptionalNotice);
            } else {
                visible(mBinding.llOptional);
                visible(mBinding.tvOptionalNotice);
            }
        } else if (id == R.id.v_region) {
            ARouter.getInstance().build("/home/RegionFilter").withString("location", "").withInt("type", 2).navigation(getActivity(), 112);
        }
    }

    /**
     * Blocks the submit while any photo has upload state 0. It then counts photos with a server id
     * against MIN_PHOTO_NUMBER and the total against MAX_PHOTO_NUMBER; with MIN 5, four uploaded
     * photos and one failed one, the count is 4 and the submit stops.
     */
    private boolean checkPhotoUpload(List<LocalMedia> mediaList) {
        for (LocalMedia media : mediaList) {
            if (media.getUploadState() == 0) {
                ToastUtils.showShort(R.string.home_house_photo_upload_hint);
                return false;
            }
        }

        int picNum = 0;
        for (LocalMedia localMedia1 : mediaList) {
            if (localMedia1 != null && !CommonUtils.isEmpty(localMedia1.getIdStr())) {
                picNum++;
            }
        }
        if (picNum < MIN_PHOTO_NUMBER) {
            ToastUtils.showLong(getString(R.string.home_house_photo_min_hint, MIN_PHOTO_NUMBER));
            return false;
        }

        if (mediaList.size() > MAX_PHOTO_NUMBER) {
            ToastUtils.showLong(getString(R.string.main_at_most_photos, MAX_PHOTO_NUMBER));
            return false;
        }

        return true;
    }

    /**
     * Copies each entry into mRequestMap, replacing any value already stored under the same key; a
     * null map adds nothing.
     */
    private void putMapContentToResultMap(Map<String, Object> contentMap) {
        if (contentMap != null) {
            for (Map.Entry<String, Object> entry : contentMap.entrySet()) {
                mRequestMap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    private List<Integer> mTextFieldIndexs = new ArrayList<>(); //文字类类型在服务器返回的value的位置
    /**
     * Scratch objects that saveNativeCache fills and writes as JSON.
     */
    private AdDetailBean cacheInfo;
    private AdDetailData cacheAdDetailData;

    /**
     * Saves an unfinished new post as an AdDetailData draft, which setCategoryInfo and
     * handleEditData read back. Nothing is saved for edits, after a successful post, or while no
     * category is chosen. For car posts nothing is saved when the first field is still empty.
     */
    private void saveNativeCache() {
        if (mPublishCategoryBean == null) {
            return;
        }
        //只存本地,不做编辑流程缓存
        if (isEditPost) {
            return;
        }
        //判断是否已经成功了,如果是,则不需要缓存了
        if (postSuccess) {
            return;
        }
        if (TextUtils.isEmpty(cat_id) || TextUtils.isEmpty(subcat_id)) {
            return;
        }

        // The loop below reads values from the FieldBean objects, not from the views.
        for (Map.Entry<Integer, OnPostViewCallback> entry : mAllViewsMap.entrySet()) {
            entry.getValue().getContent();//只为getContent()的副作用调用

        }
        // For car posts the field at position 0 must have a value, whether it is a dropdown or a
        // text input; otherwise no draft is saved.
        if (isPostCar && mAllViewsMap.get(0) != null) {
            //是车的时候,检测第一项有没有选择
            if (mAllViewsMap.get(0) instanceof PostSelectView) {
                PostSelectView brandSelectView = (PostSelectView) mAllViewsMap.get(0);
                if (brandSelectView.isContentEmpty()) {
                    return;
                }
            } else {
                if (mAllViewsMap.get(0) instanceof PostInputSingleView) {
                    PostInputSingleView brandInputView = (PostInputSingleView) mAllViewsMap.get(0);
                    if (TextUtils.isEmpty(brandInputView.getEditTextContent())) {
                        return;
                    }
                }
            }
        }


        // Parsing errors, such as a non-numeric price for Long.parseLong, end up in the catch, and
        // then no draft is written.
        try {
            cacheAdDetailData = new AdDetailData();
            cacheInfo = new AdDetailBean();
            cacheAdDetailData.setInfo(cacheInfo);


            if (!TextUtils.isEmpty(rinfo)) {
                cacheAdDetailData.setCustomRinfo(rinfo);
            }
            cacheInfo.setCat_id(Integer.parseInt(cat_id));
            cacheInfo.setSubcat_id(Integer.parseInt(subcat_id));
            if (!TextUtils.isEmpty(subcat_name)) {
                cacheInfo.setSubcat_name(subcat_name);
            } else {
                cacheInfo.setSubcat_name("");
            }
            if (!TextUtils.isEmpty(cat_name)) {
                cacheInfo.setCat_name(cat_name);
            } else {
                cacheInfo.setCat_name("");
            }
            if (!isPostCar) {
                cacheInfo.setTitle(mPublishCategoryBean.customTitle);
            }

            // An empty price is stored as -1, which handleEditData turns back into an empty field;
            // contact-for-price is stored as 0.
            if (!TextUtils.isEmpty(mBinding.vPrice.getEditTextContent())) {
                if (mBinding.vPrice.isShowCheckBox() && mBinding.vPrice.isContactForPrice()) {
                    cacheInfo.setPrice(0L);
                } else {
                    cacheInfo.setPrice(Long.parseLong(mBinding.vPrice.getEditTextContent()));
                }
            } else {
                cacheInfo.setPrice(-1);
            }
            cacheInfo.setContent(mBinding.etDescription.getText().toString().trim());
            cacheInfo.setState_id(state_id);
            cacheInfo.setCity_id(city_id);
            if (!TextUtils.isEmpty(state_name)) {
                cacheInfo.setState_name(state_name);
            } else {
                cacheInfo.setState_name("");
            }
            if (!TextUtils.isEmpty(city_name)) {
                cacheInfo.setCity_name(city_name);
            } else {
                cacheInfo.setCity_name("");
            }

            if (!TextUtils.isEmpty(mBinding.vAddress.getEditTextContent())) {
                cacheInfo.setAddress(mBinding.vAddress.getEditTextContent());
            }
            cacheInfo.setUser_name(mBinding.vName.getEditTextContent());
            // The email is saved only while its row is visible, which matches when handlePostClick
            // sends it.
            if (mBinding.vEmail.getVisibility() == View.VISIBLE) {
                cacheInfo.setUser_email(mBinding.vEmail.getEditTextContent());
            }
            cacheInfo.setUser_phone(mBinding.vPhone.getEditTextContent());

            List<AdAttrBean> attrBeans = new ArrayList<>();
            //记得把title 和 salary滤过
            int size = mAllFieldList.size();
            // Only fields with a value are saved, except bool_input, which is always saved. Fields
            // named title or salary go to their own properties instead of the attribute list.
            for (int i = 0; i < size; i++) {
                AdAttrBean attrBean = new AdAttrBean();
                FieldBean fieldBean = mAllFieldList.get(i);
                if (fieldBean == null || TextUtils.isEmpty(fieldBean.getField_type())) {
                    continue;
                }
                attrBean.setName(fieldBean.getName());
                attrBean.setType(fieldBean.getField_type());
                if ("int_input".equals(fieldBean.getField_type())) {
                    if (!TextUtils.isEmpty(fieldBean.getContentInputSingle())) {
                        attrBean.setValue(fieldBean.getContentInputSingle());
                        attrBeans.add(attrBean);
                    }
                } else if ("str_input".equals(fieldBean.getField_type())) {
                    if (!TextUtils.isEmpty(fieldBean.getContentInputSingle())) {
                        if (TITLE.equals(fieldBean.getName())) {
                            cacheInfo.setTitle(fieldBean.getContentInputSingle());
                        } else if (SALARY.equals(fieldBean.getName())) {
                            cacheInfo.setSalary(fieldBean.getContentInputSingle());
                        } else {
                            attrBean.setValue(fieldBean.getContentInputSingle());
                            attrBeans.add(attrBean);
                        }
                    }
                } else if ("textarea".equals(fieldBean.getField_type())) {
                    if (!TextUtils.isEmpty(fieldBean.getContentInputMutiply())) {
                        attrBean.setValue(fieldBean.getContentInputMutiply());
                        attrBeans.add(attrBean);
                    }
                } else if ("select".equals(fieldBean.getField_type()) || "int_select".equals(fieldBean.getField_type()) || "radio_button".equals(fieldBean.getField_type())) {
                    // Dropdowns store both the selected id and its text, which handleEditData
                    // reads back into a FieldValueBean.
                    FieldValueBean selectedValue = fieldBean.getCurrentValue();
                    if (selectedValue != null) {
                        attrBean.setValue_id(selectedValue.getId());
                        attrBean.setValue(selectedValue.getValue());
                        attrBeans.add(attrBean);
                    }
                } else if ("multiple_select".equals(fieldBean.getField_type())) {
                    if (fieldBean.getContentIdList() != null) {
                        attrBean.setValue_id(fieldBean.getContentIdList());
                        attrBeans.add(attrBean);
                    }
                } else if ("bool_input".equals(fieldBean.getField_type())) {
                    attrBean.setValue(fieldBean.isContentCheck());
                    attrBeans.add(attrBean);
                }
            }

            // The car property type is saved as a select with a string id; handleEditData's String
            // branch parses it back.
            if (isPostCar) {
                if (!TextUtils.isEmpty(propertyTypeId)) {
                    AdAttrBean attrBean = new AdAttrBean();
                    attrBean.setName(PROPERTY_TYPE);
                    attrBean.setType("select");
                    new FieldValueBean();
                    attrBean.setValue_id(propertyTypeId);
                    attrBeans.add(attrBean);
                }
            }
            cacheInfo.setAttrsList(attrBeans);
            if (itemId != 0) {
                cacheInfo.setItem_id(itemId);
            }
            // The category title, the car flag and the draft JSON are written together;
            // postSuccess and a category change clear the same three keys.
            PrefsCache.getInstance().saveValue("key_post_cache_ad_category", mPublishCategoryBean.title);
            PrefsCache.getInstance().saveValue("key_post_cache_ad_car", isPostCar);//是否是车
            PrefsCache.getInstance().saveValue("key_post_cache_ad_detail_data", JsonUtils.toJson(cacheAdDetailData));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaving a new post that has a category posts "ChangePublish"; edits just go back.
     */
    @Override
    public void onBackPressed() {
        if (!isEditPost) {
            if (!TextUtils.isEmpty(cat_id) && !TextUtils.isEmpty(subcat_id)) {
                RxBus.getDefault().post(new ClosePublishPageEvent(), "ChangePublish");
            }
        }
        super.onBackPressed();
    }

    /**
     * Free premium counts from the presenter; setPremiumVisible reads them.
     */
    private int otherRemind;
    private int carRemind;

    /**
     * Stores the remaining premium count for the car or the other type. For category 16 every
     * entry is stored as the car count, so the last one wins. The visibility check runs again only
     * when a category is already known; otherwise a later category choice calls setPremiumVisible
     * itself.
     */
    @Override
    public void showVipPremiumRemaining(VipTotalMess data) {
        int size = data.getMess().size();
        for (int i = 0; i < size; i++) {
            LogUtils.e("------showVipPremiumRemaining cat_id: " + cat_id + " vip_category " + data.getMess().get(i).getVip_category() + " remaining " + data.getMess().get(i).getPremium_remaining());
            if ("16".equals(cat_id) || ("17".equals(cat_id) && data.getMess().get(i).getVip_category() == 1)) {
                //是汽车分类
                carRemind = data.getMess().get(i).getPremium_remaining();
            } else if (data.getMess().get(i).getVip_category() == 3) {
                otherRemind = data.getMess().get(i).getPremium_remaining();
            }
        }

        if ((mBinding.topView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(cat_id)) || "16".equals(cat_id) || "17".equals(cat_id)) {
            setPremiumVisible();
        }

    }

    /**
     * Shows the premium box and selects premium when other listings have credits, for category 16
     * in any case, or for 17 when car credits remain. It never hides the box again.
     */
    private void setPremiumVisible() {
        if (otherRemind > 0 || "16".equals(cat_id) || ("17".equals(cat_id) && carRemind > 0)) {
            isSelectedPremium = true;
            mBinding.setPremiumCb.setVisibility(View.VISIBLE);
            mBinding.setPremiumCb.setOnCheckedChangeListener((buttonView, isChecked) -> isSelectedPremium = isChecked);
        }
    }

    private boolean isSelectedPremium = false;

    /**
     * Turns the Post button back on. An existing account shows a notice; otherwise the user goes
     * to verify the entered phone.
     */
    @Override
    public void showCheckAccountExit(BaseResponse<LoginData> data) {
        dismissDialog();
        mBinding.tvPost.setEnabled(true);
        if (data == null) {
            ToastUtils.showShort(R.string.failed);
        } else {
            if (data.isOk() && data.getData() != null) {
                if (data.getData().isExists()) {
                    ToastUtils.showShort(R.string.home_phone_account_existed_notice);
                } else {
                    PageNavigator.skip2ForgetPassword(mRequestMap.get("user_phone").toString(), 4, 10, 53);
                }
            }
        }

    }

    /**
     * The WhatsApp row always gets the same number as the phone row.
     */
    private void setPhone(FieldBean phoneBeanField) {
        mBinding.vPhone.setContent(phoneBeanField);
        mBinding.vWhatsapp.setContent(phoneBeanField);
    }

    @Override
    public void showSetRegisterPhoneOrEmail(BaseResponse data) {
        if (data != null) {
            data.isOk();
        }

    }

    /**
     * Checks that the logged-in account matches what was typed before posting. In phone-login mode
     * the email must match, ignoring case, or the account must have no email; otherwise the page
     * explains the mismatch and refills the rows from the account. In email mode the phone is
     * compared in the same way, and an account without a phone goes to phone verification.
     */
    @Override
    public void showUserInfo(BaseResponse data) {
        if (data != null && data.isSucceedAndDataValid()) {
            if (isPhonePublish) {
                // Reads the "email" key of mRequestMap, which handlePostClick puts only while the
                // email row is visible.
                if (CommonUtils.equalsIgnoreCase(UserInfo.getInstance().getUser().getEmail(), mRequestMap.get("email").toString())) {
                    mBinding.tvPost.setEnabled(false);
                    showDialog();
                    mPostP.post(mParams);
                    return;
                } else if (TextUtils.isEmpty(UserInfo.getInstance().getUser().getEmail())) {
                    mBinding.tvPost.setEnabled(false);
                    showDialog();
                    mPostP.post(mParams);
                    return;
                } else {
                    CommonDialogPop dialogPop = new CommonDialogPop(this);
                    // Email must be same with account
                    dialogPop.showSingleButtonPop("Tips", String.format(getString(R.string.home_account_email_different), UserInfo.getInstance().getUser().getEmail()), "Confirm", new CommonDialogPop.CommonDialogListener() {
                        @Override
                        public void onPositiveClick() {
                            fillUserNamePhoneEmail();
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
                    // The refill also runs on dismiss, so closing the popup in any way fills the
                    // rows from the account.
                    dialogPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            fillUserNamePhoneEmail();
                        }
                    });
                }
            } else {

                if (CommonUtils.equalsIgnoreCase(UserInfo.getInstance().getUser().getRegister_phone(), mRequestMap.get("user_phone").toString())) {
                    mBinding.tvPost.setEnabled(false);
                    showDialog();
                    mPostP.post(mParams);
                } else if (TextUtils.isEmpty(UserInfo.getInstance().getUser().getRegister_phone())) {
                    PageNavigator.skip2ForgetPassword(mRequestMap.get("user_phone").toString(), 4, 10, 53);
                } else {
                    CommonDialogPop dialogPop = new CommonDialogPop(this);
                    // Phone must be same with account
                    dialogPop.showSingleButtonPop("Tips", String.format(getString(R.string.home_account_mobile_different), UserInfo.getInstance().getUser().getRegister_phone()),
                            "Confirm", new CommonDialogPop.CommonDialogListener() {
                                @Override
                                public void onNegativeClick() {
                                }

                                @Override
                                public void onPositiveClick() {
                                }
                            });
                    // Only dismissal refills here; both buttons do nothing themselves.
                    dialogPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            fillUserNamePhoneEmail();
                        }
                    });

                }
            }
        }
    }

    /**
     * Works like fillUserinfo's contact part but also locks the email in the car flow. It does not
     * hide the email row or touch the region.
     */
    private void fillUserNamePhoneEmail() {
        if (UserInfo.getInstance().getUser() != null) {
            if (adDetailData != null && adDetailData.getInfo() != null) {
                //服务器传过来的数据
                if (TextUtils.isEmpty(adDetailData.getInfo().getUser_name()) && !TextUtils.isEmpty(UserInfo.getInstance().getUser().getFullName())) {
                    FieldBean user_name = new FieldBean();
                    user_name.setContentInputSingle(UserInfo.getInstance().getUser().getFullName());
                    mBinding.vName.setContent(user_name);
                }
                if (TextUtils.isEmpty(adDetailData.getInfo().getUser_phone()) && !TextUtils.isEmpty(UserInfo.getInstance().getUser().getRegister_phone())) {
                    FieldBean user_phone = new FieldBean();
                    user_phone.setContentInputSingle(UserInfo.getInstance().getUser().getRegister_phone());
                    setPhone(user_phone);
                    mBinding.vPhone.setContent(user_phone);
                    if (isPostCar) {
                        mBinding.vPhone.setEditTextEnable(false);
                    }
                }
                if (TextUtils.isEmpty(adDetailData.getInfo().getUser_email()) && !TextUtils.isEmpty(UserInfo.getInstance().getUser().getEmail())) {
                    FieldBean user_email = new FieldBean();
                    user_email.setContentInputSingle(UserInfo.getInstance().getUser().getEmail());
                    mBinding.vEmail.setContent(user_email);
                    if (isPostCar) {
                        mBinding.vEmail.setEditTextEnable(false);
                    }
                }
            } else {
                //用户本地数据
                if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getFullName())) {
                    FieldBean user_name = new FieldBean();
                    user_name.setContentInputSingle(UserInfo.getInstance().getUser().getFullName());
                    mBinding.vName.setContent(user_name);
                }
                if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getRegister_phone())) {
                    FieldBean user_phone = new FieldBean();
                    user_phone.setContentInputSingle(UserInfo.getInstance().getUser().getRegister_phone());
                    setPhone(user_phone);
                    mBinding.vPhone.setContent(user_phone);
                    if (isPostCar) {
                        mBinding.vPhone.setEditTextEnable(false);
                    }
                }
                if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getEmail())) {
                    FieldBean user_email = new FieldBean();
                    user_email.setContentInputSingle(UserInfo.getInstance().getUser().getEmail());
                    mBinding.vEmail.setContent(user_email);
                    if (isPostCar) {
                        mBinding.vEmail.setEditTextEnable(false);
                    }
                }
            }
        }

    }
}
