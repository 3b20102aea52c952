/*
 * Runs the second step of a job posting form. It collects a company name, state and city, address,
 * profile text and photos, checks them, then opens the third step with everything merged into one
 * JSON map. On start it parses the previous step's map and any draft detail from intent extras,
 * then asks the presenter for regions and saved pictures. The region reply fills the form from the
 * draft or triggers a company lookup. Picked photos upload one by one, and their upload states
 * decide when posting is allowed again.
 */
package com.evmerex.home.ui.job.second;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.job.Company;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.region.RegionDataPost;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.permission.PermissionUtils;
import com.evmerex.base.popupwindow.SelectWithTitleClosePop;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.home.R;
import com.evmerex.home.adapter.PositionGridImageAdapter;
import com.evmerex.home.databinding.HomeFragmentSecondPostBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

/**
 * @description： job 发布第二个posting界面
 */
@Route(path = "/home/Position/Second")
public class PositionPostSecondUI extends BaseUI implements View.OnClickListener,
        PositionPostContract.PositionPostView {

    private HomeFragmentSecondPostBinding mBinding;
    private PositionPostPresenter mPostP;
    /**
     * Raw map parsed from the dataMap extra. Its entries are copied into the outgoing map after
     * this page's photos, so a "photos" key in it would replace them.
     */
    private Map requestMap = new HashMap();
    @Autowired(name = "cat_id")
    String cat_id;
    @Autowired(name = "subcat_id")
    String subcat_id;
    @Autowired(name = "data")
    String dataString;
    private AdDetailData adDetailData;
    /**
     * Least number of photos that have a path before posting is allowed. It stays 0 when the extra
     * is absent.
     */
    @Autowired(name = "min")
    int min;
    /**
     * Reused path list that is cleared and refilled on every post click.
     */
    private List<String> photos = new ArrayList<>();
    /**
     * Most list items allowed at post time. It also limits how many more the picker may return.
     */
    public final int mMaxSelectNum = 20;
    /**
     * Backing list shared with the picture adapter. The code sets an item's state to 0 when a
     * retry starts, 1 after a failed upload, and 2 after success or for pictures loaded from the
     * server.
     */
    private List<LocalMedia> mSelectPicList = new ArrayList<>();
    private PositionGridImageAdapter mPicAdapter;
    /**
     * The city is always taken from this province's sub list. Picking a new province clears it.
     */
    private RegionDataPost province;
    private RegionDataPost city;
    private List<RegionDataPost> mRegionList = new ArrayList<>();
    /**
     * Blocks the post click while uploads are pending. Picks set it, and updatePostBtnStatus
     * clears it.
     */
    boolean isUploadingPic = false;
    private RxPermissions mPermissions;
    @Autowired(name = "dataMap")
    String dataMap;
    /**
     * Outgoing map that is serialized into the third step's dataMap extra.
     */
    private Map<String, Object> mRequestMap;
    private Company company;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_fragment_second_post);
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null)
            mBinding.unbind();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Both extras are parsed before any presenter call, because showRegions reads adDetailData
        // to choose between filling from the draft and fetching the company.
        requestMap = JsonUtils.getResultMap(dataMap);
        adDetailData = JsonUtils.toObj(dataString, AdDetailData.class);
        mPermissions = new RxPermissions(this);
        setTop(mBinding.getRoot().findViewById(R.id.v_top));
        initToolBar(true, R.string.home_post_a_job);
        PermissionUtils.getStoragePermission2DeleteCache(mPermissions, this);

        mRequestMap = new HashMap<>();
        mPostP = new PositionPostPresenter();
        mPostP.attachView(this);

        // Loading regions starts the chain: showRegions then runs initDetail, or getCompany
        // followed by showCompany. The dialog shown next is dismissed by those callbacks.
        mPostP.getRegions(mParams);
        showDialog();
        //点击事件注册
        setOnClickListener(mBinding.homeAddressCity, this);
        setOnClickListener(mBinding.homeAddressProvince, this);
        setOnClickListener(mBinding.homeSecondBtn, this);
        setOnClickListener(mBinding.titleBinding.frameTitleBack, this);

