/*
 * Binds interview records into list rows. convert casts each item to InterviewRecordMess and
 * passes it to convertRecord, which shows or hides the date tag, the empty marker and the row body
 * according to the type1, type2 and type3 flags. It also fills the avatar, name and time from the
 * record. Both timestamps are converted from seconds to milliseconds before formatting.
 */
package com.evmerex.mine.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evmerex.base.entity.job.JobInterviewList
import com.evmerex.mine.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.GlideImageLoader

class MyJobCheckListAdapter(layoutID: List<Any?>?) :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.mine_check_list_item, layoutID) {
    /**
     * For example, 15:05 formats as "03:05 PM", which the code lowercases to "03:05 pm"; the
     * English locale keeps the AM/PM marker in English.
     */
    private val simpleDateFormat = SimpleDateFormat("hh:mm aaa", Locale.ENGLISH) //listTime 转换时间
    /**
     * Formats the date tag; for example, the fifth of January becomes "Jan 5".
     */
    private val dateFormat = SimpleDateFormat("MMM d", Locale.ENGLISH)


    public companion object {
        var mInterView: JobInterviewList.InterviewRecordMess? = null
    }

    /**
     * Every block requires type2 == 2, so for any other type2 no view is changed. With type1=1 and
     * type3=3 all four blocks run, leaving the tag and the empty marker both visible. With type1=1
     * alone, blocks one and two run, so the tag is shown and the marker hidden. With type3=3
     * alone, blocks one and three run, so the tag is hidden and the marker shown.
     */
    protected fun convertRecord(helper: BaseViewHolder, item: JobInterviewList.InterviewRecordMess) {
        // Every matching condition is applied in turn; later ones override the earlier view states
        if (item.type2 == 2) {
            helper.getView<TextView>(R.id.check_list_time_tag).visibility = View.GONE
            helper.getView<View>(R.id.check_list_empty).visibility = View.GONE
            helper.getView<ConstraintLayout>(R.id.check_list).visibility = View.VISIBLE
            GlideImageLoader.loadImageInUser(item.avatar, helper.getView(R.id.check_list_cimg))
            helper.getView<TextView>(R.id.check_list_name).text = item.user_name
            // created_at is taken as seconds and multiplied by 1000, because format expects
            // milliseconds.
            helper.getView<TextView>(R.id.check_list_time).text = simpleDateFormat.format(item.created_at * 1000).lowercase()
        }
        if (item.type1 == 1 && item.type2 == 2) {
            helper.getView<TextView>(R.id.check_list_time_tag).visibility = View.VISIBLE
            helper.getView<ConstraintLayout>(R.id.check_list).visibility = View.VISIBLE
            helper.getView<View>(R.id.check_list_empty).visibility = View.GONE
            // time is also in seconds; it sets the day shown in the tag above this row.
            helper.getView<TextView>(R.id.check_list_time_tag).text = dateFormat.format(Date(item.time * 1000))
            GlideImageLoader.loadImageInUser(item.avatar, helper.getView(R.id.check_list_cimg))
            helper.getView<TextView>(R.id.check_list_name).text = item.user_name
            helper.getView<TextView>(R.id.check_list_time).text =
                simpleDateFormat.format(item.created_at * 1000).lowercase()
        }
        if (item.type3 == 3 && item.type2 == 2) {
            helper.getView<View>(R.id.check_list_empty).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.check_list_time_tag).visibility = View.GONE
            helper.getView<ConstraintLayout>(R.id.check_list).visibility = View.VISIBLE
            GlideImageLoader.loadImageInUser(item.avatar, helper.getView(R.id.check_list_cimg))
            helper.getView<TextView>(R.id.check_list_name).text = item.user_name
            helper.getView<TextView>(R.id.check_list_time).text = simpleDateFormat.format(item.created_at * 1000).lowercase()
        }
        if (item.type1 == 1 && item.type3 == 3 && item.type2 == 2) {
            helper.getView<TextView>(R.id.check_list_time_tag).visibility = View.VISIBLE
            helper.getView<ConstraintLayout>(R.id.check_list).visibility = View.VISIBLE
            helper.getView<View>(R.id.check_list_empty).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.check_list_time_tag).text = dateFormat.format(Date(item.time * 1000))
            GlideImageLoader.loadImageInUser(item.avatar, helper.getView(R.id.check_list_cimg))
            helper.getView<TextView>(R.id.check_list_name).text = item.user_name
            helper.getView<TextView>(R.id.check_list_time).text = simpleDateFormat.format(item.created_at * 1000).lowercase()
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // A null item or one of another type throws at this cast.
        convertRecord(helper, item as JobInterviewList.InterviewRecordMess)
    }
}
