/*
 * A compound text input that inflates one layout (an EditText with a label, helper line, counter,
 * start and trailing units, icons and an action button) and sets it up from XML attributes during
 * construction. init binds the layout and calls applyStyledAttributes. That method stores settings
 * in fields, calls setHint or refreshLayout, and calls applyInputType last. refreshLayout redraws
 * everything that depends on state, prominence, size, focus and input type; setState and setHint
 * end by calling it. Text listeners are kept in a map keyed by the caller's lambda so that the
 * same lambda can remove them later.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import com.midarix.blibli.mta.lib.blue3.R
import currency.RupiahInputFieldStrategy
import databinding.TextFieldBinding
import app.helper.setThrottledClickListener
import app.util4.setVisibleOrGone as setVisible
import kotlinx.coroutines.Job
import app.blue3.listeners.TextFieldFocusListener
import app.blue3.listeners.TextFieldWatcher
import app.ui.FieldTextWatcher
import app.ui.SearchFieldActionListener
import strategy.TextInputFieldStrategy

/**
 * Open, so subclasses can override the action icon, button text, prominence, state and
 * attribute-reading methods. Both constructor arguments are required, so the view is built by XML
 * inflation or with an explicit AttributeSet.
 */
open class Blue3TextField(context: Context, attrs: AttributeSet) :
  ConstraintLayout(context, attrs) {
  private var stateIconVisible: Boolean = false
  /**
   * Kept for the whole life of the view: applyInputType and refreshLayout read the line-count and
   * prominence attributes from it again after construction.
   */
  private val styledAttributes: TypedArray
  /**
   * removeTextChangeListener sets this to null.
   */
  var textWatcher: Job? = null

  var binding: TextFieldBinding

  /**
   * setMaxLength reads this, so it must be set before the limit for the counter line to appear;
   * clearing it later does not hide a counter that is already visible.
   */
  var counterVisible = true
  /**
   * Null means no limit has been set. setMaxLength attaches the counter watcher only on the change
   * from null, so the watcher is added exactly once.
   */
  private var maxLength: Int? = null
  /**
   * Gates the clear icon only in the edit state; success and error states show the icon for any
   * text whatever this holds.
   */
  var removeEnabled = false
  /**
   * When true, updateLabelVisibility skips the empty-and-unfocused check, so the label can stay
   * visible over an empty field.
   */
  var ignoreEmptyFocus = false
  private var hasActionContent = false
  private var onResetListener: (() -> Unit)? = null

  private var passwordToggle = false

  private var showHint = true
  private var size = FIELD_TEXT
  /**
   * The JVM accessor names are changed because the generated getState/setState would clash with
   * the explicit getState() and setState(Int) methods below.
   */
  @get:JvmName("stateValue") @set:JvmName("stateValue")
  var state = TEXT_FIELD_STATE_EDIT
  /**
   * Only updateUnderlineBackground reads this field; the success and error underlines in
   * refreshLayout read the prominence attribute instead.
   */
  private var prominence: Int = PROMINENCE_STRONG
  private var required: Boolean = false
  /**
   * Set from textfield_second_hint; clearText puts it back as the EditText placeholder.
   */
  private var secondHint = ""
  /**
   * The placeholder refreshLayout puts in the unfocused EditText; when it is empty, the label text
   * is used instead.
   */
  private var hintText: String = ""
  private var trimOnMaxLength: Boolean = true

  /**
   * A widget constant (INPUT_TYPE_*), not an Android InputType value; refreshLayout checks it for
   * the paragraph layout.
   */
  private var inputType = INPUT_TYPE_TEXT

  // Maps the widget's input type attribute to the Android input type.
  private val inputTypeMap = mapOf(
    INPUT_TYPE_TEXT to InputType.TYPE_CLASS_TEXT,
    INPUT_TYPE_NUMBER to InputType.TYPE_CLASS_NUMBER,
    INPUT_TYPE_CURRENCY to (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL),
    INPUT_TYPE_PASSWORD to InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD,
    INPUT_TYPE_PARAGRAPH to InputType.TYPE_TEXT_FLAG_MULTI_LINE,
    INPUT_TYPE_PHONE to InputType.TYPE_CLASS_PHONE
  )

  // Maps the widget's ime options attribute to the Android IME action.
  private val imeOptionsMap = mapOf(
    1 to EditorInfo.IME_ACTION_DONE,
    2 to EditorInfo.IME_ACTION_GO,
    3 to EditorInfo.IME_ACTION_SEARCH
  )

  /**
   * Constant true, so the !labelEnabled clause in updateLabelVisibility never hides the label by
   * itself.
   */
  private val labelEnabled: Boolean = true

  /**
   * Keyed by the caller's lambda instance, so removal needs that same reference. Registering one
   * lambda twice overwrites its entry while both watchers stay attached to the EditText.
   */
  private val textWatcherMap = mutableMapOf<(Blue3TextField) -> Unit, TextWatcher>()

  private var inputFieldStrategy: TextInputFieldStrategy? = null

  init {
    // The layout is inflated with attachToRoot false and then added explicitly, so the inflated
    // root becomes the child whose views TextFieldBinding.bind finds.
    binding =
      LayoutInflater.from(context).inflate(R.layout.blue3__text_field, this, false)
        .also {
          addView(it)
        }.let {
          TextFieldBinding.bind(it)
        }

    // Attributes are read only after binding exists, because applyStyledAttributes writes into the
    // bound views.
    styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Blue3TextField)
    applyStyledAttributes()
  }

  /**
   * Checks in order: the small size always hides the label; then an empty, unfocused field hides
   * it unless ignoreEmptyFocus is set; otherwise showHint decides. Example: a regular-size empty
   * field with focus and showHint true shows the label, and losing focus with no text hides it.
   */
  fun updateLabelVisibility() {
    if (size == TEXT_FIELD_SIZE_SMALL) {
      hideLabel()
      return
    }
    if (!ignoreEmptyFocus) {
      // Parses as (empty && !focused) || !labelEnabled.
      if (binding.etInput.text.isEmpty() && !binding.etInput.isFocused || !labelEnabled) {
        hideLabel()
        return
      }
    }
    if (showHint) {
      binding.run {
        tvLabel.visibility = View.VISIBLE
      }
    } else {
      hideLabel()
    }
  }

  fun showActionIcon() {
    hasActionContent = true
    binding.run {
      ivAction.isVisible = true
    }
  }

  /**
   * Removes the inner padding of the button's row and loading view so the compact button fits the
   * input row.
   */
  fun showActionButton() {
    hasActionContent = true
    binding.run {
      btnAction.binding.run {
        llButton.setPadding(0, 0, 0, 0)
        lavLoading.setPadding(0, 0, 0, 0)
      }
      btnAction.isVisible = true
    }
  }

  /**
   * Uses the aliased setVisibleOrGone helper; refreshLayout and its text watcher compute the value
   * passed in.
   */
  fun setRemoveIconVisible(visible: Boolean) {
    binding.run {
      ivRemove.apply {
        setVisible(visible)
      }
    }
  }

  fun showStateIcon() {
    stateIconVisible = true
    binding.run {
      ivStateIcon.isVisible = true
    }
  }

  /**
   * Looks up the Android flags first, so an unknown widget type (for example 7) returns before
   * anything changes, including the inputType field. shouldLoadInput only matters for the else
   * branch, where number and currency get a formatting strategy; the password and paragraph
   * branches never create one.
   */
  fun applyInputType(
    inputType: Int,
    shouldLoadInput: Boolean
  ) {
    val androidInputType = inputTypeMap[inputType] ?: return
    binding.run {
      this@Blue3TextField.inputType = inputType
      when (inputType) {
        INPUT_TYPE_PASSWORD -> {
          // Setting a password input type changes the EditText's typeface, so the current typeface
          // is saved and put back.
          val typeface = etInput.typeface
          etInput.inputType = androidInputType
          etInput.typeface = typeface
          // The action icon becomes the show/hide toggle; updatePasswordToggle picks its image
          // from the current transformation method.
          showActionIcon()
          updatePasswordToggle()
          llInput.setPadding(
            context.resources.getDimension(R.dimen.blue3__spacing_view_x2).toInt()
          )
        }

        // Only line limits and padding change here; the EditText's input type is left as it was.
        // Both limits default to DEFAULT_VALUE_MAX_LINE (6), and refreshLayout later sets them to
        // 5 or 6 on every redraw.
        INPUT_TYPE_PARAGRAPH -> {
          setMinLines(
            styledAttributes.getInt(
              R.styleable.Blue3TextField_textfield_min_line,
              DEFAULT_VALUE_MAX_LINE
            )
          )
          setMaxLines(
            styledAttributes.getInt(
              R.styleable.Blue3TextField_textfield_max_line,
              DEFAULT_VALUE_MAX_LINE
            )
          )
          // The top padding uses the 1_7 spacing instead of the x2 spacing used on the other
          // sides.
          llInput.setPadding(
            context.resources.getDimension(R.dimen.blue3__spacing_view_x2).toInt(),
            context.resources.getDimension(R.dimen.blue3__spacing_view_1_7).toInt(),
            context.resources.getDimension(R.dimen.blue3__spacing_view_x2).toInt(),
            context.resources.getDimension(R.dimen.blue3__spacing_view_x2).toInt()
          )
        }

        else -> {
          etInput.inputType = androidInputType
          if (shouldLoadInput) {
            setInputFieldChangeStrategy(inputType)
          }
          llInput.setPadding(
            context.resources.getDimension(R.dimen.blue3__spacing_view_x2).toInt()
          )
        }
      }
    }
  }

  /**
   * Calls cleanup() on the previous strategy before anything else; only number and currency types
   * then create a new one.
   */
  private fun setInputFieldChangeStrategy(inputType: Int) {
    inputFieldStrategy?.cleanup()
    when (inputType) {
      INPUT_TYPE_NUMBER ->
        inputFieldStrategy =
          TextInputFieldStrategy(
            binding.etInput,
            passwordToggle
          )

      INPUT_TYPE_CURRENCY -> {
        inputFieldStrategy =
          RupiahInputFieldStrategy(
            binding.etInput,
            passwordToggle
          )
      }
    }
  }

  /**
   * Each child's LayoutParams is cast to LinearLayout.LayoutParams, so these views must sit in
   * LinearLayout parents; assigning the params back makes the change take effect. The unit labels
   * get only a top margin and text gravity, while the icons and the button get layout gravity plus
   * their own top margin.
   */
  fun applyLayoutGravity(
    gravity: Int,
    topMargin: Int,
    topMarginIcon: Int,
    topMarginButton: Int,
    topMarginRemove: Int
  ) {
    binding.tvStartUnit.gravity = gravity
    binding.tvTrailingUnit.gravity = gravity
    (binding.tvStartUnit.layoutParams as LinearLayout.LayoutParams)
      .apply {
        this.topMargin = topMargin
      }.also {
        binding.tvStartUnit.layoutParams = it
      }

    (binding.ivStartIcon.layoutParams as LinearLayout.LayoutParams)
      .apply {
        this.gravity = gravity
        this.topMargin = topMarginIcon
      }
      .also {
        binding.ivStartIcon.layoutParams = it
      }

    (binding.ivRemove.layoutParams as LinearLayout.LayoutParams)
      .apply {
        this.gravity = gravity
        this.topMargin = topMarginRemove
      }
      .also {
        binding.ivRemove.layoutParams = it
      }
    (binding.ivStateIcon.layoutParams as LinearLayout.LayoutParams)
      .apply {
        this.gravity = gravity
        this.topMargin = topMarginIcon
      }
      .also {
        binding.ivStateIcon.layoutParams = it
      }
    (binding.ivAction.layoutParams as LinearLayout.LayoutParams)
      .apply {
        this.gravity = gravity
        this.topMargin = topMarginIcon
      }
      .also {
        binding.ivAction.layoutParams = it
      }
    (binding.btnAction.layoutParams as LinearLayout.LayoutParams)
      .apply {
        this.gravity = gravity
        this.topMargin = topMarginButton
      }
      .also {
        binding.btnAction.layoutParams = it
      }
    (binding.tvTrailingUnit.layoutParams as LinearLayout.LayoutParams)
      .apply {
        this.topMargin = topMargin
      }
      .also {
        binding.tvTrailingUnit.layoutParams = it
      }
  }

  /**
   * Strong prominence (0) picks the strong drawables and any other value picks the subtle ones,
   * each with a focused and an unfocused variant.
   */
  fun updateUnderlineBackground() {
    binding.run {
      if (etInput.isFocused) {
        llInputContainer.setBackgroundResource(
          if (prominence == PROMINENCE_STRONG) {
            R.drawable.blue3__ic_underline_block_strong
          } else {
            R.drawable.blue3__ic_underline_block_strong_subtle
          }
        )
      } else {
        llInputContainer.setBackgroundResource(
          if (prominence == PROMINENCE_STRONG) {
            R.drawable.blue3__ic_underline_block_default
          } else {
            R.drawable.blue3__ic_underline_block_subtle
          }
        )
      }
    }
  }

  /**
   * Replaces the EditText's single focus listener, including the TextFieldFocusListener that
   * setHint installs. A later setHint replaces these callbacks in turn. Either callback may be
   * null.
   */
  fun setFocusListeners(
    onFocusGained: (() -> Unit)?,
    onFocusRemove: (() -> Unit)?
  ) {
    binding.run {
      etInput.onFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
          if (hasFocus) {
            onFocusGained?.invoke()
          } else {
            onFocusRemove?.invoke()
          }
        }
    }
  }

  fun setTextAppearances(
    labelStyle: Int,
    helperStyle: Int,
    counterStyle: Int
  ) {
    binding.apply {
      tvLabel.setTextAppearance(labelStyle)
      tvHelper.setTextAppearance(helperStyle)
      tvCounter.setTextAppearance(counterStyle)
    }
  }

  /**
   * The small size (0) uses the small height dimension; every other size uses the regular one.
   */
  fun updateMinHeight() {
    binding.llInputContainer.minimumHeight =
      context.resources.getDimension(
        if (size == TEXT_FIELD_SIZE_SMALL) {
          R.dimen.blue3__size_textfield_small_height
        } else {
          R.dimen.blue3__size_textfield_height
        }
      ).toInt()
  }

  /**
   * Fills the counter format with the current length and the limit. For example, 12 typed
   * characters and a limit of 50 pass 12 and 50.
   */
  fun updateCounterText() {
    val currentLength = binding.etInput.text.length
    binding.tvCounter.text =
      context.getString(
        R.string.blue3__text_counter_format,
        currentLength,
        maxLength
      )
  }

  /**
   * Empties the text, hides the label and puts back the XML second hint as the placeholder.
   */
  fun clearText() {
    setText("")
    hideLabel()
    binding.etInput.setHint(secondHint)
  }

  /**
   * Stored as hintText, which refreshLayout reapplies whenever the field is unfocused.
   */
  fun setSecondHint(hint: String) {
    hintText = hint
    binding.etInput.hint = hint
  }

  /**
   * Redraws everything that depends on state, focus and type, so call it after changing any of
   * these. In the edit state it also adds a text watcher that keeps the clear icon in sync. It
   * also reinstalls the default clear click action, replacing one from setRemoveIconClickListener.
   */
  fun refreshLayout() {
    val typePARAGRAPH = inputType == INPUT_TYPE_PARAGRAPH

    // A text of "0" counts as empty, so a number field holding 0 shows no clear icon.
    val shouldShowIconRemove =
      getText().isNotEmpty() &&
          getText() != "0"

    binding.run {
      when (state) {
        TEXT_FIELD_STATE_EDIT -> {
          setTextAppearances(R.style.tf_label, R.style.tf_helper, R.style.tf_helper)
          etInput.setTextAppearance(R.style.tf_edit)
          ivRemove.setImageResource(R.drawable.blue3__ic_clear_text_field)
          addTextChangeListener {
            setRemoveIconVisible(it.getText().isNotEmpty() && it.getText() != "0" && removeEnabled)
          }
          updateUnderlineBackground()
          stateIconVisible = false
          ivStateIcon.visibility = View.GONE
          setRemoveIconVisible(shouldShowIconRemove && removeEnabled)
          ivRemove.setOnClickListener {
            clearText()
            onResetListener?.invoke()
          }
        }

        // The underline follows the XML prominence attribute, not setProminence.
        TEXT_FIELD_STATE_SUCCESS -> {
          setTextAppearances(R.style.tf_success, R.style.tf_success, R.style.tf_success)
          llInputContainer.setBackgroundResource(
            if (styledAttributes.getInt(
                R.styleable.Blue3TextField_textfield_prominence,
                PROMINENCE_STRONG
              ) == PROMINENCE_STRONG
            ) {
              R.drawable.blue3__ic_underline_block_success_strong
            } else {
              R.drawable.blue3__ic_underline_block_success_strong_subtle
            }
          )
          ivStateIcon.setImageResource(R.drawable.blue3__ic_validation_success_24)
          showStateIcon()
          setRemoveIconVisible(shouldShowIconRemove)
        }

        TEXT_FIELD_STATE_ERROR -> {
          setTextAppearances(R.style.tf_error, R.style.tf_error, R.style.tf_error)
          llInputContainer.setBackgroundResource(
            if (styledAttributes.getInt(
                R.styleable.Blue3TextField_textfield_prominence,
                PROMINENCE_STRONG
              ) == PROMINENCE_STRONG
            ) {
              R.drawable.blue3__ic_underline_block_red_strong
            } else {
              R.drawable.blue3__ic_underline_block_red_strong_subtle
            }
          )
          ivStateIcon.setImageResource(R.drawable.blue3__ic_validation_error_24)
          showStateIcon()
          setRemoveIconVisible(shouldShowIconRemove)
        }

        // Hides the clear icon and uses one disabled underline whatever the prominence; the state
        // icon's visibility is left as it was.
        TEXT_FIELD_STATE_DISABLE -> {
          setTextAppearances(R.style.tf_disabled, R.style.tf_disabled, R.style.tf_disabled)
          hideRemoveIcon()
          etInput.setTextAppearance(R.style.tf_disabled)
          llInputContainer.setBackgroundResource(R.drawable.blue3__ic_underline_block_disabled)
        }
      }

      // While focused, the label above names the field, so the placeholder is cleared. When
      // unfocused, hintText is used, with the label text as the fallback.
      if (etInput.isFocused) {
        etInput.hint = null
      } else {
        if (hintText.isEmpty()) {
          etInput.hint = tvLabel.text
        } else {
          etInput.hint = hintText
        }
      }

      updateLabelVisibility()

      // For paragraphs this overrides updateLabelVisibility: focused shows the label with 5 lines,
      // and unfocused hides it with 6 lines.
      when {
        etInput.isFocused && typePARAGRAPH -> {
          tvLabel.visibility = View.VISIBLE
          setMaxLines(PARAGRAPH_MAX_LINE_EXTENDED)
          setMinLines(PARAGRAPH_MAX_LINE_EXTENDED)
        }

        typePARAGRAPH -> {
          hideLabel()
          setMaxLines(PARAGRAPH_MAX_LINE)
          setMinLines(PARAGRAPH_MAX_LINE)
        }
      }

      // Paragraphs align icons to the top with small margins, and the remove icon's margin is the
      // sum of the 1_7 and 1_3 spacings. Other types centre everything with x2 margins.
      if (typePARAGRAPH) {
        applyLayoutGravity(
          Gravity.TOP,
          context.resources.getDimension(R.dimen.blue3__spacing_view_2).toInt(),
          context.resources.getDimension(R.dimen.blue3__spacing_view_1_7).toInt(),
          context.resources.getDimension(R.dimen.blue3__spacing_view_3).toInt(),
          context.resources.getDimension(R.dimen.blue3__spacing_view_1_7).toInt() +
              context.resources.getDimension(R.dimen.blue3__spacing_view_1_3).toInt()
        )
      } else {
        applyLayoutGravity(
          Gravity.CENTER,
          context.resources.getDimension(R.dimen.blue3__spacing_view_x2).toInt(),
          context.resources.getDimension(R.dimen.blue3__spacing_view_x2).toInt(),
          context.resources.getDimension(R.dimen.blue3__spacing_view_x2).toInt(),
          context.resources.getDimension(R.dimen.blue3__spacing_view_x2).toInt()
        )
      }
      etInput.run {
        // Long-press text selection works only while the input has focus.
        isLongClickable = isFocused
      }
    }
  }

  /**
   * Final, so subclasses cannot skip clearing the inner EditText along with the container.
   */
  final override fun clearFocus() {
    binding.run {
      super.clearFocus()
      etInput.clearFocus()
    }
  }

  /**
   * Unlike setRemoveIconVisible, this also clears removeEnabled, so later edit-state redraws keep
   * the icon hidden.
   */
  fun disableRemoveIcon() {
    binding.run {
      removeEnabled = false
      hideRemoveIcon()
    }
  }

  fun getEditText(): EditText =
    binding.run {
      etInput
    }

  fun getState(): Int {
    return binding.run {
      state
    }
  }

  /**
   * Strips commas and dots only when the EditText's type equals number plus the decimal flag,
   * which is the currency mapping; "1.250.000" then returns "1250000". Other types return the text
   * as typed.
   */
  fun getText(): String =
    binding.run {
      if (etInput.inputType == InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL) {
        etInput.text
          .toString().replace(",", "").replace(".", "")
      } else {
        etInput.text.toString()
      }
    }

  fun getViewBinding(): TextFieldBinding =
    binding.run {
      binding
    }

  fun hideActionIcon() {
    binding.run {
      ivAction.isVisible = false
    }
  }

  fun hideHelperText() {
    binding.run {
      tvHelper.isVisible = false
    }
  }

  /**
   * Delegates to the companion's static version, so instance and Java callers share one
   * implementation.
   */
  fun showHelperText(helper: String) = showHelperText(this, helper)

  /** The focus callbacks in the form the add/edit product screen passes them: gained, then lost (see setFocusListeners). */
  fun setOnFocusChangedListener(onFocusGained: () -> Any?, onFocusRemove: () -> Any?) =
    setFocusListeners({ onFocusGained() }, { onFocusRemove() })

  /** Whether the error line is on (the textfield_error attribute, set at run time). */
  var isError = false

  /** Turns the error line on, as the textfield_error attribute does; setErrorMessage gives its text. */
  fun showError() {
    isError = true
    binding.tvHelper.visibility = View.VISIBLE
  }

  /** Turns the error flag off; the helper line keeps what it shows until hideHelperText (a keyword error stays). */
  fun clearError() {
    isError = false
  }

  /** The error line's text (the helper line, as textfield_error_text fills it). */
  fun setErrorMessage(message: String) = showHelperText(message)

  /** When set, [updateInputState] makes the text input take no typing (a field picked from elsewhere). */
  var isInputUnEditable: Boolean = false

  /** Applies [isInputUnEditable] to the text input: no focus and no cursor while it is set. */
  fun updateInputState() {
    binding.etInput.apply {
      isFocusable = !isInputUnEditable
      isFocusableInTouchMode = !isInputUnEditable
      isCursorVisible = !isInputUnEditable
    }
  }

  /** A pick-only field: the dropdown chevron, and no clear icon (setEditTextForDropdown gives the tap action). */
  fun setAsDropdown() {
    setActionIcon(R.drawable.blue3__ic_chevron_down_24)
    disableRemoveIcon()
  }

  fun hideLabel() {
    binding.run {
      tvLabel.isVisible = false
    }
  }

  fun hideRemoveIcon() {
    binding.run {
      ivRemove.isVisible = false
    }
  }

  /**
   * Detects the visible state by identity with the shared HideReturnsTransformationMethod instance
   * that updatePasswordToggle installs.
   */
  fun isPasswordVisible(): Boolean =
    binding.run {
      etInput.transformationMethod ==
          HideReturnsTransformationMethod.getInstance()
    }

  /**
   * Setting an image also makes the action icon visible.
   */
  open fun setActionIcon(iconRes: Int) {
    binding.run {
      ivAction.setImageResource(iconRes)
      showActionIcon()
    }
  }

  open fun setActionIconDrawable(drawable: Drawable) {
    binding.run {
      ivAction.setImageDrawable(drawable)
      showActionIcon()
    }
  }

  /**
   * The callback receives this whole widget, not the icon view, and clicks pass through the
   * throttled click helper.
   */
  fun setActionIconOnClickListener(onClickListener: (View) -> Unit) {
    binding.ivAction.setThrottledClickListener {
      onClickListener(this@Blue3TextField)
    }
  }

  fun setButtonActionOnClickListener(onClickListener: (View) -> Unit) {
    // As with the icon, the callback receives the widget rather than the button.
    binding.btnAction.buttonOnClickListener = {
      onClickListener(this@Blue3TextField)
    }
  }

  open fun setButtonText(text: String) {
    binding.run {
      btnAction.setText(text)
      showActionButton()
    }
  }

  /**
   * Makes the field pick-only: the EditText takes no focus and opens no keyboard, and both it and
   * the chevron run the same callback.
   */
  fun setEditTextForDropdown(onClickListener: () -> Unit) {
    binding.apply {
      etInput.apply {
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
      }
      etInput.setThrottledClickListener {
        onClickListener()
      }
      setActionIcon(R.drawable.blue3__ic_chevron_down_24)
      setActionIconOnClickListener {
        onClickListener()
      }
    }
  }

  /**
   * Sets the label text, not the EditText placeholder. With required set, " *" is appended and
   * coloured from the first asterisk to the end: "Name" becomes "Name *", with starIndex 5 and a
   * span from 5 to 6. A hint that already contains * is coloured from its own first asterisk.
   */
  fun setHint(hint: String) {
    val header = binding.tvLabel
    var hintWithLabel: CharSequence = hint
    if (required) {
      hintWithLabel = "$hint *"

      val starIndex = hintWithLabel.indexOf("*", startIndex = 0)

      val spannable = SpannableString(hintWithLabel)
      spannable.setSpan(
        ForegroundColorSpan(
          ContextCompat.getColor(
            context,
            R.color.blue3__blue_600
          )
        ),
        starIndex,
        hintWithLabel.length,
        0
      )

      header.text = spannable
    } else {
      header.text = hintWithLabel
    }
    // Installs the library focus listener, replacing any from setFocusListeners, then
    // refreshLayout redraws with the new label.
    binding.etInput.onFocusChangeListener =
      TextFieldFocusListener(this)
    refreshLayout()
  }

  /**
   * Shows text in the trailing unit view after the input; the label above the input comes from
   * setHint.
   */
  fun setLabel(label: String) {
    hasActionContent = true
    binding.run {
      tvTrailingUnit.apply {
        isVisible = true
        text = label
      }
    }
  }

  /**
   * Negative limits are ignored and 0 is accepted. The counter watcher is attached only on the
   * first call. The length filter is then rebuilt from the current trim setting, and the counter
   * is refreshed if counterVisible is set.
   */
  fun setMaxLength(limit: Int) {
    if (limit < 0) {
      return
    }
    if (maxLength == null) {
      addTextChangeListener {
        updateCounterText()
      }
    }
    maxLength = limit
    setTrimTextOnMaxLength(trimOnMaxLength)

    if (counterVisible) {
      binding.tvCounter.visibility = View.VISIBLE
      updateCounterText()
    }
  }

  fun setMaxLines(maxLine: Int) {
    binding.etInput.maxLines = maxLine
  }

  fun setMinLines(minLine: Int) {
    binding.etInput.minLines = minLine
  }

  /**
   * The EditText has one editor action slot, which setOnSearchListener also sets, so whichever is
   * called later wins.
   */
  fun setOnSubmitButtonListener(submitButtonClick: (String) -> Unit) {
    binding.etInput.setOnEditorActionListener(
      SearchFieldActionListener(submitButtonClick, this, 1)
    )
  }

  @SuppressLint("ClickableViewAccessibility")
  fun setOnTouchActionUp(onTouchActionUp: (View) -> Unit) {
    binding.run {
      // Returning false leaves the touch to the EditText, so focus and cursor placement still
      // happen after the callback.
      etInput.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
          onTouchActionUp(v)
        }
        false
      }
    }
  }

  /**
   * Only stores the value; it shows at the next updateUnderlineBackground or refreshLayout.
   */
  open fun setProminence(
    prominenceType: Int
  ) {
    prominence = prominenceType
  }

  /**
   * Replaces the default clear action, so the reset listener from setResetAction no longer runs.
   * An edit-state refreshLayout restores the default.
   */
  fun setRemoveIconClickListener(onClick: () -> Unit) {
    binding.run {
      ivRemove.setOnClickListener(null)
      ivRemove.setOnClickListener {
        clearText()
        onClick()
      }
    }
  }

  /**
   * Takes effect at the next setHint, which adds the asterisk.
   */
  fun setRequired(
    required: Boolean
  ) {
    this.required = required
  }

  fun setResetAction(onResetListener: () -> Unit) {
    this.onResetListener = onResetListener
  }

  fun setShowHint(showHint: Boolean) {
    this.showHint = showHint
    updateLabelVisibility()
  }

  /**
   * Height and label visibility update at once; the other size-dependent parts wait for
   * refreshLayout.
   */
  fun setSize(
    sizeType: Int
  ) {
    size = sizeType
    updateMinHeight()
    updateLabelVisibility()
  }

  fun setStartIcon(@DrawableRes iconRes: Int) {
    binding.run {
      ivStartIcon.setImageResource(iconRes)
      ivStartIcon.visibility = View.VISIBLE
    }
  }

  fun setStartIcon(resId: Drawable) {
    binding.run {
      ivStartIcon.setImageDrawable(resId)
      ivStartIcon.visibility = View.VISIBLE
    }
  }

  fun setStartUnit(label: String) {
    binding.run {
      tvStartUnit.isVisible = true
      tvStartUnit.text = label
    }
  }

  /**
   * The DISABLE value turns off enabled and focus on the input, action icon, state icon and
   * button. Any other value turns them back on, including focus in touch mode. refreshLayout then
   * applies the matching styles.
   */
  open fun setState(
    newState: Int
  ) {
    state = newState
    if (newState == TEXT_FIELD_STATE_DISABLE) {
      binding.run {
        etInput.apply {
          isEnabled = false
          isFocusable = false
        }
        ivAction.apply {
          isEnabled = false
          isFocusable = false
        }
        ivStateIcon.apply {
          isEnabled = false
          isFocusable = false
        }
        btnAction.apply {
          setEnable(false)
          isEnabled = false
          isFocusable = false
        }
      }
      removeEnabled = true
    } else {
      binding.run {
        etInput.apply {
          isEnabled = true
          isFocusable = true
          isFocusableInTouchMode = true
        }
        ivAction.apply {
          isEnabled = true
          isFocusable = true
          isFocusableInTouchMode = true
        }
        ivStateIcon.apply {
          isEnabled = true
          isFocusable = true
          isFocusableInTouchMode = true
        }
        btnAction.apply {
          setEnable(true)
          isEnabled = true
          isFocusable = true
          isFocusableInTouchMode = true
        }
      }
    }
    refreshLayout()
  }

  /**
   * An empty string clears the existing Editable in place rather than replacing it; both paths
   * fire the registered text watchers.
   */
  fun setText(text: String) {
    binding.run {
      if (text.isEmpty()) {
        etInput.text.clear()
      } else {
        etInput.setText(text)
      }
    }
  }

  /** The trim-on-max-length setting under the name the product form sets it by (field.isAutoTrim = true). */
  var isAutoTrim: Boolean
    get() = trimOnMaxLength
    set(value) = setTrimTextOnMaxLength(value)

  /**
   * Replaces the whole filter array. With trim on and a limit it holds one LengthFilter, otherwise
   * none, so any other InputFilter on the EditText is dropped. With trim off, longer text is
   * accepted and the counter shows a length above the limit.
   */
  fun setTrimTextOnMaxLength(trim: Boolean) {
    trimOnMaxLength = trim
    binding.run {
      if (trim) {
        etInput.run {
          filters = maxLength?.let { arrayOf<InputFilter>(InputFilter.LengthFilter(it)) }
            ?: arrayOf<InputFilter>()
        }
      } else {
        etInput.run {
          filters = arrayOf<InputFilter>()
        }
      }
    }
  }

  /**
   * Only swaps the reference; the views of the new binding are not added to this layout.
   */
  fun setViewBinding(binding: TextFieldBinding) {
    this.binding = binding
  }

  /** A search field: the keyboard's action key is a search key (imeOptions 3, IME_ACTION_SEARCH). */
  fun setSearchMode() {
    binding.etInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
  }

  /** The keyboard's search key runs [onSearch] with this field (as Blue3SearchBar.setSearchAction does). */
  fun setOnSearchListener(onSearch: (Blue3TextField) -> Unit) {
    binding.etInput.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        onSearch(this)
        true
      } else {
        false
      }
    }
  }

  /**
   * Wraps the lambda in a TextFieldWatcher and records it, so removeTextChangeListener can find it
   * by the same lambda.
   */
  fun addTextChangeListener(textChangeListener: (Blue3TextField) -> Unit) {
    val watcher = TextFieldWatcher(textChangeListener, this)
    binding.etInput.addTextChangedListener(watcher)
    textWatcherMap[textChangeListener] = watcher
  }

  /**
   * Same bookkeeping as addTextChangeListener, but with a FieldTextWatcher given the debounce
   * value.
   */
  fun addTextChangeListenerWithLimit(
    debounce: Long,
    textChangeListener: (Blue3TextField) -> Unit
  ) {
    val watcher = FieldTextWatcher(this, debounce, textChangeListener, 1)
    binding.etInput.addTextChangedListener(watcher)
    textWatcherMap[textChangeListener] = watcher
  }

  /** addTextChangeListenerWithLimit in the form the product form calls it, with a listener of any result. */
  fun setOnTextChangedListener(debounce: Long, textChangeListener: (Blue3TextField) -> Any?) =
    addTextChangeListenerWithLimit(debounce) { textChangeListener(it) }

  /**
   * Does nothing for a lambda it never saw. Lambdas passed to setOnTextChangedListener are stored
   * under its wrapper, so they cannot be removed this way.
   */
  fun removeTextChangeListener(textChangeListener: (Blue3TextField) -> Unit) {
    val watcher = textWatcherMap[textChangeListener]
    watcher?.let {
      textWatcher = null
      binding.etInput.removeTextChangedListener(it)
      textWatcherMap.remove(textChangeListener)
    }
  }

  /**
   * While the text is masked, the icon is visibility_on and a tap unmasks it; otherwise it is
   * visibility_off and a tap masks it. Each tap swaps the transformation, moves the caret to the
   * end and calls this method again to flip the icon and listener.
   */
  fun updatePasswordToggle() {
    val isPasswordHidden = binding.etInput.transformationMethod is PasswordTransformationMethod
    if (isPasswordHidden) {
      setActionIcon(R.drawable.blue3__ic_visibility_on)
      setActionIconOnClickListener { _ ->
        binding.etInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.etInput.setSelection(binding.etInput.text?.length ?: 0)
        updatePasswordToggle()
      }
    } else {
      setActionIcon(R.drawable.blue3__ic_visibility_off)
      setActionIconOnClickListener { _ ->
        binding.etInput.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.etInput.setSelection(binding.etInput.text?.length ?: 0)
        updatePasswordToggle()
      }
    }
  }

  /**
   * Order matters here. required, size, prominence and inputType are stored before setHint or
   * refreshLayout read them. Trim and counter visibility are read before setMaxLength uses them.
   * applyInputType runs last, after all the views are set.
   */
  open fun applyStyledAttributes() {
    // Set when the second hint is applied: setHint has then already refreshed the layout.
    var hasTextContent = false
    styledAttributes.run {
      // imeOptions values missing from imeOptionsMap, including the default 0, leave the
      // EditText's IME action unchanged.
      getInt(R.styleable.Blue3TextField_android_imeOptions, DEFAULT_VALUE).let { attr ->
        imeOptionsMap[attr]?.let { ime ->
          binding.etInput.imeOptions = ime
        }
      }

      getBoolean(R.styleable.Blue3TextField_textfield_required, false).let {
        required = it
      }

      getInt(R.styleable.Blue3TextField_textfield_size, FIELD_TEXT).let {
        size = it
      }

      getInt(
        R.styleable.Blue3TextField_textfield_prominence,
        PROMINENCE_STRONG
      ).let {
        prominence = it
      }

      getBoolean(R.styleable.Blue3TextField_password_toggle, false).let {
        passwordToggle = it
      }

      getInt(
        R.styleable.Blue3TextField_android_inputType,
        INPUT_TYPE_TEXT
      ).let {
        inputType = it
      }

      getDrawable(R.styleable.Blue3TextField_textfield_iconState)?.let { icon ->
        binding.ivStateIcon.setImageDrawable(icon)
        showStateIcon()
      }

      getDrawable(R.styleable.Blue3TextField_textfield_action_icon)?.let { icon ->
        binding.ivAction.setImageDrawable(icon)
        showActionIcon()
      }

      getDrawable(R.styleable.Blue3TextField_textfield_start_icon)?.let { icon ->
        binding.ivStartIcon.run {
          setImageDrawable(icon)
          visibility = View.VISIBLE
        }
      }

      getString(R.styleable.Blue3TextField_textfield_action_text)?.let { text ->
        binding.btnAction.setText(text)
        showActionButton()
      }

      getBoolean(R.styleable.Blue3TextField_textfield_showHint, true).let {
        showHint = it
        if (!it) hideLabel()
      }

      // textfield_error only shows or hides the helper line; it does not set isError.
      getBoolean(R.styleable.Blue3TextField_textfield_error, false).let {
        if (it) {
          binding.tvHelper.visibility = View.VISIBLE
        } else {
          hideHelperText()
        }
      }

      // Goes to the label through setHint, which also runs refreshLayout, and is kept for
      // clearText.
      getString(R.styleable.Blue3TextField_textfield_second_hint)?.let { hint ->
        secondHint = hint
        setHint(hint)
        hasTextContent = true
      }

      getString(R.styleable.Blue3TextField_textfield_label)?.let {
        setLabel(it)
      }

      getString(R.styleable.Blue3TextField_textfield_error_text)?.let {
        showHelperText(this@Blue3TextField, it)
      }

      getString(R.styleable.Blue3TextField_textfield_unit_left)?.let {
        setStartUnit(it)
      }

      // A plain hint goes straight to the EditText placeholder and to hintText for later redraws.
      getString(R.styleable.Blue3TextField_textfield_hint)?.let {
        binding.run {
          hintText = it
          etInput.hint = it
        }
      }

      updateMinHeight()
      // Only setHint calls refreshLayout, so a field with just a label, unit or helper text is
      // refreshed here.
      if (!hasTextContent) {
        refreshLayout()
      }

      getBoolean(
        R.styleable.Blue3TextField_textfield_trim_on_max_length,
        true
      ).let {
        trimOnMaxLength = it
      }

      getBoolean(
        R.styleable.Blue3TextField_textfield_counter_visibility,
        true
      ).let {
        counterVisible = it
      }

      // -1 marks an absent attribute. Any other value, including other negatives, reaches
      // setMaxLength, which drops negatives.
      getInt(R.styleable.Blue3TextField_textfield_max_length, -1)
        .takeIf { it != -1 }
        ?.let { setMaxLength(it) }

      getBoolean(R.styleable.Blue3TextField_textfield_show_remove_icon, true).let {
        removeEnabled = it
        if (!it) hideRemoveIcon()
      }

      // Reads the same attribute as the earlier getInt; passing true lets number and currency
      // fields get their strategy.
      getInteger(R.styleable.Blue3TextField_android_inputType, INPUT_TYPE_TEXT)
        .let { applyInputType(it, true) }
    }
  }

  companion object {
    /**
     * Of the two sizes, only the small value (0) is compared anywhere in this class.
     */
    const val FIELD_TEXT = 1
    const val TEXT_FIELD_SIZE_SMALL = 0

    const val DEFAULT_VALUE_MAX_LINE = 6
    const val DEFAULT_VALUE = 0
    const val PROMINENCE_STRONG = 0

    /**
     * Paragraph line counts used by refreshLayout: 5 while focused and 6 while not.
     */
    const val PARAGRAPH_MAX_LINE_EXTENDED = 5
    const val PARAGRAPH_MAX_LINE = 6
    /**
     * States handled by refreshLayout's when. setState treats 4 on its own, and a value outside 1
     * to 4 matches no branch.
     */
    const val TEXT_FIELD_STATE_EDIT = 1
    const val TEXT_FIELD_STATE_SUCCESS = 2
    const val TEXT_FIELD_STATE_ERROR = 3
    const val TEXT_FIELD_STATE_DISABLE = 4

    const val INPUT_TYPE_TEXT = 1
    const val INPUT_TYPE_NUMBER = 2
    const val INPUT_TYPE_CURRENCY = 3
    const val INPUT_TYPE_PASSWORD = 4
    const val INPUT_TYPE_PARAGRAPH = 5
    const val INPUT_TYPE_PHONE = 6

    @JvmStatic
    fun showHelperText(
      textField: Blue3TextField,
      helper: String
    ) {
      textField.binding.run {
        tvHelper.visibility = View.VISIBLE
        tvHelper.text = helper
        tvHelper.gravity = Gravity.START or Gravity.TOP
      }
    }
  }

  /** The field's EditText (binding.etInput), under the name its callers use. */
  val editText: EditText
    /**
     * JvmName avoids a clash between this getter and the explicit getEditText() method.
     */
    @JvmName("editTextView") get() = binding.etInput

  /** The field's text (getText()), under the property name its Kotlin callers read. */
  val text: String
    /**
     * JvmName avoids a clash between this getter and the explicit getText() method.
     */
    @JvmName("textValue") get() = getText()
}
