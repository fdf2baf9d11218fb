package spacers;

import androidx.compose.runtime.Composer;

/** Calls the source-form LoadingOverlay composable in its compiled form (with the composer), for Spacers. */
final class OverlayCalls {
    private OverlayCalls() {
    }

    static void loadingOverlay(boolean showing, Composer composer) {
        LoadingOverlayKt.LoadingOverlay(showing, composer, 0);
    }
}
