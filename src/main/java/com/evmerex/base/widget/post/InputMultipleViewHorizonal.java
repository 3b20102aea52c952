/*
 * A labelled text input, laid out horizontally, that can be set up from XML attributes or from a
 * FieldBean. The constructors inflate the layout and apply the XML title, hint, number mode and
 * length limit. initData then overrides the label, input type and hint from the bean and fills the
 * text through setContent. getContent hands the trimmed text back in a reused map, keyed by the
 * bean's name or, with no bean, by the XML name.
 */
package com.evmerex.base.widget.post;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmerex.base.R;
import com.evmerex.base.entity.post.FieldBean;

import java.util.HashMap;
import java.util.Map;

public class InputMultipleViewHorizonal extends RelativeLayout implements OnPostViewCallback {

    private Context mContext;

    private TextView tv_name;
    private EditText et_content;
    private int intTag;

    //自定义属性
    private String name;
    private String title;
    private String hint;
    private String inputType;
    private int maxLength;

    private Map<String, Object> map = new HashMap<>();

    /**
     * Set by initData; while it is null, getContent keys the value by the XML name and setContent
     * skips the int_input check.
     */
    private FieldBean mFieldBean;

    public InputMultipleViewHorizonal(Context context) {
        this(context, null);
    }

    public InputMultipleViewHorizonal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputMultipleViewHorizonal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Attaching the inflated layout to this view makes it the parent, which is why the
        // findViewById lookups that follow can reach the label and input.
        LayoutInflater.from(context)
                .inflate(R.layout.layout_input_multiple_view_horizonal, this, true);
        tv_name = (TextView) findViewById(R.id.tv_name);
        et_content = (EditText) findViewById(R.id.et_content);

        //获取自定义属性
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.InputMultipleViewHorizonal);
        // Recycle only after every value is read; attributes missing from XML come back as null
        // strings or the given default, so maxLength 0 means no limit.
        if (typedArray != null) {
            name = typedArray.getString(R.styleable.InputMultipleViewHorizonal_isvh_name);
            title = typedArray.getString(R.styleable.InputMultipleViewHorizonal_isvh_title);
            hint = typedArray.getString(R.styleable.InputMultipleViewHorizonal_isvh_hint);
            inputType = typedArray.getString(R.styleable.InputMultipleViewHorizonal_isvh_input_type);
            maxLength = typedArray.getInt(R.styleable.InputMultipleViewHorizonal_isvh_max_length, 0);

            typedArray.recycle();
        }

        if (!TextUtils.isEmpty(title)) {
            tv_name.setText(title);
        }

        if (!TextUtils.isEmpty(hint)) {
            et_content.setHint(hint);
        }

        //如果为数字类型
        if (!TextUtils.isEmpty(inputType) && "number".equals(inputType)) {
            et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        //最大长度限制
        if (maxLength != 0) {
            // setFilters replaces the whole filter array, e.g. maxLength 20 leaves one filter that
            // cuts input at 20 characters.
            InputFilter[] inputFilters = {new InputFilter.LengthFilter(maxLength)};
            et_content.setFilters(inputFilters);
        }

    }

    public void initData(FieldBean fieldBean) {
        mFieldBean = fieldBean;
        // A positive required value appends an asterisk, e.g. label Name becomes Name*; either
        // branch replaces any XML title.
        if (fieldBean.getRequired() > 0) {
            tv_name.setText(fieldBean.getLabel() + "*");
        } else {
            tv_name.setText(fieldBean.getLabel());
        }

        // Only int_input switches to digits, and nothing here switches back, so other types keep
        // the input type XML set.
        if ("int_input".equals(fieldBean.getField_type())) {
            et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (!TextUtils.isEmpty(fieldBean.getPlaceholder())) {
            et_content.setHint(fieldBean.getPlaceholder());
        }

        // Must run after mFieldBean is assigned, because setContent reads its field type to decide
        // whether to strip a trailing .0.
        setContent(fieldBean);
    }

    @Override
    public void clearContent() {
        et_content.setText("");
    }

    @Override
    public Map<String, Object> getContent() {
        // Blank or whitespace-only text returns null and leaves the map as it was, so a value put
        // by an earlier call stays in it.
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            return null;
        }
        if (mFieldBean != null) {
            map.put(mFieldBean.getName(), et_content.getText().toString().trim());
        } else {
            map.put(name, et_content.getText().toString().trim());
        }

        // The same map instance is returned on every call, and a later call overwrites the value
        // under the same key.
        return map;
    }

    @Override
    public void setContent(FieldBean fieldBean) {
        // A null bean or empty stored value leaves the current text in place rather than clearing
        // it.
        if (fieldBean == null || TextUtils.isEmpty(fieldBean.getContentInputSingle())) {
            return;
        }

        // XML number mode strips a trailing .0 whatever the field type, e.g. 12.0 has length 4, so
        // substring(0, 2) gives 12; 12.5 is kept as is.
        if (!TextUtils.isEmpty(inputType) && "number".equals(inputType)) {
            if (fieldBean.getContentInputSingle().endsWith(".0")) {
                et_content.setText(fieldBean.getContentInputSingle().substring(0, fieldBean.getContentInputSingle().length() - 2));
            } else {
                et_content.setText(fieldBean.getContentInputSingle());
            }
        } else {
            // Without XML number mode, stripping depends on the stored mFieldBean, not the
            // argument, so it happens only once initData has set an int_input bean.
            if (mFieldBean == null || TextUtils.isEmpty(mFieldBean.getField_type())
                    || !"int_input".equals(mFieldBean.getField_type())) {
                et_content.setText(fieldBean.getContentInputSingle());
            } else {
                if (fieldBean.getContentInputSingle().endsWith(".0")) {
                    et_content.setText(fieldBean.getContentInputSingle().substring(0, fieldBean.getContentInputSingle().length() - 2));
                } else {
                    et_content.setText(fieldBean.getContentInputSingle());
                }
            }
        }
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
        // Only this container's enabled flag changes; the EditText's own enabled state is not
        // touched here.
        setEnabled(enable);
    }
}
