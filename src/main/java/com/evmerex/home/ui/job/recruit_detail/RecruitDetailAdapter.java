/*
 * Binds the rows of a job posting's detail list, and each AdBean row is drawn by one of eight
 * registered layouts chosen by its item view type. convert hands every row to bindAd, which lets
 * the parent adapter bind it first and then fills the views for the row's type: skill tags,
 * description, poster card, company text and photos, report row, post prompt and related job
 * cards. Poster and report taps are only registered as child clicks for the hosting screen, while
 * banner photos and related job cards log analytics and navigate themselves. userCreditLevel is
 * shared by every poster row.
 */
package com.evmerex.home.ui.job.recruit_detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.credit.UserCreditLevel;
import com.evmerex.base.global.TrackingEvents;
import com.evmerex.base.utils.DateFormatUtils;
import com.evmerex.base.utils.PostButtonFilter;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.BannerHolderCreator;
import com.evmerex.base.widget.CertificationLevelView;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.ExpandableTextView;
import com.evmerex.base.widget.convenientbanner.ConvenientBanner;
import com.evmerex.base.widget.convenientbanner.listener.OnPageChangeListener;
import com.evmerex.base.widget.flowlayout.FlowLayout;
import com.evmerex.base.widget.flowlayout.TagAdapter;
import com.evmerex.base.widget.flowlayout.TagFlowLayout;
import com.evmerex.home.R;
import com.evmerex.home.adapter.GoogleAdsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventAnalytics;
import unnamed.GlideImageLoader;
import unnamed.PrefsCache;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TrackingConstants;

public class RecruitDetailAdapter extends GoogleAdsAdapter {

    /**
     * Credit level of the poster, assigned from outside. It is read only when the poster row
     * binds, so a later change shows only after that row is rebound; while null, the certification
     * badge is hidden.
     */
    public UserCreditLevel userCreditLevel;

    /**
     * Every row, whatever its type, is routed through bindAd, so the per-type logic lives in one
     * method.
     */
    @Override
    protected void convert(final BaseViewHolder helper, AdBean item) {
        bindAd(helper, item);
    }

    /**
     * Registers view types 0 to 6 and 27 with their layouts; type 27 has no case in bindAd, so its
     * footer gets only the parent's binding.
     */
    public RecruitDetailAdapter(List<AdBean> data) {
        super(data);
        this.addItemType(0, R.layout.layout_recruit_skillview);
        this.addItemType(1, R.layout.layout_recruit_des_view);
        this.addItemType(2, R.layout.layout_recruit_postby_view);
        this.addItemType(3, R.layout.layout_recruit_company_info);
        this.addItemType(4, R.layout.layout_recruit_report);
        this.addItemType(5, R.layout.layout_recruit_recommend_tip);
        this.addItemType(6, R.layout.home_activity_job_list_item);
        this.addItemType(27, R.layout.home_recycle_item_new_detail_footer);
    }

