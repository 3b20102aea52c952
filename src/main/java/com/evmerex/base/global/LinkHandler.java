/*
 * One-method callback that takes a link type, its address and any number of extra string
 * arguments.
 */
package com.evmerex.base.global;

public interface LinkHandler {

    public void handleLink(LinkSkipConstant.TYPE type, String url, String... params);
}
