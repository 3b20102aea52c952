/*
 * Renders a labelled text field configured from XML attributes and optionally a FieldBean, and
 * hands back its trimmed text as a one-entry map keyed by the bean's name or the XML name. For a
 * field named "price" in XML or "mileage" in the bean, a shared TextWatcher reformats the text as
 * it is typed with CommonUtils.numStr2StrWithDot. Both getContent and getEditTextContent strip
 * commas from that text, so the returned value carries none. Values read through getContent are
 * written back into the bean, which setContent later uses to refill the field.
 */
package com.evmerex.base.widget.post;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmerex.base.R;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义输入框的发帖样式
 */
public class PostInputSingleView extends RelativeLayout implements OnPostViewCallback {
    private TextView tv_name;
    private EditText et_content;

    /**
     * Reused across getContent calls, so earlier entries stay in the returned instance.
     */
    private Map<String, Object> map = new HashMap<>();
    private String title;
    private String hint;
    private String name;
    private String inputType;
    private int intTag;
    private Context mContext;

    public PostInputSingleView(Context context) {
        this(context, null);
    }

    public PostInputSingleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostInputSingleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_post_input_single_view, this, true);
        tv_name = (TextView) findViewById(R.id.tv_name);
        et_content = (EditText) findViewById(R.id.et_content);
        setBackground(getResources().getDrawable(R.drawable.selector_post_item));
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.PostInputSingleView);
        if (typedArray != null) {
            name = typedArray.getString(R.styleable.PostInputSingleView_pisv_name);
            title = typedArray.getString(R.styleable.PostInputSingleView_pisv_title);
            hint = typedArray.getString(R.styleable.PostInputSingleView_pisv_hint);
            inputType = typedArray.getString(R.styleable.PostInputSingleView_pisv_input_type);
            typedArray.recycle();
        }
        if (!TextUtils.isEmpty(title)) {
            if (title.endsWith("*")) {
                SpannableString spannableString = new SpannableString(title);
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_f20606)),
                        title.length() - 1, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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
        // textWatcher is already assigned at this point: field initializers run before the
        // constructor body that calls initAttrs, even though the field is declared at the end of
        // the class.
        if ("price".equals(name)) {
            et_content.addTextChangedListener(textWatcher);
        }
    }

    public void initData(FieldBean field_bean) {
        // A null bean is ignored. The "mileage" watcher is added before the bean is stored, and
        // the bean is stored before setContent runs so that setContent's "int_input" check can see
        // it.
        if (field_bean == null) return;
        if ("mileage".equals(field_bean.getName())) {
            et_content.addTextChangedListener(textWatcher);
        }
        mFieldBean = field_bean;
        if (field_bean.getRequired() > 0) {
            SpannableString spannableString = new SpannableString(field_bean.getLabel() + "*");
            // For a required label such as "Doors", the text becomes "Doors*" and the red span
            // covers [5, 6).
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_f20606)),
                    field_bean.getLabel().length(), field_bean.getLabel().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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
     * Set only by initData; while it is null, getContent and getEditTextContent fall back to the
     * XML name.
     */
    private FieldBean mFieldBean;

    /**
     * Commas are removed only in the "price" and "mileage" cases, e.g. "12,500" becomes "12500";
     * other fields are only trimmed. An empty result returns null and resets the bean's stored
     * text. Otherwise the value goes into the reused map and back into the bean.
     */
    public Map<String, Object> getContent() {
        String string_retult;
        if ("price".equals(name)) {
            string_retult = et_content.getText().toString().trim().replaceAll("[,]", "");
        } else {
            if (mFieldBean != null && "mileage".equals(mFieldBean.getName())) {
                string_retult = et_content.getText().toString().trim().replaceAll("[,]", "");
            } else {
                string_retult = et_content.getText().toString().trim();
            }
        }


        if (TextUtils.isEmpty(string_retult)) {
            if (mFieldBean != null) mFieldBean.setContentInputSingle("");
            return null;
        }
        if (mFieldBean != null) {
            map.put(mFieldBean.getName(), string_retult);
            mFieldBean.setContentInputSingle(string_retult);
        } else {
            map.put(name, string_retult);
        }
        return map;
    }

    /**
     * Saved text loses a trailing ".0" when the XML input type is "number" or the stored bean is
     * "int_input", so "80000.0" is shown as "80000". Other saved text is shown unchanged, and
     * empty saved text leaves the field alone.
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
        setEnabled(enable);
    }

    /**
     * Unlike setViewEnable, this also enables or disables the EditText itself, not just the
     * container.
     */
    public void setEditTextEnable(boolean enable) {
        setEnabled(enable);
        et_content.setEnabled(enable);
    }

    /**
     * Applies the same cleanup as getContent but does not touch the bean or the map.
     */
    public String getEditTextContent() {
        if ("price".equals(name)) {
            return et_content.getText().toString().trim().replaceAll("[,]", "");
        } else {
            if (mFieldBean != null && "mileage".equals(mFieldBean.getName())) {
                return et_content.getText().toString().trim().replaceAll("[,]", "");
            } else {
                return et_content.getText().toString().trim();
            }
        }
    }

    public void clearEditTextContent() {
        et_content.setText("");
    }

    /**
     * Shared by the "price" and "mileage" paths; current holds the last text this watcher wrote.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private String current = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            // setText below fires onTextChanged again synchronously. That nested call sees text
            // equal to current and returns, which stops endless reformatting.
            if (s.toString().equals(current)) {
                return;
            }
            String cleanString = s.toString().replaceAll("[,]", "");
            // Commas are stripped before reformatting so existing separators are not fed back into
            // the formatter. When the cleaned text is empty, no rewrite happens and current keeps
            // its old value.
            if (!CommonUtils.isEmpty(cleanString)) {
                String formatted = CommonUtils.numStr2StrWithDot(cleanString);
                current = formatted;
                et_content.setText(formatted);
                // setText resets the cursor, so it is moved to the end and typing continues at the
                // tail.
                et_content.setSelection(formatted.length());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
}
