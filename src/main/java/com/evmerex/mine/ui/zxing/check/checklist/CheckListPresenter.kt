/*
 * Fetches one page of interview records for a chosen date and flattens the server's date-grouped
 * response into a single list for the check list view. Each record gets its group's time, a full
 * avatar URL and marker flags. The page's last record is kept in a static field of
 * MyJobCheckListAdapter, so the next page can tell whether its first group continues the previous
 * one.
 */
package com.evmerex.mine.ui.zxing.check.checklist

import com.evmerex.base.base.BasePresenter
import com.evmerex.base.entity.job.JobInterviewList
import com.evmerex.base.global.DisplayConfig
import com.evmerex.base.http.BaseResponse
import com.evmerex.base.http.HttpManager
import com.evmerex.base.http.RequestParams
import com.evmerex.mine.adapter.MyJobCheckListAdapter
import java.util.LinkedList

class CheckListPresenter : BasePresenter<CheckListContract.CheckListView>() {

    override fun loadList(params: RequestParams, page: Int) {
        super.loadList(params, page)
        val jobInterviewMessList: MutableList<JobInterviewList.InterviewRecordMess> = LinkedList()
        var year = ""; var month: String? = null;
        var day: String? = null
        // Splits "2021-03-15" into year "2021", month "03" and day "15"; parts missing from the
        // string leave year empty and month or day null.
        for ((i, item) in params.time.split("-".toRegex()).withIndex()) {
            when (i) {
                0 -> year = item
                1 -> month = item
                2 -> day = item
            }
        }

        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getInterviewList(page, year, month, day), object : HttpManager.Callback<BaseResponse<JobInterviewList?>> {
            override fun callBack(response: BaseResponse<JobInterviewList?>?) {
                if (view != null) {
                    if (response != null && response.isSucceedAndDataValid) {
                        if (response.isSucceedAndDataValid) {
                            for (i in response.data!!.data.indices) {
                                for (interviewRecordMess in response.data!!.data[i]!!.child) {
                                    // Relative avatar paths get the response's photo_url
                                    // prepended; values already containing "http" are kept as they
                                    // are.
                                    if (!interviewRecordMess!!.avatar.contains("http")) {
                                        interviewRecordMess.avatar = response.data!!.photo_url + interviewRecordMess.avatar
                                    }
                                    interviewRecordMess.type2 = 2
                                    interviewRecordMess.time = response.data!!.data[i]!!.time
                                    jobInterviewMessList.add(interviewRecordMess)
                                }
                                // The else belongs to the inner if, so both branches need a
                                // non-empty list; list size minus this group's child count is the
                                // index of the group's first record, e.g. size 5 and 2 children
                                // give index 3.
                                if (jobInterviewMessList.isNotEmpty()) if (page > 1 && i == 0) {
                                    // On later pages the first group is flagged only when the
                                    // previous page's last record has a different time; if the
                                    // times match, or no record is stored, the group is left
                                    // unflagged as a continuation.
                                    if (MyJobCheckListAdapter.mInterView != null) if (MyJobCheckListAdapter.mInterView?.time != response.data!!.data[0]!!.time) {
                                        jobInterviewMessList[jobInterviewMessList.size - response.data!!.data[i]!!.child.size]!!.type1 = 1
                                        if (jobInterviewMessList.size != DisplayConfig.maxRetryCount) jobInterviewMessList[jobInterviewMessList.size - 1]!!.type3 = 3
                                    }
                                } else {
                                    jobInterviewMessList[jobInterviewMessList.size - response.data!!.data[i]!!.child.size]!!.type1 = 1
                                    if (jobInterviewMessList.size != DisplayConfig.maxRetryCount) jobInterviewMessList[jobInterviewMessList.size - 1]!!.type3 = 3
                                }
                            }
                            // Stored here so the comparison on the next page's first group has
                            // something to check against.
                            if (jobInterviewMessList.isNotEmpty()) MyJobCheckListAdapter.mInterView = jobInterviewMessList[jobInterviewMessList.size - 1]
                            view!!.showList(jobInterviewMessList as List<Any>, page)
                        } else view!!.showError()
                    } else view!!.showError()
                }
            }
        })
    }

}
