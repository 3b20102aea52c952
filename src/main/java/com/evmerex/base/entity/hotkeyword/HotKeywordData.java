/*
 * Serializable data holder with public fields for a category entry: its ids and title, its group's
 * title, order and integer id, a display name, an icon background and a list of TypeBean children.
 */
package com.evmerex.base.entity.hotkeyword;

import com.evmerex.base.entity.category.TypeBean;

import java.io.Serializable;
import java.util.List;

public class HotKeywordData implements Serializable {

    public String cat_id_str;
    public String cat_title;
    public String parent_id;
    public String cat_id;

    public String group_title;
    public String group_order;
    public int group_id;

    public String cat_name;
    public String cat_icon_background;
    public List<TypeBean> list;

}
