/*
 * Reply input bar variant without a user avatar that uses the text-emoji page set. The a()
 * override inflates view_keyboard_userdef2, finds the reply panel and styling views, attaches a
 * text watcher that keeps the send state in step with the trimmed text, and installs the
 * system-emoji adapter from EmoticonsKeyboardHelper. Taps return through emoticonClickListener,
 * which deletes or inserts text in the chat field. Its avatar-position method is empty, so the
 * watcher's panel-height checks change nothing.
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
import com.evmerex.base.utils.DensityUtils;

import sj.keyboard.XhsEmoticonsKeyBoard2;
import sj.keyboard.widget.EmoticonsEditText;

import unnamed.EmojiBean;
import unnamed.KeyboardUtils;
import unnamed.OnEmoticonClickListener;

public class SimpleUserdefEmoticonsKeyBoard2 extends XhsEmoticonsKeyBoard2 {

    private View keyboardView;
    private ConstraintLayout replyPanel;//回复栏

    private View bgView;
    private View shadowLine;
    /**
     * Func panel height in dp, converted with KeyboardUtils.dip2px in onClick and OnSoftClose.
     */
    public final int funcViewHeight = 120;
    /**
     * Once true, setEmojiStatus skips re-setting the green icon while text stays non-empty.
     */
    private boolean sendEnabled = false;//发送开关是否开启
    private boolean flagU = false;

    public SimpleUserdefEmoticonsKeyBoard2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Valid only after a() has set keyboardView.
     */
    public void setKeyboardVisiable(int visiable) {
        keyboardView.setVisibility(visiable);
    }

    @Override
    protected void a() {
        keyboardView = c.inflate(R.layout.view_keyboard_userdef2, this);
        replyPanel = keyboardView.findViewById(R.id.constraintlayout);
        shadowLine = keyboardView.findViewById(R.id.shadow_line);
        bgView = keyboardView.findViewById(R.id.bg_view);

        // Views are looked up before the watcher is attached, because its callbacks read
        // replyPanel.
        EmoticonsEditText et_chat = keyboardView.findViewById(R.id.et_chat);

        et_chat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String sendtext = s.toString().trim();
                //设置发送开关的状态
                setEmojiStatus(sendtext);
                //设置回复栏用户头像偏移位置
                int replypanelH = replyPanel.getHeight();
                // The height is still read on every edit, but setUserHeaderPostion has an empty
                // body in this bar.
                if (DensityUtils.dp2px(80) < replypanelH){
                    setUserHeaderPostion(true);
                }else {
                    setUserHeaderPostion(false);
                }

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String sendText = s.toString().trim();
                //设置发送开关的状态
                setEmojiStatus(sendText);
            }
            @Override
            public void afterTextChanged(Editable s) {
                //设置回复栏用户头像偏移位置
                int replypanelH = replyPanel.getHeight();
                if (DensityUtils.dp2px(80) < replypanelH){
                    setUserHeaderPostion(true);
                }else {
                    setUserHeaderPostion(false);
                }
            }
        });

        // Installs the text-emoji adapter, whose cells show each emoji as a character.
        setAdapter(keyboardView.getContext());


    }

    public void setAdapter(Context context) {
        setAdapter(EmoticonsKeyboardHelper.getSystemEmojiAdapter(context, emoticonClickListener));

    }
    /**
     * Same tap handling as the avatar bar: the delete flag is tested before the null check because
     * the delete cell's bean can be null, and text is inserted at the selection start without
     * replacing a selection.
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
                    // EmojiBean gives its emoji field, a sj.keyboard.data.a bean its getContent();
                    // any other type leaves content null and the tap is ignored.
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
        KeyboardUtils.closeSoftKeyboard(getContext());
        h.hideAllFuncView();
        e.setImageResource(com.keyboard.view.R.drawable.emoji_gray_icon);
        bgView.setBackground(n.getResources().getDrawable(R.drawable.bg_round_dp5_bge6ebf4));
        // shadowLine becomes GONE here, so unlike the avatar bar it frees its space in the layout.
        shadowLine.setVisibility(View.GONE);
    }
    @Override
    public void onFuncChange(int key) {
        super.onFuncChange(key);
        // Only the shadow line differs from reset here; the background drawable is the same one
        // reset sets.
        shadowLine.setVisibility(View.VISIBLE);
        bgView.setBackground(n.getResources().getDrawable(R.drawable.bg_round_dp5_bge6ebf4));//设置边框颜色
    }
    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // -2 matches the key onClick passes for the multimedia button, so closing the soft
        // keyboard with that panel current restores its height.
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
        d.setVisibility(View.GONE);
        e.setVisibility(View.GONE);
        // Hiding also calls reset, returning the bar to its idle style.
        reset();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.keyboard.view.R.id.btn_face) {
            // The face button passes -1 and the multimedia button -2 to a(); the multimedia height
            // is set after a(-2).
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
        // Only the empty-to-nonempty change sets green; while sendEnabled stays true nothing is
        // redone, and trimmed empty text always sets gray and unclickable.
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
     * 此回复栏没有用户头像，不做处理
     */
    private void setUserHeaderPostion(boolean state) {
    }


}
