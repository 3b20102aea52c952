/*
 * Shows one job application: the title and company from the route extras, a status tip, and a
 * timeline of up to four status rows. initView creates the presenter and attaches this activity to
 * it. initData then fills the header, requests the log by audit_id and collects the four row views
 * that showApplicationLog draws into. Tapping the detail area opens the job's page, and
 * unbindBinding detaches the presenter and releases the binding.
 */
package com.evmerex.mine.ui.recruitment.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.recruit.ApplicationLogResp;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineRecordDetailActivityBinding;
import com.evmerex.mine.ui.recruitment.detail.RecordDetailContract.RecordDetailView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/myRecordDetail")
public class RecordDetailUI extends BaseUI implements View.OnClickListener, RecordDetailView {

    private RecordDetailPresenter recordDetailP;

    private MineRecordDetailActivityBinding mBinding;

    @Autowired(name = "title")
    String title;
    @Autowired(name = "name")
    String company_name;
    @Autowired(name = "job_item_id")
    long job_item_id;
    @Autowired(name = "cat_id")
    int cat_id;
    @Autowired(name = "item_id")
    long audit_id;

    /**
     * The timeline rows, in display order. Log entry i is drawn into row i, so at most four
     * entries can be shown.
     */
    private List<RecordDetailLogStatusView> ll_status_array = new ArrayList<>();

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_record_detail_activity);
    }

    @Override
    protected void initView() {
        recordDetailP = new RecordDetailPresenter();
        // Attaching makes this activity the presenter's callback target, and unbindBinding undoes
        // it.
        recordDetailP.attachView(this);
        setTop(mBinding.getRoot().findViewById(R.id.v_top));
        initToolBar(true, "Application Detail");
    }

    @Override
    protected void initData() {
        ((TextView) mBinding.getRoot().findViewById(R.id.tv_title)).setText(title);
        ((TextView) mBinding.getRoot().findViewById(R.id.tv_company_name)).setText(company_name);
        mBinding.getRoot().findViewById(R.id.ll_view_detail).setOnClickListener(this);
        if (recordDetailP != null)
            recordDetailP.requestApplicationLog(audit_id);
        ll_status_array.add((RecordDetailLogStatusView) mBinding.getRoot().findViewById(R.id.ll_status_1));
        ll_status_array.add((RecordDetailLogStatusView) mBinding.getRoot().findViewById(R.id.ll_status_2));
        ll_status_array.add((RecordDetailLogStatusView) mBinding.getRoot().findViewById(R.id.ll_status_3));
        ll_status_array.add((RecordDetailLogStatusView) mBinding.getRoot().findViewById(R.id.ll_status_4));
    }

    @Override
    protected void unbindBinding() {
        if (recordDetailP != null)
            recordDetailP.detachView();
        if (mBinding != null)
            mBinding.unbind();
    }

    @Override
    public void showApplicationLog(ApplicationLogResp applicationLogBean) {
        // The default of 0 makes a null or empty log show the delivered tip while the rows and the
        // bottom section stay as the layout sets them.
        int status = 0;
        TextView tv_status_tip = mBinding.getRoot().findViewById(R.id.tv_status_tip);
        View ll_bottom = mBinding.getRoot().findViewById(R.id.ll_bottom);
        if (applicationLogBean != null && applicationLogBean.getDetail() != null && applicationLogBean.getDetail().size() > 0) {
            ll_bottom.setVisibility(View.VISIBLE);
            List<ApplicationLogResp.LogDetail> detail = applicationLogBean.getDetail();
            // The last entry holds the current status, and that status chooses the tip.
            status = detail.get(detail.size() - 1).getApply_status();
            // a final entry (10) marks the still pending step
            if (status != 3 && status != 4) {
                // The extra status-10 entry is appended to the response's own list. For example, a
                // log of [0, 1] becomes [0, 1, 10] and fills three rows, and the third row shows
                // only the default icon.
                ApplicationLogResp.LogDetail logBean = new ApplicationLogResp.LogDetail();
                logBean.setApply_status(10);
                detail.add(logBean);
            }
            // The log plus any appended entry must have no more than four entries, because each
            // row is fetched by index from the four rows collected in initData.
            for (int i = 0; i < detail.size(); i++) {
                ApplicationLogResp.LogDetail logBean = detail.get(i);
                RecordDetailLogStatusView itemView = ll_status_array.get(i);
                itemView.setVisibility(View.VISIBLE);
                itemView.setStatus(logBean);
            }
        }
        // Statuses 0 to 4 each have their own tip, and any other value uses the delivered tip.
        tv_status_tip.setText(getResources().getString(getLogTip(status)));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_view_detail) {
            // The job page is opened from the route extras, not from data in the log.
            PageNavigator.skipToAdDetailPage(title, job_item_id, cat_id);
        }
    }

    @StringRes
    private int getLogTip(int status) {
        @StringRes int tipStringRes;
        switch (status) {
            case 0:
                tipStringRes = R.string.apply_tip_delivered;
                break;
            case 1:
                tipStringRes = R.string.apply_tip_reviewed;
                break;
            case 2:
                tipStringRes = R.string.apply_tip_interested;
                break;
            case 3:
                tipStringRes = R.string.apply_tip_not_suitable;
                break;
            case 4:
                tipStringRes = R.string.apply_tip_hired;
                break;
            default:
                tipStringRes = R.string.apply_tip_delivered;
        }
        return tipStringRes;
    }
}
