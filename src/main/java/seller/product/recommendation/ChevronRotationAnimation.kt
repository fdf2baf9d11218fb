/*
 * Points the chevron at 180 degrees when expanded or 0 when collapsed, then animates the shared
 * rotation there over 500 ms. animateTo suspends until finished and cancels any running animation.
 */
package seller.product.recommendation

import androidx.compose.animation.core.tween
import screenstate.AddEditProductScreenState

internal class ChevronRotationAnimation(
    private val binding: AddEditProductScreenState
) {
    suspend fun run() {
        val isExpanded = binding.isExpanded.value
        binding.chevronTarget.value = if (isExpanded) 180f else 0f
        binding.chevronRotation.value.animateTo(
            targetValue = binding.chevronTarget.value,
            animationSpec = tween(durationMillis = 500)
        )
    }
}
