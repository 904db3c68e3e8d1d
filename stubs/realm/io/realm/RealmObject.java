// Stand-in for Realm Java's io.realm.RealmObject, the base of the app's stored classes. An object
// made with new is unmanaged; a row of the store (see Realm) is managed until it is deleted.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The Realm that stored this row; null while unmanaged. */
    transient Realm realm;
    transient boolean deleted;

    public final boolean isValid() {
        return !deleted;
    }

    public final void deleteFromRealm() {
        // On an unmanaged object, realm is null, so this stub throws NullPointerException, unlike
        // Realm, which rejects unmanaged objects with its own exception.
        realm.delete(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        Realm.watch(this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        Realm.unwatch(this, listener);
    }
}
