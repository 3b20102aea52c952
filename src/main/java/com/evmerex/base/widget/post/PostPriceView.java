/*
 * Renders a fixed "Price*" field with numeric input. Its text is reformatted during typing by
 * CommonUtils.numStr2StrWithDot and returned without commas under the key "price". An optional
 * checkbox, shown only after setSubcatId receives a value from 256 to 286, switches the field to a
 * contact label. Checking it hides and empties the input, so getContent returns null, and
 * isContactForPrice reports the choice. setContent restores a saved price and, when the checkbox
 * is shown, treats a saved "0" as the contact choice.
 */
package com.evmerex.base.widget.post;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmerex.base.R;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class PostPriceView extends RelativeLayout implements OnPostViewCallback {
    private TextView tv_name;
    private EditText et_content;
    private TextView tv_contact;
    private CheckBox checkbox;
    private Map<String, Object> map = new HashMap<>();
    private final String name = "price";
    private final String title = "Price*";
    private int intTag;
    private Context mContext;
    /**
     * False until setSubcatId runs, so the checkbox starts hidden.
     */
    private boolean isShowCheckBox;

    public PostPriceView(Context context) {
        this(context, null);
    }

    public PostPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_post_price_view, this, true);
        tv_name = (TextView) findViewById(R.id.tv_name);
        et_content = (EditText) findViewById(R.id.et_content);
        tv_contact = (TextView) findViewById(R.id.tv_contact);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        if (!TextUtils.isEmpty(title)) {
            SpannableString spannableString = new SpannableString(title);
            // Indices 5 to 6 select the asterisk in "Price*", the only red character.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_f20606)),
                    5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_name.setText(spannableString);
        }
        et_content.setHint(context.getString(R.string.main_enter_price));
        et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_content.addTextChangedListener(textWatcher);
        setShowCheckBox();
        // Checking hides the input and shows the contact label. Either way the input is emptied,
        // so switching back starts from a blank price.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tv_contact.setVisibility(isChecked ? VISIBLE : GONE);
            et_content.setVisibility(isChecked ? GONE : VISIBLE);
            et_content.setText("");
            if (isChecked)
                et_content.clearFocus();
        });
    }

    public void clearContent() {
        et_content.setText("");
    }

    public Map<String, Object> getContent() {
        String string_result = et_content.getText().toString().trim().replaceAll("[,]", "");
        // Blank text returns null, which is also the result while the contact checkbox is checked,
        // because the input was emptied. No FieldBean is updated here.
        if (TextUtils.isEmpty(string_result)) return null;
        map.put("price", string_result);
        return map;
    }

    /**
     * A saved "1200.0" is shown as "1200". A saved "0" checks the checkbox only when the checkbox
     * is shown. setChecked runs the listener only on a change, and the explicit steps repeat that
     * state so it holds even when the box was already checked.
     */
    public void setContent(FieldBean fieldBean) {
        if (fieldBean != null && !TextUtils.isEmpty(fieldBean.getContentInputSingle())) {
            if (fieldBean.getContentInputSingle().endsWith(".0")) {
                et_content.setText(fieldBean.getContentInputSingle().substring(0, fieldBean.getContentInputSingle().length() - 2));
            } else {
                if (isShowCheckBox) {
                    if ("0".equals(fieldBean.getContentInputSingle())) {
                        checkbox.setChecked(true);
                        tv_contact.setVisibility(VISIBLE);
                        et_content.setVisibility(GONE);
                        et_content.setText("");
                        et_content.clearFocus();
                    } else {
                        et_content.setText(fieldBean.getContentInputSingle());
                    }
                } else {
                    et_content.setText(fieldBean.getContentInputSingle());
                }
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

    public String getEditTextContent() {
        return et_content.getText().toString().trim().replaceAll("[,]", "");
    }

    /**
     * Also clears the input, so changing the subcategory discards any typed price. Hiding the box
     * unchecks it, so isContactForPrice turns false.
     */
    private void setShowCheckBox() {
        checkbox.setVisibility(isShowCheckBox ? VISIBLE : GONE);
        if (!isShowCheckBox) checkbox.setChecked(false);
        et_content.setText("");
    }

    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    public boolean isContactForPrice() {
        return checkbox.isChecked();
    }

    public void setSubcatId(String subcatId) {
        int subcat = CommonUtils.getInteger(subcatId);
        // The range is inclusive: 256 and 286 show the checkbox, while 255 or 287 hide it.
        isShowCheckBox = subcat >= 256 && subcat <= 286;
        setShowCheckBox();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        private String current = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            // Stops the re-entrant call caused by setText below, which would otherwise reformat
            // without end.
            if (s.toString().equals(current)) {
                return;
            }
            String cleanString = s.toString().replaceAll("[,]", "");
            if (!CommonUtils.isEmpty(cleanString)) {
                String formatted = CommonUtils.numStr2StrWithDot(cleanString);
                current = formatted;
                et_content.setText(formatted);
                // Keeps the cursor at the end after the whole text is replaced.
                et_content.setSelection(formatted.length());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
}
