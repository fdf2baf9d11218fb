/*
 * Gson type token capturing List<? extends ImageGuidelineItem>, so the element type survives
 * erasure.
 */
package app.remoteconfig2;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ImageGuidelineItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ImageGuidelineListTypeToken extends TypeToken<List<? extends ImageGuidelineItem>> {
}
