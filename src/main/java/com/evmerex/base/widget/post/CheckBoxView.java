/*
 * Form field view that shows one labelled checkbox and implements OnPostViewCallback so a form can
 * read, fill and clear it. initData stores the field bean, adds an asterisk to required labels and
 * subscribes to an RxBus tag built from the bean's id and parent id. When that tag delivers the
 * very same bean instance, the box is cleared and the bean is posted again under the "FieldBean"
 * tag. The subscription is renewed on attach and dropped on detach.
 */
package com.evmerex.base.widget.post;

import android.content.Context;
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

public class CheckBoxView extends RelativeLayout implements OnPostViewCallback{

    private View mView;

    private Context mContext;

    private FieldBean mFieldBean;

    /**
     * Reused across getContent calls, so every call returns this same map instance.
     */
    private Map<String, Object> map = new HashMap<>();

    private int intTag;
    private String mBusTag;
    private RxBus.Callback<FieldBean> mBusCallback;

    /**
     * Exposed only through getSelectPos and setSelectPos; clearContent resets it to -1.
     */
    private int selectPos = -1;

    private CheckBox checkbox;

    public CheckBoxView(Context context) {
        this(context, null);
    }

    public CheckBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        initView();
    }

    private void initView(){
        // attachToRoot is true, so the inflated children become children of this view and
        // findViewById below can reach them.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_check_view,this,true);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
    }

    public void initData(FieldBean fieldBean){
        if (fieldBean != null){
            this.mFieldBean = fieldBean;
            if(fieldBean.getRequired()>0){
                checkbox.setText(fieldBean.getLabel()+"*");
            }else {
                checkbox.setText(fieldBean.getLabel());
            }


            // For example, id 12 and parent id 3 give the tag "12-3"; posting this bean under that
            // tag clears the box.
            mBusTag = mFieldBean.getId()+ "-" + fieldBean.getParent_id();
            mBusCallback = new RxBus.Callback<FieldBean>() {
                @Override
                public void onEvent(FieldBean fields) {
                    // Identity comparison: only the exact bean passed to initData triggers the
                    // clear, not an equal copy.
                    if (fields != null && mFieldBean == fields){
                        clearContent();
                        // Posted after the clear, so subscribers of the "FieldBean" tag receive
                        // the bean once the box is unchecked.
                        RxBus.getDefault().post(mFieldBean,"FieldBean");
                    }
                }
            };
            RxBus.getDefault().subscribe(this, mBusTag, mBusCallback);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only after initData has created a callback; unregistering first keeps a re-attached
        // view from holding two subscriptions.
        if (mBusCallback != null) {
            RxBus.getDefault().unregister(this);
            RxBus.getDefault().subscribe(this, mBusTag, mBusCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes every subscription of this view so a detached view ignores bus events;
        // onAttachedToWindow restores it.
        RxBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void clearContent() {
        selectPos = -1;
        checkbox.setChecked(false);
    }

    @Override
    public Map<String, Object> getContent() {
        // Stores 1 for checked and 0 for unchecked under the bean's name, so initData must have
        // run first.
        map.put(mFieldBean.getName(),checkbox.isChecked()?1:0);
        return map;
    }

    @Override
    public void setContent(FieldBean values) {
        if (values != null){
            // Only the check state is applied; a null bean leaves the box unchanged.
            checkbox.setChecked(values.isContentCheck());
        }
    }

    @Override
    public int getIntTag() {
        return intTag;
    }

    /**
     * View匹配用的Tag
     */
    @Override
    public void setIntTag(int intTag) {
        this.intTag = intTag;
    }

    @Override
    public void setViewEnable(boolean Enable) {
        this.setEnabled(Enable);
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
