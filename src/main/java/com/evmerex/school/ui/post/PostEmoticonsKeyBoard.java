/*
 * Builds the post-composing input area on top of XhsEmoticonsKeyBoard. The layout inflated in a()
 * holds title and content fields, topic and picture controls and a tag layout, and the getters
 * hand these views to callers. Emoticon clicks from the common adapter either delete through
 * EmoticonsKeyboardHelper or insert the emoticon's text at the cursor of getEtChat().
 * onFuncChange, e() and reset() keep the icon of e in step with whether key -1 is active. d()
 * hides d and e and then runs reset(), which closes the soft keyboard and hides every function
 * view.
 */
package com.evmerex.school.ui.post;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.keyboard.EmoticonsKeyboardHelper;
import com.evmerex.base.widget.flowlayout.TagFlowLayout;
import com.evmerex.school.R;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.widget.EmoticonsEditText;

import unnamed.EmojiItem;
import unnamed.OnEmoticonClickListener;
import unnamed.SoftKeyboardUtils;

public class PostEmoticonsKeyBoard extends XhsEmoticonsKeyBoard {

    private EditText etTitle;
    private EmoticonsEditText etContent;
    private RecyclerView recyclerView;
    private ImageView ivTopic, ivPicture;
    private View tvTitleLine;
    private View postBg;
    private NestedScrollView scrollView;
    private View topicLy;
    private View selectTopic;
    private View topicVisiableLine;
    private LinearLayout topicVisiable;
    private TagFlowLayout tagLayout;
    private View tvTopicLine;

    /**
     * Value is in dp. OnSoftClose converts it to pixels with dip2px before passing it to
     * setFuncViewHeight.
     */
    public final int funcViewHeight = 120;

    public PostEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void a() {
        // Passing this as the root attaches the layout to this view, so every findViewById call
        // that follows searches inside it.
        View view = c.inflate(R.layout.school_view_keyboard_post, this);
        recyclerView = view.findViewById(R.id.recyclerview);
        ivTopic = view.findViewById(R.id.post_topic);
        ivPicture = view.findViewById(R.id.post_picture);
        etTitle = view.findViewById(R.id.et_chat1);
        etContent = view.findViewById(R.id.et_chat);
        tvTitleLine = view.findViewById(R.id.post_topic_line);
        postBg = view.findViewById(R.id.school_post_ll);

        // The adapter is built around clickListener, so emoticon taps from the panel reach that
        // lambda.
        setAdapter(view.getContext());
        scrollView = view.findViewById(R.id.scroll_view);
        topicLy = view.findViewById(R.id.school_post_topic_ly);
        selectTopic = view.findViewById(R.id.post_select_topic);
        topicVisiable = view.findViewById(R.id.school_post_topic_visiable);
        tagLayout = view.findViewById(R.id.school_tag_fl);
        tvTopicLine = view.findViewById(R.id.school_post_topic_line);
        topicVisiableLine = view.findViewById(R.id.school_post_topic_visiable_line);
        // Back-key events from the content field are reported to this keyboard.
        etContent.setOnBackKeyClickListener(this);
    }

    public void setAdapter(Context context) {
        setAdapter(EmoticonsKeyboardHelper.getCommonAdapter(context, clickListener));

    }

    /**
     * The delete button is handled before the null check, so it works even when emoticon is null.
     * For a big-image action nothing is inserted.
     */
    OnEmoticonClickListener clickListener = (emoticon, actionType, isDelBtn) -> {
        if (isDelBtn) {
            EmoticonsKeyboardHelper.delClick(PostEmoticonsKeyBoard.this.getEtChat());
        } else {
            if (emoticon == null) {
                return;
            }

            if (actionType == com.evmerex.base.keyboard.KeyboardConstants.EMOTICON_CLICK_BIGIMAGE) {
                boolean isEmoticon = emoticon instanceof sj.keyboard.data.a;
            } else {
                String content = null;
                // Only EmojiItem and sj.keyboard.data.a give text. Any other type leaves content
                // null.
                if (emoticon instanceof EmojiItem) {
                    content = ((EmojiItem) emoticon).text;
                } else if (emoticon instanceof sj.keyboard.data.a) {
                    content = ((sj.keyboard.data.a) emoticon).getContent();
                }

                // A null or empty string from either source ends the click without touching the
                // field.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                int index = PostEmoticonsKeyBoard.this.getEtChat().getSelectionStart();
                Editable editable = PostEmoticonsKeyBoard.this.getEtChat().getText();
                // insert adds text and does not replace a selection. With "hello" and "ell"
                // selected (start 1), ":)" gives "h:)ello".
                editable.insert(index, content);
            }
        }
    };

    @Override
    protected View b() {
        // The view is inflated with a null root, so it is returned unattached.
        return c.inflate(com.evmerex.base.R.layout.view_func_emoticon_userdef, null);
    }

    @Override
    protected void e() {
        super.e();
        // The call runs after super.e(), so this icon replaces whatever the superclass set on e.
        e.setImageResource(R.drawable.school_post_emoji);
    }

    @Override
    public void reset() {
        // Closes the soft keyboard before hiding the function views, then puts back the default
        // icon.
        SoftKeyboardUtils.closeSoftKeyboard(getContext());
        h.hideAllFuncView();
        e.setImageResource(R.drawable.school_post_emoji);
    }

    @Override
    public void onFuncChange(int i) {
        // -1 is the emoticon panel
        if (-1 != i) {
            m = false;
            e.setImageResource(R.drawable.school_post_emoji);
        }else {
            m = true;
            e.setImageResource(R.drawable.school_post_emoji_green);
        }
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // The height is reapplied only while key -2 is current. Other keys keep their height after
        // the keyboard closes.
        if (h.getCurrentFuncKey() == -2) {
            setFuncViewHeight(SoftKeyboardUtils.dip2px(getContext(), funcViewHeight));
        }
    }

    public void openSoftKeyboard() {
        // When d is null, nothing is opened.
        if (d != null) {
            SoftKeyboardUtils.openSoftKeyboard(d);
        }
    }

    @Override
    protected void c() {
        d.setVisibility(View.VISIBLE);
        e.setVisibility(View.VISIBLE);
    }

    @Override
    protected void d() {
        // Hiding also calls reset(), so the soft keyboard closes and any open function view is
        // hidden along with the icons.
        d.setVisibility(View.GONE);
        e.setVisibility(View.GONE);
        reset();
    }

    @Override
    public void onClick(View v) {
        // Only the face button is handled. It passes -1 to a(int), and clicks from any other id
        // are ignored.
        if(v.getId() == R.id.btn_face) {
            a(-1);
        }
    }

    public EditText getTvTitle() {
        return etTitle;
    }

    public EmoticonsEditText getTvContent() {
        return d;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ImageView getIvTopic() {
        return ivTopic;
    }

    public ImageView getIvPicture() {
        return ivPicture;
    }

    public View getTvTitleLine() {
        return tvTitleLine;
    }

    public View getPostBg() {
        return postBg;
    }

    public NestedScrollView getScrollView() {
        return scrollView;
    }

    public View getTopicLy() {
        return topicLy;
    }

    public View getTvTopicLine() {
        return tvTopicLine;
    }

    public View getSelectTopic() {
        return selectTopic;
    }

    public View getTopicVisiableLine() {
        return topicVisiableLine;
    }

    public TagFlowLayout getTagLayout() {
        return tagLayout;
    }

    public LinearLayout getTopicVisiable() {
        return topicVisiable;
    }
}
