/*
 * Gives string get and put access to the application's default SharedPreferences; getInstance
 * builds a new wrapper on each call, and every wrapper reads the same store.
 */
package com.zalsator.libcommon;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps the library's settings in the app's default SharedPreferences, so they outlive a restart.
 */
public class AppPreferences {

    private final SharedPreferences prefs;

    private AppPreferences(Context context) {
        // Using the application context keeps the wrapper from holding a shorter-lived context
        // such as an Activity.
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        prefs.edit().putString(key, value).apply();
    }
}
