/*
 * Both reads go to the default SharedPreferences on every call, so a value committed elsewhere, as
 * the layout tests do, shows up on the next call.
 */
package fenbetec.frameworkmikupacmania.ui.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import fenbetec.frameworkmikupacmania.base.Viewport;

/**
 * Reads the display preferences from the app's default shared preferences.
 */
public class PreferenceUtil {

    public static boolean isFullScreen(Context context) {
        return prefs(context).getBoolean("fullScreen", false);
    }

    /**
     * The viewport stored for a width x height screen under "customViewport_WxH" as
     * "offsetX,offsetY,width,height", as a new Viewport on each call, or null where none is stored.
     */
    public static Viewport getCustomViewport(Context context, int width, int height) {
        // For a 310x400 screen the key is customViewport_310x400, and a value of "5,6,200,300"
        // gives offsets 5,6 and a size of 200x300.
        String value = prefs(context).getString("customViewport_" + width + "x" + height, null);
        if (value == null) {
            return null;
        }
        // Fewer than four parts throws ArrayIndexOutOfBoundsException, and a non-integer part
        // throws NumberFormatException; parts past the fourth are ignored.
        String[] parts = value.split(",");
        Viewport viewport = new Viewport();
        viewport.offsetX = Integer.parseInt(parts[0]);
        viewport.offsetY = Integer.parseInt(parts[1]);
        viewport.width = Integer.parseInt(parts[2]);
        viewport.height = Integer.parseInt(parts[3]);
        return viewport;
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
