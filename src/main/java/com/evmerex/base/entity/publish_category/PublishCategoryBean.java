package com.evmerex.base.entity.publish_category;

import com.evmerex.base.entity.category.TypeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Publish category. The fields prefixed custom are filled on the client, and min_photos is the
 * lower bound on attached images.
 */
public class PublishCategoryBean  implements Serializable {
    public int id;
    public String title;
    public String img_url;
    public String link;
    public List<TypeBean> contains_cate;


    /**
     * A string here, while id is an int, so conversion is needed when comparing the two.
     */
    public String customCatId; // 该分类的父分类id
    public String customCatName; // 该分类的父分类名字
    public String customFieldId; // 该分类下的发布配置id
    public Object customFieldName; // name of the field that customFieldId is a value of (property_type)
    public List<String> customPhotos; // 该分类下 默认预览的图片链接列表
    public int min_photos;// 至少需要的图片数量
    public String customTitle; // 父+子,综合要显示出来的文字
    public boolean customIsFromCarCategorySelector; // 是否是从汽车分类选择器进入的
    public String customSubcatId;
    public String customSubcatName;
    public boolean customUseNativeData;
    public List<MatchTypeBean> customMatchTypeBeanList;
    public String customAdDetailDataJsonString;
}
