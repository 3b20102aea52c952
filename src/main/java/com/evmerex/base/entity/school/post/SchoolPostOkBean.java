/*
 * Serializable holder carrying a single numeric item_id, stored as a long.
 */
package com.evmerex.base.entity.school.post;

import java.io.Serializable;

public class SchoolPostOkBean implements Serializable {

    public long item_id;
}
