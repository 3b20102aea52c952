/*
 * Realm-stored credit level and defeat rate, both kept as strings.
 */
package com.evmerex.base.entity.credit;

import io.realm.RealmObject;

import java.io.Serializable;

public class UserCreditLevel extends RealmObject implements Serializable {

    public String credit_level;
    public String defeat_rate;
}
