/*
 * Declares the app's backend HTTP contract as a Retrofit interface. Each abstract method binds one
 * verb and path to an RxJava Observable, and the request is sent only when that Observable is
 * subscribed. Almost every result is a BaseResponse envelope whose type parameter names the
 * endpoint's payload bean. Parameters reach the request in three ways: @Path fills placeholders,
 * @Query and @QueryMap append to any query already written in the annotation, and @Body or
 * @PartMap pass in a RequestBody the caller has already encoded. Several endpoints are declared
 * more than once with different queries or result types, so only the parsing or the sent query
 * differs.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.evmerex.base.entity.activity_notification.ActivityNotificationData;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.AdData;
import com.evmerex.base.entity.ad.AdVideoBean;
import com.evmerex.base.entity.ad.AdsConfigResp;
import com.evmerex.base.entity.ad.CommentBean;
import com.evmerex.base.entity.ad.CommentListBean;
import com.evmerex.base.entity.ad.MyAdsResp;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.banner.SchoolBannerData;
import com.evmerex.base.entity.banner.SchoolProfileBanner;
import com.evmerex.base.entity.base.BaseSimpleBean;
import com.evmerex.base.entity.car_brand.CarBrandBean;
import com.evmerex.base.entity.category.HotKeywordBean;
import com.evmerex.base.entity.category.SecondTypeResponse;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.chat.AdsChatBean;
import com.evmerex.base.entity.chat.ChatCommonLanguageBean;
import com.evmerex.base.entity.college.CollegeBean;
import com.evmerex.base.entity.common.ItemTags;
import com.evmerex.base.entity.common.filter.Filter;
import com.evmerex.base.entity.common.filter.FixedFilters;
import com.evmerex.base.entity.credit.UserCredit;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.detail.LoanMoneyBean;
import com.evmerex.base.entity.detail.PostOkBean;
import com.evmerex.base.entity.home.CashData;
import com.evmerex.base.entity.home.MyInvitationData;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.base.entity.house.HouseCompanyBean;
import com.evmerex.base.entity.house.HouseSaved;
import com.evmerex.base.entity.job.Company;
import com.evmerex.base.entity.job.JobInterview;
import com.evmerex.base.entity.job.JobInterviewList;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.entity.message.ChatMsgListBean;
import com.evmerex.base.entity.mine.ExchangeHistoryBean;
import com.evmerex.base.entity.mine.MyPrizeInfoBean;
import com.evmerex.base.entity.notification_message.NotificationMessageData;
import com.evmerex.base.entity.picture.Drafts;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.profile.Socialites;
import com.evmerex.base.entity.publish_category.DescriptionTemplateData;
import com.evmerex.base.entity.publish_category.MatchTypeBeanData;
import com.evmerex.base.entity.publish_category.PublishCategoryData;
import com.evmerex.base.entity.publish_category.PublishConfData;
import com.evmerex.base.entity.recruit.ApplicationLogResp;
import com.evmerex.base.entity.recruit.ApplyJobResp;
import com.evmerex.base.entity.recruit.ApplyRecordResp;
import com.evmerex.base.entity.recruit.JobPositionResp;
import com.evmerex.base.entity.recruit.JobPositionResumeResp;
import com.evmerex.base.entity.recruit.ResumeResp;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.base.entity.region.RegionDataPost;
import com.evmerex.base.entity.school.campus.CampusNewsData;
import com.evmerex.base.entity.school.home.Forum;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.school.home.SchoolGoods;
import com.evmerex.base.entity.school.home.SchoolPeople;
import com.evmerex.base.entity.school.home.SchoolStudents;
import com.evmerex.base.entity.school.post.SchoolPicBean;
import com.evmerex.base.entity.school.post.SchoolPostOkBean;
import com.evmerex.base.entity.school.post.SchoolPostPictures;
import com.evmerex.base.entity.school.post.SchoolPostTopics;
import com.evmerex.base.entity.school.university.University;
import com.evmerex.base.entity.search_item.BrandValueBean;
import com.evmerex.base.entity.search_item.SearchItemBean;
import com.evmerex.base.entity.seller.SellerData;
import com.evmerex.base.entity.server_static.ServerStaticResource;
import com.evmerex.base.entity.tribe.CommentListResp;
import com.evmerex.base.entity.tribe.FollowListResp;
import com.evmerex.base.entity.tribe.FollowNumResp;
import com.evmerex.base.entity.tribe.TribeDetailResp;
import com.evmerex.base.entity.tribe.TribeFollowStatusResp;
import com.evmerex.base.entity.tribe.TribeListResp;
import com.evmerex.base.entity.tribe.TribePreImgsResp;
import com.evmerex.base.entity.tribe.TribeTopicListResp;
import com.evmerex.base.entity.tribe.TribeUserCommentListResp;
import com.evmerex.base.entity.upload.MergeBean;
import com.evmerex.base.entity.upload.VerifyBean;
import com.evmerex.base.entity.user.UserData;
import com.evmerex.base.entity.version.VersionData;
import com.evmerex.base.entity.vip.RefreshData;
import com.evmerex.base.entity.vip.VipHotLine;
import com.evmerex.base.entity.vip.VipPostPremiumResp;
import com.evmerex.base.entity.vip.VipRefreshResp;
import com.evmerex.base.entity.vip.VipTotalMess;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.interceptor.JobMessage;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit.create builds the implementation as a proxy; by default a method's annotations are
 * checked the first time it is invoked, so a bad mapping throws IllegalArgumentException then, not
 * at startup. The interface holds no state, and each subscription to a returned Observable sends a
 * new request, so subscribing twice sends the call twice.
 */
public interface ApiService {

    //登陆
    @POST("api/login")
    Observable<BaseResponse<LoginData>> postLogin(@Body RequestBody route);

