/*
 * Serializable holder for three photo URL strings (a general one plus mobile and PC variants) and
 * a nested HouseCompany. It exposes them only through plain getters and setters that do no checks
 * or conversion.
 */
package com.evmerex.base.entity.house;

import java.io.Serializable;

public class HouseCompanyBean implements Serializable {

    private String photo_url;// 头像url
    private String mobile_photoUrl;
    private String pc_photoUrl;
    /**
     * Stored by reference: the setter keeps the passed object and does not copy it, so later
     * changes made through a returned HouseCompany are seen here too.
     */
    private HouseCompany company;// 公司信息

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getMobile_photoUrl() {
        return mobile_photoUrl;
    }

    public void setMobile_photoUrl(String mobile_photoUrl) {
        this.mobile_photoUrl = mobile_photoUrl;
    }

    public String getPc_photoUrl() {
        return pc_photoUrl;
    }

    public void setPc_photoUrl(String pc_photoUrl) {
        this.pc_photoUrl = pc_photoUrl;
    }

    public HouseCompany getCompany() {
        return company;
    }

    public void setCompany(HouseCompany company) {
        this.company = company;
    }
}
