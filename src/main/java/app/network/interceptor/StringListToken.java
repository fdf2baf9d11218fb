/*
 * Captures the List of String type so Gson can deserialize string arrays.
 */
package app.network.interceptor;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<? extends String>> {}
