/*
 * Renders a mixed list of job postings and banner ads, choosing each row's layout by view type 4
 * or 200. convert sends every row through bindAd, which runs the superclass binding first and then
 * fills the row by its type. Job rows show title, time, place, salary and company. They also parse
 * a JSON attribute string into three tags shown in a flow layout with icons. Banner rows load the
 * one banner held on BaseApplication.
 */
package com.evmerex.home.ui.job.job_list_ft;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DateFormatUtils;
import com.evmerex.base.widget.flowlayout.FlowLayout;
import com.evmerex.base.widget.flowlayout.TagAdapter;
import com.evmerex.base.widget.flowlayout.TagFlowLayout;
import com.evmerex.home.R;
import com.evmerex.home.adapter.GoogleAdsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GlideImageLoader;

public class JobListAdapter extends GoogleAdsAdapter {
    public JobListAdapter(Context mContext, List<AdBean> data) {
        super(data);
        // The context is stored because the tag adapter later inflates each tag view with it.
        this.mContext = mContext;
        // 4: job item, 200: banner ad
        addItemType(4, R.layout.home_activity_job_list_item);
        addItemType(200, R.layout.home_item_common_ad_linear);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdBean item) {
        // Binding goes through the overridden bindAd so that both the superclass step and the
        // job-specific step run for every row.
        bindAd(holder, item);
    }

    @Override
    protected void bindAd(BaseViewHolder holder, AdBean item) {
        // The superclass binding runs before the type switch, so the fields set below are applied
        // after it.
        super.bindAd(holder, item);

        // A view type other than 4 or 200 matches no case and gets only the superclass binding.
        switch (holder.getItemViewType()) {
            case 4:
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvLocation = holder.getView(R.id.tv_location);
                TextView tvSalary = holder.getView(R.id.tv_salary);
                TextView tvCompanyName = holder.getView(R.id.tv_company);
                TagFlowLayout tagFlowLayout = holder.getView(R.id.tag_layout);

                tvTitle.setText(item.getTitle());
                holder.setText(R.id.tv_time, DateFormatUtils.getTime(item.getUpdate_time()));
                tvLocation.setText(CommonUtils.getAddress(item.getCity_name(), item.getState_name()));
                tvSalary.setText(item.getSalary());
                // Visibility is set in both branches because rows are recycled. Without the GONE
                // branch, a posting with no attributes would show the tags of an earlier row.
                if (CommonUtils.isEmpty(item.getBrief_attrs())) {
                    tagFlowLayout.setVisibility(View.GONE);
                } else {
                    tagFlowLayout.setVisibility(View.VISIBLE);
                    try {
                        // optString returns an empty string for a missing key, so the list below
                        // always holds three entries in a fixed order. Position 0 is the job type,
                        // 1 is experience and 2 is education, and getView relies on that order.
                        JSONObject jsonObject = new JSONObject(item.getBrief_attrs());
                        String jobType = jsonObject.optString("job_type");
                        String experience = jsonObject.optString("job_experience");
                        String education = jsonObject.optString("job_education");
                        List<String> list = new ArrayList<>();

                        list.add(jobType);
                        list.add(experience);
                        list.add(education);
                        // A new adapter is built on each bind and captures this row's jobType,
                        // which getView uses to pick the icon for position 0.
                        TagAdapter tagAdapter = new TagAdapter<String>(list) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {

                                TextView textView = (TextView) LayoutInflater.from(JobListAdapter.this.mContext).inflate(R.layout.home_item_job_list_item_tag, parent, false);
                                textView.setText(s);

                                // A tagImage left at 0 marks a tag to hide. For example, jobType
                                // "Full time" gets the full-time icon, while "Contract" contains
                                // neither word and its tag is hidden.
                                int tagImage = 0;
                                switch (position) {
                                    case 0:
                                        // contains is case-sensitive, so only "Part" and "Full"
                                        // with capital letters match.
                                        if (jobType.contains("Part")) {
                                            tagImage = R.drawable.home_job_part_time_ic;
                                        } else if (jobType.contains("Full")) {
                                            tagImage = R.drawable.home_job_full_time_ic;
                                        }
                                        break;
                                    case 1:
                                        tagImage = R.drawable.home_job_experience_ic;
                                        break;
                                    case 2:
                                        tagImage = R.drawable.home_job_education_ic;
                                        break;
                                }
                                if (tagImage == 0) {
                                    textView.setVisibility(View.GONE);
                                } else {
                                    Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), tagImage);
                                    if (drawable != null) {
                                        // setCompoundDrawables draws nothing unless the drawable
                                        // has bounds, so they are set from its minimum size first.
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        textView.setCompoundDrawables(drawable, null, null, null);
                                    }
                                }

                                return textView;
                            }
                        };

                        tagFlowLayout.setAdapter(tagAdapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                tvCompanyName.setText(item.getCompany_name());
                // The apply view is shown only when audit_id is 0.
                holder.setVisible(R.id.tv_apply, item.getAudit_id() == 0);
                break;

            case 200:
                ImageView imageView = holder.getView(R.id.iv_banner);
                // The item's own data is not used here. Every banner row loads the same shared
                // BaseApplication.banner URL.
                GlideImageLoader.loadImageBig(BaseApplication.banner.getUrl(), imageView);
                break;
        }
    }
}
