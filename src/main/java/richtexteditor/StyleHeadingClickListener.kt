/*
 * Click handler for one heading row. It maps row index 0 to 4 to style 1 to 5, and any other index
 * to style 6. It then calls the sheet's onSelectListener and dismisses the sheet.
 */
package richtexteditor

import android.view.View

class StyleHeadingClickListener(
    private val fragment: StyleHeadingBottomSheetDialogFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Maps the clicked row to its heading style
        val style = when (index) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 6
        }
        fragment.onSelectListener.invoke(style)
        fragment.dismiss()
    }
}
