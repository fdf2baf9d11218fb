package app.settings;

import app.database.migration.ContextStore;

import android.content.Context;
import android.content.SharedPreferences;
import app.session.store2.EncryptedKeyValueRepository;

/**
 * Thin typed wrapper over the base context store; adds no behaviour.
 */
public final class PreferenceStore extends ContextStore {
    public PreferenceStore(Context context) {
        super(context);
    }

    /**
     * Saves a fetched config (the SyviLia "syviLia" config): each entry as its JSON under its key, as the chat
     * settings are saved, then the time of the save under "syviLiaConfigUpdatedTime", which the readers check for
     * staleness.
     */
    public final void saveConfig(java.util.Map<String, Object> config) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        for (java.util.Map.Entry<String, Object> entry : config.entrySet()) {
            holder.sharedPreferences.edit().putString(entry.getKey(), gson.toJson(entry.getValue())).apply();
        }
        holder.sharedPreferences.edit().putLong("syviLiaConfigUpdatedTime", System.currentTimeMillis()).apply();
    }

    /**
     * The store's own preferences ("install"), apart from the default ones that an upgrade wipes: the start's
     * fresh-install mark, which the splash reads and the onboarding clears.
     */
    public final SharedPreferences preferences = context.getSharedPreferences("install", Context.MODE_PRIVATE);

    /** The app's encrypted preferences (EncryptedKeyValueRepository's), opened on first use. */
    public final kotlin.Lazy<SharedPreferences> encryptedPreferences =
            kotlin.LazyKt.lazy(() -> new EncryptedKeyValueRepository(context).getPreferences().getValue());
}
