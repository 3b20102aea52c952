/*
 * Builds the hot-keyword screen from two chained requests. getSecondCategory fetches the
 * subcategories of a category, keeps those in this presenter's group, and records each one under
 * the key "app_<id>" in typeBeansByKey and catIdKeys. It then calls getHotKeywords with those
 * keys. getHotKeywords takes a snapshot of the map, requests the keywords for the keys, and builds
 * one HotKeywordData per key, in key order, by combining the returned keywords with that
 * subcategory's metadata. Both methods report any failure as showHotKeywords(null). Publish
 * categories are served from memory, then from PrefsCache, then from the network.
 */
package com.evmerex.home.ui.category_hot_keyword;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.category.HotKeywordBean;
import com.evmerex.base.entity.category.SecondTypeResponse;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.hotkeyword.HotKeywordData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.publish_category.PublishCategoryData;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PrefsCache;

public class CategoryHotKeywordPresenter extends BasePresenter<CategoryHotKeywordContract.View2> {
    private int groupId;
    /**
     * Holds the keys in response order; this order becomes the row order on screen.
     */
    private List<String> catIdKeys;
    /**
     * Maps "app_<id>" to its subcategory bean; getHotKeywords reads every row's title, ids, name
     * and background image from it.
     */
    private Map<String, TypeBean> typeBeansByKey;

    private List<PublishCategoryBean> publishCategories;

    public CategoryHotKeywordPresenter(int groupId) {
        this.groupId = groupId;
        catIdKeys = new ArrayList<>();
        typeBeansByKey = new HashMap<>();
    }

    /**
     * 根据关键字列表取得热门关键字列表
     */
    public void getHotKeywords(int groupId, String[] keys) {
        // A copy taken when the request is sent, so clearing the shared map in a later
        // getSecondCategory does not change the lookups this callback makes.
        final Map<String, TypeBean> beansByKey = new HashMap<>(typeBeansByKey);
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getHotKeyWords(groupId, keys),
                (BaseResponse<HotKeywordBean> response) -> {
                    if (view == null) {
                        return;
                    }
                    if (response != null && response.isSucceedAndDataValid()) {
                        Map<String, HotKeywordBean.AndroidBean> map = response.getData().list;
                        int length = keys.length;
                        List<HotKeywordData> list = new ArrayList<>();
                        // The loop runs over the requested keys rather than the response map. A
                        // key the server did not return still produces a row, with a null keyword
                        // list.
                        for (int i = 0; i < length; i++) {
                            HotKeywordData hotData = new HotKeywordData();
                            HotKeywordBean.AndroidBean androidBean = map.get(keys[i]);
                            if (androidBean != null && androidBean.list != null) {
                                hotData.list = androidBean.list;
                            }
                            hotData.group_title = beansByKey.get(keys[i]).getGroup_title();
                            // This is the method's groupId parameter, which shadows the field of
                            // the same name.
                            hotData.group_id = groupId;

                            hotData.cat_id_str = keys[i];
                            // The int parent id becomes a string, for example 12 becomes "12".
                            hotData.parent_id = beansByKey.get(keys[i]).getParent_id()+"";
                            hotData.cat_id = beansByKey.get(keys[i]).getId();
                            hotData.cat_name = beansByKey.get(keys[i]).getName();
                            hotData.cat_title = beansByKey.get(keys[i]).getTitle();
                            hotData.cat_icon_background = beansByKey.get(keys[i]).getBackground_img();
                            list.add(hotData);
                        }

                        // An empty key array yields an empty list here, not null, so the view does
                        // not show its error state.
                        view.showHotKeywords(list);
                        return;
                    }

                    view.showHotKeywords(null);
                });
    }

    /**
     * 获取二级目录
     */
    public void getSecondCategory(String catId) {
        // The maps are cleared before the request and again in the callback, so results from an
        // earlier catId or an overlapping load are never mixed in.
        typeBeansByKey.clear();
        catIdKeys.clear();

        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSecondCategory(catId),
                (BaseResponse<SecondTypeResponse> response) -> {
                    if (view == null) {
                        return;
                    }
                    if (response != null && response.isSucceedAndDataValid()) {
                        List<TypeBean> typeBeans = response.getData().getSub();
                        if (typeBeans != null && !typeBeans.isEmpty()) {
                            // The fields are cleared again right before they are refilled from
                            // this response.
                            typeBeansByKey.clear();
                            catIdKeys.clear();
                            int size = typeBeans.size();
                            for (int i = 0; i < size; i++) {
                                TypeBean bean = typeBeans.get(i);
                                if (bean.getGroup_id() == groupId) {
                                    // catId must be a decimal integer string because it is parsed
                                    // to become each bean's parent id, for example "12" becomes
                                    // 12. Integer.parseInt throws on any other text.
                                    bean.setParent_id(Integer.parseInt(catId));
                                    // The key built from the bean id, for example "app_57" for id
                                    // 57, is used both in the keyword request and when looking the
                                    // bean up in the reply.
                                    typeBeansByKey.put("app_" + bean.getId(), bean);
                                    catIdKeys.add("app_" + bean.getId());
                                }
                            }

                            String[] keys = new String[catIdKeys.size()];
                            catIdKeys.toArray(keys);
                            // The chained request uses the field groupId, which is the same group
                            // used for the filtering above.
                            getHotKeywords(groupId, keys);
                        } else {
                            // A successful reply with no subcategories is shown as a failure.
                            view.showHotKeywords(null);
                        }

                    } else {
                        view.showHotKeywords(null);
                    }
                });
    }

    /**
     * Returns an empty list when the named object or its "list" array is missing; otherwise it
     * parses that array's JSON text into HotKeywordBeans.
     */
    private List<HotKeywordBean> handleHotKeyboards(JsonObject jsonObject, String key) {
        JsonObject object = jsonObject.getAsJsonObject(key);
        List<HotKeywordBean> beans = new ArrayList<>();

        if (object == null) {
            return beans;
        }

        JsonArray array = object.getAsJsonArray("list");

        if (array == null) {
            return beans;
        }

        beans = JsonUtils.parsJsonArrayList(array.toString(), HotKeywordBean.class);

        return beans;
    }

    public void getPublishCategory(RequestParams mParams) {
        // This first branch serves the list from memory. The second serves it from the preference
        // cache, and only when both are empty is the network asked.
        if (publishCategories != null && !publishCategories.isEmpty()) {
            view.showPublishCategory(publishCategories);
        } else {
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

                            // A failed or empty reply reaches the view as null; a good reply is
                            // cached in preferences and in the field before it is shown.
                            if (response == null || !response.isOk() || !response.isDataValid() || response.getData().data == null) {
                                view.showPublishCategory(null);
                            } else {
                                PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(response.getData().data));
                                publishCategories = response.getData().data;
                                view.showPublishCategory(publishCategories);
                            }
                        });
            }
        }
    }
}
