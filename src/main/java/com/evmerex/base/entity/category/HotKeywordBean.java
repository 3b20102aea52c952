/*
 * Groups TypeBean lists under string keys in a map; both the map and each inner list start as
 * empty collections rather than null.
 */
package com.evmerex.base.entity.category;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotKeywordBean implements Serializable {

    public String url;

    public Map<String, AndroidBean> list = new HashMap<>();

    public static class AndroidBean implements Serializable{
        public List<TypeBean> list =new ArrayList<>();
    }

}