    /**
     * Puts the login provider in a fixed path segment and sends a caller-built body, whereas
     * thirdLogin below takes the provider as a path argument and sends the token and code as GET
     * query parameters.
     */
    @POST("api/login/google")
    Observable<BaseResponse<LoginData>> postThirdLogin(@Body RequestBody route);

    /**
     * Raw BaseResponse with no type argument: callers can read only envelope fields, because no
     * payload type is given for conversion.
     */
    @POST("api/logout")
    Observable<BaseResponse> logOut();

    /**
     * 三方登录
     * @param socialType 三方登录的 type
     * @return  baseBean
     */
    @GET("api/login/{socialType}")
    Observable<BaseResponse<LoginData>> thirdLogin(
            @Path(value = "socialType") String socialType,
            @Query("access_token") String token,
            @Query("code") String code);


    @GET("api/conf/get-static-value")
    Observable<BaseResponse<ServerStaticResource>> getServerStaticValues();

    /**
     * Both values travel as percent-encoded path segments, so a null for either throws
     * IllegalArgumentException while the call is built, before any network use; mob "123" with
     * code "456" becomes GET api/verify/mobile/check/123/456.
     */
    @GET("api/verify/mobile/check/{mobile}/{code}")
    Observable<BaseResponse> getVerifyMobileCode(@Path("mobile") String mob, @Path(value = "code") String code);

    /**
     * The first parameter is named mob but is bound to the {email} placeholder by its annotation,
     * which is the only thing Retrofit reads.
     */
    @GET("api/verify/email/check/{email}/{code}")
    Observable<BaseResponse> getVerifyEmailCode(@Path("email") String mob, @Path(value = "code") String code);

    /**
     * Same check path as the two GETs above but with a fixed last segment, and the data goes in a
     * caller-encoded POST body instead of the URL.
     */
    @POST("api/verify/mobile/check/firebase")
    Observable<BaseResponse> postFirebaseVerifyMobile(@Body RequestBody route);

    /**
     * 用户手机号反查
     *
     * @param mobile 用户手机号
     * @return
     */
    @GET("api/verify/mobile/reverse/{mobile}")
    Observable<BaseResponse<LoginData>> getReverseMobile(@Path("mobile") String mobile);


    /**
     * Has no "api/" prefix, so it resolves directly under the base URL; postFile near the end
     * posts to the same prefix without the phone segment.
     */
    @POST("reverse-verify/{phone}")
    Observable<BaseResponse<String>> postAck(@Path("phone") String phone, @Body RequestBody route);


    /**
     * Each map entry becomes one multipart form-data part named by its key and carrying that
     * RequestBody's content type; a null map throws. schoolUploadFile posts the same shape to the
     * same path and differs only in the bean the reply is parsed into.
     */
    @Multipart
    @POST("api/attachment")
    Observable<BaseResponse<PicBean>> uploadFile(@PartMap Map<String, RequestBody> map);



    //获取已发布广告列表
    @GET("api/profile?size=20")
    Observable<BaseResponse<AdData>> getMyAdsList(@Query("page") int params, @Query("tab") int tab, @Query("isRender") int isRender);

    /**
     * Same path as getMyAdsList above, which adds the fixed size=20 before its own queries:
     * getMyAdsList(2, 1, 0) sends api/profile?size=20&page=2&tab=1&isRender=0, while this call
     * sends bare api/profile and parses UserData instead of AdData.
     */
    @GET("api/profile")
    Observable<BaseResponse<UserData>> getUserInfo();

    //获取地理位置
    @GET("api/conf/regions-all")
    Observable<BaseResponse<List<RegionData>>> getRegions();

    @GET("api/job/get-company-mess")
    Observable<BaseResponse<Company>> getCompany();

    /**
     * page and size are primitives and always sent, while a null status is left out: (1, 10, null)
     * gives api/job/get-position?page=1&size=10.
     */
    @GET("api/job/get-position")
    Observable<BaseResponse<JobPositionResp>> getPositions(@Query("page") int page, @Query("size") int size,@Query("status") String status);

    /**
     * The leading "/" makes Retrofit resolve from the host root and drop any path in the base URL;
     * the same holds for applyJob, getApplyRecords and getApplicationLog, which match their
     * relative siblings only when the base URL has no path.
     */
    @GET("/api/job/get-resume")
    Observable<BaseResponse<ResumeResp>> getResumes(@Query("page") int page, @Query("size") int size);


    /**
     * job_item_id and user_id are primitive longs, so a 0 is sent as a value, never left out; this
     * method has no way to filter by one id without sending the other.
     */
    @GET("api/job/get-position-resume")
    Observable<BaseResponse<JobPositionResumeResp>> getPositionResume(@Query("page") int page,@Query("size") int size,@Query("status") String status,@Query("job_item_id") long job_item_id,@Query("user_id") long user_id);

    @GET("api/job/application-unread-num")
    Observable<BaseResponse<JobMessage>> getUnreadJobNum();


    /**
     * Same endpoint as getRegions; the one response is parsed into RegionDataPost instead of
     * RegionData, so each bean must match the returned field names on its own.
     */
    @GET("api/conf/regions-all")
    Observable<BaseResponse<List<RegionDataPost>>> getRegionsForPost();

    //获取发布类目列表
    @GET("api/conf/get-publish-category")
    Observable<BaseResponse<PublishCategoryData>> getPublishCategory();

    //发布草稿
    @POST("api/item/publish-stash")
    Observable<BaseResponse<PostOkBean>> postStash(@Body RequestBody route);

    //图片上传
    @Multipart
    @POST("api/attachment")
    Observable<BaseResponse<SchoolPicBean>> schoolUploadFile(@PartMap Map<String, RequestBody> map);

    @POST("/api/job/apply-job")
    Observable<BaseResponse<ApplyJobResp>> applyJob(@Body RequestBody route);

