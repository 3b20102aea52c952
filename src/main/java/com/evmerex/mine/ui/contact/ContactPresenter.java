/*
 * Issues the contact-details screen's network requests and forwards each result to the view. Each
 * request method hands an API call and a callback to HttpManager.setNetWork, and each callback
 * checks that a view is attached before calling it. Write requests build a JSON body from
 * RequestParams fields. Successful profile, mobile or email updates also post tagged RxBus events.
 * loadList does nothing.
 */
package com.evmerex.mine.ui.contact;

import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.FileRequestUtils;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.TaggedValue;

/**
 * 联系方式
 */
public class ContactPresenter extends BasePresenter<ContactContract.View2> {
    @Override
    public void loadList(RequestParams params, final int page) {
    }

    public void getRegions(RequestParams params) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getRegionsForPost(), response -> {
                    // A null response is skipped; the data list itself is passed through
                    // unchecked.
                    if (view != null && response != null) {
                        view.showRegions(response.getData());
                    }
                });
    }

    public void getSchools(RequestParams params) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSchoolList(), response -> {
                    if (view != null && response != null) {
                        view.showSchools(response.getData());
                    }
                });
    }

    public void getColleges(RequestParams params) {
        // Sends params.getParent_id() as the call argument, so params must not be null here.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUniversityList(params.getParent_id()), response -> {
                    if (view != null && response != null) {
                        view.showColleges(response.getData());
                    }
                });
    }

    public void setCollegeInfo(RequestParams params) {
        Map<String, Object> map = new HashMap<>();
        // An empty parent id is sent as JSON null; otherwise it is parsed to an int, e.g. "12"
        // becomes 12, and a non-numeric value throws NumberFormatException before any request is
        // made.
        map.put("parent_id", TextUtils.isEmpty(params.getParent_id()) ? null : Integer.valueOf(Integer.parseInt(params.getParent_id())));
        // The college name travels in the customer_name field of params.
        map.put("name", params.getCustomer_name());
        String content = JsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().setUniversityInfo(body), response -> {
                    // Only a response with data reaches the view, which gets the new record's id
                    // together with the same params it sent.
                    if (view != null && response != null && response.getData() != null) {
                        view.showSetColleges(response.getData().getId(), params);
                    }
                });
    }

    public void post(RequestParams params) {
        Map<String, Object> map = new HashMap<>();
        map.put("first_name", params.getFirst_name());
        map.put("last_name", params.getLast_name());
        map.put("region", params.getRegionId());
        map.put("place", params.getPlaceId());
        map.put("address", params.getAddress());
        map.put("university_id", params.getUniversity_id());
        map.put("college_id", params.getCollege_id());
        map.put("major_id", params.getMajor_id());
        map.put("graduation_time", params.getGraduation_time());
        // The fixed type resetContact goes with this endpoint; setMobileAndEmail sends resetEmail
        // or resetMobile to a different one.
        map.put("type", "resetContact");
        String content = JsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().setContactDetails(body), response -> {
                    if (view != null && response != null) {
                        // Both refresh events fire only on success, before the view is told.
                        if (response.isOk()){
                            RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
                            RxBus.getDefault().post(new TaggedValue("UPDATE_SCHOOL_ENTER"));
                        }
                        // The view is told about failures too, with type 0 marking a
                        // contact-details post.
                        view.showPost(response, 0);
                    }
                });
    }

    public void uploadFile(LocalMedia media) {
        // Nothing is sent without a compressed file path; the upload uses that path, not the
        // original.
        if (media == null || TextUtils.isEmpty(media.getCompressPath())) return;
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().uploadFile(FileRequestUtils.getRequestMapForFile(media.getCompressPath(), 2)), response -> {
                    if (view != null) {
                        // The response is passed even when null, along with the media so the view
                        // can match the reply to the file.
                        view.showUploadFile(response, media);
                    }
                });
    }

    public void getSocialites(RequestParams params) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSocialites(), response -> {
                    if (view != null && response != null) {
                        view.showSocialites(response);
                    }
                });
    }

    public void thirdLogin(RequestParams params) {
        if (params == null) return;
        // The social type, access token and code are passed as separate API arguments.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().thirdLogin(
                params.getSocialType(),
                params.getAccess_token(),
                params.getCode()), response -> {
                    if (view != null) {
                        view.showThirdLogin(response);
                    }
                });
    }

    public void postThirdLogin(RequestParams params) {
        if (params == null) return;
        Map<String, Object> map = new HashMap<>();
        // The code field of params is sent as id_token.
        map.put("id_token", params.getCode());
        String content = JsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().postThirdLogin(body), response -> {
                    if (view != null) {
                        // Reports through the same callback as thirdLogin and thirdUnbind.
                        view.showThirdLogin(response);
                    }
                });
    }

    public void thirdUnbind(RequestParams params) {
        // Unlinks the account given by params.getId(); unlike thirdLogin, params is not
        // null-checked here.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().deleteSocialites(params.getId()), response -> {
                    if (view != null) {
                        view.showThirdLogin(response);
                    }
                });
    }

    public void setMobileAndEmail(RequestParams params, int type){
        Map<String, Object> map = new HashMap<>();
        // 3: email, otherwise mobile
        if (type == 3) {
            map.put("email", params.getEmail());
            map.put("type","resetEmail");
        } else {
            map.put("mobile", params.getMobile());
            map.put("type","resetMobile");
        }
        String content = JsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().setMobileAndEmail(body), response -> {
                    // Unlike the other methods, the success event is posted even when no view is
                    // attached; only the showPost call needs a view.
                    if (response != null) {
                        if (response.isOk()){
                            RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
                        }
                        if (view != null) {
                            // The caller's type is echoed back, so 3 tells the view an email
                            // update finished.
                            view.showPost(response, type);
                        }
                    }
                });
    }
}
