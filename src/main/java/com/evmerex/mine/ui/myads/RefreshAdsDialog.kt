/*
 * Shows a bottom popup for an immediate or a scheduled refresh, and reports the chosen settings
 * through a callback. The caller must call initData after construction, because only initData
 * builds the two pager pages from the server response; init just finds the views and wires the tab
 * bar. Tab clicks move a pager that cannot be swiped, and the schedule page's controls write into
 * the shared fields startTime, refreshRate and preRefreshTimes. A click on confirm or close copies
 * those fields into RequestParams and marks the request immediate when page 0 is showing. It
 * passes the params to the listener only on confirm, then dismisses the popup.
 */
package com.evmerex.mine.ui.myads

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.evmerex.base.ViewPagerAdapter
import com.evmerex.base.entity.vip.VipRefreshResp
import com.evmerex.base.http.RequestParams
import com.evmerex.base.popupwindow.MyAdsDatePickerPop
import com.evmerex.base.utils.CommonUtils
import com.evmerex.base.widget.NoScrollViewPager
import com.evmerex.base.widget.xtablayout.XTabLayout
import com.evmerex.mine.R

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import razerdp.basepopup.BasePopupWindow

class RefreshAdsDialog(context: Context?) : BasePopupWindow(context), View.OnClickListener {
    private var confirmView: View?= null
    private var closeView: View ?= null
    private var resultListener: OnConfirmCallback?= null
    private var refreshResp: VipRefreshResp ?= null
    private var viewPager: NoScrollViewPager ?= null
    private var tabLayout: XTabLayout ?= null
    private var adType = 0
    private var startTime: String ?= null
    /**
     * Count sent as pre_refresh_times; it is seeded by initData and changed by the plus, reduce
     * and day switch controls.
     */
    private var preRefreshTimes = 0
    /**
     * Stays at 120 when the response's refresh_rate is 0; the schedule page's radio buttons
     * overwrite it with 15, 30, 60 or 120.
     */
    private var refreshRate = 2*60 //Unit： minutes
    /**
     * Recomputed on every click from the visible page, so the value set here is never sent as it
     * stands.
     */
    private var refreshType = 1 // 1：立即刷新；0：定时刷新

