package seller.product.recommendation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.callback.BrandFormBinding

/**
 * Rotates the chevron to match the expanded state.
 */
internal class ChevronRotationAnimation(
    private val binding: BrandFormBinding
) {
    suspend fun run() {
        val isExpanded = (binding.isExpanded as MutableState<Boolean>).value
        (binding.layoutShimmer as MutableState<Float>).value = if (isExpanded) 180f else 0f
        (binding.rlFullScreenVideo as MutableState<Animatable<Float, AnimationVector1D>>).value.animateTo(
            targetValue = (binding.layoutShimmer as MutableState<Float>).value,
            animationSpec = tween(durationMillis = 500)
        )
    }
}
