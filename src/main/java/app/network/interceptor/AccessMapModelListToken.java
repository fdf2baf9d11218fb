/*
 * Captures the List of AccessMapModel type so Gson can deserialize such lists.
 */
package app.network.interceptor;

import com.midarix.blibli.mta.lib.model.AccessMapModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AccessMapModelListToken extends TypeToken<List<? extends AccessMapModel>> {}
