// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.XhsEmoticonsKeyBoard (not served), under the
// obfuscated member names the app's keyboards use. The input bar with an emoticon panel: the
// subclass inflates its bar into this view (a()) and its emoticon panel (b()); the bar must hold
// et_chat (EmoticonsEditText), btn_face (ImageView) and ly_kvml (FuncLayout), and may hold btn_send
// (ImageView) and btn_multimedia; the panel must hold view_epv (EmoticonsFuncView), view_eiv
// (EmoticonsIndicatorView) and view_etv (EmoticonsToolBarView). btn_face toggles the panel (key -1)
// against the soft keyboard.
package sj.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.keyboard.view.R;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.widget.AutoHeightLayout;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;
import sj.keyboard.widget.EmoticonsToolBarView;
import sj.keyboard.widget.FuncLayout;

import unnamed.KeyboardUtils;

public abstract class XhsEmoticonsKeyBoard extends AutoHeightLayout implements View.OnClickListener,
        EmoticonsEditText.a, EmoticonsFuncView.a, EmoticonsToolBarView.a, FuncLayout.a {
    /** The key of the emoticon panel in the FuncLayout. */
    public static final int FUNC_TYPE_EMOTION = -1;

    protected LayoutInflater c;
    /** The text input. */
    protected EmoticonsEditText d;
    /** The emoticon (face) button. */
    protected ImageView e;
    /** The send button. */
    protected ImageView g;
    /** The panel area below the bar. */
    protected FuncLayout h;
    /** Whether the emoticon panel is showing. */
    protected boolean m;
    protected Context n;

    private EmoticonsFuncView funcView;
    private EmoticonsIndicatorView indicatorView;
    private EmoticonsToolBarView toolBarView;
    private PageSetAdapter pageSetAdapter;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        n = context;
        c = LayoutInflater.from(context);
        a();
        e();
    }

    /** Inflates the input bar into this view. */
    protected abstract void a();

    /** Inflates the emoticon panel. */
    protected abstract View b();

    /** Finds the bar's views and puts the emoticon panel in place. */
    protected void e() {
        d = findViewById(R.id.et_chat);
        e = findViewById(R.id.btn_face);
        g = findViewById(R.id.btn_send);
        h = findViewById(R.id.ly_kvml);
        e.setOnClickListener(this);
        View multimedia = findViewById(R.id.btn_multimedia);
        if (multimedia != null) multimedia.setOnClickListener(this);
        d.setOnBackKeyClickListener(this);
        View panel = b();
        h.addFuncView(FUNC_TYPE_EMOTION, panel);
        funcView = panel.findViewById(R.id.view_epv);
        indicatorView = panel.findViewById(R.id.view_eiv);
        toolBarView = panel.findViewById(R.id.view_etv);
        funcView.setOnIndicatorListener(this);
        toolBarView.setOnToolBarItemClickListener(this);
        h.setOnFuncChangeListener(this);
        if (pageSetAdapter != null) setAdapter(pageSetAdapter);
    }

    /** Shows the text input. */
    protected void c() {
        d.setVisibility(VISIBLE);
    }

    /** Hides the text input. */
    protected void d() {
        d.setVisibility(GONE);
    }

    /** Toggles the panel with this key against the soft keyboard. */
    protected void a(int key) {
        c();
        h.toggleFuncView(key, isSoftKeyboardPop(), d);
    }

    public void setAdapter(PageSetAdapter pageSetAdapter) {
        this.pageSetAdapter = pageSetAdapter;
        if (funcView == null) return; // called from a(), before the panel exists: applied in e()
        toolBarView.removeAllToolItems();
        for (PageSetEntity pageSetEntity : pageSetAdapter.getPageSetEntityList()) {
            toolBarView.addToolItemView(pageSetEntity);
        }
        funcView.setAdapter(pageSetAdapter);
    }

    public void reset() {
        KeyboardUtils.closeSoftKeyboard(this);
        h.hideAllFuncView();
        e.setImageResource(R.drawable.emoji_gray_icon);
    }

    protected void setFuncViewHeight(int height) {
        h.updateHeight(height);
    }

    public void addOnFuncKeyBoardListener(FuncLayout.b listener) {
        h.addOnKeyBoardListener(listener);
    }

    public EmoticonsEditText getEtChat() {
        return d;
    }

    public ImageView getBtnSend() {
        return g;
    }

    public boolean isEmojiShowed() {
        return m;
    }

    @Override
    public void onFuncChange(int key) {
        m = key == FUNC_TYPE_EMOTION;
        e.setSelected(m);
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        h.updateHeight(height);
    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        h.setVisibility(true);
        onFuncChange(FuncLayout.DEF_KEY);
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        if (h.isOnlyShowSoftKeyboard()) {
            reset();
        } else {
            onFuncChange(h.getCurrentFuncKey());
        }
    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {
        toolBarView.setToolBtnSelect(pageSetEntity.getUuid());
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        indicatorView.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        indicatorView.playBy(oldPosition, newPosition, pageSetEntity);
    }

    @Override
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
        funcView.setCurrentPageSet(pageSetEntity);
    }

    @Override
    public void onBackKeyClick() {
        if (h.isShown()) reset();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && h.isShown()) {
            if (event.getAction() == KeyEvent.ACTION_UP) reset();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_face) {
            a(FUNC_TYPE_EMOTION);
        } else if (v.getId() == R.id.btn_multimedia) {
            a(-2);
        }
    }
}
