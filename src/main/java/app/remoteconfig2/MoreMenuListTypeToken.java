/*
 * Gson type token that keeps List<? extends MoreMenuItem> available at runtime for parsing.
 */
package app.remoteconfig2;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MoreMenuListTypeToken extends TypeToken<List<? extends MoreMenuItem>> {
}
