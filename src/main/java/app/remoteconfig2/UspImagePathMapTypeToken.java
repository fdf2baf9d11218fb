/*
 * Gson type token for a map from String keys to UspImagePath values.
 */
package app.remoteconfig2;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.UspImagePath;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class UspImagePathMapTypeToken extends TypeToken<Map<String, ? extends UspImagePath>> {
}
