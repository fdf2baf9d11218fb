/*
 * Gson token with the same list type as MoreMenuListTypeToken, for MoreMenuItem elements.
 */
package app.remoteconfig2;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MoreMenuListTypeTokenV3 extends TypeToken<List<? extends MoreMenuItem>> {
}
