package com.midarix.blibli.mta.returns.tracker

import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.returns.view.list.ReturnListFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The return list fragment's tracker ([ReturnListFragment.returnListTrackerContract]), built for the fragment on
 * first use and kept.
 */
class ReturnListTrackerContractDelegate : ReadOnlyProperty<ReturnListFragment, ReturnListTrackerContract> {

    private var tracker: ReturnListTrackerContract? = null

    override fun getValue(thisRef: ReturnListFragment, property: KProperty<*>): ReturnListTrackerContract =
        tracker ?: ReturnListScreenTracker(thisRef).also { tracker = it }
}

/**
 * Sends the return list's events with the signed-in seller and the tab on screen: "openScreen" for the screen
 * view, "buttonClick" for the search button.
 */
class ReturnListScreenTracker(private val fragment: ReturnListFragment) : ReturnListTrackerContract {

    override fun trackScreenView() {
        val context = fragment.context ?: return
        NotificationHelper.sendTrackerModel(context, model("openScreen"))
    }

    override fun trackSearchClick() {
        val context = fragment.context ?: return
        NotificationHelper.sendTrackerModel(context, model("buttonClick").apply {
            category = "Button"
            action = "Search"
        })
    }

    private fun model(eventName: String) = TrackerModel(
        eventName = eventName,
        partnersUserId = fragment.loginSessionRepository.partnersUserId,
        businessPartnerCode = fragment.loginSessionRepository.businessPartnerCode,
        screenName = fragment.getScreenName(),
        tab = fragment.tabTrackerValue
    )
}
