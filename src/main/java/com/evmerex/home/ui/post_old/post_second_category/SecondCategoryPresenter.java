/*
 * Loads second-level categories and reads or writes the posting draft for
 * PostSecondCategoryListUI. loadList calls the API through RetrofitClient directly, switches
 * delivery to the main thread and registers its Disposable with addDisposable. Drafts come from
 * PrefsCache when no user is signed in, and from the server otherwise. postStash sends the draft
 * map as a JSON body. Every callback checks that the view is non-null first.
 */
package com.evmerex.home.ui.post_old.post_second_category;

import android.content.Context;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.category.SecondTypeResponse;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.house.HouseSaved;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;
import unnamed.PrefsCache;

public class SecondCategoryPresenter extends BasePresenter<SecondCategoryContract.SecondCategoryView> {


    private Context context;
    public SecondCategoryPresenter(Context context) {
        this.context=context;
    }

    @Override
    public void loadList(RequestParams mParams, int currentPage) {
        if (mParams != null) {
            // Built once per request; the sub-categories are copied into it in server order.
            final ArrayList<Object> list = new ArrayList<>();
            RetrofitClient.getInstance().create(ApiService.class)
                    .getSecondCategory(mParams.getCat_id())
                    .compose(IoMainTransformer.io2main())
                    .subscribe(new BaseObserver<BaseResponse<SecondTypeResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse<SecondTypeResponse> mResp) {
                            if (view != null) {
                                if (mResp != null && mResp.getData() != null) {
                                    List<TypeBean> categoryBeans = mResp.getData().getSub();
                                    // A response without a sub list is shown as an error rather
                                    // than as an empty list.
                                    if (categoryBeans == null) {
                                        view.showError();
                                        return;
                                    }
                                    for (int i = 0, size = categoryBeans.size(); i < size; i++) {

                                        categoryBeans.get(i).setImg_url(categoryBeans.get(i).getImg_url());
                                        list.add(categoryBeans.get(i));
                                    }

                                    view.showList(list, currentPage);
                                } else {
                                    if (view != null) {
                                        view.showError();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(ResponseThrowable e) {
                            // Failures arrive as a ResponseThrowable and only show the error
                            // state.
                            if (view != null) view.showError();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }


    public void getPublishStash(RequestParams mParams) {
        if (UserInfo.getInstance().getUser()==null){
            // Signed-out users keep their draft locally under "POST_PUBLISH_STASH_LOCAL_" plus the
            // subcat id, for example "POST_PUBLISH_STASH_LOCAL_18". Whatever toObj returns goes to
            // showGetStash, which treats null or missing form data as no draft.
            HouseSaved data = JsonUtils.toObj((String)PrefsCache.getInstance().getValue("POST_PUBLISH_STASH_LOCAL_" + mParams.getSubcat_id(), ""),HouseSaved.class);

            if (view != null)
                view.showGetStash(data);
            return;
        }
        HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                .getPublishStash(mParams.getSubcat_id()), mResp -> {
                if (view != null) {
                    // A server answer with no data goes to showStash(null) instead of
                    // showGetStash, so the view's no-draft branch is not reached.
                    if (mResp!=null&&mResp.getData()!=null) {
                        view.showGetStash(mResp.getData());
                    }else
                        view.showStash(null);
                }
        });
    }


    public void postStash(RequestParams mParams) {

        // As clearStash fills it, the result map holds cat_id and data; it is serialised and sent
        // as an application/json UTF-8 body.
        String requestBody = JsonUtils.toJson(mParams.getResultMap());

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                requestBody);
        if (mParams!=null&&mParams.getResultMap()!=null)
        HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                .postStash(body), mResp -> {
                if (view != null) {
                    // The response is forwarded without checks.
                    view.showStash(mResp);
                }
        });
    }
}
