// Stand-in for Realm Java's io.realm.RealmQuery (see Realm.java): conditions read the fields by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A row must meet every equalTo condition, and findAll keeps the table's order.
 */
public class RealmQuery<E extends RealmObject> {
    private final List<RealmObject> table;
    private final List<Predicate<RealmObject>> conditions = new ArrayList<>();

    RealmQuery(List<RealmObject> table) {
        this.table = table;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        conditions.add(row -> {
            Object actual = Realm.read(row, Realm.field(row.getClass(), fieldName));
            if (actual instanceof Number && value instanceof Number) {
                return new BigDecimal(actual.toString()).compareTo(new BigDecimal(value.toString())) == 0;
            }
            return Objects.equals(actual, value);
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        // A snapshot taken at call time, unlike Realm's live RealmResults, which update as the
        // store changes.
        RealmResults<E> results = new RealmResults<>();
        for (RealmObject row : table) {
            if (conditions.stream().allMatch(c -> c.test(row))) results.add((E) row);
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
