/*
 * Shows the invite-a-friend screen: a share link that can be copied or sent through the system
 * share sheet, the invited-friend count, the reward per invite and up to six invitee avatars. The
 * reward amount and prize info come from Intent extras that initView reads, so injection has to
 * fill them before initView runs. The base list screen's loader and layout manager are returned as
 * null, and the adapter starts with an empty list.
 */
package com.evmerex.mine.ui.myprize.invite;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.base.ViewContracts;
import com.evmerex.base.entity.mine.MyPrizeInfoBean;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.mine.R;
import com.evmerex.mine.adapter.ExchangeCashHistoryAdapter;
import com.evmerex.mine.databinding.MinePrizeInviteFriendBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventAnalytics;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

@Route(path = "/mine/InviteFriend")
public class InviteUI extends BaseListUIWithoutBinding implements ViewContracts.ListView {

    private MinePrizeInviteFriendBinding mBinding;

    @Autowired(name = "cash_amount")
    int inviteAmount;

    @Autowired(name = "cash_prizeinfo")
    MyPrizeInfoBean prizeInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_prize_invite_friend;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts empty; nothing in this class adds items to it.
        return new ExchangeCashHistoryAdapter(new ArrayList());
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        return null;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_prize_invite_friend);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initToolBar(true, R.string.mine_invite_friends);
        setTop(R.id.v_top);

        // Without prize info the share buttons get no listeners, and the share text and step hint
        // keep whatever the layout defines.
        if (prizeInfoBean != null) {
            mBinding.tvShareButton.setOnClickListener(v -> {
                ViewHelper.copyToClipboard(prizeInfoBean.share_url);
                // Centers the toast before showing it, so the toast shows in the middle of the
                // screen rather than at its default spot.
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showShort(getString(R.string.mine_copy_success));
            });
            mBinding.tvShareSystem.setOnClickListener(v -> {

                String share_url = prizeInfoBean.share_url;
                Map<String, Object> map = new HashMap<>();
                map.put("page_path", share_url);
                map.put("result", 1);
                // Logs a share event with the link as page_path and result 1, then posts a tagged
                // value on the default RxBus before opening the share sheet.
                EventAnalytics.setOlistEventAnalytic(map, "share");
                RxBus.getDefault().post(new TaggedValue("SHARE_USERD_SYSTEM"));
                // The shared text is the localized message with the link appended directly, with
                // no separator added here.
                ShareUtils.shareContentAppUsedSystem(this, getString(R.string.mine_share_content_text) + share_url);
            });
            mBinding.tvShareText.setText(prizeInfoBean.share_url);
            // Shows 0 invited friends when cash_user is null.
            mBinding.tvStepHint.setText(getString(R.string.mine_friend_invited, prizeInfoBean.cash_user != null ? prizeInfoBean.cash_user.invite_num : 0));
        }
        // Set even without prize info, using the injected amount, which is 0 when no extra was
        // passed.
        mBinding.tvInviteHint.setText(getString(R.string.mine_invite_task_each_user, inviteAmount));
        initAvatar();
    }

    private void initAvatar() {
        List<String> urls = new ArrayList<>();
        if (prizeInfoBean != null) {
            // Avatars that start with http are used as they are. Any other value, including an
            // empty one, gets the bean's url in front: with url "U", avatar "a.png" becomes
            // "Ua.png" and an empty avatar becomes just "U".
            for (int i = 0; i < prizeInfoBean.relations.size(); i++) {
                if (!TextUtils.isEmpty(prizeInfoBean.relations.get(i).avatar) && prizeInfoBean.relations.get(i).avatar.startsWith("http")) {
                    urls.add(prizeInfoBean.relations.get(i).avatar);
                } else {
                    urls.add(prizeInfoBean.url + prizeInfoBean.relations.get(i).avatar);
                }
            }
        }
        // Caps the avatars at six: with 8 urls only the first 6 are passed; with 5 all 5 are.
        if (urls.size() >= 6) {
            mBinding.inviteAvatarsLayout.setAvatarImgUrlsListener(urls.subList(0, 6));
        } else {
            mBinding.inviteAvatarsLayout.setAvatarImgUrlsListener(urls);
        }
        // The avatar row is made visible only when at least one url exists; otherwise it keeps its
        // layout visibility.
        if (urls.size() > 0) {
            mBinding.inviteAvatarsLayout.setVisibility(View.VISIBLE);
        }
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
}
