package analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Java callers' form (analytics.ResultKt.launch) of [launchWithScope]: runs [action] in a coroutine of [scope],
 * a failure in it logged instead of reaching the scope. The screens hand their setContent step here
 * (ReturnListClickAction kind 4).
 */
fun launch(scope: CoroutineScope, action: () -> Any?): Job = launchWithScope(scope, action)

/** A design-system number as a float (LookupUtils.getLayoutWidth's form); none reads as 0. */
fun toFloatValue(value: Number?): Float = value?.toFloat() ?: 0f
