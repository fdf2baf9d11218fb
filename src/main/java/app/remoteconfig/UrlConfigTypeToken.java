package app.remoteconfig;

import com.google.gson.reflect.TypeToken;
import java.util.Map;

/**
 * Captures the generic type Map<String, String> (the URL config, as UrlConfigProvider saves it) so
 * Gson can deserialize into it despite erasure.
 */
public final class UrlConfigTypeToken extends TypeToken<Map<String, String>> {
}
