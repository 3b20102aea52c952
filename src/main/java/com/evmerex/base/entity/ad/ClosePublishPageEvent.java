package com.evmerex.base.entity.ad;

import java.io.Serializable;

/**
 * 关闭发布页的事件
 */
public class ClosePublishPageEvent implements Serializable {

}
