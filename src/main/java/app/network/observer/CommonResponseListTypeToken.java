/*
 * Gson type token whose captured type argument is GdnRestCommonResponse, for reflective type
 * lookup.
 */
package app.network.observer;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.google.gson.reflect.TypeToken;

public final class CommonResponseListTypeToken extends TypeToken<GdnRestCommonResponse> {
}
