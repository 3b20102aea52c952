/*
 * Holds a matched category and subcategory by id, name and title, with a last-level flag that
 * starts false.
 */
package com.evmerex.base.entity.publish_category;

import java.io.Serializable;

public class MatchTypeBean  implements Serializable {
    public int cat_id;
    public String cat_name;
    public String cat_title;
    public int subcat_id;
    public String subcat_name;
    public String subcat_title;

    public boolean customIsLast; // 自定义字段，是否是最后一级
}
