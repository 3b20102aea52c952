/*
 * Serializable profile of the other user in a conversation list entry. It holds numeric ids,
 * avatar, names, contact details, integer fields such as vip and switch_message, place and region
 * ids, company name and graduation time.
 */
package com.evmerex.base.entity.message;

import java.io.Serializable;

public class MsgListRelationUserBean implements Serializable {

    public long id;
    public long uuid;
    public String avatar;
    public String first_name;
    public String last_name;
    public String email;
    public String address;
    public String mobile;
    public String register_phone;
    public int vip;
    public int switch_message;
    public int job_vip;
    public long place;
    public long region;
    public String company_name;
    public String graduation_time;
    public String photo_url;
}
