/*
 * Shows a job posting's summary fields above a horizontal row of other postings, and tracks which
 * of those postings were seen. setData fills the summary, and setHRecommendDatas installs the row
 * and runs trackExposure on the visible range at start and after each scroll settles.
 * trackExposure records each newly seen item into sets that addShow later turns into one "show"
 * analytics event, and it reports native ads on the spot. The exposed sets only grow, so each
 * addShow call reports everything seen so far.
 */
package com.evmerex.home.ui.job.recruit_detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.evmerex.base.R;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.home.adapter.HorizonAdAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.EventAnalytics;
import unnamed.TrackingConstants;

public class RecruitHeaderView extends RelativeLayout {


    private TextView tvTitle;
    private TextView tvPeople;
    private TextView tvYears;
    private TextView tvSchool;
    private TextView tvJobType;
    private TextView tvSalary;
    private TextView tvLocation;

    private RecyclerView rvAlsoViewed;
    private HorizonAdAdapter horizonAdapter;

    private View llPeopleAlsoViewed;

    /**
     * The shown sets hold the snapshot taken by the last addShow, while exposedItemIds, rinfos and
     * traceIds are filled by trackExposure. CopyOnWriteArraySet iterates over a snapshot, so adds
     * made during a loop don't throw.
     */
    private Set<Long> shownItemIds = new CopyOnWriteArraySet<>();
    private Set<Long> exposedItemIds = new CopyOnWriteArraySet<>();//当前已经曝光过的广告id

    private Set<String> shownRinfos = new CopyOnWriteArraySet<>();
    private Set<String> rinfos = new CopyOnWriteArraySet<>();//已经曝光过的rinfo

    private Set<String> shownTraceIds = new CopyOnWriteArraySet<>();
    private Set<String> traceIds = new CopyOnWriteArraySet<>();

    /**
     * Range used for the first exposure pass, before any scroll has reported real positions;
     * indexes past the data are skipped by trackExposure.
     */
    protected int firstVisiblePosition = 0;
    protected int lastVisiblePosition = 3;

    /**
     * trackExposure adds promoted item IDs here once each; nothing in this class reads or clears
     * it.
     */
    public Set<Long> vipItemIdsSet = new CopyOnWriteArraySet<>();//广告当中付费商品的ID

    public RecruitHeaderView(Context context) {
        super(context);
        initView();
    }

