/*
 * Wraps an EditText with a label and a counter line that shows the current length against a
 * maximum, configured from styled XML attributes at inflation. The init block reads the attributes
 * and applies the length filter, hint, enabled state and single-line state. It also records the
 * default text color, so setError can switch between a fixed error color and that default. This
 * class updates the counter itself only in init, setMaxLength and setText.
 */
package com.midarix.blibli.mta.root.core.ui.input

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import databinding.EditTextBaseBinding
import app.storeinfo.ui.TextWatcherAdapter
import app.factory2.AttrIds

class EditTextCharacterCounterCustomView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    private val binding = EditTextBaseBinding.inflate(
        this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )
    /**
     * Stays 0 when the attribute is absent; Android's LengthFilter with a limit of 0 accepts no
     * input, so such a field cannot be typed into.
     */
    private var maxLength = 0
    private var defaultTextColor: ColorStateList? = null

    fun getText(): String = binding.editText.text.toString()

    init {
        val attr = context.obtainStyledAttributes(attributeSet, AttrIds.attrIds)
        // maxLength must be read before setEditTextProperties, which builds the length filter from
        // it.
        maxLength = attr.getInt(2, 0)

        val labelTitle = attr.getString(1)
        val hintTitle = attr.getString(5)
        defaultTextColor = attr.getColorStateList(4)
        val isEnable = attr.getBoolean(0, true)
        val isSingleLine = attr.getBoolean(3, false)
        setEditTextProperties(hintTitle, isEnable, isSingleLine)
        binding.hintText.text = labelTitle
        updateCounter(0)
    }

    fun addTextWatcher(textWatcher: TextWatcherAdapter) = binding.editText.addTextChangedListener(textWatcher)

    fun disableInput() {
        binding.editText.run {
            isEnabled = false
            setTextAppearance(2132017623)
        }
    }

    fun updateCounter(number: Int) {
        binding.titleText.text = context.getString(
            2131952619,
            number,
            maxLength
        )
    }

    /**
     * true applies a fixed color resource; false restores defaultTextColor, which init always
     * fills, either from the attribute or from the EditText's own colors.
     */
    fun setError(isError: Boolean) {
        if (isError) {
            binding.editText.setTextColor(ContextCompat.getColor(context, 2131100726))
        } else {
            binding.editText.setTextColor(defaultTextColor)
        }
    }

    fun setLabelTitle(labelTitle: String) {
        binding.hintText.text = labelTitle
    }

    /**
     * Replaces the whole filters array and drops any other filter; text already longer than the
     * new limit is not cut, so the counter can show a length above the maximum.
     */
    fun setMaxLength(newMaxLength: Int) {
        maxLength = newMaxLength
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        updateCounter(binding.editText.text.length)
    }

    /**
     * TextView.setText runs the value through the length filter, so the counter reports the
     * possibly shortened length.
     */
    fun setText(value: String) {
        binding.editText.setText(value)
        updateCounter(binding.editText.text.length)
    }

    private fun setEditTextProperties(hintTitle: String?, isEnable: Boolean, isSingleLine: Boolean) {
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.editText.hint = hintTitle
        // With no color attribute, the EditText's current colors are captured, so setError(false)
        // has a color to restore.
        defaultTextColor?.let { binding.editText.setTextColor(it) } ?: run {
            defaultTextColor = binding.editText.textColors
        }
        binding.editText.isEnabled = isEnable
        binding.editText.isSingleLine = isSingleLine
        binding.editText.addTextChangedListener(
            TextWatcherAdapter(this, 5)
        )
    }
}