    /**
     * Despite the get prefix this POSTs a caller-built body and parses the reply as JobInterview.
     */
    @POST("api/job/interview-record")
    Observable<BaseResponse<JobInterview>> getInterview(@Body RequestBody route);

    /**
     * The size=20 written in the annotation comes first and the arguments follow in declaration
     * order; null year, month or day are left out, so (1, null, null, null) adds only page=1.
     */
    @GET(" api/job/get-interview-record?size=20")
    Observable<BaseResponse<JobInterviewList>> getInterviewList(
            @Query("page") int page,
            @Query("year") String year,
            @Query("month") String month,
            @Query("day") String day);


    /**
     * apply_status is an int and always sent, so there is no call form that omits this filter.
     */
    @GET("/api/job/get-apply-record") //投递记录
    Observable<BaseResponse<ApplyRecordResp>> getApplyRecords(
            @Query("apply_status") int apply_status,
            @Query("page") int page,
            @Query("size") int size);

    @GET("/api/job/get-application-log") //投递轨迹
    Observable<BaseResponse<ApplicationLogResp>> getApplicationLog(@Query("audit_id") long id);


    /**
     * Despite the get prefix this is a POST whose effect depends only on the body the caller
     * builds.
     */
    @POST("api/job/change-resume")
    Observable<BaseResponse> getChangeResume(@Body RequestBody requestBody);

    //获取发布配置文件
    @GET("api/conf/publish-manage")
    Observable<BaseResponse<PublishConfData>> getPublishConf();

    //获取发布公司详情
    @GET("api/oplace/company-detail")
    Observable<BaseResponse<HouseCompanyBean>> getPublishCompanyDetail(@Query("user_id") String user_id);

    // 通过父级id来获取二级类目属性
    @GET("api/conf/field/{cat_id}")
    Observable<BaseResponse<List<FieldBean>>> getFields(@Path("cat_id") String cat);

    @POST("api/conf/get-match-category")
    Observable<BaseResponse<MatchTypeBeanData>> postMatchCategory(@Body RequestBody route);

    /**
     * cat_id is a primitive long here and always sent, 0 included; getDescriptionTemplate sends
     * the same query name as a String, where a null drops it.
     */
    @GET("api/conf/custom-made-subcat")
    Observable<BaseResponse<SubCategoryBean>> getCustomMadeSubcat(@Query("cat_id") long cat);

    @GET("api/conf/get-description-template")
    Observable<BaseResponse<DescriptionTemplateData>> getDescriptionTemplate(@Query("cat_id") String cat);

    // 通过父级id来获取二级类目下二级tree的下属id
    @GET("api/conf/field-value/{field_id}/{parent_id}")
    Observable<BaseResponse<List<FieldValueBean>>> getFieldValues(@Path("field_id") String fieldId, @Path("parent_id") String parentId);

    /**
     * Same two placeholders as getFieldValues, but aimed at the field-available-value path; the
     * result type is the same FieldValueBean list.
     */
    @GET("api/conf/field-available-value/{field_id}/{parent_id}")
    Observable<BaseResponse<List<FieldValueBean>>> getFieldValuesForCar(@Path("field_id") String fieldId, @Path("parent_id") String parentId);

    /**
     * getPics and getPicsByType share this path; this one sends no query, while the other always
     * adds type, since an int cannot be null.
     */
    @GET("api/attachment/drafts")
    Observable<BaseResponse<Drafts>> getPics();

    @GET("api/attachment/drafts")
    Observable<BaseResponse<Drafts>> getPicsByType(@Query("type") int type);

    // 删除某张图片
    @HTTP(hasBody = true, method = "DELETE", path = "api/attachment/{id}")
    Observable<BaseResponse> deletePic(@Path("id") String id);

    // 删除所有图片
    @HTTP(hasBody = true, method = "DELETE", path = "api/attachment/0?del_all=1")
    Observable<BaseResponse> deleteAllPics();

    // 删除某张图片
    @HTTP(hasBody = true, method = "DELETE", path = "api/attachment/{id}")
    Observable<BaseResponse> schoolDeletePic(@Path("id") String id);


    //广告发布
    @POST("api/item")
    Observable<BaseResponse<PostOkBean>> postPost(@Body RequestBody route);

    /**
     * Same POST api/item as postPost with user_phone added as a query; a null user_phone makes the
     * request identical to postPost.
     */
    @POST("api/item")
    Observable<BaseResponse<PostOkBean>> postPostPosition(@Query("user_phone") String user_phone, @Body RequestBody route);

    /**
     * A GET whose item_id and status are both primitive, so both always appear in the query.
     */
    @GET("api/launch")
    Observable<BaseResponse<BaseSimpleBean>> setPostLaunch(@Query("item_id") long item_id, @Query("status") int status);

    //完善资料
    @POST("api/setting")
    Observable<BaseResponse> setContactDetails(@Body RequestBody route);

    /**
     * api/setting is declared four times (setContactDetails, this, setMobileAndEmail,
     * setMessageSwitcherState); the requests differ only in the caller's body, so which settings
     * change depends wholly on the fields that body carries.
     */
    @POST("api/setting")
    Observable<BaseResponse> setLoginPassword(@Body RequestBody route);

    @POST("api/setting")
    Observable<BaseResponse> setMobileAndEmail(@Body RequestBody route);

    @POST("api/stat/base")
    Observable<BaseResponse> eventAnalytic(@Body RequestBody route);

    /**
     * The id becomes a path segment; a DELETE with no body, and a null id throws before sending.
     */
    @DELETE("api/socialite/{id}")
    Observable<BaseResponse> deleteSocialites(@Path("id") String id);

    @GET("api/socialites")
    Observable<BaseResponse<Socialites>> getSocialites();

    @GET("api/conf/get-car-brand")
    Observable<BaseResponse<List<CarBrandBean>>> getCarBrand();

