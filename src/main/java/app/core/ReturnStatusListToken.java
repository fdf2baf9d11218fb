/*
 * Gson type token keeping the ReturnStatus list element type past erasure.
 */
package app.core;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReturnStatusListToken extends TypeToken<List<? extends ReturnStatus>> {
}
