/*
 * Wraps a Blue3TextField in a frame and pairs it with a non-focusable drop-down popup of four
 * icon-and-caption rule rows, which turn green or red as the password is checked. The init block
 * inflates both layouts and wires the focus, text, global-layout and scroll listeners. It then
 * sets minLength to 8 once the popup exists, so that the length caption gets filled. showPopup
 * shows the popup under the field and runs updateRuleIndicators, which recomputes the shared valid
 * flag that hidePopup later reads to choose the valid or error state. bindLifecycle registers the
 * view as a lifecycle observer and keeps that lifecycle's coroutine scope.
 */
package com.midarix.blibli.mta.base.root.core.ui.input

import androidx.core.content.ContextCompat
import app.ui.callback2.ActionDispatcher
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Lifecycle as F_2
import androidx.lifecycle.LifecycleCoroutineScope as L_2
import androidx.lifecycle.LifecycleObserver as P_2
import app.binding.MultiLayoutBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import kotlinx.coroutines.Job as CoroutineJobHandle
import app.compat.util.GlobalLayoutDispatcher
import app.product.ui.KeyboardLayoutListener
import app.ui.password.PasswordCallback
import app.ui.password.PasswordScrollListener
import app.util4.toBooleanOrFalse
import viewbinding.PasswordBinding
import java.util.regex.Pattern
import androidx.lifecycle.coroutineScope

/**
 * The attrs argument is non-null because init reads the label attribute from it. Implementing
 * LifecycleObserver lets bindLifecycle add this view to a Lifecycle.
 */
class ChangePasswordView(context: Context, attrs: AttributeSet): FrameLayout(context, attrs), P_2 {

  /**
   * Holds the inflated root LinearLayout and the Blue3TextField; every method casts inputView back
   * to Blue3TextField.
   */
  val binding: PasswordBinding

  @JvmField var observerHolder: CoroutineJobHandle? = null
  /**
   * Assigned once inside the popup's run block; each indicator row is reached through null-safe
   * casts.
   */
  private var indicatorViews: MultiLayoutBinding? = null

  private var textChangeListener: (() -> Unit)? = null
  private var onFocus:((Int?) -> Unit)? = null
  /**
   * Starts false and is written only by updateRuleIndicators, so hidePopup reports an error until
   * the rules have been checked at least once.
   */
  private var valid = false
  private val popupWindow:PopupWindow?
  var lifecycleObserver: L_2? = null
  /**
   * Its top value is passed to the onFocus callback each time showPopup runs.
   */
  val componentRect: Rect by lazy { Rect() }
  val scrolledComponentRect: Rect by lazy { Rect() }
  /**
   * The initializer sets the field without running the setter; only later assignments rewrite the
   * length caption.
   */
  var minLength: Int = 0

    set(value) {
      field = value
      // Before indicatorViews exists this lookup yields null and the caption is left alone, which
      // is why init assigns 8 only after building the popup.
      indicatorViews?.sixthView?.let {
        (it as TextView).text = context.getString(com.midarix.blibli.mta.R.string.password_length, value)
      }
    }

