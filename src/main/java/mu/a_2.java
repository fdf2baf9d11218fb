package mu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Compose's painter resources under the scrambled name that the compiled-form code gives them: it
 * calls them with an explicit composer, so this hands on to androidx.compose.ui.res's
 * painterResource by its JVM name (as ui/compose/components/IconContent.java calls it).
 */
public final class a_2 {
    private a_2() {
    }

    /** The painter of drawable resource [id], loaded in the current composition. */
    public static Painter O(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
