/*
 * Gson type token for a String-keyed map whose values have unknown type.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class WildcardStringMapToken extends TypeToken<Map<String, ?>> {
}