    /**
     * The parent's binding runs before the type-specific views are filled; types without a case
     * get nothing more.
     */
    @Override
    protected void bindAd(BaseViewHolder helper, AdBean item) {
        super.bindAd(helper, item);

        helper.getAdapterPosition();
        switch (helper.getItemViewType()) {
            case 0:
                // One TextView per entry of item.getSkills(), inflated against the flow layout
                // without attaching so that layout's params apply. A fresh adapter is set on each
                // bind, which replaces tags left by a recycled row.
                TagFlowLayout flowLayout = helper.getView(R.id.flowlayout);

                TagAdapter<String> adapter = new TagAdapter<String>(item.getSkills()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(com.evmerex.base.R.layout.recruit_skill_tv, flowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                };

                flowLayout.setAdapter(adapter);
                break;
            case 1:
                ((TextView) helper.getView(R.id.tv_des)).setText(CommonUtils.getAdDetailDes(item.getDescription()));
                break;
            case 2:
                // The avatar, call, chat and badge taps are only registered as child clicks here;
                // whoever listens on this adapter handles them.
                TextView name = helper.getView(R.id.tv_name);
                CircleImageView avatar = helper.getView(R.id.avatar);
                name.setText(item.getSeller_name());
                GlideImageLoader.loadImageInUser(item.getSeller_avatar(), avatar);
                helper.addOnClickListener(R.id.avatar);
                // When item.isSelf() is true, both contact buttons are hidden and get no click
                // registration. Otherwise chat is always shown, and call is hidden when hide_phone
                // is 1, although its click is still registered.
                if (item.isSelf()) {
                    helper.getView(R.id.ll_call).setVisibility(View.GONE);
                    helper.getView(R.id.ll_chat).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ll_call).setVisibility(item.getHide_phone() == 1 ? View.GONE : View.VISIBLE);
                    helper.getView(R.id.ll_chat).setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.ll_call);
                    helper.addOnClickListener(R.id.ll_chat);
                }

                CertificationLevelView tv_certification = helper.getView(R.id.tv_certification);
                // The badge appears whenever a credit level object exists, even if its
                // credit_level string is null, in which case initData is skipped. A non-null
                // string must parse as an int.
                if (userCreditLevel != null) {
                    tv_certification.setVisibility(View.VISIBLE);
                    if (userCreditLevel.credit_level != null) {
                        tv_certification.initData(Integer.parseInt(userCreditLevel.credit_level));
                    }
                    helper.addOnClickListener(R.id.tv_certification);
                } else {
                    tv_certification.setVisibility(View.GONE);
                }

                // Premium ring and icon follow whether the seller has any VIP product; setVisible
                // hides with INVISIBLE, so their space stays reserved.
                boolean isPremium = item.getDetailSeller() != null && item.getDetailSeller().getHas_vip_product() > 0;
                helper.setVisible(R.id.avatar_premium_circle, isPremium);
                helper.setVisible(R.id.avatar_premium_icon, isPremium);

                break;
            case 3:
                // Company text starts collapsed unless the item's expanded flag is set; the
                // listener sets that flag on the item, so the next bind of a recycled row opens it
                // expanded.
                ExpandableTextView tv_info = helper.getView(R.id.tv_content);
                if (TextUtils.isEmpty(item.getCompany_info())) {
                    tv_info.setVisibility(View.GONE);
                } else {
                    tv_info.setVisibility(View.VISIBLE);
                    tv_info.setText(item.getCompany_info(), R.string.pull_down, !item.isExpanded());

                    tv_info.setListener(v -> item.setExpanded(true));
                }

                View rlInfo = helper.getView(R.id.rl_info);
                ConvenientBanner cbInfo = helper.getView(R.id.cb_info);
                ImageView ivInfo = helper.getView(R.id.iv_info);
                TextView tvNum = helper.getView(R.id.num_tv);

                // The photo block has three shapes: no photos hides it, one photo uses the plain
                // ImageView, and two or more use the swiping banner. The list must not be null,
                // and its runtime type must be ArrayList because the click handlers cast it for
                // the route.
                List<BannerBean> detailBannerList = item.getDetailBannerList();
                final int totalNum = detailBannerList.size();
                if (detailBannerList.size() == 0) {
                    rlInfo.setVisibility(View.GONE);
                } else if (detailBannerList.size() == 1) {
                    rlInfo.setVisibility(View.VISIBLE);
                    ivInfo.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadImageBig(detailBannerList.get(0).getUrl(), ivInfo);
                    // Tapping the single photo logs banner index "1" to both analytics calls and
                    // opens the picture viewer at position 0 with a fade-in.
                    ivInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString(TrackingEvents.clickBanner, "1");
                            EventAnalytics.setEventAnalytic(TrackingEvents.clickHomeBanner, bundle);

                            Map<String, Object> map = new HashMap<>();
                            map.put(TrackingEvents.clickBanner, "1");
                            EventAnalytics.setAFEvent(TrackingEvents.clickHomeBanner, map);

                            ARouter.getInstance().build("/home/PicDetail")
                                    .withParcelableArrayList("images", (ArrayList<? extends Parcelable>) detailBannerList)
                                    .withInt("position", 0)
                                    .withTransition(com.luck.picture.lib.R.anim.picture_anim_fade_in, 0)
                                    .navigation();
                        }
                    });
                    // The banner is hidden so a recycled row that showed the carousel doesn't keep
                    // it; the counter reads "1/1".
                    cbInfo.setVisibility(View.GONE);
                    tvNum.setText("1/" + totalNum);
                } else {
                    rlInfo.setVisibility(View.VISIBLE);
                    // ivInfo is hidden so a recycled single-photo row doesn't show its old image
                    // beside the carousel.
                    ivInfo.setVisibility(View.GONE);
                    cbInfo.setVisibility(View.VISIBLE);
                    tvNum.setText("1/" + totalNum);
                    cbInfo.setPages(new BannerHolderCreator(), detailBannerList)
                            .setOnItemClickListener(position1 -> {
                                Bundle bundle = new Bundle();
                                bundle.putString(TrackingEvents.clickBanner, "" + (position1 + 1));
                                EventAnalytics.setEventAnalytic(TrackingEvents.clickHomeBanner, bundle);

                                Map<String, Object> map = new HashMap<>();
                                map.put(TrackingEvents.clickBanner, "" + (position1 + 1));
                                EventAnalytics.setAFEvent(TrackingEvents.clickHomeBanner, map);
                                ARouter.getInstance().build("/home/PicDetail")
                                        .withParcelableArrayList("images", (ArrayList<? extends Parcelable>) detailBannerList)
                                        .withInt("position", position1)
                                        .withTransition(com.luck.picture.lib.R.anim.picture_anim_fade_in, 0)
                                        .navigation();
                            });
                    cbInfo.setOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                        }

                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                        }

                        // Keeps the counter in step with the page: with four photos, selecting
                        // index 2 shows "3/4". totalNum is captured at bind time.
                        @Override
                        public void onPageSelected(int index) {
                            tvNum.setText((index + 1) + "/" + totalNum);
                        }
                    });
                }
                break;
            case 4:
                // Own postings get no report link or divider; other postings register the report
                // tap as a child click.
                if (item.isSelf()) {
                    helper.getView(R.id.tv_report).setVisibility(View.GONE);
                    helper.getView(R.id.line).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_report).setVisibility(View.VISIBLE);
                    helper.getView(R.id.line).setVisibility(View.VISIBLE);

                    helper.addOnClickListener(R.id.tv_report);
                }
                TextView tv_id = helper.getView(R.id.tv_id);
                // item_id is converted to text and formatted through the home_id string resource.
                tv_id.setText(mContext.getString(R.string.home_id, item.getItem_id() + ""));
                break;
            case 5:
                // The post prompt is shown, and its tap registered, only when PostButtonFilter
                // allows "10"; setGone takes the visibility, so false removes the view.
                boolean isShowPostBtn = PostButtonFilter.getInstance().isShowPostBtn("10");
                if (isShowPostBtn) {
                    helper.setGone(R.id.tv_post_ad, true);
                    helper.addOnClickListener(R.id.tv_post_ad);
                } else {
                    helper.setGone(R.id.tv_post_ad, false);
                }
                break;
            case 6:
                //title
                TextView tv_title = helper.getView(R.id.tv_title);
                TextView tv_location = helper.getView(R.id.tv_location);
                TextView tv_salary = helper.getView(R.id.tv_salary);
                TextView tv_employer = helper.getView(R.id.tv_company);
                TagFlowLayout flow_layout = helper.getView(R.id.tag_layout);

                // Related job card: title, update time, city and state address, and salary come
                // straight from the item.
                tv_title.setText(item.getTitle());
                helper.setText(R.id.tv_time, DateFormatUtils.getTime(item.getUpdate_time()));
                tv_location.setText(CommonUtils.getAddress(item.getCity_name(), item.getState_name()));
                tv_salary.setText(item.getSlalary());

                // optString gives an empty string for a missing key, so all three tags are always
                // added, at positions 0 for type, 1 for experience and 2 for education.
                if (CommonUtils.isEmpty(item.getBrief_attrs())) {
                    flow_layout.setVisibility(View.GONE);
                } else {
                    flow_layout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject attr = new JSONObject(item.getBrief_attrs());
                        String jobType = attr.optString("job_type");
                        String jobExperience = attr.optString("job_experience");
                        String jobStudy = attr.optString("job_education");

                        final List<String> tagList = new ArrayList<>();
                        tagList.add(jobType);
                        tagList.add(jobExperience);
                        tagList.add(jobStudy);

                        flow_layout.setAdapter(new TagAdapter<String>(tagList) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.home_item_job_list_item_tag, parent, false);
                                textView.setText(s);
                                int res = 0;
                                // Only the type tag can lack an icon. It gets one only if its text
                                // contains "Part" or "Full", so a type such as "Contract", or an
                                // empty one, leaves res at 0 and the tag is hidden. Experience and
                                // education always get icons, even when empty.
                                switch (position) {
                                    case 0:
                                        if (jobType.contains("Part")) {
                                            res = R.drawable.home_job_part_time_ic;
                                        } else if (jobType.contains("Full")) {
                                            res = R.drawable.home_job_full_time_ic;
                                        }
                                        break;
                                    case 1:
                                        res = R.drawable.home_job_experience_ic;
                                        break;
                                    case 2:
                                        res = R.drawable.home_job_education_ic;
                                        break;
                                    default:
                                        break;
                                }
                                if (res == 0) {
                                    textView.setVisibility(View.GONE);
                                    return textView;
                                }

                                Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), res);

                                if (drawable != null) {
                                    // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    textView.setCompoundDrawables(drawable, null, null, null);
                                }

                                return textView;
                            }
                        });

                    } catch (JSONException e) {
                        // Malformed JSON only prints the trace; the tag row stays visible with
                        // whatever adapter it already had.
                        e.printStackTrace();
                    }
                }

                tv_employer.setText(item.getCompany_name());
                // The apply label is visible only when audit_id is 0 and is INVISIBLE otherwise.
                helper.setVisible(R.id.tv_apply, item.getAudit_id() == 0);
                // A tap logs a click event and then opens that job's detail screen. The adapter
                // position is read at tap time, so it reflects moves made since binding.
                helper.itemView.setOnClickListener(v -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put("page_path", "PageDetail");
                    // The scene depends on the cached KEY_IS_SCHOOL_STATE flag; when the flag is
                    // missing it defaults to false, which selects pageDetail.
                    params.put("scene", (boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false) ? TrackingConstants.schoolPageDetail : TrackingConstants.pageDetail);
                    params.put("item_id", item.getItem_id());
                    // rinfo and trace_id are sent only when non-empty; otherwise the event lacks
                    // those keys.
                    if (!TextUtils.isEmpty(item.getRinfo())) {
                        params.put("rinfo", item.getRinfo());
                    }
                    if (!TextUtils.isEmpty(item.getTriceid())) {
                        params.put("trace_id", item.getTriceid());
                    }
                    // pos is the adapter position minus 5, so a card at adapter position 8 reports
                    // 3.
                    params.put("pos", helper.getAdapterPosition() - 5);
                    EventAnalytics.setOlistEventAnalytic(params, "click");

                    // The detail route gets the id and subcat id as strings, cat_id fixed at "10",
                    // and the title.
                    ARouter.getInstance().build("/home/RecruitDetail")
                            .withString("id", item.getItem_id() + "")
                            .withString("cat_id", "10")
                            .withString("subcat_id", item.getSub_id() + "")
                            .withString("title", item.getTitle())
                            .navigation();
                });

                break;
            default:
                break;
        }

    }
}
