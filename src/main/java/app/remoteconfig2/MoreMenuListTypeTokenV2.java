/*
 * Second Gson token with the same List<? extends MoreMenuItem> type as MoreMenuListTypeToken.
 */
package app.remoteconfig2;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MoreMenuListTypeTokenV2 extends TypeToken<List<? extends MoreMenuItem>> {
}
