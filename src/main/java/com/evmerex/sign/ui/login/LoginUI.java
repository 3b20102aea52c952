/*
 * Login screen offering Facebook, Google, email and phone sign-in, which closes with RESULT_OK
 * once a user profile has been fetched. Social logins take two steps through the presenter: the
 * provider token goes into mParams and is posted, then showThirdLogin, on code 0, asks for user
 * info, and showGetUserInfo broadcasts refresh events over RxBus and finishes. Provider results
 * return through onActivityResult, which feeds both the Facebook callback manager and the Google
 * task handler. initView must run before any click, since it creates the presenter, the Google
 * client and the Facebook callback these paths rely on.
 */
package com.evmerex.sign.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.entity.user.UserData;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.global.TrackingEvents;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.sign.R;
import com.evmerex.sign.databinding.SignActivityLoginBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.AdCacheManager;
import unnamed.EventAnalytics;
import unnamed.PrefsCache;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

@Route(path = "/sign/Login")
public class LoginUI extends BaseUI implements View.OnClickListener, LoginContract.LoginView{
    private SignActivityLoginBinding mBinding;
    private String mId;
    private LoginPresenter mLoginP;
    /**
     * Tags the Google sign-in activity; onActivityResult hands only results carrying this code to
     * handleSignInResult.
     */
    private static final int RC_SIGN_IN = 1008;
    private CallbackManager mCallbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * When non-empty, this value is posted as an RxBus tag with value -1 on both login success
     * paths, just before the screen finishes.
     */
    @Autowired(name = "JOB_JUMP_CONSTANT")
    String job_constant;
    /**
     * Opened in the bridge web view only on a SUCCESS_SWITCH_WEB event; when empty, that event is
     * ignored and the screen stays open.
     */
    @Autowired(name = "url")
    String url;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_activity_login);
    }

    @Override
    protected void initData() { }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        initToolBar(true, getString(R.string.sign_login_register));

        mLoginP = new LoginPresenter();
        mLoginP.attachView(this);

        // Clears any stored user and closes the ad cache store, so each visit starts with no
        // session.
        UserInfo.getInstance().initRealm();
        UserInfo.getInstance().clearUserInfo();
        AdCacheManager.getManager().closeRealm();
        PrefsCache.getInstance().saveValue("KEY_IS_SCHOOL_STATE", false);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestEmail()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Signing out of both providers first means the next sign-in does not reuse a session left
        // from before.
        mGoogleSignInClient.signOut();
        LoginManager.getInstance().logOut();

        mCallbackManager = CallbackManager.Factory.create();
        // Registered once here; the manager only receives results because onActivityResult
        // forwards them, so a Facebook attempt needs initView to have run.
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        dismissDialog();
                        DisplayConfig.bannerOffset = 2;

                        // A null result leaves the dialog closed and sends no request.
                        if (loginResult != null) {
                            String token = loginResult.getAccessToken().getToken();
                            mId = loginResult.getAccessToken().getUserId();
                            // Facebook's token goes in access_token, while the Google path puts
                            // its ID token in code; both share the same mParams object.
                            mParams.setAccess_token(token);
                            mParams.setSocialType("facebook");
                            mLoginP.thirdLogin(mParams);
                            showDialog();
                        }
                    }

                    @Override
                    public void onCancel() {
                        dismissDialog();
                        setResult(RESULT_CANCELED);
                        finish();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        dismissDialog();
                        // Clears any current token so the next attempt starts fresh.
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                        Toast.makeText(LoginUI.this, "onError=" + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

       setOnClickListener(mBinding.faceView, this);
       setOnClickListener(mBinding.googleView, this);
       setOnClickListener(mBinding.emailView, this);
       setOnClickListener(mBinding.phoneView, this);
       setOnClickListener(mBinding.forgetPasswordView, this);

       // USER_LOGIN_SUCCESS ends the screen the same way showGetUserInfo does, re-posting
       // job_constant first; SUCCESS_SWITCH_WEB hands off to the injected url.
       RxBus.getDefault().subscribe(this,new RxBus.Callback<TaggedValue>(){
            @Override
            public void onEvent(TaggedValue tv) {
                if("USER_LOGIN_SUCCESS".equals(tv.tag)){
                    if(!TextUtils.isEmpty(job_constant)){
                        RxBus.getDefault().post(new TaggedValue(job_constant,-1));
                    }
                    setResult(RESULT_OK);
                    finish();
                }else if("SUCCESS_SWITCH_WEB".equals(tv.tag)){
                    if(!TextUtils.isEmpty(url)){
                        BridgeWebViewUI.startAct(getActivity(),url,"");
                        finish();
                    }
                }
            }
        });
    }
    /**
     * Sends one auth-method label to two analytics calls: an event under clickLoginButton and an
     * AF event under clickHomeBanner.
     */
    private void setEvent(String content){
        Bundle bundle = new Bundle();
        bundle.putString(TrackingEvents.authEvent,content);
        EventAnalytics.setEventAnalytic(TrackingEvents.clickLoginButton,bundle);

        HashMap<String, Object> params = new HashMap<>();
        params.put(TrackingEvents.authEvent,content);
        EventAnalytics.setAFEvent(TrackingEvents.clickHomeBanner,params);
    }


    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data Intent are dropped, so neither provider sees them.
        if(null != data){
            if (null != mCallbackManager) {
                // Every result is offered to Facebook's manager, which picks out its own request
                // codes; Google's is matched below by RC_SIGN_IN.
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
            if(requestCode == RC_SIGN_IN){
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            }
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            dismissDialog();
            // getResult throws ApiException when sign-in failed or was cancelled, which lands in
            // the catch with a generic error toast.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            mId = account.getId();
            mParams.setCode(account.getIdToken());
            // The Google path calls postThirdLogin, while the Facebook path calls thirdLogin; both
            // lead into showThirdLogin.
            mLoginP.postThirdLogin(mParams);
            DisplayConfig.bannerOffset = 1;
            showDialog();
        } catch (ApiException e) {
            dismissDialog();
            ToastUtils.showShort(R.string.sign_login_error);
        }
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void showThirdLogin(BaseResponse<LoginData> response) {
        dismissDialog();
        if(null != response){
            // Code 0 means the social login was accepted; the profile is then fetched with the
            // same mParams and the dialog is reopened until showGetUserInfo.
            if(0 == response.getCode()){
                mLoginP.getUserInfo(mParams);
                showDialog();
            }else{
                int errorCode = response.getCode();
            }
        }else{
            ToastUtils.showShort(R.string.sign_login_error);
        }
    }

    @Override
    public void showGetUserInfo(BaseResponse<UserData> response) {
        dismissDialog();
        if(null != response){
            // On code 0 the refresh and tab-switch events, plus job_constant when set, are posted
            // before setResult and finish.
            if(0 == response.getCode()){
                RxBus.getDefault().post(new TaggedValue("UPDATE_SCHOOL_ENTER"));
                RxBus.getDefault().post(new TaggedValue("switch_main_tab",-1));
                if(!TextUtils.isEmpty(job_constant)){
                    RxBus.getDefault().post(new TaggedValue(job_constant,-1));
                }
                setResult(RESULT_OK);
                finish();
            }
        }else{
            ToastUtils.showShort(R.string.sign_get_user_failed);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops presenter callbacks from reaching a destroyed view.
        if (null != mLoginP) {
            mLoginP.detachView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setOlistEvent("Login", "", "", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on every pause, not only when the screen closes.
        ApiUrls.initialized = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Map<String, Object> allParams = new HashMap<>();
        // Both social branches open the loading dialog before handing off; the provider callbacks
        // dismiss it. The pre_login event records login_type 2 for Facebook and 3 for Google.
        if(id == R.id.ll_face) {
            showDialog();
            try { LoginManager.getInstance().logInWithReadPermissions(LoginUI.this,
                    Arrays.asList("email","public_profile")); } catch (Exception e){ e.printStackTrace(); }
            setEvent(TrackingEvents.facebook);
            allParams.put("login_type", 2);
            EventAnalytics.setOlistEventAnalytic(allParams, "pre_login");
        }else if(id == R.id.ll_google) {
            showDialog();
            setEvent(TrackingEvents.google);
            signIn();
            allParams.put("login_type", 3);
            EventAnalytics.setOlistEventAnalytic(allParams, "pre_login");
        }else if(id == R.id.ll_email) {
            setEvent(TrackingEvents.email);
            // Email and phone share the Account route, told apart by type 3 or 4, both with
            // login_type 10; this screen stays open until the USER_LOGIN_SUCCESS subscription
            // closes it.
            ARouter.getInstance().build("/sign/Account")
                    .withInt("type", 3)
                    .withInt("login_type",10)
                    .navigation();
        }else if(id == R.id.ll_phone) {
            setEvent(TrackingEvents.phone);
            ARouter.getInstance().build("/sign/Account")
                    .withInt("type", 4)
                    .withInt("login_type",10)
                    .navigation();
        }else if(id == R.id.forget_password) {
            PageNavigator.skip2ForgetPassword();
        }
    }
}
