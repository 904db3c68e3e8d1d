// Stand-in for Realm Java's io.realm.RealmChangeListener: called with the watched object, list or
// results when a commit has changed them (see Realm).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
