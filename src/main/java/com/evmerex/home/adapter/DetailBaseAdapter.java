/*
 * Reports which items of a horizontal ad list were seen and builds a collapsible list of detail
 * images, on top of the native ad binding it inherits. recordShown gathers item ids, rinfo values,
 * trace ids and premium ids from a visible index range into sets. addShow later turns those sets
 * into one "show" analytics event, so recordShown must run first or nothing is sent.
 * bindBannerList fills a RecyclerView with the first few images and a "more" view that expands to
 * the full list. It also passes image taps and expansion to the PhotoClickListener.
 */
package com.evmerex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.evmerex.base.adapter.ImageAdapter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.utils.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.EventAnalytics;
import unnamed.TrackingConstants;

public class DetailBaseAdapter extends GoogleAdsAdapter {
    protected PhotoClickListener photoClickListener;
    /**
     * Snapshot of shownItemIds, rebuilt on each addShow call. It supplies the item_ids array and
     * decides whether the event is sent at all.
     */
    private Set<Long> itemIds = new CopyOnWriteArraySet<>();
    /**
     * Every item id recorded by recordShown. The set is private and never cleared here, so each
     * addShow call reports all items seen since the adapter was built.
     */
    private Set<Long> shownItemIds = new CopyOnWriteArraySet<>();
    private Set<String> rinfoList = new CopyOnWriteArraySet<>();
    /**
     * Entries are the rinfo value plus "_____" plus the item index. The suffix keeps the same
     * value at different indexes as separate set entries. addShow strips it again.
     */
    private Set<String> rinfoPositions = new CopyOnWriteArraySet<>();
    private Set<String> traceList = new CopyOnWriteArraySet<>();
    /**
     * Same tagged form as rinfoPositions, but for trace ids. traceList and rinfoList are snapshots
     * rebuilt from these sets in addShow.
     */
    private Set<String> tracePositions = new CopyOnWriteArraySet<>();
    /**
     * Ids of items that isPremiumAd accepts. recordShown fills it, and getVipItemIdsSet hands out
     * this live set itself.
     */
    private Set<Long> vipItemIds = new CopyOnWriteArraySet<>();
    protected int firstVisible = 0;
    protected int lastVisible = 3;
    protected String pagePath;
    protected String pageSource;
    protected String defaultPagePath = "detail_item";
    protected String scene;
    protected String photoTag;
    protected String photoExtra;
    protected Context context;
    protected int screenWidth;
    protected int itemHeight;
    /**
     * addShow only reports when this adapter is set and holds at least one item.
     */
    protected HorizonAdAdapter horizonAdapter;

    public DetailBaseAdapter(List<AdBean> list) {
        super(list);
    }
    
    public Set<Long> getVipItemIdsSet(){
        return vipItemIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        AdBean adBean = item;
        bindAd(helper, adBean);
    }

    @Override
    protected void bindAd(BaseViewHolder helper, AdBean adBean) {
        super.bindAd(helper, adBean);
    }



    public interface PhotoClickListener {
        void onPhotoClick(int position, List<BannerBean> items);

        void onPhotoPullDown();
    }

    public void setPhotoClickListener(PhotoClickListener photoClickListener, String photoTag, String photoExtra) {
        this.photoClickListener = photoClickListener;
        this.photoTag = photoTag;
        this.photoExtra = photoExtra;
    }