    /**
     * The parameter univarsityId is bound to the university_id query; a null leaves the query out
     * and requests the endpoint unfiltered.
     */
    @GET("api/conf/get-universitys-tree")
    Observable<BaseResponse<CollegeBean>> getUniversityList(@Query("university_id") String univarsityId);

    @GET("api/conf/get-universitys")
    Observable<BaseResponse<List<CollegeBean>>> getSchoolList();

    /**
     * All three strings go in the URL query, each percent-encoded; any null one is left out.
     */
    @GET("api/send-text-email")
    Observable<BaseResponse<Object>> privacyInquire(@Query("name") String name, @Query("email") String email, @Query("inquiry") String inquiry);

    /**
     * is_voice is an int, so it is always present: mob "123" with is_voice 1 gives
     * api/verify/mobile/send/123?is_voice=1.
     */
    @GET("api/verify/mobile/send/{mobile}")
    Observable<BaseResponse> getMobileCode(@Path("mobile") String mob, @Query("is_voice") int is_voice);

    /**
     * The voice flag is fixed in the annotation as isVoice=0, so this method offers no voice
     * option.
     */
    @GET("api/verify-code/{mobile}?isVoice=0")
    Observable<BaseResponse> getVerificationCodeForChangeMobile(@Path("mobile") String mob);

    @POST("api/mobile/verify")
    Observable<BaseResponse> postCheckCodeForChangeMobile(@Body RequestBody route);

    @GET("api/verify/email/send/{email}")
    Observable<BaseResponse> getEmailCode(@Path("email") String email);

    @GET("api/emailIsRegist/{email}")
    Observable<BaseResponse> getEmailIsRegistered(@Path("email") String email);

    /**
     * Either query may be null and is then left out; with both null the GET carries no query at
     * all.
     */
    @GET("api/user/exists")
    Observable<BaseResponse<LoginData>> getUserExists(@Query("email") String email, @Query("mobile") String mobile);

    @POST("api/register/resend")
    Observable<BaseResponse<LoginData>> postRegisterSendCode(@Body RequestBody route);

    @POST("api/register/check")
    Observable<BaseResponse<LoginData>> postRegisterCheckCode(@Body RequestBody route);

    @POST("api/register")
    Observable<BaseResponse<LoginData>> postRegister(@Body RequestBody route);

    @POST("api/user/reset-pass")
    Observable<BaseResponse> postResetPassword(@Body RequestBody route);

    //留言接口
    @GET("api/push-notification")
    Observable<BaseResponse> getLeaveMessage(@Query("item_id") String itemId,
                                             @Query("push_id") String pushId,
                                             @Query("push_channel") String pushChannel,
                                             @Query("seller_id") long seller_id,
                                             @Query("customer_name") String customer_name,
                                             @Query("customer_phone") String customer_phone
    );

    /**
     * user_id is an int here; getChatList hits the same path with a long user_id plus page and
     * parses a raw JsonObject, so ids above int range fit only there.
     */
    @GET("api/message-list")
    Observable<BaseResponse<LoginData>> getMessageList(@Query("user_id") int userId);

    @POST("api/conf/custom-subcat")
    Observable<BaseResponse<BaseSimpleBean>> postCustomSubCategories(@Body RequestBody route);

    //收藏与取消收藏接口
    @POST("api/favorite")
    Observable<BaseResponse> postFavorite(@Body RequestBody route);

    /**
     * Each map entry becomes a query pair built from the value's toString(); a null key or value
     * throws IllegalArgumentException. A map of item_id to 5 gives api/item/like?item_id=5.
     */
    @GET("api/item/like")
    Observable<BaseResponse<BaseSimpleBean>> setLike(@QueryMap Map<String, Object> queryMap);

    @GET("api/item/unlike")
    Observable<BaseResponse<BaseSimpleBean>> setUnLike(@QueryMap Map<String, Object> queryMap);

    @GET("api/community/follow")
    Observable<BaseResponse> follow(@Query("followed_user_id") long user_id);

    /**
     * Keyed by follow_id, a different query name from the followed_user_id that follow sends.
     */
    @GET("api/community/unfollow")
    Observable<BaseResponse> unfollow(@Query("follow_id") long follow_id);

    @GET("api/community/follows-num")
    Observable<BaseResponse<FollowNumResp>> getTribeFollowsNum(@Query("user_id") long user_id);

    /**
     * type is a long while page and size are ints; all three are primitive and always sent.
     */
    @GET("api/community/follows-list")
    Observable<BaseResponse<FollowListResp>> getTribeFollowsList(@Query("type") long type, @Query("page") int page, @Query("size") int size);

    @GET("api/vip/get-total-mess")
    Observable<BaseResponse<VipTotalMess>> getTotalMess();

    //提交邀请码
    @POST("api/invite-code")
    Observable<BaseResponse> postInviteCode(@Body RequestBody route);

    //邀请人数
    @GET("api/integral-user-list?size=20")
    Observable<BaseResponse<MyInvitationData>> getMyInvitationList(@Query("page") int page);

    //消费者热线
    @GET("api/vip/consumer-hotline")
    Observable<BaseResponse<VipHotLine>> getConsumerHotline();

    @GET("api/active/cash-start")
    Observable<BaseResponse<CashData>> getCashStart();

    /**
     * Each array is expanded to one repeated parameter per element and a null array is left out:
     * positions {"a","b"}, cPositions null, type 1 gives position[]=a, position[]=b and type=1.
     */
    @GET("api/conf/get-resource")
    Observable<BaseResponse<BannerData>> getResources(@Query("position[]") String[] positions, @Query("c_position[]") String[] cPositions, @Query("type") int type);

    //推送设置-开关
    @POST("api/setting")
    Observable<BaseResponse> setMessageSwitcherState(@Body RequestBody route);

