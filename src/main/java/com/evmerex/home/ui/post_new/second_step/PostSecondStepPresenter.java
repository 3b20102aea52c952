/*
 * Presenter for the second step of the new-post flow. Each public method sends one request through
 * HttpManager's API service and hands the result to the attached view through a matching show*
 * callback, usually after checking that a view is still attached. The shared state is the
 * inherited view, mContext (used by post() for a dialog and its strings), the PrefsCache entry
 * "key_post_region_info" that getRegions reads and fills, and the UserInfo singleton. Successful
 * login, post and user-info calls save a token or user data there, and some calls broadcast RxBus
 * TaggedValue events for other screens.
 */
package com.evmerex.home.ui.post_new.second_step;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.detail.PostOkBean;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.picture.Drafts;
import com.evmerex.base.entity.publish_category.DescriptionTemplateData;
import com.evmerex.base.entity.region.RegionDataPost;
import com.evmerex.base.entity.user.UserData;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.entity.vip.VipTotalMess;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.OlistDialog;
import com.evmerex.base.utils.FileRequestUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.DebugLog;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.TaggedValue;
import unnamed.PrefsCache;

/**
 * The view field comes from BasePresenter; the callbacks that report to the screen read it when
 * the response arrives, not when the request was sent.
 */
public class PostSecondStepPresenter extends BasePresenter<PostSecondStepContract.PostSecondStepView> {

    /**
     * Used only in post(), where it is cast to FragmentActivity to build the dialog, so the
     * context given must be a FragmentActivity whenever that dialog can appear.
     */
    private Context mContext;

    public PostSecondStepPresenter(Context context) {
        mContext = context;
    }

