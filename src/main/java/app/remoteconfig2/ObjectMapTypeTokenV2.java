/*
 * Gson token with the same Map<String, ? extends Object> type as ObjectMapTypeToken.
 */
package app.remoteconfig2;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ObjectMapTypeTokenV2 extends TypeToken<Map<String, ? extends Object>> {
}
