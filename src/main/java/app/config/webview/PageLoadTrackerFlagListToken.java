/*
 * Captures the generic type List<? extends PageLoadTrackerFlagModel> as a Gson TypeToken, so
 * deserialization keeps the element type.
 */
package app.config.webview;

import com.midarix.blibli.mta.shared.webview.model.performance.PageLoadTrackerFlagModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PageLoadTrackerFlagListToken extends TypeToken<List<? extends PageLoadTrackerFlagModel>> {
  // no-op
}
