/*
 * A row in the home-page category grid. It implements MultiItemEntity so the adapter can choose a
 * layout from itemType, one of the four TYPE_ constants. The public lists hold the type entries or
 * car brands shown under the row. Rows sort by ascending id through compareTo.
 */
package com.evmerex.base.entity.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evmerex.base.entity.car_brand.CarBrandBean;
import com.evmerex.base.entity.category.TypeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类子集数据bean
 */

public class SubCategoryBean implements MultiItemEntity, Serializable, Comparable<SubCategoryBean> {

    /**
     *   普通型: 顶级分类下四个及四个以内的分类
     */
    public static final int TYPE_CATEGORY_NORMAL = 0;
    /**
     工作型: 顶级招聘下的分类
     */
    public static final int TYPE_CATEGORY_JOB = 1;
    /**
     汽车型: 顶级汽车下的分类
     */
    public static final int TYPE_CAR_BRAND = 2;
    /**
     *推荐型: 房地产、品牌差异等型
     */
    public static final int TYPE_CATEGORY_GROUP = 3;

    /**
     * Never set means 0, which is TYPE_CATEGORY_NORMAL. Set another TYPE_ value to get a different
     * layout.
     */
    private int itemType;
    @Override
    public int getItemType() {
        return itemType;
    }
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String name;
    public int groupId;
    public String img_url;

    /**
     * Starts as an empty list, so getData returns non-null unless setData(null) is called.
     */
    public List<TypeBean> data = new ArrayList<>();

    public List<TypeBean> getData() {
        return data;
    }

    public void setData(List<TypeBean> data) {
        this.data = data;
    }

    /**
     * Both lists also start empty, so they can be iterated without a null check.
     */
    public List<TypeBean> typeList = new ArrayList<>();
    public List<CarBrandBean> carBrandList = new ArrayList<>();

    public int id;

    /**
     * Negative when this id is smaller. For ids 3 and 7, 3 - 7 = -4, so the row with id 3 sorts
     * first, and equal ids give 0.
     */
    @Override
    public int compareTo(SubCategoryBean subBean) {
        return  this.id - subBean.id;
    }
}
