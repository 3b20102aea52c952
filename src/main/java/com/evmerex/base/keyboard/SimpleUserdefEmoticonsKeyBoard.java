/*
 * Reply input bar with an emoji keyboard that shows the stored user's avatar beside the text
 * field. Setup happens in the a() override: it finds the reply panel, avatar and styling views,
 * attaches a text watcher that updates the send state and moves the avatar as the panel grows,
 * then installs the image-emoji adapter from EmoticonsKeyboardHelper. Emoticon taps return through
 * emoticonClickListener, which deletes or inserts text in the chat field. reset and onFuncChange
 * switch the bar between its idle and active styles.
 */
package com.evmerex.base.keyboard;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evmerex.base.R;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.widget.CircleImageView;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.widget.EmoticonsEditText;

import unnamed.EmojiBean;
import unnamed.GlideImageLoader;
import unnamed.KeyboardUtils;
import unnamed.OnEmoticonClickListener;

public class SimpleUserdefEmoticonsKeyBoard extends XhsEmoticonsKeyBoard {

    private View keyboardView;
    private CircleImageView userAvatar;
    private ConstraintLayout replyPanel;//回复栏


    private View bgView;
    private View shadowLine;
    /**
     * Func panel height in dp, converted with KeyboardUtils.dip2px each time it is applied in
     * onClick and OnSoftClose.
     */
    public final int funcViewHeight = 120;
    /**
     * Once true, setEmojiStatus skips re-setting the green icon on every keystroke while text
     * stays non-empty.
     */
    private boolean sendEnabled = false;//发送开关是否开启
    private boolean flagW = false;

    public SimpleUserdefEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * Shows or hides the whole inflated bar; valid only after a() has set keyboardView.
     */
    public void setKeyboardVisiable(int visiable) {
        keyboardView.setVisibility(visiable);
    }

