/*
 * Gson type token capturing List<? extends SellerFeedbackPayloadItem>, which keeps the element
 * type past erasure.
 */
package app.remoteconfig2;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.SellerFeedbackPayloadItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SellerFeedbackPayloadListTypeToken extends TypeToken<List<? extends SellerFeedbackPayloadItem>> {
}
