/*
 * Mutable state with a first-load flag and current page name; firstLoadInt turns the flag into 1
 * or 0.
 */
package com.midarix.blibli.mta.shared.webview.model

data class VeltaZaWebState(
    var firstLoad: Boolean = true,
    var currentPageName: String = "",
) {
    fun firstLoadInt(): Int = if (firstLoad) 1 else 0
}
