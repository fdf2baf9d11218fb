@file:JvmName("ShimmerBrushForms")

package app.ui.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The loading shimmer's brush in the form compiled-form Kotlin calls it (DashboardSectionKt passes
 * only the composer), through ShimmerForms to [shimmer].
 */
fun shimmerBrush(composer: Composer): Brush = ShimmerForms.brush(composer, 0)

/**
 * A light grey gradient whose end sweeps from 0 to 1000 px and back, 1000 ms each way (the shimmer of
 * the tree's other loading placeholders), under the plain JVM name `brush`.
 */
@Composable
@JvmName("brush")
fun shimmer(): Brush {
    val colors = listOf(
        Color.LightGray.copy(alpha = 0.7f),
        Color.LightGray.copy(alpha = 0.1f),
        Color.LightGray.copy(alpha = 0.6f),
    )
    val end = rememberInfiniteTransition(label = "shimmerLabelTransition").animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing), RepeatMode.Reverse),
        label = "translateShimmerAnimation",
    )
    return Brush.linearGradient(colors = colors, start = Offset(10f, 10f), end = Offset(end.value, end.value))
}
