package com.lorretec;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The app's stored settings, and showing or hiding views.
 */
public final class AppUtils {

    static final Gson GSON = new Gson();

    private static SharedPreferences preferences;

    // Called by the start Activity before anything reads a setting
    public static void init(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    // A mutable list, empty when nothing is stored
    public static <T> List<T> getList(String key, Class<T> type) {
        return GSON.fromJson(getString(key, "[]"), TypeToken.getParameterized(List.class, type).getType());
    }

    public static void putList(String key, List<?> list) {
        putString(key, GSON.toJson(list));
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
