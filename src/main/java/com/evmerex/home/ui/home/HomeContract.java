/*
 * Declares the callbacks a home screen view must implement so a presenter can hand it resources,
 * first-level categories, hot keywords, tribe topics, like results and a guide index; the view
 * interface extends the shared base view contract.
 */
package com.evmerex.home.ui.home;

import com.evmerex.base.entity.category.HotKeywordBean;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.resources.ResourceData;
import com.evmerex.base.entity.tribe.TribeTopicListResp;

import java.util.List;

public class HomeContract {

    public interface HomeView extends com.evmerex.base.base.BaseContract.BaseView {
        void showResources(ResourceData data);

        void showFirstCategory(List<TypeBean> data);

        void showHotKeyword(HotKeywordBean bean);

        void showOtribeTopics(TribeTopicListResp resp);

        void likeCallback(int resId, boolean fancy);

        void showGuideIndex(int index);
    }
}
