/*
 * A form row that shows the chosen value of one FieldBean option field, or of a region, and
 * reports it as a name-to-value map. initData binds the field and subscribes to RxBus under
 * "id-parent_id". When that exact FieldBean instance is posted there, the row resets and re-posts
 * the field under "FieldBean". Values come in through setContent, refreshContent, putRegion and
 * setResults, and getContent reads them out by field type or in region mode. Region mode is on
 * only when the XML title attribute is non-empty. Apart from region mode, every method that
 * touches mFieldBean needs initData to have run first.
 */
package com.evmerex.base.widget.post;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.R;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 职位条目选择框组合View
 */

public class JobSelectView extends RelativeLayout implements OnPostViewCallback {

    private View mView;
    private Context mContext;
    private TextView tv_name;
    private TextView tv_content;
    private String title;
    private FieldBean mFieldBean;
    /**
     * Index of the chosen option in the field's value list, with -1 meaning no option is chosen.
     */
    private int selectPos = -1;
    /**
     * Reused on every getContent call, so callers get the same map instance and keys from earlier
     * calls stay in it.
     */
    private Map<String, Object> map = new HashMap<>();
    private String name;
    private RegionBean regionBean;
    /**
     * True only when the sv_title attribute was set; getContent then reports regionBean under the
     * sv_name attribute instead of field data.
     */
    private boolean isRegionSelect;
    private int intTag;
    private String mBusTag;
    /**
     * Kept so onAttachedToWindow can subscribe again with the same tag after a detach has
     * unregistered it.
     */
    private RxBus.Callback<FieldBean> mBusCallback;
    /**
     * Shown by putRegion when it receives a null region, in place of the not_set string.
     */
    private String defaultContent;
    private ArrayList<String> fieldValueBeans;
    /**
     * Value array reported for multiple_text fields; it stays null until setResults, and
     * getContent returns null while it is.
     */
    private Object[] results;

    public JobSelectView(Context context) {
        this(context, null);
    }

