/*
 * Renders the campus home page as one mixed list, with header rows for university, students,
 * banner, news and forum followed by paged goods and posts. initView and onResume start the
 * presenter's section loads, and each show callback stores its payload on the adapter and calls
 * showList(list, 1), which rebuilds the header rows in front of the stored first page. Later pages
 * are appended both to the stored list and to the adapter, and onRefresh clears the stored list so
 * the next first page replaces it. Click handlers route posts, goods and header controls to other
 * screens or to presenter like calls. likeCallback and onActivityResult patch a post row in place.
 * homeP and adapter are dereferenced by initView and the listeners, so getLoader and getAdapter
 * must have run first.
 */
package com.evmerex.school.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseListFTWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.SchoolBannerData;
import com.evmerex.base.entity.school.campus.CampusNewsData;
import com.evmerex.base.entity.school.home.Forum;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.school.home.SchoolGoods;
import com.evmerex.base.entity.school.home.SchoolNews;
import com.evmerex.base.entity.school.home.SchoolPeople;
import com.evmerex.base.entity.school.home.SchoolStudents;
import com.evmerex.base.entity.school.home.SchoolTypeBeans;
import com.evmerex.base.entity.school.university.University;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.ZXingResultHandler;
import com.evmerex.school.R;
import com.evmerex.school.ui.home.adapter.SchoolHomeAdapter;
import com.evmerex.school.ui.popupwindow.LikeEmojiPop;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventAnalytics;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.TrackingConstants;

