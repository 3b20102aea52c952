/*
 * Lets the user pick a car search filter of location, transmission, condition, release-year range
 * and colours, then returns the choice to the calling screen. The incoming filter arrives through
 * the injected fields. initView builds the preset year ranges and the location label, and initData
 * rebuilds every selection from those fields. A year can come from a preset range group or from
 * the From/To labels filled by a bottom dialog; yearSelectPos records which, as a preset index or
 * one of the negative markers. Apply checks the year order and sends the state back as result
 * extras under the same keys the screen reads on entry.
 */
package com.evmerex.home.ui.car.filter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.car_brand.CarFilterBean;
import com.evmerex.base.entity.college.CollegeBean;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DateFormatUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.OlistBottomDialog;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityColorYearFilterBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import unnamed.PrefsCache;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtils;

/**
 * 颜色、年限
 * <p>
 */

@Route(path = "/home/CarFilterColorYear")
public class ColorAndYearFilterUI extends BaseUI implements View.OnClickListener {
    @Autowired(name = "release_year")
    String year;

    @Autowired(name = "colour")
    String colorIds;

    @Autowired(name = "location")
    String location;

    @Autowired(name = "city_id")
    int cityId = -1;

    /**
     * Year mode passed in: a preset index from 0 up, or one of the negative markers below. The
     * default -1 equals posFromAndTo.
     */
    @Autowired(name = "position")
    int postion = -1;

    @Autowired(name = "transmission")
    int transmissionId = -1;

    @Autowired(name = "conditions")
    int conditionId = -1;
    /**
     * Negative year modes: no year, only From picked, only To picked, or both picked by hand. They
     * never collide with preset indexes, which start at 0.
     */
    private final int noSelect = -4;
    private final int posFrom = -3;
    private final int posTo = -2;
    private final int posFromAndTo = -1;

    private List<CollegeBean> mYearList = new ArrayList();
    /**
     * Row of the year dialog to pre-check, found by initYearList; -1 when the label holds no
     * listed year.
     */
    private int checkedPos = -1;
    /**
     * Used only until initView replaces it with the year of BaseApplication.startTimestamp; the
     * presets and the dialog list both count from that year.
     */
    private int curentYear = 2020;


    private HomeActivityColorYearFilterBinding mBinding;

