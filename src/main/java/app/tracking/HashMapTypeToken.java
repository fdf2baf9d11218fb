/*
 * Gson type token that keeps HashMap<String, Object> as its generic type at runtime.
 */
package app.tracking;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
   public HashMapTypeToken() {
   }
}
