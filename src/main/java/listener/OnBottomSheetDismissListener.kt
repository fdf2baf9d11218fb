package listener

/** Told that a bottom sheet the screen opened was closed, by the sheet's fragment tag. */
interface OnBottomSheetDismissListener {

    fun onBottomSheetDismissed(tag: String)
}
