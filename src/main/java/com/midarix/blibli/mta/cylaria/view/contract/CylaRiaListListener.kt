package com.midarix.blibli.mta.cylaria.view.contract

/** The seller chat list page, as its host drives it. */
interface CylaRiaListListener {
    /** Starts the page load measurement of the list. */
    fun startPageLoadTracker()
}
