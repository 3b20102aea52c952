/*
 * Binds one application record row: the record supplies status and apply time, and its job
 * supplies title, region and attributes. The status code picks either a text label (codes below 3)
 * or an icon (3 and up). The job's attribute JSON is parsed into beans and each value is turned
 * into display text. company_name then fills the company line and is copied back onto the record,
 * while quantity, minimum_experience and level become icon chips in a flow layout, sorted into
 * that fixed order.
 */
package com.evmerex.mine.ui.recruitment.record;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.recruit.ApplyRecordBean;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.widget.flowlayout.FlowLayout;
import com.evmerex.base.widget.flowlayout.TagAdapter;
import com.evmerex.base.widget.flowlayout.TagFlowLayout;
import com.evmerex.mine.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordListAdapter extends BaseQuickAdapter {

    /**
     * Shared across rows; formats the apply time as an English abbreviated month, a dot and a
     * two-digit day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM.dd", Locale.ENGLISH);

    public RecordListAdapter(@Nullable List data) {
        super(R.layout.mine_apply_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // Rows arrive untyped, so every item must be an ApplyRecordBean or this cast throws
        // ClassCastException.
        ApplyRecordBean record = (ApplyRecordBean) item;
        bindRecord(helper, record);
    }

    protected void bindRecord(BaseViewHolder helper, ApplyRecordBean record) {

        AdDetailBean job = record.getJob();
        // Without a job nothing in the row is bound, not even status or date.
        if (job == null) return;
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
        ImageView ivStatus = (ImageView) helper.getView(R.id.iv_status);
        TagFlowLayout flowlayout = (TagFlowLayout) helper.getView(R.id.flowlayout);
        TextView tvCompany = (TextView) helper.getView(R.id.tv_company);
        TextView tvLocation = (TextView) helper.getView(R.id.tv_location);
        TextView tvDate = (TextView) helper.getView(R.id.tv_date);

        int apply_status = record.getApply_status();
        // Codes 0 to 2 show a text label; 3 and above hide the text and show an icon instead.
        // Negative codes also take the text branch and get the delivered label from getStatusText.
        if (apply_status < 3) {
            tvStatus.setVisibility(View.VISIBLE);
            ivStatus.setVisibility(View.GONE);
            tvStatus.setText(getStatusText(apply_status));
        } else {
            tvStatus.setVisibility(View.GONE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(getStatusDrawable(apply_status));
        }


        tvTitle.setText(job.getTitle());
        tvLocation.setText(job.getState_name());
        // Apply time is in seconds; multiplying by the long literal 1000L gives milliseconds and
        // keeps the product in long arithmetic.
        tvDate.setText(dateFormat.format(new Date(record.getApply_time() * 1000L)));

        List<TagItem> lables = new ArrayList<>();

        // bind data
        List<AdAttrBean> fixdAttrs = new ArrayList<>();

        // Attributes arrive as a JSON array string on the job and are parsed into AdAttrBean
        // objects.
        fixdAttrs.addAll(JsonUtils.parsJsonArrayList(job.getAttrs(), AdAttrBean.class));
        if (fixdAttrs.size() > 0) {
            for (AdAttrBean temp : fixdAttrs) {
                // A list prints as "[a, b]", so dropping the first and last characters leaves "a,
                // b"; an empty list keeps valueStr unset.
                if (temp.getValue() instanceof List) {
                    List values = (List) temp.getValue();
                    if (values != null && !values.isEmpty())
                        temp.setValueStr(values.toString().substring(1, values.toString().length() - 1));

                } else if (temp.getValue() instanceof Boolean) {
                    temp.setValueStr(((Boolean) temp.getValue()) ? "Yes" : "No");
                } else if (temp.getValue() instanceof Integer) {
                    temp.setValueStr(((Integer) temp.getValue()) + "");
                } else if (temp.getValue() instanceof Long) {
                    temp.setValueStr(((Long) temp.getValue()) + "");
                } else if (temp.getValue() instanceof Double) {
                    // Doubles are truncated toward zero, so 3.7 displays as "3".
                    temp.setValueStr(((Double) temp.getValue()).longValue() + "");
                } else if (temp.getValue() != null) {
                    // A null value skips this branch and leaves valueStr unset.
                    temp.setValueStr(temp.getValue().toString());
                }

            }
            // The second pass routes by attribute name, and other names are ignored. A repeated
            // company_name overwrites the earlier one, while each repeated tag name adds another
            // chip.
            for (AdAttrBean temp : fixdAttrs) {

                switch (temp.getName()) {
                    case "company_name":
                        tvCompany.setText(temp.getValueStr());
                        // Stored on the record so the list's click handler can pass it on as the
                        // company name; it is set only once this row has been bound.
                        record.setCompany_name(temp.getValueStr());
                        break;
                    case "quantity":
                        lables.add(new TagItem(temp.getValueStr(), R.drawable.home_detail_people, "a"));
                        break;
                    case "minimum_experience":
                        lables.add(new TagItem(temp.getValueStr(), R.drawable.home_detail_work, "b"));
                        break;
                    case "level":
                        lables.add(new TagItem(temp.getValueStr(), R.drawable.home_detail_school, "c"));
                        break;
                }
            }
        }
        if (lables.size() > 0) {


            // List.sort exists only from API 24; on older versions chips keep attribute order
            // instead of the a, b, c order of quantity, experience and level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                lables.sort(new Comparator<TagItem>() {
                    @Override
                    public int compare(TagItem o1, TagItem o2) {
                        return o1.sortKey.compareTo(o2.sortKey);
                    }
                });
            }
            // A new tag adapter is set on every bind, inflating one TextView per chip.
            flowlayout.setAdapter(new TagAdapter<TagItem>(lables) {
                @Override
                public View getView(FlowLayout parent, int position, TagItem str) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.mine_position_information_item, parent, false);
                    Drawable drawable = mContext.getResources().getDrawable(str.iconRes);
                    // setCompoundDrawables draws nothing without bounds, so the icon is sized to
                    // its minimum width and height first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv.setCompoundDrawables(drawable, null, null, null);
                    // The gap between icon and text is 10 dp converted to pixels.
                    tv.setCompoundDrawablePadding(DensityUtils.dp2px(10));
                    tv.setText(str.text);
                    return tv;
                }

            });
        }
    }

    private int getStatusText(int status) {
        // Codes outside 0 to 4 fall back to the delivered label.
        @StringRes int intRes = R.string.apply_status_delivered;
        switch (status) {
            case 0:
                intRes = R.string.apply_status_delivered;
                break;
            case 1:
                intRes = R.string.apply_status_reviewed;
                break;
            case 2:
                intRes = R.string.apply_status_interested;
                break;
            case 3:
                intRes = R.string.apply_status_not_suitable;
                break;
            case 4:
                intRes = R.string.apply_status_hired;
                break;
        }
        return intRes;
    }

    private int getStatusDrawable(int status) {
        // Only code 3 maps to the not-suitable icon, which comes from the base module's resources;
        // every other code, such as 4, gets the hired icon.
        return status == 3 ? com.evmerex.base.R.drawable.mine_record_not_suitable : R.drawable.mine_record_hired;
    }

    /**
     * One chip: its text, a start icon, and a key that orders chips when they are compared
     * alphabetically.
     */
    public class TagItem {
        private String text;
        private String sortKey;//display order: quantity is a, minimum experience is b, level is c
        private int iconRes;

        TagItem(String text, int iconRes, String sortKey) {
            this.text = text;
            this.iconRes = iconRes;
            this.sortKey = sortKey;
        }
    }
}
