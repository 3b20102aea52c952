// Stand-in for Realm Java's io.realm.ImportFlag (see Realm.java). The in-memory store sends no change
// notifications, so skipping unchanged values makes no difference there.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
