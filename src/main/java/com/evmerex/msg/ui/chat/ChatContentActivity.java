/*
 * Runs one chat conversation about an item with a seller. Route extras set up the shared request
 * params, and the presenter loads or posts messages. Its callbacks, showList and addNewMsg, merge
 * the results into the adapter. The first page is appended and its last message id is kept in
 * field_id, while pull-down requests older pages using limit_message_id as parent_id and inserts
 * them at the top. Opening with a price first posts an item message and defers the first list load
 * to addNewMsg.
 */
package com.evmerex.msg.ui.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.tools.DoubleUtils;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.chat.MsgContentBean;
import com.evmerex.base.entity.message.ChatMsgMultiBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.RxTimer;
import com.evmerex.base.keyboard.EmoticonsKeyboardHelper;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.msg.R;
import com.evmerex.msg.adapter.ChatCommonLanguageAdapter;
import com.evmerex.msg.databinding.MsgChatContentActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.EventAnalytics;
import unnamed.PrefsCache;

@Route(path = "/msg/Chat_page")
public class ChatContentActivity extends BaseListUIWithoutBinding<ChatPresenter, ChatContentAdapter> implements ChatContract.View2 {

    private MsgChatContentActivityBinding mBinding;
    private ChatPresenter mChatP;
    private ChatContentAdapter adapter;

    /**
     * Filled by the route injector before initView reads them; a missing string is null, and a
     * missing number keeps the initial value below.
     */
    @Autowired(name = "item_id")
    String itemId;
    @Autowired(name = "UUID")
    long uuId;
    @Autowired(name = "cat_id")
    int catId;
    @Autowired(name = "seller_id")
    long sellerId;
    @Autowired(name = "name")
    String goodsName;
    @Autowired(name = "user_name")
    String userName;
    @Autowired(name = "price")
    String price;
    @Autowired(name = "image_url")
    String imgUrl;
    /**
     * A non-zero unread count sets the entry source to 4 in initView, and a positive count also
     * clears the unread mark.
     */
    @Autowired(name = "size")
    int unReadMsgNum = 0;
    @Autowired(name = "chat_from")
    int fromPage = 1;//进入来源

    @Autowired(name = "rinfo")
    String rinfo;
    @Autowired(name = "trace_id")
    String trace_id;

    /**
     * Logged-in user id, or 0 when there is no user; showList compares it with the sender id to
     * decide on the hint banner.
     */
    private long userId;
    private boolean isEventAnalytic = false;
    /**
     * Cleared once an older page comes back short of a full 20 messages, which stops pull-down
     * loading.
     */
    private boolean canLoadMore = true;
    private String spKey = "olist_hint";
    /**
     * Ticks every 10 seconds from initData with an empty callback and is cancelled in onDestroy.
     */
    private RxTimer rxTimer = new RxTimer();

    private boolean isNeedAutoRefresh = true;
    //用于判断是否需要列表滚动到最底部
    private boolean isNeedScrollToBottom = true;
    //是否有新消息
    private boolean isHaveNewMsg = false;
    /**
     * Set when the screen opened by posting an item message, so the next addNewMsg performs the
     * first page load instead of appending a row.
     */
    private boolean isFirst = false;
    private boolean isLoadCommonLanguageList = false;
    /**
     * Id of the oldest loaded message, sent as parent_id when pulling down for earlier history.
     */
    private String limit_message_id = "";
    private RecyclerView hintRV;//常用语

    @Override
    protected int getLayoutId() {
        return R.layout.msg_chat_content_activity;
    }

    @Override
    protected void setContentView() {
        mBinding = (MsgChatContentActivityBinding) DataBindingUtil.setContentView(this, R.layout.msg_chat_content_activity);
    }

    @Override
    public ChatPresenter getLoader(ViewContract.View2 view2) {
        mChatP = new ChatPresenter();
        return mChatP;
    }

