package app.remoteconfig;

import com.google.gson.reflect.TypeToken;
import java.util.Map;

/**
 * Captures the generic type Map<String, Object> (the splash screen config entries, whose values
 * RemoteConfigStore.saveAllConfigs stores by kind) so Gson can deserialize into it despite
 * erasure.
 */
public final class SplashScreenConfigTypeToken extends TypeToken<Map<String, Object>> {
}
