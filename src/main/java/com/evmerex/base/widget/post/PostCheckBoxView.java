/*
 * A checkbox row for a yes/no FieldBean, labelled with the field label plus a red asterisk when
 * the field is required. getContent reports 1 or 0 under the field name and writes the checked
 * state back into the FieldBean, and setContent restores it from a FieldBean. initData subscribes
 * to RxBus under "id-parent_id"; when that same FieldBean instance is posted, the box is unchecked
 * and the field is re-posted under "FieldBean". mSubscribed ties the subscription to the window:
 * detach unregisters, and attach subscribes again only when it is missing.
 */
package com.evmerex.base.widget.post;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.R;
import com.evmerex.base.entity.post.FieldBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布简历选择框组合View
 */

public class PostCheckBoxView extends RelativeLayout implements OnPostViewCallback {

    private View mView;
    private Context mContext;
    private CheckBox checkbox;
    private FieldBean mFieldBean;
    private int selectPos = -1;
    private Map<String, Object> map = new HashMap<>();
    private int intTag;
    /**
     * True while a bus subscription exists; it prevents a second subscription when the view is
     * attached after initData.
     */
    private boolean mSubscribed;

    public PostCheckBoxView(Context context) {
        this(context, null);
    }

    public PostCheckBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostCheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_post_check_view, this, true);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
    }


    public void initData(FieldBean fieldBean) {
        if (fieldBean != null) {
            mFieldBean = fieldBean;
            if (fieldBean.getRequired() > 0) {
                SpannableString spannableString = new SpannableString(fieldBean.getLabel() + "*");
                // The span covers only the appended asterisk, e.g. label "Age" has length 3, so
                // characters 3 to 4 are coloured.
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_f20606)), fieldBean.getLabel().length(), fieldBean.getLabel().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                checkbox.setText(spannableString);
            } else {
                checkbox.setText(fieldBean.getLabel());
            }
            subscribeField();
        }
    }

    private void subscribeField() {
        mSubscribed = true;
        RxBus.getDefault().subscribe(this, mFieldBean.getId() + "-" + mFieldBean.getParent_id(), new RxBus.Callback<FieldBean>() {
            @Override
            public void onEvent(FieldBean fieldBean) {
                // Reference equality, so only the bound FieldBean instance clears this box.
                if (fieldBean != null && mFieldBean == fieldBean) {
                    clearContent();
                    RxBus.getDefault().post(mFieldBean, "FieldBean");
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mFieldBean is needed to build the tag, so nothing is subscribed before initData.
        if (!mSubscribed && mFieldBean != null) {
            subscribeField();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.getDefault().unregister(this);
        mSubscribed = false;
    }

    @Override
    public void clearContent() {
        // selectPos is reset to -1 along with the check.
        selectPos = -1;
        checkbox.setChecked(false);
    }

    @Override
    public Map<String, Object> getContent() {
        // Unchecked is sent as 0, not left out, so the key is always present once initData has set
        // mFieldBean.
        map.put(mFieldBean.getName(), checkbox.isChecked() ? 1 : 0);
        // Writing the state back lets a later setContent with this FieldBean restore the same
        // check.
        mFieldBean.setContentCheck(checkbox.isChecked());
        return map;
    }

    @Override
    public void setContent(FieldBean fieldBean) {
        if (fieldBean != null) {
            mFieldBean.setContentCheck(fieldBean.isContentCheck());
            checkbox.setChecked(fieldBean.isContentCheck());
        }
    }

    public int getIntTag() {
        return intTag;
    }

    public void setIntTag(int tag) {
        this.intTag = tag;
    }

    public void setViewEnable(boolean isEnable) {
        setEnabled(isEnable);
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
