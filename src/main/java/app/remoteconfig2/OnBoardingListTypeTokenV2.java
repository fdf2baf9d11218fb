/*
 * Gson token with the same List<? extends OnBoardingItem> type as OnBoardingListTypeToken.
 */
package app.remoteconfig2;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.OnBoardingItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class OnBoardingListTypeTokenV2 extends TypeToken<List<? extends OnBoardingItem>> {
}
