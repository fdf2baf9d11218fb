/*
 * Gson TypeToken subclass capturing List<? extends String>, so the element type survives erasure.
 */
package app.util4;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListType extends TypeToken<List<? extends String>> {
}
