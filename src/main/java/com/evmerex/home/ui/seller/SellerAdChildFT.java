/*
 * Shows one seller's ads in a two-column grid list fragment. The seller id travels in the fragment
 * arguments under "user_id", is read in onCreate and is passed to the SellerAdPresenter built in
 * getLoader. getAdapter builds a SellerAdChildAdapter whose item clicks open the ad detail page
 * and send tracking events carrying the 1-based position.
 */
package com.evmerex.home.ui.seller;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListFTWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.global.TrackingEvents;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import java.util.HashMap;

import unnamed.EventAnalytics;

public class SellerAdChildFT extends BaseListFTWithoutBinding<SellerAdPresenter, SellerAdChildAdapter> implements View.OnClickListener, SellerView {

    /**
     * Seller whose ads are listed; stays 0 when the fragment has no arguments.
     */
    private long mUserId;
    private SellerAdPresenter sellerAdChildP;

    /**
     * Putting the id in the arguments Bundle lets onCreate read it back, including when the system
     * re-creates the fragment from those arguments.
     */
    public static SellerAdChildFT newInstance(long userId) {
        SellerAdChildFT fragment = new SellerAdChildFT();
        Bundle args = new Bundle();
        args.putLong("user_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            mUserId = args.getLong("user_id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_seller_ad;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The inherited layoutManager field gets its own two-column GridLayoutManager, separate
        // from the instance returned.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    public SellerAdPresenter getLoader(ViewContract.View2 view) {
        // The presenter takes mUserId as it is at call time, so it relies on onCreate having read
        // the arguments first.
        sellerAdChildP = new SellerAdPresenter(mUserId);
        return sellerAdChildP;
    }

    private SellerAdChildAdapter sellerAdChildAdapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        sellerAdChildAdapter = new SellerAdChildAdapter(null);
        // Clicks go through the fragment's listener so the tracking call can run next to
        // navigation.
        sellerAdChildAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            AdBean item = (AdBean) sellerAdChildAdapter.getItem(position);
            // BaseQuickAdapter.getItem gives null for a position outside the data, so such a click
            // is ignored.
            if (item == null) {
                return;
            }
            PageNavigator.skipToAdDetailPage(item.getTitle(), item.getItem_id(), item.getCat_id(), item.getRinfo(), item.getTrace_id());
            // Positions are 0-based, so the first ad is reported as "1".
            setEventClick(TrackingEvents.sellerPage, "" + (position + 1), TrackingEvents.clickSellerPageAds);
        });
        return sellerAdChildAdapter;
    }

    /**
     * Sends one page/position pair to two analytics calls: a Bundle to setEventAnalytic under
     * clickName, and a map to setAFEvent always under the clickHomeBanner name.
     */
    private void setEventClick(String disLocation, String disNo, String clickName) {
        Bundle params = new Bundle();
        params.putString(TrackingEvents.clickPage, disLocation);
        params.putString(TrackingEvents.clickPosition, disNo);
        EventAnalytics.setEventAnalytic(clickName, params);

        HashMap<String, Object> afMap = new HashMap<>();
        afMap.put(TrackingEvents.clickPage, disLocation);
        afMap.put(TrackingEvents.clickPosition, disNo);
        EventAnalytics.setAFEvent(TrackingEvents.clickHomeBanner, afMap);
    }

    /**
     * The View.OnClickListener contract is met with an empty body.
     */
    @Override
    public void onClick(View v) {

    }
}
