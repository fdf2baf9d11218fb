/*
 * Subclassing Gson's TypeToken keeps GdnRestSingleResponse<String> available at runtime despite
 * erasure, for typed deserialization.
 */
package app.session;

import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.google.gson.reflect.TypeToken;

class GdnSingleStringToken extends TypeToken<GdnRestSingleResponse<String>> {
    public GdnSingleStringToken() {
    }
}
