// Stand-in for the interface realm-annotations-processor generates for AdDetailData's accessors.
package io.realm;

/**
 * Declares a realmGet$ and realmSet$ pair for each of AdDetailData's thirteen fields, typed as the
 * fields are.
 */
public interface com_evmerex_base_entity_detail_AdDetailDataRealmProxyInterface {
    String realmGet$video_url();
    void realmSet$video_url(String video_url);
    com.evmerex.base.entity.credit.UserCreditLevel realmGet$user_credit();
    void realmSet$user_credit(com.evmerex.base.entity.credit.UserCreditLevel user_credit);
    String realmGet$trace_id();
    void realmSet$trace_id(String trace_id);
    String realmGet$customRinfo();
    void realmSet$customRinfo(String customRinfo);
    com.evmerex.base.entity.detail.AdDetailBean realmGet$info();
    void realmSet$info(com.evmerex.base.entity.detail.AdDetailBean info);
    com.evmerex.base.entity.user.UserBean realmGet$seller();
    void realmSet$seller(com.evmerex.base.entity.user.UserBean seller);
    int realmGet$min_photos();
    void realmSet$min_photos(int min_photos);
    int realmGet$total();
    void realmSet$total(int total);
    String realmGet$photo_url();
    void realmSet$photo_url(String photo_url);
    String realmGet$mobile_photoUrl();
    void realmSet$mobile_photoUrl(String mobile_photoUrl);
    long realmGet$item_id();
    void realmSet$item_id(long item_id);
    long realmGet$save_time();
    void realmSet$save_time(long save_time);
    String realmGet$pc_photoUrl();
    void realmSet$pc_photoUrl(String pc_photoUrl);
}
