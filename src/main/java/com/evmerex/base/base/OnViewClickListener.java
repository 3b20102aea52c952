package com.evmerex.base.base;

/**
 * The popup button listener of OnRequestClickListener, under the name some popups use.
 */
public interface OnViewClickListener extends OnRequestClickListener {
}
