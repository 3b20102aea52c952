/*
 * Maps link strings onto a fixed set of destination types: each enum constant carries a lowercase
 * name, and fromTypeName turns web addresses, bare names or applink addresses into the matching
 * constant, or null when nothing matches.
 */
package com.evmerex.base.global;

import android.net.Uri;
import android.text.TextUtils;

public class LinkSkipConstant {

    public enum TYPE {
        /**
         * Every name here is lowercase, which matters because fromTypeName lowercases its input
         * before comparing, so a name with capitals could never be found.
         */
        NOTIFICATION_PENDING_CARS("cars"),
        NOTIFICATION_PENDING_HOUSE_TO_LET("house to let"),
        NOTIFICATION_PENDING_JOBS("jobs"),
        NOTIFICATION_PENDING_MESSAGES("messages"),
        MY_PRIZE("myprize"),
        BUY_CAR_INTENTION_PAGE("intentionpage"), //买车意向页面
        JAPANESE_CARS("japanese_cars"), //进口车
        UBER_CARS("uber_cars"), //uber列表
        SCHOOL("campus-index"),  //校园
        NOTIFICATION_LIST("notification_list"),//通知栏消息tab
        MESSAGE_TAB("message_tab"), //聊天列表
        USER_TAB("user_profile"),   //个人信息
        APPLICATION_LIST("application_list"), //APP列表
        OTRIBE_HOME("otribe_home"),  //otribe话题首页
        WEB_PAGE("http"), //网页地址
        AD_DETAIL("ad_detail"), //广告商品详情
        SCHOOL_POST_DETAIL("school_post_detail"), //校园活动、新闻详情
        SCHOOL_POST_COMMENT_LIST("school_post_comment_list"), //校园活动、新闻评论列表
        OTRIBE_TOPIC("otribe_topic"), //话题
        OTRIBE_DETAIL("otribe_detail"),  //部落详情
        AD_LIST("subcategory"), //广告商品某一二类列表
        CATEGORY("category"), //广告商品具体某一三类列表
        APPLICATION_RECORD("application_record"), //APP下载的历史页面
        ADS_NOTIFICATION_LIST("ads_notification_list"), //广告消息页面
        OTRIBE_NOTIFICATION_LIST("otribe_notification_list");//otribe消息页面

        private String typeName;

        private TYPE(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeName() {
            return typeName;
        }

        public static TYPE fromTypeName(String typeName) {
            if (!TextUtils.isEmpty(typeName)) {
                if (typeName.startsWith("http://") || typeName.startsWith("https://")) {
                    return TYPE.WEB_PAGE;
                }
                if (!typeName.startsWith("applink://")) {
                    typeName = "applink://" + typeName;
                }
                Uri applinkUri = Uri.parse(typeName.toLowerCase());
                typeName = applinkUri.getAuthority();
                for (TYPE type : TYPE.values()) {
                    if (type.getTypeName().equals(typeName)) {
                        return type;
                    }
                }
            }
            return null;
        }
    }
}
