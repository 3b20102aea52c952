/*
 * Hosts one tab of the forum list. The tab index arrives in the arguments and is passed both to
 * the loader and to the adapter's pin logic, while the base list fragment drives loading and
 * binding. getAdapter builds the adapter and wires its listeners: likes and emoji changes go to
 * the loader, the comment area opens a reply page for a result, and other taps open the detail
 * page. Updates come back through onActivityResult, which copies counts and new comments from the
 * reply page, and likeCallback, which adjusts the reaction state. Both then refresh only the
 * affected row.
 */
package com.evmerex.school.ui.schoolforum.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.BaseListFTWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.school.R;
import com.evmerex.school.ui.popupwindow.LikeEmojiPop;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchoolAdContract;

public class SchoolForumChildFT extends BaseListFTWithoutBinding<SchoolForumPostLoader, SchoolForumAdapter>
        implements SchoolAdContract.View2 {

    /**
     * Tab index read from the "id" argument in onCreate. It stays 0 until then, so getLoader and
     * getAdapter see the real value only if they are called after onCreate.
     */
    private int position;
    private SchoolForumAdapter schoolForumAdapter;
    /**
     * Kept from getLoader so the click handlers can call like and exchangeLike directly.
     */
    private SchoolForumPostLoader schoolForumFtP;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            position = b.getInt("id");
        }
    }

    /**
     * param1 becomes the tab index. param2 is stored under "title" but is not read in this class.
     */
    public static SchoolForumChildFT newInstance(int param1, String param2) {
        SchoolForumChildFT fragment = new SchoolForumChildFT();
        Bundle args = new Bundle();
        args.putInt("id", param1);
        args.putString("title", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isOpenHideShowBackTopView() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.school_forum_fragment;
    }

    @Override
    public SchoolForumPostLoader getLoader(ViewContract.View2 view2) {
        // The loader is built with the tab index and stored, so its instance is the one the click
        // handlers use.
        schoolForumFtP = new SchoolForumPostLoader(position);
        return schoolForumFtP;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    private void clickEvent() {
        // Child clicks are dispatched by view id. A position that no longer maps to an item is
        // ignored.
        schoolForumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SchoolAdDetailBean.UCommunityDetail entity = schoolForumAdapter.getItem(position);
            if (entity == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.comment_layout) {
                // Scrolls to the row, then opens the reply route with request code 115.
                // onActivityResult accepts results only for that same code.
                recyclerView.smoothScrollToPosition(position);
                ARouter.getInstance().build("/school/Reply").withParcelable("postData", entity)
                        .withSerializable("position", position)
                        .navigation((Activity) mContext, 115);
            } else if (id == R.id.tv_detail_like) {
                // The position and post id are recorded in mParams. If like is positive, the
                // current value is sent with the flag true. Otherwise action 1 is recorded and
                // value 1 is sent with the flag false.
                mParams.setPosition(position);
                mParams.setTab(entity.id);
                if (entity.like > 0) {
                    schoolForumFtP.like(entity.id, 0L, entity.like, true, position);
                } else {
                    mParams.setAction(1);
                    schoolForumFtP.like(entity.id, 0L, 1, false, position);
                }
            } else if (id == R.id.tv_detail_share) {
                // Share text is built from the poster's name, a fixed phrase, the title followed
                // by three spaces when there is one, and then the content.
                StringBuilder sb = new StringBuilder();
                sb.append(entity.first_name).append(" from Unilag posted on OList：");
                if (!TextUtils.isEmpty(entity.title)) {
                    sb.append(entity.title).append("   ");
                }
                sb.append(entity.content);
                ShareUtils.shareSchoolContentAppUsedSystem(activity, sb.toString());
            } else if (id == R.id.tv_comment) {
                // The comment count and a row tap both open the detail page, and only the last
                // argument differs: true here, false for the row tap.
                PageNavigator.jump2SchoolAdDetail(getActivity(), entity.id, entity.title, position, true);
            }
        });
        schoolForumAdapter.setOnItemClickListener((adapter, view, position) -> {
            SchoolAdDetailBean.UCommunityDetail entity = schoolForumAdapter.getItem(position);
            if (entity == null) {
                return;
            }
            PageNavigator.jump2SchoolAdDetail(getActivity(), entity.id, entity.title, position, false);
        });

        // A long press on the like view opens the emoji popup. The item is looked up when an emoji
        // is picked, and the post's current like value is passed as the previous one.
        schoolForumAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            LikeEmojiPop pop = new LikeEmojiPop(view.getContext());
            pop.setListener((emoji, type) -> {
                SchoolAdDetailBean.UCommunityDetail entity = schoolForumAdapter.getItem(position);
                if (entity == null) {
                    return;
                }
                schoolForumFtP.exchangeLike(entity.id, 0L, type, entity.like, false, position);
            });
            pop.showPopupWindow(view);
            // Returning true consumes the long press, so the normal click does not also fire.
            return true;
        });
    }

    @Override
    public SchoolForumAdapter getAdapter() {
        schoolForumAdapter = new SchoolForumAdapter(null);
        schoolForumAdapter.setPagePos(position);
        clickEvent();
        return schoolForumAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive while this fragment is not visible are dropped.
        if (!isVisible()) {
            return;
        }
        LogUtils.e("-----------onActivityResult---" + resultCode + " " + (data == null));
        if (resultCode == Activity.RESULT_OK && requestCode == 115) {
            if (data == null) {
                return;
            }
            // Each missing extra falls back to 0, including the position.
            int position = data.getIntExtra("position", 0);
            int like = data.getIntExtra("link", 0);
            int number = data.getIntExtra("code", 0);
            int likenum = data.getIntExtra("like_num", 0);
            SchoolAdDetailBean.UDetailCommentMsg bean = data.getParcelableExtra("postData");
            ArrayList<SchoolAdDetailBean.UDetailCommentMsg> listComments = data.getParcelableArrayListExtra("data");
            ArrayList<Integer> logoTyps = data.getIntegerArrayListExtra("list");
            SchoolAdDetailBean.UCommunityDetail mData = schoolForumAdapter.getItem(position);
            if (mData == null) {
                return;
            }
            mData.comment_num = number;
            mData.like = like;
            mData.like_num = likenum;
            LogUtils.e("-----------onActivityResult--position----- like: "
                    + like + " " + (bean != null) + " num: " + number + " position: " + position + " "
                    + mData.comment_num + " " + (listComments == null));
            // The single new comment and any returned list are both appended to the row's existing
            // comments.
            if (bean != null) {
                mData.comments.add(bean);
            }
            if (listComments != null && listComments.size() > 0) {
                mData.comments.addAll(listComments);
            }
            // Reaction types are replaced in place when a list exists, and a new list is created
            // otherwise. Either way, the list ends up holding just the returned types.
            if (logoTyps != null) {
                if (mData.logo_types != null) {
                    mData.logo_types.removeAll(mData.logo_types);
                    mData.logo_types.addAll(logoTyps);
                } else {
                    mData.logo_types = new ArrayList<>();
                    mData.logo_types.addAll(logoTyps);
                }
            }
            // Passing the item as payload rebinds only this row.
            schoolForumAdapter.notifyItemChanged(position, mData);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void replyCallback(int position, final SchoolAdDetailBean.UDetailCommentMsg bean) {

    }

    @Override
    public void likeCallback(int position, boolean islike, int type, int orginEmojiId) {
        LogUtils.e("-----------likeCallback---SchoolChildHomeFT-- " + position + " " + islike + " " + type + " orginEmojiId: " + orginEmojiId);
        // Guards against a missing adapter or an out-of-range position before the row is touched.
        if (position < 0 || schoolForumAdapter == null || schoolForumAdapter.getData() == null) return;
        if (position >= schoolForumAdapter.getData().size()) return;

        SchoolAdDetailBean.UCommunityDetail mData = schoolForumAdapter.getItem(position);
        if (mData == null) {
            return;
        }
        // A like stores the chosen emoji type, and an unlike stores -1.
        if (islike) {
            mData.like = type;
        } else {
            mData.like = -1;
        }
        // An orginEmojiId below 1 is treated as a plain like or unlike, so the count moves by one.
        // A like adds its type only if fewer than three are shown and it is new. An unlike removes
        // its type only when each shown type has exactly one liker. For example, types [2,5] with
        // like_num 2 and an unlike of 5 give [2] with like_num 1.
        if (orginEmojiId < 1) {
            if (mData.logo_types != null) {
                if (islike && mData.logo_types.size() < 3 && !mData.logo_types.contains(type)) {
                    mData.logo_types.add(type);
                } else if (!islike) {
                    if (mData.logo_types.size() > 0 && mData.logo_types.size() == mData.like_num) {
                        mData.logo_types.remove((Integer) type);
                    }
                }
            }
            mData.like_num = islike ? mData.like_num + 1 : mData.like_num - 1;
        } else {
            // Otherwise this is an emoji switch and the count stays the same. When the type count
            // equals like_num, the old type is swapped for the new one; for example, [3] with
            // like_num 1, orginEmojiId 3 and type 4 gives [4]. When only one type is shown but
            // there are several likers, the new type is added.
            if (islike && mData.logo_types != null) {
                if (mData.logo_types.size() > 0 && mData.logo_types.size() == mData.like_num && orginEmojiId != -1) {
                    mData.logo_types.remove((Integer) orginEmojiId);//修改情感，去除一个号
                    if (!mData.logo_types.contains(type)) {
                        mData.logo_types.add(type);
                    }
                } else if (mData.logo_types.size() == 1 && mData.like_num > 1 && !mData.logo_types.contains(type)) {
                    mData.logo_types.add(type);
                }
            }
        }
        schoolForumAdapter.notifyItemChanged(position, mData);
    }
}
