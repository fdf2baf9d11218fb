/*
 * Gson type token for a string list, same type as StringListToken.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
