package com.evmerex.base.utils;

import com.evmerex.base.entity.publish_category.PublishConfBean;
import com.evmerex.base.entity.publish_category.PublishConfData;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether a category's pages show the "post an ad" button, from the server's publish config
 * (api/conf/publish-manage): a category whose status is not 1 hides it; one not in the config
 * shows it.
 */
public class PostButtonFilter {

    private static final PostButtonFilter instance = new PostButtonFilter();
    private final Map<String, Integer> statusByCategory = new HashMap<>();

    public static PostButtonFilter getInstance() {
        return instance;
    }

    public void setPublishConf(PublishConfData data) {
        // Each config replaces the last one entirely; a null config or list leaves every category
        // showing the button.
        statusByCategory.clear();
        if (data != null && data.publish_conf != null) {
            for (PublishConfBean bean : data.publish_conf) {
                // A repeated cat_id keeps the status of its last entry.
                statusByCategory.put(bean.cat_id, bean.status);
            }
        }
    }

    public boolean isShowPostBtn(String catId) {
        Integer status = statusByCategory.get(catId);
        // A category missing from the config shows the button.
        return status == null || status == 1;
    }
}
