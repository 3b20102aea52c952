/*
 * Shows the result popup for the bind request. initData picks the title, face image and
 * description lines from an integer type, and wires the close button to dismiss the popup and then
 * notify the caller. Views are looked up once in the constructor, so initData works any time after
 * construction.
 */
package com.evmerex.mine.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.mine.R;

import razerdp.basepopup.BasePopupWindow;

public class BindOpayResultPop extends BasePopupWindow {

    private Button closeButton;
    private TextView titleView;
    private AppCompatImageView faceImage;
    private TextView descView1;
    private TextView descView2;

    public BindOpayResultPop(Context context) {
        super(context);
        closeButton = findViewById(R.id.btn_close);
        titleView = findViewById(R.id.tv_title);
        faceImage = findViewById(R.id.iv_face);
        descView1 = findViewById(R.id.tv_desc_1);
        descView2 = findViewById(R.id.tv_desc_2);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.mine_bind_opay_result_pop);
    }

    public void initData(int type, String msg, OnRequestClickListener onRequestClickListener) {
        // Dismiss runs before the callback, so a callback that finishes the activity or navigates
        // away does so with the popup already closed.
        closeButton.setOnClickListener(v -> {
            dismiss();
            onRequestClickListener.onViewClick(v, 0, null, 0);
        });
        // A null message becomes empty, so the failed and terminated branches always pass a
        // non-null string to setText.
        if (msg == null) msg = "";
        // Type 1 is success, with two fixed lines and the second line shown. Types 2 and 3 put the
        // caller's message in the first line and hide the second. Any other type leaves the views
        // as the layout defines them and only wires the close button.
        switch (type) {
            case 1:
                titleView.setText(R.string.mine_bind_opay_result_success_title);
                faceImage.setImageResource(R.drawable.mine_bind_opay_face_success);
                descView1.setText(R.string.mine_bind_opay_result_success_detail_1);
                descView2.setVisibility(View.VISIBLE);
                descView2.setText(R.string.mine_bind_opay_result_success_detail_2);
                break;
            case 2:
                titleView.setText(R.string.mine_bind_opay_result_failed_title);
                faceImage.setImageResource(R.drawable.mine_bind_opay_face_failed);
                descView1.setText(msg);
                descView2.setVisibility(View.GONE);
                break;
            case 3:
                titleView.setText(R.string.mine_bind_opay_result_tarminated_title);
                faceImage.setImageResource(R.drawable.mine_bind_opay_face_terminate);
                descView1.setText(msg);
                descView2.setVisibility(View.GONE);
                break;
        }
    }
}
