/*
 * Shows a paged list of ads (AdDetailBean rows) with three drop-down filters for category, active
 * state and premium state, and lets each row be opened, launched, set or unset as premium,
 * refreshed, edited, closed or deleted. Row taps go to MyAdsPresenter (myAdsP), and its results
 * come back through the MyAdsView callbacks below. Those callbacks patch the affected bean in
 * place and redraw the quota counters. Filter picks are held in cat_id, is_active and is_premium,
 * and refreshData pushes them into mParams before page one is reloaded. Setting premium takes two
 * requests: postPremiumCallback parks the first reply in tempVipPostPremiumResp and tempPosition,
 * and getPremiumRefreshCallback applies it and clears it.
 */
package com.evmerex.mine.ui.myads;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.category.Category;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.vip.VipPostPremiumResp;
import com.evmerex.base.entity.vip.VipRefreshResp;
import com.evmerex.base.entity.vip.VipTotalSingleMess;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.popupwindow.CommonDialogPop;
import com.evmerex.base.popupwindow.DeletePostPop;
import com.evmerex.base.popupwindow.MyAdsDatePickerPop;
import com.evmerex.base.popupwindow.MyAdsPremiumPop;
import com.evmerex.base.popupwindow.MyAdsPremiumSettingPop;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DateFormatUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineActivityMyadsBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.EventAnalytics;
import unnamed.PrefsCache;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

/**
 * The list plumbing used here (recyclerView, mParams, rlEmpty, loadPageOne, showList) comes from
 * BaseListUIWithoutBinding. This class supplies the adapter, the presenter and the filter state,
 * and the Route path lets the screen be opened through ARouter.
 */
@Route(path = "/mine/MyAdsList")
public class MyAdsUI extends BaseListUIWithoutBinding implements View.OnClickListener, MyAdsContract.MyAdsView {
    private String TAG = MyAdsUI.class.getSimpleName();

    /**
     * Selected category id for the first filter; 0 is the "all ads" entry that showCategories puts
     * at the head of categories1, and refreshData sends it as c_id.
     */
    int cat_id = 0;
    //1:active 2:not active
    int is_active = 0;
    //1:primium 2:no
    int is_premium = 0;

    /**
     * Item lists for the three drop-down menus, filled once by showCategories: categories1 is the
     * server categories behind an "all" entry with id 0, while categories2 and categories3 hold
     * ids 0, 1 and 2, which become is_active and is_premium.
     */
    private List<Category> categories1 = new ArrayList<>();
    private List<Category> categories2 = new ArrayList<>();
    private List<Category> categories3 = new ArrayList<>();

    private MineActivityMyadsBinding mBinding;
    /**
     * One adapter serves all three filter menus; showDropMenu swaps its data and selected row.
     */
    private MyAdsMenuAdapter menuAdapter;

    //剩余免费额度统计
    int pre_ads;
    /**
     * pre_remaining over pre_ads is what setPremiumRemainTip shows; the premium callbacks move
     * pre_remaining by one per cancel or set without reloading the counts.
     */
    int pre_remaining;
    //免费刷新次数 可用刷新次数
    int renew_times;
    /**
     * available_times over renew_times fills the refresh counter; both are only set through
     * showCategories.
     */
    int available_times;
    /**
     * Set when a row opens the vip retail page; onResume then reloads page one once and clears it.
     */
    private boolean isToVipRetail;

