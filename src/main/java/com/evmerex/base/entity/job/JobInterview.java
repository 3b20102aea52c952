/*
 * Serializable holder carrying one integer, insert_id, and nothing else.
 */
package com.evmerex.base.entity.job;

import java.io.Serializable;

public class JobInterview implements Serializable {

    public int insert_id;

}
