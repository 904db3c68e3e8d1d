// Stand-in for ActiveAndroid (com.activeandroid): base class of the stored models; save() inserts
// or updates the object's row, delete() removes it.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

public abstract class Model {
    Long id;

    public final Long getId() {
        return id;
    }

    public final Long save() {
        TableInfo table = TableInfo.of(getClass());
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        if (id == null) {
            id = db.insert(table.name, null, table.values(this));
        } else {
            db.update(table.name, table.values(this), table.idName + " = ?", new String[]{id.toString()});
        }
        ActiveAndroid.notifyChange(getClass());
        return id;
    }

    /**
     * Unlike ActiveAndroid, no entity cache holds loaded models.
     */
    public final void delete() {
        TableInfo table = TableInfo.of(getClass());
        ActiveAndroid.getDatabase().delete(table.name, table.idName + " = ?", new String[]{String.valueOf(id)});
        ActiveAndroid.notifyChange(getClass());
    }
}
