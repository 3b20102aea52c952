/*
 * Hosts a JsBridge web page inside an Android activity and lets its scripts drive native
 * navigation, sharing, dialing, token access and toolbar visibility. The page URL comes from the
 * intent extra or the ARouter-injected field, and its host is captured once so that later pages
 * get the auth headers and the token only while they stay on that host. initView wires the
 * toolbar, presenter and RxBus events, and initData then registers the bridge handlers, clients
 * and headers before the first load. File chooser requests from the page share request code 188
 * with onActivityResult, which hands the result back to the stored WebView callback. A nonzero
 * audit_id changes the toolbar, back-key and stop behaviour.
 */
package com.evmerex.base.webview;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.BaseUI;
import com.evmerex.base.R;
import com.evmerex.base.databinding.ActivityBridgeWebviewBinding;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.permission.PermissionUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ShareUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

/**
 * Activity opened either by ARouter at this path or by startAct/startAct1. Its fields are filled
 * across initView and initData and then read by the bridge handlers, the web clients and the
 * back-key logic.
 */
@Route(path = "/base/BridgeWebView")
public class BridgeWebViewUI extends BaseUI implements View.OnClickListener, WebViewContract.ContractView {
    /**
     * Progress value at which the loading bar is hidden instead of updated.
     */
    private final int maxProgress = 100;
    private String TAG = BridgeWebViewUI.class.getSimpleName();
    private ActivityBridgeWebviewBinding mBinding;
    @Autowired(name = "url")
    String mUrl;
    @Autowired(name = "media_source")
    String mMediaSource;
    /**
     * Created and attached in initView, then detached in onDestroy; the RxBus verify-code event
     * routes through it.
     */
    private WebViewPresenter webviewP;
    /**
     * Built once in initData and reused on every same-host navigation by BridgeWebClient.
     */
    private Map<String, String> additionalHttpHeaders;
    private RxPermissions permissions;
    private View closeWeb;
    /**
     * Zero unless startAct1 supplied it. Any nonzero value hides the toolbar and makes back and
     * stop post RxBus status events, and -10 is handled separately in both.
     */
    private int audit_id;
    /**
     * Empty until the debug-mode back-title click reads the asset script; onProgressChanged then
     * evaluates it on every progress event.
     */
    private String jsStr = "";
    /**
     * Host of the first URL loaded, the reference for isSameHost; a URL with no host leaves it
     * null, so every host check fails.
     */
    private String mHost;
    /**
     * Only one of these two callbacks is normally pending at a time; each is cleared once it has
     * received a value.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bridge_webview);
    }

    @Override
    protected void initView() {
        // The title is read again later, so a "Test Score" title hides the close button even
        // though it was just made visible.
        String title = getIntent().getStringExtra("title");
        setTop(R.id.v_top);
        initToolBar(true, title);
        closeWeb = findViewById(R.id.titleCloseTv);
        closeWeb.setVisibility(View.VISIBLE);
        closeWeb.setOnClickListener(view -> BridgeWebViewUI.this.finish());
        webviewP = new WebViewPresenter();
        webviewP.attachView(this);
        audit_id = getIntent().getIntExtra("audit_id", 0);
        // Pages opened with an audit id start with no toolbar; the HIDE/SHOW_NAVIGATION_BAR bridge
        // calls or a same-host redirect can bring it back.
        if (audit_id != 0) {
            toolbar.setVisibility(View.GONE);
        }
        if ("Test Score".equals(getIntent().getStringExtra("title"))) {
            closeWeb.setVisibility(View.GONE);
        }
        // Subscribes with this activity as the key. SUCCESS_SWITCH_WEB closes the page, and
        // CODE_VERIFY_SUCCESS forwards a non-empty code to the presenter.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue event) {
                if ("SUCCESS_SWITCH_WEB".equals(event.tag)) {
                    finish();
                } else if ("CODE_VERIFY_SUCCESS".equals(event.tag)) {
                    String verifyCode = (String) event.value;
                    // An empty or missing code is dropped, so the presenter is never called and no
                    // dialog is shown.
                    if (TextUtils.isEmpty(verifyCode))
                        return;
                    // Only event code 4 stores the value as the mobile number before the presenter
                    // call; other codes pass mParams through unchanged.
                    if (event.code == 4) {
                        mParams.setMobile(verifyCode);
                    }
                    webviewP.setMobileAndEmail(mParams, event.code);
                    showDialog();
                }
            }
        });
    }

    @Override
    protected void initData() {
        permissions = new RxPermissions(this);
        // The intent extra takes priority, and the ARouter-injected mUrl is used only when the
        // extra is empty.
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            url = mUrl;
        }
        LogUtils.e("------------BridgeWebViewUI-----" + url);
        mHost = Uri.parse(url).getHost();
        // Only these two path fragments log an analytics event, and the first match wins.
        if (url.contains("/vip/retail")) {
            setOlistEvent("vip_retail", "", "");
        } else if (url.contains("/vip/buy-refresh")) {
            setOlistEvent("buy_refresh", "", "");

        }
        // Each of these two handlers closes the page, posts its navigation, then echoes the page's
        // data back to the script.
        mBinding.webView.registerHandler("backHome", (data, callBack) -> {
            finish();
            RxBus.getDefault().post(new TaggedValue("switch_main_tab", 0));
            callBack.onCallBack(data);
        });
        mBinding.webView.registerHandler("continueShare", (data, callBack) -> {
            finish();
            ARouter.getInstance().build("/mine/Share").navigation();
            callBack.onCallBack(data);

        });
        // Every script call carries a JsBean whose method picks the action and whose data string
        // must parse as JSON, even for methods that read no fields. A parse failure or a missing
        // key throws into the outer catch, and the script then gets no reply. Only GET_TOKEN and
        // unknown methods answer through the callback.
        mBinding.webView.registerHandler("jsCallNative", (data, callback) -> {
            try {
                JsBean jsBean = JsonUtils.toObj(data, JsBean.class);
                if (jsBean != null) {
                    JSONObject jsonObject = new JSONObject(jsBean.data);
                    LogUtils.d(TAG, jsBean.method);
                    switch (jsBean.getType(jsBean.method)) {
                        case JsBean.GET_TOKEN:
                            // The token is returned only while the currently shown page is on the
                            // starting host; a page on any other host, or a logged-out user, gets
                            // an empty string.
                            if (isSameHost(mBinding.webView.getUrl()) && !TextUtils.isEmpty(UserInfo.getInstance().getUserToken())) {
                                callback.onCallBack(UserInfo.getInstance().getUserToken());
                            } else {
                                callback.onCallBack("");
                            }
                            break;
                        case JsBean.GO_HOME:
                            finish();
                            RxBus.getDefault().post(new TaggedValue("switch_main_tab", 0));
                            break;
                        case JsBean.SHARE:
                            // The shared text is the url and content fields joined with no
                            // separator.
                            ShareUtils.shareContentAppUsedSystem(this, jsonObject.getString("url") + jsonObject.getString("content"));
                            break;
                        case JsBean.CATEGORY:
                            int cid = jsonObject.getInt("cat_id");
                            PageNavigator.skip2SecondCategoryList(jsonObject.getString("title"), jsonObject.getString("name"), String.valueOf(cid));
                            break;
                        case JsBean.AD_DETAIL:
                            PageNavigator.skipToAdDetailPage("", jsonObject.getLong("item_id"), jsonObject.getInt("cat_id"));
                            break;
                        case JsBean.LOGIN:
                            PageNavigator.skip2Login(null, jsonObject.getString("url"));
                            break;
                        case JsBean.BIND_PHONE:
                            ARouter.getInstance().build("/sign/Account")
                                    .withInt("type", 4)
                                    .withInt("login_type", 12)
                                    .withString("url", jsonObject.getString("url"))
                                    .navigation();
                            break;
                        case JsBean.CALL_PHONE:
                            // getString throws when "tel" is absent, so a missing number ends in
                            // the outer catch instead of this empty check.
                            if (!TextUtils.isEmpty(jsonObject.getString("tel"))) {
                                permissions.request(Manifest.permission.CALL_PHONE)
                                        .subscribe(new Observer<Boolean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Boolean granted) {
                                                // A denied permission shows the explanation popup
                                                // and dials nothing, while a granted one opens the
                                                // dialer prefilled with the number.
                                                if (granted) {
                                                    Intent intent = null;
                                                    try {
                                                        intent = new Intent(Intent.ACTION_DIAL);
                                                        Uri data = Uri.parse("tel:" + jsonObject.getString("tel"));
                                                        intent.setData(data);
                                                        startActivity(intent);
                                                    } catch (Exception e) {
                                                        ToastUtils.showShort(R.string.home_calling_tablet);
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    PermissionUtils.showNormalPopup(BridgeWebViewUI.this, getString(R.string.home_phone_permission_title), getString(R.string.home_phone_permission_content), getString(R.string.home_phone_permission_comfirm), getString(R.string.home_phone_permission_cancel));
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                            break;
                        case JsBean.CREATE_SUCCESS:
                            finish();
                            PageNavigator.skip2PostJobSuccess(0,"");
                            break;
                        case JsBean.TAKE_SUCCESS:
                            finish();
                            ARouter.getInstance().build("/mine/Job/Exam/Success").navigation();
                            break;
                        case JsBean.FINISH:
                            // Posts the audit id as a string before finishing. onStop posts the
                            // same event again when the id is neither 0 nor -10.
                            RxBus.getDefault().post(new TaggedValue("RETURN_DETAIL_STATUS", String.valueOf(audit_id)));
                            finish();
                            break;
                        case JsBean.HIDE_NAVIGATION_BAR:
                            toolbar.setVisibility(View.GONE);
                            break;
                        case JsBean.SHOW_NAVIGATION_BAR:
                            toolbar.setVisibility(View.VISIBLE);
                            break;
                        case JsBean.GO_MY_ADS:
                            PageNavigator.skip2MyAdsList();
                            break;
                        default:
                            // Tells the script its method name did not match any case handled
                            // here.
                            callback.onCallBack("no_method");
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it and sets its progress.
                if (newProgress == maxProgress) {
                    mBinding.progressBar.setVisibility(View.GONE);

                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(newProgress);
                }
                // In debug mode the stored script is run on every progress step, so an empty jsStr
                // runs an empty script until the asset has been read.
                if (ShareUtils.isDebugMode()) {
                    view.loadUrl("javascript:" + jsStr);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so the intent title stays until the page reports its
                // own.
                if (!TextUtils.isEmpty(title)) {
                    initToolBar(true, title);
                }
            }

            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is stored before launching so onActivityResult can answer it under
                // request code 188.
                uploadMessageAboveL = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, 188);
                } catch (ActivityNotFoundException e) {
                    // No activity could handle the chooser, so the stored callback is dropped and
                    // false tells the WebView the request was not taken.
                    uploadMessageAboveL = null;
                    return false;
                }
                return true;
            }

            // These overloads all store the single-Uri callback and go through the picture
            // selector in uploadPicture, not the system chooser intent.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                uploadPicture();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                uploadPicture();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                uploadPicture();
            }
        });


        mBinding.webView.setWebViewClient(new BridgeWebViewUI.BridgeWebClient(mBinding.webView));
        // 新建Map
        additionalHttpHeaders = new HashMap<>();

        // Client-Type 客户端类型
        // Client-Version 客户端版本
        // Client-Meta clientMeta
        // Client-ID 客户端id
        additionalHttpHeaders.put("Client-Type", "android");
        // Authorization is added only when a token exists at load time; a later login does not
        // update this map.
        if (!TextUtils.isEmpty(UserInfo.getInstance().getUserToken())) {
            additionalHttpHeaders.put("Authorization", "Bearer " + UserInfo.getInstance().getUserToken());
        }
        additionalHttpHeaders.put("Client-Version", ShareUtils.getVersionCode()+"");
        additionalHttpHeaders.put("Instance-ID", ApiUrls.loginToken);
        additionalHttpHeaders.put("Client-Meta", ShareUtils.getInstance().getClientMeta());
        additionalHttpHeaders.put("A-ID", ApiUrls.deviceId);
        additionalHttpHeaders.put("Client-ID", ShareUtils.getClientID());
        String useragent = mBinding.webView.getSettings().getUserAgentString();
        // The app's agent suffix is appended to the WebView default rather than replacing it.
        mBinding.webView.getSettings().setUserAgentString(useragent + UserAgent.getUserAgent());
        mBinding.webView.loadUrl(url, additionalHttpHeaders);
        // Wraps the back-title view in a throttled listener. In debug mode it reloads the page and
        // reads the vconsole asset into jsStr for later injection.
        addDisposable(ViewClickThrottle.setPeriodOnClickListener(titleBackTv, 2, 5, view -> {
            if (ShareUtils.isDebugMode()) {
                mBinding.webView.reload();
                try {
                    InputStream open = getAssets().open("vconsole.min.js");
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // Copies the asset in 1024-byte chunks until read returns no more bytes, then
                    // decodes it with the default charset.
                    while ((len = open.read(buffer)) > 0) {
                        output.write(buffer, 0, len);
                    }
                    jsStr = output.toString();
                    open.close();
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    private boolean isSameHost(String url) {
        // Compares hosts ignoring case, so a page on the starting host with a different path or
        // letter case matches. A null starting host or URL gives false.
        return mHost != null && url != null && mHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    private void uploadPicture() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Requests the storage permissions with a fresh RxPermissions and opens the picture
        // selector; any result for request 188 returns through onActivityResult.
        PermissionUtils.getStoragePermission2DeleteCache(rxPermissions, this);
        PermissionUtils.getStoragePermission2PictureSelector(rxPermissions, this, 3, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188) {
            // Results for 188 with no pending callback are ignored.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A cancelled or failed result sends null to whichever callback is pending and clears
            // it, so the page's file input can be used again.
            if (resultCode != RESULT_OK) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
            if (resultCode == RESULT_OK) {
                Uri result = null;
                // The single-Uri callback gets the path of the first picked media item, or null
                // when nothing was picked, while the array callback gets the WebView's own parse
                // of the returned intent.
                List<LocalMedia> imgPath = PictureSelector.obtainMultipleResult(data);
                if (imgPath != null && !imgPath.isEmpty()) {
                    result = Uri.parse(imgPath.get(0).getPath());
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    uploadMessageAboveL = null;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webviewP != null) {
            webviewP.detachView();
        }
    }

    /**
     * Opens the page with only a URL and title, so audit_id stays 0 and the toolbar and back
     * behaviour are the defaults.
     */
    public static void startAct(Context context, String url, String title) {
        Intent intent = new Intent(context, BridgeWebViewUI.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);

        context.startActivity(intent);
    }

