// Stand-in for Realm Java's io.realm.OrderedRealmCollection: a RealmList or RealmResults.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    /**
     * Realm's interface also declares sort, first and last.
     */
    boolean isValid();
}
