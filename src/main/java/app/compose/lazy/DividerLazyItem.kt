/*
 * Inside a lazy list item, calls c_2.o three times with the same arguments and places a vertical
 * spacer of ListSpacing.itemGap after each call.
 */
package app.compose.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.spacing.ListSpacing
import app.support2.AppHelpers

object DividerLazyItem {

    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        for (i in 0 until 3) {
            androidx.camera.core.c_2.o(null, null, null, true)
            if (i != 3) {
                AppHelpers.VerticalSpacer(ListSpacing.itemGap)
            }
        }
    }
}