    @GET("api/campus/unlove")
    Observable<BaseResponse> getBuyCarActivity(@QueryMap Map<String, Object> queryMap);

    @POST("api/msg/chat")
    Observable<BaseResponse<BaseSimpleBean>> sendChatMsg(@Body RequestBody route);

    /**
     * price travels as a String query, so the caller supplies its text form and a null drops it.
     */
    @GET("api/car/loan-calcamount")
    Observable<BaseResponse<LoanMoneyBean>> getLoanMoneyProgram(@Query("price") String price);

    //购车预约
    @POST("api/car/order-car")
    Observable<BaseResponse> submitUserInfoLoanMoney(@Body RequestBody route);

    //感兴趣的车
    @POST("api/car/interest-car")
    Observable<BaseResponse> submitInterestCar(@Body RequestBody route);

    /**
     * closeAd and deleteAd differ on the wire only by the fixed trailing "/1" segment that
     * deleteAd adds; closeAd parses an untyped Object payload.
     */
    @DELETE("api/item/{item_id}")
    Observable<BaseResponse<Object>> closeAd(@Path("item_id") String itemId);

    @DELETE("api/item/{item_id}/1")
    Observable<BaseResponse> deleteAd(@Path("item_id") String itemId);

    /**
     * Both ids are path segments in sender-then-item order; swapping the arguments changes the
     * URL, not the method.
     */
    @GET("api/messageRead/{sender_id}/{item_id}")
    Observable<BaseResponse<Object>> clearNewMeassagetag(@Path("sender_id") String senderId, @Path("item_id") String itemId);

    /**
     * getSchoolPeople and getFirstCategory read the same endpoint into two different types, so
     * both types must fit the payload the endpoint returns.
     */
    @GET("api/conf/cate-parents")
    Observable<BaseResponse<SchoolPeople>> getSchoolPeople();

    @GET("api/conf/cate-parents")
    Observable<BaseResponse<List<TypeBean>>> getFirstCategory();

    /**
     * getCategoryCount and getSecondCategory share SecondTypeResponse but call different paths
     * with the same id placeholder.
     */
    @GET("api/conf/category-count/{cate_id}")
    Observable<BaseResponse<SecondTypeResponse>> getCategoryCount(@Path("cate_id") String cateId);

    @GET("api/conf/category/{cate_id}")
    Observable<BaseResponse<SecondTypeResponse>> getSecondCategory(@Path("cate_id") String cateId);

    // 通过父级id来获取二级类目下二级tree的下属id
    @GET("api/conf/field-value/{field_id}/{parent_id}")
    Observable<BaseResponse<List<BrandValueBean>>> getSecondBrandList(@Path("field_id") String fieldId, @Path("parent_id") String parentId);

    // 通过父级id来获取二级类目下热门二级tree的下属id
    @GET("api/conf/hot-field-value/{field_id}/{parent_id}")
    Observable<BaseResponse<List<Filter>>> getHotSecondBrandList(@Path("field_id") String fieldId, @Path("parent_id") String parentId);

    // 获取热门搜索词
    @GET("api/conf/hot-keywords")
    Observable<BaseResponse<HotKeywordBean>> getHotKeyWords(@Query("cat_id") int catId, @Query("position[]") String[] positions);

    /**
     * Both filter endpoints return FixedFilters keyed by a String cat_id; a null id drops the
     * query.
     */
    @GET("api/conf/search-fields")
    Observable<BaseResponse<FixedFilters>> getSearchFixedFilters(@Query("cat_id") String catId);

    @GET("api/conf/get-filter")
    Observable<BaseResponse<FixedFilters>> getSecondListFixedFilters(@Query("cat_id") String catId);

    // 获取标签
    @GET("api/conf/item-tags")
    Observable<BaseResponse<ItemTags>> getListTags(@Query("subcat_id") String subcatId);

    // 设置绑定
    @GET("api/bind-client-message")
    Observable<BaseResponse> getBindClientMessage(@Query("registration_token") String registrationToken, @Query("advertising_id") String advertising_id);


    @GET("api/community/pre-pub-imgs")
    Observable<BaseResponse<TribePreImgsResp>> getTribePics(@Query("type") int type);

    @GET("api/community/topic-list")
    Observable<BaseResponse<TribeTopicListResp>> tribeTopicList();

    @GET("api/community/rec-topic-list")
    Observable<BaseResponse<TribeTopicListResp>> tribeRecommendTopicList();

    /**
     * Three methods share community/list with the fixed size=20 and differ only in their filter
     * queries; ints are always sent and a null order_by is left out, so getTribeList(3, null, 2)
     * sends size=20, category_id=3 and page=2.
     */
    @GET("api/community/list?size=20")
    Observable<BaseResponse<TribeListResp>> getTribeList(@Query("category_id") int category_id, @Query("order_by") String order_by, @Query("page") int page);

    @GET("api/community/list?size=20")
    Observable<BaseResponse<TribeListResp>> getTribeTopicList(@Query("topic_id") int topic_id, @Query("order_by") String order_by, @Query("page") int page);

    /**
     * Sends both recommend_topic and post_id next to page, all three primitive and always present.
     */
    @GET("api/community/list?size=20")
    Observable<BaseResponse<TribeListResp>> getTribeDetailRecommends(@Query("recommend_topic") int recommend_topic, @Query("post_id") long post_id, @Query("page") int page);

    /**
     * Unlike the list calls above, size here is an argument rather than fixed in the path.
     */
    @GET("api/community/user-post-list")
    Observable<BaseResponse<TribeListResp>> getTribeUserPostList(@Query("user_id") long user_id, @Query("order_by") String order_by, @Query("page") int page, @Query("size") int size);

    @GET("api/community/user-comment")
    Observable<BaseResponse<TribeUserCommentListResp>> getTribeUserCommentList(@Query("page") int page, @Query("size") int size);

