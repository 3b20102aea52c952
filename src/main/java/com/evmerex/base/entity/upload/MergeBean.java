/*
 * Holds a parsed response whose result code signals success and whose content carries a base URL
 * and a video id. The getters join those two values into playlist, MP4 and cover image addresses,
 * and return null when content is absent.
 */
package com.evmerex.base.entity.upload;

import java.io.Serializable;

public class MergeBean implements Serializable {

    public ResultBean result;
    public ContentBean content;

    public boolean isSuccess() {
        // Success needs a result present and a code of exactly 0, so a missing result counts as
        // failure.
        return result != null && result.code == 0;
    }

    public String getM3u8Path() {
        if (content != null) {
            // base_url is concatenated directly, so it must end with a separator; base_url "B/"
            // and id "42" give "B/video/m3u8/42_playlist.m3u8".
            return content.base_url + "video/m3u8/" + content.video_id + "_playlist.m3u8";
        }
        return null;
    }

    public String getMp4Path() {
        if (content != null) {
            return content.base_url + "video/" + content.video_id + ".mp4";
        }
        return null;
    }

    public String getCoverImagePath() {
        if (content != null) {
            return content.base_url + "img/" + content.video_id + "_01.jpg";
        }
        return null;
    }

    public static class ResultBean implements Serializable {
        public int code;
        public String msg;
    }

    public static class ContentBean implements Serializable {
        public String base_url;
        public String video_id;
        public int preview_thumbnails_num;
        public int duration;
        public int screen_type;
        public int width;
        public int height;
        public int size;
        public String format;
        public boolean has_audio;
    }
}
