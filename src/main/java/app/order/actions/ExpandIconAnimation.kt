/*
 * Points an expand arrow at 180 degrees when expanded or 0 when collapsed. It then suspends while
 * the shared Animatable tweens to that angle over 500 ms.
 */
package app.order.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

suspend fun expandIconAnimation(
    isExpanded: Boolean,
    arrowRotationDegree: MutableFloatState,
    expandedState: MutableState<Animatable<Float, AnimationVector1D>>
) {
    arrowRotationDegree.floatValue = if (isExpanded) 180f else 0f
    expandedState.value.animateTo(
        targetValue = arrowRotationDegree.floatValue,
        animationSpec = tween(durationMillis = 500)
    )
}
