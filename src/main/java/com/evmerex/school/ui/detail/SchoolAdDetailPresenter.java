/*
 * Requests a school ad's detail page, a comment's reply page and a post deletion through
 * ApiService, and passes each result to the attached view. Every callback checks the inherited
 * view field first, because the reply can arrive after the view is gone. A not-found result
 * reaches the view as a bean whose total is -404, not as null, so the view can tell it apart from
 * a failed request.
 */
package com.evmerex.school.ui.detail;

import android.text.TextUtils;

import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;
import unnamed.SchoolAdPresenter;

public class SchoolAdDetailPresenter extends SchoolAdPresenter<SchoolAdDetailContract.SchoolAdDetailView> {
    @Override
    public void loadList(final RequestParams params, int page) {
        super.loadList(params, page);
        // Without an item id no detail request is made, but the superclass loadList above has
        // already run. The id must parse as a long, because Long.valueOf is applied to it.
        if (TextUtils.isEmpty(params.getItem_id())) {
            return;
        }
        // Detail items are fetched 20 per page.
        HttpManager.getInstance().setNetWork(RetrofitClient.getInstance().create(ApiService.class)
                .loadAdDetail(Long.valueOf(params.getItem_id()), page, 20), response -> {
                LogUtils.e("---------view--" + (view == null));
                if (view != null) {
                    if (response == null) {
                        view.showDetail(null);
                    } else if (response.getCode()==404){
                        // A 404 code becomes a marker bean with total set to -404.
                        SchoolAdDetailBean bean=new SchoolAdDetailBean();
                        bean.total=-404;
                        view.showDetail(bean);
                    }
                    else if (response.getData() != null) {
                        // The topic_ids map is flattened into topicIdsList, with one TopicIds
                        // entry per key that holds the key as a string. Entries are appended to
                        // whatever the list already holds.
                        if (response.getData().detail!=null&&response.getData().detail.topic_ids!=null) {//明细
                            for (Object key : response.getData().detail.topic_ids.keySet()) {
                                SchoolAdDetailBean.UCommunityDetail.TopicIds detail = new SchoolAdDetailBean.UCommunityDetail.TopicIds();
                                detail.key=key.toString();
                                detail.value=response.getData().detail.topic_ids.get(detail.key);
                                response.getData().detail.topicIdsList.add(detail);
                            }
                        }
                        // The photo URL goes into a static field, so every SchoolAdDetailBean sees
                        // it until the next detail load replaces it.
                        SchoolAdDetailBean.photoUrl=response.getData().getPhoto_url();
                        view.showDetail(response.getData());
                    }
                }
        });
    }

    public void loadReplyList(long comment_id,int page){
        LogUtils.e("-------loadReplyList--comment_id--" +comment_id);
        HttpManager.getInstance().setNetWork(RetrofitClient.getInstance().create(ApiService.class)
                .commentList(comment_id,page,20), response -> {
                LogUtils.e("-------loadReplyList---00---" +(view == null) +"  "+(response!=null));
                if (view != null) {
                    // Unlike loadList, a null reply is dropped without notifying the view.
                    if(response==null) return;
                    LogUtils.e("-------loadReplyList--getCode--" +response.getCode());
                    if (response.isOk()&&response.getData()!=null) {
                        view.showDetail(response.getData());
                    }else if (response.getCode()==1037){
                        SchoolAdDetailBean bean=new SchoolAdDetailBean();
                        bean.total=-404;
                        view.showDetail(bean);
                    }
                }
        });
    }

    public void loadDeleteDetail(long postId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("post_id", postId);
        // The post id is sent as a JSON object body, for example {"post_id":42}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(params));
        HttpManager.getInstance().setNetWork(RetrofitClient.getInstance().create(ApiService.class)
                .postDeleteSchoolDetail(body), response -> {
                if (view != null) {
                    // A null or non-OK reply is reported to the view as a null result.
                    if (view != null && response != null && response.isOk()) {
                        view.showDeleteDetail(response);
                    } else {
                        view.showDeleteDetail(null);
                    }
                }
        });
    }
}
