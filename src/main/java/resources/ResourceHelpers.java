package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.ui.compose7.DialogState;

/**
 * Resource and state helpers for Kotlin code that drives the composer directly (compiled form: the fulfil
 * screen and its rows).
 */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    /** The painter of the drawable resource {@code id} (Compose's painterResource). */
    public static Painter painter(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /**
     * The screen's dialog state, remembered for the composition (the compiled form of
     * {@code remember { DialogState() }}): created hidden on first composition, the same object afterwards.
     */
    public static DialogState rememberMessageHost(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new DialogState();
            composer.updateRememberedValue(value);
        }
        return (DialogState) value;
    }
}