    @POST("api/community/comment")
    Observable<BaseResponse<BaseSimpleBean>> commentTribeAd(@Body RequestBody route);

    @POST("api/community/publish")
    Observable<BaseResponse<BaseSimpleBean>> tribePost(@Body RequestBody route);

    @GET("api/community/love")
    Observable<BaseResponse> likeTribeAd(@QueryMap Map<String, Object> queryMap);

    @GET("api/active/cash-check")
    Observable<BaseResponse> cashCheck();

    @GET("api/active/cash-apply")
    Observable<BaseResponse<MyPrizeInfoBean>> cashApply();

    /**
     * Fixed size=20 plus the page argument, the same paging pattern as the other list calls in
     * this interface.
     */
    @GET("api/active/cash-extract-log?size=20")
    Observable<BaseResponse<ExchangeHistoryBean>> getExchangeHistoryList(@Query("page") int page);

    /**
     * Pages the replies under one comment_id; all three queries are primitive and always sent.
     */
    @GET("api/community/comment/list")
    Observable<BaseResponse<CommentListResp>> getTribeCommentList(@Query("comment_id") long comment_id, @Query("page") int page, @Query("size") int size);

    @GET("api/community/detail")
    Observable<BaseResponse<TribeDetailResp>> loadTrideAdDetail(@Query("post_id") long post_id, @Query("page") int page, @Query("size") int size);

    @GET("api/community/follow-status")
    Observable<BaseResponse<TribeFollowStatusResp>> getFollowStatus(@Query("seller_id") long seller_id);

    /**
     * Deletion goes through a POST body rather than an HTTP DELETE, so the target is whatever the
     * body names.
     */
    @POST("api/community/del")
    Observable<BaseResponse> postDeleteTrideDetail(@Body RequestBody route);

    /**
     * Campus counterpart of getTribePics: same type query, different path prefix and result bean.
     */
    @GET("api/campus/pre-pub-imgs")
    Observable<BaseResponse<SchoolPostPictures>> getSchoolPics(@Query("type") int type);

    @GET("api/conf/campus-category-more")
    Observable<BaseResponse<List<TypeBean>>> getSchoolAllCategory();

    //校园板块
    @GET("api/getCampusResource?type=2&position=profile_top")
    Observable<BaseResponse<SchoolProfileBanner>> getSchoolBanner();

    @GET("api/campus/user-total")
    Observable<BaseResponse<SchoolStudents>> getSchoolStudents();

    @GET("api/campus/topic-list-recommend")
    Observable<BaseResponse<Forum>> getSchoolForum();

    /**
     * campus/list is declared four ways (this, getCollegeList, getComunitiyList and commentList's
     * sibling paths aside); each parses SchoolAdDetailBean, and a topic_id of 0 is still sent
     * because it is an int.
     */
    @GET("api/campus/list")
    Observable<BaseResponse<SchoolAdDetailBean>> getTopicList(@Query("type") int type, @Query("page") int page, @Query("topic_id") int topic_id);

    @GET("api/campus/get-recommend-feed")
    Observable<BaseResponse<SchoolGoods>> getSchoolGoods(@Query("page") int page, @Query("size") int size);

    @GET("api/campus/get-campus-news")
    Observable<BaseResponse<CampusNewsData>> getSchoolNews(@Query("page") int page, @Query("size") int size);

    /**
     * Overloads the no-argument getSchoolBanner, which fixes type=2 and position=profile_top in
     * its path; calling this with (2, "profile_top") sends the same URL but parses
     * SchoolBannerData instead of SchoolProfileBanner.
     */
    @GET("api/getCampusResource")
    Observable<BaseResponse<SchoolBannerData>> getSchoolBanner(@Query("type") int type, @Query("position") String position);

    /**
     * post_id picks the item; page and size are primitives and always sent.
     */
    @GET("api/campus/detail")
    Observable<BaseResponse<SchoolAdDetailBean>> loadAdDetail(@Query("post_id") long post_id, @Query("page") int page, @Query("size") int size);

    @POST("api/campus/del")
    Observable<BaseResponse> postDeleteSchoolDetail(@Body RequestBody route);

    @GET("api/campus/topic-list")
    Observable<BaseResponse<SchoolPostTopics>> getTopics();

    @POST("api/campus/publish")
    Observable<BaseResponse<SchoolPostOkBean>> schoolPost(@Body RequestBody route);

    /**
     * likeAd and unLickAd take the same query-map form as the tribe and item like calls, with a
     * null key or value throwing.
     */
    @GET("api/campus/love")
    Observable<BaseResponse> likeAd(@QueryMap Map<String, Object> queryMap);

    @GET("api/campus/unlove")
    Observable<BaseResponse> unLickAd(@QueryMap Map<String, Object> queryMap);

    /**
     * Shares campus/list; college_id is always sent, 0 included.
     */
    @GET("api/campus/list")
    Observable<BaseResponse<SchoolAdDetailBean>> getCollegeList(
            @Query("type") int type,
            @Query("page") int page,
            @Query("college_id") int college_id);

    /**
     * Sends only type and page, so it is the one campus/list form without a topic or college
     * filter.
     */
    @GET("api/campus/list")
    Observable<BaseResponse<SchoolAdDetailBean>> getComunitiyList(
            @Query("type") int type,
            @Query("page") int page);

    @POST("api/campus/comment")
    Observable<BaseResponse<BaseSimpleBean>> commentAd(@Body RequestBody route);

    @GET("api/campus/get-user-university")
    Observable<BaseResponse<University>> getUniversity();

    /**
     * Comment paging whose reply is parsed into SchoolAdDetailBean, the same bean as the campus
     * list calls.
     */
    @GET("api/campus/comment/list")
    Observable<BaseResponse<SchoolAdDetailBean>> commentList(@Query("comment_id") long comment_id, @Query("page") int page, @Query("size") int size);

