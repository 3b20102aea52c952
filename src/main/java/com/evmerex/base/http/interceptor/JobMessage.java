/*
 * Serializable holder for a single count that starts at zero.
 */
package com.evmerex.base.http.interceptor;

import java.io.Serializable;

public class JobMessage implements Serializable {
    public int total = 0;
}
