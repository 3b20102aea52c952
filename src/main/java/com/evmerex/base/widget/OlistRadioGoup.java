/*
 * A RadioGroup that builds RadioButton children from strings or CarFilterBean entries and arranges
 * them in rows, each child sized to a third of the group width less margins. Each button carries a
 * tag of the form position_label_flag, where the flag records whether the group treats it as
 * checked. A click handler compares that tag with getCheckedName, clears every child through
 * resetChecked, then either leaves nothing checked or checks the clicked button, and finally
 * reports position and label to OnChildChecked. onMeasure and onLayout walk the children in the
 * same order with the same wrap rule, so their row breaks agree.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmerex.base.R;
import com.evmerex.base.entity.car_brand.CarFilterBean;
import com.evmerex.base.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OlistRadioGoup extends RadioGroup {

    //子view之间横向外间距
    private int childMarginHorizontal;
    //子view之间竖向外间距
    private int childMarginVertical;

    /**
     * startX and rowNm are scratch state shared by onMeasure and onLayout; each pass resets them
     * before walking the children.
     */
    private int startX = 0;
    private int startY = 0;
    //子view所占的行数
    private int rowNm = 0;
    private List<String> childs = new ArrayList<>();
    private int childId = -1;
    private OnChildChecked mOnChildChecked;
    private String splitTag = "_";
    /**
     * Holds the position from the last CarFilterBean click; the three-argument setData writes it
     * into the tag of the preselected button.
     */
    int itemPos ;
    /**
     * Only setCarFilterBeanList assigns this, and getCheckedId maps a checked child index back to
     * an entry here.
     */
    private List<CarFilterBean> carFilterBeanList;
    public OlistRadioGoup(Context context, AttributeSet attrs) {
        super(context, attrs);

        childMarginHorizontal = DensityUtils.dp2px(5.0F);
        childMarginVertical = DensityUtils.dp2px(3.0F);
    }

    public OlistRadioGoup(Context context) {
        super(context);

        childMarginHorizontal = DensityUtils.dp2px(5.0F);
        childMarginVertical = DensityUtils.dp2px(3.0F);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            startX = 0;
            rowNm = 0;
            for (int i = 0; i < getChildCount(); i++) {
                RadioButton child = (RadioButton) getChildAt(i);
                RadioGroup.LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                // Example with a 1080px width and 15px margins: (1080 - 90) / 3 = 330, and each
                // child then advances startX by 330 + 30 = 360, so with no padding the third child
                // ends exactly at 1080 and stays on the row while the fourth wraps.
                layoutParams.width = (getMeasuredWidth() - 6*childMarginHorizontal)/3;
                child.setLayoutParams(layoutParams);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);

                // Where this child's right edge plus its margins and both paddings would fall;
                // past the measured width the child starts a new row at x 0.
                int left_tmp = startX + child.getMeasuredWidth() + 2 * childMarginHorizontal + getPaddingLeft() + getPaddingRight();
                if (left_tmp > getMeasuredWidth()) {
                    startX = 0;
                    rowNm = rowNm + 1;
                }
                startX = startX + child.getMeasuredWidth() + 2 * childMarginHorizontal;
                // Computed on every pass, so the final height comes from the last child's height
                // times the row count, plus vertical padding.
                int top = (rowNm + 1) * (child.getMeasuredHeight() + 2 * childMarginVertical) + getPaddingBottom();
                height = top + getPaddingTop();
            }
        }
        // With no children the height stays 0, while the width keeps what super.onMeasure chose.
        setMeasuredDimension(getMeasuredWidth(), height);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        startX = 0;
        startY = 0;
        rowNm = 0;
        for (int i = 0; i < getChildCount(); i++) {
            RadioButton child = (RadioButton) getChildAt(i);
            RadioGroup.LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            // The width is assigned again but the child is not measured again here, so positions
            // use the sizes from onMeasure.
            layoutParams.width = (getMeasuredWidth() - 6*childMarginHorizontal)/3;
            child.setLayoutParams(layoutParams);
            int left_tmp = startX + child.getMeasuredWidth() + 2 * childMarginHorizontal + getPaddingLeft() + getPaddingRight();
            //刚好和容器壁碰到，自动换行
            if (left_tmp > getMeasuredWidth()) {
                startX = 0;
                rowNm = rowNm + 1;
            }
            // For example, row 2 with 40px buttons and 9px vertical margins gives a top of 2 * (40
            // + 18) = 116.
            startY = rowNm * (child.getMeasuredHeight() + 2 * childMarginVertical);
            child.layout(startX, startY, startX + child.getMeasuredWidth(), startY + child.getMeasuredHeight());
            startX = startX + child.getMeasuredWidth() + 2 * childMarginHorizontal;
        }
    }

    /**
     * 自定义子View
     */
    private RadioButton getChild() {
        if (childId == -1) {
            childId = R.id.radiobutton_year_item;
        }
        // Inflated with attachToRoot false so the button can be filled in first; setDate adds it
        // to the group.
        return (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.home_activity_year_filter_item, this, false);
    }

    //自定义子view id
    public void setChild(int childId) {
        this.childId = childId;
    }

    /**
     * Appends to the current children; buttons from earlier calls stay in place.
     */
    public void setData(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            RadioButton radioButton = getChild();
            setDate(radioButton, list.get(i), i);
            childs.addAll(list);
        }
        postInvalidate();
    }

    public void setData(String[] list) {
        for (int i = 0; i < list.length; i++) {
            RadioButton radioButton = getChild();
            setDate(radioButton, list[i], i);
            childs.addAll(Arrays.asList(list));
        }
        postInvalidate();
    }

    public void setData(String[] list,int CheckedPos) {
        for (int i = 0; i < list.length; i++) {
            RadioButton radioButton = getChild();
            // Checked and tagged before setDate because setDate writes a false tag only when the
            // button is not already checked, so this true tag survives.
            if (CheckedPos == i){
                radioButton.setTag(itemPos + splitTag + list[i] +splitTag+ "true" );  //tag=true选中  false 没有选中
                radioButton.setChecked(true);
            }
            setDate(radioButton, list[i], i);
            childs.addAll(Arrays.asList(list));
        }
        postInvalidate();
    }

    //添加子view
    public void setCarFilterBeanList(List<CarFilterBean> carFilterBeanList ){
        this.carFilterBeanList = carFilterBeanList;
        for (int i = 0; i < carFilterBeanList.size(); i++) {
            RadioButton radioButton = getChild();
            setDate(radioButton, carFilterBeanList.get(i), i);
        }
        postInvalidate();
    }

    /**
     * The tag is position_label_false until a click marks it true; the click handler reads field 1
     * as the label and field 2 as the flag, which lines up only while labels contain no
     * underscore.
     */
    public void setDate(RadioButton radioButton,String childPosition, int position) {
        radioButton.setText(childPosition);
        if (!radioButton.isChecked()){
            radioButton.setTag(position + splitTag + childPosition  +splitTag+ "false" ); //tag=true选中  false 没有选中
        }
        radioButton.setOnClickListener(v -> {
            int clickedPos;
            // Taken when the tag marks this button checked and its label is the group's checked
            // label: resetChecked alone then leaves nothing checked, so tapping the selected
            // button clears the selection.
            if(  radioButton.getTag().toString().split(splitTag)[1].equals(getCheckedName() )  &&  Boolean.parseBoolean(radioButton.getTag().toString().split(splitTag)[2]) ){
                    clickedPos = resetChecked(radioButton.getText().toString());
            }else {
                // Otherwise every child is cleared, then this button alone is checked and tagged
                // true with the position resetChecked found.
                clickedPos = resetChecked(radioButton.getText().toString());
                clearCheck();
                radioButton.setChecked(true);
                radioButton.setTag(clickedPos + splitTag + radioButton.getText() +splitTag+ "true" );  //tag=true选中  false 没有选中
            }
            if (mOnChildChecked != null)
                mOnChildChecked.onCheckedChanged(clickedPos, radioButton.getText().toString());
        });
        addView(radioButton);
    }

    /**
     * Works like the string variant, but the starting tag and checked state come from isSelect,
     * and the click position is kept in the itemPos field.
     */
    public void setDate(RadioButton radioButton,CarFilterBean carFilterBean, int position) {
        radioButton.setText(carFilterBean.name);

        if (carFilterBean.isSelect){
            radioButton.setTag(position + splitTag + carFilterBean.name  +splitTag+ "true" );   //tag =true 选中 false 没有选中
        }else {
            radioButton.setTag(position + splitTag + carFilterBean.name  +splitTag+ "false" ); //tag=true选中 false 没有选中
        }
        radioButton.setChecked(carFilterBean.isSelect);
        radioButton.setOnClickListener(v -> {
            if(  radioButton.getTag().toString().split(splitTag)[1].equals(getCheckedName() )  &&  Boolean.parseBoolean(radioButton.getTag().toString().split(splitTag)[2]) ){
                itemPos = resetChecked(radioButton.getText().toString());
            }else {
                itemPos = resetChecked(radioButton.getText().toString());
                clearCheck();
                radioButton.setChecked(true);
                radioButton.setTag(itemPos + splitTag + radioButton.getText() +splitTag+ "true" );  //tag=true选中  false 没有选中
            }
            if (mOnChildChecked != null)
                mOnChildChecked.onCheckedChanged(itemPos, radioButton.getText().toString());
        });
        addView(radioButton);
    }

    public void setDefalutChecked(int position) {
        // Positions outside 0 to childCount - 1 are ignored, and other children are not unchecked
        // here.
        if ( position >= 0 && position < getChildCount()) {
            ((RadioButton) getChildAt(position)).setChecked(true);
            getChildAt(position).setTag(position + splitTag +  ((RadioButton) getChildAt(position)).getText() +splitTag+ "true" );  //tag=true选中  false 没有选中
        }
    }

    //子view的checked监听
    public void setOnChildCheckedChangeListener(OnChildChecked onChildChecked) {
        mOnChildChecked = onChildChecked;
    }

    public interface OnChildChecked {
        void onCheckedChanged(int position, String text);
    }


    @Override
    public void clearCheck() {
        // super clears the group's own record of the checked id; the loop then marks every tag
        // false and unchecks each button.
        super.clearCheck();
        for (int i = 0; i < getChildCount(); i++) {
            RadioButton child = (RadioButton) getChildAt(i);
                child.setTag(i + splitTag +  child.getText() +splitTag+ "false" );  //tag=true选中  false 没有选中
            ((RadioButton) getChildAt(i)).setChecked(false);
        }
    }

    /**
     * Unchecks every child and returns the index of the last child whose label equals the text.
     * If nothing matches, the result is 0.
     */
    private int  resetChecked(String radioButton_Item) {
        // Calls super.clearCheck rather than the override, because the loop below already rewrites
        // the tags and unchecks each child.
        super.clearCheck();
        int itemPos = 0;
        for (int i = 0; i < getChildCount(); i++) {
            RadioButton child = (RadioButton) getChildAt(i);
            if (child.getText().toString().equals(radioButton_Item)){
                itemPos = i;   //点击RadioButton的位置
            }
            child.setTag(i + splitTag +  child.getText() +splitTag+ "false" );  //tag=true选中  false 没有选中
            ((RadioButton) getChildAt(i)).setChecked(false);
        }

        return itemPos;
    }


    /**
     * 获取选中的，推荐在列表中用此方法来判断
     *
     * @return 选中项的文字，没有选中时为空字符串
     */
    public String getCheckedName() {
        // Scans in index order, so if several children are checked the first one wins.
        for (int i = 0; i < getChildCount(); i++) {
            RadioButton child = (RadioButton) getChildAt(i);
            if (child.isChecked()) {
                return child.getText().toString();
            }
        }
        return "";
    }


    public int getCheckedPos() {
        for (int i = 0; i < getChildCount(); i++) {
            RadioButton child = (RadioButton) getChildAt(i);
            if (child.isChecked()) {
                return i;
            }
        }
        return -1;
    }

    public int getCheckedId() {
        for (int i = 0; i < getChildCount(); i++) {
            RadioButton child = (RadioButton) getChildAt(i);
            if (child.isChecked()) {
                try {
                    // Any exception, such as no list being set or an index past its end, yields
                    // -1, the same as when nothing is checked.
                    return carFilterBeanList.get(i).id;
                }catch (Exception e){
                    return -1;
                }
            }
        }
        return -1;
    }
}
