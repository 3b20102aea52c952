/*
 * Builds the region filter screen: a search field, a list driven by CarRegionFilterAdapter and a
 * letter slide bar that jumps to header rows. Subclasses fill tempRegionDataList and letterList
 * with the full list, and searchRegionDataList and searchLetterList with search results. They then
 * call setNewData with a page below 2 or from 2 upward to show one of those pairs, and override
 * the setClick and showList hooks. Typing filters the full list in memory and passes the matches
 * to showList as page 2; clearing the field restores the full list. currentPage, set through
 * setPage, decides where the text filter starts scanning.
 */
package com.evmerex.home.ui.car.filter.region;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evmerex.base.BaseUI;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.widget.OlistRoundTextView;
import com.evmerex.base.widget.SlideBar;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityRegionFilterBinding;
import com.evmerex.home.ui.region.RegionPresenter;

import java.util.ArrayList;
import java.util.List;

public class CarRegionFilterBaseUI extends BaseUI implements ViewContract.View2 {

    protected HomeActivityRegionFilterBinding mBinding;
    protected RegionPresenter regionP;
    protected CarRegionFilterAdapter carRegionFilterAdapter;
    protected OlistRoundTextView confirmTv;
    /**
     * Full list as shown for page 1: top entries first, then letter header rows, each followed by
     * its regions.
     */
    protected List<RegionData> tempRegionDataList = new ArrayList<>();
    /**
     * Rows for the latest search, rebuilt by the subclass each time showList runs with page 2 or
     * higher.
     */
    protected List<RegionData> searchRegionDataList = new ArrayList<>();
    protected List<String> searchLetterList = new ArrayList<>();

    /**
     * Letters for the slide bar that match the headers in tempRegionDataList; searchLetterList
     * plays the same role for search results.
     */
    protected List<String> letterList = new ArrayList<>();
    protected List<RegionData> topRegionDataList = new ArrayList<>();
    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_region_filter);
    }

    @Override
    protected void initView() {
        initToolBar(true, R.string.home_buycar_region_filter);
        confirmTv = findViewById(R.id.rightTV);
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty or whitespace-only query restores the full list, its letters and its
                // click handler, and hides the empty-state view.
                if (TextUtils.isEmpty(mBinding.searchEdit.getText().toString().trim())) {
                    carRegionFilterAdapter.setNewData(tempRegionDataList);
                    setIndexDatas(letterList);
                    findViewById(R.id.rl_empty).setVisibility(View.GONE);
                    setClick(tempRegionDataList);
                } else {
                    List<RegionData> tmpDataList = new ArrayList<>();
                    tmpDataList.clear();
                    // When currentPage is 1 the scan starts at index 7, otherwise at index 1, so
                    // rows before the start index are never matched.
                    int startIndex = 1;
                    if(currentPage == 1){
                        startIndex = 7;
                    }else{
                        startIndex = 1;
                    }
                    LogUtils.e("---------currentPage--- "+currentPage+" size"+tempRegionDataList.size());
                    for (int i = startIndex; i < tempRegionDataList.size(); i++) {
                        // Trimmed, case-insensitive substring match; one-character titles are
                        // header rows and are skipped. Example: the query " LAG " matches "Lagos".
                        if (tempRegionDataList.get(i).getTitle().length()>1 && tempRegionDataList.get(i).getTitle().toLowerCase().contains(mBinding.searchEdit.getText().toString().trim().toLowerCase())) {
                            tmpDataList.add(tempRegionDataList.get(i));
                        }
                    }
                    // The matches go to showList as page 2, where the subclass regroups them into
                    // searchRegionDataList under fresh headers.
                    showList(tmpDataList, 2);
                    setClick(tmpDataList);
                }
            }
        });

        mBinding.searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.searchIcon.setVisibility(View.INVISIBLE);
                // When the field gains focus, the icon is hidden, text containing "Write" is
                // cleared and the text is left-aligned; losing focus re-centres it.
                if(mBinding.searchEdit.getText().toString().contains("Write")){
                    mBinding.searchEdit.setText("");
                }
                mBinding.searchEdit.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            } else {
                mBinding.searchIcon.setVisibility(View.VISIBLE);
                mBinding.searchEdit.setGravity(Gravity.CENTER);
            }
        });
        // Every editor action, such as the keyboard's search or done key, only hides the keyboard
        // and is reported as handled.
        mBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hideSoftKeyBoard();
                return true;
            }
        });

        // The adapter starts empty; rows arrive later through setNewData.
        carRegionFilterAdapter = new CarRegionFilterAdapter(null, this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(carRegionFilterAdapter);
        mBinding.slideBar.setDropView(mBinding.dropView);
        mBinding.slideBar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouch, String letter) {
                int position = 0;
                // Search the list currently shown, so positions match the adapter's rows.
                List<RegionData> shownList = TextUtils.isEmpty(mBinding.searchEdit.getText().toString().trim()) ? tempRegionDataList : searchRegionDataList;
                for (int i = 0; i <shownList.size(); i++) {
                    // Only header rows are compared, so the list scrolls to the letter's header.
                    // If no header matches, position stays 0 and the list scrolls to the top.
                    if (shownList.get(i).isTitle && String.valueOf(shownList.get(i).getTitle()).equals(letter)) {
                        position = i;
                        break;
                    }
                }
                ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Detaches the presenter when bindings are released, but only if a subclass created one.
     */
    @Override
    protected void unbindBinding() {
        if (regionP != null) {
            regionP.detachView();
        }
    }

    /**
     * 加载完数据后设置 click
     */
    protected void setClick(List<RegionData> list) {
    }
    /**
     * 1 means the full list is loaded; any other value makes the search filter start scanning at
     * index 1.
     */
    private int currentPage = 1;
    protected void setPage(int currentPage){
        this.currentPage = currentPage;
    }
    @Override
    public void showList(List list, int page) {
    }

    /**
     * A page below 2 shows the full list and its letters, and 2 or above shows the search list and
     * its letters. setClick runs after the adapter holds the new rows.
     */
    protected void setNewData(int page){
        if(page <2){
            carRegionFilterAdapter.setNewData(tempRegionDataList);
            setIndexDatas(letterList);
            setClick(tempRegionDataList);
        }else{
            carRegionFilterAdapter.setNewData(searchRegionDataList);
            setIndexDatas(searchLetterList);
            setClick(searchRegionDataList);
        }

    }

    /**
     * A null list leaves the slide bar's letters unchanged; otherwise the letters are passed on in
     * the same order.
     */
    void setIndexDatas(List<String> selectedIndexs) {
        if (selectedIndexs == null) {
            return;
        }
        String[] array = selectedIndexs.toArray(new String[selectedIndexs.size()]);
        mBinding.slideBar.setLetters(array);
    }
}
