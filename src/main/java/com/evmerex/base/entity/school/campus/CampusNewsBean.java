/*
 * Holds one campus news item. The picture path is joined at read time to a base url shared by all
 * instances through a static field.
 */
package com.evmerex.base.entity.school.campus;

import java.io.Serializable;

/**
 * One campus news item; its picture path is under the base url of the news list.
 */
public class CampusNewsBean implements Serializable {

    private String title;
    private String author;
    private String createTime;
    private String main_pic;
    private String url;
    private boolean line;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLine() {
        return line;
    }

    public void setLine(boolean line) {
        this.line = line;
    }

    /**
     * Static and process-wide: setBaseURL must run before getMain_pic, or the path comes back
     * without a prefix, and setting it again changes the result for every item.
     */
    private static String baseURL = "";

    public static void setBaseURL(String url) {
        baseURL = url;
    }

    public String getMain_pic() {
        // Plain concatenation: a base of "h/" and a main_pic of "a.jpg" give "h/a.jpg"; a null
        // main_pic yields the base followed by "null".
        return baseURL + main_pic;
    }

    public boolean getLine() {
        return line;
    }
}
