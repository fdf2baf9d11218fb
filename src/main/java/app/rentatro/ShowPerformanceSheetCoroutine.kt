/*
 * Dismisses any sheet held in fragment.helper, shows a new PerformanceBottomSheet stored there,
 * and tracks seller_chat_performance_click.
 */
package app.rentatro

fun showPerformanceSheet(fragment: CylaRiaWebViewFragment) {
    fragment.helper?.let {
        it.dismiss()
        fragment.helper = null
    }
    fragment.appLogger.debug("starting showCylaRiaPerformanceBottomSheet")
    PerformanceBottomSheet().also {
        fragment.helper = it
        it.show(
            fragment.childFragmentManager,
            "CylaRiaPerformanceBottomSheetFragment"
        )
    }
    fragment.moEngageUtil.trackEvent(
        "seller_chat_performance_click",
        null
    )
}
