/*
 * Shows a label entry popup with a close icon, one text field and a Done button, all wired once in
 * the constructor through initPop. Done validates the trimmed text. If the text is accepted, it
 * dismisses the popup and passes the text to the SaveListener; the popup fades in and out.
 */
package com.evmerex.mine.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import com.evmerex.mine.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ToastUtils;

public class RequiredSkillsPop extends BasePopupWindow {

    private SaveListener listener;

    public RequiredSkillsPop(Context context) {
        super(context);
        initPop();
    }

    private void initPop() {
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        EditText et = findViewById(R.id.et_escalation_label);
        // The hint gets a leading space before the localized label text.
        et.setHint(" " + getContext().getString(R.string.mine_escalation_label));
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            String tag = et.getText().toString().trim();
            if (TextUtils.isEmpty(tag)) {
                ToastUtils.showShort(R.string.mine_please_enter_label);
            } else if (tag.length() > 30) {
                ToastUtils.showShort(R.string.mine_up_to_30_character);
            } else {
                // Dismiss comes before the listener check, so a valid entry closes the popup even
                // when no listener was set.
                dismiss();
                if (listener == null) return;
                listener.onSave(tag);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.mine_required_skills_pop);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

    public interface SaveListener {
        void onSave(String content);
    }
}
