package app.settings;

import app.database.migration.ContextStore;

import android.content.Context;

/**
 * Thin typed wrapper over the base context store; adds no behaviour.
 */
public final class PreferenceStore extends ContextStore {
    public PreferenceStore(Context context) {
        super(context);
    }
}
