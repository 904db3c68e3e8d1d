// Stand-in for ActiveAndroid (com.activeandroid): a model class's table, read by reflection from
// @Table/@Column; creates the table and its indexes, and converts rows to and from objects.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TableInfo {
    public final String name;
    public final String idName;
    private final Class<?> type;
    private final Map<String, Field> columns = new LinkedHashMap<>();

    private TableInfo(Class<?> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        name = table != null ? table.name() : type.getSimpleName();
        idName = table != null ? table.id() : "Id";
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                .append(" (").append(idName).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Column column = f.getAnnotation(Column.class);
                if (column == null) continue;
                f.setAccessible(true);
                columns.put(column.name(), f);
                Class<?> t = f.getType();
                // Only boolean, int, long and double fields (and their boxed types) get INTEGER or
                // REAL, and any other type becomes TEXT. ActiveAndroid itself also maps float,
                // short, byte and Model references to numeric columns.
                sql.append(", ").append(column.name()).append(t == boolean.class || t == Boolean.class
                        || t == int.class || t == Integer.class || t == long.class || t == Long.class ? " INTEGER"
                        : t == double.class || t == Double.class ? " REAL" : " TEXT");
                if (column.unique()) sql.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict().name());
            }
        }
        // The table is created here, when the class is first looked up. ActiveAndroid itself
        // creates every registered model's table when the database is first opened.
        ActiveAndroid.getDatabase().execSQL(sql.append(')').toString());
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Column column = f.getAnnotation(Column.class);
                if (column != null && column.index()) {
                    ActiveAndroid.getDatabase().execSQL("CREATE INDEX IF NOT EXISTS index_" + name + "_" + column.name()
                            + " ON " + name + " (" + column.name() + ")");
                }
            }
        }
    }

    /** The table of this model class, created in the database on first use. */
    public static TableInfo of(Class<?> type) {
        synchronized (ActiveAndroid.TABLES) {
            TableInfo info = ActiveAndroid.TABLES.get(type);
            if (info != null) return info;
        }
        // created outside the lock: the database may be held by another thread's transaction that
        // itself waits for this lock (CREATE TABLE IF NOT EXISTS may run twice, harmlessly)
        TableInfo created = new TableInfo(type);
        synchronized (ActiveAndroid.TABLES) {
            ActiveAndroid.TABLES.putIfAbsent(type, created);
            return ActiveAndroid.TABLES.get(type);
        }
    }

    /** The known table with this name, or null. */
    public static TableInfo named(String name) {
        synchronized (ActiveAndroid.TABLES) {
            for (TableInfo info : ActiveAndroid.TABLES.values()) {
                if (info.name.equalsIgnoreCase(name)) return info;
            }
            return null;
        }
    }

    ContentValues values(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> e : columns.entrySet()) {
                Object v = e.getValue().get(model);
                if (v == null) values.putNull(e.getKey());
                else if (v instanceof Boolean) values.put(e.getKey(), (Boolean) v);
                else if (v instanceof Integer || v instanceof Long) values.put(e.getKey(), ((Number) v).longValue());
                else if (v instanceof Double) values.put(e.getKey(), (Double) v);
                else values.put(e.getKey(), v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> T load(Cursor cursor) {
        try {
            T model = (T) type.getDeclaredConstructor().newInstance();
            model.id = cursor.getLong(cursor.getColumnIndexOrThrow(idName));
            for (Map.Entry<String, Field> e : columns.entrySet()) {
                int i = cursor.getColumnIndex(e.getKey());
                Field f = e.getValue();
                Class<?> t = f.getType();
                if (i < 0 || cursor.isNull(i)) {
                    if (!t.isPrimitive()) f.set(model, null);
                } else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(i) != 0);
                else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(i));
                else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(i));
                else if (t == double.class || t == Double.class) f.set(model, cursor.getDouble(i));
                else f.set(model, cursor.getString(i));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