    /**
     * Holds a successful set-premium reply while the follow-up refresh-info request runs;
     * tempPosition is the row it belongs to, and -1 means nothing is parked.
     */
    private VipPostPremiumResp tempVipPostPremiumResp = null;
    private int tempPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_myads;
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 viewCallback) {
        // Kept in myAdsP because the click handlers and the callbacks call the presenter directly.
        myAdsP = new MyAdsPresenter();
        return myAdsP;
    }

    // myads adapter
    private DeletePostPop deletePostPop;
    /**
     * Both popups are created in initView; the row menu handler returns early while deletePostPop
     * is still null.
     */
    private CommonDialogPop commonDialogPop;
    /**
     * Builds the row adapter and routes row taps and per-row buttons to the presenter; rows arrive
     * later through the inherited paging and showList.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        myAdsAdapter = new MyAdsAdapter(null);

        myAdsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page with the row's title, item id and category id; the two
                // trailing arguments are empty strings.
                AdDetailBean bean = (AdDetailBean) myAdsAdapter.getData().get(position);
                if (null != bean) {
                    PageNavigator.skipToAdDetailPage(bean.getTitle(),
                            bean.getItem_id(), bean.getCat_id(), "", "");
                }
            }
        });

        myAdsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child button id maps to one action. The row is looked up by adapter
                // position, and that same position is passed on so the callback can patch the row.
                int i1 = view.getId();
                AdDetailBean bean = (AdDetailBean) myAdsAdapter.getData().get(position);
                if (null == bean) {
                    return;
                }
                if (i1 == R.id.tv_resubmit) {          //重新提交
                    showDialog();
                    // Passes 4 as the target state; on success setPostLaunchCallback writes the
                    // state it receives into the row's status.
                    myAdsP.setPostLaunch(position, bean.getItem_id(), 4);
                } else if (i1 == R.id.tv_launch) {//发布
                    showDialog();
                    // Same launch call, with 8 as the target state.
                    myAdsP.setPostLaunch(position, bean.getItem_id(), 8);
                } else if (i1 == R.id.tv_set_premium) {// set premium
                    showLoading();
                    // true asks for premium and false cancels it; a successful set triggers a
                    // second request from postPremiumCallback.
                    myAdsP.postPremium(position, bean.getItem_id(), true);
                } else if (i1 == R.id.tv_cancel_premium) {// cancel premium
                    showLoading();
                    myAdsP.postPremium(position, bean.getItem_id(), false);
                }else if (i1 == R.id.tv_refresh) {// refresh
                    showDialog();
                    // The final true makes getPremiumRefreshCallback open the refresh dialog;
                    // postPremiumCallback passes false so the dialog stays closed.
                    myAdsP.getPremiumRefresh(bean.getItem_id(), bean.getPromote_level(), true);
                } else if (i1 == R.id.iv_operate) {
                    if (null == deletePostPop) {
                        return;
                    }
                    // The popup receives the row's status and reports the chosen action as a tag:
                    // 2 closes the ad and 3 deletes it, each behind a confirm dialog.
                    deletePostPop.setData(bean.getStatus(), new DeletePostPop.DeletePostListener() {
                        @Override
                        public void onViewClick(int operateTag) {
                            if (operateTag == 2) {            //close the ad
                                commonDialogPop.showTwoButtonPop(getString(R.string.mine_close_ad_notice_title), getString(R.string.mine_close_ad_notice_content), getString(R.string.dialog_btn_confirm), null, new CommonDialogPop.CommonDialogListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                // The row is set to status 32 and redrawn as soon as
                                                // the close request is sent, without waiting for a
                                                // reply.
                                                myAdsP.closeAd(bean.getItem_id() + "");
                                                bean.setStatus(32);
                                                myAdsAdapter.notifyItemChanged(position);
                                            }

                                            @Override
                                            public void onNegativeClick() {
                                            }
                                        });
                            } else if (operateTag == 3) {     //delete the ad
                                commonDialogPop.showTwoButtonPop(getString(R.string.mine_delete_ad_notice_title), getString(R.string.mine_delete_ad_notice_content), getString(R.string.dialog_btn_confirm), null, new CommonDialogPop.CommonDialogListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        showDialog();
                                        myAdsP.deleteAd(bean.getItem_id() + "");
                                        // Remembered so showDeleteAd can remove this exact bean
                                        // from the list once the server confirms.
                                        deleteAdDetailBean = bean;
                                    }

                                    @Override
                                    public void onNegativeClick() {
                                    }
                                });
                            }
                        }
                    }).showPop(view);
                } else if (i1 == R.id.tv_edit) {
                    showDialog();
                    // Logs an edit-click event with the item id, then asks the presenter for the
                    // ad's full detail.
                    EventAnalytics.setEditClickEvent(false, String.valueOf(bean.getItem_id()));
                    myAdsP.loadDetail(bean.getItem_id());
                } else if (i1 == R.id.tv_fast) {
                    // The flag makes onResume reload page one on return. For example, category 17
                    // and item 42 open baseUrl + "vip/retail?cat_id=17&item_id=42".
                    isToVipRetail = true;
                    PageNavigator.skipBannerPage(getContext(), String.format(ApiUrls.baseUrl + "vip/retail?cat_id=%d&item_id=%d", bean.getCat_id(), bean.getItem_id()));
                }


            }
        });

        return myAdsAdapter;
    }

    //on refresh
    private void onRefresh(final int position, final VipRefreshResp vipRefreshResp) {
        // Shows the refresh dialog for one ad and checks the user's choice against the refresh
        // balance before posting. totalTimes adds available_renew_times and refresh_renew_times,
        // so 2 and 1 give 3. A type 0 request for 5 refreshes then opens the buy prompt with type
        // 0, while type 1 is only blocked when the sum is 0. Any other refresh type goes straight
        // to postRefresh.
        final RefreshAdsDialog refreshAdsDialog = new RefreshAdsDialog(MyAdsUI.this);
        final int totalTimes = vipRefreshResp.getAvailable_renew_times() + vipRefreshResp.getRefresh_renew_times();
        refreshAdsDialog.initData(position, vipRefreshResp, new RefreshAdsDialog.OnConfirmCallback() {
            @Override
            public void onConfirm(View view, int position, RequestParams requestParams, int state) {
                switch (requestParams.getRefresh_type()) {
                    case 0:
                        if (totalTimes < requestParams.getPre_refresh_times()) {
                            showBuyRefreshDialog(0);
                            return;
                        }
                        break;
                    case 1:
                        if (totalTimes == 0) {
                            showBuyRefreshDialog(1);
                            return;
                        }
                        break;
                }

                // The loading dialog opened here is dismissed in showRefreshState.
                showDialog();
                myAdsP.postRefresh(vipRefreshResp.getItem_id(), requestParams);
            }
        });
        refreshAdsDialog.showPopupWindow();
    }

    //showBuyRefreshDialog
    private void showBuyRefreshDialog(int type) {
        // Builds a new popup here rather than reusing the field. type 1 picks the short
        // "insufficient" text and any other value the text about needing more refreshes than are
        // in stock; the button leads to buyRefresh.
        CommonDialogPop commonDialogPop = new CommonDialogPop(MyAdsUI.this);
        commonDialogPop.showSingleButtonPop(" ", type != 1 ? "The number of refreshes you need is grater than the number of refreshes available for inventory,please set after purchase" : "Insufficient refresh times,please set after purchase", "Go to buy refresh time", new CommonDialogPop.CommonDialogListener() {
            @Override
            public void onPositiveClick() {
                buyRefresh();
            }

            @Override
            public void onNegativeClick() {
            }
        });
        commonDialogPop.setTitleDrawable(R.drawable.mine_refresh_hint);
    }

    /**
     * Wires the toolbar, filter headers and buy buttons to onClick, subscribes to list updates,
     * prepares the empty page and the shared popups, and runs the premium hint check each time
     * scrolling stops.
     */
    @Override
    protected void initView() {
        super.initView();

        setTop(R.id.v_top);
        TextView textView = (TextView) findViewById(R.id.tv_toolbar_title);
        if (null != textView) {
            textView.setText(getResources().getString(R.string.mine_my_ads));
        }
        View blackView = findViewById(R.id.ll_back);
        if (null != blackView) {
            setOnClickListener(blackView, this);
        }
        gone(findViewById(R.id.v_toolbar_line));

        // mBinding is only assigned in setContentView, so these lines rely on that having run
        // before initView.
        mBinding.v1.setOnClickListener(this);
        mBinding.v2.setOnClickListener(this);
        mBinding.v3.setOnClickListener(this);
        mBinding.tvBuyPremium.setOnClickListener(this);
        mBinding.tvBuyRefresh.setOnClickListener(this);
        mBinding.rlMenu.setOnClickListener(this);

        //post ad and so on (operate)
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                // Any UPDATE_ADLIST event reloads page one with the current filters; the adapter
                // check skips events that arrive before getAdapter has run.
                if ("UPDATE_ADLIST".equals(taggedValue.tag) && myAdsAdapter!=null) {
                    refreshData();
                }
            }
        });

        configEmptyPage();
        // Created once and reused for every row's menu and confirm dialog.
        deletePostPop = new DeletePostPop(this);
        commonDialogPop = new CommonDialogPop(this);
        //设置列表样式
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayout.VERTICAL, DensityUtils.dp2px(10), 0));

        // Only the settled (idle) state triggers the check, so the hints are not recomputed on
        // every scroll frame.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        showPremium(linearLayoutManager, firstItemPosition, lastItemPosition);
                    }
                }
            }
        });
    }

    /**
     * Decides which visible rows get a premium hint bubble from myAdsAdapter.showPremiumHint. The
     * PrefsCache flags Premium0 and Premium1 switch off hint type 0 and type 1, and with both set
     * the method does nothing. Positions are walked from first to last inclusive, each child view
     * is found by its offset from the first position, and a null item stops the walk.
     */
    public void showPremium(LinearLayoutManager linearLayoutManager, int firstItemPosition, int lastItemPosition) {
        // Running y estimate in pixels, used only for rows whose view is not attached: it starts
        // at 175dp and grows by each measured row plus the 10dp divider, or by 162dp for an
        // unattached row.
        int firstItemShowHeight = DensityUtils.dp2px(175);
        boolean vip0 = (boolean) PrefsCache.getInstance().getValue("Premium0", false);
        boolean vip1 = (boolean) PrefsCache.getInstance().getValue("Premium1", false);

        LogUtils.e("------showPremium--- " + vip0 + " premium1: " + vip1);


        if (!vip0 || !vip1) {

            for (int position = firstItemPosition; position <= lastItemPosition; position++) {

                View view = linearLayoutManager.getChildAt(position - firstItemPosition);
                AdDetailBean item = myAdsAdapter.getItem(position);
                if (item == null) {
                    break;
                }

                boolean hint = false;
                // hint is true when the quota for the row's category still has room: id 17 reads
                // the car count, 18 and 19 the oplace count, and every other id the other count.
                switch (item.getCat_id()) {
                    case 17:
                        if (item.getPremium_remaining_car() > 0) {
                            hint = true;
                        }
                        break;
                    case 18:
                    case 19:
                        if (item.getPremium_remaining_oplace() > 0) {
                            hint = true;
                        }
                        break;
                    default:
                        if (item.getPremium_remaining_other() > 0) {
                            hint = true;
                        }
                        break;
                }

                // A type 1 hint is only a candidate when the row has no retail validity time.
                boolean hasPremium1 = true;
                if (!CommonUtils.isEmpty(item.getRetail_validity_time())) {
                    hasPremium1 = false;
                }


                if (view != null) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);//获取在当前窗口内的绝对坐标

                    Rect r = new Rect();
                    // Uses the visible height, not the full height, so a row partly scrolled off
                    // counts only the part that is shown.
                    view.getLocalVisibleRect(r);
                    int itemHeight = r.bottom - r.top;

                    firstItemShowHeight = firstItemShowHeight + itemHeight + DensityUtils.dp2px(10);

                    int showHeight = 0;
                    // The last visible row needs more than 150dp showing and any other row more
                    // than 60dp; for example, a row with only 50dp visible gets no hint.
                    if (lastItemPosition == position) {
                        if (itemHeight > DensityUtils.dp2px(150)) {
                            showHeight = 1;
                        }
                    } else {
                        if (itemHeight > DensityUtils.dp2px(60)) {
                            showHeight = 1;
                        }
                    }


                    LogUtils.e("--------position " + position + " level " + myAdsAdapter.getItem(position).getPromote_level() + " " + hint);


                    // Type 0 wins over type 1. It needs promote level 0, Premium0 unset, enough
                    // visible height and quota left. The bubble is placed 120dp below the row's
                    // top on screen, with 100dp as the first argument.
                    if (item.getPromote_level() == 0 && !vip0 && showHeight != 0 && hint) {
                        myAdsAdapter.showPremiumHint(DensityUtils.dp2px(100), location[1] + DensityUtils.dp2px(120), 0, item);
                    } else if (hasPremium1 && !vip1 && showHeight != 0) {
                        myAdsAdapter.showPremiumHint(DensityUtils.dp2px(100), location[1] + DensityUtils.dp2px(120), 1, item);
                    }


                } else {
                    // With no attached view, as right after showList before layout, the y comes
                    // from the running estimate. The hint is posted 500ms later and the walk ends,
                    // so at most one such delayed hint is scheduled per call.
                    firstItemShowHeight = firstItemShowHeight + DensityUtils.dp2px(162);
                    // A final copy is needed because the lambda cannot capture
                    // firstItemShowHeight, which keeps changing.
                    final int showHeightPx = firstItemShowHeight;
                    if (item.getPromote_level() == 0 && !vip0 && hint) {
                        recyclerView.postDelayed(() -> myAdsAdapter.showPremiumHint(DensityUtils.dp2px(100), showHeightPx, 0, item), 500);
                    } else if (hasPremium1 && !vip1) {
                        recyclerView.postDelayed(() -> myAdsAdapter.showPremiumHint(DensityUtils.dp2px(100), showHeightPx, 1, item), 500);
                    }
                    break;
                }
            }
        }

    }

    /**
     * empty
     */
    private void configEmptyPage() {
        // Fills the shared empty view with this screen's image and text; the post-new button is
        // wired to the first posting step but starts hidden.
        ImageView imgEmpty = rlEmpty.findViewById(R.id.imgEmptyHint);
        imgEmpty.setImageResource(R.drawable.no_data_my_ads);

        TextView tvEmptyHint = rlEmpty.findViewById(R.id.tvEmptyHint);
        tvEmptyHint.setText(getResources().getString(R.string.myads_no_data));

        TextView tvEmptyBtn = rlEmpty.findViewById(R.id.tvEmptyBtn);
        tvEmptyBtn.setVisibility(View.GONE);
        tvEmptyBtn.setText(getResources().getString(R.string.post_new));
        tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageNavigator.skip2PostFirstCategory(true);
            }
        });
    }

    /**
     * Copies the three filter values into mParams before loadPageOne, so this load and later
     * page-one loads use them.
     */
    private void refreshData() {
        LogUtils.i(TAG, " refreshData cat_id = " + cat_id + " is_active = " + is_active + " is_premium = " + is_premium);

        showLoading();
        mParams.setC_id(cat_id);
        mParams.setIs_active(is_active);
        mParams.setIs_premium(is_premium);
        loadPageOne();
    }


    @Override
    protected void setContentView() {
        // Inflates through data binding so mBinding can reach v1 to v3, the menu views and the
        // counters.
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_myads);
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }


    @Override
    protected void onPause() {
        super.onPause();
        previousPage = String.format("%s_0_0_0", TrackingConstants.myAds);
    }

    @Override
    public void onClick(View v) {
        // v_1 to v_3 open or toggle the three filter menus; rl_menu is the backdrop behind an open
        // menu, so tapping it closes the menu.
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.v_1) {
            showDropMenu(1);
        } else if (id == R.id.v_2) {
            showDropMenu(2);
        } else if (id == R.id.v_3) {
            showDropMenu(3);
        } else if (id == R.id.rl_menu) {
            closeDropMenu();
        } else if (id == R.id.tv_buy_premium) {
            PageNavigator.skipBannerPage(getContext(), ApiUrls.baseUrl + "vip");
        } else if (id == R.id.tv_buy_refresh) {
            buyRefresh();
        }
    }

    // go to buy refresh page
    private void buyRefresh() {
        // Reached from both the toolbar buy-refresh button and the prompt in showBuyRefreshDialog.
        PageNavigator.skipBannerPage(getContext(), ApiUrls.baseUrl + "vip/buy-refresh");
    }


    /**
     * The row waiting for delete confirmation: set when the user confirms the delete, cleared once
     * it is removed from the list.
     */
    AdDetailBean deleteAdDetailBean;
    MyAdsAdapter myAdsAdapter;
    MyAdsPresenter myAdsP;

    /**
     * Receives the categories and the quota counts, refreshes the counters and builds the filter
     * menus. The three menu lists are only filled while empty, so a repeated call never adds
     * entries twice, but menuAdapter is rebuilt each time. When more than 2 refreshes are
     * available, the stored key_refresh_dialog_times value is reset to 0. With null categories the
     * counters are still updated, but the menus and the filter bar are left as they were.
     */
    @Override
    public void showCategories(List<Category> categories, int pre_ads, int pre_remaining, int renew_times, int available_times) {
        this.pre_ads = pre_ads;
        this.pre_remaining = pre_remaining;

        this.renew_times = renew_times;
        this.available_times = available_times;
        setPremiumRemainTip();
        if (available_times > 2) {
            PrefsCache.getInstance().saveValue("key_refresh_dialog_times", 0);
        }

        if (null == categories) {
            return;
        }
        if (categories1.size() == 0) {
            Category allCategory = new Category(0, getResources().getString(R.string.mine_all_ads));
            categories1.add(allCategory);
            categories1.addAll(categories);
        }

        if (categories2.size() == 0) {
            categories2.add(new Category(0, getResources().getString(R.string.mine_ads_all)));
            categories2.add(new Category(1, getResources().getString(R.string.mine_ads_active)));
            categories2.add(new Category(2, getResources().getString(R.string.mine_ads_not_active)));
        }

        if (categories3.size() == 0) {
            categories3.add(new Category(0, getResources().getString(R.string.mine_ads_all)));
            categories3.add(new Category(1, getResources().getString(R.string.mine_ads_primium)));
            categories3.add(new Category(2, getResources().getString(R.string.mine_ads_not_primium)));
        }

        menuAdapter = new MyAdsMenuAdapter(null);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Category category = (Category) adapter.getItem(position);
                if (null == category) {
                    return;
                }
                int category_id = category.getId();
                String category_name = category.getTitle();
                // Long titles are cut for the header: anything over 11 characters keeps its first
                // 10 plus "...", so "Electronics & More" shows as "Electronic...".
                if (category_name.length() > 11) {
                    category_name = category_name.substring(0, 10) + "...";
                }

                // selectedMenuType says which menu is open. The picked position is remembered so
                // reopening that menu highlights the same row, and the category id becomes the
                // filter value.
                if (selectedMenuType == 1) {
                    selectedMenuIndex1 = position;
                    MyAdsUI.this.cat_id = category_id;
                    mBinding.tvMenu1.setText(category_name);
                } else if (selectedMenuType == 2) {
                    selectedMenuIndex2 = position;
                    MyAdsUI.this.is_active = category_id;
                    mBinding.tvMenu2.setText(category_name);
                } else if (selectedMenuType == 3) {
                    selectedMenuIndex3 = position;
                    MyAdsUI.this.is_premium = category_id;
                    mBinding.tvMenu3.setText(category_name);
                }
                closeDropMenu();

                // Every pick reloads page one, including a pick of the entry that is already
                // selected.
                refreshData();
            }
        });
        mBinding.rvMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvMenu.setAdapter(menuAdapter);

        // The counters and the filter bar are only revealed once categories have arrived.
        mBinding.llRemainTips.setVisibility(View.VISIBLE);
        mBinding.llFilter.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the reply to a set or cancel request for one row. When state is true and a reply
     * came back, the reply and position are parked and refresh info is requested with refresh
     * false, so getPremiumRefreshCallback finishes the update; with no reply, failedMessage is
     * shown. When state is false and a reply came back, the cancel is applied here: the row drops
     * to promote level 0, every row takes the new per-category remaining counts, and pre_remaining
     * goes up by one.
     */
    @Override
    public void postPremiumCallback(int position, boolean state, VipPostPremiumResp vipPostPremiumResp, String failedMessage) {
        if (state) {
            if (vipPostPremiumResp != null) {
                AdDetailBean adDetailBean = myAdsAdapter.getItem(position);
                tempVipPostPremiumResp = vipPostPremiumResp;
                tempPosition = position;
                myAdsP.getPremiumRefresh(adDetailBean.getItem_id(), adDetailBean.getPromote_level(), false);
            } else {
                new MyAdsPremiumPop(MyAdsUI.this, failedMessage).showPop();
            }
        } else {
            if (vipPostPremiumResp != null) {
                new MyAdsPremiumPop(this, vipPostPremiumResp.getVip_category(), vipPostPremiumResp.getToday_premium_remaining()).showPop();
                int count = myAdsAdapter.getItemCount();
                for (int i = 0; i < count; i++) {
                    AdDetailBean item = myAdsAdapter.getItem(i);
                    if (item == null) {
                        continue;
                    }
                    if (i == position) {
                        item.setPromote_level(0);
                    }

                    if (vipPostPremiumResp.getMess() != null && vipPostPremiumResp.getMess().size() > 0) {
                        for (VipTotalSingleMess mess : vipPostPremiumResp.getMess()) {
                            // vip_category 1, 2 and 3 feed the car, oplace and other counts that
                            // showPremium reads, and other values are ignored. The counts are
                            // copied into every row, not only the changed one.
                            if(mess.getVip_category()==1){
                                item.setPremium_remaining_car(mess.getPremium_remaining());
                            }else  if(mess.getVip_category()==2){
                                item.setPremium_remaining_oplace(mess.getPremium_remaining());
                            }else if(mess.getVip_category()==3){
                                item.setPremium_remaining_other(mess.getPremium_remaining());
                            }

                        }
                    }
                    myAdsAdapter.notifyItemChanged(i);
                }
                pre_remaining = pre_remaining + 1;
                setPremiumRemainTip();
            }
        }
    }

    /**
     * Handles a refresh-info reply. With a parked set-premium result, it promotes the tempPosition
     * row to level 1, copies the per-category counts into every row, lowers pre_remaining by one
     * but not below 0, and clears the parked state. With refresh true it also opens the refresh
     * dialog for position. A null resp returns at once and leaves any parked result for a later
     * reply.
     */
    @Override
    public void getPremiumRefreshCallback(VipRefreshResp resp, int position, boolean refresh) {
        if (resp == null) {
            return;
        }

        CommonUtils.filterHourFromString(resp.getStart_time());
        CommonUtils.filterMinuteFromString(resp.getStart_time());

        if (tempVipPostPremiumResp != null) {
            if (refresh) {
                onRefresh(position, resp);
            }
            int count = myAdsAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                AdDetailBean item = myAdsAdapter.getItem(i);
                if (item == null) {
                    continue;
                }
                // tempPosition, stored by postPremiumCallback, picks the row to promote; position
                // is only used for the dialog.
                if (i == tempPosition) {
                    item.setPromote_level(1);
                }

                if (tempVipPostPremiumResp.getMess() != null && tempVipPostPremiumResp.getMess().size() > 0) {
                    for (VipTotalSingleMess mess : tempVipPostPremiumResp.getMess()) {
                        if(mess.getVip_category()==1){
                            item.setPremium_remaining_car(mess.getPremium_remaining());
                        }else  if(mess.getVip_category()==2){
                            item.setPremium_remaining_oplace(mess.getPremium_remaining());
                        }else if(mess.getVip_category()==3){
                            item.setPremium_remaining_other(mess.getPremium_remaining());
                        }

                    }
                }
                myAdsAdapter.notifyItemChanged(i);
            }
            // The guard keeps the counter from going below 0.
            if (pre_remaining > 0) {
                pre_remaining = pre_remaining - 1;
                setPremiumRemainTip();
            }

            // Cleared so a later plain refresh tap does not apply this result again.
            tempVipPostPremiumResp = null;
            tempPosition = -1;
        } else {
            if (refresh) {
                onRefresh(position, resp);
            }
        }
    }

    /**
     * On success the row's status becomes the reported state and a toast shows showStr; on failure
     * showStr goes into the premium popup instead.
     */
    @Override
    public void setPostLaunchCallback(int position, int state, boolean isSuccess, String showStr) {
        if (isSuccess) {
            AdDetailBean adDetailBean = myAdsAdapter.getItem(position);
            if (null != adDetailBean && null != myAdsAdapter) {
                adDetailBean.setStatus(state);
                myAdsAdapter.notifyItemChanged(position);
            }
            ToastUtils.showShort(showStr);
        } else {
            new MyAdsPremiumPop(this, showStr).showPop();
        }
    }

    /**
     * Ends the delete flow started from the row menu. On success the remembered bean is removed
     * from the adapter data and cleared; if it is no longer in the data or was never set, page one
     * is reloaded instead. A failed reply shows its message, and a null reply shows a generic
     * failure toast.
     */
    @Override
    public void showDeleteAd(BaseResponse entity) {
        dismissDialog();
        if (null != entity) {
            if (entity.isOk()) {
                if (null == deleteAdDetailBean || null == myAdsAdapter || null == myAdsAdapter.getData() || !myAdsAdapter.getData().contains(deleteAdDetailBean)) {
                    loadPageOne();
                } else {
                    myAdsAdapter.getData().remove(deleteAdDetailBean);
                    myAdsAdapter.notifyDataSetChanged();
                    deleteAdDetailBean = null;
                }
                ToastUtils.showShort("Delete Success");
            } else {
                ToastUtils.showShort(entity.getMessage());
            }
        } else {
            ToastUtils.showShort("Delete Failed");
        }
    }

    /**
     * Toasts the result of postRefresh using the params that were sent, and shows nothing for a
     * failed reply. Type 1 gets a plain success text. Type 0 lists the scheduled times that fall
     * on today, each being start_time plus i times the rate in minutes. At most 5 are listed, with
     * "..." after the fifth. When a time falls on another day, the list stops there and the
     * trailing comma is cut. Example: start 22:00, rate 60 and 3 times gives 22:00 and 23:00, and
     * the next time, on the following day, ends the list.
     */
    @Override
    public void showRefreshState(BaseResponse entity, RequestParams requestParams) {
        dismissDialog();
        if (!entity.isOk()) {
            return;
        }
        if (requestParams.getRefresh_type() == 1) {
            ToastUtils.showShort(R.string.mine_refresh_success);
        } else if (requestParams.getRefresh_type() == 0) {
            long start_time = DateFormatUtils.dateTime2Mils(requestParams.getStart_time());
            int times = requestParams.getPre_refresh_times();
            if (times <= 0) {
                ToastUtils.showShort(R.string.mine_refresh_success_times_0);
                return;
            }
            int rate = requestParams.getRefresh_rate(); //单位 分钟
            // Only the first 5 times are formatted, so 7 planned refreshes still show 5 times plus
            // "...".
            times = times > 5 ? 5 : times;

            String str = "";
            Date now = new Date();
            for (int i = 0; i < times; i++) {
                long mill = start_time + i * rate * 60 * 1000;
                Date date = new Date(mill);
                if (TimeHintUtils.isSameDay(now, date)) {
                    str = str + DateFormatUtils.getTimeHM(mill);
                    if (i != times - 1) {
                        str = str + ", ";
                    } else {
                        if (times == 5) {
                            str = str + "...";
                        }
                    }
                } else {
                    // If even the first time falls on another day, there is no comma and the list
                    // stays empty.
                    int lastComma = str.lastIndexOf(",");
                    if (lastComma >= 0) {
                        str = str.substring(0, lastComma);
                    }
                    break;
                }
            }
            ToastUtils.showShort(R.string.mine_refresh_success_0, str);
        }
    }

    /**
     * home drop down menu
     */
    int selectedMenuIndex1 = 0;
    int selectedMenuIndex2 = 0;
    int selectedMenuIndex3 = 0;
    /**
     * 0 means no menu is open; 1 to 3 name the open menu and send menu picks to the matching
     * filter.
     */
    int selectedMenuType = 0;

    /**
     * Tapping the header of the open menu closes it, and before showCategories has built
     * menuAdapter the taps do nothing. Otherwise the shared adapter gets the chosen list, that
     * list's selected row is restored, and only the matching header is highlighted.
     */
    private void showDropMenu(int type) {
        if (selectedMenuType == type) {
            closeDropMenu();
            return;
        }

        if (null == menuAdapter) {
            return;
        }
        selectedMenuType = type;

        mBinding.rlMenu.setVisibility(View.VISIBLE);
        mBinding.rvMenu.setVisibility(View.VISIBLE);
        if (type == 1) {
            menuAdapter.setSelectedPosition(selectedMenuIndex1);
            menuAdapter.setNewData(categories1);
            mBinding.tvMenu1.setSelected(true);
            mBinding.tvMenu2.setSelected(false);
            mBinding.tvMenu3.setSelected(false);
        } else if (type == 2) {
            menuAdapter.setSelectedPosition(selectedMenuIndex2);
            menuAdapter.setNewData(categories2);
            mBinding.tvMenu1.setSelected(false);
            mBinding.tvMenu2.setSelected(true);
            mBinding.tvMenu3.setSelected(false);
        } else if (type == 3) {
            menuAdapter.setSelectedPosition(selectedMenuIndex3);
            menuAdapter.setNewData(categories3);
            mBinding.tvMenu1.setSelected(false);
            mBinding.tvMenu2.setSelected(false);
            mBinding.tvMenu3.setSelected(true);
        }
    }

    /**
     * Resetting selectedMenuType to 0 makes the next header tap open a menu rather than toggle it
     * closed.
     */
    private void closeDropMenu() {
        selectedMenuType = 0;

        mBinding.rvMenu.setVisibility(View.GONE);
        mBinding.rlMenu.setVisibility(View.GONE);

        mBinding.tvMenu1.setSelected(false);
        mBinding.tvMenu2.setSelected(false);
        mBinding.tvMenu3.setSelected(false);

    }

    /**
     * Counters read as remaining over total; for example, pre_remaining 3 and pre_ads 5 show "3"
     * and "/5".
     */
    private void setPremiumRemainTip() {
        mBinding.tvRemainPremium.setText("" + pre_remaining);
        mBinding.tvTotalPremium.setText("/" + pre_ads);
        mBinding.tvRefreshRemaining.setText("" + available_times);
        mBinding.tvRefreshTotal.setText("/" + renew_times);
    }

    /**
     * Opens the hour and minute picker and, when it is dismissed, reopens the premium setting
     * popup. A confirmed pick replaces the time and a cancel keeps the time passed in. The other
     * arguments pass through unchanged, so the setting popup comes back as it was.
     */
    private void showTimePickerPop(final long itemId, final boolean isNotPost, final int times, int hour, int minute, final int totalRefreshTimes, final int availableRefreshTimes, final int later) {
        MyAdsDatePickerPop myAdsDatePickerPop = new MyAdsDatePickerPop(MyAdsUI.this, hour, minute, new MyAdsDatePickerPop.OnDatePickerDismissListener() {
            @Override
            public void onDatePickerDismiss(boolean isConfirm, int selectedHour, int selectedMinute) {
                showPremiumSettingPop(itemId, isNotPost, true, times, isConfirm ? selectedHour : hour, isConfirm ? selectedMinute : minute, totalRefreshTimes, availableRefreshTimes, later);
            }
        });
        myAdsDatePickerPop.showPopupWindow();
    }

    /**
     * Builds the premium refresh setting popup. Tapping the start time hands over to
     * showTimePickerPop, which calls back here with isHasConfig true so that times, hour and
     * minute are preset. Done posts the start time as a formatted string with the frequency and
     * shows a tip toast.
     */
    private void showPremiumSettingPop(final long itemId, final boolean isNotPost, boolean isHasConfig, final int times, int hour, int minute, final int totalRefreshTimes, final int availableRefreshTimes, final int later) {
        MyAdsPremiumSettingPop premiumSettingPop = new MyAdsPremiumSettingPop(this, isNotPost, totalRefreshTimes, availableRefreshTimes, later,
                new MyAdsPremiumSettingPop.OnSettingClickListener() {
                    @Override
                    public void onClickStartTime(int hour, int minute) {
                        showTimePickerPop(itemId, isNotPost, times, hour, minute, totalRefreshTimes, availableRefreshTimes, later);
                    }

                    @Override
                    public void onClickDone(int hour, int minute, int frequency_hour) {
                        myAdsP.postPremiumRefresh(itemId, CommonUtils.formatTimeStr(hour, minute), frequency_hour);
                        ToastUtils.showLong(getResources().getString(R.string.mine_premium_set_tips));
                    }
                });
        if (isHasConfig) {
            premiumSettingPop.setConfigData(times, hour, minute);
        }
        premiumSettingPop.showPopupWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();

        setOlistEvent(TrackingConstants.myAds, "", "", "");

        // Only after returning from the vip retail page: page one is reloaded through the
        // presenter with the current mParams.
        if (isToVipRetail) {
            myAdsP.loadList(mParams, 1);
            isToVipRetail = false;
        }
    }

    /**
     * After the superclass shows the page, a first page scrolls to the top and checks rows 0 to 2
     * for premium hints. The end index is capped at the list size, and a null item ends the check
     * early. Views may not be laid out yet, which is when showPremium falls back to its delayed
     * estimate.
     */
    @Override
    public void showList(List list, int page) {
        super.showList(list, page);

        if (page == 1) {
            recyclerView.scrollToPosition(0);
            showPremium((LinearLayoutManager) recyclerView.getLayoutManager(), 0, list.size() > 2 ? 2 : list.size());

        }

    }
}
