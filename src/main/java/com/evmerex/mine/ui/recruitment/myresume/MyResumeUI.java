/*
 * Lists the user's resumes and, when type is 2, lets the user pick one and apply to a job with it.
 * The base list class gets its presenter from getLoader and its adapter from getAdapter, and
 * showList sets the default choice. onClick either sends the application or starts resume
 * creation. The presenter's callbacks then open the exam web page or the success page, or open the
 * post form for a new resume. An UPDATE_ADLIST event on RxBus reloads the list from page 1.
 */
package com.evmerex.mine.ui.recruitment.myresume;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.base.widget.OlistRoundTextView;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineMyResumeActivityBinding;
import com.evmerex.mine.ui.recruitment.myresume.MyResumeContract.MyResumeView;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;

@Route(path = "/mine/myResume")
public class MyResumeUI extends BaseListUIWithoutBinding<MyResumePresenter, MyResumeAdapter> implements View.OnClickListener, MyResumeView {

    /**
     * This is the same instance that getLoader returns, kept here for direct calls such as
     * applyJob.
     */
    private MyResumePresenter chooseResumeP;
    private MineMyResumeActivityBinding mBinding;
    /**
     * The resume to apply with. It is set to the first item of page 1 and changed by taps when
     * type is 2.
     */
    private AdBean mSelectionBean = null;

    @Autowired(name = "type")
    int type;
    @Autowired(name = "item_id")
    String job_item_id;
    @Autowired(name = "relatedId")
    int relatedId;
    @Autowired(name = "min")
    int min;
    @Autowired(name = "can_exam")
    boolean can_exam;

    private int mAudit_id;


    @Override
    protected int getLayoutId() {
        return R.layout.mine_my_resume_activity;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_my_resume_activity);
    }

    @Override
    protected void initView() {
        super.initView();
        OlistRoundTextView rightText = mBinding.getRoot().findViewById(R.id.rightTV);
        rightText.setText(getString(R.string.mine_create_resume));
        rightText.setTextColor(getResources().getColor(R.color.white));
        rightText.setCornerRadius(DensityUtils.dp2px(15.0F));
        rightText.setVisibility(View.VISIBLE);
        rightText.setBackgroungColor(getResources().getColor(R.color.color_1ccf9e));
        // Type 2 gets the choose-resume title and any other type gets my-resume. Type 1 also hides
        // the create button.
        initToolBar(true, type == 2 ? R.string.mine_choose_resume : R.string.mine_my_resume);
        if (type == 1)
            rightText.setVisibility(View.GONE);
        rightText.setOnClickListener(this);
        // Only UPDATE_ADLIST events trigger a reload, and only when both the presenter and mParams
        // exist.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue integerVlaue) {
                String tag = integerVlaue.tag;
                if ("UPDATE_ADLIST".equals(tag)) {
                    if (chooseResumeP != null && mParams != null) {
                        // Going back to page 1 makes showList reset the selection to the first
                        // resume.
                        mPage = 1;
                        chooseResumeP.loadList(mParams, mPage);
                    }
                }
            }
        });
    }

    @Override
    public MyResumePresenter getLoader(ViewContract.View2 view) {
        chooseResumeP = new MyResumePresenter();
        return chooseResumeP;
    }

    @Override
    public MyResumeAdapter getAdapter() {
        // The adapter mode equals type, so check marks appear only when type is 2.
        MyResumeAdapter adapter = new MyResumeAdapter(null, type);
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            AdBean bean = (AdBean) adapter.getItem(i);
            // When type is 2 a tap only moves the selection and redraws every row. Otherwise it
            // opens that resume's ad detail page.
            if (type == 2) {
                mSelectionBean = bean;
                adapter.setSelectedPosition(i);
                adapter.notifyDataSetChanged();
            } else {
                PageNavigator.skipToAdDetailPage(bean.getTitle(), bean.getItem_id(), bean.getCat_id(), null, null,
                        false);
            }
        });
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void showList(List<Object> resultList, int page) {
        super.showList(resultList, page);
        // The submit button appears only when type is 2 and the result is not empty, and its
        // clicks go to onClick.
        if (resultList.size() != 0) {
            if (type == 2) {
                mBinding.submitText.setVisibility(View.VISIBLE);
                mBinding.submitText.setOnClickListener(this);
            }
            // The first item of the first page becomes the default choice, and the adapter's mark
            // moves back to it; later pages keep the current choice.
            if (page == 1) {
                // The first item of the page becomes the default choice.
                mSelectionBean = (AdBean) resultList.get(0);
                ((MyResumeAdapter) mAdapter).setSelectedPosition(0);
            }
        } else {
            ((ImageView) rlEmpty.findViewById(R.id.imgEmptyHint)).setImageResource(R.drawable.vc_resume_no_record);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            // Nothing is sent until a resume is selected. The selected item's id and this screen's
            // job_item_id are passed as strings.
            if (mSelectionBean != null) {
                RequestParams requestParams = new RequestParams();
                requestParams.setItem_id(mSelectionBean.getItem_id() + "");
                requestParams.setJob_item_id(job_item_id + "");
                chooseResumeP.applyJob(requestParams);
            }
        } else if (id == R.id.rightTV) {
            // Asks for the minimum photo count of the category relatedId and shows a dialog.
            // showSecondCategoryInfo dismisses the dialog whatever the result.
            chooseResumeP.getSecondCategoryInfo(String.valueOf(relatedId));
            showDialog();
        }
    }

    @Override
    public void applyJobCallBack(@NonNull Boolean aBoolean, int audit_id) {
        // A failed application does nothing here. On success this screen finishes first, then
        // opens either the exam web page or the success page.
        if (aBoolean) {
            mAudit_id = audit_id;
            if (can_exam) {
                finish();
                // The exam URL is needTestUrl with job_item_id appended, and audit_id is passed
                // along.
                BridgeWebViewUI.startAct1(this, ApiUrls.needTestUrl + job_item_id, "", audit_id);
            } else {
                finish();
                ARouter.getInstance()
                        .build("/mine/Job/Exam/Success")
                        .withInt("audit_id",audit_id).navigation();
            }
        }
    }

    @Override
    public void showSecondCategoryInfo(boolean isSuccess, int min_photo) {
        dismissDialog();
        // On success the post form opens with a fixed cat_id of "14", relatedId as subcat_id,
        // is_from_resume set to true and the fetched minimum photo count. On failure only the
        // dialog closes.
        if (isSuccess) {
            ARouter.getInstance()
                    .build("/home/Post")
                    .withString("cat_id", "14")
                    .withString("subcat_id", String.valueOf(relatedId))
                    .withBoolean("is_from_resume", true)
                    .withInt("min", min_photo)
                    .navigation();
        }
    }

}
