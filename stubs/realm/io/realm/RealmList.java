// Stand-in for Realm Java's io.realm.RealmList. Made with new it is a plain list; the list of a
// stored row stores what is added to it (see Realm.manage).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> rows = new ArrayList<>();
    private final Realm realm;
    private final Class<E> type;

    public RealmList() {
        this(null, null);
    }

    RealmList(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    @Override
    public void add(int location, E object) {
        rows.add(location, realm == null ? object : realm.manage(object));
    }

    @Override
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    /**
     * On a list made with new, this stub still runs the query over its own rows, unlike Realm,
     * which throws UnsupportedOperationException for an unmanaged list.
     */
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, type, this);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, where(), fieldName, sortOrder);
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        Realm.watch(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        Realm.unwatch(this, listener);
    }
}
