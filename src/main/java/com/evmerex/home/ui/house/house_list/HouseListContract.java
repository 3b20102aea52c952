/*
 * Declares the callbacks through which the house list presenter hands results back to a list
 * screen: publish categories, subtypes, regions, field values for types and rooms, the total
 * count, a message count and banner resources.
 */
package com.evmerex.home.ui.house.house_list;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.region.RegionData;

import java.util.List;

public class HouseListContract {
    interface HouseListView extends ViewContract.View2 {

        void showPublishCategory(List<PublishCategoryBean> list);

        void showSecondTypeList(List<TypeBean> list);

        void showRegionList(List<RegionData> result);

        void showTypeValues(String key, String typeId, List<FieldValueBean> values);

        void showRoomsValues(String key, List<FieldValueBean> values);

        void showTotalCount(int count);

        void showMsg(int num);

        void showResource(BannerData data);
    }
}