    @Override
    public ChatContentAdapter getAdapter() {
        adapter = new ChatContentAdapter(null);
        // An avatar tap opens the seller page. A tap on an ad card opens its detail page only when
        // the position is in range and the row carries an ad bean.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivIconLeft || view.getId() == R.id.sellerAvatarImg) {
                PageNavigator.skipToSellerDetailPage(sellerId);
            } else if (view.getId() == R.id.adContentLL && position < this.adapter.getItemCount() && this.adapter.getItem(position).messageBean != null &&
                    this.adapter.getItem(position).messageBean.adBean != null) {
                PageNavigator.skipToAdDetailPage(goodsName, this.adapter.getItem(position).messageBean.getItem_id(),
                        this.adapter.getItem(position).messageBean.adBean.cat_id, rinfo, trace_id);
            }

        });
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        userId = UserInfo.getInstance().getUser() == null ? 0 : UserInfo.getInstance().getUser().getId();
        mBinding.refreshHeader.setEnableLastTime(false);
        onCLickListener();

        mParams.setSeller_id(sellerId);
        // An empty item id becomes "0" so the analytics parse in addNewMsg gets a number.
        if (TextUtils.isEmpty(itemId))
            itemId = "0";

        mParams.setUser_id(uuId);

        // A price means the chat was opened from an item, so an item message of type 2 is posted
        // first and the list load waits for addNewMsg; otherwise page 1 is requested right away.
        if (!TextUtils.isEmpty(price)) {
            mParams.setItem_id(itemId);
            mParams.setSeller_id(sellerId);
            mParams.setType(2);
            mChatP.postMessage(mParams);
            isFirst = true;

        } else {
            mParams.setItem_id(itemId);
            mPage = 1;
            mChatP.loadList(mParams, mPage);
        }

        initToolBar(true, userName);

        if (unReadMsgNum != 0) {
            fromPage = 4;

            if (unReadMsgNum > 0) {//有未读消息，清除小红点
                mChatP.clearNewMeassagetag(mParams);
            }
        }

        setOlistSchoolEvent("chat_user", "item_id="+itemId
                + "&user_id=" + sellerId);
        // Closing the banner stores the current time, so showList keeps it hidden until the hint
        // interval has passed.
        mBinding.hintCloseImg.setOnClickListener(view -> {
            PrefsCache.getInstance().saveValue(spKey, System.currentTimeMillis() + "");
            mBinding.hintLayout.setVisibility(View.GONE);
        });

        initEmoticonsKeyBoardBar();
    }

    @Override
    protected void initData() {
        super.initData();
        // Pull-down loads older history: field_id is reset to "0", parent_id carries the oldest
        // known id and the page is incremented, so pages 2, 3 and onward reach showList's prepend
        // branch.
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            if (canLoadMore) {
                mParams.setField_id("0");
                mParams.setParent_id(limit_message_id);
                mChatP.loadList(mParams, ++mPage);
            } else {
                finishRefresh();
            }
        });

        if (rxTimer != null) {
            rxTimer.interval(10 * 1000, count ->{
                //定时回调目前不做任何刷新
            });
        }
    }

    private void onCLickListener() {

        // Fast repeated taps are ignored so one message is not posted twice.
        mBinding.keyBoard.getBtnSend().setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            sendMsg(mBinding.keyBoard.getEtChat().getText().toString());
        });

        // Touching the list collapses the keyboard or emoji panel; returning false still lets the
        // list scroll.
        recyclerView.setOnTouchListener((view, event) ->{
            mBinding.keyBoard.reset();
            return false;
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

                        // When scrolling stops, both flags record whether the last row is visible:
                        // with 30 rows, a last visible position of 29 counts as being at the
                        // bottom. showList auto-scrolls on a refresh only while this holds.
                        if (layoutManager.findLastVisibleItemPosition() >= adapter.getData().size() - 1) {
                            isNeedScrollToBottom = true;
                            isNeedAutoRefresh = true;
                        } else {
                            isNeedScrollToBottom = false;
                            isNeedAutoRefresh = false;
                        }

                    }

                }


            }
        });

    }


    /**
     * Posts the typed text as a type 0 message for the current item and seller, clears the input
     * and marks new messages so onPause clears the unread mark; empty text only shows a toast.
     */
    private void sendMsg(String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShort(R.string.msg_enter_msg);
            return;
        }
        mParams.setItem_id(itemId);
        mParams.setSeller_id(sellerId);
        mParams.setMessage(message);
        mParams.setType(0);
        mChatP.postMessage(mParams);
        mBinding.keyBoard.getEtChat().setText("");
        mBinding.keyBoard.reset();
        isHaveNewMsg = true;
    }

    @Override
    public void showCommonLanguageList(List<String> lists) {
        if (lists != null && lists.size() > 0) {
            ChatCommonLanguageAdapter chatCommonLanguageAdapter = new ChatCommonLanguageAdapter(lists);
            hintRV = LayoutInflater.from(getActivity()).inflate(R.layout.chat_bottom, null).findViewById(R.id.hintRV);
            hintRV.setLayoutManager(new LinearLayoutManager(this));
            hintRV.setAdapter(chatCommonLanguageAdapter);
            int recyclerHeight;
            // The height grows by 42 per phrase up to 210: 3 phrases give 126, and 5 or more stay
            // at 210, which equals 5 × 42.
            if (lists.size() < 5) {
                recyclerHeight = lists.size() * 42;
            } else {
                recyclerHeight = 210;
            }

            mBinding.keyBoard.setFunView(hintRV,recyclerHeight);
            // Choosing a phrase puts it in the input with the cursor at its end instead of sending
            // it.
            chatCommonLanguageAdapter.setOnItemClickListener((adapter1, view, position) ->{
                String message = adapter1.getData().get(position).toString();
                mBinding.keyBoard.getEtChat().setText(message);
                mBinding.keyBoard.getEtChat().setSelection(message.length());
                mBinding.keyBoard.reset();
            });
        }

    }

    /**
     * Presenter callback after a post succeeds. The chat analytics event is sent at most once per
     * screen instance. A non-numeric item id makes Long.parseLong throw, and the catch then skips
     * the event without touching the message flow.
     */
    @Override
    public void addNewMsg(String message, String id) {

        if (!isEventAnalytic) {//全局只有上报一次
            isEventAnalytic = true;
            try {
                Map<String, Object> map = new HashMap<>();
                map.put("seller_id", sellerId);
                map.put("item_id", Long.parseLong(itemId));
                map.put("chat_from", fromPage);
                map.put("chat_type", 1);
                if (!TextUtils.isEmpty(rinfo)) {//非必传
                    map.put("rinfo", rinfo);
                }
                if (!TextUtils.isEmpty(trace_id)) {
                    map.put("trace_id", trace_id);
                }
                EventAnalytics.setOlistEventAnalytic(map,"chat");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // After the opening item message, the first page is loaded now instead of appending a
        // local copy.
        if (isFirst) {//首次请求数据
            mParams.setField_id("0");
            mPage = 1;
            mChatP.loadList(mParams, mPage);
            isFirst = false;
        } else {//添加新消息
          // A positive server id becomes the newest known id. The text is then appended as a local
          // row stamped with the send time in seconds, so it shows at once.
          if (CommonUtils.getLong(id, 0) > 0) {
              mParams.setField_id(id);
          }
            if (TextUtils.isEmpty(message)) return;
            ChatMsgMultiBean chatMsgBean = new ChatMsgMultiBean();
            chatMsgBean.type = 1;
            MsgContentBean.MessageBean messageBean = new MsgContentBean.MessageBean();
            messageBean.setMessage(message);
            messageBean.setId(CommonUtils.getLong(id, 0));
            messageBean.created_timestamp = System.currentTimeMillis()/1000;
            chatMsgBean.messageBean = messageBean;
            if (adapter.getData() != null)
                adapter.getData().add(chatMsgBean);
            rlEmpty.setVisibility(View.GONE);
            if (adapter != null)
                adapter.notifyDataSetChanged();
            setScrollToBottom();
        }

    }

    @Override
    protected boolean back() {
        // An open emoji panel or soft keyboard is closed first and the press goes no further; only
        // otherwise does the base back handling run.
        if (mBinding.keyBoard.isEmojiShowed() || mBinding.keyBoard.isSoftKeyboardPop()) {
            mBinding.keyBoard.reset();
            return false;
        } else {
            return super.back();
        }
    }

    /**
     * Presenter callback for a loaded page. A null list shows the error view, and an empty first
     * page with no field_id shows the empty view. Page 1 results are appended after the existing
     * rows, while later pages hold older messages and are inserted at the top.
     */
    @Override
    public void showList(List<ChatMsgMultiBean> chatMsgMultiBeans, int page, String url, int item_cat_id, long from_user_id) {
        finishRefresh();
        hideLoading();
        gone(llError, llLoading, rlEmpty);
        // The hint banner appears only when the sender is not the current user and more than the
        // hint interval has passed since it was last closed.
        if (from_user_id != userId) {
            long timeLong = CommonUtils.getLong(PrefsCache.getInstance().getValue(spKey, "").toString(), 0);
            long novTime = System.currentTimeMillis();
            if (novTime - timeLong > TimeHintUtils.HINT_INTERVAL) {
                mBinding.hintLayout.setVisibility(View.VISIBLE);
            }
        }

        if (chatMsgMultiBeans == null) {
            llError.setVisibility(View.VISIBLE);
            //网络异常
            return;
        }

        if (chatMsgMultiBeans != null && chatMsgMultiBeans.size() == 0) {
            if (TextUtils.isEmpty(mParams.getField_id()) && page == 1) {
                rlEmpty.setVisibility(View.VISIBLE);
                return;
            }
        }

        adapter.setBaseUrl(url);
        if (page == 1) {

            //逐条与列表前几项比较后全部加入
            List<ChatMsgMultiBean> beans = new ArrayList<>();

            for (int i = 0; i < chatMsgMultiBeans.size(); i++) {
                int adapterItemCount = adapter.getItemCount() > 5 ? 5 : adapter.getItemCount();
                for (int j = 0; j < adapterItemCount; j++) {
                    if (chatMsgMultiBeans.get(i).messageBean.getItem_id() == adapter.getItem(j).messageBean.getItem_id()) {
                        break;
                    }
                }
                beans.add(chatMsgMultiBeans.get(i));

            }
            adapter.addData(beans);

            // A field_id of 0 or less with no phrases requested yet marks the initial load. Then
            // the oldest id is kept for history paging, and phrases are loaded for catId, or for
            // the response's category when catId is not positive. Later page-1 results with data
            // count as new messages.
            if (CommonUtils.getLong(mParams.getField_id(), 0) <= 0 && !isLoadCommonLanguageList) {

                if (chatMsgMultiBeans.size() > 0 && chatMsgMultiBeans.get(0).messageBean != null) {
                    limit_message_id = chatMsgMultiBeans.get(0).messageBean.getId() + "";
                }

                if (catId > 0) {
                    mChatP.loadCommonLanguageList(catId);
                } else {
                    mChatP.loadCommonLanguageList(item_cat_id);
                }

                isLoadCommonLanguageList  = true;
            } else { //刷新数据后
                if (chatMsgMultiBeans.size() > 0) {
                    isHaveNewMsg = true;
                }
            }

            // The initial load always scrolls to the end; later refreshes do so only when the user
            // was already at the bottom.
            if (CommonUtils.getLong(mParams.getField_id(), 0) <= 0 || isNeedScrollToBottom) {
                setScrollToBottom();
            }

            if (chatMsgMultiBeans.size() > 0) {
                //记录最后一条消息id
                mParams.setField_id(chatMsgMultiBeans.get(chatMsgMultiBeans.size() - 1).messageBean.getId() + "");
            }
        } else {

            if (chatMsgMultiBeans.size() > 0 && chatMsgMultiBeans.get(0).messageBean!= null) {
                limit_message_id = chatMsgMultiBeans.get(0).messageBean.getId() + "";
            }
            adapter.addData(0, chatMsgMultiBeans);
        }

        // Page 2 with 13 messages ends history, while page 2 with 20 keeps pull-down enabled; page
        // 1 never changes the flag.
        if (chatMsgMultiBeans.size() % 20 != 0 && page > 1) {//最后一页
            canLoadMore = false;
        }
    }

    private void setScrollToBottom() {
        if (adapter == null) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        manager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
    }


    @Override
    protected boolean isLoadPageOne() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected boolean isCanLoadMore() {
        // History is paged by pull-down refresh, so the base's load-more paging is turned off.
        return false;
    }

    /**
     * Re-reads the main extras for a new conversation and reruns initView. Missing seller or user
     * ids become 0, while catId, chat_from, size, rinfo and trace_id keep their earlier values.
     * The message text is cleared so old text does not ride along with the next post.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            price = intent.getStringExtra("price");
            itemId = intent.getStringExtra("item_id");
            sellerId = intent.getLongExtra("seller_id", 0);
            goodsName = intent.getStringExtra("name");
            imgUrl = intent.getStringExtra("image_url");
            userName = intent.getStringExtra("user_name");
            uuId = intent.getLongExtra("UUID",0);
            mParams.setMessage("");
            LogUtils.e("------onNewIntent--mSellerId:  " + sellerId + " userName: " + userName);

        }
        initView();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the 10-second interval so it does not outlive the activity.
        RxTimer rxTimer = this.rxTimer;
        if (rxTimer != null)
            rxTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isNeedAutoRefresh = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After messages were sent or refreshed, the message page is told to update its unread
        // mark, and this chat's mark is cleared through the presenter.
        if (mChatP != null && isHaveNewMsg) {

            RxBus.getDefault().post(new TaggedValue("update_message"));//刷新消息页面小红点
            mChatP.clearNewMeassagetag(mParams);
        }
        isNeedAutoRefresh = false;
    }

    /**
     *
     * 初始化底部bar
     */
    private void initEmoticonsKeyBoardBar() {

        EmoticonsKeyboardHelper.initEmoticonsEditText(mBinding.keyBoard.getEtChat());
        mBinding.keyBoard.setOnFaceImgClickListener(view ->setScrollToBottom());
        mBinding.keyBoard.getEtChat().setHint(getString(R.string.write_your_message_here));

    }

}
