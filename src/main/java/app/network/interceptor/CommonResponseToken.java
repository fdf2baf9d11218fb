/*
 * Captures the GdnRestCommonResponse type as a Gson TypeToken.
 */
package app.network.interceptor;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.google.gson.reflect.TypeToken;

public final class CommonResponseToken extends TypeToken<GdnRestCommonResponse> {}
