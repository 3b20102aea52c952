/*
 * Sends the post form's network requests and routes each response to PostContract.PostView.
 * Requests go through HttpManager with a lambda callback. Each callback that reaches the view
 * first checks that the view is still attached, so a response arriving after the screen is gone is
 * dropped. post and setPremium serialise a map into a JSON request body; the others pass ids or a
 * file map. The Context from the constructor is used only by post, to show a dialog and open a
 * page.
 */
package com.evmerex.home.ui.post_old.post;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.utils.OlistDialog;
import com.evmerex.base.utils.FileRequestUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostPresenter extends BasePresenter<PostContract.PostView> {

    /**
     * Must be a FragmentActivity, because post casts it to one to build the dialog for response
     * code 1117.
     */
    private Context context;
    public PostPresenter(Context context) {
        this.context=context;
    }


    public void getRegions(RequestParams mParams){
        HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                .getRegionsForPost(), mResp -> {
            if (view != null && mResp!=null&&mResp.getData()!=null) {
                view.showRegions(mResp.getData());
            }
        });
    }

    /**
     * Requests the form fields for mParams' cat_id; nothing is sent when mParams is null.
     */
    public void getFileds(RequestParams mParams){
        if (mParams!=null)
            HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                    .getFields(mParams.getCat_id()), mResp -> {
                if (view != null && mResp!=null&&mResp.getData()!=null) {
                    view.showFileds(mResp.getData());
                }
            });
    }


    /**
     * Loads values for mParams' field_id under parent_id and passes mParams back with them, so the
     * view can tell which field the values belong to. A missing data payload is delivered as null
     * rather than skipped.
     */
    public void getFiledValues(RequestParams mParams){
        if (mParams!=null)
            HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                    .getFieldValues(mParams.getField_id(),mParams.getParent_id()), mResp -> {
                if (view != null && mResp!=null) {
                    view.showFiledValues(mParams,mResp.getData()!=null? mResp.getData():null);
                }
            });
    }


    public void post(RequestParams mParams){

        // The result map becomes a JSON string sent as an application/json UTF-8 body.
        String requestBody = JsonUtils.toJson(mParams.getResultMap());

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                requestBody);
        if (mParams!=null&&mParams.getResultMap()!=null)
        HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                .postPost(body), mResp -> {
                {
                        // Code 1117 shows a dialog whose Continue button opens baseUrl + "vip" and
                        // whose Cancel button only dismisses. The early return keeps showPost from
                        // being called a second time below.
                        if (mResp != null &&mResp.getCode()==1117) {
                        OlistDialog.Builder mBuilder = new OlistDialog.Builder((FragmentActivity)context);

                        mBuilder.setContent(context.getString(R.string.posts_more_hint))
                                .setLeft(context.getString(R.string.dialog_cancle))
                                .setRight("Continue")
                                .setLeftClick(v1->{
                                    mBuilder.dismiss();
                                })
                                .setRightClick(v1->{
                                    PageNavigator.skipBannerPage(context, ApiUrls.baseUrl+"vip");
                                })
                                .isCloseImgVisible(true)
                                .show();
                        // The view, if still attached, is notified after the dialog is shown.
                        if (view != null) {
                            view.showPost(mResp);
                        }
                        return;
                    }
                }

                if (view != null) {
                    view.showPost(mResp);
                }
        });
    }

    public void uploadFile(LocalMedia media){

        // Uploads the compressed copy, not the original, so media without a compressed path is
        // never sent. The media object travels back with the response so the view can match the
        // result to its picture.
        if (media!=null&&!TextUtils.isEmpty(media.getCompressPath()))
            HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                    .uploadFile(FileRequestUtils
                            .getRequestMapForFile(media.getCompressPath(),0)), mResp -> {
                if (view != null) {
                    view.showUploadFile(mResp, media);
                }
            });

    }


    public void deleteFile(String bean){

        // bean is passed as is to deletePic; null or empty sends nothing.
        if (!TextUtils.isEmpty(bean))
            HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                    .deletePic(bean), mResp -> {
                if (view != null&&mResp!=null) {
                    view.showDeleteFile(mResp);
                }
            });

    }


    public void getPics(){

        HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                .getPics(), mResp -> {
            if (view != null&&mResp!=null&&mResp.getData()!=null) {
                // The preview URL is delivered first, then the drafts. Each draft gets upload
                // state 2 and its numeric id copied into idStr as text, so id 57 becomes "57". A
                // null draft list is delivered as null.
                view.showPicPre(mResp.getData().getPc_photoUrl());
                List<LocalMedia> medias = mResp.getData().getDrafts();
                if (medias!=null) {
                    for (LocalMedia localMedia :
                            medias) {
                        localMedia.setUploadState(2);
                        localMedia.setIdStr(localMedia.getId()+"");
                    }
                    view.showGetPics(medias);
                }else
                    view.showGetPics(null);
            }
        });

    }

    public void getVipPremiumRemaining() {
        HttpManager.getInstance().setNetWorkNoSuper(HttpManager.getApiService()
                .getTotalMess(), mResp -> {
            if (view != null && mResp != null && mResp.getData() != null) {
                view.showVipPremiumRemaining(mResp.getData());
            }
        });
    }

    /**
     * 去推广
     */
    public void setPremium(long itemId) {
        // Sends item_id with promote_level fixed at 1; the response is not passed on to the view.
        HashMap<String,Object> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("promote_level", 1);
        String requestBody = JsonUtils.toJson(params);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                requestBody);

        HttpManager.getInstance().setNetWorkNoSuper(HttpManager.getApiService()
                .postPremium(body), mResp -> {

        });
    }
}
