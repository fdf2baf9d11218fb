/*
 * Gson token capturing List of ReturnConfigPayloadItem, the same type as ReturnConfigItemListToken
 * and ReturnConfigItemListTypeToken.
 */
package app.core;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReturnConfigItemListAltToken extends TypeToken<List<? extends ReturnConfigPayloadItem>> {
}
