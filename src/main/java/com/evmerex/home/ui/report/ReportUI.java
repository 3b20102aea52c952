/*
 * Shows the report form for one item, whose id and category alias arrive through the injected "id"
 * and "type" extras. initData attaches the presenter and requests the reason list; showReportList
 * then builds that list and reveals the form. Picking a reason records its position and whether it
 * is "Other", which shows the free-text field, and each change re-checks getSendEnable to toggle
 * the send button. submitReport copies the form into mParams and calls report. showReport then
 * logs an analytics event and closes on code 0, or just closes on code 1119.
 */
package com.evmerex.home.ui.report;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;
import com.evmerex.home.adapter.ReportAdapter;
import com.evmerex.home.databinding.HomeActivityDetailReportBinding;

import java.util.HashMap;
import java.util.List;

import unnamed.EventAnalytics;
import unnamed.ToastUtils;

@Route(path = "/home/Report")
public class ReportUI extends BaseUI implements ReportContract.ReportView {
    private HomeActivityDetailReportBinding mBinding;
    /**
     * -1 means no reason is chosen yet; getSendEnable keeps send disabled in that state.
     */
    private int mSelectPosition = -1;
    private List<String> mReportReasons;
    private ReportAdapter mReportAdapter;
    private ReportPresenter mReportP;
    private boolean mIsOther;
    private boolean mRequiredPhone;
    @Autowired(name = "id")
    long itemId;
    @Autowired(name = "type")
    String subcatAlias;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_detail_report);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        initToolBar(true, R.string.home_report);

        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.scrollView.setVisibility(View.GONE);
        mBinding.submitLayout.setVisibility(View.GONE);
        mBinding.send.setEnabled(false);
        mBinding.send.setOnClickListener(view -> submitReport());

        // Phone entry is required when there is no logged-in user or the user has no registered
        // phone; this is computed once here.
        mRequiredPhone = UserInfo.getInstance().getUser() == null || TextUtils.isEmpty(UserInfo.getInstance().getUser().getRegister_phone());
        mBinding.phoneLayout.setVisibility(mRequiredPhone ? View.VISIBLE : View.GONE);

        mBinding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every keystroke, so send enables as soon as the required phone
                // is typed.
                mBinding.send.setEnabled(getSendEnable());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.otherReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.send.setEnabled(getSendEnable());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void submitReport() {
        mParams.setItem_id(String.valueOf(itemId));
        String desc = "";
        if (mIsOther) {
            desc = mBinding.otherReason.getText().toString().trim();
            // desc is only written when the Other reason is chosen.
            mParams.setDesc(desc);
        }
        // Send is only enabled after a reason is picked, so mSelectPosition is not -1 here.
        mParams.setReason(mReportReasons.get(mSelectPosition));
        mParams.setEmail(mBinding.email.getText().toString().trim());
        if (mRequiredPhone) {
            mParams.setMobile(mBinding.phone.getText().toString().trim());
        } else {
            if (UserInfo.getInstance().getUser() != null) {
                // Without the phone field, the account's mobile is sent rather than the registered
                // phone checked in initView.
                mParams.setMobile(UserInfo.getInstance().getUser().getMobile());
            }
        }
        mReportP.report(mParams);
        // The dialog is closed again in showReport or, on a null response, in showReportList.
        showDialog();
    }

    @Override
    protected void initData() {
        mReportP = new ReportPresenter();
        mReportP.attachView(this);
        mReportP.loadReportList(mParams);
        showDialog();
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void showReportList(List<String> datas) {
        dismissDialog();
        // A null list only dismisses the dialog; the form stays hidden.
        if (datas != null) {
            mReportReasons = datas;
            showReportReason();
        }
    }

    private void showReportReason() {
        mBinding.scrollView.setVisibility(View.VISIBLE);
        mBinding.submitLayout.setVisibility(View.VISIBLE);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mReportAdapter = new ReportAdapter(mReportReasons);
        mBinding.recyclerView.setAdapter(mReportAdapter);
        mReportAdapter.setCheckListener(position -> {
            mSelectPosition = position;
            // Views are updated only for a position inside the list; e.g. with 4 reasons, position
            // 3 is checked against "Other" ignoring case.
            if (mSelectPosition >= 0 && mSelectPosition < mReportReasons.size()) {
                mIsOther = CommonUtils.equalsIgnoreCase(mReportReasons.get(mSelectPosition), "Other");
                changeViews();
            }
        });
    }

    private void changeViews() {
        mBinding.otherReason.setVisibility(mIsOther ? View.VISIBLE : View.GONE);
        mBinding.send.setEnabled(getSendEnable());
    }

    private boolean getSendEnable() {
        if (mSelectPosition == -1) {
            return false;
        }
        // Checks run in order: a reason is chosen, then the phone if required, then non-empty text
        // when Other is chosen; e.g. Other with blank text returns false.
        if (mRequiredPhone && TextUtils.isEmpty(mBinding.phone.getText().toString().trim())) {
            return false;
        }
        if (mIsOther) {
            return !TextUtils.isEmpty(mBinding.otherReason.getText().toString().trim());
        } else {
            return true;
        }
    }

    @Override
    public void showReport(BaseResponse response) {
        dismissDialog();
        if (response != null) {
            // Code 0 is success: an analytics click event with action report_ok and the item's id
            // and alias is sent before the toast.
            if (response.getCode() == 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("action", "report_ok");
                AdDetailBean adDetailBean = new AdDetailBean();
                adDetailBean.setItem_id(itemId);
                adDetailBean.setSubcat_alias(subcatAlias);
                EventAnalytics.setDetailUIClickEvent(map, "", "", adDetailBean);
                ToastUtils.showShort(R.string.home_report_success);
                finish();
            } else if (response.getCode() == 1119) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReportP != null) {
            // Pairs with attachView in initData.
            mReportP.detachView();
        }
    }
}
