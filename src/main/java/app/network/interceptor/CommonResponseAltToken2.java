/*
 * Captures the GdnRestCommonResponse type as a Gson TypeToken for deserialization.
 */
package app.network.interceptor;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.google.gson.reflect.TypeToken;

public final class CommonResponseAltToken2 extends TypeToken<GdnRestCommonResponse> {}
