/*
 * Gson token of the same type as ObjectMapTypeToken: String keys, any values.
 */
package app.remoteconfig2;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ObjectMapTypeTokenV3 extends TypeToken<Map<String, ? extends Object>> {
}
