/*
 * Adds tap handling that calls onTap, restarting gesture detection whenever a different onTap
 * instance is passed.
 */
package app.pickup.filter

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

internal fun Modifier.tapClickable(onTap: () -> Unit): Modifier =
    pointerInput(onTap) {
        detectTapGestures(onTap = { onTap() })
    }
