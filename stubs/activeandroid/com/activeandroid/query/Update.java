// Stand-in for ActiveAndroid (com.activeandroid): UPDATE ... SET ... WHERE ... on a model's table,
// values bound as parameters.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Update {
    private final Class<? extends Model> type;
    private String set;
    private String where;
    private final List<Object> args = new ArrayList<>();

    public Update(Class<? extends Model> type) {
        this.type = type;
    }

    public Update set(String set, Object... values) {
        this.set = set;
        args.addAll(Arrays.asList(values));
        return this;
    }

    public Update where(String where, Object... values) {
        this.where = where;
        args.addAll(Arrays.asList(values));
        return this;
    }

    public void execute() {
        ActiveAndroid.getDatabase().execSQL("UPDATE " + TableInfo.of(type).name + " SET " + set
                + (where != null ? " WHERE " + where : ""), args.toArray());
        ActiveAndroid.notifyChange(type);
    }
}
