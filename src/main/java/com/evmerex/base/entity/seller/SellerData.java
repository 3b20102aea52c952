/*
 * Serializable seller page payload: the seller's user record, credit info, a list of ads with a
 * total count, and two photo URL strings.
 */
package com.evmerex.base.entity.seller;

import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.user.UserBean;

import java.io.Serializable;
import java.util.List;

public class SellerData implements Serializable {

    public long total;
    public String photoUrl;
    public String userPhotoUrl;
    public UserBean user;
    public UserCredit user_credit;
    public List<AdBean> items;

    /**
     * Inner class holding credit level and defeat rate, both as strings.
     */
    public class UserCredit implements Serializable {
        public String credit_level;
        public String defeat_rate;
    }

}