    public RecruitHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecruitHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_recruit_headerview, this);

        tvTitle = findViewById(R.id.tv_title);
        tvPeople = findViewById(R.id.tv_people);
        tvYears = findViewById(R.id.tv_years);
        tvSchool = findViewById(R.id.tv_school);
        tvJobType = findViewById(R.id.tv_job_type);
        tvSalary = findViewById(R.id.tv_salary);
        tvLocation = findViewById(R.id.tv_location);

        llPeopleAlsoViewed = findViewById(R.id.ll_people_also_viewd);
        rvAlsoViewed = findViewById(R.id.rv_also_viewed);
    }

    /**
     * Empty people, years or education hide their views; job type, salary and location are set as
     * given.
     */
    public void setData(AdBean item) {
        tvTitle.setText(item.getTitle());
        if (TextUtils.isEmpty(item.getPeople())) {
            tvPeople.setVisibility(GONE);
        } else {
            tvPeople.setText(item.getPeople());
        }
        if (TextUtils.isEmpty(item.getYears())) {
            tvYears.setVisibility(GONE);
        } else {
            tvYears.setText(item.getYears());
        }
        if (TextUtils.isEmpty(item.getEducation())) {
            tvSchool.setVisibility(GONE);
        } else {
            tvSchool.setText(item.getEducation());
        }

        tvJobType.setText(item.getJob_type());
        tvSalary.setText(item.getSlalary());
        tvLocation.setText(item.getCompany_location());
    }

    /**
     * Null or empty data leaves the section unchanged. Otherwise a new adapter is built, and the
     * first exposure pass uses the stored range before the list has laid out.
     */
    public void setHRecommendDatas(List<AdBean> data) {
        if (null != data && !data.isEmpty()) {
            llPeopleAlsoViewed.setVisibility(VISIBLE);
            horizonAdapter = new HorizonAdAdapter(data);
            rvAlsoViewed.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rvAlsoViewed.setAdapter(horizonAdapter);

            trackExposure(horizonAdapter, firstVisiblePosition, lastVisiblePosition);
            rvAlsoViewed.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Exposure is tracked only when scrolling stops, using the visible range the
                    // layout manager reports at that moment.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                            trackExposure(horizonAdapter, firstVisiblePosition, lastVisiblePosition);
                        }

                    }
                }
            });
        }

    }

    /**
     * Builds the "show" event from everything exposed so far; nothing is sent when the row has no
     * items or no item ID was exposed.
     */
    public void addShow() {
        Map<String, Object> props = new HashMap<>();
        if (horizonAdapter != null && horizonAdapter.getItemCount() > 0) {
            props.put("page_path", "detail_item");
            props.put("scene", "page_detail_keyword");
            JsonArray array = new JsonArray();
            shownItemIds.clear();
            shownItemIds.addAll(exposedItemIds);

            for (Long id : shownItemIds) {
                array.add(id);
            }
            props.put("item_ids", array);

            //rinfo上报
            shownRinfos.clear();
            // Stored entries carry a "_____index" suffix from trackExposure, and taking part 0 of
            // the split strips it, so "abc_____2" is reported as "abc".
            shownRinfos.addAll(rinfos);
            shownTraceIds.clear();
            shownTraceIds.addAll(traceIds);
            JsonArray array1 = new JsonArray();
            JsonArray array2 = new JsonArray();
            for (String value : shownRinfos) {
                if (!TextUtils.isEmpty(value))
                    array1.add(value.split("_____")[0]);
            }
            // Trace entries are dropped when the part before the suffix is empty; rinfo entries
            // are dropped only when the whole stored string is empty.
            for (String value : shownTraceIds) {
                if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.split("_____")[0]))
                    array2.add(value.split("_____")[0]);
            }

            if (array1.size() > 0) props.put(TrackingConstants.rinfos, array1);
            if (array2.size() > 0) props.put(TrackingConstants.traceIds, array2);

            if (shownItemIds.size() > 0) {
                EventAnalytics.setOlistEventAnalytic(props, "show");
            }
        }
    }

    /**
     * The range is inclusive, and an index outside the adapter's data or a null item is skipped.
     */
    protected void trackExposure(HorizonAdAdapter adAdapter, int firstVisibleItemPosition, int lastVisibleItemPosition) {
        if (adAdapter == null) return;
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            AdBean item = (AdBean) adAdapter.getItem(i);

            if (i >= 0 && i < adAdapter.getData().size() && null != item) {
                // Items with a positive ID are recorded once per ID. Their rinfo and trace ID get
                // the position as a suffix, so equal values at different positions stay separate
                // entries.
                if (item.getItem_id() > 0) {
                    //防止重复曝光已经展示过的广告
                    if (!exposedItemIds.contains(((AdBean) adAdapter.getItem(i)).getItem_id())) {
                        exposedItemIds.add(((AdBean) adAdapter.getItem(i)).getItem_id());
                        rinfos.add(((AdBean) adAdapter.getItem(i)).getRinfo() + "_____" + i);
                        traceIds.add(((AdBean) adAdapter.getItem(i)).getTrace_id() + "_____" + i);
                    }

                    //收集需要曝光付费商品Id
                    if (ViewHelper.isPremiumAd(((AdBean) adAdapter.getItem(i)).getPromote_level())
                            && !vipItemIdsSet.contains(((AdBean) adAdapter.getItem(i)).getItem_id())) {
                        vipItemIdsSet.add(((AdBean) adAdapter.getItem(i)).getItem_id());
                    }

                } else if (item.isAdType() && item.getNativeAd() != null && !item.isNativeAdShow) {
                    // Native ads have no positive ID, so they are reported directly, and the flag
                    // set on the item stops a second report.
                    item.setNativeAdShow(true);
                    EventAnalytics.setAdsShow(item.getNativeAdParam());
                }
            }
        }
    }
}
