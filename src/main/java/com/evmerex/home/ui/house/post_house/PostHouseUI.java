/*
 * Runs the house-listing post form: reads the intent extras, loads fields through
 * HousePostPresenter, shows them via HousePostAdapter in a RecyclerView, and publishes or stashes
 * the answers. initView builds the toolbar, adapter, list and permissions; initLoader attaches the
 * presenter, whose show callbacks edit the adapter's FieldBean items in place. Picked photos
 * upload at once and carry an upload state (0 uploading, 1 failed, 2 done) that gates submission.
 * Posting validates the fields and fills the shared mParams; guests go through an email check and
 * login, and an RxBus login event resumes the post.
 */
package com.evmerex.home.ui.house.post_house;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.detail.PostOkBean;
import com.evmerex.base.entity.house.HouseCompany;
import com.evmerex.base.entity.house.HouseCompanyBean;
import com.evmerex.base.entity.house.HouseSaved;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.entity.vip.VipTotalMess;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.permission.PermissionUtils;
import com.evmerex.base.popupwindow.CommonDialogPop;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.OlistBottomDialogWithClose;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.widget.OlistRoundTextView;
import com.evmerex.base.widget.dragsort.DragSortDataProvider;
import com.evmerex.base.widget.dragsort.DragSortGridImageAdapter;
import com.evmerex.base.widget.dragsort.WrapLocalMedia;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityPostHouseBinding;
import com.evmerex.home.ui.job.recruit_detail.TopSmoothScroller;
import com.evmerex.home.ui.post_new.popup.AccountPop;
import com.evmerex.home.ui.post_new.popup.ConfirmDialogHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PrefsCache;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

@Route(path = "/home/PostHouse")
public class PostHouseUI extends BaseUI implements View.OnClickListener, PostHouseContract.PostHouseView {

    /**
     * Replaced by showFields, indexed by showFieldValues through params.getAllIndex(), and nulled
     * in onDestroy, after which showFieldValues returns early.
     */
    private List<FieldBean> mAllFieldList = new ArrayList<>(); //房屋发布字段总列表
    private HousePostAdapter postAdapter;
    private HomeActivityPostHouseBinding mBinding;
    private HousePostPresenter mPostP;
    private RxPermissions mPermissions;

    /**
     * Content id of the photo field the picker is serving; set in onAddPicClick and reused by
     * onActivityResult and the upload callbacks to find the drag-sort provider.
     */
    private int selectPhotoType = -1;
    /**
     * Upload category passed to uploadFile, mapped from selectPhotoType: 0 stays 0, 2 becomes 4,
     * any other value becomes 1.
     */
    private int uploadPhotoType = -1;
    /**
     * Option lists for the multi-select dialogs, filled by showBasicUI: this one serves the
     * Exterior field and mLogisticsList serves Interior.
     */
    private List<FieldBean> mTechnologyList = new ArrayList<>();
    private List<FieldBean> mLogisticsList = new ArrayList<>();

    @Autowired(name = "cat_id")
    String cat_id;
    @Autowired(name = "page_param")
    String title;
    @Autowired(name = "subcat_id")
    String subcat_id;
    @Autowired(name = "subcate_name")
    String subcate_name;
    /**
     * Minimum photo count for the main photo field; checkPostData enforces it and onAddPicClick
     * uses it to set the picker's lower bound.
     */
    @Autowired(name = "min")
    int min;
    /**
     * When this JSON parses to AdDetailData the screen edits that ad instead of creating a new
     * one.
     */
    @Autowired(name = "data")
    String dataString;//编辑基本信息
    /**
     * When non-empty, initView restores the subcategory and minimum photos from it and
     * handlePostClick flags the post with isPublishStash.
     */
    @Autowired(name = "save")
    String saveJsonStr;//保存到本地
    /**
     * Non-null only in edit mode; it hides the save button, adds item_id to the post and skips the
     * default photo fetches.
     */
    private AdDetailData adDetailData;
    private LinearLayoutManager mLayoutManager;
    /**
     * Net vertical scroll in pixels, since dy is negative when scrolling up; compared against 70dp
     * to show or hide the tab strip.
     */
    private int scrollDy;
    /**
     * Adapter position tag of the highlighted tab, -1 when none, as after the strip is hidden.
     */
    private int selectTab = -1;
    /**
     * Adapter positions where each tab's section starts, in list order, filled by initTabs.
     */
    private List<Integer> tabTags = new ArrayList<>();
    private OlistBottomDialogWithClose olistBottomDialogWithClose = null;
    /**
     * Holds only an OK post response, so a later login event can finish that post instead of
     * submitting again.
     */
    private BaseResponse<PostOkBean> postResponse;
    /**
     * Upper bound of photos in the main photo field.
     */
    public static final int mMaxSelectNum = 20;

