package app.remoteconfig;

import com.google.gson.reflect.TypeToken;
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.BlibliPdpUrl;

/**
 * Captures the generic type BlibliPdpUrl so Gson can deserialize into it despite erasure.
 */
public final class BlibliPdpUrlTypeToken extends TypeToken<BlibliPdpUrl> {
}
