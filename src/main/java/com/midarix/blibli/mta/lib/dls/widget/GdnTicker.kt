/*
 * Shows a message banner whose background and icon depend on a ticker type, with an optional close
 * icon. The constructor inflates the ticker layout, checks that its required child views exist and
 * wraps them in the layout binding. It then applies the styled XML attributes for message, type
 * and close visibility before attaching the inflated view. By default, tapping the close icon
 * hides the whole ticker, and the public setters can restyle the banner at any time.
 */
package com.midarix.blibli.mta.lib.dls.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.dls.R
import com.midarix.blibli.mta.lib.dls.databinding.LayoutGdnTickerBinding as LayoutBinding

open class GdnTicker(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private val binding: LayoutBinding
    val uiAttribute: TypedArray

    init {
        // The view is inflated with no parent, fully configured, and attached to this FrameLayout
        // only at the end of init.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gdn_ticker, null, false)
        val viewTicker = view as ConstraintLayout

        // Fails the same way generated view binding code does when a required child view is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
            ?: missingView(R.id.iv_close)
        val ivTickerIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_ticker_icon)
            ?: missingView(R.id.iv_ticker_icon)
        // These two children are looked up only so that the required-view check runs; the binding
        // does not keep them.
        ViewBindings.findChildViewById<LinearLayout>(view, 2131363568) ?: missingView(2131363568)
        ViewBindings.findChildViewById<TextView>(view, 2131365080) ?: missingView(2131365080)
        val tvTicker = ViewBindings.findChildViewById<TextView>(view, R.id.tv_ticker)
            ?: missingView(R.id.tv_ticker)

        binding = LayoutBinding(
            viewTicker,
            viewTicker,
            ivClose,
            ivTickerIcon,
            tvTicker,
        )
        // The typed array is kept in a property and recycled only after setupComponent has read
        // it, once the binding exists.
        uiAttribute = context.obtainStyledAttributes(attributeSet, R.styleable.GdnTicker, 0, 0)
        setupComponent()
        uiAttribute.recycle()
        addView(viewTicker)
    }

    private fun setupComponent() {
        // Attributes are read by styleable index: index 1 gives the message or null, index 2 the
        // ticker type with default 1, and index 0 the close visibility with default true.
        setMessage(uiAttribute.getText(1)?.toString())
        setTickerType(uiAttribute.getInteger(2, 1))
        setEnableClose(uiAttribute.getBoolean(0, true))
        // The default close action hides the whole ticker, not just the icon.
        setOnCloseClickListener {
            visibility = View.GONE
        }
    }

    fun setMessage(message: String?) {
        (binding.text as TextView).text = message
    }

    fun setHTMLMessage(htmlMessage: Spanned) {
        (binding.text as TextView).text = htmlMessage
    }

    /**
     * Returns plain text, dropping any spans set by setHTMLMessage; after setMessage(null) it
     * returns an empty string.
     */
    fun getMessage(): String = (binding.text as TextView).text.toString()

    /**
     * Only types 1 to 4 change the look, and each sets a background drawable and an icon together.
     * Any other value, including null, leaves the current background and icon as they were, so
     * setTickerType(5) does nothing.
     */
    fun setTickerType(tickerType: Int?) {
        when (tickerType) {
            0x1 -> {
                (binding.view as ConstraintLayout).background = ContextCompat.getDrawable(context, 2131233686)
                (binding.ivTickerIcon as ImageView).setImageResource(2131233078)
            }

            0x2 -> {
                (binding.view as ConstraintLayout).background = ContextCompat.getDrawable(context, 2131233684)
                (binding.ivTickerIcon as ImageView).setImageResource(2131232479)
            }

            0x3 -> {
                (binding.view as ConstraintLayout).background = ContextCompat.getDrawable(context, 2131233685)
                (binding.ivTickerIcon as ImageView).setImageResource(2131233030)
            }

            0x4 -> {
                (binding.view as ConstraintLayout).background = ContextCompat.getDrawable(context, 2131233687)
                (binding.ivTickerIcon as ImageView).setImageResource(2131233287)
            }
        }
    }

    fun setEnableClose(isEnableClose: Boolean?) {
        // Only true shows the close icon; false and null both hide it.
        if (isEnableClose == true) {
            (binding.ivCloseIcon as ImageView).visibility = View.VISIBLE
        } else {
            (binding.ivCloseIcon as ImageView).visibility = View.GONE
        }
    }

    /**
     * Replaces the listener set in setupComponent, so after this call the ticker is no longer
     * hidden on close unless the lambda hides it.
     */
    fun setOnCloseClickListener(onCloseClickListener: () -> Unit) {
        (binding.ivCloseIcon as ImageView).setOnClickListener {
            onCloseClickListener.invoke()
        }
    }
}
