/*
 * A labelled text input with no XML attributes, filled from a FieldBean's getContentInputMutiply
 * value. initData sets the label, marking required fields with an asterisk, applies the
 * placeholder as hint and fills the text through setContent. getContent returns the trimmed text
 * under the bean's name in a reused map.
 */
package com.evmerex.base.widget.post;

import android.content.Context;
import android.text.TextUtils;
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

public class InputMutiplyView extends RelativeLayout implements OnPostViewCallback {

    private View mView;

    private TextView tv_name;
    private EditText et_content;
    private int intTag;

    private Map<String, Object> map = new HashMap<>();

    private FieldBean mFieldBean;

    private Context mContext;

    public InputMutiplyView(Context context) {
        this(context, null);
    }

    public InputMutiplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public InputMutiplyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        // With attachToRoot true the returned view is this layout itself, and the lookups below
        // find its children.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_input_multiple_view, this, true);
        tv_name = (TextView) findViewById(R.id.tv_name);
        et_content = (EditText) findViewById(R.id.et_content);
    }


    public void initData(FieldBean fieldBean) {
        mFieldBean = fieldBean;
        if (fieldBean.getRequired() > 0) {
            tv_name.setText(fieldBean.getLabel() + "*");
        } else {
            tv_name.setText(fieldBean.getLabel());
        }

        if (!TextUtils.isEmpty(fieldBean.getPlaceholder())) {
            et_content.setHint(fieldBean.getPlaceholder());
        }

        // The stored text is set as it is, with no number handling or .0 stripping.
        setContent(fieldBean);
    }

    @Override
    public void clearContent() {
        et_content.setText("");
    }

    @Override
    public Map<String, Object> getContent() {
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            // Blank or whitespace-only text returns null without touching the map.
            return null;
        }
        // There is no fallback key, so initData must have run before getContent is called with
        // text in the field.
        map.put(mFieldBean.getName(), et_content.getText().toString().trim());
        return map;
    }

    @Override
    public void setContent(FieldBean fieldBean) {
        // A null bean or empty content keeps the current text.
        if (fieldBean == null || TextUtils.isEmpty(fieldBean.getContentInputMutiply())) {
            return;
        }
        et_content.setText(fieldBean.getContentInputMutiply());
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
        setEnabled(enable);
    }

    public void setEditScroll() {
    }
}
