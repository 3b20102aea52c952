/*
 * Flat holder of public counters and ids plus one string field; being Serializable, an instance
 * can be written whole with standard Java serialization.
 */
package com.evmerex.base.entity.base;

import java.io.Serializable;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class BaseSimpleBean implements Serializable {
    public long insert_id;
    public int show_invite_amount;
    public int max_extract_amount;
    public int min_extract_amount;
    public int download_cash_prize;
    public int welcome_cash_prize;
    public int post_id;
    public int comment_id;
    public int reply_id;
    public String need_read_num; //已读消息数量查询
}
