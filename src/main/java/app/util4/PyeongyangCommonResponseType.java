/*
 * Gson TypeToken subclass that captures PyeongyangCommonResponse as a runtime Type for
 * deserializing responses.
 */
package app.util4;

import com.midarix.blibli.mta.lib.model.response.PyeongyangCommonResponse;
import com.google.gson.reflect.TypeToken;

public final class PyeongyangCommonResponseType extends TypeToken<PyeongyangCommonResponse> {
}