@Route(path = "/school/SchoolHome")
public class SchoolHomeFT extends BaseListFTWithoutBinding<SchoolHomePresenter, SchoolHomeAdapter>
        implements SchoolHomeContract.HomeView {
    /**
     * Holds the first page of goods and posts without header rows, plus every later page appended
     * to it; it is null until a first page arrives and again after onRefresh.
     */
    private List<Object> list;
    /**
     * Assigned only in getLoader; every section load and like request goes through it.
     */
    private SchoolHomePresenter homeP;
    /**
     * Assigned in getAdapter; besides the rows, its university, students, banner, campusNews and
     * forum fields hold the section payloads that showList reads to decide which header rows to
     * insert.
     */
    private SchoolHomeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.school_home_fragment;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public SchoolHomePresenter getLoader(ViewContract.View2 msc) {
        homeP = new SchoolHomePresenter();
        return homeP;
    }

    @Override
    public SchoolHomeAdapter getAdapter() {
        adapter = new SchoolHomeAdapter(null);
        // Every position takes one span, so each row fills a single column slot whatever span
        // count the grid uses.
        adapter.setSpanSizeLookup((gridLayoutManager, i) -> 1);
        // Listeners are attached to the adapter just assigned above, so this call must stay after
        // that assignment.
        clickEvent();
        return adapter;
    }

    private void clickEvent() {
        //列表子控件点击
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            //post
            if (adapter.getItem(position) instanceof SchoolGoods.PostsBean) {
                // Child clicks on a post row act on its detail; a post without detail is ignored.
                int id = view.getId();
                SchoolAdDetailBean.UCommunityDetail dtBean = (SchoolAdDetailBean.UCommunityDetail)
                        ((SchoolGoods.PostsBean) adapter.getItem(position))
                                .detail;
                if (null == dtBean) {
                    return;
                }
                if (id == R.id.comment_layout) {
                    // The reply screen is opened with request code 115 and the row position;
                    // onActivityResult reads that position back to patch this same row.
                    recyclerView.smoothScrollToPosition(position);
                    ARouter.getInstance().build("/school/Reply")
                            .withParcelable("postData", dtBean)
                            .withSerializable("position", position)
                            .navigation(((Activity) mContext), 115);
                } else if (id == R.id.tv_detail_like) {// 点赞
                    //没有点赞
                    if (dtBean.like <= 0) {
                        // A like value of zero or below counts as not liked, so 1 is sent;
                        // otherwise the current like value is sent with the true flag to undo it.
                        homeP.like(dtBean.id, 0, 1, false, position);
                    } else {//已经点赞 取消点赞
                        homeP.like(dtBean.id, 0, dtBean.like, true, position);
                    }
                } else if (id == R.id.tv_detail_share) {//分享
                    // Share text is the poster's name, a fixed phrase, the title followed by three
                    // spaces only when the title is non-empty, then the content; with an empty
                    // title it is just name, phrase and content.
                    StringBuilder sb = new StringBuilder(dtBean.first_name);
                    sb.append(" from Unilag posted on OList：");
                    if (!TextUtils.isEmpty(dtBean.title)) {
                        sb.append(dtBean.title);
                        sb.append("   ");
                    }
                    sb.append(dtBean.content);
                    ShareUtils.shareSchoolContentAppUsedSystem(activity, sb.toString());
                } else if (id == R.id.tv_comment) {
                    // This opens the detail with true as its last argument, while a plain row tap
                    // passes false.
                    PageNavigator.jump2SchoolAdDetail(getActivity(), dtBean.id, dtBean.title, position, true);
                }
            }
            // The university header row carries its own search and scan controls, which do the
            // same as the fixed top-bar controls bound in initView.
            if (adapter.getItem(position) instanceof University) {
                if (view.getId() == R.id.school_ll_search) {
                    ARouter.getInstance().build("/school/Search").navigation();
                } else if (view.getId() == R.id.school_scan) {
                    ShareUtils.initZxing(getActivity());
                }
            }
        });

        //列表点击监听
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //帖子item点击查看详情
            if (adapter.getItem(position) instanceof SchoolGoods.PostsBean) {
                // A tap on a post row opens its detail, and a tap on a goods row opens the ad
                // detail page; rows of other types do nothing here.
                SchoolAdDetailBean.UCommunityDetail dtBean = ((SchoolGoods.PostsBean) adapter.getItem(position)).detail;
                if (null != dtBean) {
                    PageNavigator.jump2SchoolAdDetail(getActivity(), dtBean.id, dtBean.title, position, false);
                }
            }
            //商品点击
            if (adapter.getItem(position) instanceof SchoolGoods.ItemsBean) {
                SchoolGoods.ItemsBean bean = (SchoolGoods.ItemsBean) adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                PageNavigator.skipToAdDetailPage(bean.item.title, bean.item.getItem_id(),
                        bean.item.getCat_id());
            }
        });

        //列表长按监听
        adapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            // A long press offers emoji choices; only when one is picked is the row read as a post
            // and the chosen id sent to exchangeLike together with the current like value and the
            // position.
            LikeEmojiPop pop = new LikeEmojiPop(view.getContext());
            pop.setListener((filePath, id) -> {
                SchoolGoods.PostsBean bean = (SchoolGoods.PostsBean) adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                if (bean.detail == null) {
                    return;
                }
                homeP.exchangeLike(bean.detail.id, 0, id, bean.detail.like, false, position);
            });
            pop.showPopupWindow(view);
            // The long press is consumed, so releasing it does not also toggle the like.
            return true;
        });

    }

    @Override
    protected void initView() {
        // registerEvent runs before the loads so a login update is not missed; students are not
        // loaded here because onResume loads them.
        super.initView();
        registerEvent();
        homeP.loadUniversity(mParams);
        homeP.loadCategory(mParams);
        homeP.loadBanner(mParams);
        homeP.loadNews(mParams);
        homeP.loadForum(mParams);
        // This subscription is keyed by mContext, separately from the one registerEvent keys by
        // this; the tag SCHOOL_SHOW_KEYBORD makes the keyboard view visible.
        RxBus.getDefault().subscribe(mContext, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue o) {
                if (o.tag.equals("SCHOOL_SHOW_KEYBORD")) {
                    root.findViewById(R.id.keyboard).setVisibility(View.VISIBLE);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this branch also covers a
                // grid.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    if (linearLayoutManager != null) {
                        //得到当前屏幕的第一条数据所在列表的位置
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        //找到该条数据对应的item
                        View firstVisibleItemView = linearLayoutManager.findViewByPosition(
                                firstVisibleItemPosition
                        );
                        if (firstVisibleItemView != null) {
                            //得到该条目距离顶部的距离是多大，(一般头条上滑Y轴才会出现负值)
                            int itemTop = firstVisibleItemView.getTop();
                            //得到该条目高度的具体大小
                            int itemHeight = firstVisibleItemView.getHeight();
                            //估算已滑动的距离
                            int lastHeight = itemHeight * firstVisibleItemPosition - itemTop;
                            // The scrolled distance is estimated as if every earlier row had the
                            // first visible row's height, e.g. position 2, height 300px, top -100
                            // gives 300*2 + 100 = 700px. After conversion to dp, a value above 50
                            // shows the top bar and anything else hides it.
                            int h = DensityUtils.px2dp(lastHeight);
                            if (h > 50) {
                                root.findViewById(R.id.ll_topbar).setVisibility(View.VISIBLE);
                            } else {
                                root.findViewById(R.id.ll_topbar).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
        // These fixed top-bar controls repeat the search and scan actions of the university header
        // row.
        root.findViewById(R.id.school_ll_search).setOnClickListener(v -> {
            ARouter.getInstance().build("/school/Search").navigation();
        });
        root.findViewById(R.id.school_scan).setOnClickListener(v -> {
            ShareUtils.initZxing(getActivity());
        });
    }

    @Override
    protected boolean isOpenHideShowBackTopView() {
        return false;
    }

    @Override
    public void showUniversity(University data) {
        // showList returns at once while list is null, so headers appear only after the first
        // goods page has arrived; notifyDataSetChanged still rebinds existing rows.
        adapter.university = data;
        showList(list, 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Students are reloaded on every resume; showStudents binds the rows again.
        homeP.loadStudents(mParams);
    }

    @Override
    public void showCategory(ArrayList<SchoolTypeBeans> data) {
        adapter.categories = data;
        showList(list, 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showStudents(SchoolStudents data) {
        // No header rebuild is needed because showList always inserts the students row whether or
        // not data exists.
        adapter.students = data;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBanner(SchoolBannerData data) {
        // The banner header row exists only while this is non-null, so a failed load (null)
        // removes it on the next rebuild.
        adapter.banner = data;
        showList(list, 1);
        adapter.notifyDataSetChanged();
        BannerBean mBannerBean = new BannerBean();
        // The banner impression is reported even when data is null, with a null resource.
        EventAnalytics.setBannerShow(data != null ? data.resource : null, mBannerBean, TrackingConstants.schoolIndex, TrackingConstants.schoolIndex, "", "", TrackingConstants.areaBanner);
    }

    @Override
    public void showNews(CampusNewsData news) {
        adapter.campusNews = news;
        showList(list, 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showForm(Forum data) {
        adapter.forum = data;
        showList(list, 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPeople(SchoolPeople data) {
        // The value is only stored, with no rebuild or notify, so it appears only when something
        // else redraws the rows.
        adapter.people = data;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the stored page lets the next first-page result be kept instead of dropped by
        // showList.
        list = null;
        if (adapter.students == null) {
            // The university is reloaded here only when students are still null; every other
            // section is reloaded unconditionally.
            homeP.loadUniversity(mParams);
        }
        homeP.loadCategory(mParams);
        homeP.loadStudents(mParams);
        homeP.loadBanner(mParams);
        homeP.loadNews(mParams);
        homeP.loadForum(mParams);
        super.onRefresh(refreshLayout);
    }

    @Override
    protected void loadOthers() {
        // The university is always reloaded, while each other section loads only if its adapter
        // field is still null, i.e. never loaded or last load failed.
        homeP.loadUniversity(mParams);
        if (adapter.students == null) {
            homeP.loadStudents(mParams);
        }
        if (adapter.categories == null) {
            homeP.loadCategory(mParams);
        }
        if (adapter.banner == null) {
            homeP.loadBanner(mParams);
        }
        if (adapter.campusNews == null) {
            homeP.loadNews(mParams);
        }
        if (adapter.forum == null) {
            homeP.loadForum(mParams);
        }
    }

    @Override
    public void showList(List<Object> list, int action) {
        // A null page changes nothing, not even the refresh or loading state.
        if (list == null) {
            return;
        }
        if (action == 1) {
            if (this.list == null) {
                // Only the first page-one list is kept. Later page-one results are dropped until
                // onRefresh clears list, so headers always rebuild over the stored pages.
                this.list = new ArrayList<>(list);
            }
            // Header rows are empty marker instances in a fixed order, University, SchoolStudents,
            // SchoolBannerData, SchoolNews, Forum, SchoolGoods; the data they show stays in the
            // adapter fields.
            List<Object> header = new ArrayList<>();
            if (adapter.university != null) {
                header.add(new University());
            }
            // The students and goods markers are always added, so a first page always has at least
            // two rows.
            header.add(new SchoolStudents());
            if (adapter.banner != null) {
                header.add(new SchoolBannerData());
            }
            if (adapter.campusNews != null) {
                header.add(new SchoolNews());
            }
            if (adapter.forum != null) {
                header.add(new Forum());
            }
            header.add(new SchoolGoods());
            //插入头控件
            List<Object> objectList = new ArrayList<>();
            objectList.addAll(header);
            objectList.addAll(this.list);
            // This rebinds the parameter, not the field, so the stored list keeps holding pages
            // without headers.
            list = objectList;
        }
        LogUtils.d("showList");
        finishRefresh();
        gone(llError, llLoading, rlEmpty);
        if (action == 1) {
            // On a first page, list already holds at least the two fixed header rows when this
            // test runs.
            if (mAdapter.getData() != null && mAdapter.getData().size() == 0 && list.size() == 0 &&
                    mAdapter.getHeaderLayoutCount() == 0) {
                visible(rlEmpty);
            } else {
                gone(rlEmpty);
            }
            mAdapter.setNewData(list);
            // The count includes header rows and is compared with the page size of 20 that
            // loadList requests, e.g. 12 goods plus 3 headers gives 15, so loading more ends.
            if (list.size() < 20) {
                if (isGoneLoadMoreView()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        } else {
            // A later page shorter than 20 is treated as the last; a full page re-enables
            // load-more.
            if (list.size() < 20) {
                if (isGoneLoadMoreView()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreComplete();
            }
            if (this.list != null) {
                // Later pages are also kept in the stored list so the next header rebuild still
                // shows them.
                this.list.addAll(list);
            }
            mAdapter.addData(list);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arriving while the fragment is hidden are ignored.
        if (!isVisible()) {
            return;
        }
        // Request code 113 with RESULT_OK is handled as a scan whose text arrives in the
        // codedContent extra.
        if (113 == requestCode && Activity.RESULT_OK == resultCode) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                ZXingResultHandler.handleZXingScanResult(content, getActivity());
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 115) {
            if (data == null) {
                return;
            }
            // The position comes back from the reply screen opened with code 115; without an extra
            // it falls back to 0, and the row is patched only if it is still a post.
            int p = data.getIntExtra("position", 0);
            if (adapter.getItem(p) instanceof SchoolGoods.PostsBean) {
                // The extras link, code and like_num carry the like type, comment count and like
                // count; each defaults to 0 when absent.
                int likeType = data.getIntExtra("link", 0);
                int commentNum = data.getIntExtra("code", 0);
                int likeNum = data.getIntExtra("like_num", 0);
                SchoolAdDetailBean.UDetailCommentMsg comment
                        = data.getParcelableExtra("postData");
                List baseList = data.getParcelableArrayListExtra("data");
                ArrayList<Integer> logo_types = data.getIntegerArrayListExtra("list");
                SchoolGoods.PostsBean bean = (SchoolGoods.PostsBean) adapter.getItem(p);
                if (bean == null || bean.detail == null) {
                    return;
                }
                bean.detail.comment_num = commentNum;
                bean.detail.like = likeType;
                bean.detail.like_num = likeNum;
                if (comment != null && bean.comments != null) {
                    bean.comments.add(comment);
                }
                if (baseList != null && baseList.size() > 0) {
                    bean.detail.comments.addAll(baseList);
                }
                if (logo_types != null) {
                    if (bean.detail.logo_types != null) {
                        // removeAll with the list itself empties it in place, so the list object
                        // is kept and its content replaced by the returned types.
                        bean.detail.logo_types.removeAll(bean.detail.logo_types);
                        bean.detail.logo_types.addAll(logo_types);
                    } else {
                        bean.detail.logo_types = new ArrayList<>();
                        bean.detail.logo_types.addAll(logo_types);
                    }
                }
                // Only this row is rebound, with the bean as payload.
                adapter.notifyItemChanged(p, bean);
            }
        }
    }

    @Override
    public void replyCallback(int position, SchoolAdDetailBean.UDetailCommentMsg comment) {

    }

    @Override
    public void likeCallback(int position, boolean isSelected, int like, int orginLike) {
        LogUtils.e("-----------likeCallback---HomeFT-- " + position + " " + isSelected + " " + like +
                " orginEmojiId: " + orginLike);
        // A position outside the current data is ignored, so a stale callback after a refresh
        // changes nothing.
        if (position >= 0 && position < adapter.getData().size() && adapter != null) {
            SchoolGoods.PostsBean bean = (SchoolGoods.PostsBean) adapter.getItem(position);
            if (null != bean.detail) {
                // A selected like stores the chosen emoji id, and an undone like stores -1.
                bean.detail.like = isSelected ? like : -1;
                // When a previous emoji exists (orginLike of 1 or more), the like count stays the
                // same and only the shown emoji types change. If one type is shown per like, the
                // old type is swapped for the new one; with one type and several likes, the new
                // type is added if missing.
                if (orginLike >= 1) {
                    if (isSelected && null != bean.detail.logo_types) {
                        //替换成另一个emoji 或 修改点赞总数
                        if (bean.detail.logo_types.size() > 0 && bean.detail.logo_types.size() == bean.detail.like_num) {
                            //替换
                            bean.detail.logo_types.remove(Integer.valueOf(orginLike));
                            if (!bean.detail.logo_types.contains(like)) {
                                bean.detail.logo_types.add(like);
                            }
                        } else if (bean.detail.logo_types.size() == 1 && bean.detail.like_num > 1) {
                            if (!bean.detail.logo_types.contains(like)) {
                                bean.detail.logo_types.add(like);
                            }
                        }
                    }
                } else {
                    //修改 like num 加1 或减1
                    if (null != bean.detail.logo_types) {
                        if (isSelected && bean.detail.logo_types.size() < 3
                                && !bean.detail.logo_types.contains(like)) {
                            // A new like adds its emoji type only while fewer than 3 are shown and
                            // it is not already present. An undo removes the type only when types
                            // and likes are equal in number, e.g. like_num 1 with types [2] undone
                            // for 2 gives [].
                            if (isSelected) {
                                bean.detail.logo_types.add(like);
                            }
                        } else if (!isSelected && bean.detail.logo_types.size() > 0 && bean.detail.logo_types.size() ==
                                bean.detail.like_num) {
                            bean.detail.logo_types.remove(Integer.valueOf(like));
                        }
                    }
                    // Only this branch changes the count, e.g. 2 becomes 3 on a new like and 1
                    // becomes 0 on an undo.
                    bean.detail.like_num += isSelected ? 1 : -1;
                }
                // The whole list is rebound, not just this row.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Subscribes with this as the key; a LOGIN_UPDATE_MSG event reloads the university only when a
     * user is present and their college value is above 0.
     */
    private void registerEvent() {
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue o) {
                if ("LOGIN_UPDATE_MSG".equals(o.tag)) {
                    if (UserInfo.getInstance().getUser() != null) {
                        if (UserInfo.getInstance().getUser().getCollege() > 0) {
                            homeP.loadUniversity(mParams);
                        }
                    }
                }
            }
        });
    }
}
