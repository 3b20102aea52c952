package com.evmerex.base.entity.school.campus;

import java.io.Serializable;
import java.util.List;

/**
 * A page of campus news with the base url of their pictures.
 */
public class CampusNewsData implements Serializable {

    private List<CampusNewsBean> news;
    private String photo_url;

    public String getPhoto_url() {
        return photo_url;
    }

    public List getNews() {
        return news;
    }
}
