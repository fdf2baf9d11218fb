package callback

/**
 * The listener that a bottom sheet (BaseBottomSheetFragment.listener) reports to; the base holds it
 * until onDestroy and calls nothing on it itself.
 */
interface Callback
