/*
 * Gson type token for String-keyed maps of untyped values; numbers parse as Double.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringObjectMapToken extends TypeToken<Map<String, Object>> {
}