    /**
     * Used only for immediate refreshes, where the current time replaces the scheduled start time.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    /**
     * initView must run before initBar, because initBar reaches the tab layout through the field
     * that initView sets; in the other order the tab setup would be skipped by the safe call.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        setBlurBackgroundEnable(false)
        setClipChildren(true)
        setBackPressEnable(true)
        setOutSideTouchable(false)
        setOutSideDismiss(true)
        setAutoLocatePopup(true)
        initView()
        initBar()
    }

    private fun initView(){
        confirmView = findViewById(R.id.confirm_tv)
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        closeView = findViewById(R.id.close_icon)
        // Pages change only through setTabSelected, so the pager index always matches the selected
        // tab.
        viewPager?.setNoScroll(true)
        confirmView?.setOnClickListener(this)
        closeView?.setOnClickListener(this)
    }

    private fun initPager(refreshes: VipRefreshResp){
        @SuppressLint("InflateParams")
        val refreshAvailableTime = refreshes.available_renew_times + refreshes.refresh_renew_times
        val adapter = ViewPagerAdapter()
        //1.RefreshNowLayout
        val refreshNow = View.inflate(context, R.layout.mine_ads_refresh_now, null)
        // Page 0 must stay the immediate layout, because onClick treats currentItem 0 as refresh
        // type 1.
        adapter.add(refreshNow)

        //2.ScheduleRefreshLayout
        @SuppressLint("InflateParams")
        val scheduleRefresh = View.inflate(context, R.layout.mine_ads_schedule_refresh, null)
        adapter.add(scheduleRefresh)

        //refresh_now
        val refreshHintTv = refreshNow.findViewById<TextView>(R.id.refresh_hint_tv)
        refreshHintTv.text = CommonUtils.getString(R.string.mine_available_time, refreshAvailableTime)


        //schedule_refresh
        val startTimeTv = scheduleRefresh.findViewById<TextView>(R.id.start_time)
        val oneHourBtn = scheduleRefresh.findViewById<RadioButton>(R.id.one_hour)
        val twoHourBtn = scheduleRefresh.findViewById<RadioButton>(R.id.two_hour)
        val minutes30Btn = scheduleRefresh.findViewById<RadioButton>(R.id.minutes_30)
        val minutes15Btn = scheduleRefresh.findViewById<RadioButton>(R.id.minutes_15)
        val reduceTv = scheduleRefresh.findViewById<TextView>(R.id.reduce)
        val plusTv = scheduleRefresh.findViewById<TextView>(R.id.plus)
        val timeTv = scheduleRefresh.findViewById<TextView>(R.id.time)
        val tipsTv = scheduleRefresh.findViewById<TextView>(R.id.refresh_hint_tv)
        val switch = scheduleRefresh.findViewById<ImageView>(R.id.day_switch)
        // The counter shows pre_refresh_times, or daily_refresh_times when that is 0; the
        // preRefreshTimes field still holds the response value until plus, reduce or the switch is
        // used.
        if(refreshes.pre_refresh_times == 0){
            timeTv.text = "${refreshes.daily_refresh_times}"
        }else{
            timeTv.text = "${refreshes.pre_refresh_times}"
        }
        // The tag holds the switch's on state as a Boolean, which the click listener reads and
        // flips.
        switch.tag = true
        tipsTv.text = CommonUtils.getString(R.string.mine_available_time, refreshAvailableTime)

        plusTv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Parses the displayed number, adds one and mirrors it into the field, e.g. 4
                // becomes 5.
                timeTv.text = timeTv.text.toString().toInt().plus(1).toString()
                preRefreshTimes = timeTv.text.toString().toInt()
            }
        })

        reduceTv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Clamps at zero, so a display of 0 stays 0 instead of going to -1.
                if(timeTv.text.toString().toInt() <= 0){
                    timeTv.text = 0.toString()
                }else{
                    timeTv.text = timeTv.text.toString().toInt().minus(1).toString()
                }
                preRefreshTimes = timeTv.text.toString().toInt()
            }
        })

        switch.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Turning the switch off resets the count to 0; turning it back on only restores
                // the icon and tag, so the count stays 0 until plus is pressed.
                if(v?.tag as Boolean){
                    switch.setImageResource(R.drawable.mine_refresh_close)
                    switch.tag = false
                    timeTv.text = 0.toString()
                    preRefreshTimes = 0
                }else{
                    switch.setImageResource(R.drawable.mine_refresh_open)
                    switch.tag = true
                }
            }
        })

        // Hour and minute come from the response's start_time, or from the current clock when that
        // string is empty; startTime is then rebuilt from them, replacing the raw value initData
        // stored.
        var hour = CommonUtils.filterHourFromString(refreshes.start_time)
        var minute = CommonUtils.filterMinuteFromString(refreshes.start_time)
        if(CommonUtils.isEmpty(refreshes.start_time)){
            val calendar = Calendar.getInstance()
            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minute = calendar.get(Calendar.MINUTE)
        }
        startTime = CommonUtils.formatTimeStr(hour, minute)
        // Only the minute is zero-padded, so 9 and 5 display as "9:05".
        if(minute < 10){
            startTimeTv.text = "$hour:0$minute"
        }else{
            startTimeTv.text = "$hour:$minute"
        }
        startTimeTv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The picker always opens at the initial hour and minute, not at the last picked
                // time, because those locals are never reassigned; the callback's own parameters
                // shadow them.
                MyAdsDatePickerPop(context, hour, minute, object : MyAdsDatePickerPop.OnDatePickerDismissListener{
                    override fun onDatePickerDismiss(result: Boolean, hour: Int, minute: Int) {
                        if(minute < 10){
                            startTimeTv.text = "$hour:0$minute"
                        }else{
                            startTimeTv.text = "$hour:$minute"
                        }
                        startTime = CommonUtils.formatTimeStr(hour, minute)
                    }

                }).showPopupWindow()
            }
        })

        // The four buttons clear each other by hand so that exactly one rate stays checked; each
        // maps to minutes: 60, 120, 30 or 15.
        oneHourBtn.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    twoHourBtn.isChecked = false
                    minutes30Btn.isChecked = false
                    minutes15Btn.isChecked = false
                    refreshRate = 1*60
                }
            }
        })

        twoHourBtn.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    oneHourBtn.isChecked = false
                    minutes30Btn.isChecked = false
                    minutes15Btn.isChecked = false
                    refreshRate = 2*60
                }
            }
        })

        minutes30Btn.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    twoHourBtn.isChecked = false
                    oneHourBtn.isChecked = false
                    minutes15Btn.isChecked = false
                    refreshRate = 30
                }
            }
        })

        minutes15Btn.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if(isChecked){
                    twoHourBtn.isChecked = false
                    minutes30Btn.isChecked = false
                    oneHourBtn.isChecked = false
                    refreshRate = 15
                }
            }
        })


        // The listeners are already attached, so this preselection also sets refreshRate; any rate
        // other than 15, 30 or 60 checks two hours, e.g. 45 turns into 120.
        if(refreshes.refresh_rate == 15){
            minutes15Btn.isChecked = true
        }else if(refreshes.refresh_rate == 30){
            minutes30Btn.isChecked = true
        }else if(refreshes.refresh_rate == 60){
            oneHourBtn.isChecked = true
        }else{
            twoHourBtn.isChecked = true
        }


        viewPager?.offscreenPageLimit = 1
        viewPager?.adapter = adapter
        // Opens on the immediate refresh page with the tab indicator in step.
        setTabSelected(0)
    }

    /**
     * Must be called before the popup is shown, since it builds the pages; the refresh argument is
     * only stored.
     */
    fun initData(refresh: Int, refreshes: VipRefreshResp, listener: OnConfirmCallback?){
        this.refreshResp = refreshes
        this.adType = refresh
        this.resultListener = listener
        startTime = refreshes.start_time
        // A zero rate keeps the default of 120 minutes.
        if(refreshes.refresh_rate != 0)
            refreshRate = refreshes.refresh_rate
        preRefreshTimes = refreshes.pre_refresh_times
        initPager(refreshes)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.mine_ads_refresh)
    }

    override fun onCreateShowAnimation(): Animation {
        // Vertical translation over 450 ms; the dismiss animation swaps the start and end values.
        return getTranslateVerticalAnimation(1, 0, 450)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0, 1, 450)
    }


    /**
     * Serves both the confirm and close views, so the params are built on either click even though
     * only confirm passes them on.
     */
    override fun onClick(v: View?) {
        val params = RequestParams()
        // A null pager counts as scheduled (0).
        refreshType = if(viewPager != null && viewPager!!.currentItem == 0) 1 else 0

        if(refreshType == 1){ //立即刷新
            // An immediate refresh sends the current time in "yyyy-MM-dd HH:mm:ss" form, while a
            // scheduled one sends the value from formatTimeStr.
            startTime = dateFormat.format(Date())
        }
        params.start_time = startTime
        params.refresh_rate = refreshRate
        params.pre_refresh_times = preRefreshTimes
        params.refresh_type = refreshType
        if(v == confirmView){
            // The position and state arguments are always 0.
            resultListener?.onConfirm(v, 0, params, 0)
        }else{
            dismiss()
        }
        // Runs after the listener returns, so the confirm path also closes the popup.
        dismiss()
    }

    /**
     * Tab titles are added in pager page order; with a null context the list stays empty.
     */
    private fun initBar() {
        val list = ArrayList<String>()
        context?.apply {
            list.add(this.getString(R.string.mine_refresh_now))
            list.add(this.getString(R.string.mine_refresh_schedule))
        }
        tabLayout?.setupWithList(
            list,
            object : XTabLayout.OnTabChangedListener{
                override fun onTabSelected(tab: XTabLayout.Tab) {
                    // Tab selection is the only way the pager changes page.
                    setTabSelected(tab.position)
                }
                override fun onTabUnselected(tab: XTabLayout.Tab) {
                }
                override fun onTabReselected(tab: XTabLayout.Tab) {
                }
            }
        )
    }

    /**
     * Moves the tab indicator and the pager together so that onClick sees the page the user chose.
     */
    private fun setTabSelected(position: Int) {
        tabLayout?.animateToTab(position)
        viewPager?.currentItem = position
    }



    /**
     * Receives the assembled RequestParams when confirm is clicked.
     */
    interface OnConfirmCallback {
        fun onConfirm(view: View?, position: Int, requestParams: RequestParams, state: Int)
    }
}
