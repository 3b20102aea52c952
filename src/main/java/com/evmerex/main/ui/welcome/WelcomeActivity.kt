/*
 * Shows a five-page onboarding pager with dot indicators and logs an analytics event for each page
 * shown. initView fills the fragment list, passes it to the adapter, then wires the page-change
 * listener and the two text buttons. currentIndex is updated on each page selection, and
 * NextPageClickListener reads it to advance. The last page hides welcomeLl and shows welcomeBtnLl
 * instead. gotoText logs a guideline event and closes the activity.
 */
package com.evmerex.main.ui.welcome

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evmerex.base.BaseFT
import com.evmerex.base.BaseUI
import com.evmerex.base.global.TrackingEvents
import com.evmerex.main.R
import com.evmerex.main.databinding.MainActivityWelcomeBinding
import com.evmerex.main.ui.welcome.fragment.WelcomeFragmentFT
import unnamed.EventAnalytics

@Route(path = "/main/Welcome")
class WelcomeActivity : BaseUI() {

    /**
     * Assigned in setContentView. All view setup below runs inside mBinding?.let, so a null
     * binding silently skips it.
     */
    var mBinding: MainActivityWelcomeBinding? = null
    /**
     * Zero-based page position, kept in step by onPageSelected. It starts at 0 to match the
     * initial item.
     */
    var currentIndex = 0

    companion object {
        const val IS_FIRST = "is_first"
    }

    override fun setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.main_activity_welcome)
    }

    override fun unbindBinding() {
        mBinding?.unbind()
    }

    override fun initData() {
    }

    /**
     * The order here is the page order, and the adapter holds this same list.
     */
    private val fragmentList: ArrayList<BaseFT> = ArrayList()

    override fun initView() {
        fragmentList.add(WelcomeFragmentFT.newInstance(1))
        fragmentList.add(WelcomeFragmentFT.newInstance(2))
        fragmentList.add(WelcomeFragmentFT.newInstance(3))
        fragmentList.add(WelcomeFragmentFT.newInstance(4))
        fragmentList.add(WelcomeFragmentFT.newInstance(5))
        val fragmentManager = supportFragmentManager
        val adapter = WelcomePagerAdapter(fragmentManager)

        mBinding?.let {
            // Page 0 is shown without onPageSelected firing, so its event and white dot are set
            // here by hand.
            initAnalytic(1)
            adapter.setArguments(fragmentList)
            it.welcomeVp.adapter = adapter
            it.welcomeVp.currentItem = 0
            it.welcomeCursor1.background = resources.getDrawable(R.drawable.base_guide_point_white)
            // setOnPageChangeListener replaces any earlier listener rather than adding one.
            it.welcomeVp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageSelected(position: Int) {
                    currentIndex = position
                    // Every dot and both rows are reset first, so each case below only sets what
                    // differs for its page.
                    it.welcomeCursor1.background = resources.getDrawable(R.drawable.base_guide_point_green)
                    it.welcomeCursor2.background = resources.getDrawable(R.drawable.base_guide_point_green)
                    it.welcomeCursor3.background = resources.getDrawable(R.drawable.base_guide_point_green)
                    it.welcomeCursor4.background = resources.getDrawable(R.drawable.base_guide_point_green)
                    it.welcomeCursor5.background = resources.getDrawable(R.drawable.base_guide_point_green)
                    it.welcomeBtnLl.visibility = View.GONE
                    it.welcomeLl.visibility = View.GONE

                    when(position){
                        0 ->{
                            initAnalytic(1)
                            it.welcomeLl.visibility = View.VISIBLE
                            it.welcomeCursor1.background = resources.getDrawable(R.drawable.base_guide_point_white)
                        }

                        1->{
                            initAnalytic(2)
                            it.welcomeLl.visibility = View.VISIBLE
                            it.welcomeCursor2.background = resources.getDrawable(R.drawable.base_guide_point_white)
                        }
                        2->{
                            initAnalytic(3)
                            it.welcomeLl.visibility = View.VISIBLE
                            it.welcomeCursor3.background = resources.getDrawable(R.drawable.base_guide_point_white)
                        }
                        3->{
                            initAnalytic(4)
                            it.welcomeLl.visibility = View.VISIBLE
                            it.welcomeCursor4.background = resources.getDrawable(R.drawable.base_guide_point_white)
                        }
                        // Last page: no dot turns white, the dot row is hidden and the button row
                        // is shown. Position 4 logs scene guide_5.
                        4->{
                            initAnalytic(5)
                            it.welcomeBtnLl.visibility = View.VISIBLE
                            it.welcomeLl.visibility = View.GONE
                        }
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float,
                                            positionOffsetPixels: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {
                }


            })

            // The activity is passed so the listener can read currentIndex.
            it.nextText.setOnClickListener(NextPageClickListener(it,this,adapter))

            it.gotoText.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // This logs the event with no extra values, then closes the welcome screen.
                    EventAnalytics.setAFEvent(TrackingEvents.readGuideline,null)
                    finish()
                }
            })
        }


    }

    /**
     * index is one-based: position 0 logs scene "guide_1" under the "generic_click" event.
     */
    fun initAnalytic(index:Int){
        val trackingInfo = HashMap<String, Any>()
        trackingInfo["scene"] = "guide_${index}"
        EventAnalytics.setOlistEventAnalytic(trackingInfo, "generic_click")

    }

}
