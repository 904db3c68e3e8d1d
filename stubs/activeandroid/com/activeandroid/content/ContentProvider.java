// Stand-in for ActiveAndroid (com.activeandroid): content provider over the model tables, so a
// CursorLoader on createUri(...) is reloaded whenever that table changes.
package com.activeandroid.content;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

public class ContentProvider extends android.content.ContentProvider {
    private static String authority;

    public static void setAuthority(String packageName) {
        authority = packageName;
    }

    public static Uri createUri(Class<? extends Model> type, Long id) {
        Uri.Builder uri = new Uri.Builder().scheme("content").authority(authority).appendPath(TableInfo.of(type).name);
        if (id != null) uri.appendPath(id.toString());
        return uri.build();
    }

    /**
     * Does nothing here, whereas ActiveAndroid's own provider initializes ActiveAndroid in
     * onCreate.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        TableInfo table = TableInfo.named(uri.getPathSegments().get(0));
        if (table == null) return null;
        if (uri.getPathSegments().size() > 1) {
            selection = table.idName + " = ?";
            selectionArgs = new String[]{uri.getLastPathSegment()};
        }
        Cursor cursor = ActiveAndroid.getDatabase().query(table.name, projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes throw in this stub, whereas ActiveAndroid's provider inserts, deletes and updates
     * model rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
