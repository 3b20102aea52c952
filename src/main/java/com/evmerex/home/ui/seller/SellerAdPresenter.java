/*
 * Loads one page of a seller's ads for the list view. Each reply becomes AdBean rows: every item
 * gets item type 4 and, when the reply carries a photo URL prefix, a picture built from that
 * prefix and the item's first photo. On page 1 it also posts the seller's total and, if a user is
 * present, the whole SellerData on RxBus, where SellerUI fills its header and ads tab from them.
 */
package com.evmerex.home.ui.seller;

import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.seller.SellerData;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.TaggedValue;

public class SellerAdPresenter extends BasePresenter {
    /**
     * Seller whose ads are requested; set once at construction.
     */
    long sellerId;

    SellerAdPresenter(long sellerId) {
        this.sellerId = sellerId;
    }

    @Override
    public void loadList(RequestParams params, int page) {
        // Nothing is requested when params is null; params is not read otherwise.
        if (params == null) {
            return;
        }
        List<AdBean> beans = new ArrayList<>();
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSeller(sellerId, page, 1), response -> {
            if (view == null) {
                return;
            }
            if (response != null && response.getData() != null) {
                if (((SellerData) response.getData()).items != null) {
                    // Only page 1 broadcasts header data, so later pages don't repeat it.
                    if (page == 1) {
                        RxBus.getDefault().post(new TaggedValue("SELLER_INFO_AD_NUM", ((SellerData) response.getData())
                                .total));
                        if (((SellerData) response.getData()).user != null) {
                            RxBus.getDefault().post(new TaggedValue("SELLER_INFO", response.getData()));
                        }
                    }
                    for (AdBean bean : ((SellerData) response.getData()).items) {
                        bean.setItemType(4);
                        // The prefix and the first photo are joined by plain concatenation with no
                        // separator added; items without photos keep their existing picture.
                        if (!TextUtils.isEmpty(((SellerData) response.getData()).photoUrl) && bean.getPhotos() != null && bean.getPhotos()
                                .size() > 0) {
                            bean.setPic(((SellerData) response.getData()).photoUrl + bean.getPhotos().get(0));
                        }
                        beans.add(bean);
                    }
                }
                // Runs even when items is null, giving the view an empty list for that page; only
                // a missing response or data shows an error.
                view.showList((List) beans, page);
            } else {
                view.showError();
            }
        });
    }

}
