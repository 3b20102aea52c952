/*
 * Shows one selection field of a post form as a labelled row, with a name label and a content text
 * for the chosen value. The label comes from XML attributes or, when no XML title is given, from
 * the FieldBean passed to initData. In that second case initData also subscribes to an RxBus tag
 * built from the field's id and parent id, and an event carrying the same bean instance clears the
 * choice. Choices arrive through refreshContent or setContent and are stored on the shared
 * FieldBean as its current value, which getContent turns into a form parameter. The row is shown
 * or hidden depending on whether the field is top-level or has options.
 */
package com.evmerex.base.widget.post;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.evmerex.base.utils.DensityUtils;

import java.util.HashMap;
import java.util.Map;

public class PostSelectView extends RelativeLayout implements OnPostViewCallback {

    private View mView;
    private Context mContext;
    private FieldBean mFieldBean;
    private TextView tv_content;
    private TextView tv_name;

    private String name;
    private String title;

    /**
     * Index of the chosen option, -1 when nothing is chosen; clearContent resets it to -1.
     */
    private int selectPos = -1;
    /**
     * Reused by every getContent call, so each call returns the same map instance and entries put
     * earlier stay in it.
     */
    private Map<String, Object> map = new HashMap<>();
    private String defaultContent;
    private int intTag;

    /**
     * True only when the XML title is exactly "Location*"; setContent then takes the content value
     * as is, without checking it against the option list.
     */
    private boolean isLocation;

    private String mBusTag;
    private RxBus.Callback<FieldBean> mBusCallback;

    public PostSelectView(Context context) {
        this(context, null);
    }

