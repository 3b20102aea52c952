/*
 * Renders a house-posting form in a RecyclerView, binding each FieldBean to one of ten registered
 * row layouts chosen by the row's item view type. The rows cover titles, selects, text inputs,
 * photo grids, radio groups, a text area, a company input, hints and tag clouds. Text watchers,
 * radio listeners and tag clicks write user input straight back into the bound FieldBean, so the
 * data list itself holds the form state. Photo rows build a drag-sortable grid for each photo
 * group and keep its adapter and data provider in six slots, indexed by the bean's content id. The
 * host sets picture prefixes with setPicPre before photo rows bind, then sends picked pictures
 * back through notifyPic or notifyPicChanged, which update the matching bean's media list and
 * refresh its grid.
 */
package com.evmerex.home.ui.house.post_house;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.dragsort.DragSortDataProvider;
import com.evmerex.base.widget.dragsort.DragSortGridImageAdapter;
import com.evmerex.base.widget.flowlayout.FlowLayout;
import com.evmerex.base.widget.flowlayout.TagAdapter;
import com.evmerex.base.widget.flowlayout.TagFlowLayout;
import com.evmerex.base.widget.flowlayout.TagView;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.List;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

public class HousePostAdapter extends BaseMultiItemQuickAdapter<FieldBean, BaseViewHolder> {

    private Context context;
    /**
     * Grid adapters of the photo rows, one slot per photo group 0 to 5, indexed by the bean's
     * content id; each bind of a photo row replaces its slot, so a slot holds the adapter from the
     * latest bind, or null if that group never bound.
     */
    private DragSortGridImageAdapter[] imageAdapters;
    /**
     * Data providers paired with imageAdapters at the same index; getDragSortDataProvider hands
     * them out.
     */
    private DragSortDataProvider[] dataProviders;
    /**
     * Hint view of the group 0 photo row from its latest bind; notifyPicChanged rewrites its text
     * when pictures change, and it stays null until a group 0 row binds.
     */
    private TextView mainPhotoHint;

    /**
     * Passed to every photo grid adapter created on bind, so the host receives add-picture taps
     * from any group.
     */
    private DragSortGridImageAdapter.onAddPicClickListener addPicClickListener;
    /**
     * Only compared with "18" to decide whether price inputs show their unit.
     */
    private String businessType;

    /**
     * Prefixes handed to photo grid adapters on bind, the main one for group 0 and the other for
     * groups 1 to 5; both are null until setPicPre is called.
     */
    private String mainPicPrefix, otherPicPrefix;

    /**
     * Stores the context, listener and business type, sizes the six photo slots and maps each view
     * type number to its row layout; that number is what holder.getItemViewType returns in
     * bindItemView.
     */
    public HousePostAdapter(Context context, List<FieldBean> data, String businessType, DragSortGridImageAdapter.onAddPicClickListener addPicClickListener) {
        super(data);
        // Six slots cover photo content ids 0 to 5; an id of 6 or more would throw when its row
        // binds.
        imageAdapters = new DragSortGridImageAdapter[6];
        dataProviders = new DragSortDataProvider[6];

        this.context = context;
        this.addPicClickListener = addPicClickListener;
        this.businessType = businessType;
        //设置Item类型
        addItemType(0, R.layout.home_item_post_house_null_item);
        addItemType(1, R.layout.home_item_post_house_title_item);
        addItemType(2, R.layout.home_item_post_house_select_item);
        addItemType(3, R.layout.home_item_post_house_input_item);
        addItemType(4, R.layout.home_item_post_house_photo_item);
        addItemType(5, R.layout.home_item_post_house_radio_button_item);
        addItemType(6, R.layout.home_item_post_house_textarea_item);
        addItemType(8, R.layout.home_item_post_house_agent);
        addItemType(10, R.layout.home_item_post_house_hint_item);
        addItemType(12, R.layout.home_item_post_house_tags_item);
    }

    /**
     * Called by the base adapter for each row being bound, and forwards to bindItemView.
     */
    @Override
    protected void convert(BaseViewHolder helper, FieldBean item) {
        bindItemView(helper, item);
    }

