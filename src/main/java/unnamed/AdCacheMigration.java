package unnamed;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * The migration of the ad cache's Realm schema (version 2). The cache holds only copies of ads
 * from the server, so no version needs its rows carried over: older files are dropped
 * (deleteRealmIfMigrationNeeded) and the ads are fetched again.
 */
public class AdCacheMigration implements RealmMigration {

    /**
     * Empty on purpose: no version's rows are carried over.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
