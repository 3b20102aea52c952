/*
 * Collects the contact details for the last step of posting a job, checks them, merges them with
 * the fields passed in from earlier steps and submits the post through PositionPostPresenter. A
 * logged-in user posts directly. For a guest, the email and phone are checked first: a known
 * account opens a login popup, otherwise the user confirms posting with the given email. A
 * LOGIN_UPDATE_MSG event on RxBus resumes the flow, either submitting the form again or finishing
 * with the stored successful response. After a successful post the screen opens an exam page or a
 * success page and closes.
 */
package com.evmerex.home.ui.job.third;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.detail.PostOkBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.popupwindow.CommonDialogPop;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeFragmentThirdPostBinding;
import com.evmerex.home.ui.post_new.popup.AccountPop;
import com.evmerex.home.ui.post_new.popup.ConfirmDialogHelper;

import java.util.HashMap;
import java.util.Map;

import unnamed.TaggedValue;
import unnamed.ToastUtils;

/**
 * 第三步:发布广告
 */
@Route(path = "/home/Position/Third")
public class PositionPostThirdUI
        extends BaseUI
        implements View.OnClickListener, PositionPostContract.PositionPostView {

    /**
     * Set from the "cat_id" intent extra; it is sent with the request and passed on to the success
     * page.
     */
    @Autowired(name = "cat_id")
    String cat_id;

    @Autowired(name = "subcat_id")
    String subcat_id;

    @Autowired(name = "data")
    String dataString;

    /**
     * JSON of the fields gathered in earlier steps, parsed into requestMap in initView.
     */
    @Autowired(name = "dataMap")
    String dataMap;

    private PositionPostPresenter mPostP;

    private HomeFragmentThirdPostBinding mBinding;

    /**
     * Body of the post. It is created once in initView and never cleared between attempts, so a
     * key from an earlier attempt stays unless a later one overwrites it.
     */
    private Map<String, Object> mRequestMap;

    private Map requestMap = new HashMap();

    /**
     * Last successful post response, or null; it decides what a login event does.
     */
    private BaseResponse<PostOkBean> postResponse;

    /**
     * When set, the post is an edit: its info fills in the form and its item_id is added to the
     * request.
     */
    private AdDetailData adDetailData;// 编辑时 中间数据

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_fragment_third_post);
    }

    @Override
    protected void initView() {
        requestMap = JsonUtils.getResultMap(dataMap);

        adDetailData = JsonUtils.toObj(dataString, AdDetailData.class);

        setTop(mBinding.getRoot().findViewById(R.id.v_top));

        initToolBar(true, R.string.home_post_a_job);

        setOnClickListener(mBinding.includeToolbar.frameTitleBack, this);

        mRequestMap = new HashMap<>();
        mPostP = new PositionPostPresenter(getActivity());
        // Presenter replies only reach a view that has been attached, so this must happen before
        // any click can post.
        mPostP.attachView(this);

        // The job VIP section shows only for a logged-in user whose job_vip is exactly 1; a guest
        // or any other value hides it.
        if (UserInfo.getInstance().getUser() == null
                || UserInfo.getInstance().getUser().getJob_vip() != 1) {
            mBinding.jobVipLayout.setVisibility(View.GONE);
            mBinding.jobVipTip.setVisibility(View.GONE);
        } else {
            mBinding.jobVipLayout.setVisibility(View.VISIBLE);
            mBinding.jobVipTip.setVisibility(View.VISIBLE);
        }
        setOnClickListener(mBinding.homeThirdBtn, this);

        // Events are ignored while the screen is paused. On LOGIN_UPDATE_MSG with a user present,
        // the form is submitted again if no successful post exists yet; otherwise the stored
        // success is completed.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if (isPause) {
                    return;
                }
                if ("LOGIN_UPDATE_MSG".equals(taggedValue.tag) && UserInfo.getInstance().getUser() != null) {
                    if (postResponse == null) {
                        handlePostClick();
                    } else {
                        postSuccess(postResponse);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Nothing is filled in for a guest. The edit branch expects adDetailData.getInfo() to be
        // non-null, and an empty value leaves its field untouched.
        if (UserInfo.getInstance().getUser() != null) {
            if (adDetailData != null) {// 有编辑初始数据 职位信息

                if (!TextUtils.isEmpty(adDetailData.getInfo().getUser_name())) {
                    mBinding.etName.setText(adDetailData.getInfo().getUser_name());
                }

                if (!TextUtils.isEmpty(adDetailData.getInfo().getUser_phone())) {
                    mBinding.etPhone.setText(adDetailData.getInfo().getUser_phone());
                    // The stored phone also fills the WhatsApp field.
                    mBinding.etWhatsapp.setText(adDetailData.getInfo().getUser_phone());
                }

                if (!TextUtils.isEmpty(adDetailData.getInfo().getUser_email())) {
                    mBinding.etEmail.setText(adDetailData.getInfo().getUser_email());
                }

                // Both boxes are set either way, so only a value of exactly 1 ticks them.
                if (adDetailData.getInfo().getHide_phone() == 1) {
                    mBinding.cbHidePhone.setChecked(true);
                } else {
                    mBinding.cbHidePhone.setChecked(false);
                }


                if (adDetailData.getInfo().getNeed_exam() == 1) {
                    mBinding.cbNeedExam.setChecked(true);
                } else {
                    mBinding.cbNeedExam.setChecked(false);
                }


            } else {// 无编辑数据 取的用户信息
                mBinding.etName.setText(UserInfo.getInstance().getUser().getFullName());
                mBinding.etPhone.setText(UserInfo.getInstance().getUser().getMobile());
                mBinding.etWhatsapp.setText(UserInfo.getInstance().getUser().getMobile());
                mBinding.etEmail.setText(UserInfo.getInstance().getUser().getEmail());
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPostP != null) {
            mPostP.detachView();
        }
        // mRequestMap is nulled here, so neither postSuccess nor handlePostClick may run after
        // destroy.
        if (mRequestMap != null) {
            mRequestMap.clear();
            mRequestMap = null;
        }
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.home_third_btn) {
            handlePostClick();
        } else if (id == mBinding.includeToolbar.frameTitleBack.getId()) {
            finish();
        }
    }

    @Override
    public void showEmailResult(int status, String email, String mMobile) {
        dismissDialog();
        // -1 is the presenter's marker for a reply without data: the loading dialog closes and
        // nothing else happens.
        if (status == -1) {
            return;
        }
        // 状态位: 1 邮箱, 2 手机
        if ((status & 1) != 0) {
            if ((status & 2) != 0) {
                showAccountPop(email, mMobile);
            } else {
                showAccountPop(email, null);
            }
        } else if ((status & 2) != 0) {
            showAccountPop(null, mMobile);
        } else {
            showTip(email);
        }
    }

    /**
     * A positive click posts mParams as built by the last handlePostClick, still as a guest. A
     * negative click does nothing, and the loading dialog stays closed.
     */
    private void showTip(String tip) {
        ConfirmDialogHelper confirmDialogHelper = new ConfirmDialogHelper(this);
        confirmDialogHelper.setClickCallback(new CommonDialogPop.CommonDialogListener() {
            @Override
            public void onPositiveClick() {
                showDialog();
                mPostP.postPosition(mParams);
            }

            @Override
            public void onNegativeClick() {

            }
        });
        confirmDialogHelper.show(tip);
    }

    private void showAccountPop(String email, String mobile) {
        AccountPop pop = new AccountPop(this);

        pop.showPop(email, mobile, (view, type, params, flag) -> {
            // Null params mean the popup produced no login, so no request is made.
            if (params == null) {
                return;
            }
            showDialog();
            mPostP.login(params);
        });
    }

    @Override
    public void showLogin(BaseResponse response) {
        dismissDialog();
        // A successful login with data keeps a loading dialog up and broadcasts UPDATE_CONTACTS;
        // the post resumes only through the LOGIN_UPDATE_MSG handler. A failed login only closes
        // the dialog, and a null response shows a login error.
        if (response != null) {
            if (response.isOk()) {
                if (response.getData() != null) {
                    showDialog();
                    RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
                }
            }
        } else {
            ToastUtils.showShort(R.string.sign_login_error);
        }
    }

    @Override
    public void showPosition(BaseResponse<PostOkBean> response) {
        dismissDialog();
        // Only a successful response is kept, so a later login event takes the success path
        // only after a successful post.
        postResponse = response != null && response.getCode() == 0 ? response : null;
        if (response != null) {
            // With code 0 and a token (already saved by the presenter), UPDATE_CONTACTS is
            // broadcast and finishing is left to the login event, which finds postResponse set.
            // Without a token the post finishes at once. A non-zero code only closes the dialog.
            if (response.getCode() == 0) {
                if (response.getData() != null && !CommonUtils.isEmpty(response.getData().getApi_token())) {
                    RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
                } else {
                    postSuccess(response);
                }
            }
        } else {
            ToastUtils.showLong(R.string.home_post_failed);
        }

    }

    /**
     * Email and title come from mRequestMap; the title exists only if an earlier step supplied it,
     * so it may be null. CLOSE_JOB_POST, finish and the success toast run even when the data is
     * null.
     */
    private void postSuccess(BaseResponse<PostOkBean> response) {
        if (response.getData() != null) {
            Object o = mRequestMap.get("email");
            Object o1 = mRequestMap.get("title");
            String email = o == null ? null : o.toString();
            String title = o1 == null ? null : o1.toString();

            RxBus.getDefault().post(new TaggedValue("CLOSE_OLD_DETAILUI"));
            // When an exam is needed, the test-steps web page opens for the new item id with
            // request code -10. Otherwise a reply with a token goes to the general success page,
            // and one without goes to the job success page.
            if (mBinding.cbNeedExam.isChecked()) {
                BridgeWebViewUI.startAct1(this, ApiUrls.testStepsUrl
                        + response.getData().getItem_id(), title, -10);
            } else {
                if (!CommonUtils.isEmpty(response.getData().getApi_token())) {
                    PageNavigator.skip2PostSuccess(cat_id, response.getData().getItem_id(), email, title, title, true);
                } else {
                    PageNavigator.skip2PostJobSuccess(response.getData().getItem_id(), title);
                }
            }
        }
        RxBus.getDefault().post(new TaggedValue("CLOSE_JOB_POST"));
        finish();
        ToastUtils.showLong(R.string.home_post_success);
    }


    /**
     * Fields are checked in order: name, then phone, then email. The first failure shows a toast
     * and stops, so no request is made and no dialog opens.
     */
    private void handlePostClick() {
        Map<String, Object> map = new HashMap<>();
        String name = mBinding.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong(getString(R.string.home_position_info,
                    "name"));
            return;
        } else {
            // Names of 4 to 41 characters pass; "Tom" (3 characters) and any name of 42 characters
            // are rejected.
            if (name.length() > 41 || name.length() < 4) {
                ToastUtils.showLong(getString(R.string.home_position_name));
                return;
            }
        }
        map.put("name", name);

        String phone = mBinding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong(getString(R.string.home_position_info,
                    "phone"));
            return;
        } else {
            if (!CommonUtils.isValidPhoneNumber(phone)) {
                ToastUtils.showLong(getString(R.string.home_position_phone));
                return;
            }
        }
        map.put("user_phone", phone);


        String email = mBinding.etEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showLong(getString(R.string.home_position_info,
                    "email"));
            return;
        } else {
            if (!CommonUtils.isValidEmail(email)) {
                ToastUtils.showLong(getString(R.string.home_position_email));
                return;
            }
        }

        map.put("email", email);
        // The WhatsApp number is not checked and may be empty.
        map.put("whatsapp_number", mBinding.etWhatsapp.getText().toString());


        if (mBinding.cbHidePhone.isChecked()) {
            map.put("hide_phone", 1);
        } else {
            map.put("hide_phone", 0);
        }

        if (mBinding.cbNeedExam.isChecked()) {
            map.put("need_exam", 1);
        } else {
            map.put("need_exam", 0);
        }

        // Merge order matters. Earlier-step fields go in first, then form fields overwrite any
        // matching keys. Then item_id, the categories and the fixed values negotiable 0,
        // promote_level 0 and price "0" override anything before them.
        mRequestMap.putAll(requestMap);

        putMapContentToResultMap(map);


        if (adDetailData != null) {
            mRequestMap.put("item_id", adDetailData.getInfo().getItem_id());
        }

        mRequestMap.put("cat_id", cat_id);
        mRequestMap.put("subcat_id", subcat_id);
        mRequestMap.put("negotiable", 0);
        mRequestMap.put("promote_level", 0);
        mRequestMap.put("price", "0");

        // The phone also travels separately as the first argument of the post call.
        mParams.setUser_phone(phone);

        mParams.setResultMap(mRequestMap);


        // A guest gets a registration check first, whose reply goes to showEmailResult; a
        // logged-in user posts at once. Either way the dialog opened next is closed by the
        // matching show callback.
        if (UserInfo.getInstance().getUser() == null) {
            mPostP.getEmailIsRegistered(email, phone);
        } else {
            mPostP.postPosition(mParams);
        }
        showDialog();
    }

    /**
     * Each entry is copied into mRequestMap, replacing any value under the same key; a null map
     * changes nothing.
     */
    private void putMapContentToResultMap(Map<String, Object> map) {
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                mRequestMap.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
