/*
 * A form screen for creating a classified ad, or for editing one when a JSON ad arrives in the
 * data extra. initView parses that JSON and pre-fills defaults, then asks the presenter for the
 * category's fields, the regions and any saved pictures. showFileds files each field by position
 * into index lists, links child fields to their parents and builds one input view per field.
 * showFiledValues later fills in the option lists and applies edit defaults. Photos live in a
 * drag-sortable grid and are uploaded as soon as they are picked. handlePostClick validates
 * everything, gathers it into mRequestMap and posts it, and showPost handles the reply.
 */
package com.evmerex.home.ui.post_old.post;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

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
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.detail.PostOkBean;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.entity.region.RegionDataPost;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.entity.vip.VipTotalMess;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.permission.PermissionUtils;
import com.evmerex.base.popupwindow.SelectPop;
import com.evmerex.base.popupwindow.SelectRegionPop;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.widget.dragsort.DragSortDataProvider;
import com.evmerex.base.widget.dragsort.DragSortGridImageAdapter;
import com.evmerex.base.widget.post.CheckBoxView;
import com.evmerex.base.widget.post.FlowView;
import com.evmerex.base.widget.post.InputMutiplyView;
import com.evmerex.base.widget.post.InputSingleView;
import com.evmerex.base.widget.post.OnPostViewCallback;
import com.evmerex.base.widget.post.SelectView;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityPostBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

/**
 * Exposed at route /home/Post. The presenter reports back through the PostView methods below.
 * Every index list and every mAllViewsMap key is a position in mAllFieldList.
 */
@Route(path = "/home/Post")
public class PostUI extends BaseUI implements View.OnClickListener, PostContract.PostView {
    /**
     * Upper bound on photos. It sets the adapter's selection cap, limits how many more the picker
     * may add, and is checked again at post time.
     */
    public final int mMaxSelectNum = 20;
    /**
     * Keys under which handleDefault stores the edited ad's title and content. A server field
     * named title or content then finds its default by name in fillLayout.
     */
    private final String TITLE = "title";
    private final String CONTENT = "content";
    private final String DEFAULT_NAME_VALUE = "FieldBean";

    /**
     * These annotated fields are filled from the Intent extras named in the annotations by the
     * generated injector, before initView reads them.
     */
    @Autowired(name = "title")
    String title;
    @Autowired(name = "cat_id")
    String cat_id;
    @Autowired(name = "subcat_id")
    String subcat_id;
    /**
     * Minimum photo count. At 0 the hint text is hidden; otherwise posting is refused while fewer
     * counted photos exist.
     */
    @Autowired(name = "min")
    int min;
    /**
     * JSON of an existing ad, parsed into adDetailData in initView.
     */
    @Autowired(name = "data")
    String dataString;

    private AdDetailData adDetailData; //  该参数为非空的话，发布信息时，便是编辑功能
    /**
     * Keyed by attribute name, plus the TITLE and CONTENT keys. It is filled only in edit mode, so
     * in create mode every containsKey check below is false.
     */
    private Map<String, FieldBean> mDefaultValueMap = new HashMap<>(); // 已经存有提交上来的数据的字段的默认值

    /**
     * Paths of photos that have an id, rebuilt on each post attempt and sent under the photos key.
     */
    private List<String> photos = new ArrayList<>();

    /**
     * When true, a successful post broadcasts UPDATE_ADLIST instead of opening the ad detail page.
     */
    @Autowired(name = "is_from_resume")
    boolean isFromMyResume;

    private HomeActivityPostBinding mBinding;
    private RxPermissions mPermissions;
    /**
     * Because the index is recorded, a field's default is applied only on its first options
     * response. Later reloads triggered by a parent change leave the view alone.
     */
    private List<Integer> mAllFieldEditIndex = new ArrayList<>(); // 记录已经初始化过默认数据的index
    /**
     * Created in initView and set to null in onDestroy. It is not cleared between post attempts,
     * so each attempt overwrites keys left by the one before.
     */
    private Map<String, Object> mRequestMap; //结果集Map
    private SelectRegionPop mRegionPop;
    /**
     * Top-level regions, each with its sub list. It stays null until showRegions runs, so
     * user-region prefill and place selection both depend on it.
     */
    private List<RegionDataPost> mRegionList;
    PostPresenter mPostP;
    SelectPop mPop;

    /**
     * Written when the user picks a region or place in the pop-ups.
     */
    private int state_id;
    private String state_name;
    private int city_id;
    private String city_name;

    /**
     * Every field from the server, in response order. A field's position here is its identity
     * across the index lists, childList, parentIndex, RequestParams.allIndex and mAllViewsMap.
     */
    List<FieldBean> mAllFieldList = new ArrayList<>();
    /**
     * A field lands in exactly one of required or optional (by required > 0) and exactly one of
     * no-parent or has-parent (by parent_id == 0). mTextFieldIndexs collects the text-input
     * positions.
     */
    private List<Integer> mRequiredFieldIndexs = new ArrayList<>();
    private List<Integer> mOptionalFieldIndexs = new ArrayList<>();
    private List<Integer> mNoParentFieldIndexs = new ArrayList<>();
    private List<Integer> mHasParentFieldIndexs = new ArrayList<>();
    private List<Integer> mTextFieldIndexs = new ArrayList<>();
    /**
     * One view per field position, filled by fillLayout. Fields of an unhandled type get no entry,
     * so get may return null.
     */
    private Map<Integer, OnPostViewCallback> mAllViewsMap = new HashMap<>();

    /**
     * Current photo list. Most readers first reassign it from mDragSortDataProvider so it reflects
     * drags and deletions made in the grid.
     */
    private List<LocalMedia> mSelectPicList = new ArrayList<>();

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerViewDragDropManager mRecyclerViewDragDropManager;
    private RecyclerView.Adapter mWrappedAdapter;
    private DragSortGridImageAdapter mDragSortAdapter;
    private DragSortDataProvider mDragSortDataProvider;

    @Override
    protected void setContentView() {
        // The binding is created here, before initView, which relies on mBinding throughout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_post);
    }

