package com.midarix.blibli.mta.kmp.dashboard.model

/** Which two-hour-delivery orders the dashboard's order section labels: now, scheduled, or both. */
enum class TwoHdLabel {
    NOW,
    SCHEDULED,
    NOW_AND_SCHEDULED
}
