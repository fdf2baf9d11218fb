/*
 * Gson type token for a map whose String keys map to String values.
 */
package app.remoteconfig2;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
