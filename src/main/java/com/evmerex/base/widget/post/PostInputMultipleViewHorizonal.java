/*
 * Lays out a labelled text field, configured first from XML attributes and then, optionally, from
 * a FieldBean passed to initData, and reports its trimmed text as a one-entry map keyed by the
 * bean's name or, without a bean, by the XML name. The XML attributes set the title, hint, a
 * "number" input type and a length cap. initData overrides the label, input type and hint, then
 * refills the text through setContent. getContent writes the current text back into the bean, so
 * the bean carries the value between reads and later refills.
 */
package com.evmerex.base.widget.post;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmerex.base.R;
import com.evmerex.base.entity.post.FieldBean;

import java.util.HashMap;
import java.util.Map;

public class PostInputMultipleViewHorizonal extends RelativeLayout implements OnPostViewCallback {
    private TextView tv_name;
    private EditText et_content;
    /**
     * Reused by every getContent call, so the same instance is returned each time and keeps any
     * entries put earlier.
     */
    private Map<String, Object> map = new HashMap<>();
    private String title;
    private String hint;
    private String name;
    private String inputType;
    private int intTag;
    private Context mContext;
    private int maxLength;
    private FieldBean mFieldBean;

    public PostInputMultipleViewHorizonal(Context context) {
        this(context, null);
    }

    public PostInputMultipleViewHorizonal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostInputMultipleViewHorizonal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(context, attrs);
    }

    /**
     * The layout is inflated into this view before attributes are read, because the child views
     * must exist to receive the title, hint, input type and length filter.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_post_input_multiple_view_horizonal, this, true);
        tv_name = (TextView) findViewById(R.id.tv_name);
        et_content = (EditText) findViewById(R.id.et_content);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.PostInputMultipleViewHorizonal);
        if (typedArray != null) {
            name = typedArray.getString(R.styleable.PostInputMultipleViewHorizonal_pisvh_name);
            title = typedArray.getString(R.styleable.PostInputMultipleViewHorizonal_pisvh_title);
            hint = typedArray.getString(R.styleable.PostInputMultipleViewHorizonal_pisvh_hint);
            inputType = typedArray.getString(R.styleable.PostInputMultipleViewHorizonal_pisvh_input_type);
            // A missing max length reads as 0, which below means no length filter is installed.
            maxLength = typedArray.getInt(R.styleable.PostInputMultipleViewHorizonal_pisvh_max_length, 0);
            typedArray.recycle();
        }
        if (!TextUtils.isEmpty(title)) {
            // Only a trailing asterisk is coloured red: for "Mileage*" (length 8) the span covers
            // [7, 8), just the asterisk.
            if (title.endsWith("*")) {
                SpannableString spannableString = new SpannableString(title);
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_f20606)), title.length() - 1, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_name.setText(spannableString);
            } else {
                tv_name.setText(title);
            }
        }
        if (!TextUtils.isEmpty(hint)) {
            et_content.setHint(hint);
        }
        if (!TextUtils.isEmpty(inputType) && "number".equals(inputType)) {
            et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (maxLength != 0) {
            // setFilters replaces any filters already on the field; with maxLength 12, input
            // beyond 12 characters is refused.
            et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    /**
     * Expects a non-null bean with a non-null label. The bean is stored before setContent runs
     * because setContent checks the stored bean's field type to decide whether to drop a ".0"
     * suffix. A required label gains a red asterisk: "Year" becomes "Year*" with the span on [4,
     * 5).
     */
    public void initData(FieldBean field_bean) {
        mFieldBean = field_bean;
        if (field_bean.getRequired() > 0) {
            SpannableString spannableString = new SpannableString(field_bean.getLabel() + "*");
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_f20606)), field_bean.getLabel().length(), field_bean.getLabel().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_name.setText(spannableString);
        } else {
            tv_name.setText(field_bean.getLabel());
        }
        if ("int_input".equals(field_bean.getField_type())) {
            et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (!TextUtils.isEmpty(field_bean.getPlaceholder())) {
            et_content.setHint(field_bean.getPlaceholder());
        }
        setContent(field_bean);
    }

    public void clearContent() {
        et_content.setText("");
    }

    /**
     * Empty or whitespace-only text returns null and resets the bean's stored value, so a blanked
     * field does not keep an old value. Otherwise the trimmed text goes under the bean's name, or
     * under the XML name when initData was never called, and is copied into the bean.
     */
    public Map<String, Object> getContent() {
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            if (mFieldBean != null) mFieldBean.setContentInputSingle("");
            return null;
        }
        if (mFieldBean != null) {
            map.put(mFieldBean.getName(), et_content.getText().toString().trim());
            mFieldBean.setContentInputSingle(et_content.getText().toString().trim());
        } else {
            map.put(name, et_content.getText().toString().trim());
        }
        return map;
    }

    /**
     * Restores saved text, dropping a trailing ".0" when the XML input type is "number" or the
     * stored bean is "int_input": "1500.0" becomes "1500", while "1500.5" stays as is. Empty or
     * null saved content leaves the field untouched.
     */
    public void setContent(FieldBean fieldBean) {
        if (fieldBean != null && !TextUtils.isEmpty(fieldBean.getContentInputSingle())) {
            if (!TextUtils.isEmpty(inputType) && "number".equals(inputType)) {
                if (fieldBean.getContentInputSingle().endsWith(".0")) {
                    et_content.setText(fieldBean.getContentInputSingle().substring(0, fieldBean.getContentInputSingle().length() - 2));
                } else {
                    et_content.setText(fieldBean.getContentInputSingle());
                }
            } else if (mFieldBean != null && !TextUtils.isEmpty(mFieldBean.getField_type()) && "int_input".equals(mFieldBean.getField_type())) {
                if (fieldBean.getContentInputSingle().endsWith(".0")) {
                    et_content.setText(fieldBean.getContentInputSingle().substring(0, fieldBean.getContentInputSingle().length() - 2));
                } else {
                    et_content.setText(fieldBean.getContentInputSingle());
                }
            } else {
                et_content.setText(fieldBean.getContentInputSingle());
            }
        }
    }

    public int getIntTag() {
        return intTag;
    }

    public void setIntTag(int intTag) {
        this.intTag = intTag;
    }

    @Override
    public void setViewEnable(boolean enable) {
        // Only this container's enabled flag changes; the EditText's own flag is not touched here.
        setEnabled(enable);
    }

    public String getEditTextContent() {
        return et_content.getText().toString().trim();
    }

    public void clearEditTextContent() {
        et_content.setText("");
    }

}
