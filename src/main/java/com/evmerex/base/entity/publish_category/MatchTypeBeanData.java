/*
 * Wraps the list of matched category and subcategory entries.
 */
package com.evmerex.base.entity.publish_category;

import java.io.Serializable;
import java.util.List;

public class MatchTypeBeanData implements Serializable {
    public List<MatchTypeBean> data;
}
