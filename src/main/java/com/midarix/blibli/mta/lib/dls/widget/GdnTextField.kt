/*
 * Turns the inherited input field into a multi-line, top-aligned text area whose visible line
 * count comes from a styled attribute, and keeps that attribute array for later reads.
 */
package com.midarix.blibli.mta.lib.dls.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import app.attrs.StyleableAttrs

class GdnTextField(context: Context, attrs: AttributeSet) : GdnInputField(context, attrs) {
    private val styledAttributes: TypedArray

    init {
        // Handles the additional attributes on this class
        styledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.styleableF)
        binding.etInput.setSingleLine(false)
        binding.etInput.gravity = Gravity.TOP
        // The parent init has already built binding, so etInput exists here; when attribute 0 is
        // unset, the field shows one line.
        setLines(styledAttributes.getInt(0, 1))
    }

    fun setLines(lines: Int) {
        binding.etInput.setLines(lines)
    }

    fun getTextFieldStyledAttributes(): TypedArray {
        return this.styledAttributes
    }
}
