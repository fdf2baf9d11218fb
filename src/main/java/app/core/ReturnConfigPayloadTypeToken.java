/*
 * Gson type token for ReturnConfigPayload, identical in captured type to ReturnConfigPayloadToken.
 */
package app.core;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayload;
import com.google.gson.reflect.TypeToken;

public final class ReturnConfigPayloadTypeToken extends TypeToken<ReturnConfigPayload> {
}
