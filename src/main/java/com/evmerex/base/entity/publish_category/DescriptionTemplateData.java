/*
 * Wraps the list of description template key and value pairs.
 */
package com.evmerex.base.entity.publish_category;

import java.io.Serializable;
import java.util.List;

public class DescriptionTemplateData implements Serializable {
    public List<DescriptionTemplateBean> data;
}
