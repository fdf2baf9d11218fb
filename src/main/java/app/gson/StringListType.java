/*
 * Carries the full List<? extends String> type to Gson, which erasure would otherwise hide.
 */
package app.gson;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListType extends TypeToken<List<? extends String>> {
}
