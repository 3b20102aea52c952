/*
 * Shows one list page of chat messages. Its presenter loads the entries for the current user, and
 * its adapter is created from a class name at run time. newInstance stores the tab title in the
 * arguments under "title".
 */
package com.evmerex.school.ui.message.follow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListFTWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.base.ViewContracts;
import com.evmerex.base.entity.message.MsgsBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.school.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明 ：消息关注
 */
public class SchoolFollowFT extends BaseListFTWithoutBinding<SchoolFollowPresenter, BaseQuickAdapter> implements ViewContracts.ListView {
    private SchoolFollowPresenter messageP;

    public static SchoolFollowFT newInstance(String title) {
        SchoolFollowFT fragment = new SchoolFollowFT();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.school_message_follow;
    }

    @Override
    public SchoolFollowPresenter getLoader(ViewContract.View2 view) {
        messageP = new SchoolFollowPresenter();
        // The request's user id is 0 when no user is logged in. The presenter sends this id with
        // its chat-list request.
        mParams.setUser_id(UserInfo.getInstance().getUser()==null?0: UserInfo.getInstance().getUser().getId());
        return messageP;
    }

    private BaseQuickAdapter chatMsgAdapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        try {
            ArrayList<MsgsBean> tmpData = new ArrayList<>();
            // The adapter is built through reflection with an empty MsgsBean list, so this module
            // refers to it only by a string. If the class or its List constructor cannot be found,
            // the exception is printed and the field's earlier value is returned, which is null on
            // the first call.
            chatMsgAdapter = (BaseQuickAdapter) (Class.forName("com.evmerex.msg.adapter.ChatMsgAdapter").getConstructor(List.class).newInstance(tmpData));
            chatMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chatMsgAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

}