    public JobSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JobSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(context, attrs);
    }


    private void initAttrs(Context context, AttributeSet attrs) {

        // Attaches the layout to this view, so the findViewById calls below find its children.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_job_select_view, this, true);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_content = (TextView) findViewById(R.id.tv_content);
        setBackground(getResources().getDrawable(R.drawable.selector_post_item));
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.SelectView);
        if (a != null) {
            name = a.getString(R.styleable.SelectView_sv_name);
            title = a.getString(R.styleable.SelectView_sv_title);
            a.recycle();
        }
        // A non-empty XML title switches the row to region mode and replaces the label text at
        // once.
        if (!TextUtils.isEmpty(title)) {
            isRegionSelect = true;
            tv_name.setText(title);
        }
    }

    public void initData(FieldBean fieldBean) {
        if (fieldBean != null) {
            mFieldBean = fieldBean;
            tv_name.setText(fieldBean.getLabel());
            enableStatus();
            // The bus tag joins field id and parent id, e.g. id 12 and parent_id 3 give "12-3";
            // PostCheckBoxView and PostFlowView build their tags the same way.
            mBusTag = mFieldBean.getId() + "-" + fieldBean.getParent_id();
            mBusCallback = new RxBus.Callback<FieldBean>() {
                @Override
                public void onEvent(FieldBean bean) {
                    // Reference equality, so only the very instance bound here triggers a reset,
                    // not an equal copy.
                    if (bean != null && mFieldBean == bean) {
                        clearContent();
                        enableStatus();
                        // The re-post under "FieldBean" is skipped once when the field is flagged
                        // as coming from edit. The flag is then cleared, so the next event posts
                        // again.
                        if (!fieldBean.isFromEdit()) {
                            RxBus.getDefault().post(mFieldBean, "FieldBean");
                        }
                        fieldBean.setFromEdit(false);
                    }
                }
            };
            RxBus.getDefault().subscribe(this, mBusTag, mBusCallback);
        }
    }

    public void setLineVisibility(int visibility) {
        findViewById(R.id.line_view).setVisibility(visibility);
    }

    /**
     * A child field (parent_id not 0) stays disabled until it has a value list; top-level fields
     * and fields with options are enabled.
     */
    private void enableStatus() {
        if (mFieldBean.getParent_id() != 0 && mFieldBean.getValueList() == null) {
            setEnabled(false);
        } else {
            setEnabled(true);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only after initData has built the callback; unregistering first keeps one subscription
        // when the view is attached again.
        if (mBusCallback != null) {
            RxBus.getDefault().unregister(this);
            RxBus.getDefault().subscribe(this, mBusTag, mBusCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        RxBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Chooses among three resets: the field's default value, the first option for Experience or
     * Education labels, or the placeholder with no value.
     */
    @Override
    public void clearContent() {
        if (mFieldBean.getDefaultValue() != null) {
            tv_content.setText(mFieldBean.getDefaultValue().getValue());
            tv_content.setTextColor(0xFF121D36);
            mFieldBean.setCurrentValue(mFieldBean.getDefaultValue());
            if (mFieldBean.getValueList() != null && !mFieldBean.getValueList().isEmpty()) {
                selectPos = -1;
                for (FieldValueBean f : mFieldBean.getValueList()) {
                    if (TextUtils.equals(mFieldBean.getDefaultValue().getValue(), f.getValue())) {
                        // The loop does not stop on a match, so selectPos ends at the index found
                        // for the last option whose value equals the default.
                        selectPos = mFieldBean.getValueList().indexOf(f);
                    }
                }
            }
        } else if (TextUtils.equals("Experience".toUpperCase(), mFieldBean.getLabel().toUpperCase()) ||
                TextUtils.equals("Education".toUpperCase(), mFieldBean.getLabel().toUpperCase())) {
            //经验和学历默认选中第一个
            if (mFieldBean.getValueList() != null && !mFieldBean.getValueList().isEmpty()) {
                selectPos = 0;
                tv_content.setText(mFieldBean.getValueList().get(0).getSelectString());
                mFieldBean.setCurrentValue(mFieldBean.getValueList().get(0));
                tv_content.setTextColor(0xFF121D36);
            }
        } else {
            selectPos = -1;
            tv_content.setText(R.string.base_please_select);
            // Placeholder colour, distinct from the colour used whenever a value is shown.
            tv_content.setTextColor(0xFFC5CAD3);
            mFieldBean.setCurrentValue(null);
        }
    }

    @Override
    public Map<String, Object> getContent() {

        // multiple_text fields report the array set by setResults instead of the current value.
        if (mFieldBean != null && "multiple_text".equals(mFieldBean.getField_type())) {
            if (results == null) {
                return null;
            }
            map.put(mFieldBean.getName(), results);
        } else if (!isRegionSelect) {//判断字段条目是邮区选择还是下拉列表选择
            if (mFieldBean.getCurrentValue() == null) {
                return null;
            }
            // select and radio_button report the option id as a string; int_select reports the
            // option value text.
            if ("select".equals(mFieldBean.getField_type()) || "radio_button".equals(mFieldBean.getField_type())) {
                map.put(mFieldBean.getName(), String.valueOf(mFieldBean.getCurrentValue().getId()));
            } else if (("int_select").equals(mFieldBean.getField_type())) {
                // Drops a trailing ".0", e.g. "5.0" is sent as "5" while "5.5" stays unchanged.
                if (!TextUtils.isEmpty(mFieldBean.getCurrentValue().getValue()) && mFieldBean.getCurrentValue().getValue().endsWith(".0")) {
                    map.put(mFieldBean.getName(), mFieldBean.getCurrentValue().getValue().substring(0, mFieldBean.getCurrentValue().getValue().length() - 2));
                } else {
                    map.put(mFieldBean.getName(), mFieldBean.getCurrentValue().getValue());
                }
            }
        } else {
            // Region id 0 counts as unset, the same value getRegionid returns when no region
            // exists.
            if (regionBean == null || regionBean.getId() == 0) {
                return null;
            }
            map.put(name, String.valueOf(regionBean.getId()));
        }
        return map;
    }


    @Override
    public void setContent(FieldBean fieldBean) {
        if (fieldBean != null) {
            // Field values are restored only outside region mode; otherwise the region content is
            // used, and the row is enabled unconditionally.
            if (!isRegionSelect && fieldBean.getContentFieldValue() != null) {
                mFieldBean.setCurrentValue(fieldBean.getContentFieldValue());
                if (("int_select").equals(mFieldBean.getField_type())) {
                    // Uses the same ".0" trimming as getContent, so a restored "3.0" displays as
                    // "3".
                    if (!TextUtils.isEmpty(fieldBean.getContentFieldValue().getValue()) && fieldBean.getContentFieldValue().getValue().endsWith(".0")) {
                        tv_content.setText(fieldBean.getContentFieldValue().getValue().substring(0, fieldBean.getContentFieldValue().getValue().length() - 2));
                    } else {
                        tv_content.setText(fieldBean.getContentFieldValue().getValue());
                    }
                } else {
                    tv_content.setText(fieldBean.getContentFieldValue().getValue());
                }

                enableStatus();
            } else if (fieldBean.getContentRegion() != null) {
                regionBean = fieldBean.getContentRegion();
                tv_content.setText(regionBean.getTitle());
                setEnabled(true);
            }
        }
    }

    /**
     * Stores the string list for getFieldValueBeans and shows the value, but leaves selectPos
     * unchanged, unlike the int overload.
     */
    public void refreshContent(ArrayList<String> fieldFeatureBeans, FieldValueBean fieldValueBean) {
        fieldValueBeans = fieldFeatureBeans;
        mFieldBean.setCurrentValue(fieldValueBean);
        tv_content.setText(fieldValueBean.getValue());
        tv_content.setTextColor(0xFF121D36);
        enableStatus();
    }

    public void refreshContent(int tag, FieldValueBean fieldValueBean) {
        selectPos = tag;
        mFieldBean.setCurrentValue(fieldValueBean);
        tv_content.setText(fieldValueBean.getValue());
        tv_content.setTextColor(0xFF121D36);
        enableStatus();
    }

    /**
     * A null region only changes the text; the earlier regionBean remains, so getContent and
     * getRegionid still report it.
     */
    public void putRegion(int tag, RegionBean bean) {
        selectPos = tag;
        if (bean == null) {
            String defContent = TextUtils.isEmpty(defaultContent) ? CommonUtils.getString(R.string.not_set) : defaultContent;
            tv_content.setText(defContent);
        } else {
            regionBean = bean;
            tv_content.setText(regionBean.getTitle());
        }
    }

    /**
     * Text size is in dp units, and sideSpace is applied equally to both content margins.
     */
    public void setShowStyle(int textSize, int sideSpace) {
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_content.getLayoutParams();
        params.leftMargin = DensityUtils.dp2px(sideSpace);
        params.rightMargin = DensityUtils.dp2px(sideSpace);
        tv_content.setLayoutParams(params);
    }

    public int getIntTag() {
        return intTag;
    }

    public void setIntTag(int tag) {
        this.intTag = tag;
    }

    public void setViewEnable(boolean isEnable) {
        setEnabled(isEnable);
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public int getRegionid() {
        if (regionBean == null)
            return 0;

        return regionBean.getId();
    }

    /**
     * Shown immediately and kept for later putRegion calls with a null region.
     */
    public void setDefaultContent(String str) {
        this.defaultContent = str;
        tv_content.setText(defaultContent);
    }

    public ArrayList<String> getFieldValueBeans() {
        return fieldValueBeans;
    }

    public void setFieldValueBeans(ArrayList<String> fieldValueBeans) {
        this.fieldValueBeans = fieldValueBeans;
    }

    public void setResults(Object[] results) {
        this.results = results;
    }
}
