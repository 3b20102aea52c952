/*
 * Runs a category listing screen: a collapsing header, a sub-category grid, banner areas, a post
 * button and one CommonCategoryFT page per tab. initView copies the routed extras into the base
 * fields and decides the post button. It then creates the pager adapter and the RxBus subscriber
 * in registerEvent, and finally sets up the header and the tracking fields. Data arrives as tagged
 * RxBus events, and each tag fills its own part of the screen. Tabs are added only through
 * addPagerViews, which skips titles already present. The alpha field is shared between the scroll
 * listener and onResume, so the title bar keeps its fade after the screen returns.
 */
package com.evmerex.home.ui.common.common_list;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.google.android.material.appbar.AppBarLayout;
import com.evmerex.base.FTPagerAdapter;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.common.filter.FixedFilters;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.PostButtonFilter;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.widget.BannerHolderCreator;
import com.evmerex.home.R;
import com.evmerex.home.adapter.CategoryAdapter;
import com.evmerex.home.databinding.HomeActivityCommonAdCategoryBindingImpl;
import com.evmerex.home.ui.category_group.ServiceRecommendSubcategoryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventAnalytics;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

@Route(path = "/home/CommonList")
public class CommonCategoryListUI extends BaseCommonCategoryListUI {

  /**
   * Last alpha, 0 to 255, applied to the title bar background; onResume applies it again.
   */
  private int alpha;
  HotAdAdapter hotAdAdapter;
  /**
   * Set by handlePostBtn; when false, the event handler and dispatchTouchEvent leave mBinding.j
   * alone.
   */
  protected boolean isShowPostButton = true;
  @Autowired(name = "title") String titleStr;
  @Autowired(name = "cat_id") String catID;
  @Autowired(name = "name") String name;
  private FTPagerAdapter ftPagerAdapter;
  HomeActivityCommonAdCategoryBindingImpl mBinding;

  private TextView titleTv;
  /**
   * Tab list passed to addPagerViews; the user-category event appends to it, and request 120
   * clears and refills it.
   */
  List<TypeBean> mTypeBeans = new ArrayList<>();

