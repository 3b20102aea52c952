/*
 * Shows the current user's interview check list for one date, with a date label that opens a
 * picker; picking a date reloads the list from page one. The picked date goes to the label and to
 * mParams.time, which CheckListPresenter splits into year, month and day. Tapping a record opens
 * that user's resume.
 */
package com.evmerex.mine.ui.zxing.check.checklist

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evmerex.base.BaseListUIWithoutBinding
import com.evmerex.base.base.ViewContract
import com.evmerex.base.entity.user.UserInfo
import com.evmerex.base.entity.job.JobInterviewList
import com.evmerex.base.widget.timeselect.CustomDatePicker
import com.evmerex.mine.R
import com.evmerex.mine.adapter.MyJobCheckListAdapter
import com.evmerex.mine.databinding.MineQrCheckListActivityBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/CheckList")
class CheckListUI : BaseListUIWithoutBinding<CheckListPresenter, MyJobCheckListAdapter>(), CheckListContract.CheckListView {

    /**
     * Current time as "yyyy-MM-dd HH:mm", set by datePicker and used both as the picker's upper
     * bound and as its initial selection.
     */
    private var now: String = ""
    private var customDatePicker: CustomDatePicker? = null
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    private var mBinding: MineQrCheckListActivityBinding? = null

    private var mCheckListP: CheckListPresenter? = null

    private var myJobCheckListAdapter: MyJobCheckListAdapter? = null

    override fun setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_qr_check_list_activity)
    }

    override fun getLayoutId() = R.layout.mine_qr_check_list_activity

    /**
     * Keeps the created presenter so the picker callback can call loadList on it directly.
     */
    override fun getLoader(iView: ViewContract.View2) = CheckListPresenter().apply {
        mCheckListP = this
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return null
    }

    override fun getAdapter() = MyJobCheckListAdapter(null).apply {
        myJobCheckListAdapter = this

        // The cast holds because the presenter only passes InterviewRecordMess items to showList.
        setOnItemClickListener { _, _, position ->
            myJobCheckListAdapter?.getItem(position)?.let { item ->
                ARouter.getInstance().build("/mine/Resume")
                        .withLong("user_id", (item as JobInterviewList.InterviewRecordMess).user_id)
                        .navigation()
            }
        }
    }

    override fun initView() {
        super.initView()
        initToolBar(true, R.string.mine_check_list)
        setTop(R.id.v_top)
        rlEmpty.setOnClickListener(null)
        setEmptyImg(R.drawable.base_check_no_data)
        setEmptyBg(resources.getDrawable(R.color.color_f8f9fb))
        // With no logged-in user the query is sent with user id 0.
        val userId = if (UserInfo.getInstance().user != null) UserInfo.getInstance().user.id else 0L
        mParams.user_id = userId
        // Builds the picker before the label's click listener can show it.
        datePicker()
        mBinding?.let {
            it.tvLocation.text = sdf1.format(Date())
            it.tvLocation.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    customDatePicker?.show(now)
                }

            })
            // Seeds the query date with today's date, matching the label.
            mParams.time = it.tvLocation.text.toString()
        }

    }

    private fun datePicker() {
        now = sdf.format(Date())
        customDatePicker = CustomDatePicker(this, object : CustomDatePicker.ResultHandler {
            override fun handle(time: String) { // 回调接口，获得选中的时间
                // Keeps only the date part of the picked time, e.g. "2021-03-15 09:30" becomes
                // "2021-03-15".
                mBinding?.tvLocation?.text = time.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                mBinding?.tvLocation?.text = time.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                mParams.time = mBinding?.tvLocation?.text.toString()
                // Resetting to page 1 makes the presenter flag the first group normally instead of
                // comparing it with the previous page's last record.
                mPage = 1
                mCheckListP?.loadList(mParams, mPage)
            }
        }, "2020-05-01 00:00", now!!) // 日期格式为：yyyy-MM-dd HH:mm
        customDatePicker?.setIsLoop(false)
    }

    /**
     * Releases the data binding and detaches the presenter from this screen when the base class
     * unbinds.
     */
    override fun unbindBinding() {
        super.unbindBinding()
        mBinding?.unbind()
        mCheckListP?.detachView()
    }
}
