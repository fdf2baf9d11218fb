package app.remoteconfig;

import com.google.gson.reflect.TypeToken;
import com.midarix.blibli.mta.base.root.module.splashscreen.model.DeepLinkMappingItemResponse;
import java.util.List;

/**
 * Captures the generic type List<DeepLinkMappingItemResponse> so Gson can deserialize into it despite erasure.
 */
public final class DeepLinkMappingTypeToken extends TypeToken<List<DeepLinkMappingItemResponse>> {
}
