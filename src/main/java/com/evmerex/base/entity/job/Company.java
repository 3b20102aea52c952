/*
 * Serializable holder for a company's name, profile, photo URL and address, its numeric state and
 * city ids, and a list of photo strings.
 */
package com.evmerex.base.entity.job;

import java.io.Serializable;
import java.util.ArrayList;

public class Company implements Serializable {
    public String company_name;
    public String company_profile;
    public String photo_url;
    public String address;

    public long state_id;
    public long city_id;
    public ArrayList<String> photos;
}
