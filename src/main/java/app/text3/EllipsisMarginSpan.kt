/*
 * Adds no indent to the text. On the last line of a layout, when that line is ellipsized, it
 * translates the canvas sideways by the sum of the ellipsis start and end offsets that
 * ButtonSection computes.
 */
package app.text3

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.order.ui3.ButtonSection
import theme.Theme

internal class EllipsisMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = 0

    // Shifts an ellipsized last line by its ellipsis padding.
    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        // A missing layout or paint, a line other than the last, or no ellipsized characters all
        // leave the canvas untouched.
        if (layout == null || paint == null) {
            return
        }
        val lineIndex = layout.getLineForOffset(start)
        if (lineIndex != layout.lineCount - 1) {
            return
        }
        val theme = Theme.colors
        if (layout.getEllipsisCount(lineIndex) <= 0) {
            return
        }

        val ellipsisStart = ButtonSection.getEllipsisStartOffset(layout, lineIndex, paint)
        val shift = ellipsisStart + ButtonSection.getEllipsisEndOffset(layout, lineIndex, paint)
        // A zero sum skips the translate; otherwise a non-null canvas is required.
        if (shift != 0.0f) {
            canvas!!.translate(shift, 0.0f)
        }
    }
}
