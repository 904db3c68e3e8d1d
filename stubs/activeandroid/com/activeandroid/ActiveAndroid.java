// Stand-in for ActiveAndroid (com.activeandroid): opens the app's SQLite database (named by the
// AA_DB_NAME meta-data) and runs its transactions; each model's table is created from its
// @Table/@Column fields on first use.
package com.activeandroid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.activeandroid.content.ContentProvider;

import java.util.HashMap;
import java.util.Map;

public final class ActiveAndroid {
    private static Context context;
    private static SQLiteDatabase database;
    static final Map<Class<?>, TableInfo> TABLES = new HashMap<>();

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        String name = "Application.db";
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null && meta.getString("AA_DB_NAME") != null) name = meta.getString("AA_DB_NAME");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Unlike ActiveAndroid, AA_DB_VERSION is not read and no migrations run; the file opens as
        // it is.
        database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        TABLES.clear();
        ContentProvider.setAuthority(context.getPackageName());
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    public static void beginTransaction() {
        database.beginTransaction();
    }

    public static void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public static void endTransaction() {
        database.endTransaction();
    }

    /** Tells loaders watching this model's table (ContentProvider.createUri) that it changed. */
    public static void notifyChange(Class<? extends Model> type) {
        context.getContentResolver().notifyChange(ContentProvider.createUri(type, null), null);
    }
}