    public void setPhotoClickListener(PhotoClickListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    /**
     * Sends one "show" event with the fixed page_path and scene. The id, rinfo and trace arrays
     * are copied from the accumulated sets, which CopyOnWriteArraySet iterates in insertion order.
     */
    public void addShow() {
        Map<String, Object> show = new HashMap<>();
        if (horizonAdapter != null && horizonAdapter.getItemCount() > 0) {
            show.put("page_path", "detail_item");
            show.put("scene", "page_detail_keyword");
            JsonArray jsonArray = new JsonArray();
            itemIds.clear();
            itemIds.addAll(shownItemIds);
            for (Long item : itemIds) {
                jsonArray.add(item);
            }
            show.put("item_ids", jsonArray);
            rinfoList.clear();
            rinfoList.addAll(rinfoPositions);
            traceList.clear();
            traceList.addAll(tracePositions);
            JsonArray jsonRinfoArray = new JsonArray();
            JsonArray jsonTraceArray = new JsonArray();
            for (String s : rinfoList) {
                if (!TextUtils.isEmpty(s))
                    jsonRinfoArray.add(s.split("_____")[0]);
            }
            for (String s : traceList) {
                if (!TextUtils.isEmpty(s))
                    if (!TextUtils.isEmpty(s.split("_____")[0]))
                        jsonTraceArray.add(s.split("_____")[0]);
            }
            // Each optional array is added only when non-empty. The event itself needs at least
            // one recorded item id.
            if (jsonRinfoArray.size() > 0)
                show.put(TrackingConstants.rinfos, jsonRinfoArray);
            if (jsonTraceArray.size() > 0)
                show.put(TrackingConstants.traceIds, jsonTraceArray);
            if (itemIds.size() > 0)
                EventAnalytics.setOlistEventAnalytic(show, "show");
        }
    }

    /**
     * Both ends of the range are inclusive: 0 to 3 visits four items. Indexes outside the data or
     * with a null item are skipped.
     */
    protected void recordShown(HorizonAdAdapter horizonAdapter, int starIndex, int stopIndex) {
        if (horizonAdapter == null) return;
        for (int i = starIndex; i <= stopIndex; i++) {
            AdBean itemData = (AdBean) horizonAdapter.getItem(i);
            if (i < 0 || i >= horizonAdapter.getData().size() || itemData == null) continue;
            // Only a positive item_id counts as a listing. The id, rinfo and trace entries are
            // added only on its first sighting, so scrolling back does not duplicate them.
            if (itemData.getItem_id() > 0) {
                if (!shownItemIds.contains(((AdBean) horizonAdapter.getItem(i)).getItem_id())) {
                    shownItemIds.add(((AdBean) horizonAdapter.getItem(i)).getItem_id());
                    rinfoPositions.add(((AdBean) horizonAdapter.getItem(i)).getRinfo() + "_____" + i);
                    tracePositions.add(((AdBean) horizonAdapter.getItem(i)).getTrace_id() + "_____" + i);
                }
                // Premium membership is checked on every pass, not only the first sighting.
                if (ViewHelper.isPremiumAd(((AdBean) horizonAdapter.getItem(i)).getPromote_level()) && !vipItemIds.contains(((AdBean) horizonAdapter.getItem(i)).getItem_id()))
                    vipItemIds.add(((AdBean) horizonAdapter.getItem(i)).getItem_id());
            } else if (itemData.isAdType()) {
                if (itemData.getNativeAd() == null) continue;
                if (itemData.isNativeAdShow) continue;
                itemData.setNativeAdShow(true);
                EventAnalytics.setAdsShow(itemData.getNativeAdParam());
            }
        }
    }

    /**
     * With no banner list the "more" view is hidden and nothing is bound.
     */
    protected void bindBannerList(AdBean adBean, int showItemCount, RecyclerView rvIcon, View text_more_icon) {
        if (adBean.getDetailBannerList()==null){
            text_more_icon.setVisibility(View.GONE);
            return;
        }
        int actualSize = adBean.getDetailBannerList().size();
        // The "more" view shows only while collapsed and longer than the limit. Example: with 5
        // images and showItemCount 3 it shows; with 3 images or after expansion it hides.
        if (!adBean.isExpanded() && actualSize> showItemCount)
            text_more_icon.setVisibility(View.VISIBLE);
        else
            text_more_icon.setVisibility(View.GONE);
        rvIcon.setLayoutManager(new LinearLayoutManager(context));
        ImageAdapter bannerAdapter;
        // While collapsed, only the first showItemCount images go into the adapter, e.g. indexes 0
        // to 2 of 5.
        if (adBean.getDetailBannerList().size() > showItemCount && !adBean.isExpanded()) {
            List<BannerBean> showImages = new ArrayList<>();
            for (int i = 0; i < showItemCount; i++) {
                showImages.add(adBean.getDetailBannerList().get(i));
            }
            bannerAdapter = new ImageAdapter(showImages);
        } else bannerAdapter = new ImageAdapter(adBean.getDetailBannerList());
        rvIcon.setAdapter(bannerAdapter);
        // Expanding swaps in the full list and stores isExpanded on the bean, so later rebinds
        // show every image without the button.
        text_more_icon.setOnClickListener(v -> {
            if (photoClickListener!=null)photoClickListener.onPhotoPullDown();
            bannerAdapter.setNewData(adBean.getDetailBannerList());
            text_more_icon.setVisibility(View.GONE);
            adBean.setExpanded(true);

        });
        // Holds the last index flagged isAd. It stays Integer.MAX_VALUE when there is none, so no
        // tapped position is shifted. Example: ad at 2, tap at 4 reports 3.
        int adPosition = Integer.MAX_VALUE;
        for (int i = 0; i < adBean.getDetailBannerList().size(); i++) {
            if (adBean.getDetailBannerList().get(i).isAd) adPosition = i;
        }
        int finalAdPosition = adPosition;
        bannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (photoClickListener != null) {
                // 广告之后的位置减去广告所占的一项
                if (position > finalAdPosition) position -= 1;
                photoClickListener.onPhotoClick(position, adBean.getDetailBannerList());
            }
        });

    }

}
