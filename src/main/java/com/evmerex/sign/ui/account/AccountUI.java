/*
 * Collects an email or phone number, asks AccountPresenter whether that account exists, and routes
 * on the answer. An existing account goes to the password page, and a new one goes to the flow
 * opened by PageNavigator.skip2ForgetPassword. The exception is login_type 12: when it finds an
 * existing account, the page only shows a toast. The route extras type and login_type choose the
 * input mode, the hints and the destinations. From the request until showLogin runs, the next
 * button stays disabled and a dialog is shown. An RxBus login-success or code-success event closes
 * the page, after opening url in a web view when one was passed.
 */
package com.evmerex.sign.ui.account;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.sign.R;
import com.evmerex.sign.databinding.SignAccountActivityBinding;

import java.util.HashMap;

import unnamed.EventAnalytics;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

/**
 * 输入邮箱 或者 输入手机号码
 * 输入手机号码 后，需要 检测下当前手机号码是否已存在，如果存在（跳输入密码页面）。
 * 如果帐号不存在（跳注册流程页面）。
 */
@Route(path = "/sign/Account")
public class AccountUI extends BaseUI implements View.OnClickListener, AccountContract.AccountView {

    private AccountPresenter mAccountP;

    private SignAccountActivityBinding mBinding;
    /**
     * 3.邮箱
     * 4.手机号
     */
    @Autowired(name = "type")
    int type;

    /**
     * Optional page opened in BridgeWebViewUI after a login-success or code-success event. When it
     * is null or empty, nothing is opened.
     */
    @Autowired(name = "url")
    String url;

    /**
     * 10页面登录
     * 12 修改账号（or邮箱）
     */
    @Autowired(name = "login_type")
    int loginType;


    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_account_activity);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        // The presenter is attached here and detached in onDestroy. This pairs with the null check
        // on view in the presenter's callback.
        mAccountP = new AccountPresenter();
        mAccountP.attachView(this);
        // The clear button starts hidden. The watcher below then shows it only while the field has
        // text.
        gone(mBinding.clearNameView);
        if (type == 3) {
            initToolBar(true, getString(R.string.sign_login_email));
            mBinding.etName.setHint(getString(loginType == 12 ?
                    R.string.sign_new_email_address : R.string.sign_email_address));
            mBinding.noticeText.setText(getString(R.string.sign_email_hint_reveal));
        } else if (type == 4) {
            initToolBar(true, getString(R.string.sign_login_phone));
            // Phone mode accepts digits only and caps input at 11 characters. Because onClick
            // rejects fewer than 6, the accepted lengths are 6 to 11.
            mBinding.etName.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            mBinding.etName.setHint(getString(loginType == 12 ?
                    R.string.sign_new_phone_number : R.string.sign_phone_number));
            mBinding.noticeText.setText(getString(R.string.sign_phone_hint_reveal));
        }
        // Only loginType 11 swaps in the second logo; other values keep the default logo.
        if (loginType == 11) {
            visible(mBinding.logo2View);
            gone(mBinding.logoView);
        }
        setOnClickListener(mBinding.clearNameView, this);
        setOnClickListener(mBinding.nextButton, this);
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    gone(mBinding.clearNameView);
                } else {
                    visible(mBinding.clearNameView);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                // Either tag closes this page. When url is non-empty, the web view is started
                // first.
                if ("USER_LOGIN_SUCCESS".equals(taggedValue.tag)
                        || "CODE_VERIFY_SUCCESS".equals(taggedValue.tag)) {
                    if (!TextUtils.isEmpty(url)) {
                        BridgeWebViewUI.startAct(getActivity(), url, "");
                    }
                    finish();
                }
            }
        });
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils2.hideSoftInput(this);
        int vId = v.getId();
        if (vId == R.id.iv_clear_name) {
            gone(mBinding.clearNameView);
            mBinding.etName.setText("");
        } else if (vId == R.id.next) {
            // Input is trimmed, so a field holding only spaces counts as empty. For example, "  "
            // becomes "" and shows the enter-email or enter-phone toast, chosen by type.
            String name = mBinding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(getString(type == 3 ?
                        R.string.sign_enter_email : R.string.sign_enter_phone_number));
                return;
            }
            // Phone input shorter than 6 characters is refused. For example, "12345" (length 5)
            // shows a toast and sends nothing.
            if (type == 4 && name.length() < 6) {// 手机号
                ToastUtils.showShort(R.string.sign_enter_valid_phone);
                return;
            }
            // Only the field that matches type is set, and showLogin later reads that same field
            // back to get the name it forwards.
            if (type == 4) {
                mParams.setMobile(name);
            } else if (type == 3) {
                mParams.setEmail(name);
            }
            // The button stays disabled and the dialog shown until showLogin runs, so a second
            // request can't be started while one is pending.
            mAccountP.login(mParams);
            mBinding.nextButton.setEnabled(false);
            showDialog();
        }
    }

    @Override
    protected boolean isAutoHideKeyboard() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAccountP != null) {
            mAccountP.detachView();
        }
    }


    @Override
    protected void initData() {
    }

    @Override
    public void showLogin(BaseResponse<LoginData> data) {
        // Dialog and button are restored before anything else, so they recover on every response,
        // including ones that lead to no navigation.
        dismissDialog();
        mBinding.nextButton.setEnabled(true);
        if (data != null) {
            // A non-null response that is not OK, or that carries no data, ends here with no
            // message shown.
            if (data.isOk() && data.getData() != null) {
                String name;
                if (type == 3) {
                    name = mParams.getEmail();
                } else {
                    name = mParams.getMobile();
                }
                HashMap<String, Object> map = new HashMap<>();
                if (data.getData().isExists()) {// 帐号已存在
                    if (loginType == 12) { // 修改账号时，发现账号已存在，即不让用此账号。
                        ToastUtils.showShort(type == 3 ? R.string.sign_email_exists
                                : R.string.sign_phone_exists);
                        return;
                    }
                    // The pre_login event records login_type 1 and the server's user_id. The
                    // password page receives the same type, login_type and entered name.
                    map.put("login_type", 1);
                    map.put("user_id", data.getData().user_id);
                    EventAnalytics.setOlistEventAnalytic(map, "pre_login");
                    ARouter.getInstance().build("/sign/Password").
                            withInt("type", type).
                            withInt("login_type", loginType).
                            withString("name", name).navigation();
                } else { // 注册
                    // pre_register is logged with an empty map.
                    EventAnalytics.setOlistEventAnalytic(map, "pre_register");
                    // The last argument is 52 when changing an account (loginType 12) and 50
                    // otherwise. For example, loginType 10 with a new email passes (name, 3, 10,
                    // 50).
                    PageNavigator.skip2ForgetPassword(name, type, loginType, loginType == 12 ? 52
                            : 50);
                }
            }
        } else {
            // Only a null response reaches this toast. It shows the login error for loginType 10
            // and a generic failure for any other value.
            ToastUtils.showShort(loginType == 10 ? R.string.sign_login_error : R.string.failed);
        }
    }
}
