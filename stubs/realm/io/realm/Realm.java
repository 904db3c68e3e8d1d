// Stand-in for Realm Java's io.realm.Realm, whose native engine is built for Android devices only:
// an in-memory store that keeps the app's objects for its process. Stored objects are rows kept per
// class by primary key; a query hands back the row itself, so setters on it write the store.
// Instances are counted per thread as Realm's are (close ends one), a transaction that throws is
// rolled back, the async forms run on the calling thread's looper after the call returns, and
// after each commit a change listener is called when the rows it watches have changed.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<Class<?>, Map<Object, RealmObject>> tables = new HashMap<>();
    private static final Map<Class<?>, List<Field>> fieldsOf = new HashMap<>();
    private static final List<Watch> watches = new ArrayList<>();
    private static ThreadLocal<Realm> current = new ThreadLocal<>();
    private static boolean initialized;
    private int references;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The app's process starts with an empty store. */
    public static void init(Context context) {
        // Every init empties the store and drops all listeners, so each app start begins with no
        // rows; Realm itself keeps data written to disk across init calls.
        tables.clear();
        watches.clear();
        current = new ThreadLocal<>();
        initialized = true;
    }

    public static Realm getDefaultInstance() {
        if (!initialized) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        Realm realm = current.get();
        if (realm == null || realm.isClosed()) current.set(realm = new Realm());
        realm.references++;
        return realm;
    }

    public void close() {
        if (references > 0) references--;
    }

    public boolean isClosed() {
        return references == 0;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, null);
    }

    /**
     * No write transaction is required here; Realm throws IllegalStateException when
     * insertOrUpdate is called outside one.
     */
    public void insertOrUpdate(RealmModel object) {
        manage(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) manage(object);
    }

    public void executeTransaction(Transaction transaction) {
        commit(transaction);
        changed();
    }

    /**
     * The transaction runs later on the calling thread's looper, not on a background thread with
     * its own instance as in Realm; both callbacks are invoked without a null check here, while
     * Realm accepts null for either.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        later(() -> {
            try {
                commit(transaction);
            } catch (Throwable e) {
                onError.onError(e);
                return;
            }
            changed();
            onSuccess.onSuccess();
        });
    }

    /** Runs the transaction; if it throws, every row and table goes back to how it was. */
    private void commit(Transaction transaction) {
        Map<Class<?>, Map<Object, RealmObject>> tablesBefore = new HashMap<>();
        Map<RealmObject, List<Object>> rowsBefore = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, Map<Object, RealmObject>> table : tables.entrySet()) {
            tablesBefore.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
            for (RealmObject row : table.getValue().values()) rowsBefore.put(row, values(row));
        }
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            tables.clear();
            tables.putAll(tablesBefore);
            for (Map.Entry<RealmObject, List<Object>> row : rowsBefore.entrySet()) {
                List<Field> fields = fields(row.getKey().getClass());
                row.getKey().deleted = false;
                for (int i = 0; i < fields.size(); i++) {
                    Object value = row.getValue().get(i + 1);
                    if (value instanceof List) {
                        List<RealmModel> list = ((RealmList<RealmModel>) get(fields.get(i), row.getKey())).rows;
                        list.clear();
                        list.addAll((List<RealmModel>) value);
                    } else set(fields.get(i), row.getKey(), value);
                }
            }
            throw e;
        }
    }

    /**
     * The stored row of an object: the object itself once stored, else the row of its primary key
     * (a new one if none), given the object's values; the objects in its lists are stored too.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E manage(E object) {
        if (((RealmObject) object).realm != null) return object;
        Class<?> type = object.getClass();
        Map<Object, RealmObject> table = tables.computeIfAbsent(type, t -> new LinkedHashMap<>());
        Object key = new Object();
        for (Field f : fields(type)) if (f.isAnnotationPresent(PrimaryKey.class)) key = get(f, object);
        RealmObject row = table.get(key);
        if (row == null) {
            table.put(key, row = (RealmObject) newRow(type));
            row.realm = this;
            for (Field f : type.getDeclaredFields())
                if (f.isAnnotationPresent(LinkingObjects.class)) {
                    // the objects whose list field of that name holds this row
                    f.setAccessible(true);
                    set(f, row, new RealmQuery<>(this, (Class<RealmModel>) elementType(f), null)
                            .has(f.getAnnotation(LinkingObjects.class).value(), row).findAll());
                }
        }
        for (Field f : fields(type)) {
            Object value = get(f, object);
            if (f.getType() == RealmList.class) {
                RealmList<RealmModel> list = (RealmList<RealmModel>) get(f, row);
                if (list == null) set(f, row, list = new RealmList<>(this, (Class<RealmModel>) elementType(f)));
                list.rows.clear();
                if (value != null) list.addAll((List<RealmModel>) value);
            } else set(f, row, value);
        }
        return (E) row;
    }

    void delete(RealmObject row) {
        tables.get(row.getClass()).values().remove(row);
        row.deleted = true;
        for (Map<Object, RealmObject> table : tables.values())
            for (RealmObject other : table.values())
                for (Field f : fields(other.getClass()))
                    if (f.getType() == RealmList.class) ((RealmList<?>) get(f, other)).rows.remove(row);
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> rows(Class<E> type) {
        Map<Object, RealmObject> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>((Collection<E>) table.values());
    }

    static <E> E newRow(Class<E> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored fields of a model class: not static, not linking objects. */
    static List<Field> fields(Class<?> type) {
        return fieldsOf.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = t; c != RealmObject.class; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields())
                    if (!Modifier.isStatic(f.getModifiers()) && !f.isAnnotationPresent(LinkingObjects.class)) {
                        f.setAccessible(true);
                        fields.add(f);
                    }
            return fields;
        });
    }

    private static Class<?> elementType(Field f) {
        return (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
    }

    static Object value(Object row, String fieldName) {
        for (Field f : fields(row.getClass())) if (f.getName().equals(fieldName)) return get(f, row);
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }

    private static Object get(Field f, Object row) {
        try {
            return f.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object row, Object value) {
        try {
            f.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- change listeners ----

    private static final class Watch {
        final Realm realm = current.get();
        final Object observed;
        final RealmChangeListener<Object> listener;
        Object seen;

        @SuppressWarnings("unchecked")
        Watch(Object observed, RealmChangeListener<?> listener) {
            this.observed = observed;
            this.listener = (RealmChangeListener<Object>) listener;
            seen = state(observed);
        }
    }

    static void watch(Object observed, RealmChangeListener<?> listener) {
        watches.add(new Watch(observed, listener));
    }

    static void unwatch(Object observed, RealmChangeListener<?> listener) {
        watches.removeIf(w -> w.observed == observed && w.listener == listener);
    }

    /** A row's validity and field values (lists copied), what a change is measured by. */
    private static List<Object> values(RealmObject row) {
        List<Object> values = new ArrayList<>();
        values.add(row.isValid());
        for (Field f : fields(row.getClass())) {
            Object value = get(f, row);
            values.add(value instanceof List ? new ArrayList<>((List<?>) value) : value);
        }
        return values;
    }

    /** What a listener watches: a row's values, or a list's or results' rows and theirs. */
    private static Object state(Object observed) {
        if (observed instanceof RealmObject) return values((RealmObject) observed);
        List<Object> state = new ArrayList<>();
        for (Object row : (List<?>) observed) {
            state.add(row);
            state.add(values((RealmObject) row));
        }
        return state;
    }

    /** After a commit: each listener whose rows have changed is called, while its Realm is open. */
    private static void changed() {
        for (Watch w : new ArrayList<>(watches)) {
            Object now = state(w.observed);
            if (watches.contains(w) && !w.realm.isClosed() && !now.equals(w.seen)) {
                w.seen = now;
                w.listener.onChange(w.observed);
            }
        }
    }

    /** An async query's answer: once the looper gets to it, the listeners added meanwhile are called. */
    void deliver(Object observed) {
        later(() -> {
            for (Watch w : new ArrayList<>(watches))
                if (w.observed == observed && watches.contains(w) && !w.realm.isClosed()) {
                    w.seen = state(observed);
                    w.listener.onChange(observed);
                }
        });
    }

    private static void later(Runnable work) {
        new Handler(Looper.myLooper()).post(work);
    }
}
