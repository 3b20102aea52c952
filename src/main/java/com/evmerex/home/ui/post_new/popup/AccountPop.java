/*
 * Bottom sheet that asks a user with a known email or phone account for the password before
 * posting. showPop fills the account line and selectedType, then shows the popup. onClick lets the
 * user switch accounts when both exist, open password recovery with the current account, or
 * submit. Submitting dismisses the popup and hands a RequestParams with the trimmed password and
 * the shown account to the OnViewClickListener. emailText, phoneText, selectedType and the
 * listener are shared between showPop and onClick, so before showPop runs the listener is null and
 * submit sends nothing.
 */
package com.evmerex.home.ui.post_new.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.base.OnViewClickListener;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import razerdp.basepopup.BasePopupWindow;

public class AccountPop extends BasePopupWindow implements View.OnClickListener {
    private ImageView ivClose,ivSelect;
    private TextView tvName,tvSelectPhone,tvSelectEmail,tvPost,tvForget;
    private EditText passwordInput;
    private View selectLine;
    private Context context;

    /**
     * 0无 3邮箱账号 4手机账号
     */
    private int selectedType=0;
    private String emailText;
    private String phoneText;
    private OnViewClickListener listener;

    /**
     * findViewById right after super relies on the content view from onCreateContentView being
     * ready here. The popup is full screen but never wider than the screen.
     */
    public AccountPop(Context context) {
        super(context);
        this.context = context;
        setPopupWindowFullScreen(true);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        // 初始化视图
        ivClose = findViewById(R.id.ivClose);
        ivSelect = findViewById(R.id.iv_select);
        tvName = findViewById(R.id.tv_name);
        tvSelectPhone = findViewById(R.id.tv_select_phone);
        tvSelectEmail = findViewById(R.id.tv_select_email);
        tvPost = findViewById(R.id.tv_post);
        tvForget = findViewById(R.id.tv_forget);
        passwordInput = findViewById(R.id.tv_pass);
        selectLine = findViewById(R.id.tv_select_line);

        ivClose.setOnClickListener(this);
        ivSelect.setOnClickListener(this);
        tvPost.setOnClickListener(this);
        tvSelectPhone.setOnClickListener(this);
        tvSelectEmail.setOnClickListener(this);
        tvForget.setOnClickListener(this);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from fully below (fraction 1.0) to its resting place (0.0) in 450 ms; the
        // dismiss animation runs the reverse.
        return getTranslateVerticalAnimation(1.0f, 0.0f, 450);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0.0f, 1.0f, 450);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_have_account);
    }

    /**
     * Anchored at the bottom. Outside taps and the back key dismiss it, and it adjusts for the
     * soft keyboard so the password field stays usable.
     */
    private void show() {
        setPopupGravity(Gravity.BOTTOM);
        setBlurBackgroundEnable(false)
                .setClipChildren(true)
                .setAdjustInputMethod(true)
                .setOutSideTouchable(false)
                .setBackPressEnable(true)
                .setOutSideDismiss(true)
                .showPopupWindow();
    }
    /**
     * The checks run in order and later ones win. Email only gives type 3; phone only gives type
     * 4; both give the email shown with type 3 and the chooser arrow visible. With neither, the
     * name text and selectedType keep whatever they held before.
     */
    public void showPop(String emailText, String phoneText,OnViewClickListener listener) {
        this.listener = listener;
        this.emailText = emailText;
        this.phoneText = phoneText;

        if(!CommonUtils.isEmpty(emailText)) {
            tvName.setText(emailText);
            selectedType=3;
        }
        if(!CommonUtils.isEmpty(phoneText)){
            tvName.setText(phoneText);
            selectedType=4;
        }
        if(!CommonUtils.isEmpty(emailText) && !CommonUtils.isEmpty(phoneText)){
            ivSelect.setVisibility(View.VISIBLE);
            tvName.setText(emailText);
            tvSelectEmail.setText(emailText);
            tvSelectPhone.setText(phoneText);
            selectedType=3;
        }
        show();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ivClose){
            dismiss();
        }else if(v.getId()==R.id.iv_select){
            tvSelectEmail.setVisibility(View.VISIBLE);
            tvSelectPhone.setVisibility(View.VISIBLE);
            // The option whose text equals the current account is shown in the accent colour and
            // the other in grey. The match is made by text, not by selectedType.
            if(CommonUtils.equals(tvName.getText().toString(),emailText)){
                tvSelectEmail.setTextColor(ContextCompat.getColor(context,R.color.color_1ccf9e));
                tvSelectPhone.setTextColor(ContextCompat.getColor(context,R.color.color_4a4a4a));
            }else{
                tvSelectEmail.setTextColor(ContextCompat.getColor(context,R.color.color_4a4a4a));
                tvSelectPhone.setTextColor(ContextCompat.getColor(context,R.color.color_1ccf9e));
            }
        }else if(v.getId()==R.id.tv_select_phone){
            // Picking an option shows that account, hides both options again and updates
            // selectedType for password recovery.
            tvName.setText(phoneText);
            tvSelectPhone.setVisibility(View.GONE);
            tvSelectEmail.setVisibility(View.GONE);
            selectedType=4;
        }else if(v.getId()==R.id.tv_select_email){
            tvName.setText(emailText);
            tvSelectPhone.setVisibility(View.GONE);
            tvSelectEmail.setVisibility(View.GONE);
            selectedType=3;
        }else if(v.getId()==R.id.tv_forget){
            // The displayed account and its type go to password recovery; 0 and 51 are passed as
            // given.
            PageNavigator.skip2ForgetPassword(tvName.getText().toString(),selectedType,0,51);
        }else if(v.getId()==R.id.tv_post){
            // The popup closes even when there is no listener. The account text always goes into
            // the email field, whether it holds an email or a phone number.
            dismiss();
            if (listener == null) return;
            String password = passwordInput.getText().toString().trim();
            String account = tvName.getText().toString();
            RequestParams params = new RequestParams();
            params.setPassword(password);
            params.setEmail(account);
            listener.onViewClick(v,0,params,0);
        }
    }
}
