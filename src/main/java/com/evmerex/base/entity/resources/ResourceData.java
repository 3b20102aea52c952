/*
 * Serializable bundle of banner lists and single banner slots kept together.
 */
package com.evmerex.base.entity.resources;

import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.CResourceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResourceData implements Serializable {
    /**
     * The four lists start empty, so callers can iterate them without a null check unless a list
     * is reassigned; the single BannerBean slots below start null.
     */
    public List<BannerBean> userCenterBanners =new ArrayList<>();
    public List<BannerBean> banners =new ArrayList<>();
    public List<CResourceBean> cResourceBeans =new ArrayList<>();
    public List<BannerBean> marquee =new ArrayList<>();

    public BannerBean floatWebActivityHome;
    public BannerBean floatWebActivityFirstCategory;
    public BannerBean schoolEnter;
    public BannerBean activity1Enter;
    public BannerBean dialogActivity;
    public BannerBean activity2Enter;
    public BannerBean activity3Enter;
    public BannerBean videoEnter;

}
