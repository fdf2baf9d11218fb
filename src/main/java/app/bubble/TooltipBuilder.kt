package app.bubble

import android.content.Context
import android.view.View

/**
 * Collects what a tooltip shows (text, look, size) and where (its anchor view and offsets);
 * [build] makes the tooltip, which [SearchSuggestions.show] puts on screen.
 */
class TooltipBuilder(val context: Context) {

    /** The tooltip style and attribute that [BubbleDrawable] reads its corner, fill and stroke from. */
    val styleResId = 2132017465
    val attrResId = 2130968576

    var anchorView: View? = null
    var xOffset = 0
    var yOffset = 0
    var arrowOffset = 0
    var maxWidth = 0

    /** A fixed width in pixels; 0 sizes the tooltip to its text, up to [maxWidth]. */
    var width = 0
    var text: CharSequence? = null
    var message: CharSequence?
        get() = text
        set(value) {
            text = value
        }
    var content: TooltipContent? = null
    var dismissible = false
    var cornerRadius = 0
    var arrowCentered = false
    var animationDuration = 0L

    /** Told true when the tooltip is shown and false when it goes away. */
    var onStateChanged: ((Boolean) -> Unit)? = null

    fun setAnchor(view: View?, xOffset: Int, yOffset: Int, arrowOffset: Int = 0): TooltipBuilder {
        anchorView = view
        this.xOffset = xOffset
        this.yOffset = yOffset
        this.arrowOffset = arrowOffset
        return this
    }

    fun anchor(view: View?, xOffset: Int, yOffset: Int): TooltipBuilder = setAnchor(view, xOffset, yOffset)

    fun setOffset(view: View?, xOffset: Int): TooltipBuilder = setAnchor(view, xOffset, 0)

    fun attachTo(view: View?): TooltipBuilder = setAnchor(view, 0, 0)

    fun anchorTo(view: View?): TooltipBuilder = setAnchor(view, 0, 0)

    fun target(view: View?): TooltipBuilder = setAnchor(view, 0, 0)

    @JvmName("maxWidthOf")
    fun setMaxWidth(maxWidth: Int): TooltipBuilder {
        this.maxWidth = maxWidth
        return this
    }

    fun maxWidth(maxWidth: Int): TooltipBuilder = setMaxWidth(maxWidth)

    @JvmName("widthOf")
    fun setWidth(width: Int): TooltipBuilder {
        this.width = width
        return this
    }

    fun setText(textRes: Int): TooltipBuilder = setText(context.getString(textRes))

    @JvmName("textOf")
    fun setText(text: CharSequence?): TooltipBuilder {
        this.text = text
        return this
    }

    fun text(textRes: Int): TooltipBuilder = setText(textRes)

    @JvmName("contentOf")
    fun setContent(content: TooltipContent?): TooltipBuilder {
        this.content = content
        return this
    }

    fun content(content: TooltipContent?): TooltipBuilder = setContent(content)

    fun setAnimation(duration: Long = 300L): TooltipBuilder {
        animationDuration = duration
        return this
    }

    fun build(): SearchSuggestions = SearchSuggestions(this)

    fun create(): SearchSuggestions = build()
}
