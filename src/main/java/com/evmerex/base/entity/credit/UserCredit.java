/*
 * Serializable record of a user's profile and credit statistics, held in public fields. getAvatar
 * turns the stored avatar into a usable image address.
 */
package com.evmerex.base.entity.credit;

import android.text.TextUtils;

import java.io.Serializable;

public class UserCredit implements Serializable {

    public long user_id;
    public String avatar;
    public String first_name;
    public String last_name;
    public String company_name;
    public int vip;
    public String created_at;
    public long reports_num;
    public long reports_disputes;
    public long business_condition;
    public long response_time;
    public float response_rate;
    public long certification;
    public long service_quality;
    public long credit_integral;
    public int credit_level;
    public float defeat_rate;
    public int mobile_verified;
    public int email_verified;
    public int google_bind;
    public int facebook_bind;
    public String photo_url;
    public long response_time_ave;
    public float response_rate_ave;

    /**
     * Returns "" when avatar is null or empty. A relative value is prefixed with photo_url: "img/"
     * plus "a.png" gives "img/a.png". A value starting with "http" is returned as is.
     */
    public String getAvatar() {
        if (TextUtils.isEmpty(avatar)) {
            return "";
        }
        // The "http" prefix check also matches "https".
        if (!avatar.startsWith("http")) {
            return photo_url + avatar;
        }
        return avatar;
    }
}
