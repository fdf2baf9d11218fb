/*
 * Captures the full generic type List<? extends AccessMapModel> so Gson can read the element type
 * at runtime despite erasure.
 */
package app.gson;

import com.midarix.blibli.mta.lib.model.AccessMapModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AccessMapListType extends TypeToken<List<? extends AccessMapModel>> {
}
