/*
 * Static wrappers over the default shared preferences, used by the screens for the sort type, int
 * settings and lists stored as JSON.
 */
package app.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the values kept in the default shared preferences.
 */
public class PreferenceHelper {

    /**
     * The stored sort type, 1 to 6; name A-Z (1) when none is stored.
     */
    public static int getSortType(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("sort_type", 1);
    }

    /**
     * Stores an int under the key.
     */
    public static void putInt(Context context, int value, String key) {
        // apply writes in the background, and a read right after still sees the new value through
        // the in-memory preferences.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * The list of itemClass stored as JSON under the key, or an empty list when none is stored.
     * The list may be changed.
     */
    public static <T> List<T> getList(Context context, Class<T> itemClass, String key) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The parameterized ArrayList type tells Gson the element class, so items come back as
        // itemClass objects rather than generic maps.
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, itemClass).getType());
    }
}
