package spacers

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.support2.AppHelpers

/**
 * Spacers for screens written in compiled form (they pass their composer and `changed` flags):
 * a gap is the app's vertical spacer, the loading overlay spacers.LoadingOverlay.
 */
object Spacers {

    /** A gap of the given height between two items of a column (the app's AppHelpers.VerticalSpacer). */
    @JvmStatic
    fun VerticalSpace(height: Dp, composer: Composer, changed: Int) {
        AppHelpers.VerticalSpacer(height, composer, changed)
    }

    /**
     * The screen's loading overlay (spacers.LoadingOverlay) while showing. onRetry is the screen's
     * reload; the overlay itself only shows progress, so it does not call it.
     */
    @JvmStatic
    fun LoadingOverlay(showing: Boolean, onRetry: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        OverlayCalls.loadingOverlay(showing, composer)
    }
}
