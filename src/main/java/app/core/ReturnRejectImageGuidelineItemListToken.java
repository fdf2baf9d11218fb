/*
 * Gson type token for a list of ReturnRejectImageGuidelinePayloadItem, keeping the element type
 * past erasure for parsing.
 */
package app.core;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnRejectImageGuidelinePayloadItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReturnRejectImageGuidelineItemListToken extends TypeToken<List<? extends ReturnRejectImageGuidelinePayloadItem>> {
}
