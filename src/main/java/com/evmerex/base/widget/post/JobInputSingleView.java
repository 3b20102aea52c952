/*
 * A labelled text input set up from XML attributes or a FieldBean, shown with an upper-cased
 * label. The constructors inflate the layout and read the InputSingleView attributes for title,
 * hint and number mode. initData overrides label, input type and hint from the bean and fills the
 * text through setContent, which drops a trailing .0 for numeric fields. getContent returns the
 * trimmed text in a reused map, keyed by the bean name or the XML name.
 */
package com.evmerex.base.widget.post;

import android.content.Context;
import android.content.res.TypedArray;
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

public class JobInputSingleView extends RelativeLayout implements OnPostViewCallback {

    private Context mContext;

    private TextView tv_name;
    private EditText et_content;
    private int intTag;

    //自定义属性
    private String name;
    private String title;
    private String hint;
    private String inputType;

    private Map<String, Object> map = new HashMap<>();

    private FieldBean mFieldBean;

    public JobInputSingleView(Context context) {
        this(context, null);
    }

    public JobInputSingleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JobInputSingleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Attaching to this view lets the findViewById calls below find the label and input.
        LayoutInflater.from(context).inflate(R.layout.layout_job_input_single_view, this, true);
        tv_name = (TextView) findViewById(R.id.tv_name);
        et_content = (EditText) findViewById(R.id.et_content);

        //获取自定义属性
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.InputSingleView);
        // Attributes come from the InputSingleView styleable, so XML for this view uses the isv_
        // names; missing ones are null.
        if (typedArray != null) {
            name = typedArray.getString(R.styleable.InputSingleView_isv_name);
            title = typedArray.getString(R.styleable.InputSingleView_isv_title);
            hint = typedArray.getString(R.styleable.InputSingleView_isv_hint);
            inputType = typedArray.getString(R.styleable.InputSingleView_isv_input_type);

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
    }

    public void initData(FieldBean fieldBean) {
        mFieldBean = fieldBean;
        // The label is upper-cased and the required flag is not read, so no asterisk is added; a
        // null label would throw here.
        tv_name.setText(fieldBean.getLabel().toUpperCase());

        if ("int_input".equals(fieldBean.getField_type())) {
            et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (!TextUtils.isEmpty(fieldBean.getPlaceholder())) {
            et_content.setHint(fieldBean.getPlaceholder());
        }

        // Runs after mFieldBean is assigned, since setContent checks that field's type.
        setContent(fieldBean);
    }

    @Override
    public void clearContent() {
        et_content.setText("");
    }

    @Override
    public Map<String, Object> getContent() {
        // Blank text returns null and leaves any earlier map entry in place.
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            return null;
        }
        if (mFieldBean != null) {
            map.put(mFieldBean.getName(), et_content.getText().toString().trim());
        } else {
            map.put(name, et_content.getText().toString().trim());
        }

        return map;
    }

    @Override
    public void setContent(FieldBean fieldBean) {
        // A null bean or empty stored value keeps the current text.
        if (fieldBean == null || TextUtils.isEmpty(fieldBean.getContentInputSingle())) {
            return;
        }

        // XML number mode strips a trailing .0 for any field type, e.g. 30.0 has length 4, so
        // substring(0, 2) gives 30.
        if (!TextUtils.isEmpty(inputType) && "number".equals(inputType)) {
            if (fieldBean.getContentInputSingle().endsWith(".0")) {
                et_content.setText(fieldBean.getContentInputSingle().substring(0, fieldBean.getContentInputSingle().length() - 2));
            } else {
                et_content.setText(fieldBean.getContentInputSingle());
            }
        } else {
            // Otherwise stripping follows the stored mFieldBean, so it needs an int_input bean
            // from initData.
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
        // Only the container's enabled flag changes, not the EditText's.
        setEnabled(enable);
    }
}
