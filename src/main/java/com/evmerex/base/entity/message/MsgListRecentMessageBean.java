/*
 * Serializable holder for the latest message of a conversation list entry: ids, sender, avatar,
 * text, status, reply and read ints, time strings and one long timestamp.
 */
package com.evmerex.base.entity.message;

import java.io.Serializable;

public class MsgListRecentMessageBean implements Serializable{

    public long id;
    public long user_id;
    public long sender_id;
    public long item_id;
    public String leads_name;
    public String avatar;
    public String message;
    public int status;
    public String created_at;
    public String updated_at;
    public int is_reply;
    public int is_read;
    public String last_reply_time;
    public long created_timestamp;
}
