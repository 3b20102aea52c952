/*
 * Wraps the list of publish categories under a single data field.
 */
package com.evmerex.base.entity.publish_category;

import java.io.Serializable;
import java.util.List;

public class PublishCategoryData  implements Serializable {
    public List<PublishCategoryBean> data;



}
