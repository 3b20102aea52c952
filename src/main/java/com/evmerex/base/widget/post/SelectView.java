/*
 * Shows one selection field of a post form as a labelled row that works in one of two modes. An
 * XML sv_title switches it to region mode: putRegion or setContent store a RegionBean, and
 * getContent sends its id under the XML sv_name. Otherwise the row follows the FieldBean given to
 * initData and stores the chosen option as the bean's current value. initData also subscribes to
 * an RxBus tag built from the field's id and parent id, and an event with the same bean instance
 * clears the choice. Availability is shown by enabling or disabling the row, not by hiding it.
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
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;

import java.util.HashMap;
import java.util.Map;

public class SelectView extends RelativeLayout implements OnPostViewCallback {

    private View mView;
    private Context mContext;
    private FieldBean mFieldBean;
    private TextView tv_content;
    private TextView tv_name;
    /**
     * Set only when an XML title exists. It routes getContent to the region and keeps setContent
     * from applying field values.
     */
    private boolean isRegionSelect;

    private RegionBean regionBean;

    private String name;
    private String title;

    private int selectPos = -1;
    private Map<String, Object> map = new HashMap<>();
    private String defaultContent;
    private int intTag;
    private String mBusTag;
    private RxBus.Callback<FieldBean> mBusCallback;

    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_view, this);
        tv_name = findViewById(R.id.tv_name);
        tv_content = findViewById(R.id.tv_content);
        setBackground(getResources().getDrawable(R.drawable.selector_post_item));
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.SelectView);
        if (typedArray != null) {
            name = typedArray.getString(R.styleable.SelectView_sv_name);
            title = typedArray.getString(R.styleable.SelectView_sv_title);
            typedArray.recycle();
        }
        if (!TextUtils.isEmpty(title)) {
            isRegionSelect = true;
            tv_name.setText(title);
        }
    }

    /**
     * The label here is plain text with a trailing asterisk for required fields. It replaces any
     * XML title, and the subscription is made in either mode.
     */
    public void initData(final FieldBean fieldBean) {
        if (fieldBean == null)
            return;
        this.mFieldBean = fieldBean;
        if (fieldBean.getRequired() > 0) {
            tv_name.setText(fieldBean.getLabel() + "*");
        } else {
            tv_name.setText(fieldBean.getLabel());
        }
        enableStatus();
        // The tag format is "id-parentId", so id 12 under parent 3 gives "12-3".
        mBusTag = mFieldBean.getId() + "-" + fieldBean.getParent_id();
        mBusCallback = new RxBus.Callback<FieldBean>() {
            @Override
            public void onEvent(FieldBean bean) {
                if (bean == null) {
                    return;
                }
                // Compares by reference, so only this exact FieldBean clears the row. The relay on
                // "FieldBean" is skipped once when the bean is flagged as from edit.
                if (mFieldBean == bean) {
                    clearContent();
                    enableStatus();
                    if (!fieldBean.isFromEdit()) {
                        RxBus.getDefault().post(mFieldBean, "FieldBean");
                    }
                    fieldBean.setFromEdit(false);
                }
            }
        };
        RxBus.getDefault().subscribe(this, mBusTag, mBusCallback);
    }

    public void setLineVisibility(int visibility) {
        findViewById(R.id.line_view).setVisibility(visibility);
    }

    /**
     * Enables the row for a top-level field (parent id 0) or one with an option list, and disables
     * a child field without options.
     */
    private void enableStatus() {
        if (mFieldBean.getParent_id() == 0) {
            setEnabled(true);
        } else {
            if (mFieldBean.getValueList() == null) {
                setEnabled(false);
            } else {
                setEnabled(true);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unregisters before subscribing, so a view that stayed registered does not get the
        // callback twice.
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

    @Override
    public void clearContent() {
        selectPos = -1;
        tv_content.setText("");
        mFieldBean.setCurrentValue(null);
    }

    @Override
    public Map<String, Object> getContent() {
        // In region mode it returns null when no region is held or the region id is 0. In field
        // mode it returns null with no choice, sends the option id for select and radio_button,
        // and sends the int_select value without a trailing ".0" ("3.0" gives "3").
        if (isRegionSelect) {
            if (regionBean == null || regionBean.getId() == 0) {
                return null;
            }
            // Entries stay in the shared map between calls.
            map.put(name, String.valueOf(regionBean.getId()));
        } else {
            if (mFieldBean.getCurrentValue() == null) {
                return null;
            } else {
                if ("select".equals(mFieldBean.getField_type()) || "radio_button".equals(mFieldBean.getField_type())) {
                    map.put(mFieldBean.getName(), String.valueOf(mFieldBean.getCurrentValue().getId()));
                } else if ("int_select".equals(mFieldBean.getField_type())) {
                    if (!TextUtils.isEmpty(mFieldBean.getCurrentValue().getValue()) && mFieldBean.getCurrentValue().getValue().endsWith(".0")) {
                        map.put(mFieldBean.getName(), mFieldBean.getCurrentValue().getValue().substring(0, mFieldBean.getCurrentValue().getValue().length() - 2));
                    } else {
                        map.put(mFieldBean.getName(), mFieldBean.getCurrentValue().getValue());
                    }
                }
            }
        }
        return map;
    }

    @Override
    public void setContent(FieldBean fieldBean) {
        // Field values are applied only outside region mode. Otherwise, or when the bean has no
        // field value, a content region is taken if present, and the row is enabled without
        // consulting enableStatus.
        if (fieldBean == null) {
            return;
        }
        if (!isRegionSelect && fieldBean.getContentFieldValue() != null) {
            mFieldBean.setCurrentValue(fieldBean.getContentFieldValue());
            if ("int_select".equals(mFieldBean.getField_type())) {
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

    public void refreshContent(int pos, FieldValueBean fieldValueBean) {
        this.selectPos = pos;
        mFieldBean.setCurrentValue(fieldValueBean);
        tv_content.setText(fieldValueBean.getValue());
        enableStatus();
    }

    /**
     * A null region clears the previous regionBean and shows the default text, or the "not set"
     * string when there is no default.
     */
    public void putRegion(int pos, RegionBean region) {
        selectPos = pos;
        if (region == null) {
            regionBean = null;
            tv_content.setText(TextUtils.isEmpty(defaultContent) ? CommonUtils.getString(R.string.not_set) : defaultContent);
        } else {
            // The region's title replaces any default text, and its id is later read by getContent
            // and getRegionid.
            regionBean = region;
            tv_content.setText(region.getTitle());
        }
    }

    public void setShowStyle(int text_size, int padding) {
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, text_size);
        RelativeLayout.LayoutParams contentLayoutParams = (LayoutParams) tv_content.getLayoutParams();
        contentLayoutParams.leftMargin = DensityUtils.dp2px(padding);
        contentLayoutParams.rightMargin = DensityUtils.dp2px(padding);
        tv_content.setLayoutParams(contentLayoutParams);
    }

    @Override
    public int getIntTag() {
        return intTag;
    }

    @Override
    public void setIntTag(int intTag) {
        this.intTag = intTag;
    }

    @Override
    public void setViewEnable(boolean enable) {
        // Disables the row instead of hiding it, so it keeps its place in the layout.
        setEnabled(enable);
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int position) {
        this.selectPos = position;
    }

    /**
     * Returns 0 when no region is held, the same id that getContent treats as unset.
     */
    public int getRegionid() {
        if (regionBean == null) {
            return 0;
        }
        return regionBean.getId();
    }

    public void setDefaultContent(String str) {
        defaultContent = str;
        tv_content.setText(defaultContent);
    }
}
