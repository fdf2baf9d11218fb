/*
 * Gson type token keeping the List of FamilyColorModel element type past erasure.
 */
package app.core;

import com.midarix.blibli.mta.lib.model.FamilyColorModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FamilyColorListToken extends TypeToken<List<? extends FamilyColorModel>> {
}
