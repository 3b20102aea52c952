/*
 * Holds the response of an ad configuration request as private fields behind plain getters and
 * setters, with no checks. It groups ad control entries with three lists of the same OpeAd type
 * for different slots, plus request limit values. Fields that are never set keep Java defaults: 0
 * for the numbers and null for the lists. Callers must therefore test a list for null before
 * iterating it.
 */
package com.evmerex.base.entity.ad;

import java.io.Serializable;
import java.util.List;

/**
 * 获取广告api
 */
public class AdsConfigResp implements Serializable {
    private int status;
    private int position;
    private List<AdsConfig> ads_conf; //广告运营控制类
    private List<OpeAd> operation_ads; //广告运营数据， 运营广告头部广告
    private List<OpeAd> operation_list_ads;//运营广告
    private List<OpeAd> premium_detail_ads;//运营广告
    private int req_num; //自然日内单用户发起求的上限
    /**
     * Stored exactly as given; nothing here applies a unit or a range, or ties this value or
     * req_exp_time to req_num.
     */
    private int req_rate;
    private long req_exp_time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the stored list reference itself, not a copy, so any change the caller makes is seen
     * by every other holder of this response.
     */
    public List<AdsConfig> getAds_conf() {
        return ads_conf;
    }

    public void setAds_conf(List<AdsConfig> ads_conf) {
        this.ads_conf = ads_conf;
    }

    public List<OpeAd> getOperation_ads() {
        return operation_ads;
    }

    public void setOperation_ads(List<OpeAd> operation_ads) {
        this.operation_ads = operation_ads;
    }

    public List<OpeAd> getOperation_list_ads() {
        return operation_list_ads;
    }

    public void setOperation_list_ads(List<OpeAd> operation_list_ads) {
        this.operation_list_ads = operation_list_ads;
    }

    public List<OpeAd> getPremium_detail_ads() {
        return premium_detail_ads;
    }

    public void setPremium_detail_ads(List<OpeAd> premium_detail_ads) {
        this.premium_detail_ads = premium_detail_ads;
    }

    public int getReq_num() {
        return req_num;
    }

    public void setReq_num(int req_num) {
        this.req_num = req_num;
    }

    public int getReq_rate() {
        return req_rate;
    }

    public void setReq_rate(int req_rate) {
        this.req_rate = req_rate;
    }

    public long getReq_exp_time() {
        return req_exp_time;
    }

    public void setReq_exp_time(long req_exp_time) {
        this.req_exp_time = req_exp_time;
    }
}
