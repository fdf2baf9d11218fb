/*
 * Provides a numeric EditText with two nullable callbacks, one for text changes and one for after
 * a change, which can be set directly or through setters. The init block sets the number input
 * type and a focus listener built with this view. Detaching from the window clears both callbacks,
 * so a reattached view runs none until they are set again.
 */
package com.midarix.blibli.mta.base.root.core.ui.input

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import ui.animation.FocusChangeListener
import app.storeinfo.ui.TextWatcherAdapter as DescriptionTextWatcher

@SuppressLint("AppCompatCustomView")
class InputNumberEditText(context: Context, attributeSet: AttributeSet) :
  EditText(context, attributeSet) {

  init {
    // Shows a numeric keyboard, but text set in code is not filtered.
    inputType = InputType.TYPE_CLASS_NUMBER
    onFocusChangeListener = FocusChangeListener(this, 6)
  }

  @JvmField var textChangedCallback: ((text: CharSequence?) -> Unit)? = null

  @JvmField var afterTextChangedCallback: ((text: Editable?) -> Unit)? = null

  private val textWatcher = DescriptionTextWatcher(this, 3)

  @JvmField var focused = false

  /**
   * super runs first, and then both callbacks are dropped so the view stops holding the callers'
   * lambdas.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    textChangedCallback = null
    afterTextChangedCallback = null
  }

  fun setAfterTextChangedCallback(afterTextChangedCallback: (text: Editable?) -> Unit) {
    this.afterTextChangedCallback = afterTextChangedCallback
  }

  fun setTextChangedCallback(textChangedCallBack: (text: CharSequence?) -> Unit) {
    textChangedCallback = textChangedCallBack
  }
}
