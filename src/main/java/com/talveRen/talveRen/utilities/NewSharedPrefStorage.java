/*
 * Writes string values into the private SharedPreferences file "NewSharedPrefStorage". Each
 * getInstance call builds a new wrapper over that same file, so all instances see the same data.
 * apply updates memory at once and writes to disk in the background.
 */
package com.talveRen.talveRen.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A second persisted key/value store, kept apart from SharedprefStorage.
 */
public class NewSharedPrefStorage {

    private final SharedPreferences preferences;

    private NewSharedPrefStorage(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("NewSharedPrefStorage", Context.MODE_PRIVATE);
    }

    public static NewSharedPrefStorage getInstance(Context context) {
        return new NewSharedPrefStorage(context);
    }

    public void savePreferences(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
