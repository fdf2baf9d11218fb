/*
 * Gson type token for parsing JSON straight into a ReturnRejectImageGuidelinePayload object.
 */
package app.core;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnRejectImageGuidelinePayload;
import com.google.gson.reflect.TypeToken;

public final class ReturnRejectImageGuidelineToken extends TypeToken<ReturnRejectImageGuidelinePayload> {
}
