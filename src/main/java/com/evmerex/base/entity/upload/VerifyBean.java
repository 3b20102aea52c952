/*
 * Holds a parsed check response: a result code where 0 means success, and content with a vid and
 * an uploaded flag, read through getters that tolerate missing parts.
 */
package com.evmerex.base.entity.upload;

import java.io.Serializable;

public class VerifyBean implements Serializable {

    public ResultBean result;
    public ContentBean content;

    public boolean isSuccess() {
        return result != null && result.code == 0;
    }

    public boolean isUploaded() {
        // A missing content reads as not uploaded instead of throwing.
        return content != null && content.uploaded;
    }

    public String getVid() {
        if (content != null) {
            return content.vid;
        }
        return null;
    }

    public static class ResultBean implements Serializable {
        public int code;
        public String msg;
    }

    public static class ContentBean implements Serializable {
        public String vid;
        public boolean uploaded;
    }
}
