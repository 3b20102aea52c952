// Stand-in for Realm Java's io.realm.RealmResults (see Realm.java): the managed rows a query found.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * An ArrayList, so add and remove work here, unlike Realm, whose RealmResults reject them.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    RealmResults() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        RealmResults<E> sorted = new RealmResults<>();
        sorted.addAll(this);
        Comparator<E> byField = Comparator.comparing(
                row -> (Comparable) Realm.read(row, Realm.field(row.getClass(), fieldName)),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        sorted.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        return sorted;
    }
}
