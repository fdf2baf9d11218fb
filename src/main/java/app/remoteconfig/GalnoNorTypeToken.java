package app.remoteconfig;

import com.google.gson.reflect.TypeToken;
import com.midarix.blibli.mta.lib.model.sharedpreference.GalnoNorPattern;

/**
 * Captures the generic type GalnoNorPattern so Gson can deserialize into it despite erasure.
 */
public final class GalnoNorTypeToken extends TypeToken<GalnoNorPattern> {
}
