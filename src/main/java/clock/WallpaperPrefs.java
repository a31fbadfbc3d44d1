/*
 * Stores the chosen wallpaper path and a ClockModel as Gson JSON in the default SharedPreferences.
 * Each accessor calls init with the stored appContext while prefs is null, so appContext must be
 * set before first use.
 */
package clock;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import model.ClockModel;

public final class WallpaperPrefs {

    public static Context appContext;
    /**
     * init sets this only once; a later call with another context replaces appContext but keeps
     * these preferences.
     */
    public static SharedPreferences prefs;

    public static String getWallpaperPath () {
        if (prefs == null) {
            init(appContext);
        }
        return prefs.getString("PATH_WALLPAPER", "");
    }

    public static void init(Context context) {
        appContext = context;
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    public static void setWallpaperPath(String path) {
        if (prefs == null) {
            init(appContext);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PATH_WALLPAPER", path);
        editor.apply();
    }

    public static void saveClockModel(ClockModel clockModel) {
        if (prefs == null) {
            init(appContext);
        }
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("CLOCK_MODEL_APPLY", new Gson().toJson(clockModel));
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
