/*
 * Gson type token capturing GdnRestCommonResponse through its generic superclass declaration.
 */
package app.network.observer;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.google.gson.reflect.TypeToken;

public final class CommonResponseTypeToken extends TypeToken<GdnRestCommonResponse> {
}
