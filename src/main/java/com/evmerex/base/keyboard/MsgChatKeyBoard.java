/*
 * Chat input bar built on AutoHeightLayout, with a text field, a send button whose icon follows
 * whether text is present, and a face button that toggles a FuncLayout panel registered under key
 * -1. Soft-keyboard callbacks size the panel to the last reported keyboard height while the
 * keyboard is up, and back to funcViewHeight dp when it closes. onFuncChange keeps emojiShowed and
 * the face icon in step with which view is open, and back-key handling collapses everything
 * through reset.
 */
package com.evmerex.base.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evmerex.base.R;
import com.evmerex.base.utils.DensityUtils;

import sj.keyboard.data.PageSetEntity;
import sj.keyboard.widget.AutoHeightLayout;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;
import sj.keyboard.widget.EmoticonsToolBarView;
import sj.keyboard.widget.FuncLayout;

import unnamed.KeyboardUtils;

/**
 * 聊天布局键盘
 */

public class MsgChatKeyBoard extends AutoHeightLayout implements View.OnClickListener,
        EmoticonsEditText.a,
        EmoticonsFuncView.a,
        EmoticonsToolBarView.a,
        FuncLayout.a {

    /**
     * Set when the text field reports a back press that closed the panel. dispatchKeyEvent clears
     * it and swallows the next back event.
     */
    protected boolean backKeyClicked = false;
    /**
     * True only while the key -1 panel is the open function view. It decides whether the face
     * button opens the panel or the keyboard.
     */
    protected boolean emojiShowed = false;
    protected LayoutInflater inflater;
    protected EmoticonsEditText etChat;
    protected ImageView btnFace;
    protected RelativeLayout faceContainer;
    protected ImageView btnSend;
    protected EmoticonsFuncView emoticonsFuncView;
    protected EmoticonsIndicatorView emoticonsIndicatorView;
    protected EmoticonsToolBarView emoticonsToolBarView;
    protected FuncLayout funcLayout;
    private View.OnClickListener faceClickListener;
    /**
     * Pixel height from onSoftKeyboardHeightChanged. It stays zero until the first report, and
     * OnSoftPop applies whatever value is held.
     */
    private int softKeyboardHeight = 0;
    /**
     * Panel height in dp, converted to pixels each time it is applied. setFunView replaces the
     * default.
     */
    private int funcViewHeight = 220;

    public MsgChatKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation must come before bindViews, whose lookups read the inflated children.
        // bindViews must come before setListeners, which uses etChat and btnSend.
        inflateLayout();
        bindViews();
        setListeners();
    }

    protected void inflateLayout() {
        inflater.inflate(R.layout.view_keyboard_chat, this);
    }

    protected void bindViews() {
        etChat = (EmoticonsEditText) findViewById(R.id.et_chat);
        btnFace = (ImageView) findViewById(R.id.btn_face);
        btnFace.setImageResource(R.drawable.chat_add);
        btnSend = (ImageView) findViewById(R.id.btn_send);
        funcLayout = (FuncLayout) findViewById(R.id.ly_kvml);
        btnFace.setOnClickListener(this);
        etChat.setOnBackKeyClickListener(this);
    }

    protected void setListeners() {
        etChat.setOnTouchListener((view, event) -> {
            // 触摸时恢复输入框的可获取焦点状态，不消耗事件
            if (!etChat.isFocused()){
                etChat.setFocusable(true);
                etChat.setFocusableInTouchMode(true);
            }
            return false;
        });

        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Null and zero-length text are treated alike, so clearing the field turns the
                // send icon gray again.
                if (!TextUtils.isEmpty(s)){
                    btnSend.setImageResource(R.drawable.chat_send_1ccf9e);
                }else {
                    btnSend.setImageResource(R.drawable.chat_send_gray);
                }
            }
        });
    }

    public void setFunView(View funcView, int height) {
        // Key -1 is the key the face button toggles and the one onFuncChange treats as the panel
        // being shown.
        funcLayout.addFuncView(-1, funcView);
        funcViewHeight = height;
        int funcHeight = DensityUtils.dp2px(funcViewHeight);
        funcLayout.updateHeight(funcHeight);
    }

    /**
     * Collapses to the idle state, so the next face click opens the panel again.
     */
    public void reset() {
        KeyboardUtils.closeSoftKeyboard(this);
        funcLayout.hideAllFuncView();
        btnFace.setImageResource(R.drawable.chat_add);
        emojiShowed = false;
    }

    protected void showFaceContainer() {
        if (faceContainer != null) {
            faceContainer.setVisibility(View.VISIBLE);
        }
    }

    protected void toggleFuncPanel(int key) {
        showFaceContainer();
        funcLayout.toggleFuncView(key, isSoftKeyboardPop(), etChat);
    }

    @Override
    public void onFuncChange(int key) {
        // Any key other than -1 means the panel is not shown. For example, OnSoftPop passes
        // Integer.MIN_VALUE, which sets emojiShowed to false and the icon to chat_add.
        if (-1 != key) {
            btnFace.setImageResource(R.drawable.chat_add);
            emojiShowed = false;
        } else {
            btnFace.setImageResource(R.drawable.chat_add_visiable);
            emojiShowed = true;
        }
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        softKeyboardHeight = height;
    }

    @Override
    public void OnSoftPop(int height) {
        funcLayout.updateHeight(softKeyboardHeight);
        super.OnSoftPop(height);
        funcLayout.setVisibility(true);
        onFuncChange(Integer.MIN_VALUE);

        // The face listener also runs on every keyboard pop, not only on face clicks.
        if (faceClickListener!=null) {
            faceClickListener.onClick(btnFace);
        }
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        funcLayout.updateHeight(DensityUtils.dp2px(funcViewHeight));
        funcLayout.setVisibility(true);
        // If only the keyboard was open, the bar collapses through reset. Otherwise the icon and
        // flag are synced to the function view that remains.
        if (funcLayout.isOnlyShowSoftKeyboard()) {
            reset();
        } else {
            onFuncChange(funcLayout.getCurrentFuncKey());
        }
    }

    public void addOnFuncKeyBoardListener(FuncLayout.b FuncKeyBoardListener) {
        funcLayout.addOnKeyBoardListener(FuncKeyBoardListener);
    }

    public void setOnFaceImgClickListener(View.OnClickListener listener){
        this.faceClickListener = listener;
    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {
        emoticonsToolBarView.setToolBtnSelect(pageSetEntity.getUuid());
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        if (emoticonsIndicatorView.getVisibility() == View.VISIBLE) {
            emoticonsIndicatorView.playTo(position, pageSetEntity);
        }
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        if (emoticonsIndicatorView.getVisibility() == View.VISIBLE) {
            emoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_face) {
            // When false, the panel opens under key -1. When true, the keyboard is brought back
            // over the text field. The listener hears both cases.
            if (!emojiShowed) {
                toggleFuncPanel(-1);
                btnFace.setImageResource(R.drawable.chat_add_visiable);

            } else {
                KeyboardUtils.openSoftKeyboard(getEtChat());
            }
            if (faceClickListener!=null) {
                faceClickListener.onClick(btnFace);
            }
        }
    }

    @Override
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
        emoticonsFuncView.setCurrentPageSet(pageSetEntity);
    }

    @Override
    public void onBackKeyClick() {
        // With the panel hidden, the press is left alone and reaches dispatchKeyEvent unflagged.
        if (funcLayout.isShown()) {
            backKeyClicked = true;
            reset();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                // A back press already handled through onBackKeyClick is consumed once here and
                // the flag is cleared, so it is not acted on twice.
                if (backKeyClicked) {
                    backKeyClicked = false;
                    return true;
                }
                if (funcLayout.isShown()) {
                    reset();
                    return true;
                } else {
                    return super.dispatchKeyEvent(event);
                }
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // getContext() must be an Activity, or the cast throws ClassCastException. In full screen
        // the bar refuses focus.
        if (KeyboardUtils.isFullScreen((Activity) getContext())) {
            return false;
        } else {
            return super.requestFocus(direction, previouslyFocusedRect);
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // The same full-screen check blocks focus requests coming from children.
        if (KeyboardUtils.isFullScreen((Activity) getContext())) {
            return;
        } else {
            super.requestChildFocus(child, focused);
        }
    }

    /**
     * 全屏模式下处理返回键，并把按下事件转给输入框
     */
    public boolean dispatchKeyEventInFullScreen(KeyEvent event) {
        if (event == null) {
            return false;
        }
        // In full screen, a back press while the panel is shown collapses it and returns true, so
        // the caller stops there.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && KeyboardUtils.isFullScreen((Activity) getContext()) && funcLayout.isShown()) {
            reset();
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && (Build.VERSION.SDK_INT >= 21 ? etChat.getShowSoftInputOnFocus() : etChat.isFocused())) {
            etChat.onKeyDown(event.getKeyCode(), event);
        }
        return false;
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    public ImageView getBtnSend() {
        return btnSend;
    }

    public EmoticonsFuncView getEmoticonsFuncView() {
        return emoticonsFuncView;
    }

    public EmoticonsIndicatorView getEmoticonsIndicatorView() {
        return emoticonsIndicatorView;
    }

    public EmoticonsToolBarView getEmoticonsToolBarView() {
        return emoticonsToolBarView;
    }

    public boolean isEmojiShowed() {
        return emojiShowed;
    }

    public FuncLayout getLyKvml() {
        return funcLayout;
    }

    public ImageView getBtnFace() {
        return btnFace;
    }
}
