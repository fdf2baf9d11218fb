package app.accessibility;

import androidx.compose.runtime.Composer;
import app.sheet.ModalSheetController;

/**
 * The name under which the fulfil screen's compiled form (OrderFulfillScreen) remembers its bottom-sheet
 * controller (compiled-form code passes its composer and changed flags): hands on to the source-form rememberProgressSheet in its JVM form
 * (argument, composer, changed flags, defaults mask).
 */
public final class ProgressDialogs {
    private ProgressDialogs() {
    }

    public static ModalSheetController rememberProgress(boolean skipHalfExpanded, Composer composer, int changed, int defaults) {
        return ProgressSheetKt.rememberProgressSheet(skipHalfExpanded, composer, changed, defaults);
    }
}
