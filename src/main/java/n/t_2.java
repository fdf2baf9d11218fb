package n;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Compose's string resources under the scrambled name that the compiled-form code gives them: it
 * calls them with an explicit composer, which Kotlin source can't do, so this hands on to
 * androidx.compose.ui.res's stringResource by its JVM name.
 */
public final class t_2 {
    private t_2() {
    }

    /** The string with resource id [id], read in the current composition. */
    public static String p(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The string with resource id [id], formatted with [formatArgs]. */
    public static String o(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
