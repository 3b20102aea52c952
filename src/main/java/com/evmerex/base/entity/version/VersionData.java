/*
 * Holds a serializable record of whether a version dialog is shown or forced, plus the lines of
 * text it carries, and turns those lines into one newline-joined string.
 */
package com.evmerex.base.entity.version;

import java.io.Serializable;

public class VersionData implements Serializable {

    private int isForce;
    private int isShow;
    private String[] content;

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String[] getContent() {
        return content;
    }

    public void setContent(String[] content) {
        this.content = content;
    }

    /**
     * Appends "\n" after every element, the last one included, so {"a","b"} gives "a\nb\n"; a null
     * array or an empty one gives "".
     */
    public String getContentString() {
        if (content == null) {
            return "";
        }
        StringBuilder contentBuilder = new StringBuilder();
        for (String s : content) {
            contentBuilder.append(s).append("\n");
        }
        return contentBuilder.toString();
    }

    /**
     * Only the exact value 1 counts as true; 0, 2 or any other number gives false, and
     * isForceDialog below follows the same rule.
     */
    public boolean isShowDialog() {
        return isShow == 1;
    }

    public boolean isForceDialog() {
        return isForce == 1;
    }
}
