/*
 * Multi-type list item that always reports item type 1 and wraps one university record and a photo
 * URL; the constructors set every field to a non-null default.
 */
package com.evmerex.base.entity.school.university;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class University implements MultiItemEntity, Serializable {
    /**
     * getItemType returns this constant, so every University reports the same item type to
     * MultiItemEntity code.
     */
    public static final int TYPE = 1;

    public UniversityBean data;
    public String photo_url;

    public University() {
        this.data = new UniversityBean();
        this.photo_url = "";
    }

    @Override
    public int getItemType() {
        return TYPE;
    }

    public class UniversityBean  implements Serializable{
        public long id;
        public String img_url;
        public String name;

        /**
         * Id starts at 0 and both strings start empty, so a default instance has no null fields.
         */
        public UniversityBean() {
            this.id = 0;
            this.name = "";
            this.img_url ="";
        }

    }
}
