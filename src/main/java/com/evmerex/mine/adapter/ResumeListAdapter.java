/*
 * Binds job applications into rows showing the job title, city, apply date, an optional test-score
 * line and a status marker. bindResume skips items whose job is missing and formats apply_time
 * with a shared English "MMM.dd" formatter. When a test record exists, it links the score text to
 * a web page built from ApiUrls.testScoreUrl and the record id. The apply status picks either a
 * text badge or a status image.
 */
package com.evmerex.mine.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.recruit.JobPositionResumeResp;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.mine.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ResumeListAdapter extends BaseQuickAdapter {

    /**
     * SimpleDateFormat is not thread-safe, so this single instance is only used during binding.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM.dd", Locale.ENGLISH);

    public ResumeListAdapter(List data) {
        super(R.layout.mine_resume_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindResume(helper, (JobPositionResumeResp.ApplyJobMess) item);
    }

    protected void bindResume(BaseViewHolder helper, JobPositionResumeResp.ApplyJobMess item) {
        // Returning early leaves the recycled row showing its previous content.
        if (item == null || item.job == null) {
            return;
        }

        helper.setText(R.id.mine_resume_name, item.job.getTitle());

        TextView textView = helper.getView(R.id.mine_resume_location);
        Drawable locationdrawable = mContext.getResources().getDrawable(R.drawable.mine_location);
        // Bounds are set so setCompoundDrawables can draw the location icon.
        locationdrawable.setBounds(0, 0, locationdrawable.getMinimumWidth(), locationdrawable.getMinimumHeight());
        textView.setCompoundDrawables(locationdrawable, null, null, null);
        textView.setCompoundDrawablePadding(DensityUtils.dp2px(10));
        textView.setText(item.job.getCity_name());

        // apply_time is in seconds; the long literal 1000L makes the multiplication long, giving
        // milliseconds without int overflow.
        helper.setText(R.id.mine_resume_time, dateFormat.format(new Date(item.apply_time * 1000L)));

        // With record_id 0 the divider and record row are hidden with GONE; any other id shows
        // them.
        if (item.record_id != 0) {
            helper.getView(R.id.mine_resume_line1).setVisibility(View.VISIBLE);
            helper.getView(R.id.mine_resume_record).setVisibility(View.VISIBLE);

            TextView mine_resume_mark = helper.getView(R.id.mine_resume_mark);
            // Example: score 85 shows the mine_test_score text followed by 85.
            mine_resume_mark.setText(mContext.getResources().getString(R.string.mine_test_score) + item.score);
            helper.addOnClickListener(R.id.mine_resume_mark);
            mine_resume_mark.setOnClickListener(view -> BridgeWebViewUI.startAct(ResumeListAdapter.this.mContext,
                    ApiUrls.testScoreUrl + item.record_id, "Test Score"));
        } else {
            helper.getView(R.id.mine_resume_line1).setVisibility(View.GONE);
            helper.getView(R.id.mine_resume_record).setVisibility(View.GONE);
        }
        TextView position_make = helper.getView(R.id.position_make);
        ImageView position_status = helper.getView(R.id.position_status);

        // Statuses 0 to 2 show a text badge with the white background and hide the image; 3 and 4
        // show an image instead; other values keep the recycled row's state.
        switch (item.apply_status) {
            case 0:
                position_make.setVisibility(View.VISIBLE);
                position_status.setVisibility(View.GONE);
                position_make.setText(mContext.getResources().getString(R.string.mine_position_status1));
                position_make.setBackgroundResource(R.drawable.mine_choose_resume_title_button_white_bg);
                break;
            case 1:
                position_make.setVisibility(View.VISIBLE);
                position_status.setVisibility(View.GONE);
                position_make.setText(mContext.getResources().getString(R.string.apply_status_reviewed));
                position_make.setBackgroundResource(R.drawable.mine_choose_resume_title_button_white_bg);
                break;
            case 2:
                position_make.setVisibility(View.VISIBLE);
                position_status.setVisibility(View.GONE);
                position_make.setText(mContext.getResources().getString(R.string.mine_position_in));
                position_make.setBackgroundResource(R.drawable.mine_choose_resume_title_button_white_bg);
                break;
            case 3:
                position_make.setVisibility(View.GONE);
                position_status.setVisibility(View.VISIBLE);
                position_status.setImageResource(R.drawable.mine_record_not_suitable);
                break;
            case 4:
                position_make.setVisibility(View.GONE);
                position_status.setVisibility(View.VISIBLE);
                position_status.setImageResource(R.drawable.mine_record_hired);
                break;
        }

    }
}
