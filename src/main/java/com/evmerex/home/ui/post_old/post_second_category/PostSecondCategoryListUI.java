/*
 * Second-level category list for posting, opened with a title and a category id. initView copies
 * city, user and category into mParams. For categories "18" and "19", initData first asks
 * SecondCategoryPresenter for a saved draft. A draft with form data brings up a popup to continue
 * it, start over or leave. Tapping a sub-category opens the upload or post page with request code
 * 102, and a RESULT_OK for 102 is passed up before this screen finishes.
 */
package com.evmerex.home.ui.post_old.post_second_category;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.popupwindow.PostEditSavePop;
import com.evmerex.base.entity.house.HouseSaved;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.PrefsCache;

/**
 * 发布主页回填
 *
 */
@Route(path = "/home/SecondCategory")
public class PostSecondCategoryListUI extends BaseListUIWithoutBinding<SecondCategoryPresenter, ItemSecondCategoryAdapter>
        implements SecondCategoryContract.SecondCategoryView {

    private   ItemSecondCategoryAdapter adapter;
    /**
     * Kept so initData can call getPublishStash on the same presenter that getLoader returned.
     */
    private SecondCategoryPresenter secondCategoryListP;

    @Autowired(name = "title")
    String title;
    @Autowired(name = "id")
    String categoryId;
    /**
     * Null until the first item click.
     */
    private TypeBean typeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_second_category_list;
    }

    @Override
    public SecondCategoryPresenter getLoader(ViewContract.View2 view) {
        secondCategoryListP = new SecondCategoryPresenter(this);
        return secondCategoryListP;
    }



    @Override
    public ItemSecondCategoryAdapter getAdapter() {
        adapter = new ItemSecondCategoryAdapter(null);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            typeBean = adapter.getItem(position);
            if (typeBean != null) {
                postNewAd(typeBean);
            }
        });
        return adapter;
    }


    @Override
    protected void initView() {
        super.initView();
        initToolBar(true, title);
        setTop(R.id.v_top);

        mParams.setCity_id(DisplayConfig.bannerIndex);
        // A signed-out user is sent as user id 0.
        mParams.setUser_id(UserInfo.getInstance().getUser()!=null? UserInfo.getInstance().getUser().getId():0);
        mParams.setCat_id(categoryId);
    }

    @Override
    protected void initData() {
        super.initData();

        //查询暂存的发布内容
        if ("19".equals(categoryId)
                || "18".equals(categoryId)) {
            // subcat_id is set to the category id itself. That id is also the suffix of the local
            // stash key written by clearStash, so reading and clearing use the same key.
            mParams.setSubcat_id(categoryId);
            secondCategoryListP.getPublishStash(mParams);

        }

    }

    @Override
    protected boolean isCanLoadMore() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 102) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showGetStash(HouseSaved mResp) {
        // Without form data, postNewAd gets the last clicked typeBean. When this call comes
        // straight from initData, nothing has been clicked yet, so nothing opens.
        if (mResp != null &&mResp.getFormJsonData()!=null) {
            showEditDialog(mResp);
        }else
            postNewAd(typeBean);
    }

    private void postNewAd(TypeBean typeBean) {
        if (typeBean != null) {
            // Category "20" goes through ARouter to UploadTrainVideo with the sub-category and
            // category ids. Any other category opens the post form with the sub-category's title,
            // id, minimum photo count and name.
            if ("20".equals(categoryId)) {
                //培训
                LogUtils.e("---------- "+categoryId+" sub: "+typeBean.getId());
                ARouter.getInstance()
                        .build("/home/UploadTrainVideo")
                        .withString("subcat_id",typeBean.getId())
                        .withString("cat_id",categoryId)
                        .navigation(getActivity(), 102);
            }else {
                PageNavigator.skip2PostUI(true,this, categoryId, typeBean.getTitle(),
                        typeBean.getId(), typeBean.getMin_photos(),
                        title, typeBean.getName());
            }

        }
    }

    private void showEditDialog(HouseSaved mResp) {
        PostEditSavePop mPostEditPop = new PostEditSavePop(this);
        // Type 1 reopens the post form with the draft's data. Type 2 clears the draft and leaves
        // this list showing. Type 0 closes the screen.
        mPostEditPop.initData((view, type, entity, position) -> {
            //继续编辑
            if (type == 1) {
                PageNavigator.skip2PostUI(true,this, categoryId, title, null, 0,
                        null, false, title, mResp.getData(),
                        null);
            } else if (type == 2) {
                //放弃编辑，重新发布
                clearStash();
            } else if (type == 0) {
                finish();
            }
        });
        mPostEditPop.showPopupWindow();
    }

    /**
     * 未登录时清空本地暂存，已登录时提交空的暂存数据
     */
    private void clearStash() {
        if (UserInfo.getInstance().getUser()==null){
            // Stores an empty string under the same key that getPublishStash reads.
            PrefsCache.getInstance().saveValue("POST_PUBLISH_STASH_LOCAL_" + categoryId, "");
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        // Integer.valueOf needs a numeric id. This path is reached only after a draft was found,
        // and drafts are looked up only for "18" and "19".
        maps.put("cat_id", Integer.valueOf(categoryId));
        // An empty map serialised as JSON is sent as data.
        maps.put("data", JsonUtils.toJson(new HashMap<>()));
        mParams.setResultMap(maps);
        secondCategoryListP. postStash(mParams);
    }

    @Override
    public void showStash(BaseResponse mResp) {

    }
}
