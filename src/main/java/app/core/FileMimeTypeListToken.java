/*
 * Gson type token that keeps the List of FileMimeType element type past erasure.
 */
package app.core;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.FileMimeType;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FileMimeTypeListToken extends TypeToken<List<? extends FileMimeType>> {
}
