/*
 * Click handler for one alignment row. It maps row index 0, 1 or 2 to style 1, 2 or 3, and any
 * other index to 4. It then calls the sheet's onSelectListener and dismisses the sheet.
 */
package richtexteditor

import android.view.View

class StyleAlignmentClickListener (
    private val fragment: StyleAlignmentBottomSheetDialogFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Maps the clicked row to its alignment style
        val style = when (index) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 4
        }
        fragment.onSelectListener.invoke(style)
        fragment.dismiss()
    }
}
