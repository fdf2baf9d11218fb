/*
 * Callback that, when invoked, reads the Remote Config string for its key and passes it to the
 * stored callback.
 */
package app.remoteconfig3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FieldLookupAction implements Function1 {
    public final FirebaseRemoteConfig store;
    public final String key;
    public final Function1 callback;

    public FieldLookupAction(FirebaseRemoteConfig store, String key, Function1 callback) {
        this.store = store;
        this.key = key;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Boolean or null, or this cast throws; its value is never used.
        Boolean enabled = (Boolean) obj;
        // The string is read each time invoke runs, not when the object is built.
        String value = store.getString(this.key);
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
