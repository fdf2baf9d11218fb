/*
 * Gson type token for ReturnConfigPayload; ReturnConfigPayloadTypeToken captures the identical
 * type.
 */
package app.core;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayload;
import com.google.gson.reflect.TypeToken;

public final class ReturnConfigPayloadToken extends TypeToken<ReturnConfigPayload> {
}
