/*
 * Gson type token for a list of ReturnStatus, same as ReturnStatusListToken.
 */
package app.core;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReturnStatusListTypeToken extends TypeToken<List<? extends ReturnStatus>> {
}