    @GET("api/active/cash-conf")
    Observable<BaseResponse<BaseSimpleBean>> getcashConf();

    /**
     * The payload is a bare list of strings, with no wrapper bean.
     */
    @GET("api/report-reason")
    Observable<BaseResponse<List<String>>> getReportReason();

    /**
     * 举报
     * @param item_id 被举报的内容id
     * @param reason 举报理由id
     * @param mobile 联系电话
     * @param email 邮箱
     * @param desc 举报补充
     * @return
     */
    @GET("api/report")
    Observable<BaseResponse<LoginData>> getReport(@Query("info_id") String item_id, @Query("reason") String reason, @Query("mobile") String mobile, @Query("email") String email, @Query("desc") String desc);

    @POST("api/login-bind-email")
    Observable<BaseResponse<LoginData>> postBindEmail(@Body RequestBody route);

    /**
     * The annotation holds a full URL, so Retrofit sends this GET to that host and ignores the
     * base URL; despite the name no body is posted.
     */
    @GET("https://getman.cn/mock/demo/a1")
    Observable<BaseResponse<String>> postA1();


    /**
     * A null max_message_id is left out, so (1, null) sends size=20 and page=1 after the fixed
     * path query.
     */
    @GET("api/msg/message-list?size=20")
    Observable<BaseResponse<ChatMsgListBean>> getChatListNew(@Query("page") int page, @Query("max_message_id") String max_message_id);

    /**
     * The fixed isRender=1 and size=20 come first, then one pair per map entry; the uuid is a long
     * placed after the literal 0 segment.
     */
    @GET("api/message/0/{uuid}?isRender=1&size=20")
    Observable<BaseResponse<AdsChatBean>> getChatContentWithSomeone1(@Path("uuid") long uuid, @QueryMap Map<String, Object> queryMap);

    @GET("api/msg/get-campaign-notification?size=20")
    Observable<BaseResponse<ActivityNotificationData>> getActivityNotificationList(@Query("page") int page);

    /**
     * postOpayAccount and postBindeOpay declare the same POST with a raw BaseResponse, so they
     * send identical requests for the same body.
     */
    @POST("api/active/cash-bind-opay")
    Observable<BaseResponse> postOpayAccount(@Body RequestBody route);

    /**
     * The two statBaseDetail overloads share one endpoint; the second adds comment, and a null
     * comment makes it send exactly what the first does.
     */
    @GET("api/active/stat-base-detail")
    Observable<BaseResponse> statBaseDetail(@Query("type") String type, @Query("action") int action);

    @GET("api/active/stat-base-detail")
    Observable<BaseResponse> statBaseDetail(@Query("type") String type, @Query("action") int action, @Query("comment") String comment);

    @POST("api/active/cash-bind-opay")
    Observable<BaseResponse> postBindeOpay(@Body RequestBody route);


    /**
     * getAdDetail and getAdDetailOnly call different paths (show and info) but parse the same
     * AdDetailData.
     */
    @GET("api/item/show/{id}")
    Observable<BaseResponse<AdDetailData>> getAdDetail(@Path("id") String item_id);

    @GET("api/item/info/{id}")
    Observable<BaseResponse<AdDetailData>> getAdDetailOnly(@Path("id") String item_id);

    @POST("api/item/comment")
    Observable<BaseResponse<BaseSimpleBean>> postComment(@Body RequestBody route);

    @POST("api/item/reply")
    Observable<BaseResponse<BaseSimpleBean>> postReply(@Body RequestBody route);

    @GET("api/item/get-publish-stash")
    Observable<BaseResponse<HouseSaved>> getPublishStash(@Query("cat_id") String catId);

    /**
     * user_id fills the path as a long; the fixed size=20 comes before page and isRender, both
     * always sent.
     */
    @GET("api/seller/{user_id}?size=20")
    Observable<BaseResponse<SellerData>> getSeller(@Path("user_id") long user_id, @Query("page") int page, @Query("isRender") int isRender);

    @GET("api/credit/user-credit-detail")
    Observable<BaseResponse<UserCredit>> getUserCredit(@Query("seller_id") long seller_id);

    @GET("api/vip/get-refresh")
    Observable<BaseResponse<VipRefreshResp>> getPremiumRefresh(@Query("item_id") long item_id);

    @GET("api/vip/refresh-show")
    Observable<BaseResponse<RefreshData>> getHomeRefreshShow();

    /**
     * page and city_id are ints, so a city_id of 0 is sent, not left out.
     */
    @GET("api/item/home-recommend?size=20")
    Observable<BaseResponse<AdData>> getRecommendAdByCityId(@Query("page") int page, @Query("city_id") int city_id);

    /**
     * postRefreshInfo and postPremiumRefresh hit the same endpoint; only the second parses a
     * BaseSimpleBean payload.
     */
    @POST("api/vip/post-refresh")
    Observable<BaseResponse> postRefreshInfo(@Body RequestBody route);

    @POST("api/vip/post-refresh")
    Observable<BaseResponse<BaseSimpleBean>> postPremiumRefresh(@Body RequestBody route);

    @POST("api/vip/post-premium")
    Observable<BaseResponse<VipPostPremiumResp>> postPremium(@Body RequestBody route);

    @POST("api/conf/add-universitys")
    Observable<BaseResponse<CollegeBean>> setUniversityInfo(@Body RequestBody route);

    @GET("api/get-search-term")
    Observable<BaseResponse<SearchItemBean>> getSearchItems(@Query("cate_id") String cateId, @Query("type") int type);

    /**
     * Map entries are appended after the fixed size=20, so a map holding "size" adds a second size
     * parameter instead of replacing the first.
     */
    @GET("api/item/search?size=20")
    Observable<BaseResponse<AdData>> getSearchAdByFilter(@QueryMap Map<String, Object> queryMap);

