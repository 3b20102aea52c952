/*
 * Plain serializable holder pairing an id string with a file name string.
 */
package com.evmerex.base.entity.school.post;

import java.io.Serializable;

public class SchoolPicBean implements Serializable {

    public String id;
    public String filename;
}
