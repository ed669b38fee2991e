/*
 * Stores and reads typed values in the private SharedPreferences file "app", the same file
 * SharedPrefsUtil uses. put picks the setter from the value's runtime type, and get picks the
 * getter from the default's type, so a value must be read back with a default of the type it was
 * written with.
 */
package galrera.example.com.baifenjianding.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed values in the SharedPreferences file "app"; get returns def's type.
 */
public class SpUtils {

    private static final String FILE_NAME = "app";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type goes here as its String.valueOf text, so a null value is stored as
            // the text "null" rather than removing the key.
            editor.putString(key, String.valueOf(value));
        }
        // apply writes the change to memory at once and to disk in the background, so a get right
        // after sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object def) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        } else {
            // A null default lands here and returns null for a missing key; a default of another
            // type, such as a Double, fails this cast with ClassCastException.
            return sp.getString(key, (String) def);
        }
    }
}
