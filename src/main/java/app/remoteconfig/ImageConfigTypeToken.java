package app.remoteconfig;

import com.google.gson.reflect.TypeToken;
import java.util.Map;

/**
 * Captures the generic type Map<String, String> so Gson can deserialize into it despite erasure.
 */
public final class ImageConfigTypeToken extends TypeToken<Map<String, String>> {
}
