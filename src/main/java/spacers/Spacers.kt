package spacers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Spacers for screens written in compiled form (they pass their composer and `changed` flags):
 * a gap emits a layout.Spacers spacer of the given size.
 */
object Spacers {

    /** A full-width gap of the given height between two items of a column. */
    @JvmStatic
    fun VerticalSpace(height: Dp, composer: Composer, changed: Int) {
        layout.Spacers.spacer(Modifier.fillMaxWidth().height(height), composer)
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
