/*
 * Gson type token capturing List<? extends SellerFeedbackV2KeyEvent>, which keeps the element type
 * past erasure.
 */
package app.remoteconfig2;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.SellerFeedbackV2KeyEvent;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SellerFeedbackKeyEventListTypeToken extends TypeToken<List<? extends SellerFeedbackV2KeyEvent>> {
}