    /**
     * Null Strings are left out, but the primitives user_id, page, city_id, gender and
     * reference_type are always sent in declaration order; with all Strings null and user_id 0,
     * page 1, the rest 0, the query is
     * size=20&user_id=0&page=1&city_id=0&gender=0&reference_type=0.
     */
    @GET("api/item/search?size=20")
    Observable<BaseResponse<AdData>> getSearchAdByFilter(
            @Query("item_id") String item_id,
            @Query("user_id") long user_id,
            @Query("page") int page,
            @Query("keyword") String keyword,
            @Query("subcat_id") String subcat_id,
            @Query("city_id") int city_id,
            @Query("brand") String brand,
            @Query("make") String make,
            @Query("model") String model,
            @Query("price") String price,
            @Query("gender") int gender,
            @Query("reference_type") int reference_type);

    /**
     * Same search path with car filters; sort_type and gender are always sent, while item_id,
     * brand and reference_type have no parameter here and can only go through the other overloads.
     */
    @GET("api/item/search?size=20")
    Observable<BaseResponse<AdData>> getSearchCarsByFilter(
            @Query("page") int page,
            @Query("user_id") long user_id,
            @Query("subcat_id") String subcat_id,
            @Query("city_id") int city_id,
            @Query("keyword") String keyword,
            @Query("price") String price,
            @Query("gender") int gender,
            @Query("make") String make,
            @Query("model") String model,
            @Query("sort_type") int sort_type,
            @Query("colour") String colour,
            @Query("transmission") String transmission,
            @Query("conditions") String conditions,
            @Query("release_year") String release_year);

    @POST("api/notificationsRead")
    Observable<BaseResponse<Object>> closeUnreadNotificationTag(@Body RequestBody route);

    /**
     * Both page and notification_type are ints and always present.
     */
    @GET("api/msg/notification-list?size=20")
    Observable<BaseResponse<NotificationMessageData>> getNotificationMessageList(@Query("page") int page, @Query("notification_type") int notification_type);

    @GET("api/item/my-videos?size=20")
    Observable<BaseResponse<AdVideoBean>> getMyVideoList(
            @Query("page") int page,
            @Query("type") String type
    );

    /**
     * The payload stays a raw JsonObject, so callers read its fields by name rather than through a
     * bean.
     */
    @GET("api/message-list")
    Observable<BaseResponse<JsonObject>> getChatList(
            @Query("page") int page,
            @Query("user_id") long user_id
    );

    @GET("api/fcm/msg-read")
    Observable<BaseResponse> getClickNotification(
            @Query("action") String action,
            @Query("registration_token") String registrationToken
    );

    @GET("api/notificationsNum")
    Observable<BaseResponse<BaseSimpleBean>> getUnreadNotificationNum();

    @GET("api/messageNum")
    Observable<BaseResponse<BaseSimpleBean>> getUnreadMessageNum();

    /**
     * All four filters are ints and always sent, so a 0 reaches the server as a value; there is no
     * way to omit one.
     */
    @GET("api/user/get-myAds?size=20")
    Observable<BaseResponse<MyAdsResp>> getMyAdsLists(
            @Query("page") int page,
            @Query("cat_id") int category_id,
            @Query("is_active") int is_active,
            @Query("is_premium") int is_premium);

    @GET("api/item/comment-detail?size=20")
    Observable<BaseResponse<CommentBean>> getCommentDetail(
            @Query("comment_id") long comment_id,
            @Query("page") int page);

    @GET("api/item/comment-list?size=20")
    Observable<BaseResponse<CommentListBean>> getCommentList(
            @Query("item_id") String item_id,
            @Query("page") int page
    );

    /**
     * The two getCommonLanguageList overloads call different endpoints: the no-argument form reads
     * message-quick-reply, the cat_id form reads conf/get-message-template; both parse
     * ChatCommonLanguageBean.
     */
    @GET("api/message-quick-reply")
    Observable<BaseResponse<ChatCommonLanguageBean>> getCommonLanguageList();

    @GET("api/conf/get-message-template")
    Observable<BaseResponse<ChatCommonLanguageBean>> getCommonLanguageList(@Query("cat_id") int cat_id);

    @GET("api/conf/google-ads")
    Observable<BaseResponse<AdsConfigResp>> getAdsConfig();

    @GET("api/active/cash-detail")
    Observable<BaseResponse<MyPrizeInfoBean>> getPrizeInfo(
    );

    /**
     * The payload is a bare List<AdBean>, unlike the paged AdData wrappers of the other item
     * lists.
     */
    @GET("api/favorite-list?size=20")
    Observable<BaseResponse<List<AdBean>>> getFavoriteList(
            @Query("page") int page,
            @Query("user_id") long user_id
    );

    /**
     * Posts under the base URL with no "api/" prefix and a trailing slash, the same prefix that
     * postAck extends with a phone segment.
     */
    @POST("reverse-verify/")
    Observable<BaseResponse<String>> postFile(@Body RequestBody route);

    /**
     * 分段上传校验
     *
     * @param md5       文件md5值
     * @param file_type 文件类型
     * @return
     */
    @GET
    Observable<VerifyBean> getVerifyUploadFile(@Url String url, @Query("md5") String md5, @Query("file_type") String file_type);

    /**
     * Like the verify call, this is on the upload host and unwrapped, so success must be read from MergeBean
     * itself and not from a BaseResponse status. vid and md5 are appended after the fixed "source"
     * query.
     */
    @GET
    Observable<MergeBean> getMergeUploadFile(@Url String url, @Query("vid") String vid, @Query("md5") String md5);

    @GET("api/app/version")
    Observable<BaseResponse<VersionData>> getVersionInfo();

}
