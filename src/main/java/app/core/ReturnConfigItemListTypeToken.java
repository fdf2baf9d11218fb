/*
 * Gson type token for a ReturnConfigPayloadItem list, letting parsed elements keep their declared
 * type.
 */
package app.core;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReturnConfigItemListTypeToken extends TypeToken<List<? extends ReturnConfigPayloadItem>> {
}