//        图片上传
        //        显示照片
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mBinding.homePhotoRl.setLayoutManager(manager);
        mBinding.homePhotoRl.setItemAnimator(new DefaultItemAnimator());


        // The adapter holds the same list object that uploads, draft loading and deletes change,
        // so a notify call is enough to refresh it.
        mPicAdapter = new PositionGridImageAdapter(this, onAddPicClickListener);
        mPicAdapter.setList(mSelectPicList);
        mPicAdapter.setSelectMax(mMaxSelectNum);
        mBinding.homePhotoRl.setAdapter(mPicAdapter);

        // Any bus event tagged CLOSE_JOB_POST closes this page while it is subscribed.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("CLOSE_JOB_POST".equals(taggedValue.tag)) {
//                    关闭job的发布界面
                    finish();
                }
            }
        });

//多行文本的浕动事件
        mBinding.homeProfileTt.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.home_profile_tt) {
                // While the profile text can still scroll, the parent is told not to steal the
                // touch so the text scrolls instead of the page. The hold is released on
                // ACTION_UP.
                if (canVerticalScroll(mBinding.homeProfileTt)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }

                }
            }
            // Returning false lets the EditText still handle the touch itself.
            return false;
        });
//    图片获取
        mPostP.getPics();
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Example: content 500 high in a 300 high box gives a difference of 200, so at scrollY 0
        // the check 0 < 199 returns true. Content 200 high in that box gives -100, so at scrollY 0
        // both tests fail and it returns false.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPostP != null) {
            mPostP.detachView();
        }
        // The map and list are dropped after the presenter detaches. Presenter callbacks check for
        // an attached view before touching them.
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
    public void showUploadFile(BaseResponse<PicBean> response, LocalMedia media) {
        // Entries without a compressed path are ignored here. The presenter never uploads them, so
        // no reply can belong to them.
        dismissDialog();
        if (media != null && !TextUtils.isEmpty(media.getCompressPath())) {
            if (response != null && response.isOk() && response.getData() != null) {
//                图片上传成功
                media.setIdStr(response.getData().getId());
                media.setPath(response.getData().getFilename());
                media.setUploadState(2);
                mPicAdapter.notifyDataSetChanged();
            } else {
                media.setUploadState(1);
                mPicAdapter.notifyDataSetChanged();
            }
        }
        // Runs after success and after failure, since both end the pending state for this item.
        updatePostBtnStatus();
    }

    @Override
    public void showRegions(List<RegionDataPost> regions) {
        dismissDialog();
        if (regions == null) {
            return;
        }
        mRegionList = regions;
        // The company is fetched only when there is no draft and a user object exists. A draft
        // takes priority over the stored company.
        if (adDetailData == null && UserInfo.getInstance().getUser() != null) {
            mPostP.getCompany();
        }
        initDetail();
    }

    public void initDetail() {
//    草稿
        if (adDetailData != null && UserInfo.getInstance().getUser() != null) {
//        地址
            for (int i = 0; i < mRegionList.size(); i++) {
                // The loops do not break, so if several regions share the id, the last one found
                // is kept.
                if (mRegionList.get(i).getId() == adDetailData.getInfo().getState_id()) {
                   province = mRegionList.get(i);
                    mBinding.homeAddressProvince.setText(province.getTitle());
                }
            }
            // The city is looked up only when the draft's state id matches one of the loaded
            // regions.
            if (province != null) {
                for(int i = 0; i<province.getSub().size();i++){
                    if (((RegionDataPost) province.getSub().get(i)).getId() == adDetailData.getInfo().getCity_id()) {
                        city = (RegionDataPost) province.getSub().get(i);
                        mBinding.homeAddressCity.setText(city.getTitle());
                    }
                }
            }
//            图片
            List<LocalMedia> mPics = new ArrayList<>();
                // Draft photos are added as already uploaded, with server paths resolved through
                // the draft's photo URL prefix.
                for (int j = 0; j < adDetailData.getInfo().getPhotos().size(); j++) {
                    LocalMedia mLocal = new LocalMedia();
                    mLocal.setUploadState(2);
                    mLocal.setPath((String) adDetailData.getInfo().getPhotos().get(j));
                    mPics.add(mLocal);
                }
                mPicAdapter.imageUrlPrefix = adDetailData.getPhoto_url();
                mSelectPicList.addAll(mPics);
                mPicAdapter.notifyDataSetChanged();

//            提供资料

            List<AdAttrBean> attrsBeanList = new ArrayList<>();
            if(adDetailData.getInfo().getAttrsList() != null){
                for (AdAttrBean adAttrBean : adDetailData.getInfo().getAttrsList()) {
                    // Each attribute value becomes display text. Lists lose their brackets, so [a,
                    // b] becomes "a, b"; booleans become Yes or No; doubles are cut to whole
                    // numbers, so 3.9 becomes "3". A null value is left unconverted.
                    if (adAttrBean.getValue() instanceof List) {
                        List list = (List) adAttrBean.getValue();
                        if (list != null && !list.isEmpty()) {
                            String string = list.toString();
                            adAttrBean.setValueStr(string.substring(1, string.length() - 1));
                        }
                    } else if (adAttrBean.getValue() instanceof Boolean) {
                        adAttrBean.setValueStr((Boolean) adAttrBean.getValue() ? "Yes" : "No");
                    } else if (adAttrBean.getValue() instanceof Integer) {
                        adAttrBean.setValueStr(((Integer) adAttrBean.getValue()) + "");
                    } else if (adAttrBean.getValue() instanceof Long) {
                        adAttrBean.setValueStr(((Long) adAttrBean.getValue()) + "");
                    } else if (adAttrBean.getValue() instanceof Double) {
                        adAttrBean.setValueStr(((Double) adAttrBean.getValue()).longValue() + "");
                    } else if (adAttrBean.getValue() != null) {
                        adAttrBean.setValueStr(adAttrBean.getValue().toString());
                    }

                    attrsBeanList.add(adAttrBean);
                }
            }


            // Only three attribute names fill fields. An empty certifications value keeps whatever
            // the address field already shows.
            for (AdAttrBean adAttrBean : attrsBeanList) {
                String string = adAttrBean.getName();
                switch (string) {
                    case "company_name":
                        mBinding.homeNameEt.setText(adAttrBean.getValueStr());
                        mBinding.homeNameEt.clearFocus();
                        break;
                    case "reference":
                        mBinding.homeProfileTt.setText(adAttrBean.getValueStr());
                        break;
                    case "certifications":
                        if (!TextUtils.isEmpty(adAttrBean.getValueStr()))
                            mBinding.homeAddressEt.setText(adAttrBean.getValueStr());
                        break;

                }
            }
        }
    }


    @Override
    public void showCompany(Company company) {
        dismissDialog();
        // A null company still dismisses the dialog but leaves the form unchanged.
        if (company == null) {
            return;
        }
        this.company = company;
        mBinding.homeNameEt.setText(company.company_name);
        // With no regions loaded, only the name is filled and regions are requested again. The
        // address, profile, photos and region picks from the company are not applied on that path.
        if (mRegionList == null || mRegionList.isEmpty()) {
            mPostP.getRegions(mParams);
        } else {

            for (int i = 0; i < mRegionList.size(); i++) {
                // As in initDetail, the last region with the matching id is kept.
                if (mRegionList.get(i).getId() == company.state_id) {
                    province = mRegionList.get(i);
                    mBinding.homeAddressProvince.setText(province.getTitle());
                }
            }

            if(province != null){
                for(int i = 0; i<province.getSub().size(); i++){
                    if (((RegionDataPost) province.getSub().get(i)).getId() == company.city_id) {
                        city = (RegionDataPost) province.getSub().get(i);
                        mBinding.homeAddressCity.setText(city.getTitle());
                    }
                }
            }


            mBinding.homeAddressEt.setText(company.address);
            mBinding.homeProfileTt.setText(company.company_profile);

            List<LocalMedia> mPics = new ArrayList<>();
            // Company photos count as uploaded (state 2) and use the company's URL prefix.
            for (int j = 0; j < company.photos.size(); j++) {
                LocalMedia mLocal = new LocalMedia();
                mLocal.setUploadState(2);
                mLocal.setPath(company.photos.get(j));
                mPics.add(mLocal);
            }
            mSelectPicList.addAll(mPics);
            mPicAdapter.imageUrlPrefix = company.photo_url;
            mPicAdapter.notifyDataSetChanged();

            // Company photos are already in state 2, so this check can clear a pending flag left
            // over from earlier picks.
            updatePostBtnStatus();
        }
    }

    @Override
    public void showGetPics(List<LocalMedia> picBeans) {
        // A null list, which getPics sends when there are no drafts, adds nothing.
        if (picBeans != null) {
//                图片加载成功
            for (int i = 0; i < picBeans.size(); i++) {
                picBeans.get(i).setUploadState(2);
            }
            mSelectPicList.addAll(picBeans);
            mPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPicPre(String pc_prefix) {
        // An empty prefix keeps whatever prefix the adapter already has.
        if (!TextUtils.isEmpty(pc_prefix)) {
            if (mPicAdapter != null) {
                mPicAdapter.imageUrlPrefix = pc_prefix;
            }
        }
    }

    private void showCityPop() {
        // The city list comes from the chosen province, so nothing opens until a province is
        // picked.
        if (province == null) {
            return;
        }
        new SelectWithTitleClosePop(this).setTitle(getString(R.string.home_city)).
                initData(-1, province.getSub()).
                setOnPopSelectCallback((view, position, item, index, list) -> {

                    city = (RegionDataPost) item;
                    mBinding.homeAddressCity.setText(city.getTitle());
                }).showPopupWindow();
    }

    private void showRegionPop() {
        // A position of -1 means no row is preselected. indexOf relies on the province being one
        // of the objects in mRegionList.
        int currentPosition = -1;
        if (province != null) {
            currentPosition = mRegionList.indexOf(province);
        }
        new SelectWithTitleClosePop(this).setTitle(getString(R.string.home_province)).
                initData(currentPosition, mRegionList).
                setOnPopSelectCallback((view, position, item, index, list) -> {
                    province = (RegionDataPost) item;
//                    选择州/省之后，清除地区的数据
                    city = null;
                    mBinding.homeAddressCity.setText("");
                    mBinding.homeAddressProvince.setText(province.getTitle());
                }).showPopupWindow();
    }

    @Override
    public void showDeleteFile(BaseResponse response) {
        // Deleting does not remove the item from the list. It only re-checks whether uploads are
        // still pending.
        updatePostBtnStatus();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.home_address_city) {
            showCityPop();
        } else if (id == R.id.home_address_province) {
            // If there is no region list, the click only requests one, and the user must tap again
            // once it arrives.
            if (mRegionList == null) {
                mPostP.getRegions(mParams);
                return;
            }
            showRegionPop();
        } else if (id == R.id.home_second_btn) {
            handlePostClick();
        } else if (id == R.id.toolbar || v == mBinding.titleBinding.frameTitleBack) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // Request code 188 is read as picture selector output.
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    if (selectList.size() != 0) {
                        // Only a non-empty pick sets the flag, so cancelling with nothing chosen
                        // leaves posting allowed.
                        isUploadingPic = true;
                    }
                    mSelectPicList.addAll(selectList);

                    for (LocalMedia media : selectList) {
                        LogUtils.d("压缩---->" + media.getCompressPath());
                        LogUtils.d("原图---->" + media.getPath());
                        LogUtils.d("裁剪---->" + media.getCutPath());

                        // Falling back to the original path lets uploadFile's non-empty check
                        // pass, so the picture is still sent.
                        if (media.getCompressPath() == null) {
                            media.setCompressPath(media.getPath());
                        }
                        mPostP.uploadFile(media);
                    }
                    mPicAdapter.setList(mSelectPicList);
                    mPicAdapter.notifyDataSetChanged();
                    break;
                // Any other request code that returns RESULT_OK passes that result on and closes
                // this page.
                default:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    /**
     * 跳转第三部页面
     */
    private void handlePostClick() {
        // Checks run in a fixed order and stop at the first failure with a toast, so the map is
        // only sent once every check passes.
        if (isUploadingPic) {
            ToastUtils.showLong(getString(R.string.home_photo_uploading));
            return;
        }

        Map<String, Object> mMap = new HashMap<>();
        String companyName = mBinding.homeNameEt.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showLong(getString(R.string.home_position_info, "company name"));
            return;
        }
        // The name must be 1 to 40 characters. The lower bound is already covered by the empty
        // check above.
        if (companyName.length() > 40 || companyName.length() < 1) {
            ToastUtils.showLong(getString(R.string.home_please_enter_1_40));
            return;
        }
        mMap.put("company_name", companyName);

        if (province == null) {
            ToastUtils.showLong(R.string.home_please_select_region);
            return;
        }
        // The state id goes into the local map before the city check. That map is thrown away on
        // any early return, so partial entries never reach mRequestMap.
        mMap.put("state_id", province.getId());
        if (city == null) {
            ToastUtils.showLong(R.string.home_please_select_place);
            return;
        }
        mMap.put("city_id", city.getId());

        String certifications = mBinding.homeAddressEt.getText().toString();
        if (TextUtils.isEmpty(certifications)) {
            ToastUtils.showLong(getString(R.string.home_position_info, "address"));
            return;
        }
        mMap.put("certifications", certifications);
        int count = 0;
        // Only items with a non-empty path count. With min 3 and four items where one path is
        // empty, the count is 3, which passes.
        for (LocalMedia bean : mSelectPicList) {
            if(bean !=null){
                String url = bean.getPath();
                if (!TextUtils.isEmpty(url)) {
                    count ++;
                }
            }
        }
        if (count < min) {
            ToastUtils.showLong(getString(R.string.home_at_least_photos, min));
            return;
        } else if (mSelectPicList.size() > mMaxSelectNum) {
            ToastUtils.showLong(getString(R.string.home_at_most_photos, mMaxSelectNum));
            return;
        }
        String companyProfile = mBinding.homeProfileTt.getText().toString();
        if (TextUtils.isEmpty(companyProfile)) {
            ToastUtils.showLong(getString(R.string.home_position_info, "company profile"));
            return;
        }
        // The profile must be 20 to 1000 characters, so 19 characters fails here.
        if (companyProfile.length() > 1000 || companyProfile.length() < 20) {
            ToastUtils.showLong(getString(R.string.home_please_enter_2_1000));
            return;
        }
        mMap.put("reference", companyProfile);

        photos.clear();
        // Items are sent by their path: the server filename after an upload, or the stored path
        // for draft and company photos.
        for (LocalMedia bean : mSelectPicList) {
            String url = bean.getPath();
            if (!TextUtils.isEmpty(url)) {
                photos.add(url);
            }
        }
        mRequestMap.put("photos", photos);

        // Order matters: photos first, then the previous step's map, then this page's fields.
        // Later puts replace earlier keys, so this page's values win over the previous step's.
        mRequestMap.putAll(requestMap);
        putMapContentToResultMap(mMap);
        // The draft detail and category ids are passed on unchanged for the next step to use.
        ARouter.getInstance().build("/home/Position/Third")
                .withString("cat_id", cat_id)
                .withString("subcat_id", subcat_id)
                .withString("dataMap", JsonUtils.toJson(mRequestMap))
                .withString("data", JsonUtils.toJson(adDetailData))
                .navigation();
    }

    /**
     * Copies each entry into mRequestMap, replacing any existing value under the same key.
     */
    private void putMapContentToResultMap(Map<String, Object> mResultMap) {
        if (mResultMap != null) {
            Set<Map.Entry<String, Object>> entrySet = mResultMap.entrySet();
            for (Map.Entry<String, Object> entry : entrySet) {
                mRequestMap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    private void updatePostBtnStatus() {
        int num = 0;
        for (LocalMedia bean : mSelectPicList) {
            if (bean.getUploadState() == 1 || bean.getUploadState() == 2) {
                num++;
            }
        }

        // Posting is unblocked only when every item has state 1 or 2. For example, states 2, 1 and
        // 0 give a count of 2 out of 3, so the flag stays set. An empty list gives 0 of 0, which
        // clears it.
        if (mSelectPicList.size() == num) {
            isUploadingPic = false;
        }

    }


    /**
     * 单击选择图片监听
     */
    private PositionGridImageAdapter.AddPicListener onAddPicClickListener = new PositionGridImageAdapter.AddPicListener() {
        @Override
        public void onAddPicClick(int value, LocalMedia media) {
            //选择照片，预览照片
            if (value == 0) {
                // Asks for the remaining room and any shortfall from min. With 5 items and min 3,
                // it passes 15 and 0. With 1 item and min 3, it passes 19 and 2.
                PermissionUtils.getStoragePermission2PictureSelector(mPermissions, PositionPostSecondUI.this,
                        mMaxSelectNum - mSelectPicList.size()
                        , mSelectPicList.size() < min ? min - mSelectPicList.size() : 0);
            } else if (value == 1) {
                // Only items with a server id can be deleted on the server. The item itself stays
                // in the list.
                if (media != null && !TextUtils.isEmpty(media.getIdStr())) {
                    mPostP.deleteFile(media.getIdStr());
                }
            } else if (value == 2) {
                // 单击上传失败的，重新上传
                if (media != null && !TextUtils.isEmpty(media.getCompressPath())) {
                    mPostP.uploadFile(media);
                    // State 0 marks the item as pending again, so updatePostBtnStatus will not
                    // count it until the reply arrives.
                    media.setUploadState(0);
                    mPicAdapter.notifyDataSetChanged();
                }
            }
        }
    };
}