    @Override
    protected void initView() {
        // Created first because the permission requests below and in onAddPicClickListener all go
        // through it.
        mPermissions = new RxPermissions(this);

        setTop(R.id.v_top);
        initToolBar(true, R.string.main_post);
        // Categories 10 and 14 take no price. The view is hidden here, and handlePostClick puts
        // price 0 for them instead of reading the view.
        if ("10".equals(cat_id) || "14".equals(cat_id)) {
            gone(mBinding.priceView);
        }

        // A non-null adDetailData switches the screen into edit mode: defaults are loaded, user
        // prefill is skipped, a delete counts differently, and item_id is posted.
        adDetailData = JsonUtils.toObj(dataString, AdDetailData.class);

        // Must run before getFileds is requested, because showFileds and fillLayout look up
        // mDefaultValueMap by field name.
        handleDefault();

        // 当前无编辑状况 && 已登录 && 已申请拿到用户信息，则使用用户名称、手机号码，地址信息
        if (adDetailData == null) {
            if (UserInfo.getInstance().getUser() != null) {
                if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getFullName())) {
                    FieldBean fieldBean = new FieldBean();
                    fieldBean.setContentInputSingle(UserInfo.getInstance().getUser().getFullName());
                    mBinding.nameView.setContent(fieldBean);
                }

                if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getMobile())) {
                    FieldBean fieldBean = new FieldBean();
                    fieldBean.setContentInputSingle(UserInfo.getInstance().getUser().getMobile());
                    mBinding.phoneView.setContent(fieldBean);
                }

                if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getAddress())) {
                    FieldBean fieldBean = new FieldBean();
                    fieldBean.setContentInputSingle(UserInfo.getInstance().getUser().getAddress());
                    mBinding.addressView.setContent(fieldBean);
                }

                // mRegionList is still null here because regions are requested only below, so this
                // returns at once. showRegions calls it again once the regions arrive.
                initUserRegion();
            }
        }

        // 网络获取分类字段数据
        mRequestMap = new HashMap<>();
        // The presenter is attached before any request, so each response can reach the show*
        // callbacks on this view.
        mPostP = new PostPresenter(this);
        mPostP.attachView(this);
        // The field list is fetched for subcat_id, not cat_id, through the shared mParams. That
        // same object is reused for regions and for the final post.
        mParams.setCat_id(subcat_id);
        mPostP.getFileds(mParams);
        mPostP.getRegions(mParams);
        mPostP.getPics();
        // Dismissed by showRegions or showFiledValues, whichever answers first.
        showDialog();

        // A min of 0 hides the hint. Any other value shows it, formatted with min.
        if (min == 0) {
            gone(mBinding.minCountText);
        } else {
            visible(mBinding.minCountText);
            mBinding.minCountText.setText(getString(R.string.main_at_least, min));
        }

        setOnClickListener(mBinding.postButton, this);
        setOnClickListener(mBinding.expandOptionalIcon, this);
        setOnClickListener(mBinding.regionView, this);
        setOnClickListener(mBinding.placeView, this);

        // 获取权限
        PermissionUtils.getStoragePermission2DeleteCache(mPermissions, this);
        // Reports editad or postad along with the two category ids; onResume sends the same event
        // again.
        if (adDetailData != null) {
            setOlistEvent("editad", "", cat_id, subcat_id);
        } else {
            setOlistEvent("postad", "", cat_id, subcat_id);
        }

        // 获取权限，删除裁剪缓存
        mPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean result) {
                        // Cache files are deleted only when write permission is granted. A denial
                        // shows the photo-permission popup, and the form still works.
                        if (result) {
                            PictureFileUtils.deleteAllCacheDirFile(PostUI.this);
                        } else {
                            PermissionUtils.showNormalPopup(PostUI.this,
                                    getString(R.string.base_permission_photo), null,
                                    getString(R.string.base_permission_allow),
                                    getString(R.string.base_permission_deny));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // Three photo tiles per row.
        mLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);

        // drag & drop manager
        mRecyclerViewDragDropManager = new RecyclerViewDragDropManager();

        // Dragging starts only after a 750 ms long press and never on move, so ordinary taps still
        // reach the adapter's add, delete and retry handlers.
        mRecyclerViewDragDropManager.setInitiateOnMove(false);
        mRecyclerViewDragDropManager.setInitiateOnLongPress(true);
        mRecyclerViewDragDropManager.setLongPressTimeout(750);

        mRecyclerViewDragDropManager.setDragStartItemAnimationDuration(250);
        mRecyclerViewDragDropManager.setDraggingItemAlpha(1.0f);
        mRecyclerViewDragDropManager.setDraggingItemScale(1.2f);

        // setup data provider
        mDragSortDataProvider = new DragSortDataProvider();
        // The provider owns the ordered media list. mSelectPicList is re-read from it with
        // getMediaList and written back with setData.
        mDragSortDataProvider.setInitData();

        // setup dragSort adapter
        mDragSortAdapter = new DragSortGridImageAdapter(mDragSortDataProvider, this, onAddPicClickListener);
        // onAddPicClickListener is a field initialiser, so it is already set when this adapter is
        // built. The cap matches mMaxSelectNum.
        mDragSortAdapter.setSelectMax(mMaxSelectNum);
        // The RecyclerView gets the wrapped adapter so the drag manager can intercept gestures.
        // Refreshes go to the inner mDragSortAdapter.
        mWrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(mDragSortAdapter);

        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mWrappedAdapter);
        mRecyclerViewDragDropManager.attachRecyclerView(mBinding.recyclerView);
    }

    /**
     * Preselects the logged-in user's state and city. getRegion is the state id and getPlace the
     * city id, with 0 meaning unset. For example, region 5 and place 12 find the state with id 5
     * at position i, put it into regionView at i, then search that state's sub list for id 12 and
     * put it into placeView. A city is set only if its state was found, and nothing happens until
     * mRegionList is loaded.
     */
    private void initUserRegion() {
        final UserBean user = UserInfo.getInstance().getUser();
        if (user == null) {
            return;
        }
        if (mRegionList == null) {
            return;
        }

        RegionDataPost region = null;
        // 用户的state_id
        int state = user.getRegion();
        // 用户的city_id
        int city = user.getPlace();

        if (state != 0) {
            for (int i = 0, size = mRegionList.size(); i < size; i++) {
                RegionDataPost regionDataPost = mRegionList.get(i);
                if (regionDataPost.getId() == state) {
                    mBinding.regionView.putRegion(i, regionDataPost);
                    region = regionDataPost;
                    break;
                }
            }
        }

        if (city != 0) {
            if (region == null) {
                return;
            }

            List<RegionDataPost> subRegions = region.getSub();
            if (subRegions == null) {
                return;
            }
            for (int i = 0, size = subRegions.size(); i < size; i++) {
                RegionBean subRegion = subRegions.get(i);
                if (subRegion.getId() == city) {
                    mBinding.placeView.putRegion(i, subRegion);
                    break;
                }
            }
        }
    }

    /**
     * Turns the edited ad into defaults. Attribute values go into mDefaultValueMap by name for the
     * dynamic fields. Price, name, phone, address, state and city go straight into their fixed
     * views, and saved photos go into mSelectPicList. In create mode it returns at once.
     */
    private void handleDefault() {
        if (adDetailData == null || adDetailData.getInfo() == null) {
            return;
        }

        if (adDetailData.getInfo().getAttrsList() != null &&
                adDetailData.getInfo().getAttrsList().size() > 0) {

            // Attributes with an empty type are skipped. Every other one adds a map entry under
            // its name, even if no type branch fills it.
            for (AdAttrBean attrBean : adDetailData.getInfo().getAttrsList()) {
                if (!TextUtils.isEmpty(attrBean.getType())) {
                    FieldBean fieldBean = new FieldBean();

                    // Numeric values may come as Integer, Long or Double. A Double is truncated to
                    // long, so 12.0 and 12.7 both become "12". The same string fills both the
                    // single and the multi-line slots.
                    if ("int_input".equals(attrBean.getType())) {
                        if (attrBean.getValue() instanceof Integer) {
                            Integer integer = (Integer) attrBean.getValue();
                            fieldBean.setContentInputSingle(integer + "");
                            fieldBean.setContentInputMutiply(integer + "");
                        } else if (attrBean.getValue() instanceof Long) {
                            Long l = (Long) attrBean.getValue();
                            fieldBean.setContentInputSingle(l + "");
                            fieldBean.setContentInputMutiply(l + "");
                        } else if (attrBean.getValue() instanceof Double) {
                            Double d = (Double) attrBean.getValue();
                            fieldBean.setContentInputSingle(d.longValue() + "");
                            fieldBean.setContentInputMutiply(d.longValue() + "");
                        } else {
                            fieldBean.setContentInputSingle(attrBean.getValue().toString());
                            fieldBean.setContentInputMutiply(attrBean.getValue().toString());
                        }
                    } else if ("str_input".equals(attrBean.getType())) {
                        fieldBean.setContentInputSingle(attrBean.getValue().toString());
                        fieldBean.setContentInputMutiply(attrBean.getValue().toString());
                    } else if ("textarea".equals(attrBean.getType())) {
                        fieldBean.setContentInputSingle(attrBean.getValue().toString());
                        fieldBean.setContentInputMutiply(attrBean.getValue().toString());
                    } else if ("select".equals(attrBean.getType()) ||
                            "int_select".equals(attrBean.getType()) ||
                            "radio_button".equals(attrBean.getType())) {
                        FieldValueBean fieldValueBean = new FieldValueBean();
                        // value_id may be Double, Integer or String, and each becomes an id string
                        // plus an int id. Double 3.0 gives idStr "3.0" and id 3; String "3" gives
                        // "3" and 3. A String that is not an integer makes parseInt throw
                        // NumberFormatException.
                        if (attrBean.getValue_id() instanceof Double) {
                            fieldValueBean.setIdStr(attrBean.getValue_id().toString());
                            fieldValueBean.setId(((Double) attrBean.getValue_id()).intValue());
                        } else if (attrBean.getValue_id() instanceof Integer) {
                            fieldValueBean.setIdStr(attrBean.getValue_id().toString());
                            fieldValueBean.setId(((Integer) attrBean.getValue_id()));
                        } else if (attrBean.getValue_id() instanceof String) {
                            fieldValueBean.setIdStr(attrBean.getValue_id().toString());
                            fieldValueBean.setId(Integer.parseInt(attrBean.getValue_id().toString()));
                        }
                        fieldValueBean.setValue(attrBean.getValue() + "");
                        fieldBean.setContentFieldValue(fieldValueBean);
                    } else if ("multiple_select".equals(attrBean.getType())) {
                        // Every element is cast to Double and truncated, so [1.0, 4.0] becomes [1,
                        // 4]. A value_id that is not a List leaves the id list unset.
                        if (attrBean.getValue_id() instanceof List) {
                            List list = (List) attrBean.getValue_id();
                            List<Integer> values = new ArrayList<>();
                            for (int i = 0, size = list.size(); i < size; i++) {
                                Double d = (Double) list.get(i);
                                values.add(d.intValue());
                            }
                            fieldBean.setContentIdList(values);
                        }
                    } else if ("bool_input".equals(attrBean.getType())) {
                        if (attrBean.getValue() instanceof Boolean) {
                            fieldBean.setContentCheck((boolean) attrBean.getValue());
                        }
                    }

                    mDefaultValueMap.put(attrBean.getName(), fieldBean);
                }
            }
        }

        // Title and content go under fixed keys, not attribute names. They therefore reach only
        // dynamic fields whose name is title or content.
        FieldBean titleField = new FieldBean();
        titleField.setContentInputSingle(adDetailData.getInfo().getTitle());
        mDefaultValueMap.put(TITLE, titleField);

        FieldBean contentField = new FieldBean();
        contentField.setContentInputMutiply(adDetailData.getInfo().getContent());
        mDefaultValueMap.put(CONTENT, contentField);

        FieldBean priceField = new FieldBean();
        // Price goes straight into priceView rather than the map, because price is a fixed view
        // and not a server field.
        priceField.setContentInputSingle(adDetailData.getInfo().getPrice() + "");
        mBinding.priceView.setContent(priceField);

        if (!TextUtils.isEmpty(adDetailData.getInfo().getUser_name())) {
            FieldBean fieldBean = new FieldBean();
            fieldBean.setContentInputSingle(adDetailData.getInfo().getUser_name());
            mBinding.nameView.setContent(fieldBean);
        }

        if (!TextUtils.isEmpty(adDetailData.getInfo().getUser_phone())) {
            FieldBean fieldBean = new FieldBean();
            fieldBean.setContentInputSingle(adDetailData.getInfo().getUser_phone());
            mBinding.phoneView.setContent(fieldBean);
        }

        if (!TextUtils.isEmpty(adDetailData.getInfo().getAddress())) {
            FieldBean fieldBean = new FieldBean();
            fieldBean.setContentInputSingle(adDetailData.getInfo().getAddress());
            mBinding.addressView.setContent(fieldBean);
        }

        // A city or state is pre-filled only when both its name is non-empty and its id is
        // non-zero.
        if (!TextUtils.isEmpty(adDetailData.getInfo().getCity_name()) && adDetailData.getInfo().getCity_id() != 0) {
            FieldBean fieldBean = new FieldBean();
            RegionBean regionBean = new RegionBean();
            regionBean.setTitle(adDetailData.getInfo().getCity_name());
            regionBean.setId(adDetailData.getInfo().getCity_id());
            fieldBean.setContentRegion(regionBean);
            mBinding.placeView.setContent(fieldBean);
        }

        if (!TextUtils.isEmpty(adDetailData.getInfo().getState_name()) && adDetailData.getInfo().getState_id() != 0) {
            FieldBean fieldBean = new FieldBean();
            RegionBean regionBean = new RegionBean();
            regionBean.setTitle(adDetailData.getInfo().getState_name());
            regionBean.setId(adDetailData.getInfo().getState_id());
            fieldBean.setContentRegion(regionBean);
            mBinding.regionView.setContent(fieldBean);
        }

        if (adDetailData.getInfo().getPhotos() != null && adDetailData.getInfo().getPhotos().size() > 0) {
            for (String photo : adDetailData.getInfo().getPhotos()) {
                LocalMedia media = new LocalMedia();
                media.setPath(photo);
                media.setIdStr("-1"); // -1代表老图片
                media.setUploadState(2); // 2代表成功状态
                // These saved photos sit in mSelectPicList and reach the grid only when
                // showGetPics or a picker result calls setData.
                mSelectPicList.add(media);
            }
        }
    }

    @Override
    protected void initData() {
        // For each posted field, clears every child view listed in its childList and disables it.
        // Child indexes come from the parent/child linking in showFileds, so this expects that
        // linking to have run.
        RxBus.getDefault().subscribe(this, "FieldBean", new RxBus.Callback<FieldBean>() {
            @Override
            public void onEvent(FieldBean bean) {
                // 清空并禁用该字段的所有子字段
                for (int i = 0, length = bean.getChildList().size(); i < length; i++) {
                    mAllViewsMap.get(bean.getChildList().get(i)).clearContent();
                    mAllViewsMap.get(bean.getChildList().get(i)).setViewEnable(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the collections are cleared and nulled. That nulling is
        // why showFiledValues null-checks mAllFieldList and mAllViewsMap.
        super.onDestroy();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片、视频、音频选择结果回调
                case 188:
                    // The list is re-read from the provider first so drags and deletions are kept,
                    // then the new picks are appended. Each new item starts an upload whose result
                    // arrives in showUploadFile.
                    mSelectPicList = mDragSortDataProvider.getMediaList();
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    mSelectPicList.addAll(selectList);

                    // LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path
                    // 3.media.getCompressPath();为压缩后path
                    for (LocalMedia media : selectList) {
                        LogUtils.d("压缩---->" + media.getCompressPath());
                        LogUtils.d("原图---->" + media.getPath());
                        LogUtils.d("裁剪---->" + media.getCutPath());
                        // 1.media.getCompressPath()为空的，先赋值给压缩路径
                        if (media.getCompressPath() == null) {
                            // showUploadFile and retry both skip media with an empty compress
                            // path, so the original path is copied in to keep the upload tracked.
                            media.setCompressPath(media.getPath());
                        }
                        // 2.新增图片
                        mPostP.uploadFile(media);
                    }
                    // 数据源已添加图片，adapter刷新
                    mDragSortDataProvider.setData(mSelectPicList);
                    mDragSortAdapter.notifyDataSetChanged();
                    break;
                // Any other request code with RESULT_OK passes RESULT_OK back to this screen's
                // caller and closes it.
                default:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showRegions(List<RegionDataPost> regions) {
        // Regions arrive after initView has already tried the user prefill, so the prefill is
        // repeated here.
        mRegionList = regions;
        dismissDialog();
        initUserRegion();
    }

    @Override
    public void showFileds(List<FieldBean> fileds) {
        if (fileds == null) {
            return;
        }

        for (int i = 0, length = fileds.size(); i < length; i++) {
            FieldBean bean = fileds.get(i);

            // 必填部分 非必填部分
            if (bean.getRequired() > 0) {
                mRequiredFieldIndexs.add(i);
            } else {
                mOptionalFieldIndexs.add(i);
            }

            // 无父字段 / 有父字段
            if (bean.getParent_id() == 0) {
                mNoParentFieldIndexs.add(i);
            } else {
                mHasParentFieldIndexs.add(i);
            }
            mAllFieldList.add(bean);
        }

        // With no optional fields, the whole optional section is hidden.
        if (mOptionalFieldIndexs.size() == 0) {
            gone(mBinding.optionalLayout);
        }

        // 根据相互关系，填充父字段与子字段之间的关系
        for (int i = 0, sizei = mHasParentFieldIndexs.size(); i < sizei; i++) {
            // Every child is compared against every field, i.e. children × fields checks. For
            // example, a field at position 4 with parent_id 7 and a field at position 1 with id 7
            // put 4 into position 1's childList and set parentIndex 1 on field 4.
            for (int j = 0, sizej = fileds.size(); j < sizej; j++) {
                // 子字段的 parent_id 等于父字段的 id
                if (mAllFieldList.get(mHasParentFieldIndexs.get(i)).getParent_id() == mAllFieldList.get(j).getId()) {
                    // 子字段的 index 添加进对应的父字段的 childList 中
                    mAllFieldList.get(j).getChildList().add(mHasParentFieldIndexs.get(i));
                    mAllFieldList.get(mHasParentFieldIndexs.get(i)).setParentIndex(j);
                    // 如果父字段存在默认值，则子字段的 parentValue 填充上对应的值
                    if (mDefaultValueMap.containsKey(mAllFieldList.get(j).getName())) {
                        FieldBean defaultFieldBean = mDefaultValueMap.get(mAllFieldList.get(j).getName());
                        // Only select-type parents pass a default down, using the FieldValueBean
                        // that handleDefault stored for those types. The id becomes the child's
                        // parentValue and the parent's selftValue.
                        if ("select".equals(mAllFieldList.get(j).getField_type()) || "int_select".equals(mAllFieldList.get(j).getField_type()) || "radio_button".equals(mAllFieldList.get(j).getField_type())) {
                            if (defaultFieldBean != null) {
                                FieldValueBean fieldValueBean = defaultFieldBean.getContentFieldValue();
                                mAllFieldList.get(mHasParentFieldIndexs.get(i)).setParentValue(fieldValueBean.getId() + "");
                                // 还要为父字段的 selftvalue 设置值
                                mAllFieldList.get(j).setSelftValue(fieldValueBean.getId() + "");
                            }
                        }
                    }
                }
            }
        }

        // 必填部分布局填充
        fillLayout(0, mRequiredFieldIndexs);

        // 选填部分布局填充
        fillLayout(1, mOptionalFieldIndexs);

        // 无父字段的，直接请求字段的选项
        for (int i = 0, size = mNoParentFieldIndexs.size(); i < size; i++) {
            // Top-level fields request their options at once. allIndex carries the position so the
            // response can find its field.
            RequestParams params = new RequestParams();
            params.setAllIndex(mNoParentFieldIndexs.get(i));
            params.setField_id(mAllFieldList.get(mNoParentFieldIndexs.get(i)).getId() + "");
            params.setParent_id(mAllFieldList.get(mNoParentFieldIndexs.get(i)).getParent_id() + "");
            mPostP.getFiledValues(params);
        }

        // A child requests options now only if its parent has a default, using the parent's
        // default id as parent_id. Other children wait until the user picks a value in the
        // parent's SelectView.
        for (int i = 0, size = mHasParentFieldIndexs.size(); i < size; i++) {
            // 子字段对应的父字段存在默认值，则以子字段的 parentValue 作为 parent_id 请求选项
            if (mDefaultValueMap.containsKey(mAllFieldList.get(mAllFieldList.get(mHasParentFieldIndexs.get(i)).getParentIndex()).getName())) {
                RequestParams params = new RequestParams();
                params.setAllIndex(mHasParentFieldIndexs.get(i));
                params.setField_id(mAllFieldList.get(mHasParentFieldIndexs.get(i)).getId() + "");
                params.setParent_id(mAllFieldList.get(mHasParentFieldIndexs.get(i)).getParentValue());
                mPostP.getFiledValues(params);
            }
        }
    }

    /**
     * 根据 mRequiredFieldIndexs 或者 mOptionalFieldIndexs 中的 allIndex 位置去 mAllFieldList 里面找到对应的数据，
     * 按字段类型创建 view 填充布局，并按序保存到 mAllViewsMap 里面
     *
     * @param layoutType 对应是在 requiredLayout/optionalLayout 中填充
     * @param indexList  mRequiredFieldIndexs/mOptionalFieldIndexs
     */
    private void fillLayout(int layoutType, List<Integer> indexList) {
        // i is the position within this section and only removes the top margin of the first view.
        // tag is the field's position in mAllFieldList and becomes the view's key.
        for (int i = 0, size = indexList.size(); i < size; i++) {
            int tag = indexList.get(i);
            FieldBean fieldBean = mAllFieldList.get(tag);
            // 对应的必填/非必填字段，根据类型进行布局的填充
            if ("str_input".equals(fieldBean.getField_type()) ||
                    "int_input".equals(fieldBean.getField_type())) {
                // Text inputs take their default by field name before initData, so the value shows
                // at once. Their positions are also recorded in mTextFieldIndexs.
                InputSingleView view = new InputSingleView(this);
                if (mDefaultValueMap.containsKey(fieldBean.getName())) {
                    fieldBean.setContentInputSingle(mDefaultValueMap.get(fieldBean.getName()).getContentInputSingle());
                }
                view.initData(fieldBean);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, i == 0 ? 0 : DensityUtils.dp2px(10), 0, 0);
                view.setLayoutParams(params);
                if (layoutType == 0) {
                    mBinding.requiredContainer.addView(view);
                } else {
                    mBinding.optionalContainer.addView(view);
                }
                view.setIntTag(tag);
                mAllViewsMap.put(tag, view);
                mTextFieldIndexs.add(tag);
            } else if ("textarea".equals(fieldBean.getField_type())) {
                InputMutiplyView view = new InputMutiplyView(this);
                if (mDefaultValueMap.containsKey(fieldBean.getName())) {
                    fieldBean.setContentInputMutiply(mDefaultValueMap.get(fieldBean.getName()).getContentInputMutiply());
                }
                view.initData(fieldBean);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, i == 0 ? 0 : DensityUtils.dp2px(10), 0, 0);
                view.setLayoutParams(params);
                if (layoutType == 0) {
                    mBinding.requiredContainer.addView(view);
                } else {
                    mBinding.optionalContainer.addView(view);
                }
                view.setIntTag(tag);
                view.setEditScroll();
                mAllViewsMap.put(tag, view);
                mTextFieldIndexs.add(tag);
            } else if ("select".equals(fieldBean.getField_type()) ||
                    "int_select".equals(fieldBean.getField_type()) ||
                    "radio_button".equals(fieldBean.getField_type())) {
                // Select defaults are not applied here. showFiledValues applies them once the
                // options have arrived.
                fieldBean.setFromEdit(true);
                SelectView view = new SelectView(this);
                view.initData(fieldBean);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtils2.hideSoftInput(v);
                        // Options are set by showFiledValues. Until then, or when the list is
                        // empty, a toast appears instead of the pop-up.
                        if (fieldBean.getValueList() != null && !fieldBean.getValueList().isEmpty()) {
                            // One SelectPop is shared by every select field and re-initialised on
                            // each open with that field's options and current position.
                            if (mPop == null) {
                                mPop = new SelectPop(PostUI.this);
                            }
                            mPop.initData(0, view.getSelectPos(), (ArrayList<FieldValueBean>) fieldBean.getValueList(), (itemView, index, bean, edit, attrValue) -> {
                                // 根据点击的 item 更新 select 的内容
                                view.refreshContent(index, bean);
                                // A new choice reloads the options of every child, passing the
                                // chosen id as parent_id, and stores the id as each child's
                                // parentValue.
                                for (int j = 0, childSize = fieldBean.getChildList().size(); j < childSize; j++) {
                                    // 替换对应的子字段的 parent_id 作为新的请求数据
                                    mAllFieldList.get(fieldBean.getChildList().get(j)).setParentValue(bean.getId() + "");
                                    // 然后重新请求子字段的数据选项
                                    RequestParams params = new RequestParams();
                                    params.setAllIndex(fieldBean.getChildList().get(j));
                                    params.setField_id(mAllFieldList.get(fieldBean.getChildList().get(j)).getId() + "");
                                    params.setParent_id(bean.getId() + "");
                                    mPostP.getFiledValues(params);
                                }
                            });
                            mPop.showPopupWindow();
                        } else {
                            ToastUtils.showLong(R.string.main_no_options);
                        }
                    }
                });
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, i == 0 ? 0 : DensityUtils.dp2px(10), 0, 0);
                view.setLayoutParams(params);
                if (layoutType == 0) {
                    mBinding.requiredContainer.addView(view);
                } else {
                    mBinding.optionalContainer.addView(view);
                }
                view.setIntTag(tag);
                mAllViewsMap.put(tag, view);
            } else if ("multiple_select".equals(fieldBean.getField_type())) {
                // Multi-select and checkbox views take no default here; it can only reach them
                // through showFiledValues when options come back for their position.
                FlowView view = new FlowView(this);
                view.initData(fieldBean);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, i == 0 ? 0 : DensityUtils.dp2px(10), 0, 0);
                view.setLayoutParams(params);
                if (layoutType == 0) {
                    mBinding.requiredContainer.addView(view);
                } else {
                    mBinding.optionalContainer.addView(view);
                }
                view.setIntTag(tag);
                mAllViewsMap.put(tag, view);
            } else if ("bool_input".equals(fieldBean.getField_type())) {
                CheckBoxView view = new CheckBoxView(this);
                view.initData(fieldBean);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, i == 0 ? 0 : DensityUtils.dp2px(10), 0, 0);
                view.setLayoutParams(params);
                if (layoutType == 0) {
                    mBinding.requiredContainer.addView(view);
                } else {
                    mBinding.optionalContainer.addView(view);
                }
                view.setIntTag(tag);
                mAllViewsMap.put(tag, view);
            }
        }
    }

    @Override
    public void showFiledValues(RequestParams params, List<FieldValueBean> values) {
        dismissDialog();
        if (params == null || values == null) {
            return;
        }

        if (mAllFieldList != null) {
            mAllFieldList.get(params.getAllIndex()).setValueList(values);
            RxBus.getDefault().post(mAllFieldList.get(params.getAllIndex()), mAllFieldList.get(params.getAllIndex()).getId() + "-" + mAllFieldList.get(params.getAllIndex()).getParent_id());

            // 选项存在 默认值 且 对应的 allindex 没添过默认值时，往 view 里添加 默认值
            if (mAllViewsMap != null && mDefaultValueMap != null
                    && mDefaultValueMap.containsKey(mAllFieldList.get(params.getAllIndex()).getName())
                    && !mAllFieldEditIndex.contains(params.getAllIndex())) {
                // The index is recorded before the default is applied, so later reloads after a
                // parent change do not overwrite what the user picked.
                mAllFieldEditIndex.add(params.getAllIndex());
                if (mAllViewsMap.get(params.getAllIndex()) != null) {
                    mAllViewsMap.get(params.getAllIndex()).setContent(mDefaultValueMap.get(mAllFieldList.get(params.getAllIndex()).getName()));
                }
            }
        }
    }

    @Override
    public void showDeleteFile(BaseResponse data) {
    }

    @Override
    public void showPost(BaseResponse<PostOkBean> data) {
        // Re-enables the button that handlePostClick disabled, whatever the response.
        mBinding.postButton.setEnabled(true);
        dismissDialog();

        // A null response shows the failure toast. A non-zero code only re-enables the button,
        // closes the dialog and refreshes the grid.
        if (data != null) {
            if (data.getCode() == 0) {
                if (data.getData() != null) {
                    String ad_title = "";
                    // A non-string title throws ClassCastException, which is caught, leaving
                    // ad_title empty. A missing title leaves it null.
                    try {
                        ad_title = (String) mRequestMap.get("title");
                    } catch (Exception e) {
                    }

                    // Sent on every successful response that carries data, before deciding where
                    // to go next.
                    RxBus.getDefault().post(new TaggedValue("CLOSE_OLD_DETAILUI"));

                    // 如果是从 编辑个人广告跳转过来的，则不跳转广告详情页
                    if (isFromMyResume) {
                        RxBus.getDefault().post(new TaggedValue("UPDATE_ADLIST"));
                    } else {
                        // cat_id is parsed as an int here; a non-numeric value throws
                        // NumberFormatException.
                        PageNavigator.skipToAdDetailPage(ad_title, data.getData().getItem_id(), Integer.parseInt(cat_id));
                    }
                }

                // In edit mode UPDATE_ADLIST is posted here regardless of isFromMyResume.
                if (adDetailData != null) {
                    RxBus.getDefault().post(new TaggedValue("UPDATE_ADLIST"));
                }

                finish();
                ToastUtils.showLong(R.string.main_post_success);
            }
        } else {
            ToastUtils.showLong(R.string.main_post_failed);
        }

        // 将 mSelectPicList 列表数据放回数据源并刷新
        mDragSortDataProvider.setData(mSelectPicList);
        mDragSortAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUploadFile(BaseResponse<PicBean> info, LocalMedia media) {
        // Results for media without a compress path are dropped. On success the server id and
        // filename replace the media's id and path, and these are what handlePostClick counts and
        // posts.
        if (media == null || TextUtils.isEmpty(media.getCompressPath())) {
            return;
        }
        if (info != null && info.isOk() && info.getData() != null) {
            media.setIdStr(info.getData().getId());
            media.setPath(info.getData().getFilename());
            media.setUploadState(2); // 2代表成功状态
            mDragSortAdapter.notifyDataSetChanged();
        } else {
            media.setUploadState(1); // 1代表失败状态
            mDragSortAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showGetPics(List<LocalMedia> info) {
        if (info != null) {
            // Server pictures are appended after any saved photos that handleDefault put in
            // mSelectPicList.
            mSelectPicList.addAll(info);
            mDragSortDataProvider.setData(mSelectPicList);
            mDragSortAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPicPre(String preLink) {
        // An empty preview link leaves the adapter unchanged.
        if (!TextUtils.isEmpty(preLink) && mDragSortAdapter != null) {
            mDragSortAdapter.setPicPre(preLink);
        }
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils2.hideSoftInput(v);

        int id = v.getId();
        if (id == R.id.post) {
            handlePostClick();
        } else if (id == R.id.iv_expand_optional) {
            // Switches between the open optional container and the collapsed hint, swapping the
            // expand and reduce icon.
            if (mBinding.optionalContainer.getVisibility() == View.VISIBLE) {
                gone(mBinding.optionalContainer);
                visible(mBinding.optionalNoticeText);
                mBinding.expandOptionalIcon.setImageResource(R.drawable.icon_add_post);
            } else {
                visible(mBinding.optionalContainer);
                gone(mBinding.optionalNoticeText);
                mBinding.expandOptionalIcon.setImageResource(R.drawable.icon_reduce_post);
            }
        } else if (id == R.id.v_region) {
            // With regions not yet loaded, this requests them again and shows the dialog instead
            // of opening an empty list.
            if (mRegionList == null) {
                ToastUtils.showLong(R.string.main_no_options);
                mPostP.getRegions(mParams);
                showDialog();
                return;
            }
            if (mRegionPop == null) {
                mRegionPop = new SelectRegionPop(this);
            }
            // Choosing a state records it and resets the place view to index -1 with an empty
            // title, since the old city belonged to the previous state.
            mRegionPop.initData(mBinding.regionView.getSelectPos(), (ArrayList<RegionDataPost>) mRegionList, (itemView, index, bean, edit, postList) -> {
                if (postList == null || postList.isEmpty() || index >= postList.size()) {
                    return;
                }

                RegionBean regionBean = (RegionBean) postList.get(index);
                if (regionBean == null) {
                    return;
                }

                state_id = regionBean.getId();
                state_name = regionBean.getTitle();

                // 选择地区，重新设定地区值
                mBinding.regionView.putRegion(index, regionBean);

                // 区域缺失，设定区域值为 ""
                RegionBean regionBean1 = new RegionBean();
                regionBean1.setTitle("");
                mBinding.placeView.putRegion(-1, regionBean1);
            });
            mRegionPop.showPopupWindow();
        } else if (id == R.id.v_place) {
            // A place can be chosen only after a state. Its list is the sub list of the region at
            // regionView's selected position, and -1 or an out-of-range position shows a toast.
            int currentSelectPos = mBinding.regionView.getSelectPos();
            if (mRegionList == null || currentSelectPos == -1 || currentSelectPos >= mRegionList.size()) {
                ToastUtils.showLong(R.string.main_select_region);
                return;
            }

            if (mRegionPop == null) {
                mRegionPop = new SelectRegionPop(this);
            }
            List<RegionDataPost> subRegionListPost = mRegionList.get(currentSelectPos).getSub();
            if (subRegionListPost == null) {
                return;
            }
            mRegionPop.initData(mBinding.placeView.getSelectPos(), (ArrayList<RegionDataPost>) subRegionListPost, (itemView, index, bean, edit, subPostList) -> {
                if (subPostList == null || subPostList.isEmpty() || index >= subPostList.size()) {
                    return;
                }

                RegionDataPost region = (RegionDataPost) subPostList.get(index);
                if (region == null) {
                    return;
                }

                city_id = region.getId();
                city_name = region.getTitle();

                mBinding.placeView.putRegion(index, region);
            });
            mRegionPop.showPopupWindow();
        }
    }

    /**
     * 点击了发布按钮，该时把所有 views 返回的数据，加上从 normalView 获取的数据，加载到 mRequestMap 里面，再发起发布请求
     */
    private void handlePostClick() {
        // Re-read from the provider so drag order and deletions are what gets posted.
        mSelectPicList = mDragSortDataProvider.getMediaList();

        // 记录已有 id 的图片数量
        int needUploadNum = 0;
        // Only items with a non-empty id string count, such as saved photos ("-1") and successful
        // uploads. For example, min 3 with two counted items is refused.
        for (LocalMedia media : mSelectPicList) {
            if (media != null && !TextUtils.isEmpty(media.getIdStr())) {
                needUploadNum++;
            }
        }

        // 图片的上传校验
        if (needUploadNum < min) {
            ToastUtils.showLong(getString(R.string.main_at_least_photos, min));
            return;
        } else if (mSelectPicList.size() > mMaxSelectNum) {
            ToastUtils.showLong(getString(R.string.main_at_most_photos, mMaxSelectNum));
            return;
        }

        // 必填字段的不为空判断
        for (int i = 0, size = mRequiredFieldIndexs.size(); i < size; i++) {
            // A required field whose view returns null content blocks posting, and the toast names
            // its label. Required fields without a view are not checked.
            if (mAllViewsMap.get(mRequiredFieldIndexs.get(i)) != null &&
                    mAllViewsMap.get(mRequiredFieldIndexs.get(i)).getContent() == null) {
                ToastUtils.showLong(getString(R.string.main_cant_empty, mAllFieldList.get(mRequiredFieldIndexs.get(i)).getLabel()));
                return;
            }
        }

        // 价格不能为空，表单的上传相关字段不能为空
        if ("10".equals(cat_id) || "14".equals(cat_id)) {
            // For categories 10 and 14, whose price view is hidden, price is fixed at "0".
            mRequestMap.put("price", "0");
        } else {
            if (mBinding.priceView.getContent() == null) {
                ToastUtils.showLong(R.string.main_price_empty);
                return;
            }

            // 为 mRequestMap put value
            putMapContentToResultMap(mBinding.priceView.getContent());
        }

        // 名字不能为空
        if (mBinding.nameView.getContent() == null) {
            ToastUtils.showLong(R.string.main_name_empty);
            return;
        }
        for (Iterator<Map.Entry<String, Object>> it = mBinding.nameView.getContent().entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> item = it.next();
            String value = (String) item.getValue();
            // A non-empty name must be 4 to 41 characters: "Ann" is rejected and "Anna" passes.
            if (!TextUtils.isEmpty(value) && (value.length() < 4 || value.length() > 41)) {
                ToastUtils.showLong(R.string.main_valid_name_number);
                return;
            }
        }
        putMapContentToResultMap(mBinding.nameView.getContent());

        if (mBinding.phoneView.getContent() == null) {
            ToastUtils.showLong(R.string.main_phone_empty);
            return;
        }
        for (Iterator<Map.Entry<String, Object>> it = mBinding.phoneView.getContent().entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> item = it.next();
            String value = (String) item.getValue();
            // A non-empty phone must be 6 to 11 characters, so a 12-digit number is rejected.
            if (!TextUtils.isEmpty(value) && (value.length() < 6 || value.length() > 11)) {
                ToastUtils.showLong(R.string.main_valid_phone_number);
                return;
            }
        }
        putMapContentToResultMap(mBinding.phoneView.getContent());

        // 地区不能为空
        if (mBinding.regionView.getContent() == null) {
            ToastUtils.showLong(R.string.main_region_empty);
            return;
        }
        // 为 mRequestMap put value
        putMapContentToResultMap(mBinding.regionView.getContent());

        // 区域不能为空
        if (mBinding.placeView.getContent() == null) {
            ToastUtils.showLong(R.string.main_place_empty);
            return;
        }
        // 为 mRequestMap put value
        putMapContentToResultMap(mBinding.placeView.getContent());

        // 地址不能为空
        if (mBinding.addressView.getContent() == null) {
            ToastUtils.showLong(R.string.main_address_empty);
            return;
        }
        for (Iterator<Map.Entry<String, Object>> it = mBinding.addressView.getContent().entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> item = it.next();
            String value = (String) item.getValue();
            // A non-empty address must be at least 5 characters.
            if (!TextUtils.isEmpty(value) && value.length() < 5) {
                ToastUtils.showLong(R.string.main_valid_address_number);
                return;
            }
        }
        putMapContentToResultMap(mBinding.addressView.getContent());

        // 自定义部分，返回的 Map 值，直接 put 进 resultMap 里去
        for (Iterator<Map.Entry<Integer, OnPostViewCallback>> it = mAllViewsMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, OnPostViewCallback> item = it.next();
            OnPostViewCallback viewCallback = item.getValue();
            putMapContentToResultMap(viewCallback.getContent());
        }

        mRequestMap.put("cat_id", cat_id);
        mRequestMap.put("subcat_id", subcat_id);
        // negotiable and promote_level are always sent as 0.
        mRequestMap.put("negotiable", 0);
        mRequestMap.put("promote_level", 0);

        // 解析出图片的 value 数组
        photos.clear();
        // Only photos with both a path and an id are posted, in grid order.
        for (LocalMedia localMedia : mSelectPicList) {
            String value = localMedia.getPath();
            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(localMedia.getIdStr())) {
                photos.add(value);
            }
        }
        mRequestMap.put("photos", photos);

        if (adDetailData != null) {
            // item_id makes the request an edit of the existing ad.
            mRequestMap.put("item_id", adDetailData.getInfo().getItem_id());
        }

        mParams.setResultMap(mRequestMap);
        // Disabled until showPost re-enables it, so a second tap cannot send a duplicate post.
        mBinding.postButton.setEnabled(false);
        mPostP.post(mParams);
        showDialog();
    }

    /**
     * Copies each entry into mRequestMap; later keys overwrite earlier ones. A null map is
     * ignored, so fields with empty content contribute nothing.
     */
    private void putMapContentToResultMap(Map<String, Object> contentMap) {
        if (contentMap != null) {
            for (Map.Entry item : contentMap.entrySet()) {
                mRequestMap.put((String) item.getKey(), item.getValue());
            }
        }
    }

    @Override
    protected boolean isAutoHideKeyboard() {
        // Keyboard hiding is done by hand with KeyboardUtils2 in the click handlers.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends the editad or postad event each time the screen resumes, matching initView.
        if (adDetailData != null) {
            setOlistEvent("editad", "", cat_id, subcat_id);
        } else {
            setOlistEvent("postad", "", cat_id, subcat_id);
        }
    }
    int otherRemind=0;
    @Override
    public void showVipPremiumRemaining(VipTotalMess data) {
        // Takes premium_remaining from the first entry with vip_category 3. The checkbox is shown
        // only when that count is positive, and from then on it sets isSelectedPremium.
        for(int i=0;i<data.getMess().size();i++){
            if(data.getMess().get(i).getVip_category()== 3){
                otherRemind = data.getMess().get(i).getPremium_remaining();
                break;
            }
        }
        if(otherRemind > 0){
            mBinding.setPremiumCheckBox.setVisibility(View.VISIBLE);
            mBinding.setPremiumCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> isSelectedPremium = isChecked);
        }
    }

    private boolean isSelectedPremium = false;
    /**
     * type 0 adds, 1 deletes, 2 retries. On add, the picker may take mMaxSelectNum minus the
     * current count, with a required count of what is still missing to reach min, e.g. min 3 with
     * 1 photo gives 19 and 2, otherwise 0.
     */
    private DragSortGridImageAdapter.onAddPicClickListener onAddPicClickListener = (bean, type, info) -> {
        // 获取权限 -> 查看 type -> 判断执行行为 -> 刷新数据
        if (type == 0) {
            // 进行增加
            PermissionUtils.getStoragePermission2PictureSelector(mPermissions, PostUI.this,
                    mMaxSelectNum - mSelectPicList.size(),
                    mSelectPicList.size() < min ? min - mSelectPicList.size() : 0);
        } else if (type == 1) {
            // 进行删除
            if (info != null) {
                // The server delete is requested only for uploaded photos. Saved edit photos
                // ("-1") and items without an id are removed locally only.
                if (!TextUtils.isEmpty(info.getLocalMedia().getIdStr()) && !info.getLocalMedia().getIdStr().equals("-1")) {
                    mPostP.deleteFile(info.getLocalMedia().getIdStr());
                }

                // Re-read so mSelectPicList matches the provider after the tile goes.
                mSelectPicList = mDragSortDataProvider.getMediaList();
            }
        } else if (type == 2) {
            // 进行重试 ———— 重试 uploadfile
            // 需要对要重试的字段 info 的 uploadState 设置为 0，刷新页面，进行网络请求上传文件
            if (info != null && !TextUtils.isEmpty(info.getLocalMedia().getCompressPath())) {
                // Retry needs a compress path, like the first upload. The state is set to
                // uploading after the request starts, and showUploadFile later sets success or
                // failure.
                mPostP.uploadFile(info.getLocalMedia());
                info.getLocalMedia().setUploadState(0); // 设置为上传中的状态

                // 刷新
                mDragSortAdapter.notifyDataSetChanged();
            }
        }
    };
}
