/*
 * Describes one field of a publish form. It mixes attributes taken from category configuration
 * (id, cat_id, field_type, required, label, hint, placeholder, order_id and the choice list) with
 * state gathered while the user edits, such as selected ids, typed text, picked media, region and
 * current value. showType feeds getItemType, so a multi-item list adapter can choose a row layout
 * per field. label and isSelected feed the BeanInterface selection methods. All state is mutable,
 * and no setter validates or copies what it is given.
 */
package com.evmerex.base.entity.post;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.entity.base.BeanInterface;
import com.evmerex.base.entity.region.RegionBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FieldBean implements MultiItemEntity, BeanInterface, Serializable {
    private int id;
    private int parent_id;
    private int cat_id;
    private String name;
    private String field_type;
    private int required;
    private int is_search;
    private String label;
    private String hint;
    private String showTitle;
    private String placeholder;
    private int order_id;
    private int is_publish;
    /**
     * Kept as a raw string; nothing in this class parses it into childList, so the two can differ
     * unless callers keep them in step.
     */
    private String child_fields;
    //0 项目 1 联系方式 2附加信息
    private int field_group;
    /**
     * Text counterpart of field_group, set separately; setting one does not update the other.
     */
    private String field_group_str;

    //列表项展示类型：1 输入框，2 选择框，3 长文本框
    private int showType;
    /**
     * Null until setValueList is called, unlike the content lists below, which start empty.
     */
    private List<FieldValueBean> valueList;
    private boolean canOpt;

    // 内容列表，
    private boolean contentCheck;
    /**
     * Starts as an empty list so callers can add ids without a null check. If setContentIdList is
     * given null, getContentIdList returns null.
     */
    private List<Integer> contentIdList = new ArrayList<>();
    private String contentInputSingle;
    private String contentInputMutiply;
    /**
     * Starts empty for the same reason as contentIdList; setContentMediaList replaces the list
     * reference rather than its contents.
     */
    private List<LocalMedia> contentMediaList = new ArrayList<>();
    private int contentId;
    private RegionBean contentRegion;
    private FieldValueBean contentFieldValue;

    //私有字段，当前属性所在的下标位置，
    private int parentIndex;
    /**
     * Starts empty. setChildList swaps in the caller's list, so later changes the caller makes to
     * that list show up here too.
     */
    private List<Integer> childList = new ArrayList<>();


    //当前属性在编辑时已经设置好了的值
    private FieldValueBean currentValue;

    //当前属性为联动属性时，它的父项在编辑时已设置好的值
    private String parentValue;
    //只用在下拉框
    //区域 选中的是哪一个
    private String selftValue;
    // 是否从编辑进来。
    private boolean isFromEdit;
    // 是否来自编辑的档口初始化
    private boolean isFromEdit2;
    /**
     * Public and defaulting to -1, which getSelectedType returns until some caller assigns another
     * value.
     */
    public int isSelected = -1;

    /**
     * Separate from currentValue; only setDefaultValue and getDefaultValue touch it, so setting a
     * default does not fill the current value.
     */
    private FieldValueBean defaultValue;

    /**
     * 设置默认的
     *
     * @param defaultValue
     */
    public void setDefaultValue(FieldValueBean defaultValue) {
        // Stores the reference as given, so later changes to the passed object are visible through
        // getDefaultValue.
        this.defaultValue = defaultValue;
    }

    public FieldValueBean getDefaultValue() {
        return defaultValue;
    }

    public int getField_group() {
        return field_group;
    }

    public void setField_group(int field_group) {
        this.field_group = field_group;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public int getIs_search() {
        return is_search;
    }

    public void setIs_search(int is_search) {
        this.is_search = is_search;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getChild_fields() {
        return child_fields;
    }

    public void setChild_fields(String child_fields) {
        this.child_fields = child_fields;
    }

    public int getIs_publish() {
        return is_publish;
    }

    public void setIs_publish(int is_publish) {
        this.is_publish = is_publish;
    }

    public List<Integer> getChildList() {
        return childList;
    }

    /**
     * Passing null here removes the empty-list default that the field initializer provides.
     */
    public void setChildList(List<Integer> childList) {
        this.childList = childList;
    }

    public FieldValueBean getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(FieldValueBean currentValue) {
        this.currentValue = currentValue;
    }

    public List<FieldValueBean> getValueList() {
        return valueList;
    }

    public void setValueList(List<FieldValueBean> valueList) {
        this.valueList = valueList;
    }

    public boolean isCanOpt() {
        return canOpt;
    }

    public void setCanOpt(boolean canOpt) {
        this.canOpt = canOpt;
    }

    public String getParentValue() {
        return parentValue;
    }

    public void setParentValue(String parentValue) {
        this.parentValue = parentValue;
    }

    public boolean isContentCheck() {
        return contentCheck;
    }

    public void setContentCheck(boolean contentCheck) {
        this.contentCheck = contentCheck;
    }

    public List<Integer> getContentIdList() {
        return contentIdList;
    }

    public void setContentIdList(List<Integer> contentIdList) {
        this.contentIdList = contentIdList;
    }

    public String getContentInputSingle() {
        return contentInputSingle;
    }

    public void setContentInputSingle(String contentInputSingle) {
        this.contentInputSingle = contentInputSingle;
    }

    public String getContentInputMutiply() {
        return contentInputMutiply;
    }

    public void setContentInputMutiply(String contentInputMutiply) {
        this.contentInputMutiply = contentInputMutiply;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public RegionBean getContentRegion() {
        return contentRegion;
    }

    public void setContentRegion(RegionBean contentRegion) {
        this.contentRegion = contentRegion;
    }

    public FieldValueBean getContentFieldValue() {
        return contentFieldValue;
    }

    public void setContentFieldValue(FieldValueBean contentFieldValue) {
        this.contentFieldValue = contentFieldValue;
    }

    public String getSelftValue() {
        return selftValue;
    }

    public void setSelftValue(String selftValue) {
        this.selftValue = selftValue;
    }

    public int getParentIndex() {
        return parentIndex;
    }

    public void setParentIndex(int parentIndex) {
        this.parentIndex = parentIndex;
    }

    /**
     * The accessor pair is named isFromEdit and setFromEdit, so bean-style tools see the property
     * as fromEdit, not isFromEdit.
     */
    public boolean isFromEdit() {
        return isFromEdit;
    }

    public void setFromEdit(boolean fromEdit) {
        isFromEdit = fromEdit;
    }

    public boolean isFromEdit2() {
        return isFromEdit2;
    }

    public void setFromEdit2(boolean fromEdit2) {
        isFromEdit2 = fromEdit2;
    }

    public String getField_group_str() {
        return field_group_str;
    }

    public void setField_group_str(String field_group_str) {
        this.field_group_str = field_group_str;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * getItemType returns showType unchanged. For example, a field with showType 3 yields item
     * type 3, and a field whose showType was never set yields 0.
     */
    @Override
    public int getItemType() {
        return showType;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public List<LocalMedia> getContentMediaList() {
        return contentMediaList;
    }

    public void setContentMediaList(List<LocalMedia> contentMediaList) {
        this.contentMediaList = contentMediaList;
    }

    /**
     * Returns label, not name or showTitle, as the text shown in a selection list.
     */
    @Override
    public String getSelectString() {
        return label;
    }

    /**
     * Returns the public isSelected field directly, which is -1 unless a caller has changed it.
     */
    @Override
    public int getSelectedType() {
        return isSelected;
    }

}
