/*
 * Gson type token capturing a list of ReturnConfigPayloadItem so parsing yields typed elements.
 */
package app.core;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReturnConfigItemListToken extends TypeToken<List<? extends ReturnConfigPayloadItem>> {
}
