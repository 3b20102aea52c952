/*
 * Common contract for post-form field views: reset, read as a name-to-value map, restore from
 * FieldBean, tag and enable.
 */
package com.evmerex.base.widget.post;

import com.evmerex.base.entity.post.FieldBean;

import java.util.Map;

/**
 * 发布简历条目view抽取
 */

public interface OnPostViewCallback {

    void clearContent();

    Map<String, Object> getContent();

    int getIntTag();

    void setIntTag(int tag);

    void setViewEnable(boolean isEnable);

    void setContent(FieldBean fieldBean);

}
