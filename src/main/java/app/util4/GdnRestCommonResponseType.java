/*
 * Gson TypeToken subclass that captures GdnRestCommonResponse as a runtime Type for
 * deserialization.
 */
package app.util4;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.google.gson.reflect.TypeToken;

public final class GdnRestCommonResponseType extends TypeToken<GdnRestCommonResponse> {
}
