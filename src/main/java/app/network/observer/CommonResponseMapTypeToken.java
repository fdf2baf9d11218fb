/*
 * Gson TypeToken subclass; its generic superclass records GdnRestCommonResponse as the target
 * type.
 */
package app.network.observer;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.google.gson.reflect.TypeToken;

public final class CommonResponseMapTypeToken extends TypeToken<GdnRestCommonResponse> {
}
