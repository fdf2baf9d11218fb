/*
 * Reserves space in a line of text while drawing nothing. getSize must run before getHeight or
 * getFontMetrics: it records the paint's font metrics, sets width and height, and writes the
 * metrics back into the line's fm so the line is at least height tall above the baseline.
 */
package app.text3

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

internal class PlaceholderSpan : ReplacementSpan() {
    private var width = 0
    private var height = 0
    private var laidOut = false
    private lateinit var fontMetrics: Paint.FontMetricsInt

    fun getHeight(): Int {
        if (!laidOut) {
            throw IllegalStateException("PlaceholderSpan is not laid out yet.")
        }
        return height
    }

    /**
     * Before the first getSize the lateinit field is unset, and reading it throws.
     */
    fun getFontMetrics(): Paint.FontMetricsInt = fontMetrics

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        laidOut = true
        paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Ascent is negative and descent positive in normal metrics, so ascent -20 with descent 5
        // passes and only a zero or inverted line height throws.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            throw IllegalArgumentException(
                "Invalid fontMetrics: line height can not be negative.",
            )
        }
        var effectiveHeight = 0.0f
        var effectiveWidth = 0.0f

        width = ceil(effectiveWidth).toInt()
        height = ceil(effectiveHeight).toInt()
        if (fm != null) {
            fm.ascent = getFontMetrics().ascent
            fm.descent = getFontMetrics().descent
            fm.leading = getFontMetrics().leading
            // With height 30 and ascent -20, -20 > -30, so ascent becomes -30, and top is then
            // lowered to at least that.
            if (fm.ascent > -getHeight()) {
                fm.ascent = -getHeight()
            }
            fm.top = min(getFontMetrics().top, fm.ascent)
            fm.bottom = max(getFontMetrics().bottom, fm.descent)
        }
        if (!laidOut) {
            throw IllegalStateException("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        left: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) = Unit
}
