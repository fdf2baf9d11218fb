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

    /** The app's encrypted preferences (EncryptedKeyValueRepository's), opened on first use. */
    public final kotlin.Lazy<SharedPreferences> encryptedPreferences =
            kotlin.LazyKt.lazy(() -> new EncryptedKeyValueRepository(context).getPreferences().getValue());
}
