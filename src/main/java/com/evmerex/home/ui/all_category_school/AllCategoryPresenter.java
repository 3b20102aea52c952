/*
 * Loads the school category tree over HTTP and passes it to the attached view. Before handing the
 * list over, it stamps each child category with its parent's id. The result is delivered only when
 * a view is attached and the response is ok with non-null data.
 */
package com.evmerex.home.ui.all_category_school;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;

import java.util.ArrayList;
import java.util.List;

public class AllCategoryPresenter extends BasePresenter<AllCategoryContract.AllCategoryView> {

    private List<TypeBean> categoryList;

    public void getAllCategory(RequestParams siteId) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSchoolAllCategory(), response -> {
            if (view != null && response != null && response.isOk() && response.getData() != null) {
                categoryList = new ArrayList<>();
                for (TypeBean typeBean : response.getData()) {
                    if (typeBean.getSub() != null) {
                        for (TypeBean bean : typeBean.getSub()) {
                            // The parent id copied into each child is what the screen later pairs
                            // with SubCategoryAdapter.setCatId.
                            bean.setCat_id(typeBean.getId());
                        }
                    }
                    categoryList.add(typeBean);
                }
                view.showAllCategory(categoryList);
            }
        });
    }
}
