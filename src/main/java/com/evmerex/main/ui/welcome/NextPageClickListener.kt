/*
 * Moves the welcome pager forward one page, based on the position the activity records rather than
 * the pager's own item.
 */
package com.evmerex.main.ui.welcome

import android.view.View
import com.evmerex.main.databinding.MainActivityWelcomeBinding

class NextPageClickListener(private var binding: MainActivityWelcomeBinding,
                            private var activity: WelcomeActivity,
                            private var adapter: WelcomePagerAdapter) : View.OnClickListener {


    override fun onClick(v: View?) {
        binding.welcomeVp.currentItem = activity.currentIndex + 1
    }}
