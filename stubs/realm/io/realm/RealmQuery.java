// Stand-in for Realm Java's io.realm.RealmQuery: conditions over the stored objects of a class, or
// over the rows of a RealmList or RealmResults. The async forms answer on the caller's looper.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    final Class<E> type;
    /** The rows asked; null: every stored object of the type. */
    private final List<E> base;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> type, List<E> base) {
        this.realm = realm;
        this.type = type;
        this.base = base;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return has(fieldName, value);
    }

    /** The field equals the value or, a list field, holds it (how linking objects find their owners). */
    RealmQuery<E> has(String fieldName, Object value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    List<E> matches() {
        List<E> rows = new ArrayList<>();
        for (E row : base != null ? base : Realm.rows(type)) {
            boolean match = true;
            for (Object[] c : conditions) {
                Object v = Realm.value(row, (String) c[0]);
                match &= v instanceof List ? ((List<?>) v).contains(c[1]) : Objects.equals(v, c[1]);
            }
            if (match) rows.add(row);
        }
        return rows;
    }

    public long count() {
        return matches().size();
    }

    public E findFirst() {
        List<E> rows = matches();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The first match, its listeners called once the query has run; with no match, an object that is not valid. */
    public E findFirstAsync() {
        E row = findFirst();
        if (row == null) {
            row = Realm.newRow(type);
            ((RealmObject) row).deleted = true;
        }
        realm.deliver(row);
        return row;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, null, null);
    }

    public RealmResults<E> findAllAsync() {
        // The results are filled at once here, whereas Realm's async results stay empty until the
        // query completes.
        RealmResults<E> results = findAll();
        realm.deliver(results);
        return results;
    }
}
