/*
 * Change-password screen with three password fields, each with an eye toggle, and a submit button.
 * submit validates the input locally, puts the old, new and confirm values into the inherited
 * mParams, calls ChangePasswordPresenter and shows a progress dialog. The presenter answers
 * through setData, which dismisses the dialog and closes the screen only on code 0. Each field's
 * visibility flag is a separate boolean, flipped only through changeEditState.
 */
package com.evmerex.mine.ui.password;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineChangePasswordActivityBinding;

import unnamed.ToastUtils;

@Route(path = "/mine/ChangePassword")
public class ChangePasswordUI extends BaseUI implements View.OnClickListener, ChangePasswordContract.ChangePasswordView {

    private MineChangePasswordActivityBinding mBinding;
    /**
     * Each flag is true while its field shows plain text. All start false, which matches the
     * password input types set in initView.
     */
    private boolean mIsOldVisible, mIsNewVisible, mIsReformVisible;
    private ChangePasswordPresenter mPasswordP;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_change_password_activity);
    }

    @Override
    protected void initView() {
        initToolBar(true, getString(R.string.mine_change_password));
        setTop(R.id.v_top);
        initEvent();
        // The presenter is created and attached here and detached in onDestroy.
        mPasswordP = new ChangePasswordPresenter();
        mPasswordP.attachView(this);
        mBinding.confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.oldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void initData() {
    }

    private void initEvent(){
        setOnClickListener(mBinding.submitBtn, this);
        setOnClickListener(mBinding.eyesOld, this);
        setOnClickListener(mBinding.eyesNew, this);
        setOnClickListener(mBinding.eyesReform, this);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, including the eye toggles.
        KeyboardUtils2.hideSoftInput(this);
        int id = v.getId();
        if (id == R.id.submit_btn) {
            submit();
        } else if (id == R.id.iv_eyes_reform) {
            mIsReformVisible = changeEditState(mIsReformVisible, mBinding.eyesReform, mBinding.confirmPassword);
        } else if (id == R.id.iv_eyes_new) {
            mIsNewVisible = changeEditState(mIsNewVisible, mBinding.eyesNew, mBinding.newPassword);
        } else if (id == R.id.iv_eyes) {
            // Branches compare against layout ids. The old-password eye uses the id iv_eyes, not
            // iv_eyes_old.
            mIsOldVisible = changeEditState(mIsOldVisible, mBinding.eyesOld, mBinding.oldPassword);
        }
    }

    /**
     * Checks run in this order and stop at the first failure, each with its own toast: old empty,
     * new empty, new shorter than 8, confirm empty, new equals old, confirm differs. All values
     * are trimmed first, so "abc12345 " and "abc12345" count as equal.
     */
    private void submit(){
        String pwdOld = mBinding.oldPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pwdOld)){
            ToastUtils.showShort(R.string.mine_enter_current_pwd);
            return;
        }

        String password = mBinding.newPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)){
            ToastUtils.showShort(R.string.mine_enter_new_pwd);
            return;
        }

        // 长度至少是8个字符
        if (password.length() < 8) {
            // A 7-character password stops here; 8 characters pass.
            ToastUtils.showShort(R.string.mine_pwd_least_8);
            return;
        }

        String pwdConfirm = mBinding.confirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pwdConfirm)){
            ToastUtils.showShort(R.string.mine_re_type_new_pwd);
            return;
        }

        // old pwd and new pwd is same
        if (TextUtils.equals(pwdOld, password)){
            // The comparison is case-sensitive, so changing only the letter case counts as a new
            // password.
            ToastUtils.showShort(R.string.mine_new_old_same);
            return;
        }

        // password and password confirm
        if (!TextUtils.equals(password, pwdConfirm)){
            ToastUtils.showShort(R.string.mine_new_confirm_not_match);
            return;
        }

        // mParams is the request object inherited from the base class. The presenter reads only
        // these three fields from it.
        mParams.setPwd_old(pwdOld);
        mParams.setPassword(password);
        mParams.setPwd_confirm(pwdConfirm);
        mPasswordP.loadList(this.mParams, 0);
        // setData dismisses this dialog for any result code.
        showDialog();
    }

    /**
     * Returns the flipped state. The caller must store it back into the matching flag, as onClick
     * does.
     */
    private boolean changeEditState(boolean state, ImageView v, EditText et){

        if (state){ // NOT visible
            state = false;
            v.setImageResource(R.drawable.mine_eye_closed);
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }else { // visible
            state = true;
            v.setImageResource(R.drawable.mine_eye);
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Puts the cursor after the last character, so typing continues at the end after the
        // toggle.
        et.setSelection(et.getText().toString().length());
        return state;
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null){
            mBinding.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPasswordP != null){
            mPasswordP.detachView();
        }
    }

    @Override
    public void setData(int type, String msg) {
        dismissDialog();
        // Only code 0 closes the screen and toasts the server message. Any other code, including
        // -1 for no response, just dismisses the dialog.
        if (type == 0){
            finish();
            ToastUtils.showShort(msg);
        }
    }
}