    private ColorFilterAdapter colorFilterAdapter;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_color_year_filter);
    }

    @Override
    protected void initView() {
        initToolBar(true, R.string.home_buycar_coloryear_filter);
        Calendar calendar = DateFormatUtils.getCalendar(BaseApplication.startTimestamp);
        curentYear = calendar.get(Calendar.YEAR);

        setOnClickListener(mBinding.locationRl, this);
        setOnClickListener(mBinding.tvReset, this);
        setOnClickListener(mBinding.tvYearForm, this);
        setOnClickListener(mBinding.tvYearTo, this);
        setOnClickListener(mBinding.locationRl, this);
        setOnClickListener(mBinding.tvApply, this);
        if (!TextUtils.isEmpty(location)) {
            mBinding.tvLocation.setText(location);
        }
        // Six preset ranges whose bounds meet at the joins: for a reference year Y they are
        // (Y-2)-Y, (Y-4)-(Y-2), (Y-7)-(Y-4), (Y-9)-(Y-7), (Y-14)-(Y-9) and 1961-(Y-14). The year
        // group's checked index is used directly into this list, so its order must match the
        // labels of R.array.home_years_filter.
        yearList.add(String.format("%s-%s", curentYear + 1 - 3, curentYear));
        yearList.add(String.format("%s-%s", curentYear + 1 - 5, curentYear + 1 - 3));
        yearList.add(String.format("%s-%s", curentYear + 1 - 8, curentYear + 1 - 5));
        yearList.add(String.format("%s-%s", curentYear + 1 - 10, curentYear + 1 - 8));
        yearList.add(String.format("%s-%s", curentYear + 1 - 15, curentYear + 1 - 10));
        yearList.add(String.format("%s-%s", 1961, curentYear + 1 - 15));
        // Shows the passed location unless it is empty or equals the saved whole-country name; in
        // that case the saved name is shown, falling back to R.string.home_nigeria when nothing is
        // saved.
        String nigeria = (String) PrefsCache.getInstance().getValue("key_whole_key_city_name", getString(R.string.home_nigeria));
        if (!TextUtils.isEmpty(location) && !nigeria.equals(location)) {
            mBinding.tvLocation.setText(location);
        } else {
            mBinding.tvLocation.setText(nigeria);
        }

        // Picking a preset stores its index and range and copies the bounds into the From/To
        // labels, e.g. "(Y-4)-(Y-2)" splits into the two labels. A negative position or an empty
        // checked name means the group was cleared, so the mode becomes noSelect and the labels
        // return to their placeholders, while year keeps its last value.
        mBinding.yearGroup.setOnChildCheckedChangeListener((pos, name) -> {
            yearSelectPos = pos;
            if (pos < 0 || TextUtils.isEmpty(mBinding.yearGroup.getCheckedName())) {
                yearSelectPos = noSelect;
                mBinding.tvYearForm.setText(getString(R.string.home_car_filter_from));
                mBinding.tvYearTo.setText(getString(R.string.home_car_filter_to));
            } else {
                year = yearList.get(pos);
                mBinding.tvYearForm.setText(year.split("-")[0]);
                mBinding.tvYearTo.setText(year.split("-")[1]);
            }
        });

    }

    @Override
    protected void initData() {

        // Starts from the mode passed in, so applying without touching the year returns it
        // unchanged.
        yearSelectPos = postion;
        // The name and id arrays are read by the same index, so each id array must be at least as
        // long as its name array. The option whose id equals transmissionId starts selected; with
        // -1, none does unless an id is -1.
        String[] transmissionStr = getResources().getStringArray(R.array.home_transmission_filter);
        List<CarFilterBean> transList = new ArrayList<>();
        for (int i = 0; i < transmissionStr.length; i++) {
            CarFilterBean bean = new CarFilterBean();
            bean.name = transmissionStr[i];
            bean.id = getResources().getIntArray(R.array.home_transmission_filter_id)[i];
            if (transmissionId == bean.id) {
                bean.isSelect = true;
            }
            transList.add(bean);
        }
        mBinding.transmissionGroup.setCarFilterBeanList(transList);


        // Same pairing as the transmission list, preselected by conditionId.
        String[] conditionStr = getResources().getStringArray(R.array.home_condition_filter);
        List<CarFilterBean> conditionList = new ArrayList<>();
        for (int i = 0; i < conditionStr.length; i++) {
            CarFilterBean bean = new CarFilterBean();
            bean.name = conditionStr[i];
            bean.id = getResources().getIntArray(R.array.home_condition_filter_id)[i];
            if (conditionId == bean.id) {
                bean.isSelect = true;
            }
            conditionList.add(bean);
        }
        mBinding.conditionGroup.setCarFilterBeanList(conditionList);

        // The group gets the incoming position directly. A valid preset index also restores year
        // and the labels from yearList, overriding any passed release_year.
        mBinding.yearGroup.setData(getResources().getStringArray(R.array.home_years_filter),postion);
        if (postion >= 0 && postion < yearList.size()) {
            year = yearList.get(postion);
            mBinding.tvYearForm.setText(year.split("-")[0]);
            mBinding.tvYearTo.setText(year.split("-")[1]);
        }
        // Tapping a colour toggles its flag, so several colours can be picked at once.
        colorFilterAdapter = new ColorFilterAdapter(null, this);
        colorFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            colorFilterAdapter.getItem(position).isSelect = !colorFilterAdapter.getItem(position).isSelect;
            colorFilterAdapter.notifyItemChanged(position);
        });
        mBinding.colorRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.colorRecyclerView.setAdapter(colorFilterAdapter);


        // Each colour's icon is looked up by the name oval_icon_ plus its index; a missing
        // drawable gives id 0, which the adapter shows as text only. A colour is preselected when
        // its id appears as a substring of colorIds, the underscore-joined string built by
        // getSelectedIds.
        List<CarFilterBean> list = new ArrayList<>();
        for (int i = 0; i < getResources().getStringArray(R.array.home_colors_filter).length; i++) {
            CarFilterBean colorFilter = new CarFilterBean();
            colorFilter.name = getResources().getStringArray(R.array.home_colors_filter)[i];
            colorFilter.id = getResources().getIntArray(R.array.home_colorsid_filter)[i];
            colorFilter.ovalColorId = getResources().getIdentifier("oval_icon_" + i, "mipmap", getPackageName());
            if (!TextUtils.isEmpty(colorIds)) {
                if (colorIds.contains(colorFilter.id + "")) {
                    colorFilter.isSelect = true;
                }
            }
            list.add(colorFilter);
        }
        colorFilterAdapter.setNewData(list);
        // For hand-picked modes the stored "from-to" year refills only the labels that were set.
        // For example, posTo with "1961-2000" restores only To as 2000 and leaves From on its
        // placeholder. noSelect matches none of the branches.
        if (postion < 0 && !TextUtils.isEmpty(year) && year.split("-").length > 1) {
            if (postion == posFrom) {
                mBinding.tvYearForm.setText(year.split("-")[0]);
            } else if (postion == posTo) {
                mBinding.tvYearTo.setText(year.split("-")[1]);
            } else if (postion == posFromAndTo) {
                mBinding.tvYearForm.setText(year.split("-")[0]);
                mBinding.tvYearTo.setText(year.split("-")[1]);
            }


        }
    }

    @Override
    public void onClick(View v) {
        // Request code 112 is the one onActivityResult waits for.
        if (v.getId() == R.id.location_rl) {
            ARouter.getInstance().build("/home/RegionFilter")
                    .withString("location", mBinding.tvLocation.getText().toString())
                    .withInt("type", 0)
                    .navigation(this, 112);
        } else if (v.getId() == R.id.tv_year_form) {
            showCalender(mBinding.tvYearForm);
        } else if (v.getId() == R.id.tv_year_to) {
            showCalender(mBinding.tvYearTo);
        } else if (v.getId() == R.id.tv_reset) {
            // Reset clears every group, both labels and their colour, and all colours, and
            // restores the default location name; the screen stays open.
            mBinding.transmissionGroup.clearCheck();
            mBinding.conditionGroup.clearCheck();
            mBinding.yearGroup.clearCheck();
            mBinding.tvYearForm.setText(getString(R.string.home_car_filter_from));
            mBinding.tvYearTo.setText(getString(R.string.home_car_filter_to));
            mBinding.tvYearForm.setTextColor(getResources().getColor(R.color.color_home_4a4a4a));
            mBinding.tvYearTo.setTextColor(getResources().getColor(R.color.color_home_4a4a4a));
            colorFilterAdapter.resetStatus(-1);
            String nigeria = (String) PrefsCache.getInstance().getValue("key_whole_key_city_name", getString(R.string.home_nigeria));
            mBinding.tvLocation.setText(nigeria);
            cityId = DisplayConfig.bannerIndex;
            // After a reset the state is noSelect with no year. Apply then checks the labels,
            // which are placeholders here, so the year order check is skipped.
            yearSelectPos = noSelect;
            year = "";
        } else if (v.getId() == R.id.tv_apply) {
            // Order is checked only for hand-picked years and only when both labels hold whole
            // numbers, so a placeholder label skips the check. For example, From 2010 and To 2005
            // shows the toast and keeps the screen open.
            if (yearSelectPos < 0 && CommonUtils.isInteger(mBinding.tvYearForm.getText().toString()) && CommonUtils.isInteger(mBinding.tvYearTo.getText().toString())) {
                if (Integer.parseInt(mBinding.tvYearForm.getText().toString()) > Integer.parseInt(mBinding.tvYearTo.getText().toString())) {
                    ToastUtils.showShort("Begin date cannot be bigger than end date");
                    return;
                }
            }

            String transe = mBinding.transmissionGroup.getCheckedName() + " " + mBinding.transmissionGroup.getCheckedId();
            String condition = mBinding.conditionGroup.getCheckedName() + " " + mBinding.conditionGroup.getCheckedId();
            String yearName = mBinding.yearGroup.getCheckedName() + " ";
            LogUtils.e("------trans-- " + transe + " " + condition + " " + yearName + " cityId:" + cityId + " ");
            String selectIds = colorFilterAdapter.getSelectedIds();
            // Result extras use the keys read on entry, so reopening the screen with this bundle
            // restores the same filter.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("city_id", cityId);
            bundle.putString("location", mBinding.tvLocation.getText().toString());
            bundle.putInt("transmission", mBinding.transmissionGroup.getCheckedId());
            bundle.putInt("conditions",mBinding.conditionGroup.getCheckedId());
            bundle.putString("release_year", year);
            bundle.putInt("position", yearSelectPos);
            bundle.putString("colour", colorFilterAdapter.getSelectedIds());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Current year mode sent back as position: a preset index, or noSelect, posFrom, posTo or
     * posFromAndTo.
     */
    int yearSelectPos = -1;

    //从当前年份倒序生成到1961年的年份列表
    private void initYearList(TextView tvDay) {
        mYearList.clear();
        checkedPos = -1;
        int count = 0;
        // Years run from the reference year down to 1961, newest first. checkedPos is the row
        // equal to the label's text, so a placeholder label leaves it at -1.
        for (int i = curentYear; i >= 1961; i--) {
            CollegeBean collegeBean = new CollegeBean();
            collegeBean.setName("" + i);
            if (tvDay.getText().toString().equals(String.valueOf(i))) {
                checkedPos = count;
                LogUtils.e("---index---- " + checkedPos);
            }
            mYearList.add(collegeBean);
            count++;
        }

    }

    private void showCalender(TextView tvYear) {
        initYearList(tvYear);
        OlistBottomDialog dialog = OlistBottomDialog.getInstance(getContext(), (ArrayList<CollegeBean>) mYearList, checkedPos);
        dialog.show(getSupportFragmentManager(), "bottom");
        // A pick first clears any preset. From then defaults to 1961 and To to the reference year
        // when their labels are not numbers. The mode becomes posFrom or posTo for one numeric
        // label and posFromAndTo for both; if the pair equals a preset, e.g. (Y-2)-Y, that preset
        // is checked again and its index becomes the mode.
        dialog.setViewClick(v -> {
            TextView view = (TextView) v;
            tvYear.setText(view.getText().toString());
            mBinding.yearGroup.clearCheck();
            int from = 1961;
            int to = curentYear;
            if (CommonUtils.isInteger(mBinding.tvYearForm.getText().toString())) {
                from = Integer.parseInt(mBinding.tvYearForm.getText().toString());
                yearSelectPos = posFrom;
            }
            if (CommonUtils.isInteger(mBinding.tvYearTo.getText().toString())) {
                to = Integer.parseInt(mBinding.tvYearTo.getText().toString());
                yearSelectPos = posTo;
            }
            if (CommonUtils.isInteger(mBinding.tvYearForm.getText().toString()) && CommonUtils.isInteger(mBinding.tvYearTo.getText().toString())) {
                yearSelectPos = posFromAndTo;
                for (int i = 0; i < yearList.size(); i++) {
                    if (yearList.get(i).equals(String.format("%s-%s", from, to))) {
                        mBinding.yearGroup.setDefalutChecked(i);
                        yearSelectPos = i;
                        break;
                    }
                }
            }
            // year always gets both bounds, defaults included, e.g. setting only To to 2000 gives
            // "1961-2000" with mode posTo.
            year = String.format("%s-%s", from, to);
        });

    }


    @Override
    protected void unbindBinding() {

    }

    /**
     * Preset ranges as "from-to" strings, filled by initView and indexed by preset position.
     */
    private LinkedList<String> yearList = new LinkedList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the region screen's reply (request 112) is handled, whatever the resultCode. The
        // all-states name is shown as R.string.home_nigeria, and cityId takes the returned id, or
        // 0 if it is absent.
        if (data != null && requestCode == 112) {
            if (getString(R.string.home_all_state).equals(data.getStringExtra("name"))) {
                mBinding.tvLocation.setText(getString(R.string.home_nigeria));
            } else {
                mBinding.tvLocation.setText(data.getStringExtra("name"));
            }
            cityId = data.getIntExtra("id", 0);
        }
    }

}
