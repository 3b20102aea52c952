package unnamed;

import com.evmerex.base.entity.detail.AdDetailData;

import java.util.List;

/**
 * The cache of the ads the user opened (shown again offline and in "recently viewed"), kept in the
 * signed-in user's Realm through AdRealmManager. initRealm opens it on that user's file.
 */
public class AdCacheManager {

    /**
     * Built eagerly; every caller shares this one instance.
     */
    private static final AdCacheManager manager = new AdCacheManager();
    private AdRealmManager realmManager;

    private AdCacheManager() {
    }

    public static AdCacheManager getManager() {
        return manager;
    }

    /**
     * Opens the default Realm, which UserInfo.initRealm has just pointed at the user's file.
     */
    public void initRealm() {
        // Closes the previous user's Realm first, so switching users does not leave the old file
        // open.
        closeRealm();
        realmManager = new AdRealmManager();
    }

    public void closeRealm() {
        if (realmManager != null) {
            realmManager.close();
            realmManager = null;
        }
    }

    /**
     * Opens lazily when used before initRealm or after closeRealm, on whatever file the default
     * Realm points to then.
     */
    private AdRealmManager realm() {
        if (realmManager == null) {
            realmManager = new AdRealmManager();
        }
        return realmManager;
    }

    /**
     * Keeps the ad, stamped with the time it was opened, over an older copy of it.
     */
    public void saveAd(AdDetailData ad) {
        // A null ad is ignored.
        if (ad == null) {
            return;
        }
        // Stamped with the local clock in milliseconds, overwriting any save_time the ad carried.
        ad.setSave_time(System.currentTimeMillis());
        realm().addAd(ad);
    }

    public AdDetailData getAdById(long itemId) {
        return realm().queryAdById(itemId);
    }

    /**
     * The cached ads, the most recently opened first.
     */
    public List<AdDetailData> getAllAds() {
        return realm().queryAllAds();
    }

    public void updateAdFave(long itemId, int isFavorite) {
        realm().updateFaveByAdId(itemId, isFavorite);
    }

    public void deleteAdById(long itemId) {
        realm().deleteAdById(itemId);
    }

    public void deleteAllAds() {
        realm().deleteAllAd();
    }
}