    /**
     * A non-empty email takes priority and the phone is ignored; otherwise the phone is sent even
     * if it is empty. For example, phone "123" and email "" give
     * {"mobile":"123","type":"resetMobile"}. UPDATE_CONTACTS is broadcast before the view is told,
     * and a null response reaches neither.
     */
    public void setRegisterPhoneOrEmail(String phone, String email) {
        String json;

        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(email)) {
            map.put("email", email);
            map.put("type", "resetEmail");
        } else {
            map.put("mobile", phone);
            map.put("type", "resetMobile");
        }
        json = JsonUtils.toJson(map);
        // The JSON string is wrapped with an explicit UTF-8 JSON media type, as in the other
        // requests that take a body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        HttpManager.getInstance().setNetWork(HttpManager.getApiService().setMobileAndEmail(body), new HttpManager.OnResult<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null) {
                    if (response.isOk()) {
                        RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
                    }
                    if (view != null) {
                        view.showSetRegisterPhoneOrEmail(response);
                    }
                }
            }
        });
    }

    /**
     * User data is stored and UPDATE_CONTACTS_SHOWN broadcast only when the response succeeded,
     * has valid data and contains a user. The view still receives every response, including a null
     * or failed one, so it must handle those cases itself.
     */
    public void getUserInfo() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUserInfo(), new HttpManager.OnResult<BaseResponse<UserData>>() {
            @Override
            public void onSuccess(BaseResponse<UserData> response) {
                if (response != null && response.isSucceedAndDataValid() && response.getData().getUser() != null) {
                    UserInfo.getInstance().saveUserInfo(response.getData());
                    RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS_SHOWN"));
                }
                // Like the other callbacks, a result arriving after detach is not passed to the view.
                if (view != null) {
                    view.showUserInfo(response);
                }
            }
        });
    }

    /**
     * The cached region list is tried first. A non-empty cached string that parses to a non-empty
     * list is shown at once and no request is made. An empty string, a failed parse or an empty
     * list falls through to the network. Nothing in this class clears the key, so after one
     * successful fetch later calls reuse the stored list.
     */
    public void getRegions() {
        String regionStr = (String) PrefsCache.getInstance().getValue("key_post_region_info", "");
        if (!CommonUtils.isEmpty(regionStr)) {
            List<RegionDataPost> region = JsonUtils.parsJsonArrayList(regionStr, RegionDataPost.class);
            if (region != null && !region.isEmpty()) {
                view.showRegions(region);
                return;
            }
        }
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getRegionsForPost(), new HttpManager.OnResult<BaseResponse<List<RegionDataPost>>>() {

            @Override
            public void onSuccess(BaseResponse<List<RegionDataPost>> response) {
                if (view != null) {
                    if (response != null && response.getData() != null) {
                        // Saving happens inside the view check, so a response that arrives after
                        // detach is not cached either.
                        PrefsCache.getInstance().saveValue("key_post_region_info", JsonUtils.toJson(response.getData()));
                        view.showRegions(response.getData());
                    }
                }
            }
        });
    }

    /**
     * An empty catId sends nothing and never calls the view. A null response or null data is
     * reported as showFileds(null), so the view must accept null.
     */
    public void getFileds(String catId) {
        if (!TextUtils.isEmpty(catId)) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().getFields(catId), new HttpManager.OnResult<BaseResponse<List<FieldBean>>>() {

                @Override
                public void onSuccess(BaseResponse<List<FieldBean>> response) {
                    if (view != null) {
                        if (response != null && response.getData() != null) {
                            view.showFileds(response.getData());
                        } else {
                            view.showFileds(null);
                        }
                    }
                }
            });
        }
    }

    /**
     * The same params object is passed back with the values, so the view can tell which field and
     * parent they belong to. A null params sends nothing; a null response is not reported; null
     * data is passed on as null.
     */
    public void getFiledValues(final RequestParams params) {
        if (params != null) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().getFieldValues(params.getField_id(), params.getParent_id()), new HttpManager.OnResult<BaseResponse<List<FieldValueBean>>>() {
                @Override
                public void onSuccess(BaseResponse<List<FieldValueBean>> response) {
                    if (view != null && response != null) {
                        view.showFiledValues(params, response.getData() != null ? response.getData() : null);
                    }
                }
            });
        }
    }

    /**
     * The result map is serialised to JSON and logged before sending. Code 1117 takes the dialog
     * branch; any other response saves a returned token and then goes to the view.
     */
    public void post(final RequestParams params) {
        final String json = JsonUtils.toJson(params.getResultMap());
        DebugLog.e("-----------post " + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        if (params != null && params.getResultMap() != null) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().postPost(body), new HttpManager.OnResult<BaseResponse<PostOkBean>>() {

                @Override
                public void onSuccess(BaseResponse<PostOkBean> response) {
                    // 1117: the post limit is reached, offer the VIP page
                    if (response != null && response.getCode() == 1117) {
                        // The left button only closes the dialog; the right one opens baseUrl +
                        // "vip" in the banner page. The view still receives the response, and the
                        // return skips the token handling below.
                        OlistDialog.Builder builder = new OlistDialog.Builder((FragmentActivity) mContext);
                        builder.setContent(mContext.getString(R.string.posts_more_hint))
                                .setLeft(mContext.getString(R.string.dialog_cancle)).setRight("Continue")
                                .setLeftClick(v -> builder.dismiss())
                                .setRightClick(v -> PageNavigator.skipBannerPage(mContext, ApiUrls.baseUrl + "vip"))
                                .isCloseImgVisible(true).show();
                        // Uses the same view null check as the other branch.
                        if (view != null) {
                            view.showPost(response);
                        }
                        return;
                    } else {
                        // The token is saved before the view is notified, so code the view runs in
                        // showPost already reads the new token from UserInfo.
                        if (response != null && response.getData() != null && !CommonUtils.isEmpty(response.getData().getApi_token())) {
                            UserInfo.getInstance().saveUserToken(response.getData().getApi_token());
                        }
                        if (view != null) {
                            view.showPost(response);
                        }
                    }
                }
            });
        }
    }

    /**
     * The compressed file is uploaded, not the original, and nothing is sent when there is no
     * compressed path. The LocalMedia is handed back with the result so the view can match the
     * upload to its item.
     */
    public void uploadFile(final LocalMedia path) {
        if (path != null && !TextUtils.isEmpty(path.getCompressPath())) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().uploadFile(FileRequestUtils.getRequestMapForFile(path.getCompressPath(), 0)), new HttpManager.OnResult<BaseResponse<PicBean>>() {
                @Override
                public void onSuccess(BaseResponse<PicBean> response) {
                    if (view != null) {
                        view.showUploadFile(response, path);
                    }
                }
            });
        }
    }

    /**
     * An empty id sends nothing, and the view hears only about successful deletions; failures are
     * silent.
     */
    public void deleteFile(String imgId) {
        if (!TextUtils.isEmpty(imgId)) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().deletePic(imgId), new HttpManager.OnResult<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if (view != null && response != null && response.isOk()) {
                        view.showDeleteFile(response);
                    }
                }
            });
        }
    }

    /**
     * On a valid response the preview URL is shown first, then the drafts. Each draft gets upload
     * state 2 and an idStr copied from its numeric id (id 57 becomes "57"). Missing drafts or a
     * failed response both end in showGetPics(null).
     */
    public void getPics() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPics(), new HttpManager.OnResult<BaseResponse<Drafts>>() {
            @Override
            public void onSuccess(BaseResponse<Drafts> response) {
                if (view != null) {
                    if (response != null && response.isSucceedAndDataValid()) {
                        view.showPicPre(response.getData().getPc_photoUrl());
                        List<LocalMedia> medias = response.getData().getDrafts();
                        if (medias != null) {
                            for (LocalMedia media : medias) {
                                media.setUploadState(2);
                                media.setIdStr(String.valueOf(media.getId()));
                            }
                            view.showGetPics(medias);
                        } else {
                            view.showGetPics(null);
                        }
                    } else {
                        view.showGetPics(null);
                    }
                }
            }
        });
    }

    /**
     * The status comes from the response data, or -1 when the response or its data is null. Phone
     * and email are echoed back so the view knows which pair was checked.
     */
    public void getEmailIsRegistered(final String phone, final String email) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUserExists(phone, email), new HttpManager.OnResult<BaseResponse<LoginData>>() {
            @Override
            public void onSuccess(BaseResponse<LoginData> response) {
                if (view != null) {
                    if (response != null && response.getData() != null) {
                        view.showEmailResult(response.getData().getStatus(), phone, email);
                    } else {
                        view.showEmailResult(-1, phone, email);
                    }
                }
            }
        });
    }

    /**
     * Only email and password from params go into the body. The token is stored when the response
     * is ok and carries a non-empty token, and the view gets every response, including null.
     */
    public void login(RequestParams params) {
        Map<String, String> loginRequest = new HashMap<>();
        loginRequest.put("email", params.getEmail());
        loginRequest.put("password", params.getPassword());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(loginRequest));
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().postLogin(body), new HttpManager.OnResult<BaseResponse<LoginData>>() {

            @Override
            public void onSuccess(BaseResponse<LoginData> response) {
                if (response != null && response.isOk() && response.getData() != null && !TextUtils.isEmpty(response.getData().getApi_token())) {
                    UserInfo.getInstance().saveUserToken(response.getData().getApi_token());
                }
                if (view != null) {
                    view.showLogin(response);
                }
            }
        });
    }

    /**
     * The view receives the inner data list of the template response, or null when the response is
     * missing, not ok or has no valid data.
     */
    public void getDescriptionTemplate(String catId) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getDescriptionTemplate(catId), new HttpManager.OnResult<BaseResponse<DescriptionTemplateData>>() {
            @Override
            public void onSuccess(BaseResponse<DescriptionTemplateData> response) {
                if (view != null) {
                    if (response != null && response.isOk() && response.isDataValid()) {
                        view.showDescriptionTemplate(response.getData().data);
                    } else {
                        view.showDescriptionTemplate(null);
                    }
                }
            }
        });
    }

    /**
     * The view is called only for an ok response, so a failed bulk delete leaves the screen
     * unchanged.
     */
    public void deleteAllPics() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().deleteAllPics(), new HttpManager.OnResult<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null && response != null && response.isOk()) {
                    view.showDeleteAllPics(response);
                }
            }
        });
    }

    /**
     * Sent through setNetWorkNoSuper rather than setNetWork. The view is called only when data is
     * present; otherwise nothing happens.
     */
    public void getVipPremiumRemaining() {
        HttpManager.getInstance().setNetWorkNoSuper(HttpManager.getApiService().getTotalMess(), new HttpManager.OnResult<BaseResponse<VipTotalMess>>() {

            @Override
            public void onSuccess(BaseResponse<VipTotalMess> response) {
                if (view != null && response != null && response.getData() != null) {
                    view.showVipPremiumRemaining(response.getData());
                }
            }
        });
    }

    /**
     * The body is {"item_id": item_id, "promote_level": 1}. The reply is only logged and no view
     * callback is made.
     */
    public void setPremium(long item_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("item_id", item_id);
        map.put("promote_level", 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
        HttpManager.getInstance().setNetWorkNoSuper(HttpManager.getApiService().postPremium(body), new HttpManager.OnResult<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                DebugLog.e("----------- " + response.getData());
            }
        });
    }

    /**
     * Uses the same user-exists endpoint as getEmailIsRegistered, with a null first argument and
     * the account in the second. The raw response goes to the view, and an empty account sends
     * nothing.
     */
    public void checkAccountExit(String account) {
        if (!TextUtils.isEmpty(account)) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUserExists(null, account), new HttpManager.OnResult<BaseResponse<LoginData>>() {

                @Override
                public void onSuccess(BaseResponse<LoginData> response) {
                    if (view != null) {
                        view.showCheckAccountExit(response);
                    }
                }
            });
        }
    }
}