    public PostSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(context, attrs);
    }

    /**
     * Inflates the layout into this view and reads psv_name and psv_title. A title ending in "*"
     * gets only its last character coloured red: "Location*" has length 9, so the span runs from 8
     * to 9 and covers just the asterisk.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_post_select_view, this);
        tv_name = findViewById(R.id.tv_name);
        tv_content = findViewById(R.id.tv_content);
        setBackground(getResources().getDrawable(R.drawable.selector_post_item));
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.PostSelectView);
        if (typedArray != null) {
            name = typedArray.getString(R.styleable.PostSelectView_psv_name);
            title = typedArray.getString(R.styleable.PostSelectView_psv_title);
            isLocation = TextUtils.equals("Location*", title);
            typedArray.recycle();
        }
        if (!TextUtils.isEmpty(title)) {
            if (title.endsWith("*")) {
                SpannableString fieldNameString = new SpannableString(title);
                fieldNameString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_f20606)), title.length() - 1, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_name.setText(fieldNameString);
            } else {
                tv_name.setText(title);
            }
        }
    }

    /**
     * A null bean is ignored and any earlier binding stays. Label, visibility and the bus
     * subscription are set up only when there is no XML title, so XML-titled rows only keep the
     * bean for getContent and setContent.
     */
    public void initData(final FieldBean fieldBean) {
        if (fieldBean == null)
            return;
        this.mFieldBean = fieldBean;
        if (TextUtils.isEmpty(title)) {
            if (fieldBean.getRequired() > 0) {
                // Appends an asterisk for required fields and colours only that character: label
                // "Price" (length 5) becomes "Price*", with the span from 5 to 6.
                SpannableString fieldNameString = new SpannableString(fieldBean.getLabel() + "*");
                fieldNameString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_f20606)), fieldBean.getLabel().length(), fieldBean.getLabel().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_name.setText(fieldNameString);
            } else {
                tv_name.setText(fieldBean.getLabel());
            }
            enableStatus();
            // Drops this view's earlier subscription, so rebinding leaves no callback on the old
            // tag.
            RxBus.getDefault().unregister(this);
            // The tag is "id-parentId": id 12 with parent 3 gives "12-3", and a poster must use
            // the same format to reach this row.
            mBusTag = mFieldBean.getId() + "-" + fieldBean.getParent_id();
            mBusCallback = new RxBus.Callback<FieldBean>() {
                @Override
                public void onEvent(FieldBean bean) {
                    if (bean == null) {
                        return;
                    }
                    // Compares by reference, so only an event carrying this exact FieldBean
                    // instance clears the row.
                    if (mFieldBean == bean) {
                        clearContent();
                        enableStatus();
                        // Relays the cleared bean on the "FieldBean" tag unless the change came
                        // from editing. The flag is then reset, so it suppresses only one relay.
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the subscription that a detach dropped, unregistering first so the view is not
        // registered twice; before initData there is no callback and nothing happens.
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

    public void setLineVisibility(int visibility) {
        findViewById(R.id.line_view).setVisibility(visibility);
    }

    /**
     * Shows the row for a top-level field (parent id 0) or one that has an option list, and hides
     * a child field without options. Needs mFieldBean to be set by initData.
     */
    private void enableStatus() {
        if (mFieldBean.getParent_id() == 0) {
            setVisibility(View.VISIBLE);
        } else {
            if (mFieldBean.getValueList() == null) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void clearContent() {
        selectPos = -1;
        tv_content.setText("");
        mFieldBean.setCurrentValue(null);
    }

    @Override
    public Map<String, Object> getContent() {
        // Returns null when nothing is chosen. select and radio_button send the option id as a
        // string, int_select sends the value with a trailing ".0" removed ("2019.0" becomes
        // "2019"), and any other field type adds no entry.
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
        return map;
    }

    @Override
    public void setContent(FieldBean fieldBean) {
        // In location mode a non-null content value is applied directly. Other rows apply it only
        // when its id matches an option in the value list, and they show nothing if the list is
        // null or has no match.
        if (isLocation) {
            if (fieldBean != null && fieldBean.getContentFieldValue() != null) {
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
            }
        } else {
            if (fieldBean == null || fieldBean.getContentFieldValue() == null) {
                return;
            }
            if (mFieldBean.getValueList() != null) {
                if ("int_select".equals(mFieldBean.getField_type())) {
                    if (!TextUtils.isEmpty(fieldBean.getContentFieldValue().getValue()) && fieldBean.getContentFieldValue().getValue().endsWith(".0")) {
                        String valueStr = fieldBean.getContentFieldValue().getValue().substring(0, fieldBean.getContentFieldValue().getValue().length() - 2);
                        for (FieldValueBean bean : mFieldBean.getValueList()) {
                            if (fieldBean.getContentFieldValue().getId() == bean.getId()) {
                                mFieldBean.setCurrentValue(fieldBean.getContentFieldValue());
                                tv_content.setText(valueStr);
                                break;
                            }
                        }
                    } else {
                        for (FieldValueBean bean : mFieldBean.getValueList()) {
                            if (fieldBean.getContentFieldValue().getId() == bean.getId()) {
                                mFieldBean.setCurrentValue(fieldBean.getContentFieldValue());
                                tv_content.setText(fieldBean.getContentFieldValue().getValue());
                                break;
                            }
                        }
                    }
                } else {
                    for (FieldValueBean bean : mFieldBean.getValueList()) {
                        if (fieldBean.getContentFieldValue().getId() == bean.getId()) {
                            mFieldBean.setCurrentValue(fieldBean.getContentFieldValue());
                            tv_content.setText(fieldBean.getContentFieldValue().getValue());
                            break;
                        }
                    }
                }
            }
            enableStatus();
        }
    }

    /**
     * Records a choice made by the caller and shows the raw value, without the ".0" trimming that
     * setContent applies.
     */
    public void refreshContent(int pos, FieldValueBean fieldValueBean) {
        this.selectPos = pos;
        mFieldBean.setCurrentValue(fieldValueBean);
        tv_content.setText(fieldValueBean.getValue());
        enableStatus();
    }

    /**
     * The text size is in dp, and padding is converted to pixels for the content text's left and
     * right margins.
     */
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
        // Hides the row instead of disabling it, so the field takes no layout space.
        setVisibility(enable ? VISIBLE : GONE);
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int position) {
        this.selectPos = position;
    }

    public void setDefaultContent(String str) {
        defaultContent = str;
        tv_content.setText(defaultContent);
    }

    /**
     * Whitespace-only text counts as empty, while text set by setDefaultContent counts as content.
     */
    public boolean isContentEmpty() {
        return TextUtils.isEmpty(this.tv_content.getText().toString().trim());
    }
}
