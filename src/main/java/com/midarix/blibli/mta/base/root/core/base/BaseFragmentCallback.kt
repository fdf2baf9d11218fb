/*
 * A function object whose kind picks what it does with its argument. For kind 0 the argument is a
 * PageLoadMeasurementState, dispatched with the fragment's performance tracker key; for any other
 * kind it is a StateKind passed to getViewStateObserver.
 */
package com.midarix.blibli.mta.base.root.core.base

import app.actions.DispatchLambda2
import app.measure.event.PageLoadMeasurementState
import app.model.status.StateKind

class BaseFragmentCallback(@JvmField val fragment: BaseFragment, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val state = p1 as PageLoadMeasurementState
                val action = DispatchLambda2(6, state, fragment)
                val performanceTrackerKey = fragment.getPerformanceTrackerKey()
                // When the fragment has no tracker key, nothing is dispatched.
                if (performanceTrackerKey != null) {
                    action.invoke(performanceTrackerKey)
                }
            }
            else -> with(fragment) {
                getViewStateObserver(p1 as StateKind)
            }
        }
    }

}
