// Stand-in for Realm Java's io.realm.Sort: the order of a sorted RealmResults.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
