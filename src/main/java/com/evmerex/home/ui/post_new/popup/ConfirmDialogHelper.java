/*
 * Builds a two-button confirm dialog whose message names the account in a highlighted colour. The
 * listener set through setClickCallback receives the button clicks, so it must be set before show,
 * or null is passed on.
 */
package com.evmerex.home.ui.post_new.popup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.evmerex.base.popupwindow.CommonDialogPop;
import com.evmerex.home.R;

public class ConfirmDialogHelper {
    private Context context;
    public ConfirmDialogHelper(Context context) {
        this.context = context;
    }

    private CommonDialogPop.CommonDialogListener clickCallback;

    public void setClickCallback(CommonDialogPop.CommonDialogListener clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void show(String account) {
        CommonDialogPop dialog = new CommonDialogPop(context);
        String start = context.getString(R.string.home_tourist_sure);
        String end = context.getString(R.string.home_tourist_post);
        String text = start + " " +account+ " " + end;
        SpannableString sp = new SpannableString(text);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3970ef)),
                start.length() + 1, (start + account).length() + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.showTwoButtonPop(
                context.getString(R.string.home_olist_tips),
                sp,
                context.getString(R.string.home_confirm),
                context.getString(R.string.home_back_edit),
                clickCallback);
    }

}
