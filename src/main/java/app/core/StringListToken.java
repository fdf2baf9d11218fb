/*
 * Gson type token for a list of strings, kept past erasure.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<? extends String>> {
}
