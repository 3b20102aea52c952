/*
 * Issues the school screen's network requests and sends each result to the attached view or to
 * shared storage. Each request comes from the RetrofitClient ApiService and is switched by
 * IoMainTransformer. Its Disposable is handed to addDisposable so the base presenter tracks it.
 * User data goes to UserInfo plus an RxBus login-update event, and categories go to PrefsCache as
 * JSON. Version and post-detail results go to the view. The onError handlers here add nothing, so
 * a failed call reaches no view method from this class.
 */
package com.evmerex.school.ui;

import android.content.Context;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserData;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.entity.version.VersionData;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.Disposable;
import unnamed.ApiService;
import unnamed.PrefsCache;
import unnamed.TaggedValue;

public class SchoolPresenter extends BasePresenter<SchoolContract.SchoolView>{

    private Context context;

    public SchoolPresenter(Context context) {

        this.context = context;
    }

    /**
     * Fetches the current user; a null params argument stops before any request is made.
     */
    public void getUserInfo(RequestParams requesParams) {
        if (requesParams == null){
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo().compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<UserData>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Adds the subscription to the presenter's disposable set, so it is
                        // handled along with the presenter's other requests.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<UserData> userDataBaseResponse) {
                        super.onNext(userDataBaseResponse);
                        // A response counts only with code 0 and a non-null user inside its data;
                        // anything else is dropped silently.
                        if (userDataBaseResponse!=null&&userDataBaseResponse.getCode()==0){//成功了
                            //保存用户信息
                            if (userDataBaseResponse.getData()!=null&&userDataBaseResponse.getData().getUser()!=null){
                                // The user is saved before the event is posted, so any RxBus
                                // subscriber reacting to LOGIN_UPDATE_MSG reads the new user from
                                // UserInfo.
                                UserInfo.getInstance().saveUserInfo(userDataBaseResponse.getData());
                                RxBus.getDefault().post(new TaggedValue("LOGIN_UPDATE_MSG"));

                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(ResponseThrowable e) {

                    }
                });
    }

    /**
     * Reports a notification click with the id and registration token from params. params is
     * dereferenced without a check, so it must be non-null. Only BaseObserver's default handling
     * sees the response.
     */
    public void getClickNotification(RequestParams params) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getClickNotification(params.getId(),params.getRegistration_token())
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {addDisposable(d);}

                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(ResponseThrowable ex) {

                    }
                });
    }

    /**
     * Fetches first-level categories and caches them as JSON under key_first_category in
     * PrefsCache; this path does not call showFirstCategory on the view.
     */
    public void loadFirstCategory(RequestParams params){
        RetrofitClient.getInstance().create(ApiService.class)
                .getFirstCategory()
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<List<TypeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<TypeBean>> response) {
                        super.onNext(response);
                        // isOk() gates this branch rather than an explicit code check, and a null
                        // data list leaves whatever was cached before untouched.
                        if (response != null && response.isOk() && response.getData() != null){
                            //保存一级分类
                            LogUtils.d("nova保存一级分类了");
                          PrefsCache.getInstance()
                                  .saveValue(
                                          "key_first_category",JsonUtils.toJson(response.getData())
                                  );
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(ResponseThrowable ex) {

                    }
                });
    }



    //检查更新
    public void checkVersion(RequestParams params){
        // Null params skip the version check entirely, so the view gets no showUpdate call at all.
        if(params==null){
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .getVersionInfo()
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<VersionData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<VersionData> response) {
                        super.onNext(response);
                        // Code 0 with data yields showUpdate with the server's force flag. Text is
                        // passed only when isShowDialog is true, e.g. show=false, force=true gives
                        // showUpdate(true, null). Any other delivered reply calls
                        // showUpdate(false, null), so each delivered response produces exactly one
                        // view call.
                        if ((response !=null&&response.getCode()==0)&&response.getData()!=null){
                            boolean isShow=response.getData().isShowDialog();
                            boolean isForce=response.getData().isForceDialog();
                            if (!isShow){
                                view.showUpdate(isForce,null);
                            }else{
                                view.showUpdate(isForce,response.getData().getContentString());
                            }
                        }else{
                            view.showUpdate(false,null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(ResponseThrowable ex) {

                    }
                });
    }

    //将设备绑定到用户
    public void getBindClientMessage(RequestParams params){
        // Binds the device to the user with the registration token and advertising id; null params
        // send nothing.
        if(params != null){
            // Only whether the token is null gets logged, never its value.
            LogUtils.d("token="+(params.getRegistration_token() == null ? "null" : "***"));
            RetrofitClient.getInstance().create(ApiService.class)
                    .getBindClientMessage(params.getRegistration_token(),params.getAdvertising_id())
                    .compose(IoMainTransformer.io2main())
                    .subscribe(new BaseObserver<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {addDisposable(d);}

                        @Override
                        public void onNext(BaseResponse response) {
                            super.onNext(response);
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(ResponseThrowable ex) {

                        }
                    });
        }
    }

    //拉取广告详情
    public void getSchoolPostDetail(long adId,long userId,String activityName) {
        // Loads an ad's detail through HttpManager instead of a BaseObserver, passing the fixed
        // arguments 1 and 20 alongside the id; the lambda receives the response.
        HttpManager.getInstance().setNetWork(RetrofitClient.getInstance()
                        .create(ApiService.class).loadAdDetail(adId, 1, 20),
                response -> {
                        LogUtils.e("---------view--" + view == null);
                        // With no view attached the result is dropped.
                        if (view != null) {
                            if (null != response) {
                                //商品不存在时，有时候网络返回的错误码是404
                                if (response.getCode()==404){
                                    // A 404 becomes an empty bean whose total is -404, letting the
                                    // view tell a missing item apart from other failures, which
                                    // arrive as null.
                                    SchoolAdDetailBean data=new SchoolAdDetailBean();
                                    data.total=-404;
                                    view.showSchoolPostDetail(data, userId, activityName);
                                }
                                else if(response.getData() != null) {
                                    // Copies the topic_ids map into topicIdsList as key/value
                                    // TopicIds entries, e.g. a map {a=x, b=y} appends two entries.
                                    // The list is appended to, not cleared, and entries follow the
                                    // keySet iteration order.
                                    if (response.getData().detail!=null&&response.getData().detail.topic_ids!=null){
                                        Set<String> set=response.getData().detail.topic_ids.keySet();
                                        for (Iterator iterator=set.iterator(); iterator.hasNext();){
                                           SchoolAdDetailBean.UCommunityDetail.TopicIds topicIds=
                                                   new SchoolAdDetailBean.UCommunityDetail.TopicIds();
                                           topicIds.key=iterator.next().toString();
                                           topicIds.value=response.getData().detail.topic_ids.get(topicIds.key);
                                           response.getData().detail.topicIdsList.add(topicIds);
                                        }
                                    }
                                    view.showSchoolPostDetail(response.getData(), userId, activityName);

                                }
                                else {
                                    // Both a response without data and a null response reach the
                                    // view as a null bean.
                                    view.showSchoolPostDetail(null, userId, activityName);
                                }
                            } else {
                                view.showSchoolPostDetail(null, userId, activityName);

                            }

                        }
                });

    }
}