    /**
     * Same as startAct but also passes an audit id, which switches on the toolbar hiding and the
     * status events posted on back and stop.
     */
    public static void startAct1(Activity activity, String url, String title, int id) {
        Intent intent = new Intent(activity, BridgeWebViewUI.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("audit_id", id);

        activity.startActivity(intent);
    }

    //监听toolbar按键
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar home button steps back through WebView history first and closes the activity
        // only when there is no history left.
        if (i == android.R.id.home) {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
            } else {
                finish();
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();//返回上个页面
            } else {
                // With no history left, a nonzero audit_id posts its event before closing: -10
                // opens the post-job-success page and any other id posts RETURN_TEXT_DETAIL.
                if (audit_id != 0) {
                    if (audit_id == -10) {
                        //发布后返回
                        PageNavigator.skip2PostJobSuccess(audit_id, "");
                    } else {
                        RxBus.getDefault().post(new TaggedValue("RETURN_TEXT_DETAIL", String.valueOf(audit_id)));
                    }
                }
                finish();//退出webview
            }
            // The back key is fully handled here, and super is skipped for it, so the activity's
            // default back handling does not run on key down.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showPost(BaseResponse response, int type) {
        // Only successful responses show their message; failures and null responses stay silent.
        if (response != null && response.isOk()) {
            ToastUtils.showShort(response.getMessage());
        }
    }

    private class BridgeWebClient extends BridgeWebViewClient {
        public BridgeWebClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        protected boolean a(String url) {
            if (isSameHost(url)) {
                BridgeWebViewUI.this.mBinding.webView.loadUrl(url, additionalHttpHeaders);
            } else {
                BridgeWebViewUI.this.mBinding.webView.loadUrl(url);
            }
            toolbar.setVisibility(View.VISIBLE);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.d(TAG, "shouldOverrideUrlLoading url =" + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtils.d(TAG, "shouldOverrideUrlLoading24 url =" + request);
            return super.shouldOverrideUrlLoading(view, request);
        }

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Posted each time the activity stops, not just when it finishes, so returning from
        // another screen can post it more than once.
        if (audit_id != 0 && audit_id != -10) {//-10 跳转到发布成功页用的id 不用请求
            RxBus.getDefault().post(new TaggedValue("RETURN_DETAIL_STATUS", String.valueOf(audit_id)));
        }
    }
}