    /**
     * Handles photo grid actions: 0 opens the picker, 1 removes a photo and deletes it on the
     * server when it has a real id, 2 retries an upload.
     */
    private DragSortGridImageAdapter.onAddPicClickListener onAddPicClickListener = new DragSortGridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(FieldBean fieldBean, int action, WrapLocalMedia wrapMedia) {
            if (fieldBean == null) {
                return;
            }
            selectPhotoType = fieldBean.getContentId();
            if (selectPhotoType == 0) {
                uploadPhotoType = 0;
            } else if (selectPhotoType == 2) {
                uploadPhotoType = 4;
            } else {
                uploadPhotoType = 1;
            }
            if (action == 0) {
                //选择图片
                DragSortDataProvider dragDataProvider = postAdapter.getDragSortDataProvider(selectPhotoType);
                if (dragDataProvider == null) {
                    return;
                }
                List<LocalMedia> dataList = dragDataProvider.getMediaList();
                // Example: with 3 photos and min 5 the picker may add up to 17 and must pick at
                // least 2; with 6 photos the lower bound drops to 0.
                int maxSelectPictureNum = mMaxSelectNum - dataList.size();
                int minSelectPictureNum = dataList.size() >= min ? 0 : min - dataList.size();
                // Photo fields other than the main one take exactly one image per pick.
                if (uploadPhotoType != 0) {
                    maxSelectPictureNum = 1;
                    minSelectPictureNum = 1;
                }
                openSelectPhotos(maxSelectPictureNum, minSelectPictureNum);
            } else if (action == 1) {
                //删除
                if (wrapMedia != null) {
                    // An empty id or "-1" means the photo never reached the server, so only the
                    // local list changes.
                    if (!CommonUtils.isEmpty(wrapMedia.getLocalMedia().getIdStr()) && !wrapMedia.getLocalMedia().getIdStr().equals("-1")) {
                        mPostP.deleteFile(wrapMedia.getLocalMedia().getIdStr());
                    }
                    List<LocalMedia> tmpList = new ArrayList<>();
                    tmpList.add(wrapMedia.getLocalMedia());
                    postAdapter.notifyPicChanged(selectPhotoType, tmpList, true);
                }
            } else if (action == 2) {
                //上传图片
                if (wrapMedia == null || CommonUtils.isEmpty(wrapMedia.getLocalMedia().getCompressPath())) {
                    return;
                }
                mPostP.uploadFile(wrapMedia.getLocalMedia(), uploadPhotoType);
                // State 0 marks it as uploading, so checkPhotoUpload blocks submission until
                // showUploadFile sets 1 or 2.
                wrapMedia.getLocalMedia().setUploadState(0);
                postAdapter.notifyPicChanged(selectPhotoType, new ArrayList<LocalMedia>(), false);
            }
        }
    };

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_post_house);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        // Whether this parses decides the mode: an object means editing an existing ad.
        adDetailData = JsonUtils.toObj(dataString, AdDetailData.class);
        if (adDetailData != null) {
            mBinding.tvSave.setVisibility(View.GONE);
            if (adDetailData.getInfo() != null) {
                initToolBar(true, adDetailData.getInfo().getCat_name());
            }
            setOlistEvent("editad", "", cat_id, subcat_id);
        } else {
            initToolBar(true, title);
            setOlistEvent("postad", "", cat_id, subcat_id);
        }
        // Starts in the light toolbar style; the scroll listener switches to the colored style
        // once the tab strip appears.
        initTitleLayout(false);
        initAdapter();
        initRecycler();
        requestPermission();
        // Restoring from a stash overrides the subcategory id, its name and the minimum photos
        // taken from the intent.
        if (!CommonUtils.isEmpty(saveJsonStr)) {
            HouseSaved houseSaved = new HouseSaved();
            houseSaved.setData(saveJsonStr);
            subcat_id = houseSaved.getSubCateId();
            subcate_name = houseSaved.getSubCateName();
            min = houseSaved.getMinPhotos();
        }
        setOnClickListener(mBinding.tvPost, this);
        setOnClickListener(mBinding.tvSave, this);

        // Login completion arrives as an RxBus event and finishes whichever stage the post had
        // reached.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if (isPause) { //当此页面在后台时不处理事件
                    return;
                }
                if ("LOGIN_UPDATE_MSG".equals(taggedValue.tag)) {
                    UserBean user = UserInfo.getInstance().getUser();
                    if (user == null) {
                        return;
                    }
                    // Null means no post has succeeded yet, so the whole submit runs again now
                    // that a user exists; otherwise the saved success response is completed.
                    if (postResponse == null) {
                        handlePostClick(true);
                    } else {
                        postSuccess(postResponse);
                    }

                }
            }
        });

    }

    private void requestPermission() {
        // Kept in a field because openSelectPhotos reuses it for later picker requests.
        mPermissions = new RxPermissions(this);
        PermissionUtils.getStoragePermission2DeleteCache(mPermissions, this);
    }

    private void initRecycler() {
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(postAdapter);
        // Scrolling both shows or hides the tab strip and keeps the highlighted tab in step with
        // the first visible item.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only a user drag resyncs here; other scroll movement is followed by onScrolled.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    return;
                }
                scrollToSelectTabs(recyclerView);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrollDy += dy;
                // Past 70dp the strip is shown once and highlights the first section; below it the
                // strip hides and selectTab resets to -1, so the next show highlights again.
                if (scrollDy >= DensityUtils.dp2px(70)) {
                    if (mBinding.tabLayout.getVisibility() == View.VISIBLE) {
                        scrollToSelectTabs(recyclerView);
                    } else {
                        mBinding.tabLayout.setVisibility(View.VISIBLE);
                        initTitleLayout(true);
                        initSelectedTab(tabTags.get(0));
                    }
                } else {
                    if (mBinding.tabLayout.getVisibility() == View.GONE) {
                        return;
                    }
                    mBinding.tabLayout.setVisibility(View.GONE);
                    selectTab = -1;
                    initTitleLayout(false);
                }
            }
        });
    }

    /**
     * Highlights the tab whose section starts at the first visible item, or the previous section's
     * tab when that item sits just above a section start. Example: tabTags [0,5,9] with first
     * visible 4 matches pos 5 minus 1 and selects the tab tagged 0.
     */
    private void scrollToSelectTabs(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int tabCounts = tabTags.size();
        for (int i = 0; i < tabCounts; i++) {
            int pos = tabTags.get(i);
            if (firstVisibleItem == pos) {
                initSelectedTab(firstVisibleItem);
            } else if (firstVisibleItem == pos - 1) {
                if (i != 0) {
                    initSelectedTab(tabTags.get(i - 1));
                }
            }
        }
    }

    /**
     * Builds one tab per run of fields sharing a non-empty show title, tagged with the adapter
     * position of the run's first field. Example: titles [A,A,B,empty,B] give tabs at 0 and 2
     * only, since a blank title does not reset the comparison.
     */
    private void initTabs(List<FieldBean> mAllFieldList) {
        mBinding.tabLayout.setTabMode(0);
        int count = mAllFieldList.size();
        String tabTitle = "";
        for (int i = 0; i < count; i++) {
            FieldBean bean = mAllFieldList.get(i);
            if (CommonUtils.isEmpty(bean.getShowTitle()) || CommonUtils.equals(bean.getShowTitle(), tabTitle)) {
                continue;
            }
            tabTitle = bean.getShowTitle();
            XTabLayout.Tab tab = mBinding.tabLayout.newTab().setText(bean.getShowTitle()).setTag(i);
            tabTags.add(i);
            tab.setCustomView(R.layout.home_house_post_tab);
            View headerView = tab.getCustomView();
            if (headerView != null) {
                TextView headerTv = headerView.findViewById(R.id.tab_item_name);
                headerTv.setText(tab.getText());
                mBinding.tabLayout.addTab(tab);
            }
        }

        // A tapped tab is restyled and scrolled to; an unselected one is only restyled.
        mBinding.tabLayout.addOnTabChangedListener(new XTabLayout.OnTabChangedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                selectTab(tab, true, true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                selectTab(tab, false, false);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Moves the highlight to the tab tagged with this position: the old tab is unstyled and the
     * new one styled with needScroll false, so the list is not scrolled here. Nothing changes if
     * it is already highlighted or no tab carries that tag.
     */
    private void initSelectedTab(int selectedTab) {
        if (selectedTab == selectTab) {
            return;
        }
        int tabCounts = mBinding.tabLayout.getTabCount();
        XTabLayout.Tab currentSelectedTab = null;
        XTabLayout.Tab targetSelectTab = null;
        for (int j = 0; j < tabCounts; j++) {
            XTabLayout.Tab tab = mBinding.tabLayout.getTabAt(j);
            if (tab == null) continue;
            // Tags are the Integer positions stored by initTabs.
            int index = (int) tab.getTag();
            if (index == selectTab) {
                currentSelectedTab = tab;
            } else if (index == selectedTab) {
                targetSelectTab = tab;
            }
        }
        if (currentSelectedTab != null) {
            selectTab(currentSelectedTab, false, false);
        }
        if (targetSelectTab != null) {
            mBinding.tabLayout.selectTab(targetSelectTab, false);
            selectTab(targetSelectTab, true, false);
            selectTab = selectedTab;
        }
    }

    /**
     * Selected tabs use 16sp in the medium font, others 14sp normal; with needScroll the list
     * smooth-scrolls so the tab's section starts at the top.
     */
    private void selectTab(XTabLayout.Tab tab, boolean isSelected, boolean needScroll) {
        if (tab == null) return;
        View view = tab.getCustomView();
        if (view == null) return;
        TextView tabTv = view.findViewById(R.id.tab_item_name);
        if (tabTv != null) {
            tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 16 : 14);
            Typeface selectTypeFont = Typeface.create(getString(R.string.text_font_medium), Typeface.NORMAL);
            Typeface normalTypeFont = Typeface.defaultFromStyle(Typeface.NORMAL);
            tabTv.setTypeface(isSelected ? selectTypeFont : normalTypeFont);
        }
        if (needScroll) {
            int selectedTab = (int) tab.getTag();
            // Skips the scroll when this tab is already the current one.
            if (selectedTab == selectTab) {
                return;
            }
            TopSmoothScroller smoothScroller = new TopSmoothScroller(this);
            smoothScroller.setTargetPosition(selectedTab);
            mLayoutManager.startSmoothScroll(smoothScroller);
            // Recording the tag keeps initSelectedTab from re-highlighting the same tab during the
            // scroll.
            selectTab = selectedTab;
        }
    }

    /**
     * Attaches the presenter and requests the field list and the remaining premium quota; the
     * loading dialog shown here is dismissed in showFieldValues and the other result callbacks.
     */
    private void initLoader() {
        // mParams is shared by all presenter calls; the field request keys on the subcategory id,
        // not cat_id.
        mParams.setCat_id(subcat_id);
        mPostP = new HousePostPresenter(getActivity());
        mPostP.attachView(PostHouseUI.this);
        mPostP.getFileds(mParams, adDetailData);
        mPostP.getVipPremiumRemaining();
        showDialog();
    }


    /**
     * Only rows of show type 2 react to taps: the Region row opens the region picker with request
     * code 112, and any other opens the option dialog seeded with the row's current text.
     */
    private void initAdapter() {
        postAdapter = new HousePostAdapter(PostHouseUI.this, null, cat_id, onAddPicClickListener);
        postAdapter.setOnItemClickListener((adapter, view, position) -> {
            FieldBean bean = (FieldBean) adapter.getItem(position);
            if (bean == null || bean.getShowType() != 2) {
                return;
            }
            if ("Region".equals(bean.getLabel())) {
                ARouter.getInstance().build("/home/RegionFilter")
                        .withString("location", "")
                        .withInt("type", 1)
                        .navigation(getActivity(), 112);

            } else {
                TextView tvSelectedInfo = view.findViewById(R.id.select_text);
                String selectedInfo = tvSelectedInfo.getText().toString();
                PostHouseUI.this.showPop(bean, selectedInfo);
            }
        });
    }

    /**
     * Restyles the toolbar: false gives white bars with dark text, true gives the colored bar with
     * white text and icons, used while the tab strip is visible; the guide button is wired to
     * onClick on each call.
     */
    private void initTitleLayout(boolean isScrolling) {
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        OlistRoundTextView rightBtn = findViewById(R.id.rightTV);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setBackgroungColor(getResources().getColor(R.color.transparent));
        View statusView = findViewById(com.evmerex.base.R.id.v_top);
        View titleDivider = findViewById(com.evmerex.base.R.id.title_divider);
        titleDivider.setVisibility(View.GONE);
        setOnClickListener(rightBtn, this);
        Drawable drawable;
        if (isScrolling) {
            reSetBackIcon(getResources().getDrawable(R.drawable.back_white_arrow_icon));
            toolbarTitle.setTextColor(getResources().getColor(R.color.white));
            rightBtn.setTextColor(getResources().getColor(R.color.white));
            statusView.setBackgroundResource(R.color.color_house_5e6ee8);
            toolbar.setBackgroundResource(R.color.color_house_5e6ee8);
            drawable = getResources().getDrawable(R.drawable.home_house_post_menu_white);
        } else {
            reSetBackIcon(getResources().getDrawable(R.drawable.back_black_arrow_icon));
            toolbarTitle.setTextColor(getResources().getColor(R.color.color_home_121d36));
            rightBtn.setTextColor(getResources().getColor(R.color.color_house_5e6ee8));
            statusView.setBackgroundResource(R.color.white);
            toolbar.setBackgroundResource(R.color.white);
            drawable = getResources().getDrawable(R.drawable.home_house_post_menu_normal);
        }
        // setCompoundDrawables needs explicit bounds, otherwise the icon is drawn with zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightBtn.setCompoundDrawables(drawable, null, null, null);
        rightBtn.setText(getString(R.string.home_house_guides));
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        toolbarTitle.setTypeface(Typeface.create(getString(R.string.text_font_medium), Typeface.NORMAL));
    }

    private void openSelectPhotos(int maxSelectNum, int minSelectNum) {
        // The picked photos come back to onActivityResult as request code 188.
        PermissionUtils.getStoragePermission2PictureSelector(mPermissions, this, maxSelectNum, minSelectNum);
    }

    @Override
    protected void initData() {
        initLoader();
    }

    /**
     * Opens the option sheet for a select field. Exterior and Interior use the stored option lists
     * in multi-select mode; any other field needs a value list, preselects its current value, and
     * passes true to setNewData when its label contains "Property Role".
     */
    private void showPop(FieldBean fieldBean, String preSelected) {
        List<FieldValueBean> fieldValues = fieldBean.getValueList();
        String infoLabel = fieldBean.getLabel();
        SelectPostInfoDialogAdapter popViewAdapter = new SelectPostInfoDialogAdapter(null, preSelected);
        boolean isMulti = "multiple_select".equals(fieldBean.getField_type());
        if ("Exterior".equals(fieldBean.getLabel())) {
            popViewAdapter.setType(1);
            popViewAdapter.setNewData(mTechnologyList, false);
            popViewAdapter.setFieldBeanSelected(fieldBean);
            isMulti = true;
        } else if ("Interior".equals(fieldBean.getLabel())) {
            popViewAdapter.setNewData(mLogisticsList, false);
            popViewAdapter.setFieldBeanSelected(fieldBean);
            popViewAdapter.setType(1);
            isMulti = true;
        } else {
            if (fieldValues == null) {
                return;
            }
            FieldValueBean currentSelected = fieldBean.getContentFieldValue();
            if (currentSelected != null) {
                popViewAdapter.setCurrentValue(currentSelected.getValue());
            }
            popViewAdapter.setNewData(fieldValues, infoLabel.contains("Property Role"));
        }
        // Mode 1 is passed for multi-select and 0 for single-select.
        olistBottomDialogWithClose = OlistBottomDialogWithClose.getInstance(popViewAdapter, infoLabel, view -> {
            if (olistBottomDialogWithClose != null) {
                olistBottomDialogWithClose.dismiss();
            }
        }, isMulti ? 1 : 0);
        olistBottomDialogWithClose.show(getSupportFragmentManager(), "OlistBottomDialogWithClose");
        // Tapping an unselected option selects it, stores it on the field and closes the sheet;
        // tapping the selected one clears the field. Either way the adapter row with the same id
        // is replaced and redrawn.
        popViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!(popViewAdapter.getItem(position) instanceof FieldValueBean)) {
                return;
            }
            FieldValueBean selected = (FieldValueBean) popViewAdapter.getItem(position);
            if (!selected.isSelected) {
                popViewAdapter.resetSelectPos(position);
                fieldBean.setContentFieldValue(selected);
                if (olistBottomDialogWithClose != null) {
                    olistBottomDialogWithClose.dismiss();
                }
            } else {
                selected.isSelected = false;
                popViewAdapter.resetSelectAll();
                fieldBean.setContentFieldValue(null);
            }
            List<FieldBean> allData = postAdapter.getData();
            int size = allData.size();
            for (int fieldBeanIndex = 0; fieldBeanIndex < size; fieldBeanIndex++) {
                if (allData.get(fieldBeanIndex).getId() == fieldBean.getId()) {
                    allData.set(fieldBeanIndex, fieldBean);
                    postAdapter.notifyItemChanged(fieldBeanIndex);
                    break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter and drops the field list, which makes showFieldValues return
        // early afterwards.
        super.onDestroy();
        if (mPostP != null) {
            mPostP.detachView();
        }
        if (mAllFieldList != null) {
            mAllFieldList.clear();
            mAllFieldList = null;
        }
    }

    @Override
    protected void unbindBinding() {
        if (null != mBinding) {
            mBinding.unbind();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored. 112 brings a region from the region filter, 188 photos from
        // the picker, and any other OK result closes this screen with OK as well.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 112:
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getBundleExtra("data");
                if (bundle == null) {
                    return;
                }
                String city_name = bundle.getString("city_name");
                String state_name = bundle.getString("state_name");
                int cityId = bundle.getInt("city_id", 0);
                int stateId = bundle.getInt("state_id", 0);
                String geo_pos = bundle.getString("geo_pos", "");
                // The state goes into the region's id and name, the city into cityId and title; a
                // missing id reads as 0.
                RegionBean regionBean = new RegionBean();
                regionBean.setId(stateId);
                regionBean.cityId = cityId;
                regionBean.geo_pos = geo_pos;
                regionBean.setName(state_name);
                regionBean.setTitle(city_name);
                List<FieldBean> list = postAdapter.getData();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    FieldBean temp = list.get(i);
                    // Only the first Region field is updated.
                    if ("Region".equals(temp.getLabel())) {
                        temp.setContentRegion(regionBean);
                        list.set(i, temp);
                        postAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                break;
            case 188: {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Each picked photo starts uploading at once; without a compressed file the
                // original path is used, so the upload and later path checks have a file.
                for (LocalMedia media : selectList) {
                    LogUtils.d("压缩---->" + media.getCompressPath());
                    LogUtils.d("原图---->" + media.getPath());
                    LogUtils.d("裁剪---->" + media.getCutPath());
                    if (media.getCompressPath() == null) {
                        media.setCompressPath(media.getPath());
                    }
                    mPostP.uploadFile(media, uploadPhotoType);
                }
                DragSortDataProvider dragDataProvider = postAdapter.getDragSortDataProvider(selectPhotoType);
                if (dragDataProvider == null) {
                    return;
                }
                List<LocalMedia> dataList = dragDataProvider.getMediaList();
                // New photos are appended after the existing ones, keeping the grid order.
                dataList.addAll(selectList);
                dragDataProvider.setData(dataList);
                postAdapter.notifyPic(selectPhotoType, selectList, uploadPhotoType);
                break;
            }
            default:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void showBasicUI(List<FieldBean> list, List<FieldBean> technologyList, List<FieldBean> logisticsList) {
        // First presenter callback with the field layout: builds the tabs, stores the Exterior and
        // Interior option lists, asks for pictures (0 always, 4 only for a fresh post) and loads
        // the company profile when a user is logged in.
        initTabs(list);
        mTechnologyList.clear();
        mTechnologyList.addAll(technologyList);

        mLogisticsList.clear();
        mLogisticsList.addAll(logisticsList);

        postAdapter.setNewData(list);
        mPostP.getPics(0);
        if (adDetailData == null && CommonUtils.isEmpty(saveJsonStr)) {
            mPostP.getPics(4);
        }
        UserBean user = UserInfo.getInstance().getUser();
        if (user != null) {
            mParams.setUser_id(user.getId());
            mPostP.getPublishCompany(mParams);
        }
    }

    @Override
    public void showFields(List<FieldBean> fields) {
        // Kept so showFieldValues can find fields by their index in the full list.
        mAllFieldList = fields;
    }

    @Override
    public void showFieldValues(RequestParams params, List<FieldValueBean> valueList) {
        // Attaches a field's option values, applies defaults from the stash or edited ad to both
        // option lists, then reapplies default content to every adapter row and refreshes each
        // photo row (show type 4) for its content id.
        dismissDialog();
        if (params == null || valueList == null) {
            return;
        }
        if (mAllFieldList == null) {
            return;
        }
        FieldBean bean = mAllFieldList.get(params.getAllIndex());
        bean.setValueList(valueList);
        mPostP.initDefaultServiceValue(bean, mLogisticsList, saveJsonStr, adDetailData);
        mPostP.initDefaultServiceValue(bean, mTechnologyList, saveJsonStr, adDetailData);
        List<FieldBean> dataList = postAdapter.getData();
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            FieldBean temp = dataList.get(i);
            if (temp.getId() == bean.getId()) {
                temp.setValueList(valueList);
            }
            mPostP.setDefaultContentValue(temp, saveJsonStr);
            postAdapter.notifyItemChanged(i, temp);
            if (temp.getShowType() == 4) {
                postAdapter.notifyPic(temp.getContentId(), new ArrayList<LocalMedia>(), temp.getContentId());
            }
        }
    }

    @Override
    public void showPost(BaseResponse<PostOkBean> bean) {
        // An OK response carrying an api token posts UPDATE_CONTACTS and leaves completion to the
        // LOGIN_UPDATE_MSG handler, which reuses postResponse; any other OK response completes
        // now.
        postResponse = (bean != null && bean.isOk()) ? bean : null;
        if (bean != null) {
            if (!bean.isOk()) {
                dismissDialog();
                return;
            }
            if (bean.getData() != null &&
                    !CommonUtils.isEmpty(bean.getData().getApi_token())) {
                RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
            } else {
                postSuccess(bean);
            }
        } else {
            dismissDialog();
            ToastUtils.showLong(R.string.main_post_failed);
        }
    }

    private void postSuccess(BaseResponse<PostOkBean> bean) {
        // Takes the email and title from the submitted map, closes old detail screens, opens the
        // success page, refreshes the ad list when editing and applies premium when the checkbox
        // was on, then finishes.
        dismissDialog();
        Object objEmail = mParams.getResultMap().get("email");
        Object objName = mParams.getResultMap().get("title");
        String email = (objEmail == null) ? null : objEmail.toString();
        String name = (objName == null) ? null : objName.toString();
        RxBus.getDefault().post(new TaggedValue("CLOSE_OLD_DETAILUI"));
        PageNavigator.skip2PostSuccess(cat_id, bean.getData().getItem_id(),
                email, name, name,
                !CommonUtils.isEmpty(bean.getData().getApi_token()));
        if (adDetailData != null) {
            RxBus.getDefault().post(new TaggedValue("UPDATE_ADLIST"));
        }
        if (isSelectedPremium) {
            mPostP.setPremium(bean.getData().getItem_id());
        }
        finish();
        ToastUtils.showLong(R.string.main_post_success);
    }

    @Override
    public void showStash(BaseResponse res) {
        // Dismisses the loading dialog in all cases and shows a toast only for an OK response.
        dismissDialog();
        if (res != null && res.isOk()) {
            ToastUtils.showLong(R.string.home_house_save_successful);
        }
    }

    @Override
    public void showUploadFile(int index, BaseResponse<PicBean> bean, LocalMedia wrapLocalMedia) {
        // Upload result for one photo: failure sets state 1, success stores the server id, uses
        // the returned filename as path and sets state 2; the grid refreshed is the one for
        // selectPhotoType.
        if (wrapLocalMedia == null) {
            return;
        }
        // Photos without a local compressed file are not tracked here.
        if (CommonUtils.isEmpty(wrapLocalMedia.getCompressPath())) {
            return;
        }
        if (bean == null || !bean.isOk() || bean.getData() == null) {
            wrapLocalMedia.setUploadState(1);
        } else {
            wrapLocalMedia.setIdStr(bean.getData().getId());
            wrapLocalMedia.setPath(bean.getData().getFilename());
            wrapLocalMedia.setUploadState(2);
        }
        postAdapter.notifyPic(selectPhotoType, new ArrayList<LocalMedia>(), index);
    }

    @Override
    public void showDeleteFile(BaseResponse baseResponse) {
        // Only shows a toast; the local list was already changed in onAddPicClick.
        if (baseResponse.isOk()) {
            ToastUtils.showShort(R.string.home_house_delete_photo);
        }
    }

    @Override
    public void showGetPics(int i, List<LocalMedia> localMediaList) {
        // Empty results are ignored; otherwise the photos go to the grid with i passed along to
        // notifyPic.
        if (localMediaList.isEmpty()) return;
        postAdapter.notifyPic(selectPhotoType, localMediaList, i);
    }

    @Override
    public void showPicPre(String preUrl, String mobilePreUrl) {
        // An empty preview url leaves the adapter's previews unchanged.
        if (CommonUtils.isEmpty(preUrl)) {
            return;
        }
        if (postAdapter == null) {
            return;
        }
        postAdapter.setPicPre(preUrl, mobilePreUrl);
    }

    @Override
    public void showEmailResult(int returnByPwd, String email, String phone) {
        // returnByPwd is read as bits: -1 aborts, bit 0 passes the email and bit 1 the phone to
        // the account dialog, and with neither bit the confirm tip is shown. Example: 3 shows
        // both, 2 only the phone, 0 the tip.
        dismissDialog();
        if (returnByPwd == -1) {
            return;
        }
        if ((returnByPwd & 1) != 0) {
            if ((returnByPwd & (1 << 1)) != 0) {
                showAccountPop(email, phone);
            } else {
                showAccountPop(email, null);
            }
        } else {
            if ((returnByPwd & (1 << 1)) != 0) {
                showAccountPop(null, phone);
            } else {
                showTip(email);
            }
        }
    }

    private void showTip(String email) {
        // Confirm dialog before a guest post: confirming clears a loaded stash and posts mParams;
        // cancelling does nothing.
        ConfirmDialogHelper postConfirmDialogHelper = new ConfirmDialogHelper(this);
        postConfirmDialogHelper.setClickCallback(new CommonDialogPop.CommonDialogListener() {
            @Override
            public void onPositiveClick() {
                showDialog();
                if (!CommonUtils.isEmpty(saveJsonStr)) {
                    clearStash();
                }
                mPostP.post(mParams);
            }

            @Override
            public void onNegativeClick() {
            }
        });
        postConfirmDialogHelper.show(email);
    }

    private void showAccountPop(String email, String phone) {
        // A non-null params from the dialog starts a login, whose result arrives in showLogin.
        AccountPop accountPop = new AccountPop(this);
        accountPop.showPop(email, phone, ((position, visibility, params, errorCode) -> {
            if (params == null) return;
            showDialog();
            mPostP.login(params);
        }));
    }

    private void clearStash() {
        // Empties the stash for cat_id: locally for a guest, on the server otherwise by posting
        // empty data. The server branch replaces mParams' result map, so callers set the post map
        // afterwards, and cat_id must be numeric for Integer.valueOf.
        UserBean user = UserInfo.getInstance().getUser();
        if (user == null) {
            PrefsCache.getInstance().saveValue("POST_PUBLISH_STASH_LOCAL_" + cat_id, "");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("cat_id", Integer.valueOf(cat_id));
            map.put("data", JsonUtils.toJson(new HashMap<>()));
            mParams.setResultMap(map);
            mPostP.postStash(mParams);
        }
    }

    @Override
    public void showLogin(BaseResponse res) {
        // A successful login posts UPDATE_CONTACTS and shows the loading dialog again; a null
        // response shows a login error.
        dismissDialog();
        if (res != null) {
            if (res.isOk() && res.getData() != null) {
                RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
                showDialog();
            }
        } else {
            ToastUtils.showShort(R.string.sign_login_error);
        }
    }

    /**
     * Premium slots left for VIP category 2; a later entry of that category overrides an earlier
     * one.
     */
    int oplaceRemind = 0;

    @Override
    public void showVipPremiumRemaining(VipTotalMess vipTotalMess) {
        for (int i = 0; i < vipTotalMess.getMess().size(); i++) {
            LogUtils.e("-------showVipPremiumRemaining--- " + vipTotalMess.getMess().get(i).getVip_category() + " Premium_remaining: " + vipTotalMess.getMess().get(i).getPremium_remaining());
            if (vipTotalMess.getMess().get(i).getVip_category() == 2) {
                oplaceRemind = vipTotalMess.getMess().get(i).getPremium_remaining();
            }
        }
        // With any quota left the checkbox appears and premium starts on; unchecking sets
        // isSelectedPremium false so postSuccess skips setPremium.
        if (oplaceRemind > 0) {
            mBinding.setPremiumCb.setVisibility(View.VISIBLE);
            isSelectedPremium = true;
            mBinding.setPremiumCb.setOnCheckedChangeListener(((buttonView, isChecked) -> isSelectedPremium = isChecked));
        }
    }

    /**
     * Read by postSuccess; becomes true only once showVipPremiumRemaining finds quota, then
     * follows the checkbox.
     */
    private boolean isSelectedPremium = false;

    @Override
    public void showCompanyDetail(HouseCompanyBean bean) {
        // Prefills contact fields from the user's company profile. A null bean means no profile,
        // so a fresh post asks for getPics(1) instead; otherwise the preview urls are set and
        // matching fields take the non-empty company values.
        if (bean == null) {
            if (adDetailData == null && CommonUtils.isEmpty(saveJsonStr)) {
                mPostP.getPics(1);
            }
            return;
        }
        postAdapter.setPicPre(bean.getPc_photoUrl(), bean.getPhoto_url());
        HouseCompany company = bean.getCompany();
        if (company == null) {
            return;
        }
        List<FieldBean> data = postAdapter.getData();
        int count = data.size();
        for (int i = 0; i < count; i++) {
            FieldBean fieldBean = data.get(i);
            // setCompanyImage returns false once a field matched by name, so continue skips the
            // remaining name checks for that field.
            if (!setCompanyImage(i, fieldBean, "head_portrait", company.getHead_portrait())) {
                continue;
            }
            if (!setCompanyImage(i, fieldBean, "business_card", company.getBusiness_card())) {
                continue;
            }
            if ("publishing_company".equals(fieldBean.getName())) {
                if (!CommonUtils.isEmpty(company.getPublishing_company())) {
                    fieldBean.setContentInputMutiply(company.getPublishing_company());
                    postAdapter.notifyItemChanged(i, fieldBean);
                }
            } else if ("name".equals(fieldBean.getName())) {
                if (!CommonUtils.isEmpty(company.getUser_name())) {
                    fieldBean.setContentInputSingle(company.getUser_name());
                    postAdapter.notifyItemChanged(i, fieldBean);
                }
            } else if ("user_phone".equals(fieldBean.getName())) {
                if (!CommonUtils.isEmpty(company.getUser_phone())) {
                    fieldBean.setContentInputSingle(company.getUser_phone());
                    postAdapter.notifyItemChanged(i, fieldBean);
                }
            } else {
                // company_logo is tried last, for fields matching none of the names above.
                setCompanyImage(i, fieldBean, "company_logo", company.getCompany_logo());
            }
        }
    }

    // Returns false when the field matches fieldName (handled), true when it does not
    private boolean setCompanyImage(int i, FieldBean fieldBean, String fieldName, String url) {
        // A matching field with an empty url still counts as handled but is left unchanged; a set
        // url becomes one photo in state 2, so it passes checkPhotoUpload.
        if (fieldName.equals(fieldBean.getName())) {
            if (CommonUtils.isEmpty(url)) {
                return false;
            }
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(url);
            localMedia.setUploadState(2);
            List<LocalMedia> list = new ArrayList<>();
            list.add(localMedia);
            fieldBean.setContentMediaList(list);
            postAdapter.notifyItemChanged(i, fieldBean);
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard first; post publishes, save stashes, and the toolbar button opens the
        // posting guide page.
        KeyboardUtils2.hideSoftInput(v);
        int id = v.getId();
        if (id == R.id.tv_post) {
            handlePostClick(true);
        } else if (id == R.id.tv_save) {
            handlePostClick(false);
        } else if (id == com.evmerex.base.R.id.rightTV) {
            PageNavigator.skipBannerPage(this, ApiUrls.BASE_URL +
                    "edition/house-post-guide");
        }
    }

    //判断是发布还是保存
    private void handlePostClick(boolean isPost) {
        // A photo still uploading (state 0) blocks both post and save; only posting runs the full
        // field validation.
        if (!checkPhotoUpload()) {
            ToastUtils.showShort(R.string.home_house_photo_upload_hint);
            return;
        }
        if (isPost && !checkPostData()) {
            return;
        }
        // forPost is the request body and forShow the display copy kept in a stash; both get the
        // same photo list.
        Map forPost = new HashMap();
        Map<String, Object> forShow = new HashMap<>();
        forPost.put("cat_id", cat_id);
        forPost.put("subcat_id", subcat_id);
        forPost.put("negotiable", 0);
        forPost.put("promote_level", 0);

        // Only main-field photos with a path and a server id are sent, so pending or failed
        // uploads are left out.
        List<String> photos = new ArrayList<>();
        DragSortDataProvider provider = postAdapter.getDragSortDataProvider(0);
        if (provider != null) {
            List<LocalMedia> list = provider.getMediaList();
            for (LocalMedia media : list) {
                String path = media.getPath();
                if (CommonUtils.isEmpty(path)) {
                    continue;
                }
                if (!TextUtils.isEmpty(media.getIdStr())) {
                    photos.add(path);
                }
            }
        }
        forPost.put("photos", photos);
        forShow.put("photos", photos);
        //编辑的时候要存在id
        if (adDetailData != null) {
            // item_id makes the post update the loaded ad.
            forPost.put("item_id", adDetailData.getInfo().getItem_id());
        }

        //本地缓存数据提交
        if (!CommonUtils.isEmpty(saveJsonStr)) {
            forPost.put("isPublishStash", 1);
        }
        // The presenter copies each field's answer into both maps and can stop the submit by
        // returning false.
        boolean isSuccess = mPostP.putContentToResultMap(forPost, forShow, postAdapter.getData(), mTechnologyList, mLogisticsList);
        if (!isSuccess) {
            return;
        }
        LogUtils.d("river----->数据" + forPost.toString());
        // Dismissed by the presenter callbacks, or below for a guest save.
        showDialog();
        UserBean user = UserInfo.getInstance().getUser();
        boolean isNotLogin = user == null;
        if (isPost) {
            //清一次脏数据
            if (!CommonUtils.isEmpty(saveJsonStr)) {
                clearStash();
            }
            //发布
            mParams.setResultMap(forPost);
            // Guests first check their email, sending the user_phone value as the second argument;
            // showEmailResult decides what follows.
            if (isNotLogin) {
                Object objEmail = forPost.get("email");
                Object objPwd = forPost.get("user_phone");
                String email = (objEmail == null) ? "" : objEmail.toString();
                String pwd = (objPwd == null) ? "" : objPwd.toString();
                mPostP.getEmailIsRegistered(email, pwd);
            } else {
                mPostP.post(mParams);
            }
        } else {
            //保存
            Map<String, Object> map = new HashMap<>();
            // The stash nests formData and showData with the subcategory id, name and min photos,
            // the values initView restores through HouseSaved.
            Map<String, Object> forPut = new HashMap<>();
            forPut.put("formData", forPost);
            forPut.put("showData", forShow);
            // cat_id must be numeric, since Integer.valueOf throws otherwise.
            map.put("cat_id", Integer.valueOf(cat_id));
            forPut.put("subcate_name", subcate_name);
            forPut.put("subcat_id", subcat_id);
            forPut.put("min_photos", min);
            map.put("data", JsonUtils.toJson(forPut));

            if (isNotLogin) {
                //未登录本地缓存
                String stash = JsonUtils.toJson(map);
                // Guests keep one local stash per category under this key; a new save replaces the
                // earlier one.
                PrefsCache.getInstance().saveValue("POST_PUBLISH_STASH_LOCAL_" + cat_id, stash);
                dismissDialog();
                ToastUtils.showLong(R.string.home_house_save_successful);
            } else {
                mParams.setResultMap(map);
                mPostP.postStash(mParams);
            }
        }
    }

    private boolean checkPhotoUpload() {
        // True when no photo of any photo field (show type 4) is still in upload state 0.
        List<FieldBean> fields = postAdapter.getData();
        for (FieldBean bean : fields) {
            if (bean.getShowType() != 4) continue;
            List<LocalMedia> medias = bean.getContentMediaList();
            for (LocalMedia media : medias) {
                if (media.getUploadState() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean checkPostData() {
        // Checks before posting and toasts the first problem: the main grid needs at least min
        // photos with an id and at most 20 in all, then each required field is checked by type.
        // Example: min 3 with photos whose ids are set for only two fails.
        DragSortDataProvider provider = postAdapter.getDragSortDataProvider(0);
        if(provider == null){
            // A missing main photo grid counts as invalid.
            return false;
        }
        List<LocalMedia> dataList = provider.getMediaList();
        int photoCount = 0;
        for (LocalMedia media : dataList) {
            if (media != null && !CommonUtils.isEmpty(media.getIdStr())) {
                photoCount++;
            }
        }
        if (photoCount < min) {
            ToastUtils.showLong(getString(R.string.home_house_photo_min_hint, min));
            return false;
        }
        if (dataList.size() > mMaxSelectNum) {
            ToastUtils.showLong(getString(R.string.main_at_most_photos, mMaxSelectNum));
            return false;
        }
        List<FieldBean> allData = postAdapter.getData();
        for (FieldBean bean : allData) {
            int required = bean.getRequired();
            if (required != 1) {
                continue;
            }
            if ("select".equals(bean.getField_type()) ||
                    "int_select".equals(bean.getField_type())) {
                //区域单独判断
                if ("Region".equals(bean.getLabel())) {
                    if (bean.getContentRegion() == null) {
                        ToastUtils.showLong(R.string.home_house_select_region);
                        return false;
                    }
                } else if (bean.getContentFieldValue() == null) {
                    ToastUtils.showLong(getString(R.string.home_cannot_empty, bean.getLabel()));
                    return false;
                }
            } else if ("int_input".equals(bean.getField_type()) ||
                    "str_input".equals(bean.getField_type())) {
                // The field labelled with home_whats_app_id may stay empty; any other required
                // input may not.
                if (CommonUtils.isEmpty(bean.getContentInputSingle())
                        && !getString(R.string.home_whats_app_id).equals(bean.getLabel())) {
                    ToastUtils.showLong(getString(R.string.home_cannot_empty, bean.getLabel()));
                    return false;
                }
                if ("Title".equals(bean.getLabel())) {
                    // Title needs at least 10 characters.
                    if (bean.getContentInputSingle().length() < 10) {
                        ToastUtils.showLong(R.string.home_house_title_short);
                        return false;
                    }
                }
                if ("name".equals(bean.getName())) {
                    String owner = bean.getContentInputSingle();
                    // The name must have 4 to 41 characters inclusive.
                    if (CommonUtils.isEmpty(owner) || owner.length() < 4 ||
                            owner.length() > 41) {
                        ToastUtils.showLong(R.string.home_house_name_hint);
                        return false;
                    }
                }
                if ("user_phone".equals(bean.getName())) {
                    if (!CommonUtils.isValidPhoneNumber(bean.getContentInputSingle())) {
                        ToastUtils.showLong(R.string.home_house_enter_phone);
                        return false;
                    }
                }
                if (CommonUtils.getString(R.string.home_house_email_title).equals(bean.getLabel())) {
                    if (!CommonUtils.isValidEmail(bean.getContentInputSingle())) {
                        ToastUtils.showLong(R.string.main_valid_email);
                        return false;
                    }
                }
            } else if ("multiple_select".equals(bean.getField_type())) {
                List<Integer> integerList = bean.getContentIdList();
                if (integerList.isEmpty()) {
                    ToastUtils.showLong(getString(R.string.home_cannot_empty, bean.getLabel()));
                    return false;
                }
            } else if ("textarea".equals(bean.getField_type())) {
                if (CommonUtils.isEmpty(bean.getContentInputMutiply())) {
                    ToastUtils.showLong(getString(R.string.home_cannot_empty, bean.getLabel()));
                    return false;
                }
                //判断描述超过300字符不能提交
                if ("Description".equals(bean.getLabel())) {
                    if (bean.getContentInputMutiply().length() > 300) {
                        ToastUtils.showLong(R.string.home_house_des_long);
                        return false;
                    }
                }
            } else if ("radio_button".equals(bean.getField_type())) {
                if (bean.getContentFieldValue() == null) {
                    ToastUtils.showLong(getString(R.string.home_cannot_empty, bean.getLabel()));
                    return false;
                }
            } else if ("bool_input".equals(bean.getField_type())) {
                // isSelected of -1 means no choice has been made.
                if (-1 == bean.isSelected) {
                    ToastUtils.showLong(getString(R.string.home_cannot_empty, bean.getLabel()));
                    return false;
                }
            }
        }
        return true;
    }
}
