/*
 * Captures the generic type ArrayList<String> so Gson can deserialize string lists.
 */
package app.notification.push;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
