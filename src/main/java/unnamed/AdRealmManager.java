/*
 * Stores, updates, queries and deletes AdDetailData records keyed by "item_id" through one default
 * Realm instance opened by the constructor. If opening fails, the failure is swallowed and the
 * field stays null; addAd and close then do nothing. Each write runs in its own transaction on
 * that instance. queryAllAds returns detached copies, while queryAdById returns a live object tied
 * to the instance.
 */
package unnamed;

import com.evmerex.base.entity.detail.AdDetailData;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class AdRealmManager {
    private Realm realm;

    public AdRealmManager() {
        try {
            // Any failure here, such as Realm not yet initialised, is swallowed and leaves realm
            // null.
            realm = Realm.getDefaultInstance();
        }catch (Throwable throwable){}
    }

    /**
     * 增加
     */
    public void addAd(AdDetailData ad) {
        if (realm == null) return;
        realm.beginTransaction();
        // Inserts the ad or replaces the stored one with the same primary key;
        // CHECK_SAME_VALUES_BEFORE_SET writes only the fields whose values differ.
        realm.copyToRealmOrUpdate(ad, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        realm.commitTransaction();

    }

    /**
     * @param itemId 删除
     */
    public void deleteAdById( long itemId) {
        // findFirst returns null when nothing matches, so an unknown id returns before any
        // transaction is opened.
        AdDetailData ad = realm.where(AdDetailData.class).equalTo("item_id", itemId).findFirst();
        if (ad == null) {
            return;
        }
        realm.beginTransaction();
        ad.deleteFromRealm();
        realm.commitTransaction();
    }

    /**
     * 删除全部
     */
    public void deleteAllAd() {
        realm.beginTransaction();
        // deleteAll empties every model class in this Realm, not only the ads.
        realm.deleteAll();
        realm.commitTransaction();
    }

    /**
     * 根据ad 更新
     */
    public void updateAdByAd(AdDetailData ad) {

        AdDetailData realmad = realm.where(AdDetailData.class).equalTo("item_id", ad.getItem_id()).findFirst();
        if (realmad == null) {
            return;
        }
        realm.beginTransaction();
        // Only these six fields are copied from the incoming ad; all other stored fields keep
        // their values.
        realmad.setInfo(ad.getInfo());
        realmad.setSeller(ad.getSeller());
        realmad.setMin_photos(ad.getMin_photos());
        realmad.setTotal(ad.getTotal());
        realmad.setMobile_photoUrl(ad.getMobile_photoUrl());
        realmad.setPhoto_url(ad.getPhoto_url());
        realm.commitTransaction();
    }

    /**
     * 更新 收藏字段
     */
    public void updateFaveByAdId( long itemId, int isFavorite) {
        AdDetailData ad = realm.where(AdDetailData.class).equalTo("item_id", itemId).findFirst();
        if (ad == null) {
            return;
        }

        realm.beginTransaction();
        // The linked info object is managed, so it must be changed inside the transaction opened
        // just above.
        ad.getInfo().setIs_favorite(isFavorite);
        realm.commitTransaction();
    }
    /**
     * 查询全部 按时间降序
     */
    public List<AdDetailData> queryAllAds() {
        // Newest save_time first; copyFromRealm returns unmanaged copies that stay usable after
        // close().
        RealmResults<AdDetailData> results = realm.where(AdDetailData.class).findAll().sort("save_time", Sort.DESCENDING);
        return realm.copyFromRealm(results);
    }

    /**
     * 按id 查询
     */
    public AdDetailData queryAdById( long itemid) {
        // Returns a managed object or null; it is valid only while this Realm is open and on the
        // thread that opened it.
        AdDetailData ad = realm.where(AdDetailData.class).equalTo("item_id", itemid).findFirst();
        return  ad;
    }

    /**
     * 查询是否存在
     */
    public boolean isAdExist(long itemId) {
        AdDetailData ad = queryAdById(itemId);
        return ad != null;
    }


    /**
     * @return 返回realm对象
     */
    public Realm getRealm() {
        return realm;
    }
    //关闭realm
    public void close() {
        if (realm != null) {
            realm.close();
        }
    }
}
