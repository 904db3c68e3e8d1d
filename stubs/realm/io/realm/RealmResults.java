// Stand-in for Realm Java's io.realm.RealmResults: the live answer of a query. Each read asks the
// store again (sorted if asked), so it always shows the rows as they are; an iterator walks the
// rows as they were when it began, as Realm's do.
package io.realm;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;

    RealmResults(Realm realm, RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.realm = realm;
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    @SuppressWarnings("unchecked")
    private List<E> rows() {
        List<E> rows = query.matches();
        if (sortField != null) {
            // nulls first when ascending, as Realm sorts them
            Comparator<Object> values = Comparator.nullsFirst((a, b) -> ((Comparable<Object>) a).compareTo(b));
            int sign = sortOrder == Sort.ASCENDING ? 1 : -1;
            rows.sort((a, b) -> sign * values.compare(Realm.value(a, sortField), Realm.value(b, sortField)));
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        // An unknown field name fails here only when two rows are compared, whereas Realm's sort
        // throws IllegalArgumentException at once.
        return new RealmResults<>(realm, query, fieldName, sortOrder);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, query.type, this);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Realm.watch(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Realm.unwatch(this, listener);
    }
}
