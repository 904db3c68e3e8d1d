// Stand-in for ActiveAndroid (com.activeandroid): the table part of a Select or Delete, with its
// WHERE clauses (joined by AND, values bound as parameters) and ORDER BY terms.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final Class<? extends Model> type;
    private final boolean delete;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();
    private String orderBy;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause, Object... values) {
        if (where.length() > 0) where.append(" AND ");
        where.append('(').append(clause).append(')');
        for (Object v : values) args.add(v instanceof Boolean ? ((Boolean) v ? "1" : "0") : String.valueOf(v));
        return this;
    }

    public From orderBy(String order) {
        orderBy = orderBy == null ? order : orderBy + ", " + order;
        return this;
    }

    /** The matching rows; a Delete removes them and returns null. */
    public <T extends Model> List<T> execute() {
        return run(null);
    }

    /** The first matching row or null; a Delete removes the matching rows and returns null. */
    public <T extends Model> T executeSingle() {
        List<T> rows = run("1");
        return rows == null || rows.isEmpty() ? null : rows.get(0);
    }

    private <T extends Model> List<T> run(String limit) {
        TableInfo table = TableInfo.of(type);
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        String selection = where.length() > 0 ? where.toString() : null;
        String[] selectionArgs = args.toArray(new String[0]);
        if (delete) {
            db.delete(table.name, selection, selectionArgs);
            ActiveAndroid.notifyChange(type);
            return null;
        }
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db.query(table.name, null, selection, selectionArgs, null, null, orderBy, limit)) {
            while (cursor.moveToNext()) rows.add(table.<T>load(cursor));
        }
        return rows;
    }
}
