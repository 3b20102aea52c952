/*
 * Describes one category or filter entry, with optional nested entries in sub, and sorts by title
 * when placed in sorted collections. Most state is private behind getters and setters, while the
 * position, link and group fields are public and read directly. The three constructors and setType
 * each fill a different subset of fields; anything not passed keeps its default of null, 0 or
 * false.
 */
package com.evmerex.base.entity.category;

import java.io.Serializable;
import java.util.List;

public class TypeBean implements Serializable,Comparable<TypeBean>{

    public TypeBean() {
    }

    /**
     * Fills only id, title and group_id; cat_id, img_url, sub and every other field stay null or
     * 0.
     */
    public TypeBean(String id, String title,int group_id) {
        this.id = id;
        this.title = title;
        this.group_id=group_id;
    }

    /**
     * Like the three-argument constructor but also sets cat_id and img_url; name, sub and the
     * counters are still left at their defaults.
     */
    public TypeBean(String id, String cat_id, String title, String img_url, int group_id) {
        this.id = id;
        this.cat_id = cat_id;
        this.title = title;
        this.img_url = img_url;
        this.group_id = group_id;
    }
    /*不能混淆*/
    private String name;//类目／二型筛选
    private String cat_name;//二型筛选
    private String title;
    private String id;
    public int pos;//加载回来之后的item下标
    private String cat_id;//搜索结果页的cat_id
    private String img_url;//图片链接
    private String img_url_bg;//巨图链接背景
    private int order;//排序
    private int parent_id;//父类目id
    private int item_count;//类目下面的子类目/二型筛选数量
    private String photo_url;//搜索列表图片
    /**
     * Has no initializer, so getSub returns null until setSub is called; callers must check for
     * null before iterating.
     */
    private List<TypeBean> sub;//筛选二型
    public String position;//推荐位代称
    /**
     * Package-private with no initializer, so it is false until setTitle(boolean) is called; read
     * it through isTitle().
     */
    boolean isTitle;
    public String background_img;//新首页金刚Title背景
    public String url;//新首页金刚直接跳转地址
    public int group_order;//一级类目标记
    public int group_id;//一级类目id
    public String group_title;//一级类目title
    public String group_img;//一级类目图标
    public String key_word;//热关词搜索
    public String target_url;//热关词跳转地址

    /**
     * Public and also reachable through isSelected() and setSelected(), so both routes read and
     * change the same flag.
     */
    public boolean isSelected=false;
    private int resId;
    private String skip;
    private int min_photos;//最少照片
    private int audit_policy;
    private int weight;

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public String getGroup_img() {
        return group_img;
    }

    public void setGroup_img(String group_img) {
        this.group_img = group_img;
    }

    public String getImg_url_bg() {
        return img_url_bg;
    }

    public void setImg_url_bg(String img_url_bg) {
        this.img_url_bg = img_url_bg;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getMin_photos() {
        return min_photos;
    }

    public void setMin_photos(int min_photos) {
        this.min_photos = min_photos;
    }

    public int getAudit_policy() {
        return audit_policy;
    }

    public void setAudit_policy(int audit_policy) {
        this.audit_policy = audit_policy;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public List<TypeBean> getSub() {
        return sub;
    }

    public void setSub(List<TypeBean> sub) {
        this.sub = sub;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Overloads setTitle: the boolean version sets only the isTitle flag and the String version
     * sets only the title text, so setTitle(true) leaves the title unchanged.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    /**
     * Overwrites id, resId, title and img_url in one call without touching cat_id, the group
     * fields or sub.
     */
    public void setType(String id, int resId, String title, String imgUrl ) {
        this.id = id;
        this.resId = resId;
        this.title = title;
        this.img_url = imgUrl;
    }

    public int getGroup_order() {
        return group_order;
    }

    public void setGroup_order(int group_order) {
        this.group_order = group_order;
    }

    public String getGroup_title() {
        return group_title;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }


    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    /**
     * Orders by title with String.compareTo, which compares UTF-16 code units, so case matters:
     * "Apple" sorts before "banana" because 'A' (65) is less than 'b' (98), but "banana" sorts
     * before "Cherry"? No, 'b' (98) is greater than 'C' (67), so "Cherry" comes first. Both beans
     * need a non-null title or a NullPointerException is thrown. Two beans with equal titles
     * compare as 0, and equals is not overridden, so a sorted set keeps only one of them.
     */
    @Override
    public int compareTo(TypeBean bean) {

        return getTitle().compareTo(bean.getTitle());
    }


}
