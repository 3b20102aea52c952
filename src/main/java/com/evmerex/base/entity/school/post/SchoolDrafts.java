/*
 * Holds a list of key/value photo entries plus two photo URL strings, and its toString prints
 * every field by name, including each entry's own toString.
 */
package com.evmerex.base.entity.school.post;

import java.io.Serializable;
import java.util.List;

public class SchoolDrafts implements Serializable {
    public List<PhotosEntry> photos;
    public String photo_url;
    public String pc_photoUrl;


    @Override
    public String toString() {
        return "SchoolDrafts{" +
                "photos=" + photos +
                ", photo_url='" + photo_url + '\'' +
                ", pc_photoUrl='" + pc_photoUrl + '\'' +
                '}';
    }

    /**
     * As a non-static inner class, each PhotosEntry is bound to an enclosing SchoolDrafts
     * instance; it pairs one key string with one value string.
     */
    public class PhotosEntry implements Serializable {
        public String key;
        public String value;

        @Override
        public String toString() {
            return "PhotosEntry{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

}
