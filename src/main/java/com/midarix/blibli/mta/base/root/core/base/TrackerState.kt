/*
 * Holds one optional tracker action type as an immutable value.
 */
package com.midarix.blibli.mta.base.root.core.base

data class TrackerState(
    val trackerActionType: String?
)
