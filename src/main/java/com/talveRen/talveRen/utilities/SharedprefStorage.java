/*
 * Reads and writes strings in the private SharedPreferences file "SharedprefStorage". Booleans are
 * stored as the text "true" or "false", so callers compare the loaded string. Every getInstance
 * call wraps that same file anew, and writes go through apply.
 */
package com.talveRen.talveRen.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's persisted key/value settings. A key never saved reads as "".
 */
public class SharedprefStorage {

    private final SharedPreferences preferences;

    private SharedprefStorage(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("SharedprefStorage", Context.MODE_PRIVATE);
    }

    public static SharedprefStorage getInstance(Context context) {
        return new SharedprefStorage(context);
    }

    public void savePreferences(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void savePreferences(String key, boolean value) {
        // true is stored as "true", and loadPreferences later returns that same text.
        savePreferences(key, String.valueOf(value));
    }

    public String loadPreferences(String key) {
        return preferences.getString(key, "");
    }
}
