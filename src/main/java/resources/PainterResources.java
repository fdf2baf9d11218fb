package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's painterResource for Kotlin code that drives the composer directly (the file facade is Java-only). */
public final class PainterResources {
    private PainterResources() {
    }

    /** The painter of the drawable resource {@code id}. */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
