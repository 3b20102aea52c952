// Stand-in for Realm Java's io.realm.RealmObject (see Realm.java): the base of the stored model classes.
package io.realm;

import java.util.List;

public abstract class RealmObject {
    /** The table holding this object while it is managed (stored); null for a plain unmanaged instance. */
    transient List<RealmObject> realm$table;

    public final void deleteFromRealm() {
        // There is no transaction check, unlike Realm Java.
        if (realm$table == null) throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        realm$table.removeIf(row -> row == this);
        realm$table = null;
    }
}
