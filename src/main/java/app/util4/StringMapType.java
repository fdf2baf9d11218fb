/*
 * Gson TypeToken subclass capturing Map<String, ? extends Object>, keeping the generic key and
 * value types at runtime.
 */
package app.util4;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapType extends TypeToken<Map<String, ? extends Object>> {
}
