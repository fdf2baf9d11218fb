package com.midarix.blibli.mta.lib.dls.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.product.ui.ClickActionDispatcher
import layouts.SearchBarHolder
import app.attrs.StyleableAttrs
import app.async.DispatchTask
import app.bubble.SearchSuggestions
import app.bubble.TooltipPosition
import app.ui.SearchBarTextWatcher

/**
 * Search input whose right icon either submits a search or, when the clear button is enabled and
 * text is present, shows the clear icon.
 */
class GdnSearchBar(context: Context, attr: AttributeSet): FrameLayout(context, attr) {
    companion object {
        const val DEFAULT_SEARCH_STATE = 0
    }

    val binding: SearchBarHolder

    private var hint = ""
    private var tooltipHint = ""
    private var shouldShowTooltipHint = false
    @JvmField var searchViewState = true
    private var resetAction: (() -> Unit)? = null
    var clearIconVisible = true

    private var searchTooltip: SearchSuggestions? = null

    /** The tooltip's text, its fallback (the hint) and the tooltip shown, as the posted task (DispatchTask kind 12) reads them. */
    val tooltipMessage: String get() = tooltipHint
    val defaultTooltipMessage: String get() = hint
    var tooltip: SearchSuggestions?
        get() = searchTooltip
        set(value) { searchTooltip = value }
    private val clearButtonEnabled: Boolean

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(2131558944, this, false)

        this.addView(view)

        binding = SearchBarHolder.bind(view)

        val attributes = context.obtainStyledAttributes(attr, StyleableAttrs.styleableE)
        setupUi(attributes)
        // Installs the icon click dispatcher with no action yet; setSearchAction replaces it
        // later.
        setRightIconAction(null)
        // Both flags are read before the TypedArray is recycled and before the watchers below
        // check them.
        clearButtonEnabled = attributes.getBoolean(1, false)
        shouldShowTooltipHint = attributes.getBoolean(2, false)
        attributes.recycle()

        val uiField = binding.etSearch

        // Sync Listener: When focus changes, the border and tooltip are toggled
        uiField.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            updateFocusState()
        }

        // These watchers are attached only at construction, so calling setShouldShowTooltipHint
        // later does not add the tooltip watcher.
        if (clearButtonEnabled) {
            uiField.addTextChangedListener(SearchBarTextWatcher(this, 1))
        }

        if (shouldShowTooltipHint) {
            uiField.addTextChangedListener(SearchBarTextWatcher(this, 0))
        }

        // Triggers the initial style
        updateFocusState()
    }

    fun clearText(clearInput: Boolean) {
        if (clearInput) binding.etSearch.setText("")

        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, 2131233226))
        resetAction?.invoke()
        // Sets clearIconVisible back to true, its initial value, after the search icon has been
        // restored.
        clearIconVisible = true
    }

    /**
     * Utilities
     */
    fun setSearchAction(onSearchListener: () -> Unit) {
        // For connecting a function to clicking the outer search action
        // When search is clicked
        binding.etSearch.let { field ->
            field.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // Check if the action ID is "search"
                    onSearchListener.invoke()
                    // Returning true consumes the search action. Other actions fall through to the
                    // default handling.
                    return@setOnEditorActionListener true // Indicate that we've handled the event
                }
                false // Indicate that we haven't handled the event
            }
        }
        // When search icon is clicked, other than from search button action
        setRightIconAction(onSearchListener)
    }

    private fun setRightIconAction(action: (() -> Unit)?) {
        binding.icon.setOnClickListener(ClickActionDispatcher(7, this, action))
    }

    fun setResetAction(onResetListener: () -> Unit) {
        // For connecting a function to clicking the reset button
        resetAction = onResetListener
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setOnTouchActionUp(onTouchActionUp: () -> Unit) {
        getEditText().setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onTouchActionUp.invoke()
            }
            false
        }
    }

    /**
     * Private Utils
     */
    private fun setupUi(attributes: TypedArray) {
        // Setup the hint of the input
        attributes.getString(0)?.let {
            setHint(it)
        }
    }

    fun updateFocusState() {
        with(binding) {
            val isFocused = etSearch.isFocused
            val field = etSearch
            val background = llSearchBox

            // While focused, the tooltip may replace the hint. When focus is lost, the saved hint
            // is put back and the tooltip is dismissed.
            if (isFocused) {
                // If it's focused, the tooltip may be shown
                background.setBackgroundResource(2131233564)
                showTooltip()
            } else {
                // If not focused, the hint will be set to hint
                background.setBackgroundResource(2131233562)
                field.hint = hint
                searchTooltip?.dismiss()
            }
        }
    }

    fun showTooltip() {
        if (!shouldShowTooltipHint) return

        val bar = context
        if (bar != null) {
            val existingHint = searchTooltip

            with(binding) {
                // An existing tooltip is reused only when tooltipHint is blank or equals the
                // current hint. Otherwise a new one is built on a posted task, after the search
                // box has been laid out.
                if (existingHint != null && hint == (if (tooltipHint.isBlank()) hint else tooltipHint)) {
                    // We hide the hint to display the bubble
                    etSearch.hint = ""
                    searchTooltip?.show(llSearchBox, TooltipPosition.BOTTOM)
                    return
                }
                llSearchBox.post(DispatchTask(12, this@GdnSearchBar, bar))
            }
        }
    }

    fun setHint(hint: String) {
        binding.etSearch.hint = hint

        // Keep the hint so it can be restored when focus is lost
        this.hint = hint
    }

    fun setTooltipHint(hint: String) {
        // Sets the onfocus tooltip hint of the search bar
        tooltipHint = hint
    }

    fun setText(text: String) {
        binding.etSearch.setText(text)
    }

    fun setInputType(value: Int) {
        binding.etSearch.inputType = value
    }

    fun getText(): String {
        return binding.etSearch.text.toString()
    }

    fun getEditText(): EditText {
        return binding.etSearch
    }

    fun getViewGroup(): LinearLayout {
        return binding.llSearchBox
    }

    fun updateClearIcon() {
        if (clearButtonEnabled) {
            // The clear icon is shown only for non-blank text, so text made only of whitespace
            // keeps the search icon.
            if (!binding.etSearch.text.isBlank()) {
                binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.icon.context, 2131232957))
                clearIconVisible = false
            }
        }
    }

    fun setShouldShowTooltipHint(value: Boolean) {
        shouldShowTooltipHint = value
    }

    fun setSearchViewState(value: Boolean) {
        searchViewState = value
    }

    /** A touch on the field opens the search view (OrderListWebViewFragment's touch-up handler); returns the new state. */
    fun updateSearchView(): Boolean {
        searchViewState = true
        updateFocusState()
        return searchViewState
    }
}
