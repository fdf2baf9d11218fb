package app.database.migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Base of the small preference stores (app.settings.PreferenceStore, LanguageStore): keeps the
 * context and reads and writes the app's default preferences through its holder.
 */
public abstract class ContextStore {
    protected final Context context;
    public final Holder holder;

    protected ContextStore(Context context) {
        this.context = context;
        this.holder = new Holder(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public final String getString(String key, String defaultValue) {
        return holder.sharedPreferences.getString(key, defaultValue);
    }

    public final void saveString(String key, String value) {
        holder.sharedPreferences.edit().putString(key, value).apply();
    }

    public final void saveBoolean(String key, boolean value) {
        holder.sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /** Removes every value of the store. */
    public final void clear() {
        holder.sharedPreferences.edit().clear().apply();
    }

    /** The preferences that the store reads and writes. */
    public static final class Holder {
        public final SharedPreferences sharedPreferences;
        /** The store's own writes are applied, not committed. */
        public final boolean commitSynchronously = false;

        Holder(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }
    }
}
