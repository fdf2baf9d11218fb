/*
 * Sends an openScreen analytics event for the Product Draft List page each time the observed
 * lifecycle resumes. The merchant ID and code come from the draft activity's user session, and
 * each falls back to TrackerValueFallback when absent. The event is tracked with trackerActivity
 * as its context.
 */
package com.midarix.blibli.mta.product.draft.view.tracker.impl

import androidx.lifecycle.LifecycleOwner

import extensions.orDefault

import delegate.TrackerDelegate

import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.draft.view.ProductDraftActivity

import analytics.AnalyticsConfig

import tracker.PageTracker

import fallback.TrackerValueFallback

class ProductDraftScreenObserver(
    val trackerActivity: ProductDraftActivity,
    val owner: TrackerDelegate,
    val draftActivity: ProductDraftActivity,
) : PageTracker {

    override fun onResume(owner: LifecycleOwner) {
        // Both values are read again on every resume, so the next event reflects a session that
        // changed between resumes.
        val merchantID =
            draftActivity.userSession().merchantId().orDefault(TrackerValueFallback)
        val merchantCode =
            draftActivity.userSession().merchantCode().orDefault(TrackerValueFallback)
        AnalyticsConfig.track(
            context = trackerActivity, extras = TrackerModel(
                action = "openScreen",
                merchantID = merchantID,
                merchantCode = merchantCode,
                pageName = "Product Draft List"
            )
        )
    }
}
