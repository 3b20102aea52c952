/*
 * Shows one slide of a guide screen, chosen by an integer "id" that newInstance stores in the
 * arguments bundle. setContentView binds the lazily inflated view. onStart reads the id back,
 * fills the image, title and info text for ids 1 to 5, and wires the skip text to log an event and
 * finish the host activity. unbindBinding releases the binding that setContentView created.
 */
package com.evmerex.main.ui.welcome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evmerex.base.BaseFT
import com.evmerex.base.global.TrackingEvents
import com.evmerex.main.R
import com.evmerex.main.databinding.MainFragmentWelcomeBinding
import unnamed.EventAnalytics

/**
 * 引导页Fragment
 */
class WelcomeFragmentFT : BaseFT(), WelcomeFragmentCallback {

    /**
     * Inflated without a parent on first access, so activity must already be attached at that
     * point; later accesses return the same view.
     */
    private val v by lazy { LayoutInflater.from(activity).inflate(R.layout.main_fragment_welcome, null) }
    private var mBinding: MainFragmentWelcomeBinding? = null

    companion object {
        /**
         * The id is read in onStart; only 1 to 5 select a slide.
         */
        fun newInstance(id: Int): WelcomeFragmentFT {
            val fragment = WelcomeFragmentFT()
            val bundle = Bundle()
            bundle.putInt("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setContentView(): View {
        // bind returns null when the layout is not a data binding layout, and onStart then changes
        // nothing because every step runs inside mBinding?.apply.
        mBinding = DataBindingUtil.bind(v)
        return v
    }

    override fun initView() {

    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        arguments?.let {
            mBinding?.apply {
                // A missing id reads as 0, and any value outside 1..5 matches no branch, so the
                // layout's default image and texts stay while the skip listener is still set.
                when (it.getInt("id", 0)) {
                    1 -> {
                        backgroundImage.setImageResource(R.drawable.guide1)
                        welcomeTitle.text = resources.getString(R.string.main_find_new_used_cars)
                        welcomeInfo.text = resources.getString(R.string.main_car)
                    }
                    2 -> {
                        backgroundImage.setImageResource(R.drawable.guide2)
                        welcomeTitle.text = resources.getString(R.string.main_find_new_used_house)
                        welcomeInfo.text = resources.getString(R.string.main_house)
                    }
                    3 -> {
                        backgroundImage.setImageResource(R.drawable.guide3)
                        welcomeTitle.text = resources.getString(R.string.main_find_new_used_jobs)
                        welcomeInfo.text = resources.getString(R.string.main_jobs)
                    }
                    4 -> {
                        backgroundImage.setImageResource(R.drawable.guide4)
                        welcomeTitle.text = resources.getString(R.string.main_find_new_used_more)
                        welcomeInfo.text = resources.getString(R.string.main_more)
                    }
                    5 -> {
                        backgroundImage.setImageResource(R.drawable.guide5)
                        welcomeTitle.text = resources.getString(R.string.main_find_new_used)
                        welcomeInfo.text = resources.getString(R.string.main_fun)
                    }
                }

                // Set again on each onStart; the new listener replaces the previous one.
                skipText.setOnClickListener {
                    EventAnalytics.setAFEvent(TrackingEvents.readGuideline, null)
                    activity?.finish()
                }
            }
        }
    }

    override fun unbindBinding() {
        mBinding?.unbind()
    }
}
