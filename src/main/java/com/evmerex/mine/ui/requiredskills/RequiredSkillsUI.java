/*
 * Lets the user build a list of required skills from defaults passed in as JSON, plus custom ones,
 * and returns it. Index 0 of the selected list holds a fixed add label, drawn as an add button,
 * and defaults that are already selected are hidden. Tapping a default moves it into the
 * selection, and tapping the add label opens a popup for a custom tag. Tapping any other selected
 * tag removes it, and it goes back to the defaults only if it was one originally. Save works once
 * one real skill exists: it drops the add label and returns the list as the result.
 */
package com.evmerex.mine.ui.requiredskills;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.widget.flowlayout.FlowLayout;
import com.evmerex.base.widget.flowlayout.TagAdapter;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineRequiredSkillsActivityBinding;
import com.evmerex.mine.popupwindow.RequiredSkillsPop;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.ToastUtils;

@Route(path = "/mine/RequiredSkills")
public class RequiredSkillsUI extends BaseUI implements RequiredSkillsView {

    private MineRequiredSkillsActivityBinding mBinding;
    private RequiredSkillsPresenter mRequiredSkillsP;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_required_skills_activity);
        mRequiredSkillsP = new RequiredSkillsPresenter();
        // The presenter stays attached until unbindBinding detaches it.
        mRequiredSkillsP.attachView(this);
    }


    /**
     * Filled from intent extras by the ARouter injector for this class.
     */
    @Autowired(name = "select_job_skills")
    ArrayList<String> selectSkills;
    @Autowired(name = "default_job_skills")
    String stringValue;

    @Override
    protected void initData() {

    }


    /**
     * Defaults that are not currently selected, in their JSON order.
     */
    ArrayList<String> defaultSkills;
    List<FieldValueBean> fieldValueBeans = new ArrayList<>();
    /**
     * Every original default value, used to decide whether a removed tag returns to the defaults.
     */
    private HashSet<String> hashSet = new HashSet<>();

    @Override
    protected void initView() {

        setTop(R.id.v_top);
        initToolBar(true, R.string.mine_required_skills);

        // Callers may pass no selection; an empty list still lets the add label be inserted.
        if (selectSkills == null) {
            selectSkills = new ArrayList<>();
        }
        defaultSkills = new ArrayList<>();
        // The add label takes index 0 so the selected adapter draws it as the add button; every
        // size check below counts it as one entry.
        selectSkills.add(0 , getString(R.string.mine_escalation_labe));
        fieldValueBeans = JsonUtils.parsJsonArrayList(stringValue, FieldValueBean.class);
        for (int i = 0; i < fieldValueBeans.size(); i++) {
            defaultSkills.add(fieldValueBeans.get(i).getValue());
        }
        hashSet.addAll(defaultSkills);
        // Removes every default equal to a selected skill, so each value appears in only one list.
        defaultSkills.removeAll(selectSkills);
        SkillTagAdapter adapterDefault = new SkillTagAdapter(this, defaultSkills);
        SkillTagAdapter adapterSelect = new SkillTagAdapter(this, selectSkills);
        adapterSelect.setSelected(true);
        mBinding.tagFlowLayoutDefault.setAdapter(adapterDefault);
        mBinding.tagFlowLayoutDefault.setOnTagClickListener((view, position, parent) -> {

            // The size includes the add label: at 21 entries one more is allowed and at 22 it is
            // refused, so at most 21 real skills can be picked this way.
            if (selectSkills.size() > 21) {
                ToastUtils.showShort(R.string.mine_up_to_labels);
                return false;
            }
            String label = defaultSkills.remove(position);
            adapterDefault.notifyDataChanged();
            selectSkills.add(label);
            adapterSelect.notifyDataChanged();
            mBinding.btnSave.setBackgroundResource(R.drawable.mine_required_skills_button_bg);
            // Posted so the scroll runs after the flow layout has placed the new tag.
            mBinding.svSelect.post(()-> mBinding.svSelect.fullScroll(View.FOCUS_DOWN));

            return false;
        });
        mBinding.tagFlowLayoutSelect.setAdapter(adapterSelect);
        mBinding.tagFlowLayoutSelect.setOnTagClickListener((view, position, parent) -> {
            if (position == 0) {
                // Same cap as the defaults list, checked when the popup opens.
                if (selectSkills.size() > 21) {
                    ToastUtils.showShort(R.string.mine_up_to_labels);
                    return false;
                }
                RequiredSkillsPop requiredSkillsPop = new RequiredSkillsPop(this);
                requiredSkillsPop.setListener(tag -> {
                    selectSkills.add(tag);
                    adapterSelect.notifyDataChanged();
                    mBinding.btnSave.setBackgroundResource(R.drawable.mine_required_skills_button_bg);
                    mBinding.svSelect.post(()-> mBinding.svSelect.fullScroll(View.FOCUS_DOWN));
                });
                requiredSkillsPop.setBlurBackgroundEnable(false)
                        .setClipChildren(true)
                        .setAdjustInputMethod(true)
                        .setAutoShowInputMethod((EditText) requiredSkillsPop.findViewById(R.id.et_escalation_label), true)
                        .setOutSideTouchable(false)
                        .setBackPressEnable(true)
                        .setOutSideDismiss(true)
                        .showPopupWindow();
                return false;
            }
            String label = selectSkills.remove(position);
            adapterSelect.notifyDataChanged();
            // With only the add label left there is nothing to save, so the button takes the
            // disabled look.
            if (selectSkills.size() <= 1) {
                mBinding.btnSave.setBackgroundResource(R.drawable.mine_required_skills_button_forbid_bg);
            }
            // Custom tags are dropped rather than added to the defaults.
            if (!hashSet.contains(label)) return false;
            defaultSkills.add(label);
            adapterDefault.notifyDataChanged();
            return false;
        });
        setOnClickListener(mBinding.btnSave, view -> {
            // The button only looks disabled; a click with just the add label does nothing.
            if (selectSkills != null && selectSkills.size() > 1) {
                // Strips the add label, then returns the selection under "default_job_skills", the
                // same key the defaults JSON arrived under.
                selectSkills.remove(0);
                Intent intent = new Intent();
                intent.putStringArrayListExtra("default_job_skills", selectSkills);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                return;
            }
        });
        if (selectSkills.size() <= 1) {
            mBinding.btnSave.setBackgroundResource(R.drawable.mine_required_skills_button_forbid_bg);
        } else {
            mBinding.btnSave.setBackgroundResource(R.drawable.mine_required_skills_button_bg);
        }
    }

    /**
     * Draws skill chips. With selected set, index 0 gets the add icon and every other chip gets a
     * remove icon and the selected background; otherwise chips are plain.
     */
    class SkillTagAdapter extends TagAdapter<String> {
        private Context context;
        private boolean selected;

        public SkillTagAdapter(Context context, List<String> datas) {
            super(datas);
            this.context = context;
        }

        @Override
        public View getView(FlowLayout parent, int position, String label) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.mine_skill_tag, parent, false);
            TextView textView = rootView.findViewById(R.id.tv_text);
            textView.setText(label);
            if (selected) {
                if (position == 0) {
                    rootView.findViewById(R.id.iv_add).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.iv_remove).setVisibility(View.VISIBLE);
                    rootView.setBackgroundResource(R.drawable.mine_tag_selected_bg);
                }

            }
            return rootView;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    @Override
    protected void unbindBinding() {
        // The presenter is detached before the binding is released.
        mRequiredSkillsP.detachView();
        mBinding.unbind();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
