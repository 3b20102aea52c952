/*
 * Serializable holder for a string-to-string photo map and two photo URL strings, none of which
 * has an initial value.
 */
package com.evmerex.base.entity.school.post;

import java.io.Serializable;
import java.util.Map;

public class SchoolPostPictures implements Serializable {


    public Map<String,String> photos;

    public String photo_url;
    public String pc_photoUrl;
}
