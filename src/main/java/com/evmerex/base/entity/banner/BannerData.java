/*
 * Groups banner lists by string key in two maps, one holding BannerBeanList values and one holding
 * CResourceBeanList values, plus a URL.
 */
package com.evmerex.base.entity.banner;

import java.io.Serializable;
import java.util.Map;

public class BannerData implements Serializable {

    public String url;
    public Map<String, BannerBeanList> resource;
    public Map<String, CResourceBeanList> c_resource;
}
