package com.talveRen.talveRen.Model;

import com.activeandroid.Model;
import com.activeandroid.query.Delete;

/**
 * Base of the app's ActiveAndroid tables, adding a way to empty a whole table.
 */
public abstract class TruncableModel extends Model {

    public static void truncate(Class<? extends Model> type) {
        // Deletes every row of the given table. Any Model subclass is accepted, not only
        // TruncableModel ones.
        new Delete().from(type).execute();
    }
}
