package com.midarix.blibli.mta.lib.dls.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.midarix.blibli.mta.lib.dls.databinding.LayoutGdnInputFieldBinding as ReturnFormHolder
import app.product.ui.ClickActionDispatcher
import extensions.hideIfExists
import extensions.showIfExists
import campaign.rtt.CampaignRepository
import kotlinx.coroutines.Job
import app.format.ThousandSeparatorWatcher
import app.attrs.StyleableAttrs
import app.ui.FieldTextWatcher
import app.ui.TextChangeListener

/**
 * Input widget built from an inflated layout. Its look is driven by the numeric state field, and
 * its behaviour by the styled attributes read in init.
 */
open class GdnInputField(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    companion object {
        const val DEFAULT_FIELD_STATE = 0
    }

    val binding: ReturnFormHolder
    /**
     * State 1 is the default style, and 4 and 5 disable the field and the action icon. Setting
     * state enables or disables both views and then re-applies the style through updateStyle.
     */
    var state = 1
        set(value) {
            field = value

            // The condition checks value for 4 and field for 5. Both already hold the new state
            // here, so states 4 and 5 disable input.
            if (value == 4 || field == 5) {
                binding.etInput.isEnabled = false
                binding.etInput.isFocusable = false

                binding.ivAction.isEnabled = false
                binding.ivAction.isFocusable = false
            } else {
                binding.etInput.isEnabled = true
                binding.etInput.isFocusable = true
                binding.etInput.isFocusableInTouchMode = true

                binding.ivAction.isEnabled = true
                binding.ivAction.isFocusable = true
                binding.ivAction.isFocusableInTouchMode = true
            }

            updateStyle()
        }

    private var inputFieldChangeStrategy: CampaignRepository? = null
    private var tag: Any? = null
    var activeTextWatcher: Job? = null

    /**
     * Keyed by the caller's lambda so removeTextChangeListener can find the watcher it wrapped.
     * Adding the same lambda twice overwrites the entry, which leaves the first watcher attached
     * and no longer removable.
     */
    private val textChangeListeners = mutableMapOf<(String) -> Unit, TextWatcher>()

    private var maxLength: Int? = null
    private var lengthFilterEnabled = true

    // This is to check if we should show/hide the label/hint for the field
    private var showHintLabel = true

    // This is to check if we should show/hide the counter based on the set char length
    var counterEnabled = true

    // This is to check if the hint is marked with the required label
    private var required = false

    init {
        // Handle Attribute
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.styleableD)

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated with attachToRoot false and then added by hand, so the layout root
        // becomes a child of this ConstraintLayout.
        val view = inflater.inflate(2131558940, this, false)

        this.addView(view)

        binding = ReturnFormHolder.bind(view)
        val field = binding.etInput

        // Input Type Parsing
        val inputTypeMap = mapOf(
            1 to InputType.TYPE_CLASS_TEXT,
            2 to InputType.TYPE_CLASS_NUMBER,
            3 to (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL),
            4 to (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD),
        )
        val imeOptionsMap = mapOf(
            1 to EditorInfo.IME_ACTION_DONE
        )

        // Handle Input Type IME Option
        attributes.getInt(2, 0)
            .let(imeOptionsMap::get)?.let(field::setImeOptions)

        // Handle label required property
        required = attributes.getBoolean(6, false)

        // Handle label visibility
        val showHint = attributes.getBoolean(8, true)
        // Must run before setupField, because updateStyle skips hint and helper styling in states
        // 1, 5 and 6 once showHintLabel is false.
        if (showHint.not()) hideHint()

        // Handle Label
        val hasParsingUi = setupField(attributes)
        // setHint already calls updateStyle, so this call only covers the case where no hint
        // attribute was set.
        if (!hasParsingUi || attributes.getString(1) == null) {
            updateStyle()
        }

        // Both flags must be read before setMaxLength below, because it checks them when deciding
        // whether to install the filter and show the counter.
        counterEnabled = attributes.getBoolean(
            9,
            true
        )
        lengthFilterEnabled = attributes.getBoolean(
            11,
            true
        )

        // Handle Length Parsing
        val enableLength = attributes.getInt(5, -1)
        if (enableLength != -1) {
            setMaxLength(enableLength)
        }

        // Handle Input Type Parsing
        val inputType = attributes.getInteger(3, 1)
        attributes.recycle()
        // An input type missing from inputTypeMap leaves the EditText's own input type unchanged.
        inputTypeMap[inputType]?.let {
            // The password type gets the visibility toggle on the action icon instead of a
            // formatting watcher.
            if (inputType == 4) {
                // Keep the current typeface, since a password input type would replace it
                val monoSpace = field.typeface
                field.inputType = it
                field.typeface = monoSpace
                showActionIcon()
                setupPasswordToggle()
            } else {
                field.inputType = it
                // Handles the formatter strategy
                setInputFieldChangeStrategy(inputType)
            }
        }
    }

    private fun setupField(attributes: TypedArray): Boolean {
        var hasUi = false

        attributes.getString(1)?.let {
            setHint(it)
            hasUi = true
        }
        attributes.getString(4)?.let {
            setLabel(it)
            hasUi = true
        }
        attributes.getString(0)?.let {
            setHelperText(it)
            hasUi = true
        }
        attributes.getString(10)?.let {
            setStartLabel(it)
            hasUi = true
        }
        attributes.getString(7)?.let {
            binding.etInput.hint = it
        }

        return hasUi
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setOnTouchActionUp(onTouchActionUp: () -> Unit) {
        binding.etInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onTouchActionUp.invoke()
            }
            false
        }
    }

    fun setOnSubmitButtonListener(submitButtonClick: () -> Unit) {
        binding.etInput.setOnEditorActionListener { _, editorListener, _ ->
            if (editorListener == EditorInfo.IME_ACTION_GO ||
                editorListener == EditorInfo.IME_ACTION_DONE ||
                editorListener == EditorInfo.IME_ACTION_SEARCH ||
                editorListener == EditorInfo.IME_ACTION_SEND ||
                editorListener == EditorInfo.IME_ACTION_NONE
            ) {
                submitButtonClick.invoke()
            }
            false
        }
    }

    /** Runs the field's keyboard action (its editor action, else done), as pressing the key would. */
    fun performAction() {
        val action = binding.etInput.imeOptions and EditorInfo.IME_MASK_ACTION
        binding.etInput.onEditorAction(if (action != EditorInfo.IME_ACTION_UNSPECIFIED) action else EditorInfo.IME_ACTION_DONE)
    }

    /**
     * The previous formatter's watcher is detached first, so switching types never stacks two
     * formatters on the EditText.
     */
    private fun setInputFieldChangeStrategy(inputType: Int) {
        inputFieldChangeStrategy?.let { formatter ->
            (formatter.first as EditText).removeTextChangedListener(formatter.getTextWatcher())
        }

        // Only types 2 and 3 get a formatter. Any other type just detaches the old one and keeps
        // the old reference.
        when (inputType) {
            2 -> inputFieldChangeStrategy = CampaignRepository(binding.etInput)
            3 -> inputFieldChangeStrategy = ThousandSeparatorWatcher(binding.etInput)
        }
    }

    /**
     * Adds a text change listener to the underlying TextField.
     *
     * @param textChangeListener The lambda function to be executed on text changes.
     */
    fun addTextChangeListener(textChangeListener: (String) -> Unit) {
        val watcher = TextChangeListener(0, textChangeListener, this)
        binding.etInput.addTextChangedListener(watcher)
        textChangeListeners[textChangeListener] = watcher
    }

    /**
     * Adds a delayed text change listener to the underlying TextField.
     *
     * @param delay The delay in milliseconds, 100 by default.
     * @param textChangeListener The lambda function to be executed after the delay.
     */
    fun addDelayedTextChangeListener(delay: Long = 100L, textChangeListener: (String) -> Unit) {
        val watcher = FieldTextWatcher(this, delay, textChangeListener, 0)
        binding.etInput.addTextChangedListener(watcher)
        // Stored in the same map as immediate listeners, so removeTextChangeListener handles both
        // kinds.
        textChangeListeners[textChangeListener] = watcher
    }

    /** A delayed text change listener (the default delay) that is handed this field, not its text. */
    fun addDebouncedTextChangeListener(listener: (GdnInputField) -> Unit) {
        addDelayedTextChangeListener { listener(this) }
    }

    fun removeTextChangeListener(textChangeListener: (String) -> Unit) {
        val watcher = textChangeListeners[textChangeListener]
        if (watcher != null) {
            // This clears our tracked active job
            activeTextWatcher = null

            // This removes the actual listener from the EditText
            binding.etInput.removeTextChangedListener(watcher)

            // This cleans up the map
            textChangeListeners.remove(textChangeListener)
        }
    }

    fun setHint(hint: String) {
        val uiHint = binding.tvHint
        var label: CharSequence = hint

        if (required) {
            // Build our rich text label
            val requiredLabel = context.getString(2131952007)

            // Construct full text: the hint followed by the required label
            val uncoloredLabel = "$hint $requiredLabel"

            // Calculates starting point of the required label
            val start = uncoloredLabel.indexOf(requiredLabel)

            label = SpannableString(uncoloredLabel).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, 2131100726)),
                    start,
                    uncoloredLabel.length,
                    0
                )
            }
        }

        uiHint.text = label

        // Sync Listener: When focus changes, the style is updated
        binding.etInput.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            updateStyle()
        }

        // Initial sync with the current field state
        updateStyle()
    }

    fun setHelperText(helper: String) {
        val uiHint = binding.tvHelper
        uiHint.showIfExists()
        uiHint.text = helper
        uiHint.gravity = Gravity.TOP or Gravity.START
    }

    fun setText(text: String) {
        // Empty input clears the existing Editable in place rather than calling setText.
        if (text.isEmpty()) {
            binding.etInput.text.clear()
        } else {
            binding.etInput.setText(text)
        }
    }

    fun getText(): String {
        // For decimal input, both separators are stripped so the result is digits only. For
        // example, "1.234,5" becomes "12345".
        return if (binding.etInput.inputType == InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL) {
            binding.etInput.text.toString().replace(",", "").replace(".", "")
        } else {
            binding.etInput.text.toString()
        }
    }

    fun setLabel(label: String) {
        val uiLabel = binding.tvLabel
        uiLabel.showIfExists()
        uiLabel.text = label
    }

    /**
     * The new value only takes effect on the next setHint call; the current label is not rebuilt.
     */
    fun setRequired(required: Boolean) {
        this.required = required
    }

    fun setStartIcon(icon: Int) {
        val uiIcon = binding.icon2
        uiIcon.setImageResource(icon)
        uiIcon.showIfExists()
    }

    /**
     * This function set the limit on the max length that can be typed on the EDT
     * @param max dictates the limit of the length
     */
    fun setMaxLength(max: Int) {
        // Negative values are ignored. Zero is accepted and allows no characters at all.
        if (max < 0) return

        // Set these up if not yet set (if a maxlength is set at all)
        if (maxLength == null) {
            addTextChangeListener {
                // Update counter value
                updateCounter()
            }
        }

        maxLength = max

        if (lengthFilterEnabled) {
            val lengthFilter = InputFilter.LengthFilter(max)
            // Replaces every existing filter on the EditText, not only an earlier length filter.
            binding.etInput.filters = arrayOf(lengthFilter)
        }

        if (counterEnabled) {
            binding.label.showIfExists()
            updateCounter()
        }
    }

    fun updateCounter() {
        if (!counterEnabled) return

        val uiLabel = binding.label
        // The counter is formatted with the current length and the limit, for example 3 and 20.
        uiLabel.text = context.getString(
            2131953257,
            binding.etInput.text.length,
            maxLength
        )
    }

    fun hideHint() {
        binding.tvHint.hideIfExists()
        showHintLabel = false
    }

    fun hideHelper() {
        binding.tvHelper.hideIfExists()
    }

    private fun setStartLabel(startLabel: String) {
        binding.tvStartLabel.showIfExists()
        binding.tvStartLabel.text = startLabel
    }

    public fun setActionIcon(icon: Int) {
        val uiIcon = binding.ivAction
        uiIcon.setImageResource(icon)
        uiIcon.showIfExists()
    }

    public fun setActionIconWithClick(icon: Int, clickListener: (View) -> Unit) {
        val uiIcon = binding.ivAction
        uiIcon.setImageResource(icon)
        uiIcon.setOnClickListener(ClickActionDispatcher(6, clickListener, this))
    }

    fun setupPasswordToggle() {
        val input = binding.etInput
        val isPassword =
            input.transformationMethod is PasswordTransformationMethod
        if (isPassword) {
            setActionIconWithClick(2131233034) {
                input.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                // The cursor is moved to the end because changing the transformation method resets
                // the selection.
                input.setSelection(input.text.length)
                setupPasswordToggle()
            }
        } else {
            setActionIconWithClick(2131233035) {
                input.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                input.setSelection(input.text.length)
                setupPasswordToggle()
            }
        }
    }

    /**
     * Also clears focus on the inner EditText, which holds the actual focus.
     */
    final override fun clearFocus() {
        super.clearFocus()
        binding.etInput.clearFocus()
    }

    // To get edittext
    fun getEditText(): EditText {
        return binding.etInput
    }

    fun getCursorPosition(): Int {
        return binding.etInput.selectionStart
    }

    fun focusEditTextAtEnd() {
        // Uses the raw EditText content, so the cursor lands at the true end of formatted text.
        binding.etInput.setSelection(binding.etInput.text.length)
        binding.etInput.requestFocus()
    }

    fun showActionIcon() {
        binding.ivAction.showIfExists()
    }

    fun updateStyle() {
        when(state) {
            1 -> {
                if (showHintLabel) {
                    binding.tvHint.setTextAppearance(2132017646)
                    binding.tvHelper.setTextAppearance(2132017642)
                }
                binding.etInput.setTextAppearance(2132017621)

                if (binding.etInput.isFocused) {
                    binding.container.setBackgroundResource(2131233564)
                } else {
                    binding.container.setBackgroundResource(2131233562)
                }
            }
            2 -> {
                binding.tvHint.setTextAppearance(2132017648)
                binding.tvHelper.setTextAppearance(2132017648)

                binding.container.setBackgroundResource(2131233567)
            }
            3 -> {
                binding.tvHint.setTextAppearance(2132017652)
                binding.tvHelper.setTextAppearance(2132017652)

                binding.container.setBackgroundResource(2131233566)
            }
            4 -> {
                binding.tvHint.setTextAppearance(2132017642)
                binding.tvHelper.setTextAppearance(2132017642)
                binding.etInput.setTextAppearance(2132017642)

                binding.container.setBackgroundResource(2131233565)
            }
            5 -> {
                // The centred gravity is applied only while hint labels are shown.
                if (showHintLabel) {
                    binding.tvHint.setTextAppearance(2132017644)
                    binding.tvHelper.setTextAppearance(2132017644)
                    binding.etInput.gravity = Gravity.CENTER
                }
                binding.container.setBackgroundResource(2131100821)
            }
            6 -> {
                if (showHintLabel) {
                    binding.tvHint.setTextAppearance(2132017646)
                    binding.tvHelper.setTextAppearance(2132017642)
                }
                // This helper appearance always overrides the one set just above.
                binding.tvHelper.setTextAppearance(2132017650)

                binding.container.setBackgroundResource(2131233568)
            }
        }

        // Update caption visibility based on focus and text presence
        val isFocused = binding.etInput.isFocused
        val caption = binding.tvHint
        val field = binding.etInput
        // While focused, the caption view shows the hint text. While unfocused, the EditText shows
        // it as its own hint.
        if (isFocused) {
            // While focused, the field itself shows no hint
            field.hint = null
        } else {
            field.hint = caption.text
        }

        // Hidden when NOT focused AND the text is empty, or when hint labels are disabled
        if ((field.text.isEmpty() && !field.isFocused) || showHintLabel.not()) {
            caption.hideIfExists()
        } else {
            caption.showIfExists()
        }
    }
}
