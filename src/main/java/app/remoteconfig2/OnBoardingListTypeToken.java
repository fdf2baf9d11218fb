/*
 * Gson type token capturing List<? extends OnBoardingItem> for parsing at runtime.
 */
package app.remoteconfig2;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.OnBoardingItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class OnBoardingListTypeToken extends TypeToken<List<? extends OnBoardingItem>> {
}
