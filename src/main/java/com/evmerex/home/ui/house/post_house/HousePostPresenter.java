/*
 * Backs the house-listing post screen. It loads a category's form fields from the server and links
 * each child field to its parent. It then lays the fields out as one flat list of FieldBean rows
 * (titles, spacers, photo slots, inputs and a listing-agent block) for the view. Rows are
 * prefilled either from an existing listing's AdDetailBean when editing, or from a saved draft
 * JSON through setDefaultContentValue and initDefaultServiceValue. putContentToResultMap walks the
 * rows back into an upload map and a display cache map, checking phone, email and name on the way.
 * The remaining methods each wrap one request, and most call the view only while one is attached.
 */
package com.evmerex.home.ui.house.post_house;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.house.HouseSaved;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.entity.region.RegionDataPost;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.OlistDialog;
import com.evmerex.base.utils.FileRequestUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ToastUtils;
import unnamed.PrefsCache;

public class HousePostPresenter extends BasePresenter<PostHouseContract.PostHouseView> {

    /**
     * Used for string lookups and for the dialog in post(). That dialog casts it to
     * FragmentActivity, so the presenter must be built with an activity context for that branch.
     */
    private Context context;

    public HousePostPresenter(Context context) {
        this.context = context;
    }

    /**
     * 加载二级表单
     *
     * @param requestParams
     * @param adDetailData
     */
    public void getFileds(final RequestParams requestParams, final AdDetailData adDetailData) {
        if (requestParams == null)
            return;
        // Fetches the field list for the category. The callback does nothing when the view is
        // detached or the payload is empty, so in that case no rows are built and no value
        // requests follow.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getFields(requestParams.getCat_id()), response -> {
            if (view == null || response == null || response.getData() == null)
                return;
            List<FieldBean> data = response.getData();

            List<Integer> lstPI = new ArrayList<>();
            List<Integer> lstC = new ArrayList<>();
            //按name查找parent的map,此处未填充
            Map<String, FieldBean> mapFieldParent = new HashMap<>();

            // The first pass sorts positions, not beans: parent_id 0 marks a top-level field
            // (lstPI), anything else a child (lstC). Example: [A id 5 parent 0, B id 7 parent 5]
            // gives lstPI [0] and lstC [1].
            int dataSize = data.size();
            for (int index = 0; index < dataSize; index++) {
                if (data.get(index).getParent_id() == 0) {
                    lstPI.add(index);
                } else {
                    lstC.add(index);
                }
            }
            int lstCSize = lstC.size();
            // The second pass links each child to its parent by scanning every field for an id
            // equal to the child's parent_id, which costs children × fields comparisons. In the
            // example, A's childList gets 1 and B's parentIndex becomes 0. Both sides store list
            // positions, so data must keep its order afterwards.
            for (int i = 0; i < lstCSize; i++) {
                for (int j = 0; j < dataSize; j++) {
                    if (data.get(lstC.get(i)).getParent_id() == data.get(j).getId()) {
                        // parent.childList[]
                        data.get(j).getChildList().add(lstC.get(i));
                        // children.parentIndex
                        data.get(lstC.get(i)).setParentIndex(j);
                        if (mapFieldParent.containsKey(data.get(j).getName())) {
                            FieldBean fChild = mapFieldParent.get(data.get(j).getName());
                            if (("select".equals(data.get(j).getField_type()) || "int_select".equals(data.get(j).getField_type())
                                    || "radio_button".equals(data.get(j).getField_type())) && fChild != null) {
                                // 将fChild的contentValue设置到children的parentValue和parent的selfValue中
                                FieldValueBean contentValue = fChild.getContentFieldValue();

                                data.get(lstC.get(i)).setParentValue(contentValue.getId() + "");
                                data.get(j).setSelftValue(contentValue.getId() + "");
                            }
                        }
                    }
                }
            }
            // 根据fields:list 组装basic和多个service对象
            view.showFields(data);

            // 基于list UI组装basic Bean实体
            bindField2Basic(data,
                    adDetailData != null ? adDetailData.getInfo() : null,
                    requestParams.getCat_id());

            // Value lists are requested only after showFields and bindField2Basic have run on the
            // same objects, with one request per top-level field. allIndex carries the field's
            // position in data, so showFieldValues can put each answer on the right row whatever
            // order the responses come back in.
            int parentSize = lstPI.size();
            for (int i = 0; i < parentSize; i++) {
                // 请求 parent fieldValues
                RequestParams params = new RequestParams();
                params.setAllIndex(lstPI.get(i));
                params.setField_id(data.get(lstPI.get(i)).getId() + "");
                params.setParent_id(data.get(lstPI.get(i)).getParent_id() + "");
                getFiledValues(params);
            }
            for (int i = 0, childrenIdsSize = lstC.size(); i < childrenIdsSize; i++) {
                // 判定 父级是否存在
                if (mapFieldParent.containsKey(data.get(data.get(lstC.get(i)).getParentIndex()).getName())) {
                    // parent_id ---> children 的 id
                    RequestParams params = new RequestParams();
                    params.setAllIndex(lstC.get(i));
                    params.setField_id(data.get(lstC.get(i)).getId() + "");
                    params.setParent_id(data.get(lstC.get(i)).getParentValue());
                    getFiledValues(params);
                }
            }
        });
    }

    /**
     * 获取二级表单数据
     *
     * @param requestParams
     */
    public void getFiledValues(final RequestParams requestParams) {
        if (requestParams == null)
            return;
        // The original requestParams is passed into the callback so the view knows which field
        // (allIndex, field_id) the value list belongs to. A response without data is forwarded
        // with null data rather than dropped.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getFieldValues(requestParams.getField_id(), requestParams.getParent_id()), response -> {
            if (view == null || response == null)
                return;
            view.showFieldValues(requestParams, response.getData() != null ? response.getData() : null);
        });
    }

    /**
     * Sends the result map as a JSON body. On success, a non-empty api_token in the reply replaces
     * the stored user token before the view sees the response.
     */
    public void post(final RequestParams re) {

        String json = JsonUtils.toJson(re.getResultMap());
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        if (re == null || re.getResultMap() == null)
            return;
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().postPost(body), response -> {

            if (view == null || response == null)
                return;

            // Response code 1117 opens a dialog whose Continue button leads to the vip page under
            // ApiUrls.baseUrl. The view still receives the response, but the token step below is
            // skipped.
            if (response != null && response.getCode() == 1117) {
                OlistDialog.Builder builder = new OlistDialog.Builder((FragmentActivity) context);
                builder.setContent(context.getString(R.string.posts_more_hint))
                        .setLeft(context.getString(R.string.dialog_cancle))
                        .setRight("Continue")
                        .setLeftClick(v -> builder.dismiss())
                        .setRightClick(v -> PageNavigator.skipBannerPage(context, ApiUrls.baseUrl + "vip"))
                        .isCloseImgVisible(true)
                        .show();
                view.showPost(response);
                return;
            }

            if (response.getData() != null) {
                if (!CommonUtils.isEmpty(response.getData().getApi_token()))
                    UserInfo.getInstance().saveUserToken(response.getData().getApi_token());
            }

            view.showPost(response);
        });

    }

    /**
     * Builds the same body as post() but sends it to the stash endpoint. The view is given the
     * response even when it is null, so showStash has to handle null.
     */
    public void postStash(RequestParams re) {

        String json = JsonUtils.toJson(re.getResultMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        if (re == null || re.getResultMap() == null)
            return;
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().postStash(body), response -> {
            if (view == null)
                return;

            view.showStash(response);
        });

    }

    /**
     * 获取上次发布过的公司信息
     *
     * @param r
     */
    public void getPublishCompany(RequestParams r) {

        // Looks up the company last used by r's user. A missing payload reaches the view as null
        // rather than being skipped.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishCompanyDetail(r.getUser_id() + ""), response -> {
            if (view == null)
                return;

            if (response != null && response.getData() != null) {
                view.showCompanyDetail(response.getData());
            } else {
                view.showCompanyDetail(null);
            }
        });

    }


    /**
     * 上传图片
     *
     * @param path
     * @param contentId
     */
    public void uploadFile(final LocalMedia path, final int contentId) {
        // Only the compressed file is sent; media without a compressed path is ignored and
        // produces no callback. contentId goes into the multipart map and back to the view, so the
        // result lands on the matching photo slot: 0 for photos, 2 for floor plans, and 3 to 5 for
        // the agent images built in bindField2Basic.
        if (path == null || TextUtils.isEmpty(path.getCompressPath()))
            return;
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().uploadFile(FileRequestUtils.getRequestMapForFile(path.getCompressPath(), contentId)), response -> {
            if (view == null)
                return;
            view.showUploadFile(contentId, response, path);
        });

    }

    /**
     * 删除图片
     *
     * @param requestParams
     */
    public void deleteFile(String requestParams) {
        // An empty id string returns before any request is made, and the view is told only about
        // non-null responses.
        if (TextUtils.isEmpty(requestParams))
            return;

        HttpManager.getInstance().setNetWork(HttpManager.getApiService().deletePic(requestParams), response -> {
            if (view == null || response == null)
                return;

            view.showDeleteFile(response);
        });

    }

    public void getPics(int type) {

        // Preview URLs are shown first. Each draft then gets upload state 2 (the value the prefill
        // code also gives existing photos) and an idStr taken from its numeric id. Prefilled
        // server photos get idStr "-1" instead.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPicsByType(type), response -> {
            if (view == null || response == null || response.getData() == null)
                return;
            view.showPicPre(response.getData().getPc_photoUrl(), response.getData().getPhoto_url());

            List<LocalMedia> list = response.getData().getDrafts();
            if (list != null) {
                for (LocalMedia media : list) {
                    media.setUploadState(2);
                    media.setIdStr(String.valueOf(media.getId()));
                }
                view.showGetPics(type, list);
            }
        });
    }

    /**
     * 检测邮箱是否可用
     */
    public void getEmailIsRegistered(String email, String pwd) {
        // The server's status reaches the view together with the email and password that were
        // checked. A response without data is reported as status -1.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUserExists(email, pwd), response -> {
            if (view == null || response == null)
                return;
            if (response.getData() != null) {
                view.showEmailResult(response.getData().getStatus(), email, pwd);
            } else {
                view.showEmailResult(-1, email, pwd);
            }

        });
    }

    /**
     * Post登录
     *
     * @param requestParams
     */
    public void login(final RequestParams requestParams) {

        // Only the email and password from requestParams are sent, as a JSON object.
        Map<String, String> map = new HashMap<>();
        map.put("email", requestParams.getEmail());
        map.put("password", requestParams.getPassword());

        String json = JsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The token is saved whenever the response is ok and carries a non-empty api_token, even
        // if the view has gone. showLogin then gets whatever arrived, including a failed or null
        // response.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().postLogin(body), response -> {
            if (response != null && response.isOk() && response.getData() != null) {
                if (!TextUtils.isEmpty(response.getData().getApi_token()))
                    UserInfo.getInstance().saveUserToken(response.getData().getApi_token());
            }
            if (view != null) {
                view.showLogin(response);
            }
        });
    }

    /**
     * 基于list UI组装basic Bean实体
     */
    private void bindField2Basic(List<FieldBean> list, AdDetailBean adInfo, String catId) {
        // Builds three lists. basicBeans is the whole main screen in display order. extBeans and
        // inteBeans hold service fields that are shown only behind a single Exterior or Interior
        // header row. basicGroup holds the previous field's group string and starts empty.
        ArrayList<FieldBean> basicBeans = new ArrayList<>();
        List<FieldBean> extBeans = new ArrayList<>();
        List<FieldBean> inteBeans = new ArrayList<>();

        boolean isShowExt = false;
        boolean isShowInte = false;

        String basicGroup = "";

        // The leading row is the post_hint item; every later spacer has a null field type.
        addNullItem(basicBeans, true);

        for (FieldBean field : list) {
            boolean isCurrentBasic = false;

            if (TextUtils.equals("basic_information", field.getField_group_str())) {
                isCurrentBasic = true;
            }

            //基本属性打标题
            if (!TextUtils.equals(basicGroup, field.getField_group_str())) {
                // A spacer and a title are added each time the group string differs from the
                // previous field's, so groups must arrive together. For example, groups basic,
                // basic, service, basic produce the titles basic, service, basic, and the basic
                // photo slots are added twice.
                addNullItem(basicBeans, false);

                addTitleItem(basicBeans, field.getField_group_str());
                basicGroup = field.getField_group_str();

                if (isCurrentBasic) {
                    // The photos slot (content id 0) is required. The floor plan slot (content id
                    // 2) is optional and is left out for categories 214 and 215.
                    addPhotoItem(basicBeans, CommonUtils.getString(R.string.home_house_photo_title), CommonUtils.getString(R.string.home_house_photo_hint), 0, "photos", 1, adInfo);
                    // 分类214、215不显示"floor Plans"
                    if (!"214".equals(catId) && !"215".equals(catId)) {
                        addPhotoItem(basicBeans, CommonUtils.getString(R.string.home_house_floor_title), "", 2, "floor_plans", 0, adInfo);
                    }
                }
            }

            //服务类属性，做些特殊处理
            if (TextUtils.equals("service", field.getField_group_str())) {
                // Service fields with field_group 0 become ordinary rows. Groups 1 and 2 add one
                // header row the first time they appear and take their yes or no default from
                // adInfo, but the fields themselves go only into extBeans or inteBeans. Any other
                // field_group value is left out of all three lists.
                if (field.getField_group() == 0) {
                    addBeans(basicBeans, field, adInfo);
                } else if (field.getField_group() == 1) {
                    //打标题
                    if (!isShowExt) {
                        addNullSelectItem(basicBeans, "Exterior");
                        isShowExt = true;
                    }

                    //给一个默认值
                    getDefaultContentSelect(field, adInfo);
                    //添加到单独的list用于二层页面
                    extBeans.add(field);
                } else if (field.getField_group() == 2) {
                    //打标题
                    if (!isShowInte) {
                        addNullSelectItem(basicBeans, "Interior");
                        isShowInte = true;
                    }

                    //给一个默认值
                    getDefaultContentSelect(field, adInfo);
                    //添加到单独的list用于二层页面
                    inteBeans.add(field);
                }
            } else {
                // Non-service fields always become rows. In the basic group, price and region rows
                // are inserted right after each field whose label contains "square meters" in any
                // letter case, for example "Total Square Meters".
                addBeans(basicBeans, field, adInfo);
                // 跟随在面积下面的是必填项
                if (isCurrentBasic) {
                    if (field.getLabel().toLowerCase().contains("Square meters".toLowerCase())) {
                        addRequiredItem(basicBeans, CommonUtils.getString(R.string.home_house_price_title), "price", 3, "int_input", adInfo);
                        addRequiredItem(basicBeans, "Region", "region", 2, "select", adInfo);
                    }
                }

            }

        }

        // The listing-agent block follows. An empty group string makes addTitleItem use the
        // listing-agent title.
        addNullItem(basicBeans, false);

        // listing agent
        addTitleItem(basicBeans, "");
        // name
        addRequiredItem(basicBeans, CommonUtils.getString(R.string.home_house_name_title), "name", 3, "str_input", adInfo);
        // 当用户未登录时， 显示邮箱项
        if (UserInfo.getInstance().getUser() ==  null) {
            // The email row exists only for logged-out users. putContentToResultMap finds it by
            // its label to validate it.
            addRequiredItem(basicBeans, CommonUtils.getString(R.string.home_house_email_title), "email", 3, "email_input", adInfo);
        }

        // phone
        addRequiredItem(basicBeans, CommonUtils.getString(R.string.home_house_phone_title), "user_phone", 3, "int_input", adInfo);
        // Whats app id:
        addRequiredItem(basicBeans, CommonUtils.getString(R.string.home_whats_app_id), "whatsapp_number", 3, "int_input", adInfo);
        // head_portrait
        addPhotoItem(basicBeans, CommonUtils.getString(R.string.home_house_agent_head), CommonUtils.getString(R.string.home_house_agent_head_hint), 3, "head_portrait", 0, adInfo);
        // business_card
        addPhotoItem(basicBeans, CommonUtils.getString(R.string.home_house_business_card), "", 4, "business_card", 0, adInfo);
        // publishing_company
        addNormalItem(basicBeans, 8, "textarea", "publishing_company");
        // company_logo
        addPhotoItem(basicBeans, CommonUtils.getString(R.string.home_house_company_logo), "", 5, "company_logo", 0, adInfo);

        //无用项
        addNullItem(basicBeans, false);
        addNullItem(basicBeans, false);
        addNullItem(basicBeans, false);

        // The view receives all three lists at once; without a view the built lists are discarded.
        if (view != null)
            view.showBasicUI(basicBeans, extBeans, inteBeans);
    }

    /**
     * isTop tells the opening hint row (field type post_hint) apart from plain spacers; both use
     * showType 0.
     */
    private void addNullItem(List<FieldBean> bindFields, boolean isTop) {
        if (isTop) {
            addNormalItem(bindFields, 0, "post_hint", null);
        } else {
            addNormalItem(bindFields, 0, null, null);
        }
    }

    /**
     * Builds a required row with the shared input placeholder. getDefaultContentValue then fills
     * it by matching the label, so the label strings passed here decide which prefill applies.
     */
    private void addRequiredItem(List<FieldBean> bindFields, String label, String name, int showType, String fieldType, AdDetailBean adInfo) {
        FieldBean temp = new FieldBean();
        temp.setLabel(label);
        temp.setName(name);
        temp.setRequired(1);
        temp.setField_type(fieldType);
        temp.setShowType(showType);
        temp.setPlaceholder(CommonUtils.getString(R.string.home_input_hint));
        getDefaultContentValue(temp, adInfo);
        bindFields.add(temp);
    }

    /**
     * Bare row with only showType, field type and name. It is used for spacers, the
     * publishing_company textarea and the extra row after the about_the_property title.
     */
    private void addNormalItem(List<FieldBean> bindFields, int showType, String fieldType, String name) {
        FieldBean temp0 = new FieldBean();
        temp0.setShowType(showType);
        temp0.setField_type(fieldType);
        temp0.setName(name);
        bindFields.add(temp0);
    }

    /**
     * Photo rows always get showType 4 and field type photo, and contentId identifies the slot.
     * The third argument, a hint string at every call site, is stored as field_group_str.
     */
    private void addPhotoItem(List<FieldBean> bindFields, String label, String fieldGroupStr, int contentId, String name, int required, AdDetailBean adInfo) {
        FieldBean temp = new FieldBean();
        temp.setRequired(required);
        temp.setContentId(contentId);
        temp.setField_type("photo");
        temp.setLabel(label);
        temp.setField_group_str(fieldGroupStr);
        temp.setName(name);
        temp.setShowType(4);
        getDefaultContentMediaList(temp, adInfo);
        bindFields.add(temp);
    }


    /**
     * Header row with showType 2 and a label but no name or field type; it stands for a whole
     * exterior or interior sub-list.
     */
    private void addNullSelectItem(List<FieldBean> bindFields, String label) {
        FieldBean feature = new FieldBean();
        feature.setLabel(label);
        feature.setShowType(2);
        bindFields.add(feature);
    }

    /**
     * Maps known group strings to localized titles; an unknown group gets a title row with no
     * title set. about_the_property also appends a showType 10 row right after its title.
     */
    private void addTitleItem(List<FieldBean> bindFields, String fieldGroupStr) {
        FieldBean ele6 = new FieldBean();
        ele6.setShowType(1);
        boolean isElementSix = TextUtils.equals("about_the_property", fieldGroupStr);
        if (TextUtils.equals("basic_information", fieldGroupStr)) {
            ele6.setShowTitle(CommonUtils.getString(R.string.home_house_basic_information));
        } else if (TextUtils.equals("property_details", fieldGroupStr)) {
            ele6.setShowTitle(CommonUtils.getString(R.string.home_house_property_details));
        } else if (TextUtils.equals("service", fieldGroupStr)) {
            ele6.setShowTitle(CommonUtils.getString(R.string.home_house_service));
        } else if (isElementSix) {
            ele6.setShowTitle(CommonUtils.getString(R.string.home_house_about_propertyservice));
        } else if (TextUtils.equals("charges", fieldGroupStr)) {
            ele6.setShowTitle(CommonUtils.getString(R.string.home_house_charges));
        } else if (TextUtils.equals("", fieldGroupStr)) {
            ele6.setShowTitle(CommonUtils.getString(R.string.home_house_listing_agent));
        }
        bindFields.add(ele6);
        if (isElementSix) {
            addNormalItem(bindFields, 10, null, null);
        }
    }

    /**
     * Chooses showType from field_type and runs the matching prefill. select and int_select get 2,
     * text inputs 3, radio_button and bool_input 5, and textarea 6. multiple_select gets 12 inside
     * about_the_property and 2 elsewhere. Any other type keeps its showType but is still added.
     */
    private void addBeans(List<FieldBean> bindFields, FieldBean field, AdDetailBean adInfo) {
        if (TextUtils.equals(field.getField_type(), "select") || TextUtils.equals(field.getField_type(), "int_select")) {
            field.setShowType(2);
            getDefaultContentFieldValue(field, adInfo);
        } else if (TextUtils.equals(field.getField_type(), "str_input") || TextUtils.equals(field.getField_type(), "int_input")) {
            field.setShowType(3);
            getDefaultContentInput(field, adInfo);
        } else if (TextUtils.equals(field.getField_type(), "radio_button")) {
            field.setShowType(5);
            getDefaultContentFieldValue(field, adInfo);
        } else if (TextUtils.equals(field.getField_type(), "bool_input")) {
            field.setShowType(5);
            getDefaultContentCheck(field, adInfo);
        } else if (TextUtils.equals(field.getField_type(), "textarea")) {
            field.setShowType(6);
            getDefaultContentInput(field, adInfo);
        } else if (TextUtils.equals(field.getField_type(), "multiple_select")) {
            //进入下一层选择多项
            if ("about_the_property".equals(field.getField_group_str()))
                field.setShowType(12);
            else
                field.setShowType(2);

            getDefaultContentSelectIds(field, adInfo);
        }
        bindFields.add(field);
    }

    /**
     * 给Select控件一个默认值
     * 定义isSelected的默认值 0 no ; 1 yes ; -1 null
     *
     * @param field
     * @param adInfo
     */
    public void getDefaultContentSelect(FieldBean field, AdDetailBean adInfo) {
        // Sets isSelected to 1 or 0 when an attribute's value_id equals a value bean whose text is
        // the localized yes or no. value_id may be a Double, Integer or String: 12.0, 12 and "12"
        // all give 12. Any other type stays 0 and matches only a bean with id 0. A non-numeric
        // string makes parseInt throw NumberFormatException.
        if (adInfo == null)
            return;

        if (adInfo.getAttrsList() == null)
            return;

        List<AdAttrBean> attrList = adInfo.getAttrsList();
        if (attrList.isEmpty())
            return;

        if (field.getValueList() == null)
            return;
        for (FieldValueBean bean : field.getValueList()) {
            //匹配value值，设定content
            for (AdAttrBean attr : attrList) {
                int tmpValueId = 0;
                if (attr.getValue_id() == null)
                    continue;
                if (attr.getValue_id() instanceof Double) {
                    tmpValueId = ((Double) attr.getValue_id()).intValue();
                } else if (attr.getValue_id() instanceof Integer) {
                    tmpValueId = (int) attr.getValue_id();
                } else if (attr.getValue_id() instanceof String) {
                    tmpValueId = Integer.parseInt(attr.getValue_id().toString());
                }

                if (tmpValueId != bean.getId())
                    continue;

                // The break ends only the attribute loop. Later value beans can still match and
                // overwrite isSelected, so the last matching yes or no bean wins.
                if (CommonUtils.getString(R.string.dialog_yes).equals(bean.getValue())) {
                    field.isSelected = 1;
                    break;
                } else if (CommonUtils.getString(R.string.dialog_no).equals(bean.getValue())) {
                    field.isSelected = 0;
                    break;
                }

            }
        }

    }

    /**
     * 默认显示图片
     *
     * @param field
     * @param adInfo
     */
    private void getDefaultContentMediaList(FieldBean field, AdDetailBean adInfo) {
        // Only content ids 0 (photos) and 2 (floor plans) have server lists; other photo slots
        // stay empty when editing. Each URL becomes a LocalMedia with upload state 2 and idStr
        // "-1", the same shape setDefaultContentValue builds from drafts.
        if (adInfo == null)
            return;

        List<String> photoList = null;
        List<LocalMedia> lstMedias = new ArrayList<>();

        int contentId = field.getContentId();
        if (contentId == 0) {
            photoList = adInfo.getPhotos();
        } else if (contentId == 2) {
            photoList = adInfo.getFloor_plans();
        }

        if (photoList == null)
            return;

        for (String path : photoList) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setUploadState(2); // 2为上传成功
            media.setIdStr("-1");
            lstMedias.add(media);
        }

        field.setContentMediaList(lstMedias);
    }

    /**
     * 选中项默认显示
     *
     * @param field
     * @param adInfo
     */
    private void getDefaultContentSelectIds(FieldBean field, AdDetailBean adInfo) {
        // Takes the first multiple_select attribute whose name equals the field's name and whose
        // value_id is a List. Its elements are cast to Double and truncated, so [3.0, 8.0] becomes
        // [3, 8]. A non-Double element throws ClassCastException.
        if (adInfo == null)
            return;

        if (adInfo.getAttrsList() == null)
            return;

        List<AdAttrBean> attrList = adInfo.getAttrsList();
        if (attrList.isEmpty())
            return;

        List<Integer> ids = new ArrayList<>();

        for (AdAttrBean attr : attrList) {
            if (!"multiple_select".equals(attr.getType()))
                continue;

            if (!TextUtils.equals(field.getName(), attr.getName()))
                continue;

            if (attr.getValue_id() instanceof List) {
                List arr = (List) (attr.getValue_id());

                int size = arr.size();
                for (int i = 0; i < size; i++) {
                    ids.add(((Double) arr.get(i)).intValue());
                }
                field.setContentIdList(ids);
                break;
            }
        }

    }

    /**
     * 单选框默认显示
     *
     * @param field
     * @param adInfo
     */
    private void getDefaultContentCheck(FieldBean field, AdDetailBean adInfo) {
        // Matches by attribute id, not by name, and needs a Boolean value: true gives isSelected 1
        // and false gives 0. Otherwise isSelected is left unchanged.
        if (adInfo == null)
            return;

        if (adInfo.getAttrsList() == null)
            return;

        List<AdAttrBean> attrList = adInfo.getAttrsList();
        if (attrList.isEmpty())
            return;

        for (AdAttrBean attr : attrList) {
            // The bool_input attribute whose id matches the field id is used.
            if (attr.getId() == field.getId() && "bool_input".equals(attr.getType()) && attr.getValue() instanceof Boolean) {
                boolean temp = (Boolean) attr.getValue();
                field.isSelected = temp ? 1 : 0;
                break;
            }
        }

    }

    /**
     * 选中项默认显示
     *
     * @param field
     * @param adInfo
     */
    private void getDefaultContentValue(FieldBean field, AdDetailBean adInfo) {
        // With no listing, rows are filled from the logged-in user, matched by label. The name row
        // gets the full name, the phone and WhatsApp rows both get the mobile number, and Region
        // is rebuilt from the cached region list. With no user, nothing is filled.
        if (adInfo == null) {
            //当前无数据，将当前用户信息填写上去
            UserBean user = UserInfo.getInstance().getUser();
            if (user == null)
                return;

            if (CommonUtils.getString(R.string.home_house_name_title).equals(field.getLabel())) {
                field.setContentInputSingle(user.getFullName());
            }

            if (CommonUtils.getString(R.string.home_house_phone_title).equals(field.getLabel())
                    || CommonUtils.getString(R.string.home_whats_app_id).equals(field.getLabel())
                    ) {
                field.setContentInputSingle(user.getMobile());
            }

            if ("Region".equals(field.getLabel())) {
                // The cached JSON list holds top-level regions, each with a sub list;
                // user.getRegion() selects the top level and user.getPlace() the sub entry.
                // Example: region 4 titled A, with sub place 9 titled B, gives name A, title B, id
                // 4 and cityId 9.
                String regionStr = (String) PrefsCache.getInstance().getValue("key_post_region_info", "");
                if (CommonUtils.isEmpty(regionStr))
                    return;
                List listLeft = JsonUtils.parsJsonArrayList(regionStr, RegionDataPost.class);
                if (listLeft == null || listLeft.isEmpty())
                    return;

                RegionBean bean = new RegionBean();
                if (user.getRegion() != 0)
                    bean.setId(user.getRegion());
                if (user.getPlace() != 0)
                    bean.cityId = user.getPlace();

                String strLeft = null;
                RegionDataPost sRegion = null;
                int leftId = user.getRegion();
                if (leftId != 0) {
                    int listLeftSize = listLeft.size();
                    for (int i = 0; i < listLeftSize; i++) {
                        sRegion = (RegionDataPost) listLeft.get(i);
                        if (sRegion.getId() == leftId) {
                            strLeft = sRegion.getTitle();
                            break;
                        }
                    }
                }

                String strRight = null;
                int rightId = user.getPlace();
                // A non-zero place needs the region found above; if user.getRegion() is 0, sRegion
                // stays null and the method returns.
                if (rightId != 0) {
                    //右边是从左边选中item里取
                    if (sRegion == null)
                        return;

                    List<RegionDataPost> listRight = sRegion.getSub();
                    if (listRight == null)
                        return;

                    int listRightSize = listRight.size();
                    for (int i = 0; i < listRightSize; i++) {
                        RegionBean rData = listRight.get(i);
                        if (rData.getId() == rightId) {
                            strRight = rData.getTitle();
                            break;
                        }
                    }
                }

                // The region is attached only when both titles were found, so a user with a region
                // but no place gets no Region prefill.
                if (!CommonUtils.isEmpty(strRight) && !CommonUtils.isEmpty(strLeft)) {
                    bean.setTitle(strRight);
                    bean.setName(strLeft);
                    field.setContentRegion(bean);
                }
            }

            return;
        }

        //价格
        if (CommonUtils.getString(R.string.home_house_price_title).equals(field.getLabel())) {
            // When editing, only price, name, phone and Region are prefilled; the email and
            // WhatsApp rows stay empty. Price is turned into text by string concatenation.
            field.setContentInputSingle(adInfo.getPrice() + "");
        }
        //姓名
        if (CommonUtils.getString(R.string.home_house_name_title).equals(field.getLabel())) {
            field.setContentInputSingle(adInfo.getUser_name());
        }
        //手机号
        if (CommonUtils.getString(R.string.home_house_phone_title).equals(field.getLabel())) {
            field.setContentInputSingle(adInfo.getUser_phone());
        }

        //region
        if ("Region".equals(field.getLabel())) {
            RegionBean bean = new RegionBean();
            // City and state are each copied only when both the name and a non-zero id are
            // present. geo_pos is copied regardless. The region is attached only when both names
            // are non-empty.
            if (TextUtils.isEmpty(adInfo.getCity_name()) != true && adInfo.getCity_id() != 0) {
                bean.setTitle(adInfo.getCity_name());
                bean.cityId = adInfo.getCity_id();
            }
            if (TextUtils.isEmpty(adInfo.getState_name()) != true && adInfo.getState_id() != 0) {
                bean.setName(adInfo.getState_name());
                bean.setId(adInfo.getState_id());
            }
            bean.geo_pos = adInfo.getGeo_pos();

            if (!TextUtils.isEmpty(adInfo.getCity_name()) && !TextUtils.isEmpty(adInfo.getState_name())) {
                field.setContentRegion(bean);
            }
        }

    }

    /**
     * 输入框默认显示
     *
     * @param field
     * @param adInfo
     */
    private void getDefaultContentInput(FieldBean field, AdDetailBean adInfo) {
        // Title and Description rows are matched by label and filled from the listing itself. All
        // other inputs are matched by attribute id and attribute type.
        if (adInfo == null)
            return;

        if ("Title".equals(field.getLabel())) {
            field.setContentInputSingle(adInfo.getTitle());
            return;
        }

        if ("Description".equals(field.getLabel())) {
            field.setContentInputMutiply(adInfo.getContent());
            return;
        }

        if (adInfo.getAttrsList() == null)
            return;
        List<AdAttrBean> attrList = adInfo.getAttrsList();
        if (attrList.isEmpty())
            return;

        // The input or textarea attribute whose id matches the field id is used for the field.
        for (AdAttrBean attr : attrList) {
            if (attr.getId() != field.getId())
                continue;

            if ("int_input".equals(attr.getType()) || "str_input".equals(attr.getType())) {
                // Square-meter values are shown as whole numbers: a Double 85.6 gives "85", and
                // both an Integer 85 and the string "85" give "85". A string such as "85.5" makes
                // parseInt throw NumberFormatException. Other inputs use toString, so a Double 3
                // shows as "3.0".
                if (field.getLabel().toLowerCase().contains("Square meters".toLowerCase())) {
                    if (attr.getValue() instanceof Double) {
                        field.setContentInputSingle((int) ((Double) attr.getValue()).intValue() + "");
                    } else if (attr.getValue() instanceof Integer) {
                        field.setContentInputSingle(((Integer) attr.getValue()).intValue() + "");
                    } else if (attr.getValue() instanceof String) {
                        field.setContentInputSingle(Integer.parseInt(attr.getValue().toString()) + "");
                    }
                    break;
                } else {
                    field.setContentInputSingle(attr.getValue().toString());
                    break;
                }
            } else if ("textarea".equals(attr.getType())) {
                field.setContentInputMutiply(attr.getValue().toString());
                break;
            }

        }

    }

    /**
     * Builds a new FieldValueBean from the attribute instead of picking one from the field's value
     * list, so idStr keeps the raw text. A Double 12 gives idStr "12.0" and id 12; an Integer or
     * String 12 gives "12" and 12.
     */
    private void getDefaultContentFieldValue(FieldBean field, AdDetailBean adInfo) {
        if (adInfo == null)
            return;

        if (adInfo.getAttrsList() == null)
            return;
        List<AdAttrBean> attrList = adInfo.getAttrsList();
        if (attrList.isEmpty())
            return;

        for (AdAttrBean attr : attrList) {
            if (attr.getId() == field.getId()) {
                if ("select".equals(attr.getType()) || "int_select".equals(attr.getType()) || "radio_button".equals(attr.getType())) {
                    FieldValueBean valueBean = new FieldValueBean();
                    if (attr.getValue_id() instanceof Double) {
                        valueBean.setIdStr(attr.getValue_id().toString());
                        valueBean.setId(((Double) attr.getValue_id()).intValue());
                    } else if (attr.getValue_id() instanceof Integer) {
                        valueBean.setIdStr(attr.getValue_id().toString());
                        valueBean.setId(((Integer) attr.getValue_id()).intValue());
                    } else if (attr.getValue_id() instanceof String) {
                        valueBean.setIdStr(attr.getValue_id().toString());
                        valueBean.setId(Integer.parseInt(attr.getValue_id().toString()));
                    }

                    valueBean.setValue(attr.getValue() + "");
                    field.setContentFieldValue(valueBean);
                    break;
                }
            }
        }

    }

    /**
     * 将basic各项字段封装到outResultMap中
     * 将basic各项字段封装到outResultAfter中留作缓存
     *
     * @param outResultMap   ： 上传数据
     * @param outResultAfter ： 缓存数据
     * @param fields
     * @param exteriorList
     * @param interiorList
     * @return
     */
    public boolean putContentToResultMap(Map<String, Object> outResultMap, Map<String, Object> outResultAfter,
                                         List<FieldBean> fields, List<FieldBean> exteriorList, List<FieldBean> interiorList) {

        // Fills outResultMap with what is uploaded (ids and raw inputs) and outResultAfter with
        // what is cached for display (names and value texts where these differ). It returns false
        // at the first invalid phone, email or name, after showing a toast, and leaves both maps
        // partly filled. true means every row was processed.
        for (FieldBean field : fields) {
            if ("select".equals(field.getField_type()) || "int_select".equals(field.getField_type())) {

                // Region expands into city_id, state_id and geo_pos. The upload map gets the ids,
                // and the cache map gets the city and state names under the same keys, with no
                // geo_pos.
                if ("Region".equals(field.getLabel())) {

                    RegionBean region = field.getContentRegion();
                    if (region != null) {
                        outResultMap.put("city_id", region.cityId);
                        outResultAfter.put("city_id", region.getTitle());

                        outResultMap.put("state_id", region.getId());
                        outResultAfter.put("state_id", region.getName());

                        outResultMap.put("geo_pos", region.geo_pos);
                    }
                } else {
                    // Other selects upload the chosen value's id and cache its display text.
                    FieldValueBean selectVa = field.getContentFieldValue();
                    if (selectVa != null) {
                        outResultMap.put(field.getName(), selectVa.getId());
                        outResultAfter.put(field.getName(), selectVa.getValue());
                    }
                }

            } else if ("int_input".equals(field.getField_type()) || "str_input".equals(field.getField_type()) || "email_input".equals(field.getField_type())) {
                String temp = field.getContentInputSingle();

                // Empty inputs are skipped before any check, so an empty phone or email is never
                // rejected here and nothing is written for it.
                if (CommonUtils.isEmpty(temp))
                    continue;

                //手机号
                if (CommonUtils.getString(R.string.home_house_phone_title).equals(field.getLabel()) && !CommonUtils.isValidPhoneNumber(temp)) {
                    ToastUtils.showLong(R.string.main_valid_phone_number);
                    return false;
                }

                //邮箱
                if (CommonUtils.getString(R.string.home_house_email_title).equals(field.getLabel()) && !CommonUtils.isValidEmail(temp)) {
                    ToastUtils.showLong(R.string.main_valid_email);
                    return false;
                }

                // 姓名的数量判断
                if (CommonUtils.getString(R.string.home_house_name_title).equals(field.getLabel())
                        && !TextUtils.isEmpty(temp)
                        && (temp.length() < 4 || temp.length() > 41)) {
                    // Names of 4 to 41 characters pass: "abc" (3 characters) is rejected and
                    // "abcd" (4 characters) is accepted.
                    ToastUtils.showLong(R.string.main_valid_name_number);
                    return false;
                }


                outResultMap.put(field.getName(), temp);
                outResultAfter.put(field.getName(), temp);
            } else if ("textarea".equals(field.getField_type())) {
                // Textarea values are written to both maps even when null or empty.
                String temp = field.getContentInputMutiply();
                outResultMap.put(field.getName(), temp);
                outResultAfter.put(field.getName(), temp);
            } else if ("radio_button".equals(field.getField_type())) {
                // Unlike selects, radio buttons store the id in both maps.
                FieldValueBean selectVa = field.getContentFieldValue();
                if (selectVa != null) {
                    outResultMap.put(field.getName(), selectVa.getId());
                    outResultAfter.put(field.getName(), selectVa.getId());
                }
            } else if ("bool_input".equals(field.getField_type())) {
                // isSelected -1 leaves the key out of the upload map. The cache map instead gets
                // the id of the yes or no value bean that matches isSelected.
                if (field.isSelected != -1) {
                    outResultMap.put(field.getName(), field.isSelected);
                }

                if (field.getValueList() == null)
                    continue;

                for (FieldValueBean bean : field.getValueList()) {
                    if (CommonUtils.getString(R.string.dialog_no).equals(bean.getValue())) {
                        if (field.isSelected == 0)
                            outResultAfter.put(field.getName(), bean.getId());
                    } else if (CommonUtils.getString(R.string.dialog_yes).equals(bean.getValue())) {
                        if (field.isSelected == 1)
                            outResultAfter.put(field.getName(), bean.getId());
                    }
                }

            } else if ("multiple_select".equals(field.getField_type())) {
                // A multiple_select without a value list is skipped. The Property Span row uploads
                // contentIdList as set by prefill; every other multiple_select collects the ids of
                // value beans flagged isSelected.
                if (field.getValueList() == null)
                    continue;

                //property span单独处理
                if ("Property Span".equals(field.getLabel())) {
                    outResultMap.put(field.getName(), field.getContentIdList());
                    outResultAfter.put(field.getName(), field.getContentIdList());
                } else {
                    List<Integer> idList = new ArrayList<>();
                    for (FieldValueBean bean : field.getValueList()) {
                        if (bean.isSelected) {
                            idList.add(bean.getId());
                        }
                    }

                    outResultMap.put(field.getName(), idList);
                    outResultAfter.put(field.getName(), idList);
                }
            } else if ("photo".equals(field.getField_type())) {
                // Only the first media item is used, and content id 0 (the main photos slot) is
                // skipped here. Floor plans (id 2) are sent as a one-item list of paths, and the
                // agent images as a single path.
                if (field.getContentMediaList().isEmpty() || field.getContentId() == 0)
                    continue;

                LocalMedia entry = field.getContentMediaList().get(0);
                if (entry == null)
                    continue;

                if (field.getContentId() == 2) {
                    List<String> tm = new ArrayList<>();
                    tm.add(entry.getPath());
                    outResultMap.put(field.getName(), tm);
                    outResultAfter.put(field.getName(), tm);
                } else {
                    outResultMap.put(field.getName(), entry.getPath());
                    outResultAfter.put(field.getName(), entry.getPath());
                }
            }

            // Runs for every row, whatever its type. Whenever the row's isSelected is not -1, all
            // exterior and interior answers are written again, overwriting earlier copies with the
            // same ids.
            setMultiResult(field, exteriorList, outResultMap, outResultAfter);
            setMultiResult(field, interiorList, outResultMap, outResultAfter);
        }

        return true;
    }

    private void setMultiResult(FieldBean mainField, List<FieldBean> lstSon, Map<String, Object> outResultMap, Map<String, Object> outResultAfter) {
        // mainField only gates the call through its isSelected; the values come from each
        // sub-field. A sub-field with isSelected 1 writes the id of its yes bean, 0 writes the id
        // of its no bean, and -1 writes nothing.
        if (mainField.isSelected == -1 || lstSon == null)
            return;

        for (FieldBean f : lstSon) {
            if (f.getValueList() == null)
                continue;

            for (FieldValueBean bean : f.getValueList()) {
                if (f.isSelected == 1) {
                    if (CommonUtils.getString(R.string.dialog_yes).equals(bean.getValue())) {
                        outResultMap.put(f.getName(), bean.getId());
                        outResultAfter.put(f.getName(), bean.getId());
                        break;
                    }
                } else if (f.isSelected == 0) {
                    if (CommonUtils.getString(R.string.dialog_no).equals(bean.getValue())) {
                        outResultMap.put(f.getName(), bean.getId());
                        outResultAfter.put(f.getName(), bean.getId());
                        break;
                    }
                }
            }
        }

    }

    /**
     * 服务服程数据填充
     *
     * @param field
     * @param savedJsonValue
     * @param data2
     */
    public void initDefaultServiceValue(FieldBean field, List<FieldBean> savedJsonValue, String draftData, AdDetailData data2) {
        // Finds the entry in savedJsonValue whose id equals field's id. field then gets its yes or
        // no from the published listing, and the matched entry fb gets it from the draft, so each
        // object is set from one source only.
        boolean isDraft = false;
        if (!CommonUtils.isEmpty(draftData)) {
            isDraft = true;
        }

        boolean isPublish = false;//发布过
        if (data2 != null && data2.getInfo() != null) {
            isPublish = true;
        }

        JSONObject draftObj = null;
        if (isDraft) {
            // HouseSaved parses the draft string into its form JSON; a null result disables the
            // draft step below.
            HouseSaved saved = new HouseSaved();
            saved.setData(draftData);
            draftObj = saved.getFormJsonData();
        }

        for (FieldBean fb : savedJsonValue) {
            if (fb.getId() == field.getId()) {

                if (isPublish) {
                    //默认值从接口设置
                    getDefaultContentSelect(field, data2.getInfo());
                }
                if (isDraft && draftObj != null) {
                    //默认值从草稿中设置
                    initServiceValue(fb, draftObj);
                }

                break;
            }
        }


    }

    //服务条目数据填充
    private void initServiceValue(FieldBean field, JSONObject savedJson) {

        // For each value bean, scans the draft keys for the field's name and compares the stored
        // id with the bean; a yes or no match sets isSelected. The inner breaks end only the key
        // scan, so the outer loop still visits the remaining beans. Stored ids may be a Double,
        // Integer or numeric String.
        for (FieldValueBean bean : field.getValueList()) {

            Iterator<String> keys = savedJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (TextUtils.equals(key, field.getName())) {

                    Object obj = savedJson.opt(key);
                    if (obj != null && !CommonUtils.isEmpty(obj.toString())) {
                        int id = 0;
                        if (obj instanceof Double) {
                            id = ((Double) obj).intValue();
                        } else if (obj instanceof Integer) {
                            id = (Integer) obj;
                        } else if (obj instanceof String) {
                            id = Integer.parseInt(obj.toString());
                        }

                        if (id == bean.getId()) {
                            if (CommonUtils.getString(R.string.dialog_yes).equals(bean.getValue())) {
                                field.isSelected = 1;
                                break;
                            } else if (CommonUtils.getString(R.string.dialog_no).equals(bean.getValue())) {
                                field.isSelected = 0;
                                break;
                            }
                        }

                    }

                    break;
                }
            }


        }
    }

    /**
     * 给TextView赋值
     *
     * @param tempField
     * @param draftData
     */
    public void setDefaultContentValue(FieldBean tempField, String draftData) {
        // Restores one row from a draft, using the form JSON keyed by field name. Nothing happens
        // when there is no draft, no form data or no field.
        JSONObject draftObj = null;
        if (!CommonUtils.isEmpty(draftData)) {
            HouseSaved saved = new HouseSaved();
            saved.setData(draftData);
            draftObj = saved.getFormJsonData();
        }

        if (draftObj == null)
            return;

        if (tempField == null)
            return;

        Iterator<String> keys = draftObj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // While scanning keys other than this row's name, a Region row is rebuilt on each such
            // key. Ids and geo_pos come from the form data, and the state and city names come from
            // the show data under the same keys. This is the same pairing putContentToResultMap
            // writes into its two maps.
            if (!TextUtils.equals(key, tempField.getName())) {
                // 地区从草稿的表单数据和显示数据中回填
                if ("Region".equals(tempField.getLabel())) {
                    RegionBean region = new RegionBean();
                    region.setId(draftObj.optInt("state_id"));
                    region.cityId = draftObj.optInt("city_id");
                    region.geo_pos = draftObj.optString("geo_pos");
                    HouseSaved saved = new HouseSaved();
                    saved.setData(draftData);
                    JSONObject showObj = saved.getShowJsonData();
                    if (showObj != null) {
                        region.setName(showObj.optString("state_id"));
                        region.setTitle(showObj.optString("city_id"));
                        tempField.setContentRegion(region);
                    }
                }
                continue;
            }

            Object obj = draftObj.opt(key);
            // A present but empty stored value ends the scan and leaves the row unchanged.
            if (obj == null || CommonUtils.isEmpty(obj.toString()))
                break;

            String field_type = tempField.getField_type();

            if ("int_input".equals(field_type) || "str_input".equals(field_type) || "email_input".equals(field_type)) {
                tempField.setContentInputSingle(obj.toString());
                break;
            } else if ("textarea".equals(field_type)) {
                tempField.setContentInputMutiply(obj.toString());
                break;
            } else if ("select".equals(field_type) || "int_select".equals(field_type) || "radio_button".equals(field_type)) {
                // The stored id is matched against the row's own value beans, so the row gets the
                // bean object with its display text. An id that is not in the list leaves the row
                // unchanged.
                int fValueId = 0;
                if (obj instanceof Double) {
                    fValueId = ((Double) obj).intValue();
                } else if (obj instanceof Integer) {
                    fValueId = (Integer) obj;
                } else if (obj instanceof String) {
                    fValueId = Integer.parseInt(obj.toString());
                }

                //需要matchid回填值
                if (tempField.getValueList() == null)
                    break;

                for (FieldValueBean bean : tempField.getValueList()) {
                    if (bean.getId() == fValueId) {
                        tempField.setContentFieldValue(bean);
                        break;
                    }
                }
                break;
            } else if ("multiple_select".equals(field_type)) {
                // Only a JSONArray is read. Elements go through optInt, so non-numeric entries
                // become 0.
                if (obj instanceof JSONArray) {
                    JSONArray ja = (JSONArray) obj;
                    int size = ja.length();
                    List<Integer> idList = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        idList.add(ja.optInt(i));
                    }
                    tempField.setContentIdList(idList);
                }

                break;
            } else if ("bool_input".equals(field_type)) {
                // The stored number is copied straight into isSelected, matching the 0 or 1 that
                // putContentToResultMap uploads for bool_input.
                if (obj instanceof Double) {
                    tempField.isSelected = ((Double) obj).intValue();
                } else if (obj instanceof Integer) {
                    tempField.isSelected = (Integer) obj;
                } else if (obj instanceof String) {
                    tempField.isSelected = Integer.parseInt(obj.toString());
                }

                break;
            } else if ("photo".equals(field_type)) {

                //需要matchid回填图片
                if (tempField.getContentId() == 0 || tempField.getContentId() == 2) {
                    List<LocalMedia> lstMedias = new ArrayList<>();
                    if (obj instanceof JSONArray) {
                        JSONArray ja = (JSONArray) obj;
                        int size = ja.length();
                        for (int i = 0; i < size; i++) {
                            LocalMedia media = new LocalMedia();
                            String pathId = ja.optString(i);
                            media.setPath(pathId);
                            media.setUploadState(2); // 2为上传成功
                            media.setIdStr("-1");
                            lstMedias.add(media);
                        }

                    }
                    tempField.setContentMediaList(lstMedias);
                }

                break;
            }
        }
    }

    /**
     * 查询可刷新的vip和广告置顶剩余次数
     */
    public void getVipPremiumRemaining() {
        // The result reaches the view only when data is present.
        HttpManager.getInstance().setNetWorkNoSuper(HttpManager.getApiService().getTotalMess(), response -> {
            if (view == null || response == null || response.getData() == null)
                return;

            view.showVipPremiumRemaining(response.getData());
        });
    }

    /**
     * 广告置顶
     *
     * @param id
     */
    public void setPremium(long id) {
        // Asks to promote the given item at promote_level 1. The response is not read, so the
        // caller gets no signal of success or failure.
        Map<String, Object> map = new HashMap<>();
        map.put("item_id", id);
        map.put("promote_level", 1);

        String json = JsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        HttpManager.getInstance().setNetWorkNoSuper(HttpManager.getApiService().postPremium(body), response -> {
            // 不处理返回结果
        });

    }

}
