package app.startup2;

import android.content.SharedPreferences;

/**
 * Process-wide holder; sharedPreferences stays null until assigned elsewhere.
 */
public final class PrefsHolder {

    public static final PrefsHolder instance = new PrefsHolder();

    public static SharedPreferences sharedPreferences;
}
