/*
 * Reads cat_id, keyword and title from the intent into the base class fields and puts the keyword
 * into the search box. It hosts one CommonCategoryFT in searchFL with sub-category "0" and that
 * keyword; later searches go to the fragment through resetSearch rather than replacing it. On
 * RxBus it reacts to three tags: publish categories open the post popup, a boolean shows or hides
 * the post button, and an unread count updates the message dot. It unregisters in onDestroy.
 */
package com.evmerex.home.ui.common.common_list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityCommonCategorySearchBinding;

import java.util.List;

import unnamed.TaggedValue;

/**
 * Search inside a category (opened from a category page's search box): the category's ads that
 * match the keyword.
 */
@Route(path = "/home/CommonSEARCH")
public class CommonCategorySearchUI extends BaseCommonCategoryListUI {
    private HomeActivityCommonCategorySearchBinding mBinding;
    private CommonCategoryFT listFT;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_common_category_search);
    }

    @Override
    protected void initView() {
        super.initView();
        baseCatIDStr = getIntent().getStringExtra("cat_id");
        baseKewWord = getIntent().getStringExtra("keyword");
        baseTitleStr = getIntent().getStringExtra("title");
        initTopView();
        // Passing false fills the box without submitting, so no search fires here.
        mBinding.titleLayout.getSearchView().setQuery(baseKewWord, false);
        listFT = CommonCategoryFT.newInstance(baseCatIDStr, "0", baseKewWord);
        getSupportFragmentManager().beginTransaction().replace(R.id.searchFL, listFT).commit();
        mBinding.ivPostAd.setOnClickListener(v -> adListP.getPublishCategory(mParams));
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue event) {
                if ("COMMON_CATEGORY_GET_PUBLISH_CATEGORY_SUCCESS".equals(event.tag)) {
                    // The cast is unchecked, and the value is null when the publish categories
                    // could not be loaded; it is passed on unchanged.
                    PageNavigator.skip2PostPop(CommonCategorySearchUI.this, (List<PublishCategoryBean>) event.value, false);
                } else if ("COMMON_CATEGORY_SHOW_HIDE_POST_BTN".equals(event.tag)) {
                    mBinding.ivPostAd.setVisibility((boolean) event.value ? View.VISIBLE : View.GONE);
                } else if ("UPDATE_MESSAGE_UNREAD".equals(event.tag)) {
                    // The value goes through toString, so any numeric type works; a non-numeric
                    // value throws NumberFormatException.
                    showMsgDot(Integer.parseInt(event.value.toString()));
                }
            }
        });
    }

    @Override
    protected void searchAction(String query) {
        listFT.resetSearch(query);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling back into this activity once it is destroyed.
        RxBus.getDefault().unregister(this);
    }
}
