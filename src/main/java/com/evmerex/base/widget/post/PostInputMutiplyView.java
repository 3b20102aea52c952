/*
 * Shows a labelled text box driven entirely by a FieldBean: initData sets the label, hint and any
 * saved text. getContent returns the trimmed text as a one-entry map under the bean's name and
 * writes it back into the bean's multiple-input slot. There are no XML attributes, so the bean is
 * the only source of the map key.
 */
package com.evmerex.base.widget.post;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmerex.base.R;
import com.evmerex.base.entity.post.FieldBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义输入框的发帖样式
 */
public class PostInputMutiplyView extends RelativeLayout implements OnPostViewCallback {
    private TextView tv_name;
    private EditText et_content;
    private View mView;

    private Map<String, Object> map = new HashMap<>();
    private int intTag;
    private Context mContext;
    private FieldBean mFieldBean;

    public PostInputMutiplyView(Context context) {
        this(context, null);
    }

    public PostInputMutiplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostInputMutiplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_post_input_multiple_view, this, true);
        tv_name = (TextView) findViewById(R.id.tv_name);
        et_content = (EditText) findViewById(R.id.et_content);
    }

    /**
     * The bean is stored first so getContent can later use its name. A required label gets a red
     * asterisk, e.g. "Notes" becomes "Notes*" with the span on [5, 6).
     */
    public void initData(FieldBean field_bean) {
        mFieldBean = field_bean;
        if (field_bean.getRequired() > 0) {
            SpannableString spannableString = new SpannableString(field_bean.getLabel() + "*");
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_f20606)),
                    field_bean.getLabel().length(), field_bean.getLabel().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_name.setText(spannableString);
        } else {
            tv_name.setText(field_bean.getLabel());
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
     * Blank or whitespace-only text returns null and resets the bean's stored text to an empty
     * string. Non-empty text relies on initData having set the bean, and the same map instance is
     * returned on every call.
     */
    public Map<String, Object> getContent() {
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            if (mFieldBean != null) mFieldBean.setContentInputMutiply("");
            return null;
        }
        map.put(mFieldBean.getName(), et_content.getText().toString().trim());
        mFieldBean.setContentInputMutiply(et_content.getText().toString().trim());
        return map;
    }

    /**
     * Only non-empty saved text is copied in, so an empty save leaves whatever the field already
     * shows.
     */
    public void setContent(FieldBean fieldBean) {
        if (fieldBean != null && !TextUtils.isEmpty(fieldBean.getContentInputMutiply())) {
            et_content.setText(fieldBean.getContentInputMutiply());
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

    public void setEditScroll() {
    }
}
