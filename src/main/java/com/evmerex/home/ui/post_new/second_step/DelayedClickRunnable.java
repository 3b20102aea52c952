/*
 * Replays a tap on the given PostSelectView when run, so posting it with a delay fires that view's
 * click listener as if the user had tapped it.
 */
package com.evmerex.home.ui.post_new.second_step;

import com.evmerex.base.widget.post.PostSelectView;

class DelayedClickRunnable implements Runnable {
    final OnPostFieldClickListener owner;
    final PostSelectView view;

    DelayedClickRunnable(OnPostFieldClickListener onPostFieldClickListener, PostSelectView postSelectView) {
        owner = onPostFieldClickListener;
        view = postSelectView;
    }

    @Override
    public void run() {
        view.performClick();
    }
}
