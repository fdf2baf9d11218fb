/*
 * Gson TypeToken that captures Map<String, ? extends Object>, so JSON objects can be read as typed
 * maps.
 */
package app.config.webview;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringObjectMapToken extends TypeToken<Map<String, ? extends Object>> {
  // no-op
}