  @Override
  protected void setContentView() {
    mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_common_ad_category);
  }

  @Override protected void initView() {
    // Runs before the base setup, so isShowPostButton is decided before registerEvent subscribes
    // the handler that reads it.
    handlePostBtn();
    super.initView();
    baseTitleStr = titleStr;
    baseCatIDStr = catID;
    isFashionCategory = "6".equals(baseCatIDStr);
    useGenPhontoUrl = ShareUtils.isUseGenPhotoUrl(catID);
    nameStr = name;
    setTop(mBinding.r);
    mBinding.i.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    // Creates ftPagerAdapter; addPagerViews, onActivityResult and onPause all depend on this
    // having run.
    registerEvent();
    initTopView();
    initEventParms();
  }

  @Override protected void initTopView() {
    super.initTopView();
    titleTv = findViewById(R.id.titleTv);

    // The offset i is 0 when the app bar is fully expanded and grows more negative as it
    // collapses; it is scaled by 1.1 so the search box moves a little faster than the bar.
    appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) mBinding.o.getSearchView().getLayoutParams();
      int dp43 = DensityUtils.dp2px(43);
      double scaledOffset = i * 1.1;
      // 垂直偏移量
      if (dp43 + scaledOffset >= DensityUtils.dp2px(2)) {
        layoutParams.topMargin = dp43 + (int) scaledOffset;
        // The side margins grow as the box rises but stop once they would pass 45 dp on the left
        // or 85 dp on the right; past that point the earlier value stays.
        if (DensityUtils.dp2px(15) - i <= DensityUtils.dp2px(45)) {
          layoutParams.leftMargin = DensityUtils.dp2px(15) - i;
        }
        if (DensityUtils.dp2px(15) - 2 * i <= DensityUtils.dp2px(85)) {
          layoutParams.rightMargin = DensityUtils.dp2px(15) - 2 * i;
        }
        setTitleStatus(false);
        Drawable tempDrawable;
        // mutate() keeps the alpha change on this view's drawable and off any drawable state
        // shared with other users of the same resource.
        tempDrawable = mBinding.o.getTopTitleLayout().getBackground().mutate();
        alpha = 0;
        tempDrawable.setAlpha(0);
      } else {
        // Once the box has risen to the 2 dp floor, the margins are pinned to their end values and
        // only the background fade changes.
        layoutParams.topMargin = DensityUtils.dp2px(2);
        layoutParams.leftMargin = DensityUtils.dp2px(45);
        layoutParams.rightMargin = DensityUtils.dp2px(85);
        if (dp43 + scaledOffset >= -DensityUtils.dp2px(120)) {
          setTitleStatus(false);
          // 渐变色
          int number = -(dp43 + (int) scaledOffset);
          if (number >= 0) {
            Drawable tempDrawable = mBinding.o.getTopTitleLayout().getBackground().mutate();
            alpha = number * 255 / DensityUtils.dp2px(120);
            tempDrawable.setAlpha(alpha);
          }
        } else {
          // Beyond 120 dp of travel, for example i = -200 (43 - 220 = -177), the bar becomes fully
          // opaque and the icons switch to dark.
          Drawable tempDrawable;
          tempDrawable = mBinding.o.getTopTitleLayout().getBackground().mutate();
          alpha = 255;
          tempDrawable.setAlpha(255);
          setTitleStatus(true);
        }
      }
    });
    mBinding.l.setMinimumHeight(DensityUtils.dp2px(60));
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.o.getSearchView().getLayoutParams();
    layoutParams.topMargin = DensityUtils.dp2px(43);
    layoutParams.leftMargin = DensityUtils.dp2px(15);
    layoutParams.rightMargin = DensityUtils.dp2px(15);
    mBinding.o.getSearchView().setLayoutParams(layoutParams);
  }
  /**设置图片文字颜色
   */
  private void setTitleStatus(boolean b) {
    // false selects white icons, shows the title text and the white search background, which suits
    // the transparent header; true selects dark icons and clears the title for the opaque bar.
    if (!b) {
      reSetBackIcon(getResources().getDrawable(R.drawable.back_white_small));
      mBinding.o.getMsgIv().setImageResource(R.drawable.message_white_icon);
      titleTv.setTextColor(Color.WHITE);
      titleTv.setText(titleStr);
      mBinding.o.getMenuImg().setImageResource(R.drawable.menu_white_icon);
      mBinding.o.getSearchView().setBackground(getResources().getDrawable(R.drawable.bg_round_dp28_bgfff));
    } else {
      reSetBackIcon(getResources().getDrawable(R.drawable.back_black_small));
      mBinding.o.getMsgIv().setImageResource(R.drawable.message_black_icon);
      titleTv.setText("");
      mBinding.o.getMenuImg().setImageResource(R.drawable.menu_black_icon);
      mBinding.o.getSearchView().setBackground(getResources().getDrawable(R.drawable.bg_round_dp28_bgf8f8f8));
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    Drawable tempDrawable = mBinding.o.getTopTitleLayout().getBackground().mutate();
    // The mutated background can come back at another alpha, so the stored value is applied again
    // to match the last scroll position.
    tempDrawable.setAlpha(alpha);
    if (isFashionCategory){
      // catID "6" uses the longer tracking call, whose last argument is 1 or 2 depending on
      // useGenPhontoUrl.
      setOlistEvent(pagePath,scene,"",catID,"",0L,useGenPhontoUrl?1:2);
    }else {
      setOlistEvent(pagePath,scene,catID,"");
    }
  }

  private void registerEvent() {
    ftPagerAdapter = new FTPagerAdapter(getSupportFragmentManager());
    mBinding.q.setAdapter(ftPagerAdapter);
    // All screen data below comes from this one subscriber, and it branches on the tag string.
    mBinding.q.setNoScroll(true);
    RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
      @Override public void onEvent(final TaggedValue event) {
        if ("COMMON_CATEGORY_SHOW_HIDE_POST_BTN".equals(event.tag)) {//发帖按钮
          if (isShowPostButton) {
            // The value is cast straight to boolean, so this tag must carry a Boolean.
            boolean isShow = (boolean) event.value;
            mBinding.j.setVisibility(isShow ? View.VISIBLE : View.GONE);
          }
        } else if ("COMMON_CATEGORY_GET_PUBLISH_CATEGORY_SUCCESS".equals(event.tag)) {
          List<PublishCategoryBean> results = (List<PublishCategoryBean>) event.value;
          showPublishCategory(results);
        } else if ("UPDATE_MESSAGE_UNREAD".equals(event.tag)) {
          // The count is converted through its string form, so any value type whose toString is
          // numeric works.
          int msgCount = CommonUtils.getInteger(event.value.toString());
          showMsgDot(msgCount);
        } else if ("post_secondcategory_data".equals(event.tag)) {
          hideLoading();
          if (event.value == null) {//请求失败
            // The existing grid is left untouched; only the error view is shown.
            netErrorView.setVisibility(View.VISIBLE);
            return;
          }
          netErrorView.setVisibility(View.GONE);
          basesubCategoryBeanList = (List<SubCategoryBean>) event.value;
          List<TypeBean> data = new ArrayList<>();
          if (basesubCategoryBeanList != null && basesubCategoryBeanList.size() > 0) {
            // The item type of the first element decides the layout: type 0 uses that element's
            // typeList, and type 3 turns every element into one entry.
            if (basesubCategoryBeanList.get(0).getItemType() == 0) {
              final int SPAN_COUNTE_REBUY = 12;
              int concreatSpanCount=basesubCategoryBeanList.get(0).typeList.size();
              for (int i = 0; i < basesubCategoryBeanList.get(0).typeList.size(); i++) {
                // With more than 12 types, the first 11 are kept and a "more" entry (resId -100)
                // takes the 12th slot; for example, 20 types become 11 plus "more". With 12 or
                // fewer, all of them are shown.
                if(concreatSpanCount>SPAN_COUNTE_REBUY){
                  if (i >= SPAN_COUNTE_REBUY - 1) {
                    TypeBean f = new TypeBean();
                    f.setType("0", -100,catID,null);
                    f.setName(getString(R.string.home_more_small));
                    data.add(f);
                    break;
                  } else {
                    basesubCategoryBeanList.get(0).typeList.get(i).setCat_id(catID);
                    // Real entries get resId -500 and this screen's catID, which sets them apart
                    // from the -100 "more" entry.
                    basesubCategoryBeanList.get(0).typeList.get(i).setResId(-500);
                    data.add(basesubCategoryBeanList.get(0).typeList.get(i));
                  }
                }else {
                  basesubCategoryBeanList.get(0).typeList.get(i).setCat_id(catID);
                  basesubCategoryBeanList.get(0).typeList.get(i).setResId(-500);
                  data.add(basesubCategoryBeanList.get(0).typeList.get(i));
                }
              }
            }else if (basesubCategoryBeanList.get(0).getItemType() == 3) {
              for(int i = 0; i < basesubCategoryBeanList.size();i++){
                SubCategoryBean  subCategoryBean = basesubCategoryBeanList.get(i);
                TypeBean item = new TypeBean(subCategoryBean.id+"", catID, subCategoryBean.name, subCategoryBean.img_url,subCategoryBean.groupId);
                item.setResId(-500);
                item.group_id = subCategoryBean.groupId;
                item.group_title = subCategoryBean.name;
                data.add(item);
              }
              // For catID "15" no "more" entry is added. Otherwise it is appended, or with more
              // than 12 items it is inserted at index 12, so 15 items become 12, then "more", then
              // the last 3.
              if (!"15".equals(catID)) {
                TypeBean f = new TypeBean();
                f.setType("0", -100,catID,null);
                f.setName(getString(R.string.home_more_small));
                if(data.size()<= 12){
                  data.add(f);
                }else {
                  data.add(12,f);
                }
              }
            }
          }
          //二级分类显示
          if (data.size() <= 3) {
            // Three or fewer entries use a 3-column grid; otherwise 4 columns are used.
            mBinding.d.setLayoutManager(new GridLayoutManager(getActivity(), 3));
          } else {
            mBinding.d.setLayoutManager(new GridLayoutManager(getActivity(), 4));
          }

          mBinding.d.setAdapter(
              new CategoryAdapter(data, 1, titleStr));
        } else if ("post_resourcebean_data".equals(event.tag)) {
          List<BannerBean> loop = null;
          List<BannerBean> dot = null;
          List<BannerBean> serviceData = null;

          if (event.value instanceof BannerData) {
            // strArray holds the resource keys: [0] for the top banner, [1] for the middle display
            // and, only when it has exactly 3 entries, [2] for the service data.
            if (strArray == null || strArray.length < 2) {
              return;
            }
            BannerData bannerResponse = (BannerData) event.value;

            if (null != bannerResponse && null != bannerResponse.resource) {
              if (!TextUtils.isEmpty(strArray[0])) {
                 if(bannerResponse.resource.get(strArray[0]) != null){
                   loop = bannerResponse.resource.get(strArray[0]).resource;
                 }
              }

              if (!TextUtils.isEmpty(strArray[1])) {
                if(bannerResponse.resource.get(strArray[1]) != null){
                  dot = bannerResponse.resource.get(strArray[1]).resource;
                }
              }
              //顶部banner
              if (null != loop && loop.size() > 0) {
                // loop is assigned more than once, so the click lambda needs this final copy.
                final List<BannerBean> loopList = loop;
                mBinding.c.setVisibility(View.VISIBLE);
               mBinding.b.setPages(new BannerHolderCreator(), loop)
                    .setOnItemClickListener(position -> {
                      // Positions are reported 1-based to analytics.
                      EventAnalytics.setImgClick(loopList.get(position), pagePath, scene, catID, "", TrackingConstants.areaBanner, position + 1);
                      PageNavigator.skipBannerPage(getActivity(), loopList.get(position).getLink());
                    });
                // A single banner neither loops nor turns; with more than one, an indicator is
                // shown and the pages advance every 2000 ms.
                mBinding.b.setCanLoop(loop.size() > 1);
                if (loop.size() > 1) {
                  mBinding.b.setPageIndicator(new int[] {
                      R.drawable.shape_round_page_indicator,
                      R.drawable.shape_round_page_indicator_selected
                  });
                  mBinding.b.startTurning(2000);
                }
                EventAnalytics.setBannerShow(loop, loop.get(0), pagePath, scene, catID, "", TrackingConstants.areaBanner);
              }
              //中部陈列位
              if (null != dot) {
                for (int i = 0; i < dot.size(); i++) {
                  // Every middle-area URL gets the response's base URL as a prefix before the
                  // count check, so the service view below also receives the prefixed items.
                  dot.get(i).setUrl(String.format("%s%s", bannerResponse.url, dot.get(i).getUrl()));
                }
                // The horizontal list appears only with at least 3 items and a catID other than
                // "15"; for catID "15" the list is skipped whatever the count.
                if ((dot.size() >= 3) && (!"15".equals(baseCatIDStr))) {
                  final List<BannerBean> dotList = dot;
                  EventAnalytics.setBannerShow(dot, dot.get(0), pagePath, scene, catID, "", TrackingConstants.areaOp);
                  hotAdAdapter = new HotAdAdapter(getActivity(), dot);
                  mBinding.i.setAdapter(hotAdAdapter);
                  mBinding.i.setVisibility(View.VISIBLE);
                  hotAdAdapter.setOnItemClickListener((adapter, view, position) -> {
                      EventAnalytics.setImgClick(dotList.get(position), pagePath, scene, catID, "", TrackingConstants.areaOp, position + 1);
                    PageNavigator.skipBannerPage(getActivity(), dotList.get(position).getLink());
                  });
                } else if ("15".equals(baseCatIDStr)) {//服务分类特殊处理
                  ViewStub viewStub = findViewById(R.id.serviceViewStub);
                  // Inflating replaces the stub with its layout, and that layout supplies the view
                  // found next.
                  viewStub.inflate();
                  ServiceRecommendSubcategoryView serviceRecommendSubcategoryView =
                      findViewById(R.id.serviceRecommendSubcategoryView);
                  if (strArray.length == 3) {
                    if (!TextUtils.isEmpty(strArray[2])) {
                      if(bannerResponse.resource.get(strArray[2]) != null){
                        serviceData = bannerResponse.resource.get(strArray[2]).resource;
                      }
                    }

                    // Only the first service item is used, and its URL gets the same base prefix.
                    if (serviceData != null && !serviceData.isEmpty()) {
                      serviceData.get(0).setUrl(
                          String.format("%s%s", bannerResponse.url, serviceData.get(0).getUrl()));
                      serviceRecommendSubcategoryView.setData(dot, serviceData.get(0));
                    }
                  }
                }
              }
            }
          }
        } else if ("post_user_category_data".equals(event.tag)) {
          baseTypeBeanList = (List<TypeBean>) event.value;
          //常用分类
          TypeBean cl_list = new TypeBean("0",getString(R.string.home_for_you),0);
          mTypeBeans.add(cl_list);//首页
          mTypeBeans.addAll(baseTypeBeanList);
          // addPagerViews matches on title, so if this event repeats, existing tabs are not added
          // a second time.
          addPagerViews(mTypeBeans);
        }
      }
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK){
      if (data == null) {
        return;
      }
      // Request 120 returns a new tab list. Pages for it are removed, the list is rebuilt and the
      // tabs are added again; any exception is swallowed, which leaves the pager in whatever state
      // it reached.
      if (120 == requestCode) {
        SubCategoryBean navBarBean = (SubCategoryBean) data.getSerializableExtra("data");
        if (navBarBean != null && navBarBean.data != null) {
          try {
            baseTypeBeanList = navBarBean.data;
            ftPagerAdapter.removePagers(baseTypeBeanList);
            mTypeBeans.clear();
            mTypeBeans.addAll(baseTypeBeanList);
            addPagerViews(mTypeBeans);
          } catch (Exception ignored) {
          }
        }
        Map<String,Object> properties = new HashMap<>();
        properties.put("scene","catogory_tab_add");
        // Integer.valueOf throws NumberFormatException for a non-numeric catID, unlike the
        // CommonUtils.getInteger calls elsewhere. This tracking runs even when no list came back.
        properties.put("cat_id", Integer.valueOf(catID));
        EventAnalytics.setOlistEventAnalytic(properties, "generic_click");
      }else if(121 == requestCode){ //筛选和排序
        // Request 121 returns filter and sort settings. They go only to the selected tab, and only
        // when its index is within the adapter's range; the position is -1 when no tab is
        // selected.
        FixedFilters filters = (FixedFilters) data.getSerializableExtra("data");
        if(mBinding.n.getSelectedTabPosition() >= 0 && mBinding.n.getSelectedTabPosition() < ftPagerAdapter.getCount()){
          ((CommonCategoryFT) ftPagerAdapter.getItem(mBinding.n.getSelectedTabPosition())).setFilters(filters);
        }

      }
    }
  }

  /**
   * Each bean is checked by title against every existing page. Because pagerCount is read again
   * for each bean, a page added earlier in the same call also blocks a later bean with the same
   * title.
   */
  final void addPagerViews(List<TypeBean> typeBeans) {
    if (typeBeans != null) {
      for (TypeBean typeBean : typeBeans) {
        int pagerCount = ftPagerAdapter.getCount();
        boolean isExist = false;
        for (int i = 0; i < pagerCount; i++) {
          if (CommonUtils.equals(ftPagerAdapter.getPageTitle(i), typeBean.getTitle())) {
            isExist = true;
            break;
          }
        }
        if (!isExist) {
          ftPagerAdapter.add(CommonCategoryFT.newInstance(catID, titleStr,
              typeBean.getId(),typeBean.getGroup_id(), typeBean.getTitle(),name));
        }
      }
    }
    // After any change the tabs are relinked to the pager, and the selection returns to the first
    // tab.
    ftPagerAdapter.notifyDataSetChanged();
    mBinding.n.reSetupWithViewPager(mBinding.q);
    mBinding.n.resetTabPosition(0);
    mBinding.q.setCurrentItem(0);
    mBinding.n.setOnTabSelectedListener(tab -> {
      // mScreenNum keeps the largest screen count reported by any tab the user selects.
      if(tab.getPosition() >= 0 && tab.getPosition() < ftPagerAdapter.getCount() && mScreenNum < ((CommonCategoryFT) ftPagerAdapter.getItem(tab.getPosition())).getScreenNum()){
        mScreenNum = ((CommonCategoryFT) ftPagerAdapter.getItem(tab.getPosition())).getScreenNum();
      }
    });
  }

  @Override
  protected void onPause() {
    // The selected tab's screen count and its vipItemIdsSetBottom are recorded before
    // super.onPause. The count is taken only if it is higher than the stored one, and that tab is
    // then told it is pausing.
    if (mBinding != null && mBinding.o != null && ftPagerAdapter != null) {
      mBinding.o.getSearchView().clearFocus();
      if (mBinding.n.getSelectedTabPosition() >= 0 && mBinding.n.getSelectedTabPosition() < ftPagerAdapter.getCount() && ftPagerAdapter.getItem(mBinding.n.getSelectedTabPosition()) instanceof CommonCategoryFT){
        if(((CommonCategoryFT)ftPagerAdapter.getItem(mBinding.n.getSelectedTabPosition())).getScreenNum() > mScreenNum) {
          mScreenNum = ((CommonCategoryFT)ftPagerAdapter.getItem(mBinding.n.getSelectedTabPosition())).getScreenNum();
          vipItemIdsSetBottom = ((CommonCategoryFT)ftPagerAdapter.getItem(mBinding.n.getSelectedTabPosition())).vipItemIdsSetBottom;
        }

        ((CommonCategoryFT)ftPagerAdapter.getItem(mBinding.n.getSelectedTabPosition())).onPauseShow("");
      }
    }
    super.onPause();
    // For example, scene "abc" with catID "12" gives "abc_12_0_0", and an empty scene gives
    // "page_other_12_0_0"; 0 is passed as the fallback when catID does not parse.
    previousPage =  String.format("%s_%d_%d_%d",
        CommonUtils.isEmpty(scene) ? "page_other" : scene,
        CommonUtils.getInteger(catID, 0),
        0,
        0);
  }

  void initEventParms(){
    mPagePath = pagePath;
    mPageScene =  TrackingConstants.pageCategory;
    mPageCatId = CommonUtils.getInteger(catID);
  }

  public void showPublishCategory(List<PublishCategoryBean> list) {
    PageNavigator.skip2PostPop(this, list, false);
  }

  private void postNewOne() {
    // Without a connection, a toast is shown and no tracking event or request is made.
    if (!NetworkUtils.isConnected()) {
      ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
      return;
    }
    EventAnalytics.setPostButtonClickEvent("category", catID, null, null);
    // showPublishCategory opens the post popup with the list carried by the
    // COMMON_CATEGORY_GET_PUBLISH_CATEGORY_SUCCESS event.
    adListP.getPublishCategory(mParams);
  }

  private void handlePostBtn() {
    // PostButtonFilter decides per catID whether this category shows a post button at all.
    isShowPostButton = PostButtonFilter.getInstance().isShowPostBtn(catID);
    if (isShowPostButton) {
      visible(mBinding.j);
      mBinding.j.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          postNewOne();
        }
      });
    } else {
      gone(mBinding.j);
    }
  }
  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    if (isShowPostButton) {
      // While a finger moves, the button is hidden; it comes back on lift or cancel. The event is
      // always passed on to super, so scrolling and clicks still work.
      if (ev.getAction() == MotionEvent.ACTION_MOVE) {
        mBinding.j.setVisibility(View.GONE);
      } else if (ev.getAction() == MotionEvent.ACTION_UP
          || ev.getAction() == MotionEvent.ACTION_CANCEL) {
        mBinding.j.setVisibility(View.VISIBLE);
      }
    }
    return super.dispatchTouchEvent(ev);
  }
}