    /**
     * Fills a recycled row from the bean, switching on the row's view type; because views are
     * reused, branches set visibility, checks and text explicitly rather than relying on what the
     * previous bean left behind.
     */
    protected void bindItemView(final BaseViewHolder holder, final FieldBean bean) {
        switch (holder.getItemViewType()) {
            case 0: // 空项
                // The hint text shows only for the "post_hint" field type; other empty rows hide
                // it.
                if ("post_hint".equals(bean.getField_type())) {
                    holder.getView(R.id.hint_text).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.hint_text).setVisibility(View.GONE);
                }
                break;
            case 1: // 标题
                TextView titleTv = holder.getView(R.id.title_text);
                titleTv.setText(bean.getShowTitle());
                break;
            case 2: // 选择
                TextView selectTv = holder.getView(R.id.select_text);
                setItemTitleAndRes(holder, bean, R.id.select_title, R.id.select_img, false);
                // The divider under the row is hidden for the Property Type, Nearby and Property
                // Role labels and shown for all other labels.
                View selectLine = holder.getView(R.id.select_line);
                if (bean.getLabel().equals("Property Type")
                        || bean.getLabel().equals("Nearby")) {
                    selectLine.setVisibility(View.GONE);
                } else {
                    if(bean.getLabel().equals("Property Role")){
                        selectLine.setVisibility(View.GONE);
                    }else{
                        selectLine.setVisibility(View.VISIBLE);
                    }
                }
                // For multi-select fields the row shows no text; instead each option whose id
                // appears in the content id list gets its isSelected flag set, and the loops stop
                // early when either list is null.
                if ("multiple_select".equals(bean.getField_type())) {
                    if (bean.getValueList() == null) {
                        break;
                    }
                    for (FieldValueBean fieldValue : bean.getValueList()) {
                        if (bean.getContentIdList() == null) {
                            break;
                        }
                        for (Integer id : bean.getContentIdList()) {
                            if (fieldValue.getId() == (int) id) {
                                fieldValue.isSelected = true;
                                break;
                            }
                        }
                    }
                    selectTv.setText("");
                } else {
                    // Region text joins the region name and title with a comma, e.g. name "A" and
                    // title "B" give "A,B"; an empty name with title "B" gives ",B", and a null
                    // region gives empty text.
                    if ("Region".equals(bean.getLabel())) {
                        RegionBean regionBean = bean.getContentRegion();
                        if (regionBean == null) {
                            selectTv.setText("");
                        } else {
                            String region = "";
                            if (!CommonUtils.isEmpty(regionBean.getName())) {
                                region = regionBean.getName();
                            }
                            if (!CommonUtils.isEmpty(regionBean.getTitle())) {
                                region += "," + regionBean.getTitle();
                            }
                            selectTv.setText(region);
                        }
                    } else {
                        if (bean.getContentFieldValue() == null) {
                            selectTv.setText("");
                        } else {
                            // Property Role rows show the selection in the title instead: the text
                            // is blanked and setItemTitleAndRes is called again with changeTitle
                            // true.
                            if(bean.getLabel().equals("Property Role")){
                                selectTv.setText("");
                                setItemTitleAndRes(holder, bean, R.id.select_title, R.id.select_img, true);
                            }else{
                                selectTv.setText(bean.getContentFieldValue().getValue());
                            }

                        }
                    }
                }
                break;
            case 3: // 输入框
                TextView inputUnitTv = holder.getView(R.id.input_unit);
                final EditText inputText = holder.getView(R.id.input_text);
                // Square-meter fields accept at most 5 characters and the house-name field at most
                // 40; the unlimited filter for other fields replaces a limit left on this recycled
                // view by an earlier bean.
                if (bean.getLabel().toLowerCase().contains("Square meters".toLowerCase())) {
                    inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                } else if (bean.getLabel().contains(CommonUtils.getString(R.string.home_house_name_title))) {
                    inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                } else {
                    inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
                }
                // The field type chooses the keyboard: "int_input" gets numbers, "email_input" the
                // email variation, and every other type plain text.
                if ("int_input".equals(bean.getField_type())) {
                    inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if ("email_input".equals(bean.getField_type())) {
                    inputText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else {
                    inputText.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // The watcher reads its bean from this tag, so after the view is recycled, typing
                // goes to the newly bound bean.
                inputText.setTag(bean);
                inputText.setHint(bean.getPlaceholder());
                inputText.addTextChangedListener(new TextWatcher() {
                    private String previousText = "";

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Only price fields are reformatted; text in other fields is left as
                        // typed.
                        if (!((FieldBean) inputText.getTag()).getLabel().contains(CommonUtils.getString(R.string.home_house_price_title))) {
                            return;
                        }
                        // Skips the change caused by its own setText below, which would otherwise
                        // reformat the already formatted text.
                        if (s.toString().equals(previousText)) {
                            return;
                        }
                        // The watcher is detached during setText so the rewrite doesn't re-enter
                        // this method, and reattached at the end; commas are stripped before
                        // CommonUtils.numStr2StrWithDot reformats the text, and the cursor is
                        // moved to the end.
                        inputText.removeTextChangedListener(this);
                        String regex = s.toString().replaceAll("[,]", "");

                        if (!CommonUtils.isEmpty(regex)) {
                            String resultString = CommonUtils.numStr2StrWithDot(regex);
                            previousText = resultString;
                            inputText.setText(resultString);
                            inputText.setSelection(resultString.length());
                        }
                        inputText.addTextChangedListener(this);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the trimmed text in the bean; price text is saved with commas
                        // removed, so the bean holds the number without the separators the view
                        // shows.
                        String contentString = s.toString().trim();
                        FieldBean fieldBean = (FieldBean) inputText.getTag();

                        if (fieldBean.getLabel().contains(CommonUtils.getString(R.string.home_house_price_title))) {
                            contentString = contentString.replaceAll("[,]", "");
                        }
                        fieldBean.setContentInputSingle(contentString);
                    }
                });
                // Setting the text after the watcher is attached fires it, so the bean's own value
                // is written back into it and, for prices, formatted.
                if (CommonUtils.isEmpty(bean.getContentInputSingle())) {
                    inputText.setText("");
                } else {
                    inputText.setText(bean.getContentInputSingle());
                }

                // 房源名称输入框不加分隔线
                View inputLine = holder.getView(R.id.input_line);
                if (bean.getLabel().contains(CommonUtils.getString(R.string.home_house_name_title))) {
                    inputLine.setVisibility(View.GONE);
                } else {
                    inputLine.setVisibility(View.VISIBLE);
                }
                setItemTitleAndRes(holder, bean, R.id.input_title, R.id.input_img, false);
                // 业务类型为"18"时价格后显示单位
                if (TextUtils.equals(businessType, "18")
                        && bean.getLabel().contains(CommonUtils.getString(R.string.home_house_price_title))) {
                    inputUnitTv.setVisibility(View.VISIBLE);
                } else {
                    inputUnitTv.setVisibility(View.GONE);
                }
                break;
            case 4: // 图片
                RecyclerView photoRecycler = holder.getView(R.id.photo_recycler);
                // A new data provider and drag-sort grid adapter are made on every bind and stored
                // in the slot for this bean's content id, so later calls through imageAdapters and
                // getDragSortDataProvider reach the grid now on screen.
                dataProviders[bean.getContentId()] = new DragSortDataProvider();
                DragSortDataProvider dataProvider = dataProviders[bean.getContentId()];
                final RecyclerView.LayoutManager manager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
                final RecyclerViewDragDropManager dragDropManager = new RecyclerViewDragDropManager();
                imageAdapters[bean.getContentId()] = new DragSortGridImageAdapter(dataProvider, context, addPicClickListener);
                final DragSortGridImageAdapter adapter = imageAdapters[bean.getContentId()];
                adapter.setHasStableIds(true);
                // The drag manager wraps the grid adapter, and the wrapper, not the inner adapter,
                // goes to the RecyclerView; a drag starts after a 750 ms long press, and the
                // lifted item is scaled by 1.2 at full opacity.
                RecyclerView.Adapter wrappedAdapter = dragDropManager.createWrappedAdapter(adapter);
                dragDropManager.setInitiateOnLongPress(true);
                dragDropManager.setInitiateOnMove(false);
                dragDropManager.setLongPressTimeout(750);
                dragDropManager.setDragStartItemAnimationDuration(250);
                dragDropManager.setDraggingItemAlpha(1.0f);
                dragDropManager.setDraggingItemScale(1.2f);
                // Initial data is set before the bean's media list is loaded below with setData.
                dataProvider.setInitData();
                // Group 0 is the main photo set, with up to 20 pictures and the main-page marker;
                // other groups take one picture each.
                if (bean.getContentId() == 0) {
                    adapter.setPicPre(mainPicPrefix);
                    adapter.setSelectMax(20);
                    adapter.setShowMainPage(true);
                } else {
                    adapter.setPicPre(otherPicPrefix);
                    adapter.setSelectMax(1);
                }
                photoRecycler.setLayoutManager(manager);
                photoRecycler.setAdapter(wrappedAdapter);
                dragDropManager.attachRecyclerView(photoRecycler);
                //将该bean与adapter关联
                adapter.setBindBean(bean);
                //加载已选图片
                List<LocalMedia> imageList = bean.getContentMediaList();
                dataProvider.setData(imageList);


                TextView photoHint = holder.getView(R.id.photo_hint);
                if (bean.getContentId() == 0) {
                    // Kept so that notifyPicChanged can update the main hint later without a
                    // rebind.
                    mainPhotoHint = photoHint;
                }
                setItemTitleAndRes(holder, bean, R.id.photo_title, 0, false);
                if (CommonUtils.isEmpty(bean.getField_group_str())) {
                    photoHint.setVisibility(View.GONE);
                } else {
                    photoHint.setVisibility(View.VISIBLE);
                    // The drag hint is appended only for group 0 with at least two pictures; with
                    // one picture the group text shows alone.
                    if (bean.getContentId() == 0 && imageList != null && imageList.size() >= 2) {
                        photoHint.setText(bean.getField_group_str() + CommonUtils.getString(R.string.home_house_photo_drag_hint));
                    } else {
                        photoHint.setText(bean.getField_group_str());
                    }
                }
                break;
            case 5: // 单选
                RadioButton radioYes = holder.getView(R.id.radio_yes);
                RadioButton radioNo = holder.getView(R.id.radio_no);
                RadioButton radioNotKnown = holder.getView(R.id.radio_not_known);
                RadioGroup radioGroup = holder.getView(R.id.radio_group);
                // The listener is removed before clearCheck and the restored checks, so restoring
                // state doesn't write into the bean.
                radioGroup.setOnCheckedChangeListener(null);
                radioGroup.clearCheck();
                // With no chosen value, a "bool_input" field restores from isSelected: 1 checks
                // Yes, 0 checks No, and any other value leaves both unchecked; other fields start
                // with nothing checked.
                if (bean.getContentFieldValue() == null) {
                    if ("bool_input".equals(bean.getField_type())) {
                        if (bean.isSelected == 1) {
                            radioYes.setChecked(true);
                        } else if (bean.isSelected == 0) {
                            radioNo.setChecked(true);
                        } else {
                            radioYes.setChecked(false);
                            radioNo.setChecked(false);
                        }
                    } else {
                        radioYes.setChecked(false);
                        radioNo.setChecked(false);
                        radioNotKnown.setChecked(false);
                    }
                } else if (bean.getValueList() != null) {
                    // Otherwise, the position of the chosen value in the value list picks the
                    // button: position 0 checks Yes, 1 checks No, and 2 or later checks Not Known.
                    for (int i = 0, size = bean.getValueList().size(); i < size; i++) {
                        if (bean.getValueList().get(i).getId() == bean.getContentFieldValue().getId()) {
                            if (i == 0) {
                                radioYes.setChecked(true);
                            } else if (i == 1) {
                                radioNo.setChecked(true);
                            } else {
                                radioNotKnown.setChecked(true);
                            }
                        }
                    }
                }
                // User choices map back the same way: bool fields set isSelected to 1 or 0, and
                // other fields take value list entry 0, 1 or 2 for Yes, No or Not Known.
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    if ("bool_input".equals(bean.getField_type())) {
                        if (checkedId == R.id.radio_yes) {
                            bean.isSelected = 1;
                        } else if (checkedId == R.id.radio_no) {
                            bean.isSelected = 0;
                        }
                    } else {
                        if (bean.getValueList() == null) {
                            return;
                        }
                        if (checkedId == R.id.radio_yes) {
                            bean.setContentFieldValue(bean.getValueList().get(0));
                        } else if (checkedId == R.id.radio_no) {
                            bean.setContentFieldValue(bean.getValueList().get(1));
                        } else if (checkedId == R.id.radio_not_known) {
                            bean.setContentFieldValue(bean.getValueList().get(2));
                        }
                    }
                });

                setItemTitleAndRes(holder, bean, R.id.radio_title, R.id.radio_img, false);
                View radioLine = holder.getView(R.id.radio_line);
                // The divider is hidden for the Service charge and Legal Fee labels.
                if (bean.getLabel().equals("Service charge")
                        || bean.getLabel().equals("Legal Fee")) {
                    radioLine.setVisibility(View.GONE);
                } else {
                    radioLine.setVisibility(View.VISIBLE);
                }
                // The third button shows only when the field has more than two values; with a null
                // value list, its visibility is left as the recycled view had it.
                if (bean.getValueList() != null) {
                    if (bean.getValueList().size() > 2) {
                        radioNotKnown.setVisibility(View.VISIBLE);
                    } else {
                        radioNotKnown.setVisibility(View.GONE);
                    }
                }
                break;
            case 6: // 多行文本
                setItemTitleAndRes(holder, bean, R.id.input_title, 0, false);
                EditText aboutHouse = holder.getView(R.id.about_house);
                aboutHouse.setHint(bean.getPlaceholder());
                aboutHouse.setTag(bean);
                // The watcher reads its bean through the view tag, so the text always goes to
                // the bean bound most recently.
                aboutHouse.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String content = s.toString().trim();
                        ((FieldBean) aboutHouse.getTag()).setContentInputMutiply(content);
                    }
                });
                // Setting the stored text after the watcher is attached writes the same trimmed
                // value back into the bean.
                if (CommonUtils.isEmpty(bean.getContentInputMutiply())) {
                    aboutHouse.setText("");
                } else {
                    aboutHouse.setText(bean.getContentInputMutiply());
                }
                break;
            case 8: // 中介公司
                // This watcher captures the bean bound in this call rather than reading a view
                // tag, and saves the trimmed text into that bean's multi-line content.
                EditText companyText = holder.getView(R.id.company_text);
                companyText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String content = s.toString().trim();
                        bean.setContentInputMutiply(content);
                    }
                });
                if (CommonUtils.isEmpty(bean.getContentInputMutiply())) {
                    companyText.setText("");
                } else {
                    companyText.setText(bean.getContentInputMutiply());
                }
                break;
            case 10: // 提示
                break;
            case 12: // 标签
                TagFlowLayout tagLayout = holder.getView(R.id.tag_layout);
                if (bean.getValueList() != null) {
                    // Each tag view starts with a false view tag, meaning unselected;
                    // changeTagState flips it.
                    tagLayout.setAdapter(new TagAdapter<FieldValueBean>(bean.getValueList()) {
                        @Override
                        public View getView(FlowLayout parent, int position, FieldValueBean fieldValueBean) {
                            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.home_house_post_item_flow_tag, parent, false);
                            tv.setText(fieldValueBean.getValue());
                            tv.setTag(false);
                            return tv;
                        }
                    });
                }
                // A click first toggles the tag's look and flag, then reads the new flag: true
                // adds the option's id to the content id list, and false removes the entry at the
                // index where that id sits; the list is then stored back on the bean, and each
                // path returns false.
                tagLayout.setOnTagClickListener(((view, position, parent) -> {
                    if (changeTagState(view)) {
                        return false;
                    }
                    // A missing content id list is started empty, so the first selection is kept.
                    List<Integer> contentIdList = bean.getContentIdList();
                    if (contentIdList == null) {
                        contentIdList = new ArrayList<>();
                    }
                    FieldValueBean fieldValueBean = bean.getValueList().get(position);
                    if (fieldValueBean == null) {
                        return false;
                    }
                    TextView tv_tag = view.findViewById(R.id.tv_tag);
                    if (tv_tag == null) {
                        return false;
                    }
                    if ((boolean) tv_tag.getTag()) {//是否选择
                        contentIdList.add(fieldValueBean.getId());
                    } else {
                        int idPosition = contentIdList.indexOf(fieldValueBean.getId());
                        contentIdList.remove(idPosition);
                    }
                    bean.setContentIdList(contentIdList);
                    return false;
                }));
                // Previously chosen options are shown as selected by toggling the child view at
                // the same position; e.g. an option at position 2 whose id is in the content id
                // list toggles child 2 from unselected to selected.
                if (bean.getContentIdList() != null && bean.getValueList() != null) {
                    for (int i = 0, size = bean.getValueList().size(); i < size; i++) {
                        FieldValueBean fieldValue = bean.getValueList().get(i);
                        for (Integer id : bean.getContentIdList()) {
                            if (fieldValue.getId() == (int) id) {
                                changeTagState((TagView) tagLayout.getChildAt(i));
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Flips a tag between states: a selected tag gets the first color and background pair, an
     * unselected one gets the second pair, and the boolean view tag is inverted. Returns true only
     * when the view has no tv_tag child, which makes the click handler stop.
     */
    private boolean changeTagState(View view) {
        TextView tv_tag = view.findViewById(R.id.tv_tag);
        if (tv_tag == null) {
            return true;
        }
        boolean isSelect = (boolean) tv_tag.getTag();
        if (isSelect) {
            tv_tag.setTextColor(context.getResources().getColor(R.color.color_home_666d80));
            tv_tag.setBackgroundResource(R.drawable.bg_round_dp5_stroke666d80);
        } else {
            tv_tag.setTextColor(context.getResources().getColor(R.color.color_1ccf9e));
            tv_tag.setBackgroundResource(R.drawable.bg_round_dp5_bge8faf5_stroke1ccf9e);
        }
        tv_tag.setTag(!isSelect);
        return false;
    }

    /**
     * Writes the field label into the title view and an icon into the image view, returning early
     * when the title view is missing, the label is empty or the image view is missing; the title
     * is set before the icon lookup, so a missing image view still leaves the title in place.
     */
    private void setItemTitleAndRes(BaseViewHolder holder, FieldBean bean, int titleResId, int resId, boolean changeTitle) {
        TextView tv = holder.getView(titleResId);
        if (tv == null) {
            return;
        }
        String title = bean.getLabel();
        if (CommonUtils.isEmpty(title)) {
            return;
        }
        // Required fields, except labels containing "WhatsApp", get " *" with only the star
        // colored: for "Bedrooms" the text is "Bedrooms *", of length 10, and the span covers 9 to
        // 10.
        if (bean.getRequired() == 1 && !bean.getLabel().contains("WhatsApp")) {//必填项末尾加红色星号
            String titleStr = title + " *";
            int length = titleStr.length();
            SpannableString spannableString = new SpannableString(titleStr);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_F64D45));
            spannableString.setSpan(foregroundColorSpan, length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
        } else {
            tv.setText(title);
        }
        ImageView img = holder.getView(resId);
        if (img == null) {
            return;
        }
        // The icon name comes from the label, lowercased with spaces turned into underscores, e.g.
        // "Property Type" gives "home_house_property_type"; square-meter and price labels use
        // fixed names, and a resource id of 0 hides the icon.
        String imgName = "home_house_" + bean.getLabel().replace(" ", "_").toLowerCase();
        if (bean.getLabel().toLowerCase().contains("Square meters".toLowerCase())) {
            imgName = "home_house_square_meters";
        } else if (bean.getLabel().contains(CommonUtils.getString(R.string.home_house_price_title))) {
            imgName = "home_house_price";
        }
        int imgId = CommonUtils.getResourceId("drawable", imgName);
        if (imgId == 0) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(imgId);
        }
        // 用已选项替换标题和图标
        if (changeTitle) {
            FieldValueBean select = bean.getContentFieldValue();
            if (select == null) {
                return;
            }
            // The prefix string is added to the selected value only when missing, because the
            // value object itself is changed and repeated binds would otherwise stack prefixes.
            if (!select.getValue().contains(CommonUtils.getString(R.string.home_house_im))) {
                select.setValue(CommonUtils.getString(R.string.home_house_im) + select.getValue());
            }
            tv.setText(select.getValue());
            if (bean.getValueList() == null) {
                return;
            }
            // The icon is the mipmap "house_property_" plus the selection's position in the value
            // list, e.g. the second option uses house_property_1.
            for (int i = 0, size = bean.getValueList().size(); i < size; i++) {
                if (bean.getValueList().get(i).getId() == select.getId()) {
                    int communityRes = CommonUtils.getResourceId("mipmap", "house_property_" + i);
                    img.setVisibility(View.VISIBLE);
                    img.setImageResource(communityRes);
                    break;
                }
            }
        }
    }

    /**
     * Returns the provider from the latest bind of photo group photoIndex, or null for an index of
     * 6 or more or for a group not yet bound.
     */
    public DragSortDataProvider getDragSortDataProvider(int photoIndex) {
        if (photoIndex >= dataProviders.length) {
            return null;
        }
        return dataProviders[photoIndex];
    }

    /**
     * Prefixes are read only when photo rows bind, so call this before binding, or refresh the
     * list afterwards.
     */
    public void setPicPre(String mainPicPre, String otherPicPre) {
        this.mainPicPrefix = mainPicPre;
        this.otherPicPrefix = otherPicPre;
    }

    /**
     * Adds pictures to, or with isDel removes them from, the media list of the first photo row
     * whose content id matches photoIndex, then refreshes that group's grid and the main photo
     * hint; indexes above 5 fold to 0, so e.g. 6 updates group 0.
     */
    public void notifyPicChanged(int photoIndex, List<LocalMedia> mediaList, boolean isDel) {
        List<FieldBean> beanList = getData();
        int size = beanList.size();
        if (photoIndex > 5) {
            photoIndex = 0;
        }
        for (int i = 0; i < size; i++) {
            FieldBean bean = beanList.get(i);
            if (bean.getShowType() != 4 || bean.getContentId() != photoIndex) {
                continue;
            }
            List<LocalMedia> pictureList = bean.getContentMediaList();
            // A missing list is created for additions, but a delete has nothing to remove and
            // returns before touching the bean.
            if (pictureList == null) {
                if (isDel) {
                    return;
                }
                pictureList = new ArrayList<>();
            }
            if (isDel) {
                // Removal matches LocalMedia objects by equals, so only entries equal to those
                // passed in are dropped.
                pictureList.removeAll(mediaList);
            } else {
                pictureList.addAll(mediaList);
            }
            bean.setContentMediaList(pictureList);

            if (imageAdapters[photoIndex] != null) {
                imageAdapters[photoIndex].notifyDataSetChanged();
            }

            if (mainPhotoHint == null) {
                return;
            }

            // For group 0 with two or more pictures, the drag hint is appended, matching the rule
            // used on bind.
            if (photoIndex == 0 && pictureList.size() >= 2) {
                String hint = bean.getField_group_str() + CommonUtils.getString(R.string.home_house_photo_drag_hint);
                mainPhotoHint.setText(hint);
            } else {
                mainPhotoHint.setText(bean.getField_group_str());
            }
            break;
        }
    }

    /**
     * Routes picked pictures by type: 0 adds to group 0, 4 adds to group 2, and 1 adds to
     * photoIndex or, for -1, spreads the pictures one per group; other types only refresh. The
     * final notifyDataSetChanged rebinds every row, which builds new photo grids from the updated
     * media lists.
     */
    public void notifyPic(int photoIndex, List<LocalMedia> pictureList, int type) {
        switch (type) {
            case 0:
                notifyPicChanged(0, pictureList, false);
                break;
            case 1:
                if (photoIndex == -1) {
                    // 传入全部图片
                    int size = pictureList.size();
                    // One list is reused for every picture; clearing it between calls leaves
                    // earlier groups intact, because notifyPicChanged copies its elements into the
                    // bean's own list with addAll.
                    List<LocalMedia> tempList = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        tempList.clear();
                        tempList.add(pictureList.get(i));
                        // Picture i goes to group i + 3, passed as a list of that picture alone.
                        // Groups 3 to 5 fit, and from the fourth picture on the index is past 5
                        // and falls back to group 0.
                        notifyPicChanged(i + 3, tempList, false);
                    }
                } else {
                    // 传入单张图片
                    notifyPicChanged(photoIndex, pictureList, false);
                }
                break;
            case 4:
                notifyPicChanged(2, pictureList, false);
                break;
        }
        notifyDataSetChanged();
    }
}
