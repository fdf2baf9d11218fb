package com.midarix.blibli.mta.base.root.core.base

import baseview.ListScreenView

/**
 * Shows or hides the loading indicator of a view state's display mode on a list screen; a null
 * or DIALOG mode uses the loading dialog, NONE shows nothing.
 */
object ListScreenLoading {

    @JvmStatic
    fun applyShow(view: ListScreenView, mode: ErrorDisplayMode?) {
        when (mode) {
            ErrorDisplayMode.LOAD_MORE -> view.showLoadingLoadMore()
            ErrorDisplayMode.SHIMMER -> view.showLoadingShimmer()
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> view.showLoadingNonBlockingDialog()
            ErrorDisplayMode.SWIPE_REFRESH -> view.showLoadingSwipeRefresh()
            ErrorDisplayMode.NONE -> Unit
            else -> view.showLoadingDialog()
        }
    }

    @JvmStatic
    fun applyDismiss(view: ListScreenView, mode: ErrorDisplayMode?) {
        when (mode) {
            ErrorDisplayMode.LOAD_MORE -> view.dismissLoadingLoadMore()
            ErrorDisplayMode.SHIMMER -> view.dismissLoadingShimmer()
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> view.dismissLoadingNonBlockingDialog()
            ErrorDisplayMode.SWIPE_REFRESH -> view.dismissLoadingSwipeRefresh()
            ErrorDisplayMode.NONE -> Unit
            else -> view.dismissLoadingDialog()
        }
    }
}
