/*
 * Loads parts of a category page header and posts each result on RxBus as a TaggedValue with its
 * own tag; the page subscribes and matches on the tag. The presenter holds no view and no fields.
 * Every request goes through HttpManager.setNetWork with a callback. loadSecondCategory reshapes
 * the sub-categories into list beans; getUserCategory, getResource and getUnreadMsg pass their
 * data through; getPublishCategory answers from the prefs cache first.
 */
package com.evmerex.home.ui.common.common_list;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.PrefsCache;
import unnamed.TaggedValue;

/**
 * Loads the header of a category page; the page listens for the results on the bus.
 */
public class CommonCategoryListPresenter {

    /**
     * Posts "post_secondcategory_data": one bean with all sub-categories (type 0), or one bean per
     * group (type 3); null when the request fails.
     */
    public void loadSecondCategory(String catId) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSecondCategory(catId), response -> {
            if (response == null || !response.isOk() || response.getData() == null || response.getData().getSub() == null) {
                RxBus.getDefault().post(new TaggedValue("post_secondcategory_data", null));
                return;
            }
            List<TypeBean> sub = response.getData().getSub();
            List<SubCategoryBean> result = new ArrayList<>();
            // The first item decides the shape. If its group id is 0, everything goes into one
            // normal bean, and an empty list also gives one normal bean with no types. For
            // example, [A(group 0), B(group 2)] gives a single normal bean holding both.
            if (sub.isEmpty() || sub.get(0).getGroup_id() == 0) {
                SubCategoryBean bean = new SubCategoryBean();
                bean.setItemType(SubCategoryBean.TYPE_CATEGORY_NORMAL);
                bean.typeList = sub;
                result.add(bean);
            } else {
                // Insertion order keeps groups in first-seen order before the sort. For example,
                // items with group ids 5, 7, 5 give two beans: group 5 with two types and group 7
                // with one.
                Map<Integer, SubCategoryBean> groups = new LinkedHashMap<>();
                for (TypeBean typeBean : sub) {
                    SubCategoryBean group = groups.get(typeBean.getGroup_id());
                    if (group == null) {
                        group = new SubCategoryBean();
                        group.setItemType(SubCategoryBean.TYPE_CATEGORY_GROUP);
                        // The group's order, title and image come from the first item seen for
                        // that group; later items of the same group only add their type.
                        group.id = typeBean.getGroup_order();
                        group.groupId = typeBean.getGroup_id();
                        group.name = typeBean.getGroup_title();
                        group.img_url = typeBean.group_img;
                        groups.put(typeBean.getGroup_id(), group);
                    }
                    group.typeList.add(typeBean);
                }
                result.addAll(groups.values());
                // Sorts with SubCategoryBean's natural ordering. This bean type must therefore
                // implement Comparable, or Collections.sort throws ClassCastException.
                Collections.sort(result);
            }
            RxBus.getDefault().post(new TaggedValue("post_secondcategory_data", result));
        });
    }

    /**
     * Posts "post_user_category_data" with the sub-categories the user keeps as tabs.
     */
    public void getUserCategory(String catId) {
        // The string id is converted with CommonUtils.getInteger before the request.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getCustomMadeSubcat(CommonUtils.getInteger(catId)), response -> {
            // On failure an empty list is posted, never null, unlike loadSecondCategory.
            List<TypeBean> list = new ArrayList<>();
            if (response != null && response.isOk() && response.getData() != null && response.getData().getData() != null) {
                list.addAll(response.getData().getData());
            }
            RxBus.getDefault().post(new TaggedValue("post_user_category_data", list));
        });
    }

    public void getResource(String[] positions) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getResources(positions, null, 2), response -> {
            // On failure nothing is posted, so subscribers keep what they already show.
            if (response == null || !response.isOk() || response.getData() == null) return;
            RxBus.getDefault().post(new TaggedValue("post_resourcebean_data", response.getData()));
        });
    }

    public void getUnreadMsg() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUnreadMessageNum(), response -> {
            // There is no isOk check; the count is posted whenever the response has data, and
            // nothing is posted otherwise.
            if (response == null || response.getData() == null) return;
            RxBus.getDefault().post(new TaggedValue("UPDATE_MESSAGE_UNREAD", 3, response.getData().need_read_num));
        });
    }

    /**
     * Posts "COMMON_CATEGORY_GET_PUBLISH_CATEGORY_SUCCESS" with the categories a user can post in,
     * read from the prefs cache when it holds them.
     */
    public void getPublishCategory(RequestParams params) {
        // Once the cache holds a non-empty list, it is posted without touching the network. An
        // empty or unparsable cached list falls through to the request.
        String spCategory = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
        if (!CommonUtils.isEmpty(spCategory)) {
            List<PublishCategoryBean> cached = JsonUtils.parsJsonArrayList(spCategory, PublishCategoryBean.class);
            if (cached != null && !cached.isEmpty()) {
                RxBus.getDefault().post(new TaggedValue("COMMON_CATEGORY_GET_PUBLISH_CATEGORY_SUCCESS", cached));
                return;
            }
        }
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishCategory(), response -> {
            List<PublishCategoryBean> list = null;
            // Only a good response is cached. A failed one posts null, which subscribers receive
            // as is.
            if (response != null && response.isOk() && response.isDataValid() && response.getData().data != null) {
                list = response.getData().data;
                PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(list));
            }
            RxBus.getDefault().post(new TaggedValue("COMMON_CATEGORY_GET_PUBLISH_CATEGORY_SUCCESS", list));
        });
    }
}
