/*
 * A labelled text input filled from a FieldBean's getContentInputMutiply value. initData shows the
 * label without any required marker, applies the placeholder and fills the text through
 * setContent, which also sets a fixed text color. getContent returns the trimmed text under the
 * bean's name in a reused map, and the EditText is exposed through a getter and setter.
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

public class JobInputMutiplyView extends RelativeLayout implements OnPostViewCallback {

    private View mView;

    private TextView tv_name;
    private EditText et_content;
    private int intTag;

    private Map<String, Object> map = new HashMap<>();

    private FieldBean mFieldBean;

    private Context mContext;

    public JobInputMutiplyView(Context context) {
        this(context, null);
    }

    public JobInputMutiplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public JobInputMutiplyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_job_input_multiple_view, this, true);
        tv_name = (TextView) findViewById(R.id.tv_name);
        et_content = (EditText) findViewById(R.id.et_content);
    }


    public void initData(FieldBean fieldBean) {
        mFieldBean = fieldBean;
        // The required flag is not read, so no asterisk is added here.
        tv_name.setText(fieldBean.getLabel());


        if (!TextUtils.isEmpty(fieldBean.getPlaceholder())) {
            et_content.setHint(fieldBean.getPlaceholder());
        }

        setContent(fieldBean);
    }

    @Override
    public void clearContent() {
        et_content.setText("");
    }

    @Override
    public Map<String, Object> getContent() {
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            return null;
        }
        // There is no fallback key, so initData must run before getContent is called with text
        // present.
        map.put(mFieldBean.getName(), et_content.getText().toString().trim());
        return map;
    }

    @Override
    public void setContent(FieldBean fieldBean) {
        if (fieldBean == null || TextUtils.isEmpty(fieldBean.getContentInputMutiply())) {
            return;
        }
        et_content.setText(fieldBean.getContentInputMutiply());
        // The color is set only when stored content is applied; clearContent resets the text but
        // not this color.
        et_content.setTextColor(0xFF121D36);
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

    public EditText getEt_content() {
        return et_content;
    }

    /**
     * Replacing the reference redirects clearContent, getContent and setContent to the given
     * EditText; it does not add that EditText to this layout.
     */
    public void setEt_content(EditText et_content) {
        this.et_content = et_content;
    }

    public void setEditScroll() {
    }
}
