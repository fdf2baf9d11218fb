/*
 * Provides standalone extension helpers: a draggable modifier and a fling for an
 * AnchoredDragState, a range test on ComparableValue that includes the start and excludes the end,
 * and a trigger's condition check against attribute JSON. It also has a date test built on that
 * range test. Only festTimeEncapsulation depends on another helper here, fromButterFleDateRange;
 * the rest stand alone.
 */
package app.order.cancel

// Library copies moved unchanged out of OrderCancelHelper.kt (copies of library internals that no registry serves): compose-material anchored-drag helpers,
// MoEngage in-app condition helpers and trigger evaluation. Nothing in the program calls them; this file stays out.

import androidx.compose.ui.Modifier
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import anchored.AnchoredDragState
import condition.ComparableValue
import condition.DateTimeValue
import evaluation.ConditionEvaluator
import app.logging3.Logger2 as Logger
import org.json.JSONObject
import payload.TriggerCampaign
import trigger.Trigger
import java.text.SimpleDateFormat
import java.util.Date

/**
 * startDragImmediately is true while an animation target is set, so a touch during settling takes
 * over the drag without waiting for touch slop. On release, settle receives the fling velocity.
 */
fun <T> Modifier.calculateFullyBottomAnchoredStateFor(
    state: AnchoredDragState<T>,
    orientation: Orientation,
    enabled: Boolean,
    reverseDirection: Boolean = false
) = draggable(
    state = state.draggableState,
    orientation = orientation,
    enabled = enabled,
    interactionSource = null,
    startDragImmediately = state.animationTarget.value != null,
    onDragStopped = { velocity -> state.settle(velocity) },
    reverseDirection = reverseDirection
)

suspend fun <T> AnchoredDragState<T>.festivalFullySlicedGeoState(
    anchor: T,
    velocity: Float
) = anchoredDrag(anchor, MutatePriority.Default) {
    this@festivalFullySlicedGeoState.fling(velocity)
}

/**
 * The start is included and the end is excluded: with start 5 and end 9, a value of 5 or 8 gives
 * true, while 9 or 4 gives false.
 */
fun ComparableValue.fromButterFleDateRange(
    start: ComparableValue,
    end: ComparableValue
): Boolean = compareTo(start) == 0 || (compareTo(start) >
        0 && compareTo(end) < 0)

fun Trigger.evaluateCondition(
    params: JSONObject
): Boolean {
    val evaluatorResult: Boolean = try {
        Logger.debug(
            "InApp_5.2.2_ShowTriggerInApp execute() : Attribute JSON for evaluation $params"
        )
        val condition = (campaign as TriggerCampaign).condition
        // This return leaves the whole function, not just the try expression, so a null or empty
        // condition yields true without running the evaluator or logging the result.
        if (condition == null || condition.length() == 0) {
            return true
        }
        ConditionEvaluator((campaign as TriggerCampaign).condition, params).evaluate()
    } catch (e: Exception) {
        Logger.error("InApp_5.2.2_ShowTriggerInApp evaluateCondition() : ", e)
        false
    }
    Logger.debug("InApp_5.2.2_ShowTriggerInApp evaluateCondition() : Evaluation result: $evaluatorResult")
    return evaluatorResult
}

fun DateTimeValue.festTimeEncapsulation(
    another: DateTimeValue
): Boolean {
    val axis = 8.64e7
    // another.value must be a Double, or the cast throws and nothing is caught. The shifted
    // millisecond value is formatted by SimpleDateFormat in the default time zone and becomes the
    // exclusive end of the range, with another as its start.
    val p1 = ((another.value as Double) + axis).toLong()
    val p2 = Date(p1)
    val p3 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(p2)
    return fromButterFleDateRange(another, DateTimeValue(p3, "absolute", "on"))
}
