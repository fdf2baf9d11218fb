/*
 * Reads the saved language code from the private "language" preferences and falls back to "en"
 * when nothing is stored.
 */
package app.settings;

import app.database.migration.ContextStore;

import android.content.Context;

public final class LanguageStore extends ContextStore {
    public final String getLanguage() {
        return context.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "en");
    }

    public LanguageStore(Context context) {
        super(context);
    }
}
