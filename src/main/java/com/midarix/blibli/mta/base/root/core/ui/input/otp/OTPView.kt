package com.midarix.blibli.mta.base.root.core.ui.input.otp

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText

/**
 * Entry field for a one-time password: one cell per digit, each drawn over a line. The line color
 * shows the state of the code (neutral, accepted or wrong); in the error state the digits take the
 * same color.
 */
@SuppressLint("AppCompatCustomView")
class OTPView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : EditText(context, attributeSet) {

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = LINE_WIDTH_DP * density
        color = Color.GRAY
    }
    private val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var isError = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(DIGIT_COUNT))
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        minHeight = (CELL_HEIGHT_DP * density).toInt()
    }

    /** Colors the lines with [color]; with [isError] the digits are shown in that color too. */
    fun setLineColor(color: Int, isError: Boolean) {
        linePaint.color = color
        this.isError = isError
        invalidate()
    }

    /** Shows the state of the code: the same as [setLineColor]. */
    fun setStateColor(color: Int, isError: Boolean) = setLineColor(color, isError)

    /** Marks the code as wrong (or clears that) with [color]: the same as [setLineColor]. */
    fun setError(color: Int, isError: Boolean) = setLineColor(color, isError)

    override fun onDraw(canvas: Canvas) {
        val gap = CELL_GAP_DP * density
        val usableWidth = width - paddingLeft - paddingRight - gap * (DIGIT_COUNT - 1)
        val cellWidth = usableWidth / DIGIT_COUNT
        val lineY = height - paddingBottom - linePaint.strokeWidth / 2
        digitPaint.textSize = textSize
        digitPaint.typeface = typeface
        digitPaint.color = if (isError) linePaint.color else currentTextColor
        // The digits sit centred in their cells, on the same baseline as the field's text.
        val baseline = (height - digitPaint.descent() - digitPaint.ascent()) / 2
        val code = text?.toString().orEmpty()
        for (index in 0 until DIGIT_COUNT) {
            val left = paddingLeft + index * (cellWidth + gap)
            canvas.drawLine(left, lineY, left + cellWidth, lineY, linePaint)
            if (index < code.length) {
                canvas.drawText(code, index, index + 1, left + cellWidth / 2, baseline, digitPaint)
            }
        }
    }

    private companion object {
        const val DIGIT_COUNT = 6
        const val LINE_WIDTH_DP = 2f
        const val CELL_GAP_DP = 8f
        const val CELL_HEIGHT_DP = 48f
    }
}
