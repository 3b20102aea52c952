/*
 * Builds the first page of a job post from field definitions fetched by a FieldPresenter. For each
 * required field of a known type it creates a text input, text area or picker view, prefilled from
 * an ad passed in as JSON when editing. Field definitions arrive in showFiled, which keeps the
 * page's fields, lays out the views and requests option lists for top-level fields. Option replies
 * land in showFiledValues or showFiledSkillValues and are stored on the field at the index carried
 * in RequestParams. A picker or skills click that comes before its options is queued as a Runnable
 * and run when the reply arrives. The post button validates the required views, merges every
 * view's content into one map and opens the second page with it.
 */
package com.evmerex.home.ui.job.first;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.popupwindow.SelectWithTitleClosePop;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DimenUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.widget.post.JobInputMutiplyView;
import com.evmerex.base.widget.post.JobInputSingleView;
import com.evmerex.base.widget.post.JobSelectView;
import com.evmerex.base.widget.post.OnPostViewCallback;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeFragmentFirstPostBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

@Route(path = "/home/Position/First")
public class PositionPostFirstUI extends BaseUI implements View.OnClickListener, PositionPostFirstContract.PositionPostFirstView {

    /**
     * Ad being edited, parsed from the data extra in initData and sent on, serialized again, to
     * the second page.
     */
    private AdDetailData adDetailData;
    private HomeFragmentFirstPostBinding mBinding;
    private FieldPresenter mPostP;

