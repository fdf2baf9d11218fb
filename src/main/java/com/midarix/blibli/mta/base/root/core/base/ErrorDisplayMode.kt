package com.midarix.blibli.mta.base.root.core.base

/**
 * How a screen shows a load in progress (and the error that may end it). BaseMtaActivity and the
 * list screens branch on the position of each constant, so the order is part of the contract:
 * DIALOG, LOAD_MORE, SHIMMER, NON_BLOCKING_DIALOG, SWIPE_REFRESH, NONE.
 */
enum class ErrorDisplayMode {
    DIALOG,
    LOAD_MORE,
    SHIMMER,
    NON_BLOCKING_DIALOG,
    SWIPE_REFRESH,
    NONE;

    companion object {
        /** Other names the screens use for the swipe-to-refresh indicator. */
        @JvmField
        val REFRESH = SWIPE_REFRESH
        @JvmField
        val PULL_TO_REFRESH = SWIPE_REFRESH

        /** The blocking loading dialog. */
        @JvmField
        val LOADING_MODAL = DIALOG

        /** An error shown as a dialog over the screen (the More page's menu load): the dialog mode. */
        @JvmField
        val FULLSCREEN_DIALOG = DIALOG

        /**
         * The full-page state view in place of the content (the image picker's status view while
         * its gallery loads): the full-page mode. Not a constant of its own, since the screens'
         * `when`s cover the six constants above.
         */
        @JvmField
        val ERROR_STATE = SHIMMER
    }
}
