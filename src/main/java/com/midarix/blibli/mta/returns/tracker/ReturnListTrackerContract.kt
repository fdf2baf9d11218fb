package com.midarix.blibli.mta.returns.tracker

/** The return list's analytics: its screen view and the search button's click (ReturnListFragment). */
interface ReturnListTrackerContract {

    fun trackScreenView()

    fun trackSearchClick()
}
