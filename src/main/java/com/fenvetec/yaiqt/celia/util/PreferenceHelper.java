/*
 * Wraps one named private SharedPreferences file for boolean reads and writes, fetching it from
 * the context on every call.
 */
package com.fenvetec.yaiqt.celia.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    private final Context context;
    private final String name;

    public PreferenceHelper(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    private SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, giving
        // no result.
        getEditor().putBoolean(key, value).apply();
    }
}
