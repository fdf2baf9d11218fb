package app.remoteconfig;

import com.google.gson.reflect.TypeToken;
import com.midarix.blibli.mta.base.root.module.splashscreen.model.DeepLinkExclusionResponse;
import java.util.List;

/**
 * Captures the generic type List<DeepLinkExclusionResponse> so Gson can deserialize into it despite erasure.
 */
public final class DeepLinkExclusionTypeToken extends TypeToken<List<DeepLinkExclusionResponse>> {
}
