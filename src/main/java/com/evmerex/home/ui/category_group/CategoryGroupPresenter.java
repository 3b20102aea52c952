/*
 * Loads the data for a category-group screen and hands each result to a CategoryGroupListView:
 * paged ad search results, second-level subcategories filtered to this presenter's group, and the
 * publish-category list. Every request goes through HttpManager.setNetWork, and the lambda passed
 * to it handles the response. Most callbacks return early once the view has been detached. The
 * unread-message count is not sent to the view; it is posted on the default RxBus instead. Publish
 * categories come from three places in turn: the in-memory field, then a JSON string in PrefsCache
 * under "key_publish_category", then the network, whose result is written back to both.
 */
package com.evmerex.home.ui.category_group;

import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.AdData;
import com.evmerex.base.entity.base.BaseSimpleBean;
import com.evmerex.base.entity.category.SecondTypeResponse;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.publish_category.PublishCategoryData;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.TaggedValue;
import unnamed.PrefsCache;

public class CategoryGroupPresenter extends BasePresenter<CategoryGroupContract.CategoryGroupListView>{
    /**
     * Set once in the constructor; loadSubCategory keeps only the TypeBeans whose group id equals
     * it.
     */
    private int groupId;
    /**
     * Stays null until it is filled from the preference cache or the network; once it is
     * non-empty, getPublishCategory answers from it without any I/O.
     */
    private List<PublishCategoryBean> publishCategories;

    public CategoryGroupPresenter(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public void loadList(RequestParams params, final int page) {

        Map<String,Object> requestMap = params.getResultMap();
        // A null map ends the call with no request and no view callback, so the view keeps
        // whatever loading state it already shows.
        if (requestMap == null) {
            return;
        }
        // The page number goes into the request under "page", and the same value is passed to
        // showList together with the items.
        requestMap.put("page", page);

        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSearchAdByFilter(requestMap),
                (BaseResponse<AdData> response) -> {
                    // A detached presenter drops the response, so a late reply never reaches a
                    // destroyed view.
                    if (view == null) {
                        return;
                    }
                    if (response == null || !response.isOk()) {
                        view.showError();
                        return;
                    }
                    // If the data or its items are null, an empty list is still shown through
                    // showList rather than as an error.
                    List<Object> list = new ArrayList<>();
                    if (response.getData() != null && response.getData().getItems() != null) {
                        for (AdBean bean : response.getData().getItems()) {
                            // Every bean is tagged with item type 4 and stamped with the
                            // response-level trace id before it is added.
                            bean.setItemType(4);
                            bean.setTrace_id(response.getData().getTrace_id());
                            // The picture is the response's photo prefix followed by the first
                            // photo path: prefix "P" and photos ["a.jpg","b.jpg"] give "Pa.jpg".
                            // Beans with no photos, or a response with an empty prefix, keep their
                            // existing pic.
                            if (!TextUtils.isEmpty(response.getData().getPhotoUrl()) && bean.getPhotos() != null && bean.getPhotos().size() > 0) {
                                bean.setPic(response.getData().getPhotoUrl() + bean.getPhotos().get(0));
                            }
                            list.add(bean);
                        }
                    }
                    view.showList(list, page);
                });
    }

    /**
     * 获取二级目录
     */
    public void loadSubCategory(String catId){
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSecondCategory(catId),
                (BaseResponse<SecondTypeResponse> response) -> {
                    if (view == null) {
                        return;
                    }
                    // A valid response with a non-empty sub list leads to showSubCategory, even
                    // when no bean matches the group and the filtered list is empty. A null or
                    // empty sub list, or a failed response, leads to showError.
                    if (response != null && response.isSucceedAndDataValid()) {
                        List<TypeBean> list = new ArrayList<>();
                        List<TypeBean> typeBeans = response.getData().getSub();
                        if (typeBeans != null && !typeBeans.isEmpty()) {
                            int size = typeBeans.size();
                            for (int i = 0; i < size; i++) {
                                TypeBean bean = typeBeans.get(i);
                                if (bean.getGroup_id() == groupId) {
                                    // Each kept bean is stamped with the requested catId.
                                    bean.setCat_id(catId);
                                    list.add(bean);
                                }
                            }
                            view.showSubCategory(list);
                        } else {
                            view.showError();
                        }
                        return;
                    }
                    view.showError();
                });
    }

    public void getUnreadMsg() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUnreadMessageNum(),
                (BaseResponse<BaseSimpleBean> response) -> {
                    // There is no view check here because the result goes to the bus, not the
                    // view; a null response or null data is ignored without any notice.
                    if (response == null || response.getData() == null) {
                        return;
                    }
                    // Subscribers listening for the "UPDATE_MESSAGE_UNREAD" tag receive the
                    // server's need_read_num.
                    RxBus.getDefault().post(new TaggedValue("UPDATE_MESSAGE_UNREAD", 3, response.getData().need_read_num));
                });
    }

    public void getPublishCategory(RequestParams mParams) {
        if (publishCategories != null && !publishCategories.isEmpty()) {
            view.showPublishCategory(publishCategories);
        } else {
            // The cached value is read as a String with "" as the default, and it is only parsed
            // when it is non-empty.
            String str = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
            if (!CommonUtils.isEmpty(str)) {
                publishCategories = JsonUtils.parsJsonArrayList(str, PublishCategoryBean.class);
            }

            if (publishCategories != null && !publishCategories.isEmpty()) {
                view.showPublishCategory(publishCategories);
            } else {
                HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishCategory(),
                        (BaseResponse<PublishCategoryData> response) -> {
                            if (view == null) {
                                return;
                            }

                            // Any failure is reported as showPublishCategory(null), so the view
                            // must handle a null list.
                            if (response == null || !response.isOk() || !response.isDataValid() || response.getData().data == null) {
                                view.showPublishCategory(null);
                            } else {
                                // The list is written to preferences before the field is set, so
                                // later calls, including ones from a new presenter, are served
                                // from the cache without a request.
                                PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(response.getData().data));
                                publishCategories = response.getData().data;
                                view.showPublishCategory(publishCategories);
                            }
                        });
            }
        }
    }
}
