// Stand-in for Realm Java's io.realm.DynamicRealm, the type RealmMigration.migrate receives (see
// RealmConfiguration.java: the in-memory store never migrates, so nothing is called on it).
package io.realm;

public class DynamicRealm {
}
