package com.midarix.blibli.mta.lib.dls.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.midarix.blibli.mta.lib.dls.R

class GdnDatePickerField : GdnInputField {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        setActionIcon(R.drawable.ic_calendar_datetimepicker_swicth_month)

        binding.apply {
            etInput.apply {
                // TYPE_NULL stops the soft keyboard, so a date can only be picked through the
                // focus or click callback.
                inputType = InputType.TYPE_NULL
                setTextAppearance(R.style.AppTextAppearance_Body_2_Regular_GrayLabel)
            }
            container.setBackgroundResource(R.drawable.bg_rectangle_input_field_date)
        }
    }
    fun setOnFocusListener(onFocus : ()->Unit) {
        // Called on gaining focus and on a tap while already focused; losing focus is ignored.
        binding.etInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) onFocus()
        }
        binding.etInput.setOnClickListener {
            if (it.hasFocus()) onFocus()
        }
    }
}
