/*
 * A named HashMap from String to String, used by AppConfig to key each setting by environment.
 */
package app.config3;

import java.util.HashMap;

public final class StringMap extends HashMap<String, String> {
}