  init {
    // The array is recycled right after the label is read and must not be used past that point.
    val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.blue3_PasswordField)
    val contentView = (this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
      .inflate(2131558911, this, false)
    addView(contentView)
    // A missing field fails fast with a NullPointerException that names the resource.
    val passwordField = ViewBindings.findChildViewById<View>(contentView, 2131362225) as Blue3TextField?
      ?: throw NullPointerException(
        "Missing required view with ID: " + contentView.resources.getResourceName(2131362225))
    binding = PasswordBinding(14, contentView as LinearLayout, passwordField)
    array.getString(R.styleable.blue3_PasswordField_blue3_PasswordField_label)?.let {
      setHint(it)
    }
    array.recycle()
    // Two focus callbacks each build a PasswordCallback from the field and this view, passed in
    // opposite order.
    passwordField.setFocusListeners(
      { PasswordCallback(passwordField, this).invoke() },
      { PasswordCallback(this, passwordField).invoke() })
    passwordField.addTextChangeListener { ActionDispatcher(this, 12).invoke(it) }
    // The run block builds indicatorViews as a side effect before the PopupWindow wraps its
    // layout; passing false makes the popup non-focusable.
    popupWindow =  run {
      val view = LayoutInflater.from(context).inflate(R.layout.layout_change_password_popup, null, false)
      val firstView = ViewBindings.findChildViewById<View>(view, 2131363210) as ImageView?
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363210))
      val secondView = ViewBindings.findChildViewById<View>(view, 2131363216) as ImageView?
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363216))
      val thirdView = ViewBindings.findChildViewById<View>(view, 2131363228) as ImageView?
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363228))
      val fourthView = ViewBindings.findChildViewById<View>(view, 2131363324) as ImageView?
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363324))
      val fifthView = ViewBindings.findChildViewById<View>(view, 2131364654) as TextView?
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364654))
      val sixthView = ViewBindings.findChildViewById<View>(view, 2131364670) as TextView?
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364670))
      val seventhView = ViewBindings.findChildViewById<View>(view, 2131364720) as TextView?
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364720))
      val eighthView = ViewBindings.findChildViewById<View>(view, 2131365126) as TextView?
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131365126))
      indicatorViews = MultiLayoutBinding(
        view as LinearLayout, firstView, secondView, thirdView, fourthView,
        fifthView, sixthView, seventhView, eighthView, 7)
      PopupWindow(
        indicatorViews?.layout as LinearLayout?,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        false).apply {
        // With this mode the popup's need for the input method follows its focusable flag, which
        // is false here.
        inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
      }
    }.also {
      // Runs in also, after indicatorViews is set, so the setter writes the formatted
      // password_length caption, for example with 8.
      minLength = 8
    }
    viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutDispatcher(this, 2))
    viewTreeObserver.addOnScrollChangedListener(PasswordScrollListener(this, 0))
  }

  private fun setHint(hint: String) {
    (binding.inputView as Blue3TextField).setHint(hint)
  }

  /**
   * Acts only while the popup is showing. It dismisses it, clears the field's focus, then applies
   * the result of the last updateRuleIndicators call; a null error text falls back to
   * error_no_change.
   */
  fun hidePopup() {
    if (popupWindow?.isShowing.toBooleanOrFalse()) {
      popupWindow?.dismiss()
      (binding.inputView as Blue3TextField).clearFocus()
      // notify input field
      if (valid) setValidState()
      else setErrorState(null)
    }
  }

  fun isValid(): Boolean {
    return valid
  }

  fun getInputField(): Blue3TextField = binding.inputView as Blue3TextField

  fun getText() = (binding.inputView as Blue3TextField).getText()

  fun bindLifecycle(lifecycle: F_2) {
    lifecycle.addObserver(this)
    lifecycleObserver = lifecycle.coroutineScope
  }

  /**
   * Puts the field in state 1 and hides its helper text; setErrorState uses state 3 and shows text
   * instead.
   */
  fun setValidState() {
    val field = binding.inputView as Blue3TextField
    field.setState(1)
    field.hideHelperText()
  }

  fun setErrorState(text: String?) {
    val field = binding.inputView as Blue3TextField
    field.setState(3)
    Blue3TextField.showHelperText(field,text ?: field.context.getString(com.midarix.blibli.mta.R.string.error_no_change))
  }

  /**
   * Starts valid at true and lets each of the four rules set it to false; no later rule restores
   * it. For example, "Abcdefg1" passes length (8 ≥ 8), upper case, lower case and digit, so valid
   * is true, while "abc" fails length, upper case and digit, so it is false.
   */
  fun updateRuleIndicators() {
    val text = (binding.inputView as Blue3TextField).getText()
    valid = true
    // Counts characters; empty text fails whenever minLength is above 0.
    if (text.length >= minLength) {
      (indicatorViews?.secondView as ImageView?)?.setImageDrawable(
        ContextCompat.getDrawable(
          context, R.drawable.ic_check_circle_green
        ))
      (indicatorViews?.sixthView as TextView?)?.setTextAppearance(R.style.blue3_Caption1Green01)
      valid = valid
    } else {
      (indicatorViews?.secondView as ImageView?)?.setImageDrawable(
        ContextCompat.getDrawable(
          context, R.drawable.ic_icon_close_red_circle
        ))
      (indicatorViews?.sixthView as TextView?)?.setTextAppearance(R.style.blue3_Caption1Red01)
      valid = false
    }
    // matches needs the whole string to match, hence the .* on both sides; the class covers only
    // ASCII A–Z.
    if (text.matches(".*[A-Z].*".toRegex())) {
      (indicatorViews?.fourthView as ImageView?)?.setImageDrawable(
        ContextCompat.getDrawable(
          context, R.drawable.ic_check_circle_green
        ))
      (indicatorViews?.eighthView as TextView?)?.setTextAppearance(R.style.blue3_Caption1Green01)
      valid = valid
    } else {
      (indicatorViews?.fourthView as ImageView?)?.setImageDrawable(
        ContextCompat.getDrawable(
          context, R.drawable.ic_icon_close_red_circle
        ))
      (indicatorViews?.eighthView as TextView?)?.setTextAppearance(R.style.blue3_Caption1Red01)
      valid = false
    }
    if (text.matches(".*[a-z].*".toRegex())) {
      (indicatorViews?.firstView as ImageView?)?.setImageDrawable(
        ContextCompat.getDrawable(
          context, R.drawable.ic_check_circle_green
        ))
      (indicatorViews?.fifthView as TextView?)?.setTextAppearance(R.style.blue3_Caption1Green01)
      valid = valid
    } else {
      (indicatorViews?.firstView as ImageView?)?.setImageDrawable(
        ContextCompat.getDrawable(
          context, R.drawable.ic_icon_close_red_circle
        ))
      (indicatorViews?.fifthView as TextView?)?.setTextAppearance(R.style.blue3_Caption1Red01)
      valid = false
    }
    // a digit or any of these special characters satisfies the last rule
    val specialCharRegex = "[-._!\"`'#%&,:;<>=@{}~$\\(\\)\\*\\+\\/\\\\\\?\\[\\]\\^\\|]+"
    // find succeeds on any single character from the class, so "Password!" passes through '!' even
    // without a digit.
    val pattern = Pattern.compile(specialCharRegex)
    if (text.matches(".*[0-9].*".toRegex()) || pattern.matcher(text).find()) {
      (indicatorViews?.thirdView as ImageView?)?.setImageDrawable(
        ContextCompat.getDrawable(
          context, R.drawable.ic_check_circle_green
        )
      )
      (indicatorViews?.seventhView as TextView?)?.setTextAppearance(R.style.blue3_Caption1Green01)
      valid = valid
    } else {
      (indicatorViews?.thirdView as ImageView?)?.setImageDrawable(
        ContextCompat.getDrawable(
          context, R.drawable.ic_icon_close_red_circle
        )
      )
      (indicatorViews?.seventhView as TextView?)?.setTextAppearance(R.style.blue3_Caption1Red01)
      valid = false
    }
  }

  /**
   * The callback receives componentRect.top on every showPopup call.
   */
  fun setOnFocus(onFocus: (Int?) -> Unit) {
    this.onFocus = onFocus
  }

  fun setTextChangeListener(textChangeListener: () -> Unit) {
    this.textChangeListener = textChangeListener
  }

  /** The text change listener, as the text watcher (ActionDispatcher kind 12) runs it after each change. */
  val onInputChanged: (() -> Unit)? get() = textChangeListener

  /**
   * A single instance, so the remove and add in showPopup always refer to the same object.
   */
  @JvmField val globalLayoutListener = KeyboardLayoutListener(this, 2)

  companion object {
    const val DEFAULT_STATE = 0

    // onFocus fires on every call, but the popup is shown, reset and checked only when it is not
    // already showing.
    @JvmStatic
    fun showPopup(view: ChangePasswordView, field: Blue3TextField) {
      // The layout listener is re-added on every call, so only one copy stays attached, even when
      // the popup is already showing.
      field.viewTreeObserver.removeOnGlobalLayoutListener(view.globalLayoutListener)
      field.viewTreeObserver.addOnGlobalLayoutListener(view.globalLayoutListener)
      view.onFocus?.invoke(view.componentRect.top)
      if (view.popupWindow?.isShowing != true) {
        // Anchored under the field and shifted up 15 pixels. setValidState clears the field's
        // helper text, and updateRuleIndicators then repaints only the popup rows.
        view.popupWindow?.showAsDropDown(view.binding.inputView as Blue3TextField, 0, -15, Gravity.BOTTOM)
        view.setValidState()
        view.updateRuleIndicators()
      }
    }
  }

}
