/*
 * Wraps one Blue3SearchTextField in a LinearLayout, configures it from XML attributes, then
 * forwards text, hint, icon, size, prominence, listener and IME search calls to it. The binding is
 * built by its field initializer, which runs before the init block, so every setter used in init
 * already reaches the inner field. Setters store size, prominence and hint locally before passing
 * them on. State 1 or 4 is chosen once, from the enabled attribute.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.midarix.blibli.mta.lib.blue3.databinding.Blue3SearchBarBinding as MapPreference
import styleable.Blue3StyleAttributes
import com.midarix.blibli.mta.lib.blue3.R

class Blue3SearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * The layout root is inflated unattached, added as the only child, then cast in bind, so it
     * must be a Blue3SearchTextField or the cast throws.
     */
    val binding: MapPreference =

        LayoutInflater.from(context).inflate(R.layout.blue3_search_bar, this, false)
            .also(::addView)
            .let(::bind)

    private var prominence: Int = 0
    private var size: Int = 1
    private var enabled: Boolean = true
    private var hint: String = ""

    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, Blue3StyleAttributes.SEARCH_BAR_ATTRS)

        // Indices are positions in SEARCH_BAR_ATTRS, and a missing attribute keeps the default
        // given here: prominence falls back to DEFAULT_FLAG (0) and size to 1.
        prominence =
            styledAttributes.getInt(5, DEFAULT_FLAG)
        size =
            styledAttributes.getInt(6, 1)
        enabled =
            styledAttributes.getBoolean(3, true)

        val debouncedText = styledAttributes.getBoolean(2, false)

        // The hint is replaced only when the attribute is set; otherwise it stays empty, and
        // setHint below still applies the hint colour.
        styledAttributes.getString(4)?.let { hint = it }

        // Trailing icon, button text and button icon are applied as soon as they are read, and
        // each is skipped when its attribute is absent.
        styledAttributes.getDrawable(7)
            ?.let(::setTrailingIcon)

        styledAttributes.getString(1)
            ?.let(::setButtonText)

        styledAttributes.getDrawable(0)
            ?.let(::setButtonIcon)

        styledAttributes.recycle()

        setHint(hint)
        setProminence(prominence)
        setSize(size)
        enabled = this.enabled

        // 1 is the normal state, 4 the disabled one
        if (enabled) {
            searchTextField.setState(1)
        } else {
            searchTextField.setState(4)
        }

        // With the debounced flag, text changes are fed back into the same field after a 200 ms
        // limit, only when the text differs, so setting it does not fire the listener again.
        if (debouncedText) {
            searchTextField.addTextChangeListenerWithLimit(200L) {
                val newText = it.getText()
                if (newText != searchTextField.getText()) searchTextField.setText(newText)
            }
        }

        binding.bstfSearch.setOnTouchActionUp { }
    }

    fun setButtonIcon(resId: Int) {
        ContextCompat.getDrawable(context, resId)
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.let { setButtonIcon(it) }
    }

    fun setButtonIcon(icon: Drawable) {
        searchTextField.setButtonIcon(icon)
    }

    fun setButtonText(text: String) {
        searchTextField.setButtonText(text)
    }

    val searchTextField: Blue3SearchTextField
        get() = binding.bstfSearch

    fun getText(): String {
        return searchTextField.getText()
    }

    fun setText(text: String) {
        searchTextField.setText(text)
    }

    /** [listener] hears the text after every change, without delay. */
    fun onSearchBarChanged(listener: (String) -> Unit) {
        searchTextField.addTextChangeListener { listener(it.getText()) }
    }

    /**
     * The callback reads getText() when the limited listener fires, so it gets the field's text at
     * that moment. A null callback leaves a listener that does nothing.
     */
    fun setDebouncedTextListener(callback: ((String) -> Unit)?) {
        searchTextField.addTextChangeListenerWithLimit(1000L) { callback?.invoke(getText()) }
    }

    /**
     * The callback receives this search bar, not the inner button view that was tapped, and the
     * same holds for the trailing action listener below.
     */
    fun setButtonActionOnClickListener(onClickListener: (View) -> Unit) {
        searchTextField.setButtonActionOnClickListener { onClickListener(this) }
    }

    fun setTrailingIcon(resId: Int) {
        searchTextField.setActionIcon(resId)
    }

    fun setTrailingIcon(icon: Drawable) {
        searchTextField.setActionIcon(icon)
    }

    fun setTrailingActionOnClickListener(onClickListener: (View) -> Unit) {
        searchTextField.setActionIconOnClickListener { onClickListener(this) }
    }

    fun setHint(hint: String) {
        this.hint = hint
        searchTextField.setHint(hint)
        searchTextField.editText.setHintTextColor(
            ContextCompat.getColor(context, R.color.Blue3ColorAlphaGrayscale700)
        )
    }

    fun setSize(size: Int) {
        this.size = size
        searchTextField.setSize(size)
    }

    fun setProminence(prominence: Int) {
        this.prominence = prominence
        searchTextField.setProminence(prominence)
    }

    /**
     * Only IME_ACTION_SEARCH is consumed (returns true). Any other editor action returns false, so
     * the default handling still runs. This call replaces any earlier editor action listener on
     * the edit text.
     */
    fun setSearchAction(onSearchListener: () -> Unit) {
        searchTextField.editText.setOnEditorActionListener { _, extra, _ ->
            if (extra == EditorInfo.IME_ACTION_SEARCH) {
                onSearchListener()
                true
            } else {
                false
            }
        }
    }

    fun setInputType(type: Int) {
        searchTextField.applyInputType(type, true)
    }

    companion object {
        private const val DEFAULT_FLAG = 0x0

        /**
         * Both binding slots get the same view, because the inflated root is itself the search
         * field.
         */
        private fun bind(rootView: View): MapPreference {
            val searchTextField = rootView as Blue3SearchTextField

            return MapPreference(
                searchTextField,
                searchTextField
            )
        }
    }
}
