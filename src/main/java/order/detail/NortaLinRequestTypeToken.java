/*
 * Subclasses Gson's TypeToken so the NortaLinRequest type argument can be read at runtime for Gson
 * mapping.
 */
package order.detail;

import com.midarix.blibli.mta.lib.model.request.nortalin.NortaLinRequest;
import com.google.gson.reflect.TypeToken;

public final class NortaLinRequestTypeToken extends TypeToken<NortaLinRequest> {}