    @Override
    protected void a() {
        keyboardView = c.inflate(R.layout.view_keyboard_userdef, this);
        // All views are looked up before the text watcher is attached, because its callbacks read
        // replyPanel and userAvatar.
        replyPanel = keyboardView.findViewById(R.id.constraintlayout);
        userAvatar = keyboardView.findViewById(R.id.emoji_user_avatar);
        bgView = keyboardView.findViewById(R.id.bg_view);
        shadowLine = keyboardView.findViewById(R.id.shadow_line);
        UserBean userBean =  UserInfo.getInstance().getUser();
        // The avatar is loaded only when a user is stored; otherwise it keeps the layout's
        // default.
        if(userBean!=null){
            GlideImageLoader.loadImageInUser(userBean.getAvatar(),userAvatar);
        }

        EmoticonsEditText et_chat = keyboardView.findViewById(R.id.et_chat);
        et_chat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs with the old text, then onTextChanged repeats the check with the new text;
                // both trim first, so input of only spaces counts as empty.
                String sendtext = s.toString().trim();
                setEmojiStatus(sendtext);
                int replypanelH = replyPanel.getHeight();
                // A panel taller than 80dp, for example grown by several lines of input, puts the
                // avatar at a 15dp top margin; otherwise it sits at 20dp. The same check runs
                // again in afterTextChanged.
                if (DensityUtils.dp2px(80) < replypanelH){
                    setUserHeaderPostion(true);
                }else {
                    setUserHeaderPostion(false);
                }

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sendText = s.toString().trim();
                setEmojiStatus(sendText);
            }
            @Override
            public void afterTextChanged(Editable s) {
                int replypanelH = replyPanel.getHeight();
                if (DensityUtils.dp2px(80) < replypanelH){
                    setUserHeaderPostion(true);
                }else {
                    setUserHeaderPostion(false);
                }


            }
        });

        // Builds a fresh image-emoji PageSetAdapter wired to emoticonClickListener.
        setAdapter(keyboardView.getContext());

    }

    public void setAdapter(Context context) {
        setAdapter(EmoticonsKeyboardHelper.getCommonAdapter(context, emoticonClickListener));

    }

    /**
     * The delete flag is tested first because the delete cell's bean can be null. Text items are
     * inserted at the selection start without replacing a selected range, so the emoji goes before
     * it.
     */
    OnEmoticonClickListener emoticonClickListener = new OnEmoticonClickListener() {
        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
            if (isDelBtn) {
                EmoticonsKeyboardHelper.delClick(getEtChat());
            } else {
                if (o == null) {
                    return;
                }
                if (actionType == EmoticonTypes.TYPE_IMAGE) {
                    if (o instanceof sj.keyboard.data.a) {
                    }
                } else {
                    // EmojiBean supplies its emoji field, a sj.keyboard.data.a bean its
                    // getContent(); any other type leaves content null and the tap is ignored.
                    String content = null;
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    } else if (o instanceof sj.keyboard.data.a) {
                        content = ((sj.keyboard.data.a) o).getContent();
                    }
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    int index = getEtChat().getSelectionStart();
                    Editable editable = getEtChat().getText();
                    editable.insert(index, content);
                }
            }
        }
    };

    @Override
    protected View b() {
        return c.inflate(R.layout.view_func_emoticon_userdef, null);
    }

    /**
     * 收起键盘和功能面板，恢复输入栏样式
     */
    @Override
    public void reset() {
        // shadowLine becomes INVISIBLE, so it keeps its space in the layout while hidden.
        KeyboardUtils.closeSoftKeyboard(getContext());
        h.hideAllFuncView();
        e.setImageResource(R.drawable.emoji_gray_icon);
        bgView.setBackground(n.getResources().getDrawable(R.drawable.bg_round_dp10_bgefefef));
        shadowLine.setVisibility(View.INVISIBLE);
    }

    /**
     * 自定义虚拟键盘样式
     * @param key
     */
    @Override
    public void onFuncChange(int key) {
        // super runs first, then the bar switches to its active look, the stroked background and
        // visible shadow line, which reset undoes.
        super.onFuncChange(key);
        shadowLine.setVisibility(View.VISIBLE);
        bgView.setBackground(n.getResources().getDrawable(R.drawable.bg_round_dp10_bgfff_stroke666));
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // -2 is the key onClick passes for the multimedia button, so closing the soft keyboard
        // with that panel current restores its height.
        if (h.getCurrentFuncKey() == -2){
            setFuncViewHeight(KeyboardUtils.dip2px(getContext(), funcViewHeight));
        }
    }

    public void openSoftKeyboard() {
        if (d != null) {
            KeyboardUtils.openSoftKeyboard(d);
        }
    }

    @Override
    protected void c() {
        d.setVisibility(VISIBLE);
        e.setVisibility(VISIBLE);
    }

    @Override
    protected void d() {
        // Hiding also calls reset, so the keyboard closes, func views hide and the idle style
        // returns.
        d.setVisibility(View.GONE);
        e.setVisibility(View.GONE);
        reset();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.keyboard.view.R.id.btn_face) {
            // The face button passes -1 and the multimedia button -2 to a(); the multimedia branch
            // sets the panel height after a(-2).
            a(-1);
        } else if (id == com.keyboard.view.R.id.btn_multimedia) {
            a(-2);
            setFuncViewHeight(KeyboardUtils.dip2px(getContext(), funcViewHeight));
        }
    }

    /**
     * 获取回复栏
     * @return
     */
    public View getReplyPanel() {
        return replyPanel;
    }

    /**
     * 设置发送开关的状态
     *
     * @param text
     */
    private void setEmojiStatus(String text) {
        // Only the empty-to-nonempty change sets green; typing "a" then "b" sets it once, and
        // deleting back to "" or to spaces (after trimming) sets gray and unclickable.
        if (text.length() > 0 && sendEnabled == false) {
            g.setImageResource(R.drawable.emoji_send_green);//图片改变
            sendEnabled = true;
            g.setClickable(true);
        } else if (text.length() <= 0) {
            sendEnabled = false;
            g.setImageResource(R.drawable.emoji_send_gray);
            g.setClickable(false);
        }
    }
    /**
     * 设置回复栏用户头像偏移位置
     * @param state  回复栏高于80dp时为true，头像上边距15dp；否则为false，上边距20dp
     */
    private void setUserHeaderPostion(boolean state) {
        // A new 20x20dp LayoutParams replaces the avatar's params on each call, so only these
        // parent constraints and margins remain and any other constraints from the layout are
        // dropped.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(20), DensityUtils.dp2px(20));
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftMargin = DensityUtils.dp2px(10);
        if (state){
            layoutParams.topMargin = DensityUtils.dp2px(15);
            userAvatar.setLayoutParams(layoutParams);
        }else {
            layoutParams.topMargin = DensityUtils.dp2px(20);
            userAvatar.setLayoutParams(layoutParams);
        }
    }


}
