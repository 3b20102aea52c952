/*
 * Holds the agency and agent details shown with a house listing: company name, logo, agent
 * portrait, business card, agent name and phone. They are kept as strings with getters only and no
 * setters.
 */
package com.evmerex.base.entity.house;

import java.io.Serializable;

/**
 * The estate agency that posts a house.
 */
public class HouseCompany implements Serializable {

    private String publishing_company;
    private String company_logo;
    private String head_portrait;
    private String business_card;
    private String user_name;
    private String user_phone;

    public String getPublishing_company() {
        return publishing_company;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getBusiness_card() {
        return business_card;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }
}