    @Autowired(name = "cat_id")
    String cat_id;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "subcat_id")
    String subcat_id;
    @Autowired(name = "min")
    int min;
    @Autowired(name = "data")
    String dataString;

    //requestParams-Name-Value
    private Map<String, Object> mRequestMap;
    //每次进入页面，请求到的Field集合中必填字段的index
    private List<Integer> mRequiredFieldIndexs = new ArrayList<>();
    //第一级字段的index
    private List<Integer> mNoParentFieldIndexs = new ArrayList<>();
    //每次进入页面，请求到的Field的全部集合
    private List<FieldBean> mAllFieldList = new ArrayList<>();
    /**
     * Looked up by field name whenever an option list arrives; a hit pushes the stored bean into
     * that field's view through setContent.
     */
    private Map<String, FieldBean> mDefaultValueMap = new HashMap<>();
    //全部的View视图,通过IntTag来标识
    private Map<Integer, OnPostViewCallback> mAllViewsMap = new HashMap<>();

    /**
     * Holds the view of the most recently built multiple_text field; the skills page result in
     * onActivityResult is written into this one view.
     */
    private JobSelectView selectView;
    /**
     * Skill options last received in showFiledSkillValues; while null, a click on the skills view
     * queues skillsRun and requests them again instead of opening the page.
     */
    List<FieldValueBean> fieldValueBeanList;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_fragment_first_post);
    }

    @Override
    protected void initView() {
        setTop(mBinding.getRoot().findViewById(R.id.v_top));
        initToolBar(true, R.string.home_post_a_job);

        setOnClickListener(mBinding.titleBar.frameTitleBack, this);

        // Created here and filled only when the post button passes validation; it is never cleared
        // between presses, so keys from an earlier press stay unless overwritten.
        mRequestMap = new HashMap<>();
        mPostP = new FieldPresenter();
        // The presenter is attached before the first request so its replies can reach showFiled
        // and the option callbacks.
        mPostP.attachView(this);

        // The field list is requested for the subcategory: its id goes into the cat_id parameter.
        mParams.setCat_id(subcat_id);
        mPostP.getFiled(mParams);
        showDialog();

        setOnClickListener(mBinding.firstButton, this);

        // Finishes this page when any event tagged CLOSE_JOB_POST is posted on the bus, which lets
        // other pages close it.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("CLOSE_JOB_POST".equals(taggedValue.tag)) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Turns the data extra into the ad being edited; every prefill below depends on it and its
        // attribute list being present.
        adDetailData = JsonUtils.toObj(dataString, AdDetailData.class);
        if (adDetailData != null && adDetailData.getInfo() != null && adDetailData.getInfo().getAttrsList() != null) {
            // The ad's own category, subcategory and title replace the values passed as separate
            // extras.
            cat_id = String.valueOf(adDetailData.getInfo().getCat_id());
            title = adDetailData.getInfo().getTitle();
            subcat_id = String.valueOf(adDetailData.getInfo().getSubcat_id());
            // Title, salary and content are properties of the ad rather than attributes, so each
            // is wrapped in an AdAttrBean under a fixed key, letting fillLayout find them by field
            // name like the attributes.
            AdAttrBean adAttrBean1 = new AdAttrBean();
            adAttrBean1.setValue(adDetailData.getInfo().getTitle());
            defaultMap.put("title", adAttrBean1);
            AdAttrBean adAttrBean2 = new AdAttrBean();
            adAttrBean2.setValue(adDetailData.getInfo().getSalary());
            defaultMap.put("salary", adAttrBean2);
            AdAttrBean adAttrBean3 = new AdAttrBean();
            adAttrBean3.setValue(adDetailData.getInfo().getContent());
            defaultMap.put("content", adAttrBean3);
            // Attributes are keyed by name and added last, so one named title, salary or content
            // replaces the wrapped value above.
            for (AdAttrBean adAttrBean : adDetailData.getInfo().getAttrsList()) {
                defaultMap.put(adAttrBean.getName(), adAttrBean);
            }
        }
    }

    /**
     * Tells whether the text box has content to scroll: false when the content exactly fills the
     * visible area, otherwise true when already scrolled down or when the content is more than one
     * pixel taller than that area.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        // Example: content 500px high in a 300px box with 20px top and bottom padding gives a
        // difference of 500 - 260 = 240, so at scrollY 0 the result is true since 0 < 239; content
        // shorter than the box gives a negative difference and false at scrollY 0.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and nulling the collections means a reply that still arrives
        // fails the null checks in the option callbacks and is dropped.
        if (mPostP != null) {
            mPostP.detachView();
        }
        if (mRequestMap != null) {
            mRequestMap.clear();
            mRequestMap = null;
        }
        if (mRequiredFieldIndexs != null) {
            mRequiredFieldIndexs.clear();
            mRequiredFieldIndexs = null;
        }
        if (mNoParentFieldIndexs != null) {
            mNoParentFieldIndexs.clear();
            mNoParentFieldIndexs = null;
        }
        if (mAllFieldList != null) {
            mAllFieldList.clear();
            mAllFieldList = null;
        }
        if (mAllViewsMap != null) {
            mAllViewsMap.clear();
            mAllViewsMap = null;
        }
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * Id of the picker field waiting for its options, or -1 when none waits; showFiledValues runs
     * the queued popup only for a reply with this field id.
     */
    private int fieldId = -1;

    @Override
    public void showFiled(List<FieldBean> fieldBeanList) {
        dismissDialog();
        if (fieldBeanList != null) {

            int fieldNum = fieldBeanList.size();
            for (int i = 0; i < fieldNum; i++) {
                FieldBean fieldBean = fieldBeanList.get(i);
                // Only field_group 1 belongs on this page. The stored indexes are positions in
                // mAllFieldList, which keeps only group-1 fields.
                if (fieldBean.getField_group() == 1) {
                    if (fieldBean.getRequired() > 0) {
                        // The index is the list size before the add, which is the position the
                        // field then takes. Example: group-1 fields A required, B optional, C
                        // required give required indexes [0, 2].
                        mRequiredFieldIndexs.add(mAllFieldList.size());
                    }
                    if (fieldBean.getParent_id() == 0) {
                        mNoParentFieldIndexs.add(mAllFieldList.size());
                    }
                    mAllFieldList.add(fieldBean);
                }
            }
            // Only required fields get views, built in the order they arrived.
            fillLayout(0, mRequiredFieldIndexs);

            int parentSize = mNoParentFieldIndexs.size();
            // Options are requested for every top-level field, required or not; each request
            // carries the field's index so the reply can be stored on the field at that index.
            for (int i = 0; i < parentSize; i++) {
                RequestParams requestParams = new RequestParams();
                requestParams.setAllIndex(mNoParentFieldIndexs.get(i));
                requestParams.setField_id(String.valueOf(mAllFieldList.get(mNoParentFieldIndexs.get(i)).getId()));
                requestParams.setParent_id(String.valueOf(mAllFieldList.get(mNoParentFieldIndexs.get(i)).getParent_id()));
                mPostP.getFiledValues(requestParams);
            }
        }
    }

    /**
     * Prefill values for edit mode, keyed by field name; filled in initData and read in
     * fillLayout.
     */
    private Map<String, AdAttrBean> defaultMap = new HashMap<>();
    /**
     * For each index, builds a view matching the field's type, prefills it from defaultMap by
     * field name, appends it to requiredLayout with a 30dp top margin and registers it in
     * mAllViewsMap under that index, which is also set as its int tag; a field whose type matches
     * none of the branches gets no view.
     */
    private void fillLayout(final int fieldSubs, final List<Integer> mRequiredFieldIndexs) {
        final int size = mRequiredFieldIndexs.size();
        for (int i = 0; i < size; i++) {
            final int fieldNum = mRequiredFieldIndexs.get(i);
            final FieldBean fieldBean = mAllFieldList.get(fieldNum);

            //文本输入框
            if ("str_input".equals(fieldBean.getField_type()) || "int_input".equals(fieldBean.getField_type())) {
                JobInputSingleView jobInputSingleView = new JobInputSingleView(this);
                //编辑跳转的
                if (defaultMap.containsKey(fieldBean.getName())) {
                    // Appending an empty string turns the stored value into text whatever its
                    // type.
                    fieldBean.setContentInputSingle(defaultMap.get(fieldBean.getName()).getValue() + "");
                }
                jobInputSingleView.initData(fieldBean);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DimenUtils.dp2px(30.0F), 0, 0);
                jobInputSingleView.setLayoutParams(params);
                mBinding.requiredLayout.addView(jobInputSingleView);
                jobInputSingleView.setIntTag(fieldNum);
                mAllViewsMap.put(fieldNum, jobInputSingleView);
            }
            //文本输入域
            else if ("textarea".equals(fieldBean.getField_type())) {
                final JobInputMutiplyView jobInputMutiplyView = new JobInputMutiplyView(this);
                //编辑跳转的
                if (defaultMap.containsKey(fieldBean.getName())) {
                    fieldBean.setContentInputMutiply(defaultMap.get(fieldBean.getName()).getValue() + "");
                }
                if ("content".equals(fieldBean.getName())) {
                    jobInputMutiplyView.getEt_content().setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // While the box can scroll, the parent is asked not to intercept
                            // touches, so a drag scrolls the text rather than the page; the
                            // request is released on ACTION_UP, and returning false leaves the
                            // event to the EditText.
                            if (canVerticalScroll(jobInputMutiplyView.getEt_content())) {
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                            }
                            return false;
                        }
                    });
                }
                jobInputMutiplyView.initData(fieldBean);

                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DimenUtils.dp2px(30.0F), 0, 0);
                jobInputMutiplyView.setLayoutParams(params);
                mBinding.requiredLayout.addView(jobInputMutiplyView);
                jobInputMutiplyView.setIntTag(fieldNum);
                jobInputMutiplyView.setEditScroll();
                mAllViewsMap.put(fieldNum, jobInputMutiplyView);
            } else if ("select".equals(fieldBean.getField_type()) || "int_select".equals(fieldBean.getField_type())
                    || "radio_button".equals(fieldBean.getField_type())) {

                //编辑跳转的
                if (defaultMap.containsKey(fieldBean.getName())) {
                    FieldValueBean defaultValue = new FieldValueBean();
                    defaultValue.setValue(defaultMap.get(fieldBean.getName()).getValue() + "");
                    // The stored value id may be a String, Integer or Double; each is turned into
                    // an int, e.g. "12" or 12.0 become 12. Any other type, or a string that does
                    // not parse, leaves id at 0 because the exception is swallowed.
                    int id = 0;
                    try {
                        if (defaultMap.get(fieldBean.getName()).getValue_id() instanceof String) {
                            id = Integer.valueOf((String) defaultMap.get(fieldBean.getName()).getValue_id());
                        }
                        else if (defaultMap.get(fieldBean.getName()).getValue_id() instanceof Integer) {
                            id = (Integer) (defaultMap.get(fieldBean.getName()).getValue_id());
                        }
                        else if (defaultMap.get(fieldBean.getName()).getValue_id() instanceof Double) {
                            id = ((Double) defaultMap.get(fieldBean.getName()).getValue_id()).intValue();
                        }

                    } catch (Exception e) {}

                    defaultValue.setId(id);
                    // The field type is replaced by the type saved on the ad attribute before the
                    // view is built from it.
                    fieldBean.setField_type(defaultMap.get(fieldBean.getName()).getType());
                    fieldBean.setDefaultValue(defaultValue);
                }

                // Set for every picker, whether or not a default was found.
                fieldBean.setFromEdit(true);

                final JobSelectView jobSelectView = new JobSelectView(this);
                jobSelectView.initData(fieldBean);
                jobSelectView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Hides the soft keyboard before the picker opens.
                        KeyboardUtils2.hideSoftInput(v);
                        // Builds the popup from the field's current option list and the view's
                        // current selection; it runs now or after the options arrive.
                        final Runnable runnable = () -> {
                            SelectWithTitleClosePop p = new SelectWithTitleClosePop(PositionPostFirstUI.this);
                            p.initData(jobSelectView.getSelectPos(), fieldBean.getValueList())
                                    .setTitle(fieldBean.getLabel()).setOnPopSelectCallback((v1, pos, valueBean, result, others) -> {
                                FieldValueBean valueBean1 = (FieldValueBean) valueBean;
                                jobSelectView.refreshContent(pos, valueBean1);

                                //字段后端有parent_id的要加上
                                int childSize = fieldBean.getChildList().size();
                                for (int i1 = 0; i1 < childSize; i1++) {
                                    mAllFieldList.get((Integer) fieldBean.getChildList().get(i1)).setParentValue(String.valueOf(valueBean1.getId()));

                                    RequestParams requestParams = new RequestParams();
                                    requestParams.setAllIndex((Integer) fieldBean.getChildList().get(i1));
                                    requestParams.setField_id(String.valueOf(mAllFieldList.get((Integer) fieldBean.getChildList().get(i1)).getId()));
                                    requestParams.setParent_id(String.valueOf(valueBean1.getId()));
                                    mPostP.getFiledValues(requestParams);
                                }
                            });

                            p.showPopupWindow();
                        };

                        // With no options yet, the popup is queued in run and the options are
                        // fetched; showFiledValues opens it when the reply for this field id
                        // arrives. Only one popup can wait: a second such click replaces run and
                        // fieldId.
                        if (fieldBean.getValueList() == null || fieldBean.getValueList().isEmpty()) {
                            //加载
                            PositionPostFirstUI.this.run = runnable;
                            PositionPostFirstUI.this.showDialog(false);
                            PositionPostFirstUI.this.fieldId = fieldBean.getId();
                            RequestParams requestParams = new RequestParams();
                            requestParams.setAllIndex(fieldNum);
                            requestParams.setField_id(String.valueOf(fieldBean.getId()));
                            // A directly clicked picker asks for options under parent 0.
                            requestParams.setParent_id(String.valueOf(0));
                            mPostP.getFiledValues(requestParams);
                        } else {
                            //pop
                            runnable.run();
                        }
                    }
                });

                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DimenUtils.dp2px(30.0F), 0, 0);
                jobSelectView.setLayoutParams(params);
                mBinding.requiredLayout.addView(jobSelectView);
                jobSelectView.setIntTag(fieldNum);
                mAllViewsMap.put(fieldNum, jobSelectView);
            } else if ("multiple_text".equals(fieldBean.getField_type())) {

                //edit关键词回填
                fieldBean.setFromEdit(true);
                // A new view is made for each multiple_text field, and selectView then points at
                // the last one.
                selectView = new JobSelectView(this);

                if (defaultMap.containsKey(fieldBean.getName())) {
                    // The default value is cast to a list of strings, which becomes both the
                    // view's results and its selected values.
                    List<String> requiredSkillsBeen = (ArrayList<String>) defaultMap.get(fieldBean.getName()).getValue();
                    selectView.setResults(requiredSkillsBeen.toArray());
                    selectView.setFieldValueBeans((ArrayList) requiredSkillsBeen);

                    FieldValueBean defaultValue = new FieldValueBean();
                    StringBuilder builder = new StringBuilder();
                    // The skills are joined with commas for the shown text, e.g. [Java, SQL]
                    // becomes "Java,SQL".
                    for (int j = 0; j < requiredSkillsBeen.size(); j++) {
                        if (j != 0) {
                            builder.append(",");
                        }
                        builder.append(requiredSkillsBeen.get(j));
                    }
                    defaultValue.setValue(builder.toString());
                    fieldBean.setDefaultValue(defaultValue);
                }

                selectView.initData(fieldBean);
                RequestParams params1 = new RequestParams();
                params1.setField_id(String.valueOf(fieldBean.getId()));
                params1.setParent_id(String.valueOf(0));
                params1.setAllIndex(fieldNum);
                // Loads the skill options ahead of any click. The reply is stored at fieldNum.
                mPostP.getFiledValuesSkill(params1);

                selectView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Until skill options have arrived, the click queues the navigation in
                        // skillsRun, asks for them again and shows the dialog;
                        // showFiledSkillValues runs it on the reply.
                        if (fieldValueBeanList == null) {
                            skillsRun = () -> {
                                // Request code 117 routes the skills page's result to
                                // onActivityResult; the page receives the option list as JSON and
                                // the current selection.
                                ARouter.getInstance().build("/mine/RequiredSkills")
                                        .withString("default_job_skills", JsonUtils.toJson(fieldValueBeanList))
                                        .withStringArrayList("select_job_skills", selectView.getFieldValueBeans())
                                        .navigation(PositionPostFirstUI.this, 117);
                            };
                            RequestParams params = new RequestParams();
                            params.setField_id(String.valueOf(fieldBean.getId()));
                            params.setParent_id(String.valueOf(0));
                            params.setAllIndex(fieldNum);
                            mPostP.getFiledValuesSkill(params);
                            showDialog(false);
                        } else {
                            ARouter.getInstance().build("/mine/RequiredSkills")
                                    .withString("default_job_skills", JsonUtils.toJson(fieldValueBeanList))
                                    .withStringArrayList("select_job_skills", selectView.getFieldValueBeans())
                                    .navigation(PositionPostFirstUI.this, 117);
                        }

                    }
                });
                ViewGroup.MarginLayoutParams params2 = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.setMargins(0, DimenUtils.dp2px(30.0F), 0, 0);
                selectView.setLayoutParams(params2);
                mBinding.requiredLayout.addView(selectView);
                selectView.setIntTag(fieldNum);
                mAllViewsMap.put(fieldNum, selectView);
            }
        }
        // The post button and second text are shown once the required views are in place.
        mBinding.firstButton.setVisibility(View.VISIBLE);
        mBinding.secondText.setVisibility(View.VISIBLE);
    }

    /**
     * Popup waiting for a picker's option list; paired with fieldId.
     */
    private Runnable run;
    /**
     * Skills navigation waiting for the skill options; run and cleared in showFiledSkillValues.
     */
    private Runnable skillsRun;

    @Override
    public void showFiledValues(RequestParams requestParams, List<FieldValueBean> fieldValueBeanList) {
        dismissDialog();
        // The mAllFieldList check drops replies that arrive after onDestroy has nulled it.
        if (requestParams != null && fieldValueBeanList != null && mAllFieldList != null) {
            // The reply's allIndex picks the field in mAllFieldList that receives the options.
            mAllFieldList.get(requestParams.getAllIndex()).setValueList(fieldValueBeanList);

            //以id-parent_id作为标识符
            RxBus.getDefault().post(mAllFieldList.get(requestParams.getAllIndex())
                    , mAllFieldList.get(requestParams.getAllIndex()).getId() + "-" + mAllFieldList.get(requestParams.getAllIndex()).getParent_id());

            if (mAllViewsMap != null && mDefaultValueMap != null && mDefaultValueMap.containsKey(mAllFieldList.get(requestParams.getAllIndex()).getName())) {
                //有值
                if (mAllViewsMap.get(requestParams.getAllIndex()) != null) {
                    mAllViewsMap.get(requestParams.getAllIndex()).setContent(mDefaultValueMap.get(mAllFieldList.get(requestParams.getAllIndex()).getName()));
                }
            }

            //逻辑：点击后请求API，拿到数据后再弹出来
            if (TextUtils.equals(String.valueOf(fieldId), requestParams.getField_id())) {
                if (run != null) {
                    run.run();
                    run = null;
                    fieldId = -1;
                }
            }
        }

    }

    @Override
    public void showFiledSkillValues(RequestParams requestParams, List<FieldValueBean> fieldValueBeanList) {
        dismissDialog();
        if (requestParams != null && fieldValueBeanList != null && mAllFieldList != null) {
            // Same storing and bus posting as showFiledValues, for skill options.
            mAllFieldList.get(requestParams.getAllIndex()).setValueList(fieldValueBeanList);

            //以id-parent_id作为标识符
            RxBus.getDefault().post(mAllFieldList.get(requestParams.getAllIndex())
                    , mAllFieldList.get(requestParams.getAllIndex()).getId() + "-" + mAllFieldList.get(requestParams.getAllIndex()).getParent_id());

            if (mAllViewsMap != null && mDefaultValueMap != null && mDefaultValueMap.containsKey(mAllFieldList.get(requestParams.getAllIndex()).getName())) {
                //有值
                if (mAllViewsMap.get(requestParams.getAllIndex()) != null) {
                    mAllViewsMap.get(requestParams.getAllIndex()).setContent(mDefaultValueMap.get(mAllFieldList.get(requestParams.getAllIndex()).getName()));
                }
            }
            // Stored so later clicks on the skills view open the skills page straight away; a
            // reply for any skills field overwrites it.
            PositionPostFirstUI.this.fieldValueBeanList = fieldValueBeanList;
            // skillsRun is cleared once run, so the skills page opens only once per queued click.
            if (skillsRun != null) {
                skillsRun.run();
                skillsRun = null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The post button validates and moves on; the toolbar or back frame closes the page.
        if (id == R.id.home_first_btn) {
            handlePostClick();
        } else if (id == R.id.toolbar || v == mBinding.titleBar.frameTitleBack) {
            this.finish();
        }
    }

    /**
     * 验证并获取参数的map
     */
    private void handlePostClick() {
        // Required fields are checked in the order of mRequiredFieldIndexs, and the first failure
        // shows a toast and stops the whole post.
        int fieldNum = mRequiredFieldIndexs.size();
        for (int i = 0; i < fieldNum; i++) {
            Map<String, Object> results = mAllViewsMap.get(mRequiredFieldIndexs.get(i)).getContent();
            // A null content map marks an unfilled field; the toast names it by its label.
            if (results == null) {
                ToastUtils.showLong(getString(R.string.home_position_info, mAllFieldList.get(mRequiredFieldIndexs.get(i)).getLabel()));
                return;
            } else {

                // A title must be 10 to 70 characters long and also pass
                // CommonUtils.isRightfulTitle.
                if (results.containsKey("title") && results.get("title") instanceof String) {
                    int length = ((String) (results.get("title"))).length();
                    if (length < 10 || length > 70) {
                        ToastUtils.showShort(R.string.home_please_enter_10_70_characters_in_title);
                        return;
                    }

                    if (!CommonUtils.isRightfulTitle((String) results.get("title"))) {
                        ToastUtils.showShort(R.string.home_only_characters_and_numbers);
                        return;
                    }
                }

                // Quantity text longer than 4 characters is rejected before parsing; then the
                // number must lie in 1 to 1000, e.g. "1500" passes the length check but fails the
                // range.
                if (results.containsKey("quantity") && results.get("quantity") instanceof String) {
                    if (((String) results.get("quantity")).length() > 4) {
                        ToastUtils.showShort(R.string.home_please_enter_1_1000_in_people);
                        return;
                    }
                    int quantity = Integer.valueOf((String) results.get("quantity"));
                    if (quantity < 1 || quantity > 1000) {
                        ToastUtils.showShort(R.string.home_please_enter_1_1000_in_people);
                        return;
                    }
                }

                // Content must be 20 to 1000 characters long.
                if (results.containsKey("content") && results.get("content") instanceof String) {
                    int length = results.get("content").toString().length();
                    if (length < 20 || length > 1000) {
                        ToastUtils.showShort(R.string.home_please_enter_2_1000_in);
                        return;
                    }
                }

            }

        }

        // After validation every view's content is merged into mRequestMap; HashMap iteration
        // order is unspecified, so if two views return the same key, which value wins is not
        // fixed.
        Iterator iterator = mAllViewsMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object value = entry.getValue();
            putMapContentToResultMap(((OnPostViewCallback) value).getContent());
        }

        // The second page gets the category ids, min, the merged form map and the ad being edited,
        // the last two as JSON.
        ARouter.getInstance().build("/home/Position/Second").
                withString("cat_id", cat_id).withString("subcat_id", subcat_id)
                .withInt("min", min)
                .withString("dataMap", JsonUtils.toJson(mRequestMap))
                .withString("data", JsonUtils.toJson(adDetailData)).navigation();

    }

    /**
     * Copies each entry into mRequestMap, overwriting an existing key; a null map adds nothing.
     */
    private void putMapContentToResultMap(Map<String, Object> map) {
        if (map != null) {
            Iterator<?> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                mRequestMap.put((String) entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result from the skills page, opened with request code 117, is handled.
        if (resultCode == RESULT_OK && requestCode == 117) {
            ArrayList<String> seletedSkillsBeen = intent.getStringArrayListExtra("default_job_skills");
            // A null or empty selection leaves the skills view unchanged; otherwise the skills are
            // joined with commas into its text and set as its results.
            if (seletedSkillsBeen != null && !seletedSkillsBeen.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < seletedSkillsBeen.size(); i++) {
                    if (i != 0) {
                        builder.append(",");
                    }
                    builder.append(seletedSkillsBeen.get(i));
                }
                FieldValueBean defaultValue = new FieldValueBean();
                defaultValue.setValue(builder.toString());
                selectView.refreshContent(seletedSkillsBeen, defaultValue);
                selectView.setResults(seletedSkillsBeen.toArray());

            }
        }
    }
}
