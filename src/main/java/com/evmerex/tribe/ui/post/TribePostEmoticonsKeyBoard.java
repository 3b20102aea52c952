/*
 * A post composer input panel built on XhsEmoticonsKeyBoard that inflates its own layout into
 * itself: the text field, the media list, topic tags, a scroll view and a close button. The system
 * emoji adapter is wired to emoticonListener, which inserts the tapped emoji's text at the cursor
 * or forwards deletes to EmoticonsKeyboardHelper. The overrides c and d show or hide the text
 * field along with the inherited e, and d also resets the panel. The face button, the close button
 * and the text field's back key all report to this view. Getters and setters hand the inner views
 * to the host screen.
 */
package com.evmerex.tribe.ui.post;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.keyboard.EmoticonTypes;
import com.evmerex.base.keyboard.EmoticonsKeyboardHelper;
import com.evmerex.base.widget.flowlayout.TagFlowLayout;
import com.evmerex.tribe.R;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.widget.EmoticonsEditText;

import unnamed.EmojiEntity;
import unnamed.EmoticonClickListener;
import unnamed.KeyboardUtils;

public class TribePostEmoticonsKeyBoard extends XhsEmoticonsKeyBoard {
    /** Input field of the post. */
    private EmoticonsEditText etChat;
    /** Nested scroll view in post unfold up. */
    private NestedScrollView scrollView;
    /** Recycler view of the post layout. */
    private RecyclerView recyclerView;
    /** Tip text for the topics. */
    private TextView topicsTipView;
    /** Flow layout containing topic tags. */
    private TagFlowLayout topicsFlowLayout;
    /** Button to close keyboard. */
    private View closeKeyboardButton;
    /**
     * Only delegates; the layout is built in the a override.
     */
    public TribePostEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Panel height in dp that is restored in OnSoftClose after the soft keyboard closes.
     */
    public final int  funcViewDipHeight=120;
    @Override
    protected void a() {
        // Inflating with this view as the root attaches the layout directly, so the child lookups
        // below search that layout.
        View layout=c.inflate(R.layout.tribe_view_keyboard_post,this);
        recyclerView=layout.findViewById(R.id.recyclerview);
        etChat=layout.findViewById(R.id.et_chat);
        scrollView=layout.findViewById(R.id.scroll_view);
        topicsTipView=layout.findViewById(R.id.tv_topics_tip);
        topicsFlowLayout=layout.findViewById(R.id.ll_topics);
        closeKeyboardButton=layout.findViewById(R.id.btn_close_keyboard);
        setAdapter(layout.getContext());
        // Back key presses in the text field and taps on the close button both come back to this
        // view.
        etChat.setOnBackKeyClickListener(this);
        closeKeyboardButton.setOnClickListener(this);
    }
    /**
     * Builds the helper's system emoji adapter around emoticonListener and passes it to the
     * inherited setAdapter overload.
     */
    public void setAdapter(Context context) {
        setAdapter(EmoticonsKeyboardHelper.getSystemEmojiAdapter(context,emoticonListener));
    }
    /**
     * Deletes go to the helper. An image-type item inserts nothing. For other types the text comes
     * from EmojiEntity.emoji or the other entity's getContent. A null item or empty text is
     * ignored.
     */
    EmoticonClickListener emoticonListener=(item,type,isDelete)->{
        if (isDelete){
            EmoticonsKeyboardHelper.delClick(getEtChat());
        }else{
            if(item==null){
                return ;
            }
            if(type==EmoticonTypes.TYPE_IMAGE){
                boolean flag=item instanceof sj.keyboard.data.a;
            }else{

                String content=null;
                if(item instanceof EmojiEntity){
                    EmojiEntity pageSetEntity=(EmojiEntity) item;
                    content=pageSetEntity.emoji;
                }else if(item instanceof sj.keyboard.data.a){
                    sj.keyboard.data.a pageEntity=(sj.keyboard.data.a) item;
                    content=pageEntity.getContent();
                }
                if(TextUtils.isEmpty(content)){
                    return;
                }
                // Inserts at the selection start without replacing any selected text, so with "ab"
                // and the cursor at 2 the emoji is appended after "b".
                int index=getEtChat().getSelectionStart();
                Editable eidtable=getEtChat().getText();
                eidtable.insert(index,content);
            }
        }
    };
    @Override
    protected View b() {
       // Inflated with no parent, so the caller attaches it and applies layout params.
       View voiceView=c.inflate(com.evmerex.base.R.layout.view_func_emoticon_userdef, null);
        return voiceView;
    }
    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // Only when the current function key is -2 is the panel height set back to 120dp,
        // converted to pixels.
        if(h.getCurrentFuncKey()==-2){
            setFuncViewHeight(KeyboardUtils.dip2px(getContext(),funcViewDipHeight));
        }
    }
    public void openSoftKeyboard(){
        // etChat is assigned only once a has run, so calls made before that do nothing.
        if(etChat!=null){
            KeyboardUtils.openSoftKeyboard(etChat);
        }
    }
    @Override
    protected void c() {
        etChat.setVisibility(VISIBLE);
        e.setVisibility(VISIBLE);
    }
    @Override
    protected void d(){
        etChat.setVisibility(GONE);
        e.setVisibility(GONE);
        // Hiding the input also resets the panel.
        reset();
    }
    @Override
    public void onClick(View v) {
        final int id=v.getId();
        // The face button passes -1 to the inherited a overload, and the close button resets the
        // panel; clicks from any other view are ignored.
        if(id==R.id.btn_face){
            a(-1);
        }else if (id == R.id.btn_close_keyboard) {
            reset();
        }
    }

    public RecyclerView getRecyclerview() {
        return recyclerView;
    }

    /**
     * Setters like this one only replace the field and leave the inflated layout unchanged.
     */
    public void setRecyclerview(RecyclerView recyclerview) {
        this.recyclerView = recyclerview;
    }

    public NestedScrollView getScroll_view() {
        return scrollView;
    }

    public void setScroll_view(NestedScrollView scroll_view) {
        this.scrollView = scroll_view;
    }

    public TagFlowLayout getLl_topics() {
        return topicsFlowLayout;
    }

    public void setLl_topics(TagFlowLayout ll_topics) {
        this.topicsFlowLayout = ll_topics;
    }

    public TextView getTv_topics_tip() {
        return topicsTipView;
    }

    public void setTv_topics_tip(TextView tv_topics_tip) {
        this.topicsTipView = tv_topics_tip;
    }
}
