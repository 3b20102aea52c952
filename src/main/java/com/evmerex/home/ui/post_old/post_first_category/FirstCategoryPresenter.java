/*
 * Supplies the first-level category grid. The list is read from PrefsCache under
 * "key_first_category" when present, and otherwise fetched from the server and saved there. Either
 * way, categories "13", "14" and "20" are left out before showList.
 */
package com.evmerex.home.ui.post_old.post_first_category;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrefsCache;

public class FirstCategoryPresenter extends BasePresenter<FirstCategoryContract.FirstCategoryView> {

    private List<TypeBean> categoryList;

    @Override
    public void loadList(RequestParams mParams, int currentPage) {
        // The cache holds the unfiltered server list, so the three excluded ids are filtered again
        // on every read. An empty cache string leaves categoryList as it was, which is null on
        // first use and leads to the network branch.
        String cateStr = (String) PrefsCache.getInstance().getValue("key_first_category", "");
        if (!TextUtils.isEmpty(cateStr))
            categoryList = JsonUtils.parsJsonArrayList(cateStr, TypeBean.class);
        if (null != categoryList && !categoryList.isEmpty()) {
            List<Object> list = new ArrayList<>();
            int size = categoryList.size();
            for (int i = 0; i < size; i++) {
                if (!"13".equals(categoryList.get(i).getId())
                        && !"14".equals(categoryList.get(i).getId())
                        && !"20".equals(categoryList.get(i).getId())) {
                    list.add(categoryList.get(i));
                }
            }
            // On the cached path, showList runs synchronously inside loadList.
            view.showList((ArrayList<Object>) list, currentPage);
        } else {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                    .getFirstCategory(), mResp -> {
                    if (view != null) {
                        if (mResp != null && mResp.getData() != null) {
                            // categoryList is replaced by the filtered list. A null response or
                            // null data calls showError and caches nothing.
                            categoryList = new ArrayList<>();
                            int size = mResp.getData().size();

                            for (int i = 0; i < size; i++) {
                                String cateId = mResp.getData().get(i).getId();
                                //不显示的分类 ID
                                if (!"13".equals(cateId) && !"14".equals(cateId) && !"20".equals(cateId))
                                    categoryList.add(mResp.getData().get(i));
                            }
                            view.showList((ArrayList) categoryList, currentPage);
                            // Saved after showing, as the full response rather than the filtered
                            // categoryList.
                            PrefsCache.getInstance().saveValue("key_first_category", JsonUtils.toJson(mResp.getData()));
                        } else
                            view.showError();
                    }
            });
        }
    }
}
